package com.velrenia.ligou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.velrenia.ligou.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

/**
 * BFragment.getLogin as the tabs use it: signed out, a login-only entry opens LoginActivity and sends
 * nothing; once a token is stored the same entry goes on (拼团's 我参与的 by its request).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInGateTest {
    private MainActivity main;

    @Before
    public void setUp() throws IOException {
        StandIn.start();
    }

    @Test
    public void loginOnlyEntriesWaitForAToken() throws IOException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).contains("五常大米 5kg")));
        gate(0, R.id.msg, "MsgListActivity");
        gate(1, R.id.automatic, "AutomaticActivity");
        gate(1, R.id.btn3, null);
        gate(3, R.id.mineSetting, "SettingActivity");
    }

    /** Taps the entry signed out, then signed in; a null screen means the entry sends a request instead. */
    private void gate(int tab, int entry, String screen) throws IOException {
        StandIn.signIn("");
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(tab).performClick();
        StandIn.settle();
        int mark = StandIn.requests().size();
        assertEquals("LoginActivity", tap(entry));
        StandIn.settle();
        assertEquals(mark, StandIn.requests().size());

        StandIn.signIn("t-gate");
        assertEquals(screen, tap(entry));
        if (screen == null) {
            StandIn.settle();
            List<String> sent = StandIn.requests();
            assertTrue(sent.get(sent.size() - 1).endsWith("token=t-gate"));
        }
    }

    private String tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
