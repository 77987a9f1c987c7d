package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.flyco.tablayout.CommonTabLayout;
import com.velrenia.ligou.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

/** The launcher opens on 首页 and the four tabs switch their fragments. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws IOException {
        StandIn.start();
    }

    @Test
    public void opensOnHomeAndTheTabsSwitch() throws Exception {
        MainActivity main = start(MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.tabs);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).contains("五常大米 5kg")));
        assertEquals(0, tabs.getCurrentTab());
        // What only each tab shows: 拼团's categories, a points item, Mine signed out, home goods again.
        String[] shows = {"3人团", "纯棉毛巾三条装", "请登录", "五常大米 5kg"};
        for (int i = 1; i <= 4; i++) {
            tab(main, i % 4);
            String shown = shows[i - 1];
            assertTrue(shown, StandIn.idleUntil(() -> StandIn.texts(main).contains(shown)));
            assertEquals(i % 4, tabs.getCurrentTab());
            assertFalse(StandIn.texts(main).contains(shows[(i + 2) % 4]));
        }
        // Turned on 积分商城 while the banner image loads: the re-created launcher keeps the tab.
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class).setup();
        tab(turned.get(), 2);
        turned.recreate();
        StandIn.settle();
        assertEquals(2, ((CommonTabLayout) turned.get().findViewById(R.id.tabs)).getCurrentTab());
    }
}
