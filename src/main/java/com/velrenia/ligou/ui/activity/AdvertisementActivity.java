/*
 * Plays one randomly served ad video. When playback reports the end, it opens WithDrawActivity
 * with the type it was started with and closes. Leaving early through the title back arrow or the
 * system back key pauses the video and shows a confirm dialog: cancel resumes playback and exit
 * closes the screen. Videos are released whenever the screen pauses.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.GuanggaoEnttiy;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.dialog.CommonDialog;
import com.velrenia.ligou.ui.view.VideoView;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_advertisement)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AdvertisementActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.jz_video)
    VideoView jzVideo;
    /**
     * Taken from the jump parameters and only forwarded to WithDrawActivity.
     */
    private int type;

    @Override
    public void initView() {
        // The dialog is created here because both back paths and the dialog listener below use it.
        commonDialog = new CommonDialog(me);
        commonDialog.setTitle("", "观看完整视频可提现\n确认现在退出吗");
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Same pause-then-confirm step as onBackPressed.
                jzVideo.onStatePause();
                commonDialog.show();
                if (jzVideo.backPress()) {
                    return;
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        jzVideo.setListener(new VideoView.OnfinishListener() {
            @Override
            public void isfinish(boolean bl) {
                // Every call moves on to the withdrawal screen, whatever bl holds; the flag is
                // only stored.
                isfinish = bl;
                jump(WithDrawActivity.class, new JumpParameter().put("type", type));
                finish();
            }
        });

        commonDialog.setListener(new CommonDialog.OnbtnclickListener() {
            @Override
            public void cancle() {
                // Cancel resumes the paused video. Exit closes the screen without opening the
                // withdrawal screen.
                jzVideo.onStatePlaying();
            }

            @Override
            public void exit() {
                finish();
            }
        });
    }

    CommonDialog commonDialog;

    @Override
    public void initData(JumpParameter jumpParameter) {
        type = jumpParameter.getInt("type");
    }

    @Override
    public void setEvent() {

        getData();
    }

    private void getData() {
        OkGo.<JddResponse<GuanggaoEnttiy>>post("https://api.shop.example/api").params("method", "pages.random_carousel")
                .execute(new JsonCallback<JddResponse<GuanggaoEnttiy>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GuanggaoEnttiy>> response) {
                        // The entity's val and name go to setUp. The name also titles the bar, and
                        // img is loaded as the poster before playback starts.
                        jzVideo.setUp(response.body().data.getVal(), response.body().data.getName());
                        titlebar.setTitle(response.body().data.getName());
                        Glide.with(me).load(response.body().data.getImg()).into(jzVideo.posterImageView);
                        jzVideo.startVideo();
                    }

                });
    }

    @Override
    public void onBackPressed() {
        // Playback pauses and the dialog is shown before the checks, so default back handling runs
        // only if the video does not consume the press and the dialog is not showing.
        jzVideo.onStatePause();
        commonDialog.show();
        if (jzVideo.backPress()) {
            return;
        }
        if (commonDialog.isShowing()) {
            return;
        }
        super.onBackPressed();
    }
    boolean isfinish=false;
    boolean isBack=false;
    @Override
    public boolean onBack() {
        return super.onBack();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A static call on VideoView, not tied to jzVideo.
        VideoView.releaseAllVideos();
    }
    private void showDialog() {
    }
}
