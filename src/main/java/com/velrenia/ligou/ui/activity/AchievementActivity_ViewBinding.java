/*
 * Links AchievementActivity's annotated fields, including the progress bars and the refresh
 * layout, to views in its layout, and routes clicks on past and rule to onViewClicked. unbind
 * clears every field and detaches both listeners. The one-argument constructor searches the
 * activity's decor view, and the two-argument one searches a supplied root. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.R;
import com.velrenia.ligou.ui.view.TextAloneView;

public class AchievementActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which also marks the bindings as gone.
   */
  private AchievementActivity target;

  /**
   * Holds the past view so its listener can be removed in unbind; the next field does the same for
   * rule.
   */
  private View view2131231499;

  private View view2131231607;

  public AchievementActivity_ViewBinding(AchievementActivity target) {
    // Uses the window's decor view as the root, so every id in the activity layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public AchievementActivity_ViewBinding(final AchievementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field description, when the id is missing or the
    // view is the wrong type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.textalone = Utils.findRequiredViewAsType(source, R.id.textalone, "field 'textalone'", TextAloneView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.past, "field 'past' and method 'onViewClicked'");
    target.past = Utils.castView(view, R.id.past, "field 'past'", TextView.class);
    view2131231499 = view;
    // The debouncing listener ignores extra clicks until the current one has been handled, so a
    // double tap jumps once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onViewClicked'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", TextView.class);
    view2131231607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click bindings and are only read or filled by the activity.
    target.xiaofei = Utils.findRequiredViewAsType(source, R.id.xiaofei, "field 'xiaofei'", TextView.class);
    target.ruwei = Utils.findRequiredViewAsType(source, R.id.ruwei, "field 'ruwei'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'progressBar1'", ProgressBar.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progressBar2'", ProgressBar.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    // The refresh layout is bound like any other field, and no listener is attached to it here.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AchievementActivity target = this.target;
    // Rejects a repeated unbind instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity's view fields must not be used after unbind.
    target.titlebar = null;
    target.times = null;
    target.textalone = null;
    target.money = null;
    target.past = null;
    target.rule = null;
    target.xiaofei = null;
    target.ruwei = null;
    target.progressBar1 = null;
    target.text1 = null;
    target.progressBar2 = null;
    target.text2 = null;
    target.smart = null;

    // Detaching the listeners stops later clicks from reaching onViewClicked on an activity whose
    // views are cleared.
    view2131231499.setOnClickListener(null);
    view2131231499 = null;
    view2131231607.setOnClickListener(null);
    view2131231607 = null;
  }
}
