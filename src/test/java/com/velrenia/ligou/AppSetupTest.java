/*
 * Robolectric test of app start. It checks that the home page data is requested with code
 * mobile_home, that the home refresh layout uses the classic header, and that Bugly's upgrade
 * dialog gets its layout and a lifecycle listener.
 */
package com.velrenia.ligou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.beta.Beta;
import com.velrenia.ligou.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's set-up at start: networking, refresh headers, and initSdk's upgrade dialog. */
@RunWith(RobolectricTestRunner.class)
public class AppSetupTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @Test
    public void startSetsUpTheApp() throws Exception {
        // Clears the two Bugly fields first, so the asserts below prove that starting the app set
        // them.
        Beta.upgradeDialogLayoutId = 0;
        Beta.upgradeDialogLifecycleListener = null;
        Activity main = Taps.start(MainActivity.class);

        assertTrue(StandIn.requests().contains("POST pages.get_pages_data method=pages.get_pages_data code=mobile_home"));
        assertTrue(((SmartRefreshLayout) main.findViewById(R.id.refresh)).getRefreshHeader() instanceof ClassicsHeader);

        assertEquals(R.layout.activity_upgrade, Beta.upgradeDialogLayoutId);
        View dialog = LayoutInflater.from(main).inflate(Beta.upgradeDialogLayoutId, null);
        // Runs the dialog's onCreate by hand to check that it wires the view tagged
        // beta_upgrade_feature to a click listener.
        Beta.upgradeDialogLifecycleListener.onCreate(main, dialog, null);
        assertTrue(dialog.findViewWithTag("beta_upgrade_feature").hasOnClickListeners());
    }
}
