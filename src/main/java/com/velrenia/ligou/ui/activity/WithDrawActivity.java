/*
 * Withdrawal screen: the user picks a bank card, types an amount, confirms a fee dialog, and the
 * app then sends the "user.cash" request. The type from the jump parameter picks the account. Type
 * 1 uses the balance and the money rate and minimum, and any other type uses the recharge amount
 * and its rate and minimum. setEvent fetches the default card once. onResume refetches the balance
 * and the fee settings each time, and those feed the amount watcher and the confirm dialog.
 */
package com.velrenia.ligou.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.BankEntity;
import com.velrenia.ligou.entity.SettingEntity;
import com.velrenia.ligou.entity.UserInfoEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_with_draw)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class WithDrawActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.low)
    TextView low;
    @BindView(R.id.bankselect)
    LinearLayout bankselect;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.overstep)
    TextView overstep;
    @BindView(R.id.btn)
    TextView btn;
    /**
     * The value 0 means no card has been chosen, and the withdraw button refuses to go on while it
     * is 0.
     */
    private int cardId = 0;
    private BankEntity entity;
    private int type;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 is the card picker started from bankselect. Result 20 carries the chosen
        // BankEntity under "bank".
        if (requestCode == 10 && resultCode == 20) {
            entity = (BankEntity) data.getSerializableExtra("bank");
            cardId = entity.getId();
            // The label is the bank name plus the first four characters of the card number. The
            // number needs at least four characters for substring(0, 4).
            bank.setText(entity.getBank_name() + " " + entity.getCard_number().substring(0, 4));
        }
    }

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
                // A text with no digit yet (such as a lone ".") is no amount and keeps the button
                // off.
                if (!isNull(s.toString()) && s.toString().matches(".*\\d.*")) {
                    // The amount is compared with balanced. For example, "12.5" against a balance
                    // of 10 disables the button and shows the overstep note. Until getBalance
                    // returns, balanced is 0, so any positive amount counts as too much.
                    double b = Double.parseDouble(s.toString());
                    if (b > balanced) {
                        btn.setEnabled(false);
                        btn.setBackground(getResources().getDrawable(R.drawable.round_ddd_23_bg, null));
                        overstep.setVisibility(View.VISIBLE);
                    } else {
                        overstep.setVisibility(View.GONE);
                        btn.setEnabled(true);
                        btn.setBackground(getResources().getDrawable(R.drawable.round_main_23_bg, null));
                    }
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
    public void initData(JumpParameter jumpParameter) {
        type = jumpParameter.getInt("type");
    }

    @Override
    public void setEvent() {
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBalance();
        getDefultSetting();
    }

    /**
     * Fetches the user's default card. The label and cardId change only when status is true and
     * data is present, and otherwise cardId stays 0.
     */
    private void getData() {
        OkGo.<JddResponse<BankEntity>>post("https://api.mall.example/api")
                .params("method", "user.getdefaultbankcard")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<BankEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<BankEntity>> response) {
                        if (response.body().status) {
                            entity = response.body().data;
                            if (entity != null) {
                                bank.setText(entity.getBank_name() + " " + entity.getCard_number().substring(0, 4));
                                cardId = entity.getId();
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.bankselect, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bankselect:
                // The "bank" extra opens BankActivity for picking a card. The result comes back
                // under request code 10.
                Intent intent = new Intent(me, BankActivity.class);
                intent.putExtra("bank", true);
                startActivityForResult(intent, 10);
                break;
            case R.id.btn:
                if (cardId == 0) {
                    toast("请选择银行卡");
                    return;
                }
                // The fee rates come with the settings; until they have arrived there is no rate to
                // show.
                if (settingEntity == null) {
                    toast("请稍后再试");
                    return;
                }
                // The button is enabled only after the watcher saw a digit and an amount within
                // the balance, so the text is expected to parse here.
                double money = Double.parseDouble(edit.getText().toString());
                if (type == 1) {
                    // Amount received equals the amount minus rate percent of it. With a rate of 2
                    // and an amount of 100, the calculation is 100 - 2 * 0.01 * 100, which shows
                    // 98.00, while 100 is taken from the balance.
                    final double mm = money - (settingEntity.getTocash_money_rate() * 0.01 * money);
                    MessageDialog.show("提示", "此次提现费率是" + settingEntity.getTocash_money_rate() + "%，提现到账金额" + String.format("%.2f", mm) + "元,余额扣除" + edit.getText().toString() + "元", "确定", "取消 ")
                            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    cash();
                                    return false;
                                }
                            });
                } else {
                    // The same calculation as for type 1, but with the recharge rate.
                    final double mm = money - (settingEntity.getTocash_recharge_rate() * 0.01 * money);
                    MessageDialog.show("提示", "此次提现费率是" + settingEntity.getTocash_recharge_rate() + "%，提现到账金额" + String.format("%.2f", mm)+ "元,余额扣除" + edit.getText().toString() + "元", "确定", "取消 ")
                            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    cash();
                                    return false;
                                }
                            });
                }

                break;
        }
    }

    /**
     * Sends the card id, the type and the raw amount text. The wait dialog shown here is dismissed
     * when the response arrives. The server message is shown either way, and the screen closes
     * only when status is true.
     */
    private void cash() {
        if (entity == null) {
            toast("请选择银行卡");
            return;
        }
        WaitDialog.show(me, "");
        OkGo.<JddResponse<BankEntity>>post("https://api.mall.example/api")
                .params("method", "user.cash")
                .params("token", getToken())
                .params("cardId", cardId)
                .params("type", type)
                .params("money", edit.getText().toString())
                .execute(new JsonCallback<JddResponse<BankEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<BankEntity>> response) {
                        WaitDialog.dismiss();
                        toast(response.body().msg);
                        if (response.body().status) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Fee settings. The value is null until getDefultSetting returns, and the withdraw button
     * checks for that.
     */
    SettingEntity settingEntity;

    /**
     * Plain GET whose body is parsed directly into SettingEntity, not wrapped in JddResponse. It
     * fills the minimum-amount and rate label for the current type.
     */
    private void getDefultSetting() {
        OkGo.<String>get("http://api.mall.example/api/common/jshopconf")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        settingEntity = gson.fromJson(response.body(), SettingEntity.class);
                        if (type == 1)
                            low.setText("最低提现金额" + settingEntity.getTocash_money_low() + "元（收取" + settingEntity.getTocash_money_rate() + "%服务费）");
                        else
                            low.setText("最低提现金额" + settingEntity.getTocash_recharge_low() + "元（收取" + settingEntity.getTocash_recharge_rate() + "%服务费）");
                    }
                });
    }

    /**
     * Amount available to withdraw for the current type. It is 0 until getBalance returns.
     */
    private double balanced;

    /**
     * Shows the balance or the recharge amount, depending on type, with a ¥ sign. It also parses
     * that value into balanced for the amount watcher.
     */
    private void getBalance() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://api.mall.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        if (type == 1) {
                            balance.setText("¥" + response.body().data.getBalance());
                            balanced = Double.parseDouble(response.body().data.getBalance());
                        } else {
                            balance.setText("¥" + response.body().data.getRecharge());
                            balanced = Double.parseDouble(response.body().data.getRecharge());
                        }
                    }
                });
    }
}
