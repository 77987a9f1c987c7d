// Stands in for TitleBar's OnTitleBarListener (com.hjq.bar, versions up to 9.2): clicks on the bar's three parts.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
