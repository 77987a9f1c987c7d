package com.velrenia.ligou;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

/** Taps the order and payment tests share. */
final class Taps {
    private Taps() {
    }

    /** Taps the bottom tab 我的 of the launcher and waits for its answers. */
    static void mine(Activity main) throws Exception {
        tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(3));
        StandIn.settle();
    }

    /**
     * Taps a view as a user does, some time after the last tap: ButterKnife's click debounce lets
     * one click through until the main looper runs, and a test's end drops that run.
     */
    static void tap(View view) throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
    }

    /** Opens the screen a jump asked for. */
    static Activity follow(Intent intent, Class<? extends Activity> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks the shown text, e.g. a dialog's button. */
    static void click(View view, String text) throws ReflectiveOperationException {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            tap(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The list's rows, laid out on a tall screen. */
    static RecyclerView rows(View root) {
        RecyclerView rows = root.findViewById(R.id.recycle);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }
}
