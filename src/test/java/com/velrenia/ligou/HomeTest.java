package com.velrenia.ligou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.ui.activity.GoodsDetailActivity;
import com.velrenia.ligou.ui.activity.MainActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Job 2: the home tab, signed in, with its parts and where each leads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws IOException {
        StandIn.start();
    }

    @Test
    public void showsItsPartsAndLeadsOn() throws IOException {
        StandIn.signIn("t-home");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String prompt = "新用户专享：连续3天每天可打开一个现金红包";
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).contains(prompt)));
        assertTrue(StandIn.texts(main).containsAll(Arrays.asList("恭喜张**获得120积分奖励", "乳品", "智利车厘子 2斤", "五常大米 5kg")));
        assertEquals(3, ((Banner) main.findViewById(R.id.banner)).getRealCount());
        assertEquals("NewsUserActivity", tap(main, main.findViewById(R.id.relaLine)));

        int mark = StandIn.requests().size();
        row(main, R.id.recycleType, 2).performClick();
        assertTrue(sent(mark, "method=goods.getlist page=1 limit=10 order=sort asc where={\"cat_id\":\"12\""));
        row(main, R.id.recycleGoods, 1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup();
        assertTrue(sent(mark, "method=goods.getdetial id=102"));
        assertEquals("GoodsGroupDetailActivity", tap(main, row(main, R.id.recycleGroup, 0)));
        assertEquals("MsgListActivity", tap(main, main.findViewById(R.id.msg)));
        assertEquals("SearchActivity", tap(main, main.findViewById(R.id.topsearch)));

        mark = StandIn.requests().size();
        ((SmartRefreshLayout) main.findViewById(R.id.refresh)).autoRefresh();
        assertTrue(sent(mark, "method=pages.get_pages_data"));

        main.findViewById(R.id.millionmore1).performClick();
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).contains("3人团")));
        assertEquals(1, ((CommonTabLayout) main.findViewById(R.id.tabs)).getCurrentTab());
    }

    private static View row(Activity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view and answers the simple name of the screen it opened. */
    private static String tap(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private static boolean sent(int from, String part) {
        return StandIn.idleUntil(() -> {
            try {
                List<String> all = StandIn.requests();
                return all.subList(from, all.size()).stream().anyMatch(line -> line.contains(part));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
