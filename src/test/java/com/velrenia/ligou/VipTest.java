/*
 * Checks MyVipActivity for a member signed in with token t16: its level and upgrade goods, the
 * members list its invite count opens, and the VIP goods list. A VIP goods row must stop answering
 * taps while a pull to refresh has emptied the list, and must open goods detail once the answer is
 * back.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velrenia.ligou.ui.activity.GoodsDetailActivity;
import com.velrenia.ligou.ui.activity.MyVipActivity;
import com.velrenia.ligou.ui.activity.VipGoodsActivity;
import com.velrenia.ligou.ui.activity.VipUserActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine → level shows the level and its upgrade goods; 1/3 opens the members, 更多 the VIP goods. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t16");
    }

    @Test
    public void levelMembersAndGoods() throws Exception {
        Activity vip = start(MyVipActivity.class);
        // Laying the screen out first makes the upgrade goods list create its rows, whose texts
        // are checked next.
        layout(vip);
        assertTrue(StandIn.texts(vip).containsAll(List.of("普通会员", "再直推2位好友参与拼团即可升级", "1/3",
                "购买会员商品满1100元也可升级", "立即邀请", "有机纯牛奶 250ml×12盒", "¥59.00")));

        Activity members = open(vip, R.id.yaonums, VipUserActivity.class);
        assertTrue(StandIn.texts(members).containsAll(List.of("张小凡", "2024-05-01", "王芳")));
        // A mark of 0 searches every request of the sandbox, and token t16 keeps other tests'
        // requests from matching.
        assertTrue(StandIn.sentSince(0, "user.share_user page=1 limit=4 token=t16"));

        Activity goods = open(vip, R.id.more, VipGoodsActivity.class);
        assertTrue(StandIn.texts(goods).containsAll(List.of("精品推荐", "五常大米 5kg", "¥69.90")));
        SmartRefreshLayout smart = goods.findViewById(R.id.smart);
        layout(goods);
        smart.autoRefresh();
        // The auto refresh animates; two seconds of looper time let it finish, so the state is
        // back to None before the pull below.
        pass(2000);
        assertEquals(RefreshState.None, smart.getState());
        View item = (View) find(layout(goods), "五常大米 5kg").getParent();
        // Calls the refresh listener directly, so the list is reloading with its answer still to
        // come when the old row is tapped.
        pull(smart);
        item.performClick();
        assertNull("the row went with the emptied list", shadowOf(goods).getNextStartedActivity());
        StandIn.settle();
        tap((View) find(layout(goods), "五常大米 5kg").getParent());
        assertEquals(GoodsDetailActivity.class.getName(),
                shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
    }
}
