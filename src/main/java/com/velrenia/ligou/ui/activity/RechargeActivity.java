/*
 * Screen for entering a recharge amount. It loads the user's current recharge balance once, in
 * setEvent. The pay button is enabled only while the amount field has text. A tap checks the text
 * against a money pattern before opening the payment screen with the amount.
 */
package com.velrenia.ligou.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.velrenia.ligou.entity.UserInfoEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_recharge)
public class RechargeActivity extends BActivity {


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.btn)
    TextView btn;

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
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change re-evaluates the field, so clearing it disables the button again and
                // swaps it back to the grey background.
                if (!isNull(s.toString())) {
                    btn.setEnabled(true);
                    btn.setBackground(getResources().getDrawable(R.drawable.round_main_23_bg, null));
                } else {
                    btn.setEnabled(false);
                    btn.setBackground(getResources().getDrawable(R.drawable.round_ddd_23_bg, null));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        // User info is fetched once here; the balance does not update when the screen is resumed.
        getData();
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // Accepts an optional leading plus, digits, and at most two decimals. "12.5" and "+3"
        // match; "12.345", ".5" and an empty field do not.
        String patter = "^[+]?([0-9]+(\\.[0-9]{1,2})?)$";
        // 正则表达式
        String required = edit.getText().toString();
        Pattern r = Pattern.compile(patter);
        Matcher m = r.matcher(required);
        if (m.matches()) {
            // The amount is passed as the unparsed text, so a leading plus sign reaches the
            // payment screen as entered; payment_type is 2 here.
            jump(OrderPayActivity.class, new JumpParameter().put("chongzhi", edit.getText().toString()).put("payment_type", 2));

        } else {
            toast("请输入正确的金额");
        }
    }

    private void getData() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://shop.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        // Shows the recharge figure from user info with a yuan prefix, not the
                        // general balance.
                        balance.setText("¥" + response.body().data.getRecharge());
                    }


                });
    }
}
