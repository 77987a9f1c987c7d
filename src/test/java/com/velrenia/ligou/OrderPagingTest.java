package com.velrenia.ligou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.util.JumpParameter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.activity.MainActivity;
import com.velrenia.ligou.ui.activity.OrderActivity;
import com.velrenia.ligou.ui.fragment.OrderFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An order tab loads the next page while page < total_page (2 in the sample), then no more. */
@RunWith(RobolectricTestRunner.class)
public class OrderPagingTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("tp");
    }

    @Test
    public void loadsMoreUntilTheLastPage() throws Exception {
        BActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.jump(OrderActivity.class, new JumpParameter().put("status", 1));
        OrderActivity orders = (OrderActivity) Taps.follow(shadowOf(main).getNextStartedActivity(), OrderActivity.class);
        StandIn.settle();
        Fragment tab = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment && f.isResumed()).findFirst().get();
        SmartRefreshLayout smart = tab.getView().findViewById(R.id.smart);
        RecyclerView rows = tab.getView().findViewById(R.id.recycle);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(smart.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIn.settle();
        assertTrue(StandIn.requests().contains("POST order.getorderlist method=order.getorderlist status=1 page=2 limit=10 token=tp"));
        assertEquals(6, rows.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(smart.autoLoadMore());
    }
}
