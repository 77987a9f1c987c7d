/*
 * Finds the title bar, tab layout and view pager of MyCardActivity under a root view and stores
 * them in the activity's fields, then clears them in unbind.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;
import com.velrenia.ligou.R;

public class MyCardActivity_ViewBinding implements Unbinder {
    private MyCardActivity target;

    /**
     * With no root given, the window's decor view is searched, so the activity's content must
     * already be set.
     */
    public MyCardActivity_ViewBinding(MyCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCardActivity_ViewBinding(MyCardActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyCardActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.tablayout = null;
        target.viewPager = null;
    }
}
