/*
 * Starts MainActivity signed in and checks the home tab's parts against the sample answer, then
 * where each tap leads. A category row tap and a goods row tap are checked against requests after
 * one mark; refresh is checked from a new mark. The second test empties goods_cate in
 * pages.get_pages_data only while MainActivity starts. It expects the goods list request to fall
 * back to the hot filter.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.ui.activity.GoodsDetailActivity;
import com.velrenia.ligou.ui.activity.MainActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;

/** The home tab, signed in, with its parts and where each leads; with no categories, the hot goods. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws IOException {
        StandIn.start();
    }

    @Test
    public void showsItsPartsAndLeadsOn() throws Exception {
        StandIn.signIn("t-home");
        MainActivity main = start(MainActivity.class);
        String prompt = "新用户专享：连续3天每天可打开一个现金红包";
        // Home parts come from answers, so the test waits for the prompt text before reading the
        // rest.
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).contains(prompt)));
        assertTrue(StandIn.texts(main).containsAll(Arrays.asList("恭喜张**获得120积分奖励", "乳品", "智利车厘子 2斤", "五常大米 5kg")));
        assertEquals(3, ((Banner) main.findViewById(R.id.banner)).getRealCount());
        assertEquals("NewsUserActivity", opened(main, main.findViewById(R.id.relaLine)));

        int mark = StandIn.requests().size();
        // The third category row must ask for page 1 of goods with its cat_id, 12 in the sample;
        // the expected fragment stops inside the where value.
        row(main.findViewById(R.id.recycleType), 2).performClick();
        assertTrue(StandIn.sentSince(mark, "method=goods.getlist page=1 limit=10 order=sort asc where={\"cat_id\":\"12\""));
        tap(row(main.findViewById(R.id.recycleGoods), 1));
        open(main, GoodsDetailActivity.class);
        assertTrue(StandIn.sentSince(mark, "method=goods.getdetial id=102"));
        // opened gives the simple name of the activity a view starts.
        assertEquals("GoodsGroupDetailActivity", opened(main, row(main.findViewById(R.id.recycleGroup), 0)));
        assertEquals("MsgListActivity", opened(main, main.findViewById(R.id.msg)));
        assertEquals("SearchActivity", opened(main, main.findViewById(R.id.topsearch)));

        mark = StandIn.requests().size();
        ((SmartRefreshLayout) main.findViewById(R.id.refresh)).autoRefresh();
        assertTrue(StandIn.sentSince(mark, "method=pages.get_pages_data"));

        // millionmore1 switches the bottom tabs to 拼团 at index 1 instead of starting an activity;
        // the test waits for a group label before checking the tab.
        main.findViewById(R.id.millionmore1).performClick();
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).contains("3人团")));
        assertEquals(1, ((CommonTabLayout) main.findViewById(R.id.tabs)).getCurrentTab());
    }

    @Test
    public void withoutCategoriesShowsTheHotGoods() throws Exception {
        try (AutoCloseable none = StandIn.answer("pages.get_pages_data", answer -> answer.getJSONObject("data").put("goods_cate", new JSONArray()))) {
            start(MainActivity.class);
        }
        // lastSent returns the latest goods.getlist line; with no categories its where must be the
        // hot filter alone.
        assertTrue(StandIn.lastSent("goods.getlist").endsWith(" where={\"hot\":\"1\"}"));
    }
}
