package com.velrenia.ligou;

import static org.junit.Assert.assertEquals;

import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BActivity.toInt/toDouble on the amounts the screens read: empty, partly typed and decimal text. */
@RunWith(RobolectricTestRunner.class)
public class AmountTextTest {

    @Test
    public void emptyPartialAndDecimalText() {
        BActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        for (String bad : new String[]{"", ".", "-", null}) {
            assertEquals(0, screen.toInt(bad));
            assertEquals(0, screen.toDouble(bad), 0);
        }
        // A point typed with no decimals yet, as "12.", still reads as 12.
        assertEquals(12, screen.toInt("12."));
        assertEquals(12, screen.toDouble("12."), 0);
        // toInt accepts decimal text, here giving 2000 for "2000.00".
        assertEquals(2000, screen.toInt("2000.00"));
        assertEquals(2000.5, screen.toDouble("2000.50"), 0);
    }
}
