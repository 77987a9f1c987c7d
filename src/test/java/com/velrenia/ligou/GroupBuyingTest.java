/*
 * Drives the 拼团 tab of MainActivity. It taps sort headers, mode tabs and date filters, checks the
 * exact request each one sends, then checks where rows and their buttons lead. Each test sets the
 * shared main field before shown and row read it. shown waits until the adapter holds the answer's
 * two rows and the second one is bound. The second test clicks a sort header and then a row with
 * no idle between. It re-enables clicks before each sort click, so late answers must leave one
 * list and a row dropped by the reload must open nothing.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

/**
 * The 拼团 tab's three modes, sorts, date filters, rows and their entries; 我参与的 signed out shows no rows;
 * choices made before their answers.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyingTest {
    /**
     * Set by each test once MainActivity starts; shown and row read it, so they must not run
     * before that.
     */
    private MainActivity main;

    @Before
    public void setUp() throws IOException {
        StandIn.start();
    }

    @Test
    public void modesFiltersAndRowsLeadOn() throws Exception {
        StandIn.signIn("t-group");
        main = start(MainActivity.class);
        tab(main, 1);
        // The tab fills in from its answers; the test waits for a mode label and a row button
        // before counting requests.
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).contains("10人团") && StandIn.texts(main).contains("去抢购")));

        // sentSince ignores requests before this index, so each check sees only what later taps
        // sent.
        int mark = StandIn.requests().size();
        tap(main, R.id.surplusRela);
        assertTrue(StandIn.sentSince(mark, "method=pintuan.group_list_now page=1 limit=10 cate=2"));
        assertTrue(shown());
        assertEquals("GoodsGroupDetailActivity", opened(main, row(0)));
        assertEquals("GoodsGroupDetailActivity", opened(main, row(1).findViewById(R.id.chakan)));
        assertEquals("CouponActivity", opened(main, row(1).findViewById(R.id.cardtext)));
        // opened returns the simple name of the activity the view starts, so rows, row buttons and
        // the automatic entry are each checked for their own target.
        assertEquals("AutomaticActivity", opened(main, main.findViewById(R.id.automatic)));

        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_5)).getChildAt(0)).getChildAt(1).performClick();
        assertTrue(StandIn.sentSince(mark, "method=pintuan.group_list_history page=1 limit=10 search_date=1"));
        tap(main, R.id.weekRela);
        assertTrue(StandIn.sentSince(mark, "method=pintuan.group_list_history page=1 limit=10 search_date=3"));
        assertTrue(shown());
        tap(row(0));
        open(main, GroupOrderDetailActivity.class);
        assertTrue(StandIn.sentSince(mark, "method=pintuan.teaminfo id=5001"));

        // btn3 is the participated mode; it keeps the date filter chosen earlier and adds the
        // token.
        tap(main, R.id.btn3);
        assertTrue(StandIn.sentSince(mark, "method=pintuan.group_participate_in_list page=1 limit=10 search_date=3 token=t-group"));
        assertTrue(shown());
        // Rows in this mode label their button 查看结果, and rows 0 and 1 lead to different screens.
        assertEquals("查看结果", ((TextView) row(0).findViewById(R.id.chakan)).getText().toString());
        assertEquals("GroupOrderDetailActivity", opened(main, row(0)));
        assertEquals("GoodsGroupDetailActivity", opened(main, row(1)));

        StandIn.signIn("");
        tap(main, R.id.btn3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertFalse(StandIn.texts(main).contains("查看结果"));
    }

    /**
     * A sort whose category has not come does nothing; sorts tapped before their answers keep one list, and a row
     * tapped meanwhile, gone with the emptied list, opens nothing.
     */
    @Test
    public void choicesBeforeTheirAnswers() throws Exception {
        // With the third category removed from the answer, tapping priceRela must send nothing, so
        // the request count stays at mark.
        try (AutoCloseable two = StandIn.answer("pintuan.category", answer -> answer.getJSONArray("data").remove(2))) {
            main = start(MainActivity.class);
            tab(main, 1);
        }
        assertTrue(shown());
        int mark = StandIn.requests().size();
        tap(main, R.id.priceRela);
        assertEquals(mark, StandIn.requests().size());

        View first = row(0);
        // The comprehensive sort is clicked and the row is clicked straight after, with no idle
        // between, before that sort's answer has come back.
        StandIn.enableClicks();
        main.findViewById(R.id.comprehensiveRela).performClick();
        first.performClick();
        StandIn.enableClicks();
        // The surplus request must win: one list of two rows, and the earlier row click starts no
        // activity.
        main.findViewById(R.id.surplusRela).performClick();
        assertTrue(StandIn.sentSince(mark, "method=pintuan.group_list_now page=1 limit=10 cate=2"));
        assertTrue(shown());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Whether the answer's two rows are shown. */
    private boolean shown() {
        RecyclerView list = main.findViewById(R.id.recycle);
        return StandIn.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2 && list.findViewHolderForAdapterPosition(1) != null;
        });
    }

    /**
     * Finds the view at a position in the tab's recycle list, through Taps.row and the shared
     * main.
     */
    private View row(int position) {
        return Taps.row(main.findViewById(R.id.recycle), position);
    }
}
