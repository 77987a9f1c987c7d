/*
 * Shows the signed-in user's invite code and a QR image for it, and lets the user copy the code or
 * get a share poster. setEvent runs getData, which posts "user.myinvite" with the token and, on a
 * true status, keeps the result in entity and fills mycode and the QR image. The copy, download
 * and share actions all read entity and do nothing until that request has succeeded. The download
 * action first asks for the storage permission and then previews the poster in the dialog. The
 * share action saves the poster directly.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.MyInviteEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.dialog.ShareImageDialog;

import java.util.List;

@Layout(R.layout.activity_invitation)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class InvitationActivity extends BActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.code)
    ImageView code;
    @BindView(R.id.mycode)
    TextView mycode;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.wxshare)
    TextView wxshare;
    @BindView(R.id.download)
    TextView download;
    /**
     * Built once in initView and reused by every share(1) call. Its button callback downloads
     * whatever shareImg holds at that moment.
     */
    private ShareImageDialog shareImageDialog;
    /**
     * Set from the "user.share" reply before the dialog is shown, so the dialog callback always
     * reads the poster for the latest request.
     */
    private String shareImg;
    private String shareImagename;
    /**
     * Stays null until getData gets a true status. The copy action and share test for null so that
     * nothing runs before the code is known.
     */
    MyInviteEntity entity;

    @Override
    public void initView() {
        shareImageDialog = new ShareImageDialog(me);
        shareImageDialog.setListener(new ShareImageDialog.OnbtnClickListerer() {
            @Override
            public void getshare() {
                dowmLoadImg(shareImg,"");
            }
        });
    }

    @Override
    public void setEvent() {
        // Loads the invite data as soon as events are set up, so the code and QR image fill in
        // without user input.
        getData();
    }


    @OnClick({R.id.back, R.id.copy, R.id.download, R.id.wxshare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.copy:
                if (entity!=null){
                    toast("复制成功");
                    // Appending "" turns the code into a String for copy, whatever type getCode
                    // returns.
                    copy(entity.getCode()+"");
                }
                break;
            case R.id.wxshare:
                // Goes straight to share(2), with no permission request first.
                share(2);
                break;
            case R.id.download:
                // Only when isAll is true does the preview path share(1) run. A partial grant only
                // shows a toast.
                XXPermissions.with(me)
                        // 申请单个权限
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .request(new OnPermission() {

                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                if (isAll) {
                                    share(1);
                                } else {
                                    toast("获取权限失败");
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                // When quick is true the user has blocked the request for good.
                                // The denied list is passed on so the app's permission settings
                                // page opens for those permissions.
                                if (quick) {
                                    toast("被永久拒绝授权，请手动授予权限");
                                    //如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(me, denied);
                                } else {
                                    toast("获取权限失败");
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public void initData(JumpParameter jumpParameter) {

    }

    /**
     * The type argument only chooses what onSuccess does with the reply. The request parameters
     * are the same for both types.
     */
    private void share(int type) {
        if (entity == null) {
            return;
        }
        // Asks the server for a poster. The parameters are fixed to page 1 and type 3, and url is
        // the register link with the invite code appended.
        OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "user.share")
                .params("token", getToken())
                .params("client", 1)
                .params("page", 1)
                .params("type", 3)
                .params("url", "http://shop.example/h5/register?invitecode="
                        + entity.getCode())
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        // type 1 previews the image in a dialog, otherwise it is saved directly
                        if (type == 1) {
                            shareImg = response.body().data;
                            shareImageDialog.setImage(shareImg);
                            shareImageDialog.show();
                        } else {
                            shareImg = response.body().data;
                            // The share path stores the image under the name "share.jpg" instead
                            // of showing the dialog.
                            dowmLoadImg(shareImg, "share.jpg", 1);
                        }

                    }
                });
    }

    private void getData() {
        OkGo.<JddResponse<MyInviteEntity>>post("https://shop.example/api")
                .params("method", "user.myinvite")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<MyInviteEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<MyInviteEntity>> response) {
                        // On a false status nothing changes: entity keeps its old value and the
                        // views stay as they were.
                        if (response.body().status) {
                            entity = response.body().data;
                            mycode.setText("您的邀请码:" + response.body().data.getCode());
                            // The QR endpoint gets the whole register link as its url parameter,
                            // with the invite code appended unencoded.
                            Glide.with(me).load("http://shop.example/b2c/common/qr?url=http://shop.example/h5/register?invitecode="
                                    + entity.getCode()).into(code);
                        }
                    }
                });
    }

}
