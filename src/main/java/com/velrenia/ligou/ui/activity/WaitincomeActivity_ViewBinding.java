/*
 * Binds WaitincomeActivity's title bar, filter label, overlay, list and refresh layout to views by
 * id. It also routes taps on the filter label to onViewClicked. unbind nulls every bound field and
 * detaches the click listener, so the view no longer calls into the activity. The one-argument
 * constructor searches from the window's decor view, and a missing id or wrong view type makes a
 * lookup throw.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.R;

public class WaitincomeActivity_ViewBinding implements Unbinder {
  private WaitincomeActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View tvscreenClickView;

  public WaitincomeActivity_ViewBinding(WaitincomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitincomeActivity_ViewBinding(final WaitincomeActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The label is looked up once as a plain view, used both as the field and as the click source,
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tvscreen, "field 'tvscreen' and method 'onViewClicked'");
    target.tvscreen = Utils.castView(view, R.id.tvscreen, "field 'tvscreen'", TextView.class);
    tvscreenClickView = view;
    // A debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    WaitincomeActivity target = this.target;
    // A second unbind is rejected, which also prevents a null tvscreenClickView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvscreen = null;
    target.recycle = null;
    target.smart = null;
    target.view = null;

    // Detaching the listener stops later taps from reaching an activity whose fields are now null.
    tvscreenClickView.setOnClickListener(null);
    tvscreenClickView = null;
  }
}
