/*
 * Drives sign-in from a gated entry of the launcher's Mine tab against the StandIn server. Signed
 * out, tapping the balance entry starts LoginActivity, and signing in there sends only user.login.
 * Coming back to the launcher makes Mine load the profile with the token that sign-in stored.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velrenia.ligou.ui.activity.LoginActivity;
import com.velrenia.ligou.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.Arrays;

/** A login-only entry opens sign-in; user.login's token then brings Mine the user.info profile. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() throws IOException {
        StandIn.start();
    }

    @Test
    public void signsInFromAGatedEntry() throws Exception {
        // The controller is kept so that the launcher can later be paused and resumed, as when
        // LoginActivity closes over it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tab(main, 3);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).contains("请登录")));
        // Counting the requests so far lets the check below compare only what the tap and the
        // sign-in send.
        int mark = StandIn.requests().size();
        tap(main, R.id.mineBalance);
        LoginActivity login = logIn(shadowOf(main).getNextStartedActivity());
        assertTrue(login.isFinishing());
        // Exactly one request follows the mark, so the gated tap itself sends nothing.
        assertEquals(Arrays.asList("POST user.login method=user.login mobile=13800000000 password=secret"),
                StandIn.requestsSince(mark));
        assertEquals(200, shadowOf(login).getResultCode());

        controller.pause().resume();
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).contains("林晓")));
        assertTrue(StandIn.requests().contains("POST user.info method=user.info token=8f14e45fceea167a5a36dedd4bea2543"));
    }
}
