package com.velrenia.ligou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.ui.activity.MainActivity;
import com.velrenia.ligou.ui.activity.MineActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;

/** A user's taps for the tests of jobs 13-18 (wallet, withdraw, cards, VIP, invite, red packets). */
final class MineSteps {
    private MineSteps() {
    }

    /** The launcher, switched to its 我的 tab. */
    static Activity mine() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(3));
        return main;
    }

    /**
     * Taps as a user does, some time after the last tap (ButterKnife lets one click through until the main looper
     * runs, and a test's end drops that run), and waits for the answers.
     */
    static void tap(View view) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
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

    /** Builds the screen the last tap in from started, and waits for its answers. */
    static Activity open(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        StandIn.settle();
        return next;
    }

    /** Opens cls as a screen's jump(cls, parameter) does: the parameters pass through BaseFramework's cache. */
    static Activity jump(Class<? extends Activity> cls, JumpParameter parameter) throws Exception {
        BaseActivity caller = Robolectric.buildActivity(MineActivity.class).setup().get();
        caller.jump(cls, parameter);
        return open(caller);
    }

    static Activity open(Activity from, int id) throws Exception {
        tap(from, id);
        return open(from);
    }

    /** Lets time pass (animations such as a pull to refresh), then waits for the answers. */
    static void pass(int millis) throws Exception {
        for (int i = 0; i < millis / 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        StandIn.settle();
    }

    /** Lays the screen out on a tall window, so that lists create their rows. */
    static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        return root;
    }

    /** The requests the stand-in received after the first skip ones, one line each. */
    static String sentAfter(int skip) throws Exception {
        List<String> all = StandIn.requests();
        return String.join("\n", all.subList(skip, all.size()));
    }
}
