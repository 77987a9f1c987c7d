/*
 * Shares one pages routine between two tabs: 拼团 at index 1 with two rows per page, and the points
 * mall at index 2 with three. pages waits for the first page, triggers load more and lets 2000 ms
 * pass. It then expects exactly one request, for page 2, and the rows to double. A second load
 * more must send nothing, since page now equals the total.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

/**
 * Load more asks for the next page while the answer's page total (拼团 count, 积分商城 page_count, both 2 in
 * the samples) exceeds page, adds it under the rows shown, and asks nothing more once page reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupPointsPagingTest {

    @Before
    public void setUp() throws IOException {
        StandIn.start();
    }

    @Test
    public void groupBuyingPagesUpToCount() throws Exception {
        pages(1, 2, "method=pintuan.group_list_now page=2 limit=10");
    }

    @Test
    public void pointsMallPagesUpToPageCount() throws Exception {
        pages(2, 3, "method=points.goods_list page=2 limit=10");
    }

    /**
     * rows is the first page's size in the sample; secondPage is a fragment the single new request
     * must contain.
     */
    private void pages(int tab, int rows, String secondPage) throws Exception {
        MainActivity main = start(MainActivity.class);
        View shown = tab(main, tab);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) shown.findViewById(R.id.recycle)).getAdapter();
        SmartRefreshLayout smart = shown.findViewById(R.id.smart);
        assertTrue(StandIn.idleUntil(() -> adapter.getData().size() == rows));

        // Requests are counted from here; the final check proves the second load more sent nothing
        // by finding the count still at mark + 1.
        int mark = StandIn.requests().size();
        smart.autoLoadMore();
        pass(2000);
        List<String> sent = StandIn.requestsSince(mark);
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).contains(secondPage));
        assertTrue(StandIn.idleUntil(() -> adapter.getData().size() == 2 * rows));

        smart.autoLoadMore();
        pass(2000);
        assertEquals(mark + 1, StandIn.requests().size());
    }
}
