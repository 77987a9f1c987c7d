package com.velrenia.ligou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velrenia.ligou.ui.activity.MainActivity;

import org.robolectric.Robolectric;

/** A user's taps for the tests of jobs 19-23: tabs, rows, and following the screen a tap opens. */
final class UserSteps {

    private UserSteps() {
    }

    static Activity main() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle();
        return main;
    }

    /** Taps bottom tab index of the launcher and returns the shown tab's view. */
    static View tab(Activity main, int index) throws Exception {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(index).performClick();
        StandIn.settle();
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getView();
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

    static Activity tap(Activity from, View view) throws Exception {
        view.performClick();
        return open(from);
    }

    static Activity tap(Activity from, int id) throws Exception {
        return tap(from, from.findViewById(id));
    }

    static View row(View list, int position) {
        return ((RecyclerView) list).getLayoutManager().findViewByPosition(position);
    }
}
