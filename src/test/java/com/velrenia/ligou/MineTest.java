/*
 * Drives the fourth tab of MainActivity (index 3) signed out, then signed in, checking its figures
 * and which badges show, and then taps each entry and compares the screen it starts. The
 * controller is kept after setup so that the sign-in done mid-test can reach the screen through a
 * pause and resume.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velrenia.ligou.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.Arrays;

/** The 我的 tab signed out, then signed in with its figures, and where each entry leads. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void setUp() throws IOException {
        StandIn.start();
    }

    @Test
    public void showsTheSignedInUserAndEachEntryOpensItsScreen() throws Exception {
        // Kept as a controller, not only as the activity, because pause().resume() below needs it
        // to make the tab show the session opened later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tab(main, 3);
        // Signed out, the tab shows 请登录 and zero amounts; idleUntil returns whether the condition
        // came true, so assertTrue fails if these texts never appear.
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).containsAll(Arrays.asList("请登录", "¥0.00", "0.00"))));
        // Every order-count badge and the level label stay hidden while no one is signed in.
        for (int badge : new int[]{R.id.ordernum1, R.id.ordernum2, R.id.ordernum3, R.id.ordernum4, R.id.ordernum5, R.id.levelLabel}) {
            assertEquals(View.GONE, main.findViewById(badge).getVisibility());
        }

        StandIn.signIn("t-mine");
        // Signing in alone changes nothing on screen; the figures checked next appear only after
        // this pause and resume cycle.
        controller.pause().resume();
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).containsAll(Arrays.asList("林晓", "￥356.80", "1280.00", "200.00"))));
        assertEquals(View.VISIBLE, main.findViewById(R.id.levelLabel).getVisibility());
        // Even when signed in, R.id.up stays hidden while levelLabel becomes visible.
        assertEquals(View.GONE, main.findViewById(R.id.up).getVisibility());

        // entries and screens are parallel arrays, so index i of one pairs with index i of the
        // other and both must keep the same length and order. For example mineBalance and
        // mineVollcet both lead to RechargeBalance, and guize and yeji both lead to Achievement.
        int[] entries = {R.id.headImg, R.id.mineBalance, R.id.mineIntegral, R.id.levelLabel, R.id.mineAddress,
                R.id.mineVollcet, R.id.shareImg, R.id.mineShare, R.id.allOrder, R.id.order5, R.id.mineCollect,
                R.id.mineFoot, R.id.guize, R.id.mineTeam, R.id.yeji, R.id.mineFuli, R.id.mineSetting};
        String[] screens = {"Mine", "RechargeBalance", "Integral", "MyVip", "AddressManger", "RechargeBalance",
                "NewsUser", "Invitation", "Order", "AfterSalseOrder", "Collect", "Footprint", "Achievement", "Team",
                "Achievement", "Fuli", "Setting"};
        for (int i = 0; i < entries.length; i++) {
            // opened's result is compared with the screen name plus the suffix "Activity", so each
            // entry must start exactly that class.
            assertEquals(screens[i] + "Activity", opened(main, main.findViewById(entries[i])));
        }
    }
}
