/*
 * Checkout screen that builds an order from the cart ids passed in, lets the user choose between
 * the kuaidi mode (receipt_type 1, shipping address) and the ziti mode (receipt_type 2, store plus
 * receiver name and mobile), then submits it. On start, setEvent loads the user's default shipping
 * address, and that callback then calls getData. So cart lines and amounts are always fetched
 * after areaId is known. Address, store and invoice choices come back through onActivityResult.
 * Those choices, together with the mode taps, rewrite the shared fields receipt_type, areaId and
 * createareaId. getData and creatOrder both read these fields. creatOrder validates them, posts
 * order.create and moves to a payment or result screen.
 */
package com.velrenia.ligou.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.CertEntity;
import com.velrenia.ligou.entity.CreateOrderEntity;
import com.velrenia.ligou.entity.DefultStoreEntity;
import com.velrenia.ligou.entity.OrderAddressEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.CreatOrderAdapter;
import com.velrenia.ligou.ui.dialog.Coupondialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Layout is injected from the annotation; the status bar uses dark icons and the navigation bar is
 * painted white (255, 255, 255).
 */
@Layout(R.layout.activity_creat_order)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class CreatOrderActivity extends BActivity {


    @BindView(R.id.ziti)
    LinearLayout ziti;
    @BindView(R.id.zTname)
    TextView zTname;
    @BindView(R.id.zTaddress)
    TextView zTaddress;
    @BindView(R.id.kuaidi)
    LinearLayout kuaidi;
    @BindView(R.id.kuaidiLine)
    LinearLayout kuaidiLine;
    @BindView(R.id.addShip)
    RelativeLayout addShip;
    @BindView(R.id.consigneeName)
    TextView consigneeName;
    @BindView(R.id.consigneePhone)
    TextView consigneePhone;
    @BindView(R.id.consigneeAddress)
    TextView consigneeAddress;
    @BindView(R.id.ship)
    LinearLayout ship;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.goodsFreight)
    TextView goodsFreight;
    @BindView(R.id.goodsCoupon)
    TextView goodsCoupon;
    @BindView(R.id.invoice)
    TextView invoice;
    @BindView(R.id.invoiceLine)
    RelativeLayout invoiceLine;
    @BindView(R.id.canUseIntegral)
    TextView canUseIntegral;
    @BindView(R.id.integralPay)
    RelativeLayout integralPay;
    @BindView(R.id.canUsebalance)
    TextView canUsebalance;
    @BindView(R.id.balancecheck)
    CheckBox balancecheck;
    @BindView(R.id.integralcheck)
    CheckBox integralcheck;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.totleamount)
    TextView totleamount;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.coupon)
    RelativeLayout coupon;
    private CreatOrderAdapter adapter;
    private String name;
    private String mobile;
    private String address;
    /**
     * Area sent to cart.getlist and, in mode 1, as area_id to order.create; 0 means no address and
     * makes creatOrder refuse a mode 1 order.
     */
    private int areaId;
    private int goodsId;
    /**
     * Comma-free cart id string passed in unchanged; sent as ids to cart.getlist and as cart_ids
     * to order.create.
     */
    private String ids;
    private int quhuoType = 1;
    /**
     * Sent as uship_id; holds the shipping address id or the store id, depending on which handler
     * set it last.
     */
    private int createareaId = 0;
    private Coupondialog coupondialog;
    private int pointNums = 0;
    private OrderAddressEntity orderAddressEntity;
    /**
     * Set to 1 by the kuaidi tap and to 2 by the ziti tap; decides which fields creatOrder
     * validates and which keys it adds.
     */
    private int receipt_type = 1;
    private DefultStoreEntity defultStoreEntity;
    /**
     * Raw amount string from the latest cart.getlist response.
     */
    private String orderMoney = "0";
    /**
     * Taken from the "point" parameter; switches amount display to points formatting and is
     * forwarded to the adapter and the pay screen.
     */
    private boolean isPoint;
    private boolean pointUsed = false;
    private int groupid;
    private boolean isFirst = true;
    /**
     * Initial invoice name shown until InvoiceActivity returns a choice; tax_code stays null until
     * then and is put into the order map as is.
     */
    private String tax_name = "不开发票";
    private String tax_code;
    private int tax_type = 1;
    private int order_type;
    private String coupon_code;
    private int points;
    /**
     * When 1, the store switch row is shown and the default store is fetched during initData.
     */
    private int pointzt = 0;
    /**
     * Sum of item quantities from the latest cart list; reset on each fetch.
     */
    private int certnums = 0;
    private boolean isputong=false;
    @Override
    public void initView() {
        coupondialog = new Coupondialog(me);
        // Only the left title button has behaviour: it closes the screen without creating an
        // order.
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
    /**
     * Starts as "points"; the balancePay and integralPay taps switch it, and creatOrder only reads
     * it to pick its response branch.
     */
    private String paycode="points";
    private String lastcode;
    boolean isSeckill;

    @Override
    public void initData(JumpParameter parameter) {
        // Boolean flags missing from the parameters read as false by the base framework; ints fall
        // back to the given defaults, e.g. order_type 1.
        isSeckill = parameter.getBoolean("isSeckill");
        ids = parameter.getString("ids");
        order_type = parameter.getInt("order_type", 1);
        groupid = parameter.getInt("groupId", 0);
        goodsId = parameter.getInt("goodsId", 0);
        isPoint = parameter.getBoolean("point");
        pointzt = parameter.getInt("pointzt", 0);
        isputong = parameter.getBoolean("isputong");
        LinearLayoutManager manager = new LinearLayoutManager(me, RecyclerView.VERTICAL, false);
        recycle.setLayoutManager(manager);
        // Adapter starts with no data; getData fills it with setNewData after each cart fetch.
        adapter = new CreatOrderAdapter(R.layout.item_creatorder, null, isPoint);
        if (pointzt == 1) {
            storeSwitch.setVisibility(View.VISIBLE);
            // The store request runs alongside the address request started in setEvent; neither
            // waits for the other.
            getDefultStore();
        } else {
            storeSwitch.setVisibility(View.GONE);
        }
        recycle.setAdapter(adapter);
    }

    @Override
    public void setEvent() {
        // Starts the load chain: getDefultShip resolves areaId and then calls getData.
        getDefultShip();
    }

    CertEntity certEntity;

    /**
     * Fetches cart lines and totals for the current mode and area, so it is re-run whenever
     * receipt_type, areaId or the chosen address changes.
     */
    private void getData() {
        OkGo.<JddResponse<CertEntity>>post("https://api.example/api")
                .params("method", "cart.getlist")
                .params("point", pointNums)
                .params("token", getToken())
                .params("area_id", areaId)
                .params("type", 1)
                .params("receipt_type", receipt_type)
                .params("params", "")
                .params("order_type", order_type)
                .params("ids", ids)
                .execute(new JsonCallback<JddResponse<CertEntity>>(me, 1) {

                    @Override
                    public void onSuccess(Response<JddResponse<CertEntity>> response) {
                        // Reset before summing because this callback runs again on each mode
                        // switch; without it quantities would accumulate across fetches.
                        certnums = 0;
                        certEntity = response.body().data;
                        // A null list skips the sum, leaving certnums at 0, and the adapter is
                        // then given the null list.
                        if (response.body().data.getList() != null) {
                            for (int i = 0; i < response.body().data.getList().size(); i++) {
                                certnums += response.body().data.getList().get(i).getNums();
                            }
                        }
                        adapter.setNewData(response.body().data.getList());
                        if (isPoint) {
                            // In points mode the total is shown raw and the goods price is
                            // converted with getPoint and suffixed with the points label;
                            // otherwise both get a ¥ prefix, e.g. amount "12.50" shows "¥12.50".
                            totleamount.setText(response.body().data.getAmount());
                            goodsPrice.setText(getPoint(toDouble(response.body().data.getGoods_amount())) + "积分");
                        } else {
                            goodsPrice.setText("¥" + response.body().data.getGoods_amount());
                            totleamount.setText("¥" + response.body().data.getAmount());

                        }
                        goodsFreight.setText("¥" + response.body().data.getCost_freight());
                        orderMoney = response.body().data.getAmount();
                    }
                });
    }

    /**
     * Loads the default shipping address; with none, it shows the add-address row and leaves
     * areaId 0 so mode 1 cannot be submitted.
     */
    private void getDefultShip() {
        OkGo.<JddResponse<OrderAddressEntity>>post("https://api.example/api")
                .params("method", "user.getuserdefaultship")

                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<OrderAddressEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OrderAddressEntity>> response) {
                        if (response.body().data == null) {
                            addShip.setVisibility(View.VISIBLE);
                            ship.setVisibility(View.GONE);
                            areaId = 0;
                        } else {
                            addShip.setVisibility(View.GONE);
                            ship.setVisibility(View.VISIBLE);
                            name = response.body().data.getName();
                            mobile = response.body().data.getMobile();
                            // Display address is area name followed directly by the detail
                            // address, with no separator.
                            address = response.body().data.getArea_name() + response.body().data.getAddress();
                            areaId = response.body().data.getArea_id();
                            consigneeName.setText(name);
                            consigneePhone.setText(mobile);
                            consigneeAddress.setText(address);
                            createareaId = response.body().data.getId();
                            orderAddressEntity = response.body().data;
                            Log.e("888888888888", "onSuccess: " + createareaId);
                        }
                        // Called in both branches, so totals are refreshed even when no address
                        // exists.
                        getData();
                    }
                });


    }

    /**
     * Loads the default store without a token; its area and id replace areaId and createareaId
     * only while mode 2 is active.
     */
    private void getDefultStore() {
        OkGo.<JddResponse<DefultStoreEntity>>post("http://api.example/api")
                .params("method", "store.getdefaultstore")
                .execute(new JsonCallback<JddResponse<DefultStoreEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<DefultStoreEntity>> response) {
                        if (response.body().data == null) {
                            // No store: shows the "no store" text, hides the address line, and
                            // clears areaId only in mode 2.
                            zTname.setText("暂无门店");
                            zTaddress.setVisibility(View.GONE);
                            if (receipt_type == 2) {
                                areaId = 0;
                            }
                        } else {
                            zTname.setVisibility(View.VISIBLE);
                            zTaddress.setVisibility(View.VISIBLE);
                            // 快递时收货地址的区域和编号不被门店的覆盖
                            if (receipt_type == 2) {
                                areaId = response.body().data.getArea_id();
                                createareaId = response.body().data.getId();
                            }
                            zTname.setText(response.body().data.getStore_name());
                            zTaddress.setText(response.body().data.getAll_address());
                            // Kept for the ziti tap, which copies its area and id, and for
                            // creatOrder, which sends its id as store_id.
                            defultStoreEntity = response.body().data;
                        }
                    }
                });
    }

    /**
     * Collects the remark, receiver fields and invoice data into one map, validates per mode, then
     * posts order.create.
     */
    private void creatOrder() {
        String momo = edittext.getText().toString();
        String receiverName = editname.getText().toString();
        String receiverMobile = editmobile.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("method", "order.create");
        map.put("cart_ids", ids);
        map.put("momo", momo);
        map.put("receipt_type", receipt_type + "");
        map.put("token", getToken());
        map.put("uship_id", createareaId + "");
        map.put("source", "2");
        map.put("order_type", order_type + "");
        map.put("tax_code", tax_code);
        map.put("tax_name", tax_name);
        map.put("tax_type", tax_type + "");

        // Every check returns with a toast before WaitDialog is shown, so a rejected form never
        // leaves a dialog open.
        if (receipt_type == 2) {
            if (isNull(receiverName)) {
                toast("请输入收货人名字");
                return;
            }
            // Mobile must be exactly 11 characters, e.g. a 10-character entry is rejected; only
            // length is checked.
            if (receiverMobile.length() != 11) {
                toast("请输入正确的手机号");
                return;
            }
            if (defultStoreEntity == null) {
                toast("请选择自提门店");
                return;
            }
            map.put("store_id", defultStoreEntity.getId() + "");
            map.put("lading_name", receiverName + "");
            map.put("lading_mobile", receiverMobile + "");
        } else {
            // Mode 1 needs a non-zero areaId; store_id and lading fields are sent only in mode 2,
            // area_id only in mode 1.
            if (areaId == 0) {
                toast("请选择收货地址");
                return;
            }
            map.put("area_id", areaId + "");
        }
        WaitDialog.show(me, "");
        OkGo.<JddResponse<CreateOrderEntity>>post("https://api.example/api")
                .params(map)
                .execute(new JsonCallback<JddResponse<CreateOrderEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<CreateOrderEntity>> response) {
                        // Dismissed first so every success branch, including error messages,
                        // closes the wait dialog.
                        WaitDialog.dismiss();

                    // Points payment with order_type 2 checks response code 10059 before the
                    // status flag; other combinations only look at status.
                    if (paycode.equals("points")&&order_type==2) {
                            if (response.body().code == 10059) {
                                if (groupid != 0) {
                                    // substring(1) drops the first character of the displayed
                                    // total, which getData prefixes with ¥ outside points mode,
                                    // e.g. "¥12.50" gives "12.50".
                                    String price = totleamount.getText().toString().substring(1);
                                    jump(ResultActivity.class, new JumpParameter().put("price", price).put("type", 3).put("point",true));
                                } else {
                                    // Same pay screen as the status path but without the isPoint
                                    // flag.
                                    jump(OrderPayActivity.class, new JumpParameter()
                                            .put("price", response.body().data.getOrder_amount() + "")
                                            .put("orderId", response.body().data.getOrder_id())
                                            .put("groupid", groupid + "")
                                            .put("goodsID", goodsId));
                                }
                                finish();
                            } else if (response.body().status) {
                                jump(OrderPayActivity.class, new JumpParameter()
                                        .put("price", response.body().data.getOrder_amount() + "")
                                        .put("orderId", response.body().data.getOrder_id())
                                        .put("groupid", groupid + "")
                                        .put("goodsID", goodsId)
                                        .put("isPoint", isPoint));
                                finish();
                            } else {
                                toast(response.body().msg);
                            }
                        } else {
                            if (response.body().status) {
                                jump(OrderPayActivity.class, new JumpParameter()
                                        .put("price", response.body().data.getOrder_amount() + "")
                                        .put("orderId", response.body().data.getOrder_id())
                                        .put("groupid", groupid + "")
                                        .put("goodsID", goodsId)
                                        .put("isPoint", isPoint));
                                finish();
                            } else {
                                // On failure outside the points branch, the default address is
                                // reloaded, which also re-runs getData, before the server message
                                // is shown.
                                getDefultShip();
                                toast(response.body().msg);

                            }

                        }
                    }
                });
    }

    /**
     * Handles the mode tabs, address, store and invoice pickers, payment choice, recharge and
     * submit from one switch.
     */
    @OnClick({R.id.ziti, R.id.kuaidi, R.id.addShip, R.id.balancePay, R.id.integralPay, R.id.btn, R.id.invoiceLine, R.id.zitiAddressLine, R.id.ship, R.id.chongzhi, R.id.coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switches to mode 2, swaps the tab indicator views and shows the store and receiver
            // rows; a known store supplies areaId and createareaId before totals are refetched.
            case R.id.ziti:
                receipt_type = 2;
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                zitiAddressLine.setVisibility(View.VISIBLE);
                zitiInput.setVisibility(View.VISIBLE);
                kuaidiLine.setVisibility(View.GONE);
                if (defultStoreEntity != null) {
                    zTname.setText(defultStoreEntity.getStore_name());
                    zTaddress.setText(defultStoreEntity.getAddress());
                    createareaId = defultStoreEntity.getId();
                    areaId = defultStoreEntity.getArea_id();
                }
                getData();
                break;
            // Switches back to mode 1 and restores the saved address; if none was ever loaded,
            // areaId and createareaId keep the values the ziti branch set.
            case R.id.kuaidi:
                receipt_type = 1;
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                zitiAddressLine.setVisibility(View.GONE);
                zitiInput.setVisibility(View.GONE);
                kuaidiLine.setVisibility(View.VISIBLE);
                if (orderAddressEntity != null) {
                    consigneeName.setText(orderAddressEntity.getName());
                    consigneePhone.setText(orderAddressEntity.getMobile());
                    consigneeAddress.setText(orderAddressEntity.getAddress());
                    areaId = orderAddressEntity.getArea_id();
                    createareaId = orderAddressEntity.getId();
                    ship.setVisibility(View.VISIBLE);
                    addShip.setVisibility(View.GONE);
                }
                getData();
                break;
            case R.id.addShip:
            // Both the empty and filled address rows open the address manager in selection mode.
            case R.id.ship:
                Intent intent = new Intent(me, AddressMangerActivity.class);
                intent.putExtra("isSelectAddress", true);
                // All pickers use request code 10, so onActivityResult tells them apart by result
                // code instead.
                startActivityForResult(intent, 10);
                break;
            case R.id.balancePay:
                // The two checkboxes are kept mutually exclusive here by hand, with paycode set to
                // match.
                balancecheck.setChecked(true);
                integralcheck.setChecked(false);
                paycode = "balancepay";

                break;
            case R.id.integralPay:
                paycode = "points";
                balancecheck.setChecked(false);
                integralcheck.setChecked(true);
                break;
            case R.id.chongzhi:
                jump(RechargeActivity.class);
                break;
            // Submit runs creatOrder, which may stop early on validation.
            case R.id.btn:
                creatOrder();
                break;
            case R.id.invoiceLine:
                Intent intent1 = new Intent(me, InvoiceActivity.class);
                intent1.putExtra("name", tax_name);
                intent1.putExtra("nums", tax_code);
                intent1.putExtra("taxtype", tax_type);
                startActivityForResult(intent1, 10);

                break;
            case R.id.zitiAddressLine:
                Intent intent2 = new Intent(me, SelectStoteActivity.class);
                startActivityForResult(intent2, 10);
                break;
        }
    }

    /**
     * Only request 10 is handled; any result code other than 50, 10 or 30 (such as a cancel) is
     * ignored, so data is never read then.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                switch (resultCode) {
                    // Result 50 carries invoice fields; they are stored and sent with the next
                    // order.create.
                    case 50:
                        tax_code = data.getStringExtra("nums");
                        tax_name = data.getStringExtra("name");
                        tax_type = data.getIntExtra("taxtype", 1);
                        invoice.setText(tax_name);
                        break;
                    case 10:
                        // Result 10 carries an address; it replaces the saved address, switches to
                        // the filled row and refetches totals for its area.
                        orderAddressEntity = (OrderAddressEntity) data.getSerializableExtra("address");
                        consigneeName.setText(orderAddressEntity.getName());
                        consigneePhone.setText(orderAddressEntity.getMobile());
                        consigneeAddress.setText(orderAddressEntity.getAddress());
                        areaId = orderAddressEntity.getArea_id();
                        createareaId = orderAddressEntity.getId();
                        ship.setVisibility(View.VISIBLE);
                        addShip.setVisibility(View.GONE);
                        getData();
                        break;
                    case 30:
                        // Result 30 carries a store; it updates the entity and labels but, unlike
                        // the ziti tap, does not copy its area or id or call getData.
                        defultStoreEntity = (DefultStoreEntity) data.getSerializableExtra("datas");
                        zTname.setText(defultStoreEntity.getStore_name());
                        zTaddress.setText(defultStoreEntity.getAll_address());
                        break;
                }
                break;
        }
    }
    /**
     * Rows shown by the ziti tap and hidden by the kuaidi tap.
     */
    @BindView(R.id.zitiInput)
    LinearLayout zitiInput;
    @BindView(R.id.zitiAddressLine)
    LinearLayout zitiAddressLine;
    /**
     * Receiver name and mobile read by creatOrder in mode 2 as lading_name and lading_mobile.
     */
    @BindView(R.id.editname)
    EditText editname;
    @BindView(R.id.editmobile)
    EditText editmobile;
    /**
     * Shown only when pointzt is 1, set in initData.
     */
    @BindView(R.id.storeSwitch)
    RelativeLayout storeSwitch;
}
