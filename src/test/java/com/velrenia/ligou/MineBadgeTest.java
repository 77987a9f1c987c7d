/*
 * Opens Mine at tab 3 and, for each of the four order tiles, taps it, catches the OrderActivity it
 * starts and reads its ViewPager page. The tile's badge must show that page number, and the tile's
 * text must equal the tab title at that page. This ties tile, page, title and badge count together
 * through the sample answer. Waiting on the fourth badge first makes sure the counts have arrived
 * before any tap.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.velrenia.ligou.ui.activity.MainActivity;
import com.velrenia.ligou.ui.activity.OrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * Mine's order tiles: the tile that opens OrderActivity at page K bears that page's title and the badge
 * of order.getorderstatusnum's getOrderK (the sample answer counts K orders for getOrderK).
 */
@RunWith(RobolectricTestRunner.class)
public class MineBadgeTest {

    @Before
    public void setUp() throws IOException {
        StandIn.start();
    }

    @Test
    public void eachBadgeCountsTheListItsTileOpens() throws Exception {
        StandIn.signIn("t-badge");
        MainActivity main = start(MainActivity.class);
        tab(main, 3);
        assertTrue(StandIn.idleUntil(() -> main.findViewById(R.id.ordernum4).getVisibility() == View.VISIBLE));
        // tiles and badges are paired by index, so both arrays must keep the same order.
        int[] tiles = {R.id.order1, R.id.order2, R.id.order3, R.id.order4};
        int[] badges = {R.id.ordernum1, R.id.ordernum2, R.id.ordernum3, R.id.ordernum4};
        for (int i = 0; i < tiles.length; i++) {
            tap(main, tiles[i]);
            OrderActivity orders = open(main, OrderActivity.class);
            // The page comes from the opened activity, not from the tile's index, so a tile may
            // open any page as long as its badge and title match it.
            int page = ((ViewPager) orders.findViewById(R.id.viewPager)).getCurrentItem();
            TextView badge = main.findViewById(badges[i]);
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals(String.valueOf(page), badge.getText().toString());
            CommonTabLayout titles = orders.findViewById(R.id.tablayout);
            assertEquals(titles.getTitleView(page).getText(), ((TextView) main.findViewById(tiles[i])).getText());
        }
    }
}
