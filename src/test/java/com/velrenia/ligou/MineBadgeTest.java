package com.velrenia.ligou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.velrenia.ligou.ui.activity.MainActivity;
import com.velrenia.ligou.ui.activity.OrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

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
    public void eachBadgeCountsTheListItsTileOpens() {
        StandIn.signIn("t-badge");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(3).performClick();
        assertTrue(StandIn.idleUntil(() -> main.findViewById(R.id.ordernum4).getVisibility() == View.VISIBLE));
        int[] tiles = {R.id.order1, R.id.order2, R.id.order3, R.id.order4};
        int[] badges = {R.id.ordernum1, R.id.ordernum2, R.id.ordernum3, R.id.ordernum4};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            OrderActivity orders = Robolectric.buildActivity(OrderActivity.class,
                    shadowOf(main).getNextStartedActivity()).create().get();
            int page = ((ViewPager) orders.findViewById(R.id.viewPager)).getCurrentItem();
            TextView badge = main.findViewById(badges[i]);
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals(String.valueOf(page), badge.getText().toString());
            CommonTabLayout titles = orders.findViewById(R.id.tablayout);
            assertEquals(titles.getTitleView(page).getText(), ((TextView) main.findViewById(tiles[i])).getText());
        }
    }
}
