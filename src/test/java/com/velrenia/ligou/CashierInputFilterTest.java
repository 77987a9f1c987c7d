/*
 * Feeds text into an EditText whose only filter is CashierInputFilter, using setText, append and
 * insert, and checks what the filter keeps each time.
 */
package com.velrenia.ligou;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import com.velrenia.ligou.ui.view.CashierInputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The money field's filter: digits, at most one point, at most two decimals. */
@RunWith(RobolectricTestRunner.class)
public class CashierInputFilterTest {

    @Test
    public void keepsDigitsOnePointAndTwoDecimals() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setFilters(new InputFilter[]{new CashierInputFilter()});
        // Whole-text input is trimmed, not refused: 12.345 keeps only its first two decimals.
        edit.setText("12.345");
        assertEquals("12.34", edit.getText().toString());
        // Once two decimals exist, more digits after the point are dropped, yet a digit inserted
        // before the point is still taken.
        edit.getText().append("5");
        assertEquals("12.34", edit.getText().toString());
        edit.getText().insert(0, "9");
        assertEquals("912.34", edit.getText().toString());
        // A second point and all that follows it are cut, and a point appended to 1.2 is refused.
        edit.setText("1.2.3");
        assertEquals("1.2", edit.getText().toString());
        edit.getText().append(".");
        assertEquals("1.2", edit.getText().toString());
        // A letter is refused outright.
        edit.setText("7");
        edit.getText().append("a");
        assertEquals("7", edit.getText().toString());
        // A leading point is accepted, and so is a trailing one with no decimals yet, as 1. shows.
        edit.getText().insert(0, ".");
        assertEquals(".7", edit.getText().toString());
        edit.setText("");
        edit.getText().append("1");
        edit.getText().append(".");
        assertEquals("1.", edit.getText().toString());
    }
}
