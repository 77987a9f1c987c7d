package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velrenia.ligou.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * BFragment.getLogin as the tabs use it, one case a branch: signed out, a login-only entry (拼团's
 * 我参与的) opens LoginActivity and sends nothing; once a token is stored it sends its request.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInGateTest {

    @Before
    public void setUp() throws IOException {
        StandIn.start();
    }

    @Test
    public void loginOnlyEntryWaitsForAToken() throws Exception {
        MainActivity main = start(MainActivity.class);
        tab(main, 1);
        int mark = StandIn.requests().size();
        assertEquals("LoginActivity", opened(main, main.findViewById(R.id.btn3)));
        assertEquals(mark, StandIn.requests().size());

        StandIn.signIn("t-gate");
        assertNull(opened(main, main.findViewById(R.id.btn3)));
        assertTrue(StandIn.lastSent("pintuan.group_participate_in_list").endsWith("token=t-gate"));
    }
}
