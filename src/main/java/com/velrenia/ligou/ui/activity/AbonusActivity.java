/*
 * Shows a pool share summary. initView makes the title bar's left button close the screen.
 * setEvent starts a single POST with method pool.share_info and the user token, and its callback
 * fills the amount, pool, name and time views from the parsed data. The past and rule links open
 * PastActivity and GroupSpecificationsActivity. The only state is the bound views, so the data
 * views show whatever the last successful response put there.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.PastEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.view.TextAloneView;

/**
 * Layout names the view the base class inflates. The other two annotations ask for dark status bar
 * icons and a white (255, 255, 255) navigation bar.
 */
@Layout(R.layout.activity_abonus)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AbonusActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.textalone)
    TextAloneView textalone;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.past)
    TextView past;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.times)
    TextView times;

    @Override
    public void initView() {

        // Only the left button reacts, closing this screen; the title and right handlers do
        // nothing.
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
    }

    @Override
    public void initData(JumpParameter parameter) {
    }

    @Override
    public void setEvent() {
        // Each call to setEvent sends a fresh request; no earlier result is cached or reused.
        getData();
    }

    private void getData() {
        // JsonCallback parses the body into JddResponse<PastEntity> before onSuccess runs. The
        // token from getToken is what ties the result to the current user.
        OkGo.<JddResponse<PastEntity>>post("https://shop.example/api")
                .params("method", "pool.share_info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<PastEntity>>(me, 1) {

                    @Override
                    public void onSuccess(Response<JddResponse<PastEntity>> response) {
                        // When data is null, every view keeps its layout text and no message is
                        // shown.
                        if (response.body().data != null) {
                            money.setText(response.body().data.getSend_amount());
                            // The pool amount goes to the custom TextAloneView through its own
                            // setData rather than through setText.
                            textalone.setData(response.body().data.getPool_amount());
                            // The server name gets a fixed Chinese suffix, and the send time on
                            // the next line gets another.
                            name.setText(response.body().data.getName() + "分红区");
                            times.setText(response.body().data.getSend_time() + "结算");
                        }
                    }
                });
    }

    @OnClick({R.id.past, R.id.rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.past:
                jump(PastActivity.class);
                break;
            case R.id.rule:
                // The rule screen receives type 2 in its JumpParameter, while the past screen
                // opens with no parameters.
                jump(GroupSpecificationsActivity.class,new JumpParameter().put("type",2));
                break;
        }
    }
}
