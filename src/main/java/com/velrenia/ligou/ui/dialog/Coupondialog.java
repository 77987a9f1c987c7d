package com.velrenia.ligou.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The order screen's coupon dialog; the order screen creates it, but never fills or shows it.
 */
public class Coupondialog extends Dialog {

    public Coupondialog(Context context) {
        super(context);
    }
}
