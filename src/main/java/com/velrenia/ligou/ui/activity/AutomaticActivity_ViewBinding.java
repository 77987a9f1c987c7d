/*
 * Wires AutomaticActivity's titlebar, recycle, check, button and smart fields to their views.
 * Clicks on check and button both go to the one onViewClicked(View) handler, which has to tell
 * them apart by the view's id. unbind undoes both steps.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.R;

public class AutomaticActivity_ViewBinding implements Unbinder {
  private AutomaticActivity target;

  /**
   * Kept only so unbind can remove the click listener after the matching target field has been
   * nulled.
   */
  private View buttonView;

  private View checkView;

  public AutomaticActivity_ViewBinding(AutomaticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AutomaticActivity_ViewBinding(final AutomaticActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // check is first found as a plain view, so one lookup both fills the field and receives the
    // listener; castView throws if the view is not a CheckBox.
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onViewClicked'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", CheckBox.class);
    checkView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AutomaticActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recycle = null;
    target.check = null;
    target.button = null;
    target.smart = null;

    // Taking the listeners off removes their reference to the activity, so these views no longer
    // hold it.
    buttonView.setOnClickListener(null);
    buttonView = null;
    checkView.setOnClickListener(null);
    checkView = null;
  }
}
