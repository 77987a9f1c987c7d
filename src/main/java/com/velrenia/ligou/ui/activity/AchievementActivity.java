/*
 * Shows performance figures for a pool. setEvent posts pool.achievement_info with the user token,
 * and the callback fills a pool total, a per-share amount, a spending text, a qualifying count,
 * and two progress bars, each paired with a current/target label. The past and rule links open
 * PastActivity and GroupSpecificationsActivity. All displayed values come from one response, and
 * its fields are read directly inside onSuccess.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.PerformanceEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.view.TextAloneView;

/**
 * Layout picks the inflated view; the other annotations request dark status bar icons and a white
 * navigation bar.
 */
@Layout(R.layout.activity_achievement)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AchievementActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.textalone)
    TextAloneView textalone;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.past)
    TextView past;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.xiaofei)
    TextView xiaofei;
    @BindView(R.id.ruwei)
    TextView ruwei;
    @BindView(R.id.progress_bar1)
    ProgressBar progressBar1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.progress_bar2)
    ProgressBar progressBar2;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    @Override
    public void initView() {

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
        getData();
    }

    @OnClick({R.id.past, R.id.rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.past:
                jump(PastActivity.class);
                break;
            case R.id.rule:
                // Unlike the rule link in AbonusActivity, this one opens the screen without a type
                // parameter.
                jump(GroupSpecificationsActivity.class);
                break;
        }
    }

    private void getData() {
        // The callback parses the body into JddResponse<PerformanceEntity>; the token identifies
        // whose performance is returned.
        OkGo.<JddResponse<PerformanceEntity>>post("https://shop.example/api")
                .params("method", "pool.achievement_info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<PerformanceEntity>>(me, 1) {

                    @Override
                    public void onSuccess(Response<JddResponse<PerformanceEntity>> response) {
                        // The pool total is handed to the custom TextAloneView through setData.
                        textalone.setData(response.body().data.getTotal_order_amount());
                        // A per-share amount of zero is shown as a dash in color222 instead of as
                        // "0".
                        if (response.body().data.getPer_money() == 0) {
                            money.setText("——");
                            money.setTextColor(getColor(R.color.color222));
                        } else {
                            // Concatenating with an empty string turns the number into text; the
                            // color set in the zero branch is not applied here.
                            money.setText(response.body().data.getPer_money() + "");
                        }
                        xiaofei.setText("累计消费总额：" + response.body().data.getTotal_yet_money());
                        ruwei.setText("入围次数：" + response.body().data.getMultiple());
                        // Each label shows current/target and matches its bar: with 30 and 100,
                        // text1 reads "30/100" and progressBar1 fills 30 of 100.
                        text1.setText(response.body().data.getFree_used_payed() + "/" + response.body().data.getPin_yet_jizhun());
                        text2.setText(response.body().data.getPass_total_amount() + "/" + response.body().data.getSum_quota());
                        // The max is set before the progress because ProgressBar clamps progress
                        // to the current max. Reversing the order with an old max of 100 and a new
                        // progress of 250 would clamp the progress to 100.
                        progressBar1.setMax(toInt(response.body().data.getPin_yet_jizhun()));
                        progressBar1.setProgress(toInt(response.body().data.getFree_used_payed()));
                        progressBar2.setMax(toInt(response.body().data.getSum_quota()));
                        progressBar2.setProgress(toInt(response.body().data.getPass_total_amount()));
                        // The send time is placed between fixed Chinese text; a send time of 10
                        // produces "...次日10点结算".
                        times.setText("当天分发分红次日" + response.body().data.getSend_time() + "点结算");
                    }

                });
    }

}
