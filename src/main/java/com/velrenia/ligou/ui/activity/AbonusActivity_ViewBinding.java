/*
 * Links AbonusActivity's annotated fields to views in its layout and routes clicks on past and
 * rule to onViewClicked. unbind undoes all of it. The one-argument constructor searches the
 * activity's decor view, and the two-argument one searches any given root. unbind may run only
 * once: a second call throws because target is already null.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.ligou.R;
import com.velrenia.ligou.ui.view.TextAloneView;

public class AbonusActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so the activity is no longer referenced from here.
   */
  private AbonusActivity target;

  /**
   * Kept so unbind can detach the past listener after the activity's field has been cleared.
   */
  private View view2131231499;

  private View view2131231607;

  public AbonusActivity_ViewBinding(AbonusActivity target) {
    // The decor view is the window's root, so any view in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public AbonusActivity_ViewBinding(final AbonusActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is missing or the
    // view has a different type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.textalone = Utils.findRequiredViewAsType(source, R.id.textalone, "field 'textalone'", TextAloneView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.past, "field 'past' and method 'onViewClicked'");
    target.past = Utils.castView(view, R.id.past, "field 'past'", TextView.class);
    view2131231499 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been processed,
    // so a fast double tap opens the target screen once.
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
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
  }

  @Override
  public void unbind() {
    AbonusActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.textalone = null;
    target.money = null;
    target.past = null;
    target.rule = null;
    target.name = null;
    target.times = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // already null.
    view2131231499.setOnClickListener(null);
    view2131231499 = null;
    view2131231607.setOnClickListener(null);
    view2131231607 = null;
  }
}
