package com.velrenia.ligou.ui.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most one point and two decimals. Of a longer insertion, such as a
 * setText, the longest prefix that keeps the amount valid is kept.
 */
public class CashierInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String before = dest.subSequence(0, dstart).toString();
        String after = dest.subSequence(dend, dest.length()).toString();
        for (int i = end; i > start; i--) {
            if ((before + source.subSequence(start, i) + after).matches("\\d*(\\.\\d{0,2})?")) {
                return i == end ? null : source.subSequence(start, i);
            }
        }
        return "";
    }
}
