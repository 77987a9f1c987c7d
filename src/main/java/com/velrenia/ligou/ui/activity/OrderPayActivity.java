/*
 * Runs a checkout screen that splits one amount across balance, recharge funds, points and one
 * third-party method, then submits the split and routes the result. initData reads the order id,
 * price, recharge amount and payment_type from the launch parameters. setEvent then loads the
 * methods through getData, and getUserInfo loads points only when points are allowed. The amounts
 * bPay, vPay and iPay are shared by the two text watchers, the row clicks and setNeedpay. pay
 * posts user.pay and, by payType, starts PayUtil's cashier (checked later by videopay in
 * onResume), TeaWXPayment or payV2, or goes straight to ResultActivity; MsgEvent results posted on
 * EventBus also end there.
 */
package com.velrenia.ligou.ui.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pay.paytypelibrary.PayUtil;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.PayStatusEntity;
import com.velrenia.ligou.entity.PaytypeEntity;
import com.velrenia.ligou.entity.RechargeMoneyEntity;
import com.velrenia.ligou.entity.SandPayEntity;
import com.velrenia.ligou.entity.UserInfoEntity;
import com.velrenia.ligou.entity.WxPayTypeEntity;
import com.velrenia.ligou.event.MsgEvent;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.payment.wxpay.TeaWXPayment;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.PayTypeAdapter;
import com.velrenia.ligou.ui.view.CashierInputFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Layout(R.layout.activity_order_pay)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 0xFF, g = 0xFF, b = 0xFF)
public class OrderPayActivity extends BActivity {
    @BindView(R.id.orderNums)
    TextView orderNums;
    @BindView(R.id.orderprice)
    TextView orderprice;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.btn)
    TextView btn;
    PayTypeAdapter adapter;
    private String orderId;
    private String price;
    /**
     * Code of the method to submit. The list, the rows, the watchers and pay all set it, and while
     * it is empty the pay button does nothing.
     */
    private String payType;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.balanceLine)
    RelativeLayout balanceLine;
    @BindView(R.id.integralLine)
    RelativeLayout integralLine;
    @BindView(R.id.ibanance)
    TextView ibanance;
    @BindView(R.id.icheck)
    CheckBox icheck;
    private String groupid;
    private int goodsId;
    /**
     * When true, the points row is shown and the user's points are loaded.
     */
    private boolean ispoint;
    /**
     * Points from user.info. They stay 0 until that reply arrives, so a points tap before then
     * sets iPay to 0 for any positive price.
     */
    private double canUsed;
    @BindView(R.id.vollcetLine)
    RelativeLayout vollcetLine;
    @BindView(R.id.vcheck)
    CheckBox vcheck;
    @BindView(R.id.orderLine)
    RelativeLayout orderLine;
    /**
     * Values 2 and 9 switch getData and pay onto the recharge path: no balance or recharge rows,
     * chongzhi as the money and the fixed ids 10001.
     */
    private int payment_type;
    /**
     * Recharge amount, which also stands in for price when no price is passed.
     */
    private String chongzhi = "";
    /**
     * Holds only third-party methods. The item click indexes it with adapter positions, so it must
     * keep the order handed to setNewData.
     */
    private List<PaytypeEntity> list = new ArrayList<>();
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    /**
     * Set only after a shanali or shanwx request succeeds. While it is non-empty, onResume asks
     * the server for the payment status.
     */
    private String paymentID = "";
    @BindView(R.id.bname)
    TextView bname;
    @BindView(R.id.bimg)
    ImageView bimg;
    @BindView(R.id.vimg)
    ImageView vimg;
    @BindView(R.id.iimg)
    ImageView iimg;
    @BindView(R.id.vname)
    TextView vname;
    @BindView(R.id.iname)
    TextView iname;
    @BindView(R.id.needpay)
    TextView needpay;
    @BindView(R.id.bbalanceLine)
    LinearLayout bbalanceLine;
    @BindView(R.id.brechage)
    TextView brechage;
    @BindView(R.id.bbalance)
    TextView bbalance;
    @BindView(R.id.vedit)
    EditText vedit;
    @BindView(R.id.bedit)
    EditText bedit;
    @BindView(R.id.vvollectLine)
    LinearLayout vvollectLine;
    @BindView(R.id.vvollect)
    TextView vvollect;
    @BindView(R.id.vrechage)
    TextView vrechage;
    CashierInputFilter inputFilter = new CashierInputFilter();
    /**
     * Balance and recharge entries from the method list. They stay null when the server omits them
     * or when payment_type is 2 or 9.
     */
    PaytypeEntity balanceEntity;
    PaytypeEntity vollcetEntity;
    /**
     * Parts of price paid from balance, recharge funds and points. Price minus all three is what
     * setNeedpay shows as still due.
     */
    private double bPay = 0.00;
    private double vPay = 0.00;
    private double iPay = 0.00;
    private String ids;
    private String goodsid;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so MsgEvent payment results reach
        // onEventMainThread for as long as this screen exists.
        EventBus.getDefault().register(me);
        adapter = new PayTypeAdapter(R.layout.item_paytype, null);
        LinearLayoutManager manager = new LinearLayoutManager(me, RecyclerView.VERTICAL, false);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        // One CashierInputFilter instance is shared by both amount fields.
        InputFilter[] filters = {new CashierInputFilter()};
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared first, so at most one third-party item stays checked.
                for (int index = 0; index < OrderPayActivity.this.adapter.getData().size(); index++) {
                    list.get(index).setCheck(false);
                }
                // When balance, recharge and points already cover the price (to the cent), no
                // third-party item can be selected.
                if ((toDouble(price) - bPay - vPay - iPay) < 0.005) {
                    toast("您不需要再选择第三方支付");
                } else {
                    // The chosen code only lasts until pay, where a nonzero balance or recharge
                    // part replaces it.
                    payType = list.get(position).getCode();
                    list.get(position).setCheck(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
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
        vedit.setFilters(filters);
        bedit.setFilters(filters);
        vedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field skips the whole block, so vPay keeps its last value. Only tapping
                // the row or the points row resets it to 0.
                if (!isNull(vedit.getText().toString())) {
                    // The watcher is detached while the text is rewritten below, otherwise setText
                    // would call it again from inside itself.
                    vedit.removeTextChangedListener(this);
                    vPay = toDouble(vedit.getText().toString());
                    vcheck.setChecked(true);
                    payType = "rechargepay";
                    // Clamps in order: to price, to the remaining recharge funds, then to what
                    // balance and points leave. Example: price 100, remaining 80, bPay 30 and
                    // typed 90 stays 90, becomes 80, then 70.
                    if (vPay > (toDouble(price))) {
                        vPay = toDouble(price);
                    }
                    if (vPay > vollcetEntity.getRemaining()) {
                        vPay = vollcetEntity.getRemaining();
                    }
                    if (((bPay != 0) || (iPay != 0))) {
                        if (vPay > (toDouble(price) - bPay - iPay)) {
                            vPay = toDouble(price) - bPay - iPay;
                        }
                    }
                    // The text is rewritten only when clamping changed the typed value, in the
                    // form Java prints a double (70.0). The cursor is then put at the end.
                    if (toDouble(s.toString()) != vPay) {
                        vedit.setText(vPay + "");
                    }
                    vedit.setSelection(vedit.getText().toString().length());

                    setNeedpay();


                    vedit.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the recharge watcher for balance: clamped to price, to the remaining
                // balance, then to what recharge and points leave. An empty field leaves bPay
                // unchanged.
                if (!isNull(bedit.getText().toString())) {
                    bedit.removeTextChangedListener(this);
                    bPay = toDouble(bedit.getText().toString());
                    check.setChecked(true);
                    payType = "balancepay";
                    if (bPay > (toDouble(price))) {
                        bPay = toDouble(price);
                    }
                    if (bPay > balanceEntity.getRemaining()) {
                        bPay = balanceEntity.getRemaining();
                    }
                    if (((vPay != 0) || (iPay != 0))) {
                        if (bPay > (toDouble(price) - vPay - iPay)) {
                            bPay = toDouble(price) - vPay - iPay;
                        }
                    }
                    if (toDouble(s.toString()) != bPay) {
                        bedit.setText(bPay + "");
                    }
                    bedit.setSelection(bedit.getText().toString().length());
                    setNeedpay();
                    bedit.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        orderId = jumpParameter.getString("orderId");
        price = jumpParameter.getString("price");
        groupid = jumpParameter.getString("groupid");
        goodsId = jumpParameter.getInt("goodsID");
        ispoint = jumpParameter.getBoolean("isPoint");
        chongzhi = jumpParameter.getString("chongzhi");
        orderNums.setText(orderId);
        // A recharge launch passes no price, so the recharge amount is shown and used as price
        // from here on.
        if (isNull(price)) {
            price = chongzhi;
        }
        // The order row is made visible only when an order id was passed.
        if (!isNull(orderId)) {
            orderLine.setVisibility(View.VISIBLE);
            orderNums.setText(orderId);
        }
        orderprice.setText("￥" + price);
        // Defaults to 1 when the parameter is absent.
        payment_type = jumpParameter.getInt("payment_type", 1);
        // Points are offered only when isPoint was passed, and getUserInfo then fills canUsed.
        if (ispoint) {
            integralLine.setVisibility(View.VISIBLE);
            getUserInfo();
        } else {
            integralLine.setVisibility(View.GONE);
        }

    }

    @Override
    public void setEvent() {
        // getData reads payment_type, so it relies on initData having run before it.
        getData();
    }

    /**
     * Posts payments.getlist with the token. rechargepay, balancepay and shoppingvoucher stay out
     * of the third-party list, while balancepay and rechargepay fill their own rows.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "payments.getlist");
        map.put("token", getToken());
        OkGo.<JddResponse<List<PaytypeEntity>>>post("https://api.shop.example/api").params(map)
                .execute(new JsonCallback<JddResponse<List<PaytypeEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<PaytypeEntity>>> response) {
                        for (int index = 0; index < response.body().data.size(); index++) {
                            if (!"rechargepay".equals(response.body().data.get(index).getCode()) &&
                                    !"balancepay".equals(response.body().data.get(index).getCode()) &&
                                    !"shoppingvoucher".equals(response.body().data.get(index).getCode())) {
                                list.add(response.body().data.get(index));
                            }
                        }
                        // For payment_type 2 or 9 neither row is made visible and both entities
                        // stay null, so bPay and vPay remain 0. If a code appears twice, the later
                        // entry wins.
                        if (payment_type != 9 && payment_type != 2) {
                            for (int index = 0; index < response.body().data.size(); index++) {
                                if ("balancepay".equals(response.body().data.get(index).getCode())) {
                                    balanceEntity = response.body().data.get(index);
                                    balanceLine.setVisibility(View.VISIBLE);
                                } else if ("rechargepay".equals(response.body().data.get(index).getCode())) {
                                    vollcetEntity = response.body().data.get(index);
                                    vollcetLine.setVisibility(View.VISIBLE);
                                }
                            }
                            if (balanceEntity != null) {
                                bname.setText(balanceEntity.getMemo());
                                bimg.setImageResource(R.mipmap.icon_yepay);
                                bbalance.setText(balanceEntity.getMemo() + "：（" + balanceEntity.getRemaining() + "）");
                            }
                            if (vollcetEntity != null) {
                                vname.setText(vollcetEntity.getMemo());
                                vimg.setImageResource(R.mipmap.icon_xxpay);
                                vvollect.setText(vollcetEntity.getMemo() + "：（" + vollcetEntity.getRemaining() + "）");
                            }
                        }
                        adapter.setNewData(list);
                    }
                });
    }

    /**
     * The code of the last checked list item is taken first. The amounts then decide as described
     * below, and the request is built at once.
     */
    private void pay() {
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index).isCheck()) {
                payType = list.get(index).getCode();
            }
        }
        // Unless wechatpay or shanwx is chosen, the amount parts override the chosen code. Balance
        // wins over recharge. Only when both are 0 does the empty-payType prompt appear.
        if (!"wechatpay".equals(payType) && !"shanwx".equals(payType)) {
            if (bPay != 0) {
                payType = balanceEntity.getCode();
            } else if (bPay == 0 && vPay != 0) {
                payType = vollcetEntity.getCode();
            } else if (bPay == 0 && vPay == 0) {
                if (isNull(payType)) {
                    MessageDialog.show("提示", "即将去微信支付", "确定",
                            "取消").setOkButtonClickListener((dialog, v) -> {
                        payType = "wechatpay";
                        return false;
                    });

                }
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("method", "user.pay");
        map.put("payment_code", payType);
        map.put("payment_type", payment_type + "");
        map.put("token", getToken());
        // All three amounts are sent in the form Java prints a double, so an unused part goes as
        // 0.0.
        map.put("balance", bPay + "");
        map.put("point", iPay + "");
        map.put("rechargepay", vPay + "");
        // A recharge sends chongzhi as the money with the fixed ids 10001. Otherwise params
        // carries only the trade type and ids is the order id.
        if (payment_type == 2 || payment_type == 9) {
            RechargeMoneyEntity rechargeMoneyEntity = new RechargeMoneyEntity();
            rechargeMoneyEntity.setMoney(chongzhi);
            rechargeMoneyEntity.setReturn_url("");
            rechargeMoneyEntity.setTrade_type("APP");
            map.put("params", JSON.toJSONString(rechargeMoneyEntity));
            map.put("ids", "10001");
        } else {
            RechargeMoneyEntity rechargeMoneyEntity = new RechargeMoneyEntity();
            rechargeMoneyEntity.setTrade_type("APP");
            map.put("params", JSON.toJSONString(rechargeMoneyEntity));
            map.put("ids", orderId);
        }

        // shanali and shanwx expect a SandPayEntity reply. Its inner data is turned back into JSON
        // for PayUtil.CashierPay, and paymentID is kept for the status check in onResume.
        if ("shanali".equals(payType) || "shanwx".equals(payType)) {
            OkGo.<JddResponse<SandPayEntity>>post("https://api.shop.example/api").params(map)
                    .execute(new JsonCallback<JddResponse<SandPayEntity>>(me, 1) {
                        @Override
                        public void onSuccess(Response<JddResponse<SandPayEntity>> response) {
                            if (response.body().status) {
                                paymentID = response.body().data.getPayment_id();
                                String strRequest = JSON.toJSONString(response.body().data.getData());
                                PayUtil.CashierPay(OrderPayActivity.this , strRequest);
                            }
                        }
                    });
        } else {
            // Other codes read a WxPayTypeEntity. wechatpay passes its fields to TeaWXPayment,
            // alipay passes its data to payV2 with the order id, and any other code goes straight
            // to the result screen. A false status shows the server message.
            OkGo.<JddResponse<WxPayTypeEntity>>post("https://api.shop.example/api").params(map).execute(new JsonCallback<JddResponse<WxPayTypeEntity>>(me, 1) {
                @Override
                public void onSuccess(Response<JddResponse<WxPayTypeEntity>> response) {
                    if (response.body().status) {
                        if (payType.equals("wechatpay")) {
                            WxPayTypeEntity entity = response.body().data;
                            TeaWXPayment instance = TeaWXPayment.getInstance(me);
                            TeaWXPayment.type = 1;
                            instance.toWxPay("YOUR_WX_APP_ID", entity.getPartnerid(), entity.getPrepayid(), entity.getPackageX(), entity.getNoncestr(), entity.getTimestamp(), entity.getSign());

                        } else if (payType.equals("alipay")) {
                            payV2(response.body().data.getData(), orderId);
                        } else {
                            //余额支付或其他支付 跳转到结果页
                            jump(ResultActivity.class, new JumpParameter().put("price", price).put("type", 1).put("point", false));
                            // Closes RechargeActivity through AppManager before this screen
                            // finishes.
                            AppManager.getInstance().killActivity(RechargeActivity.class);
                            finish();
                        }
                    } else {
                        toast(response.body().msg);
                    }
                }
            });
        }

    }

    /**
     * Posts user.info and, on success, shows the points and stores them in canUsed, which caps
     * iPay when the points row is tapped. A false status leaves canUsed at 0.
     */
    private void getUserInfo() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://api.shop.example/api").params("method", "user.info").params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        if (response.body().status) {
                            ibanance.setText("(可用积分：" + response.body().data.getPoint() + ")");
                            canUsed = response.body().data.getPoint();
                        }
                    }
                });
    }

    /**
     * Asks user.order_status about paymentID. Only pay_status 1 opens ResultActivity with chongzhi
     * and closes this screen and RechargeActivity. Any other status leaves things as they are
     * until the next onResume asks again.
     */
    private void videopay() {
        OkGo.<JddResponse<PayStatusEntity>>post("https://api.shop.example/api").params("method", "user.order_status").params("payment_id", paymentID).params("token", getToken())
                .execute(new JsonCallback<JddResponse<PayStatusEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<PayStatusEntity>> response) {

                        if (response.body().data.getPay_status() == 1) {
                            jump(ResultActivity.class, new JumpParameter().put("price", price).put("type", 1).put("point", false).put("chongzhi", chongzhi));
                            AppManager.getInstance().killActivity(RechargeActivity.class);
                            finish();
                        }
                    }
                });
    }


    /**
     * Code 200 opens the result screen. Code 800 first closes any ResultActivity, then opens a new
     * one. Any other code shows a failure toast and keeps this screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MsgEvent event) {
        switch (event.getPayResult()) {
            case 200:
                jump(ResultActivity.class, new JumpParameter().put("price", price).put("type", 1).put("point", false).put("chongzhi", chongzhi));
                AppManager.getInstance().killActivity(RechargeActivity.class);
                finish();
                break;
            case 800:
                AppManager.getInstance().killActivity(ResultActivity.class);
                jump(ResultActivity.class, new JumpParameter().put("price", price).put("type", 1).put("point", false).put("chongzhi", chongzhi));
                AppManager.getInstance().killActivity(RechargeActivity.class);
                finish();
                break;
            default:
                toast("支付失败");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status is checked on every resume once a cashier request has produced a paymentID,
        // except when payType is shanwx.
        if(!isNull(paymentID) && !"shanwx".equals(payType)){
            videopay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(me);
    }

    /**
     * Handles the pay button and the three amount rows. Each row toggles its box and amount, then
     * refreshes the amount still due.
     */
    @OnClick({R.id.btn, R.id.balanceLine, R.id.integralLine, R.id.vollcetLine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // Nothing happens until a method is chosen. wechatpay pays at once, and any other
                // code asks for confirmation first.
                if (isNull(payType)) {
                    return;
                }
                if (payType.equals("wechatpay")) {
                    pay();
                } else {
                    MessageDialog.show("提示", "确认支付吗？", "确定",
                            "取消").setOkButtonClickListener((dialog, v) -> {
                        pay();
                        return false;
                    });
                }
                break;
            case R.id.balanceLine:
                if (check.isChecked()) {
                    check.setChecked(false);
                    payType = "";
                    bPay = 0;
                    // The watcher ignores empty text, so bPay is zeroed before the field is
                    // cleared.
                    bedit.setText("");
                    setNeedpay();
                    bedit.clearFocus();
                    hideIME(bedit);
                } else {
                    payType = "balancepay";
                    check.setChecked(true);
                    // Fills balance with price minus recharge, and setText then runs the watcher,
                    // which clamps it. Example: price 100 and vPay 30 give 70.0, which a remaining
                    // balance of 50 cuts to 50.0.
                    bPay = toDouble(price) - vPay;
                    bedit.setText(bPay + "");
                    setNeedpay();
                }
                break;
            case R.id.vollcetLine:
                if (vcheck.isChecked()) {
                    vcheck.setChecked(false);
                    payType = "";
                    vPay = 0;
                    vedit.setText("");
                    setNeedpay();
                    vedit.clearFocus();
                    hideIME(vedit);
                } else {
                    payType = "rechargepay";
                    vcheck.setChecked(true);
                    // Same as balance: price minus bPay, then clamped by the recharge watcher
                    // against the remaining recharge funds and points.
                    vPay = toDouble(price) - bPay;
                    vedit.setText(vPay + "");
                    setNeedpay();
                }

                break;
            case R.id.integralLine:
                // Both other boxes are unchecked on every tap of this row. Only turning points on
                // also clears their amounts.
                check.setChecked(false);
                vcheck.setChecked(false);
                if (icheck.isChecked()) {
                    icheck.setChecked(false);
                    payType = "";
                    iPay = 0;
                    setNeedpay();
                } else {
                    // Points cover the smaller of price and the available points. Example: price
                    // 100 with 40 points gives iPay 40, and 60 stays due.
                    if (toDouble(price) > canUsed) {
                        iPay = canUsed;
                    } else {
                        iPay = toDouble(price);
                    }
                    payType = "integral";
                    icheck.setChecked(true);
                    // The emptied boxes leave the amounts untouched in their watchers, so they are
                    // dropped here.
                    bPay = 0;
                    vPay = 0;
                    bedit.setText("");
                    vedit.setText("");
                    setNeedpay();
                }
                break;
        }
    }

    /**
     * Shows price minus all three parts, formatted by getPoint, or nothing once they reach price.
     * Example: price 100, bPay 70 and vPay 30 leave 0, so the text is cleared.
     */
    private void setNeedpay() {
        if ((toDouble(price) - bPay - vPay - iPay) > 0) {
            needpay.setText("还需支付￥" + getPoint(toDouble(price) - bPay - vPay - iPay));
        } else {
            needpay.setText("");
        }
    }
}
