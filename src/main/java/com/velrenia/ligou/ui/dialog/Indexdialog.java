package com.velrenia.ligou.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The home page's dialog; the home page creates it, but never fills or shows it.
 */
public class Indexdialog extends Dialog {

    public Indexdialog(Context context) {
        super(context);
    }
}
