/*
 * Signs in as t10 and goes from goods 101 through the cart into CreatOrderActivity. It checks the
 * items and totals, switches to store pickup and back to delivery, chooses a personal invoice
 * through a result handed back by hand, and checks the parameters of order.create. A second test
 * removes the default store and checks that the order is not sent.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.ui.activity.CreatOrderActivity;
import com.velrenia.ligou.ui.activity.GoodsDetailActivity;
import com.velrenia.ligou.ui.activity.InvoiceActivity;
import com.velrenia.ligou.ui.activity.OrderPayActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Goods → quantity → buy puts it in the cart and opens the order with the cart items and the
 * default address; the goods offer store pickup, whose store is picked on SelectStoteActivity; a personal invoice
 * is chosen; 提交订单 creates the order and opens the payment.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t10");
    }

    @Test
    public void buysGoodsWithInvoiceAndCreatesTheOrder() throws Exception {
        Activity goods = jump(GoodsDetailActivity.class, new JumpParameter().put("id", 101));
        // One tap on buyadd makes the quantity 2, which appears as nums=2 in the cart.add request.
        tap(goods, R.id.buyadd);
        tap(goods, R.id.buy);
        assertTrue(StandIn.requests().contains("POST cart.add method=cart.add id=101 nums=2 token=t10"));
        Activity order = open(goods, CreatOrderActivity.class);
        // The amounts add up: goods of 187.90 plus 10.00 gives the total of 197.90 shown.
        assertTrue(StandIn.texts(order).containsAll(Arrays.asList("林晓", "广东省广州市天河区天河路123号1栋801",
                "有机纯牛奶 250ml×12盒", "五常大米 5kg", "¥187.90", "¥10.00", "¥197.90")));
        // Pickup shows the default store, and its line opens SelectStoteActivity. kuaidi switches
        // back to delivery, so order.create below carries the address (uship_id, area_id).
        tap(order, R.id.ziti);
        assertTrue(StandIn.texts(order).containsAll(Arrays.asList("门店自提", "天河体育中心店")));
        assertEquals("SelectStoteActivity", opened(order, order.findViewById(R.id.zitiAddressLine)));
        tap(order, R.id.kuaidi);

        tap(order, R.id.invoiceLine);
        // The invoice screen is started for a result. The test follows that intent itself and
        // later hands the result back with receiveResult, using code 50.
        ShadowActivity.IntentForResult ask = shadowOf(order).getNextStartedActivityForResult();
        Activity invoice = follow(ask.intent, InvoiceActivity.class);
        // radopButton1 picks a personal invoice, which is carried back as taxtype 2 and sent as
        // tax_type=2.
        tap(invoice, R.id.radopButton1);
        ((EditText) invoice.findViewById(R.id.names)).setText("林晓");
        tap(invoice.getWindow().getDecorView(), "保存");
        assertEquals(50, shadowOf(invoice).getResultCode());
        shadowOf(order).receiveResult(ask.intent, 50, shadowOf(invoice).getResultIntent());
        tap(order, R.id.invoiceLine);
        // Opening the invoice line again passes taxtype 2 in the intent, which shows the choice
        // was kept on the order screen.
        assertEquals(2, shadowOf(order).getNextStartedActivityForResult().intent.getIntExtra("taxtype", 0));

        tap(order, R.id.btn);
        String create = StandIn.lastSent("order.create");
        for (String param : new String[]{"cart_ids=1001", "uship_id=21", "area_id=440106", "tax_name=林晓", "tax_type=2"}) {
            assertTrue(create, create.contains(" " + param));
        }
        Activity pay = open(order, OrderPayActivity.class);
        assertTrue(StandIn.texts(pay).containsAll(Arrays.asList("202405061530221", "￥197.90")));
    }

    /** Store pickup with no store to pick asks for one instead of sending the order. */
    @Test
    public void pickupWithoutAStoreAsksForOne() throws Exception {
        Activity order;
        // Without data in the default-store answer there is no store, and pickup shows 暂无门店.
        try (AutoCloseable none = StandIn.answer("store.getdefaultstore", answer -> answer.remove("data"))) {
            order = open(jump(GoodsDetailActivity.class, new JumpParameter().put("id", 101)), R.id.buy, CreatOrderActivity.class);
        }
        tap(order, R.id.ziti);
        assertTrue(StandIn.texts(order).contains("暂无门店"));
        ((EditText) order.findViewById(R.id.editname)).setText("林晓");
        ((EditText) order.findViewById(R.id.editmobile)).setText("13800138000");
        // The request count is taken before submitting; the same count after the tap shows that no
        // request went out, only the toast.
        int mark = StandIn.requests().size();
        tap(order, R.id.btn);
        assertEquals("请选择自提门店", ShadowToast.getTextOfLatestToast());
        assertEquals(mark, StandIn.requests().size());
    }
}
