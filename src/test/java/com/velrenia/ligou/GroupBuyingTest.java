package com.velrenia.ligou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velrenia.ligou.ui.activity.GroupOrderDetailActivity;
import com.velrenia.ligou.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.List;

/** Job 3: the 拼团 tab's three modes, sorts, date filters, rows and their entries. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyingTest {
    private MainActivity main;

    @Before
    public void setUp() throws IOException {
        StandIn.start();
    }

    @Test
    public void modesFiltersAndRowsLeadOn() throws IOException {
        StandIn.signIn("t-group");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1).performClick();
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).contains("10人团") && StandIn.texts(main).contains("去抢购")));

        int mark = StandIn.requests().size();
        tap(R.id.surplusRela);
        assertTrue(sent(mark, "method=pintuan.group_list_now page=1 limit=10 cate=2"));
        assertTrue(shown());
        assertEquals("GoodsGroupDetailActivity", opened(row(0)));
        assertEquals("GoodsGroupDetailActivity", opened(row(1).findViewById(R.id.chakan)));
        assertEquals("CouponActivity", opened(row(1).findViewById(R.id.cardtext)));
        assertEquals("AutomaticActivity", opened(main.findViewById(R.id.automatic)));

        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_5)).getChildAt(0)).getChildAt(1).performClick();
        assertTrue(sent(mark, "method=pintuan.group_list_history page=1 limit=10 search_date=1"));
        tap(R.id.weekRela);
        assertTrue(sent(mark, "method=pintuan.group_list_history page=1 limit=10 search_date=3"));
        assertTrue(shown());
        row(0).performClick();
        Intent team = shadowOf(main).getNextStartedActivity();
        Robolectric.buildActivity(GroupOrderDetailActivity.class, team).setup();
        assertTrue(sent(mark, "method=pintuan.teaminfo id=5001"));

        tap(R.id.btn3);
        assertTrue(sent(mark, "method=pintuan.group_participate_in_list page=1 limit=10 search_date=3 token=t-group"));
        assertTrue(shown());
        assertEquals("查看结果", ((TextView) row(0).findViewById(R.id.chakan)).getText().toString());
        assertEquals("GroupOrderDetailActivity", opened(row(0)));
        assertEquals("GoodsGroupDetailActivity", opened(row(1)));
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Whether the answer's two rows are shown. */
    private boolean shown() {
        RecyclerView list = main.findViewById(R.id.recycle);
        return StandIn.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2 && list.findViewHolderForAdapterPosition(1) != null;
        });
    }

    private View row(int position) {
        return ((RecyclerView) main.findViewById(R.id.recycle)).findViewHolderForAdapterPosition(position).itemView;
    }

    private String opened(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", "");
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
