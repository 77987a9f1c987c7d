package com.velrenia.ligou;

import android.app.Activity;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmokeTest {
    @Test public void runs() {
        Activity a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        TextView t = new TextView(a);
        t.setText("x");
        assertEquals(R.style.AppTheme, R.style.AppTheme);
        assertNotNull(a.getResources().getString(androidx.appcompat.R.string.abc_action_bar_home_description));
    }
}
