/*
 * Robolectric test for automatic group buying, with token t20. It opens the goods list from the
 * group-buy tab's auto button and checks the goods and the already-added row 2. It checks a row
 * and the select-all box. It cancels row 2 through a delete request and expects the list to reload
 * from page 1. It then selects all, opens the add screen and checks the goods ids it sends.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.velrenia.ligou.ui.activity.AutomaticActivity;
import com.velrenia.ligou.ui.activity.AutomaticCreatOrderActivity;
import com.velrenia.ligou.ui.activity.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 拼团 → auto button: goods list, pick, hand the picks on and add them; a tap on an added one cancels it. */
@RunWith(RobolectricTestRunner.class)
public class AutomaticTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t20");
    }

    @Test
    public void pickGoodsAndCancelAnAddedOne() throws Exception {
        Activity main = start(MainActivity.class);
        // Tab 1 is the group-buy tab, which holds the auto button.
        tap(tab(main, 1).findViewById(R.id.automatic));
        Activity auto = open(main, AutomaticActivity.class);
        assertTrue(StandIn.texts(auto).containsAll(Arrays.asList("智利车厘子 2斤", "¥99.00", "有机纯牛奶 250ml×12盒")));
        View list = auto.findViewById(R.id.recycle);
        // Row 2 starts checked because its goods are already added.
        assertTrue(((CheckBox) row(list, 2).findViewById(R.id.check)).isChecked());

        tap(row(list, 0));
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.check)).isChecked());
        // The select-all box is found next to the bottom button; it stays unchecked while any row
        // is unchecked.
        CheckBox all = ((View) auto.findViewById(R.id.button).getParent()).findViewById(R.id.check);
        assertFalse(all.isChecked());

        // Tapping an added row cancels it with del_ids 15, not by checking it.
        tap(row(list, 2));
        List<String> requests = StandIn.requests();
        assertTrue(requests.contains("POST pintuan.auto_group_add_goods method=pintuan.auto_group_add_goods token=t20 del_ids=15"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // After a cancel, the last request is a reload of the goods list from page 1.
        assertTrue(requests.get(requests.size() - 1).startsWith("POST pintuan.auto_group_goods_list method=pintuan.auto_group_goods_list page=1"));

        tap(all);
        Activity add = open(auto, R.id.button, AutomaticCreatOrderActivity.class);
        // Opening the add screen closes the list screen.
        assertTrue(auto.isFinishing());
        tap(add, R.id.button);
        // The add button sends the selected goods ids comma-joined as 201,105,101.
        assertTrue(StandIn.requests().contains("POST pintuan.auto_group_add_goods method=pintuan.auto_group_add_goods token=t20 goods_ids=201,105,101"));
    }
}
