/*
 * Runs a new-user red-packet screen: setEvent calls getNewUser, which posts method user.red_list
 * with the user's token and, on a successful status, fills the counters, the horizontal packet
 * list, the avatar row and the progress bar from one UserEedEntity. Tapping an item's redopen
 * child calls openRed, which posts user.receive_red and on success reloads through getNewUser, so
 * the whole screen is redrawn from fresh server data. The open flag carries state from the loaded
 * data to onClick, where it picks whether the invite button leads to RechargeActivity or
 * InvitationActivity. The adapter is created in initView and must exist before any red_list
 * response arrives.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.UserEedEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.NewUserRedAdapter;
import com.velrenia.ligou.ui.view.SDAvatarListLayout;

/**
 * These framework annotations supply the content layout, a white navigation bar and a dark
 * status-bar theme.
 */
@Layout(R.layout.activity_news_user)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@DarkStatusBarTheme(true)
public class NewsUserActivity extends BActivity {

    /**
     * The bound fields are not private because NewsUserActivity_ViewBinding, in the same package,
     * assigns them directly and later sets them back to null.
     */
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.dayLine)
    LinearLayout dayLine;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.invite)
    TextView invite;
    @BindView(R.id.nums)
    TextView nums;
    @BindView(R.id.inviteLine)
    LinearLayout inviteLine;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.headview)
    SDAvatarListLayout headview;
    @BindView(R.id.daybefore)
    TextView daybefore;
    @BindView(R.id.dayafter)
    TextView dayafter;
    @BindView(R.id.peopleqiang)
    TextView peopleqiang;
    NewUserRedAdapter adapter;
    /**
     * Only ever set to true here, by either finished-state branch of getNewUser; a later reload
     * does not reset it.
     */
    boolean open = false;
    /**
     * Holds the last successful red_list payload and stays null until the first one arrives.
     */
    UserEedEntity eedEntity;

    @Override
    public void initView() {
        setStatus(me, R.color.white);
        // Only the left (back) button does anything: it closes the screen.
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // The null list means the adapter starts empty until getNewUser's response calls
        // setNewData.
        adapter = new NewUserRedAdapter(R.layout.item_newuserred, null);
        recycle.setLayoutManager(new LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false));
        recycle.setAdapter(adapter);
        // Only the child view with id redopen reacts, and the click position is not used: openRed
        // sends only the method and the token.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.redopen) {
                    openRed();
                }
            }
        });
    }

    /**
     * No jump parameters are read; everything shown comes from the network.
     */
    @Override
    public void initData(JumpParameter jumpParameter) {

    }

    @Override
    public void setEvent() {
        getNewUser();
    }

    /**
     * The response is read only when body().status is true; otherwise all views keep their
     * previous contents.
     */
    private void getNewUser() {
        OkGo.<JddResponse<UserEedEntity>>post("https://shop.example/api")
                .params("method", "user.red_list")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserEedEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserEedEntity>> response) {
                        if (response.body().status) {
                            eedEntity = response.body().data;
                            // The empty-string concatenation turns the numeric values into text.
                            day.setText("" + eedEntity.getDays());
                            nums.setText("" + eedEntity.getStill_need_users());
                            // The sentence is built from the day count and the amount, e.g. 7 days
                            // and 0.5 give "新用户可连续7天每天打开一个0.5红包".
                            content.setText("新用户可连续" + response.body().data.getUser_red_days() + "天每天打开一个" + response.body().data.getUser_red_money() + "红包");
                            adapter.setNewData(eedEntity.getList());
                            headview.setAvatarListListener(eedEntity.getLog_list());
                            // The count comes from the size of log_list, e.g. five entries give
                            // "5人已抢购".
                            peopleqiang.setText(eedEntity.getLog_list().size() + "人已抢购");
                            // has_users is passed to the progress bar unscaled.
                            progressBar.setProgress(eedEntity.getHas_users());
                            // When exactly 3 users are reached, the invite button and the day row
                            // switch to the opened state: day shows sum_money, dayafter is
                            // cleared, and open makes the button lead to recharge.
                            if (eedEntity.getHas_users() == 3) {
                                invite.setTextColor(getColorS(R.color.colorPrimary));
                                invite.setBackground(getDrawable(R.drawable.round_order1bg));
                                invite.setText("打开的红包已发放至余额");
                                daybefore.setText("已打开红包");
                                dayafter.setText("");
                                day.setText("" + eedEntity.getSum_money());
                                open = true;
                            }
                            // This check runs after the has_users one, so when both match
                            // (has_users 3 and sum_money 0), this branch's background and its "元"
                            // suffix are what remain on screen.
                            if (eedEntity.getSum_money() == 0) {
                                invite.setTextColor(getColorS(R.color.colorPrimary));
                                invite.setBackground(getDrawable(R.drawable.round_newuserbtnbg));
                                invite.setText("打开的红包已发放至余额");
                                daybefore.setText("已打开红包");
                                day.setText("" + eedEntity.getSum_money());
                                dayafter.setText("元");
                                open = true;
                            }
                        }

                    }
                });
    }

    /**
     * The receive_red response data is ignored; on success the screen is rebuilt from a new
     * red_list call, and on failure nothing changes.
     */
    private void openRed() {
        OkGo.<JddResponse<UserEedEntity>>post("https://shop.example/api")
                .params("method", "user.receive_red")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserEedEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserEedEntity>> response) {
                        if (response.body().status) {
                            getNewUser();
                        }
                    }
                });
    }

    /**
     * The binding class wires this through a debouncing listener, so rapid repeat taps are
     * dropped. Where the button leads depends on open as set by the last getNewUser success.
     */
    @OnClick({R.id.invite})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.invite) {
            if (open) {
                jump(RechargeActivity.class);
            } else {
                jump(InvitationActivity.class);
            }
        }
    }
}
