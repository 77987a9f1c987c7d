package com.velrenia.ligou.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The order screen's coupon dialog; the first commit only creates it, it never fills or shows it.
 */
public class Coupondialog extends Dialog {

    public Coupondialog(Context context) {
        super(context);
    }
}
