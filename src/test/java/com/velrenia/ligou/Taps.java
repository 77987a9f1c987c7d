package com.velrenia.ligou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.ui.activity.LoginActivity;
import com.velrenia.ligou.ui.activity.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A user's steps: taps, tabs, rows, and opening the screen a tap or jump started, each waiting for the answers. */
final class Taps {
    private Taps() {
    }

    /** Taps a view as a user does, some time after the last tap, and waits for the answers. */
    static void tap(View view) throws Exception {
        StandIn.enableClicks();
        view.performClick();
        StandIn.settle();
    }

    static void tap(Activity activity, int id) throws Exception {
        tap(activity.findViewById(id));
    }

    /** Taps the shown text under root, e.g. a dialog's button. */
    static void tap(View root, String text) throws Exception {
        tap(find(root, text));
    }

    static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view and answers the screen it started, by its name in ui.activity (null: none). */
    static String opened(Activity from, View view) throws Exception {
        tap(view);
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName().replace(".ui.activity.", "");
    }

    /** Taps bottom tab index of the launcher and answers the shown tab's view. */
    static View tab(Activity main, int index) throws Exception {
        tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(index));
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Builds the screen the Intent names, as Android does, and waits for its answers. */
    static <T extends Activity> T follow(Intent intent, Class<T> cls) throws Exception {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(cls, intent).setup().get();
        StandIn.settle();
        return next;
    }

    /** Opens the screen from started last. */
    static <T extends Activity> T open(Activity from, Class<T> cls) throws Exception {
        return follow(shadowOf(from).getNextStartedActivity(), cls);
    }

    /** Taps the view id of from and opens the screen it started. */
    static <T extends Activity> T open(Activity from, int id, Class<T> cls) throws Exception {
        tap(from, id);
        return open(from, cls);
    }

    /** Opens an entry of the launcher's 我的 tab. */
    static <T extends Activity> T mine(int entry, Class<T> cls) throws Exception {
        Activity main = start(MainActivity.class);
        tab(main, 3);
        return open(main, entry, cls);
    }

    /** Starts the screen on its own, as the launcher starts MainActivity. */
    static <T extends Activity> T start(Class<T> cls) throws Exception {
        return follow(new Intent(RuntimeEnvironment.getApplication(), cls), cls);
    }

    /** Opens cls as a screen's jump(cls, parameter) does: the parameters pass through BaseFramework's cache. */
    static <T extends Activity> T jump(Class<T> cls, JumpParameter parameter) throws Exception {
        BaseActivity caller = start(MainActivity.class);
        caller.jump(cls, parameter);
        return open(caller, cls);
    }

    /** Signs in on the LoginActivity the Intent opens, with the sample user, and waits until it closes. */
    static LoginActivity logIn(Intent intent) throws Exception {
        LoginActivity login = follow(intent, LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.password)).setText("secret");
        login.findViewById(R.id.login).performClick();
        StandIn.idleUntil(login::isFinishing);
        return login;
    }

    /** The list's row at the position, as laid out. */
    static View row(View list, int position) {
        return ((RecyclerView) list).getLayoutManager().findViewByPosition(position);
    }

    /** Lays the screen out on a tall window, so that lists create their rows. */
    static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        return root;
    }

    /** What a pull to refresh of the layout starts once the pull ends: its listener, with the answers still to come. */
    static void pull(SmartRefreshLayout smart) throws ReflectiveOperationException {
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(smart)).onRefresh(smart);
    }

    /** Lets time pass (animations such as a pull to refresh), then waits for the answers. */
    static void pass(int millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        StandIn.settle();
    }
}
