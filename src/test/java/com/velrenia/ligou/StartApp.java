package com.velrenia.ligou;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the stand-in with the sample data, launches the manifest's
 * launcher activity as Android does, waits for the answers and prints what the screen shows and
 * what the stand-in received. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandIn.start();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        StandIn.settle();
        System.out.println("==== " + type.getSimpleName() + " shows:");
        for (String text : StandIn.texts(activity)) {
            System.out.println(text.replace('\n', ' '));
        }
        System.out.println("==== the shop server stand-in received:");
        for (String request : StandIn.requests()) {
            System.out.println(request);
        }
    }
}
