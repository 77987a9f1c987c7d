/*
 * Exercises the dividend, performance, past-period and pending-income screens against the sample
 * answers. setUp restarts StandIn and signs in with one token before each test. Screens are
 * reached through Mine's tiles (mine), through buttons on an opened screen (open) or directly
 * (start). Assertions check visible texts, view counts or the exact request line sent. The refresh
 * test runs two pull-to-refresh cycles before reading the grouped list, so months must be neither
 * doubled nor lost. The income test picks a level from a popup and expects page 1 to be fetched
 * again with that level's type.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.ui.activity.AbonusActivity;
import com.velrenia.ligou.ui.activity.AchievementActivity;
import com.velrenia.ligou.ui.activity.FuliActivity;
import com.velrenia.ligou.ui.activity.GroupSpecificationsActivity;
import com.velrenia.ligou.ui.activity.PastActivity;
import com.velrenia.ligou.ui.activity.PastOrderActivity;
import com.velrenia.ligou.ui.activity.WaitincomeActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mine → 福利 (pool, past dividends, rules) and 业绩; past periods; pending income by level. */
@RunWith(RobolectricTestRunner.class)
public class DividendsTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t19");
    }

    @Test
    public void poolPastDividendsAndRules() throws Exception {
        Activity fuli = mine(R.id.mineFuli, FuliActivity.class);
        Activity abonus = open(fuli, R.id.abonus, AbonusActivity.class);
        assertTrue(StandIn.texts(abonus).containsAll(Arrays.asList("钻石分红区", "36.50", "每日10:00结算")));
        // The figures in textalone are child views; nine is the count expected for the sample
        // answer.
        assertEquals(9, ((ViewGroup) abonus.findViewById(R.id.textalone)).getChildCount());

        Activity rules = open(abonus, R.id.rule, GroupSpecificationsActivity.class);
        // The rules screen opened from the pool must ask for rule type 2.
        assertTrue(StandIn.requests().contains("POST pool.rule method=pool.rule type=2"));
        assertTrue(StandIn.texts(rules).containsAll(Arrays.asList("每日拼团业绩达到1000元即可入围当日分红，分红按业绩比例发放。",
                "当日分红次日10点结算，发放至余额。")));

        Activity past = open(abonus, R.id.past, PastActivity.class);
        List<String> texts = StandIn.texts(past);
        assertTrue(texts.containsAll(Arrays.asList("2024-05-06", "第19期", "我的分红：38.00", "2024-05-05", "第17期")));
        // Only some rows carry a date line; row 1's must be GONE for the sample rows.
        assertEquals(View.GONE, row(past.findViewById(R.id.recycle), 1).findViewById(R.id.dateLine).getVisibility());
    }

    @Test
    public void performanceProgressFromDecimalAmounts() throws Exception {
        Activity achievement = mine(R.id.yeji, AchievementActivity.class);
        ProgressBar bar = achievement.findViewById(R.id.progress_bar1);
        // The bar works in whole numbers from decimal amounts: 2000.00 gives max 2000 and 1100.00
        // gives progress 1100, matching the text 1100.00/2000.00.
        assertEquals(2000, bar.getMax());
        assertEquals(1100, bar.getProgress());
        assertTrue(StandIn.texts(achievement).containsAll(Arrays.asList("1100.00/2000.00", "1340.00/2200.00", "入围次数：2")));
    }

    @Test
    public void pastPeriodsByMonthSurviveRefreshes() throws Exception {
        Activity past = start(PastOrderActivity.class);
        ExpandableListView list = past.findViewById(R.id.listview);
        SmartRefreshLayout smart = past.findViewById(R.id.smart);
        // Two refreshes, each given 2000 ms, so a reload that added groups instead of replacing
        // them would leave more than two months.
        for (int i = 0; i < 2; i++) {
            smart.autoRefresh();
            pass(2000);
        }
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // Period rows exist only once a group is expanded, so texts are read after expanding and
        // settling.
        list.expandGroup(0);
        StandIn.settle();
        assertTrue(StandIn.texts(past).containsAll(Arrays.asList("2024年5月", "第18期", "当日总分红：12000.00", "2024年4月")));
    }

    @Test
    public void pendingIncomeFilteredByLevel() throws Exception {
        Activity income = start(WaitincomeActivity.class);
        assertTrue(StandIn.texts(income).containsAll(Arrays.asList("好友拼团返利", "+12.00", "2024-05-05 20:00")));
        tap(income, R.id.tvscreen);
        // The level choices come in a PopupWindow, not a dialog, so its content is taken from the
        // application shadow; its four children are the levels.
        ViewGroup levels = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(4, levels.getChildCount());
        // Choosing the third entry must fetch page 1 again with type 2, show that entry's label in
        // tvscreen and leave the two filtered rows.
        tap(levels.getChildAt(2));
        List<String> requests = StandIn.requests();
        assertEquals("POST user.waiting_income method=user.waiting_income limit=10 token=t19 type=2 page=1",
                requests.get(requests.size() - 1));
        assertEquals("VIP会员", ((TextView) income.findViewById(R.id.tvscreen)).getText().toString());
        assertEquals(2, ((RecyclerView) income.findViewById(R.id.recycle)).getAdapter().getItemCount());
    }
}
