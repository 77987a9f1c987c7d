package com.velrenia.ligou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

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
import java.util.List;

/** Job 6: a login-only entry opens sign-in; user.login's token then brings Mine the user.info profile. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() throws IOException {
        StandIn.start();
    }

    @Test
    public void signsInFromAGatedEntry() throws IOException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(3).performClick();
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).contains("请登录")));
        int mark = StandIn.requests().size();
        main.findViewById(R.id.mineBalance).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.password)).setText("secret");
        login.findViewById(R.id.login).performClick();
        assertTrue(StandIn.idleUntil(login::isFinishing));
        List<String> sent = StandIn.requests();
        assertEquals(Arrays.asList("POST user.login method=user.login mobile=13800000000 password=secret"),
                sent.subList(mark, sent.size()));
        assertEquals(200, shadowOf(login).getResultCode());

        controller.pause().resume();
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).contains("林晓")));
        assertTrue(StandIn.requests().contains("POST user.info method=user.info token=8f14e45fceea167a5a36dedd4bea2543"));
    }
}
