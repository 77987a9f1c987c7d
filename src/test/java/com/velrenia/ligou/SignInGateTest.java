package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrenia.ligou.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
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
    public void loginOnlyEntriesWaitForAToken() throws Exception {
        main = start(MainActivity.class);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).contains("五常大米 5kg")));
        gate(0, R.id.msg, "MsgListActivity");
        gate(1, R.id.automatic, "AutomaticActivity");
        gate(1, R.id.btn3, null);
        gate(3, R.id.mineSetting, "SettingActivity");
    }

    /** Taps the entry signed out, then signed in; a null screen means the entry sends a request instead. */
    private void gate(int tab, int entry, String screen) throws Exception {
        StandIn.signIn("");
        tab(main, tab);
        int mark = StandIn.requests().size();
        assertEquals("LoginActivity", opened(main, main.findViewById(entry)));
        assertEquals(mark, StandIn.requests().size());

        StandIn.signIn("t-gate");
        assertEquals(screen, opened(main, main.findViewById(entry)));
        if (screen == null) {
            List<String> sent = StandIn.requests();
            assertTrue(sent.get(sent.size() - 1).endsWith("token=t-gate"));
        }
    }
}
