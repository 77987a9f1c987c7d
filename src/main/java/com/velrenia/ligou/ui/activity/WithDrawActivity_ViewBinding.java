/*
 * Butter Knife binding that assigns the withdrawal screen's views to the activity's fields by id.
 * It sends clicks on the card picker and the withdraw button to onViewClicked, which tells them
 * apart by view id. unbind clears every field, detaches both click listeners, and throws if it is
 * called a second time.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.ligou.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  /**
   * Kept so that unbind can remove the click listener from the card picker.
   */
  private View bankselectView;

  /**
   * Kept so that unbind can remove the click listener from the withdraw button.
   */
  private View btnView;

  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.low = Utils.findRequiredViewAsType(source, R.id.low, "field 'low'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bankselect, "field 'bankselect' and method 'onViewClicked'");
    target.bankselect = Utils.castView(view, R.id.bankselect, "field 'bankselect'", LinearLayout.class);
    bankselectView = view;
    // DebouncingOnClickListener drops further clicks that come right after one has been handled,
    // so a quick double tap does not start the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.overstep = Utils.findRequiredViewAsType(source, R.id.overstep, "field 'overstep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    // Debouncing here keeps a quick double tap on the withdraw button from opening two confirm
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.bank = null;
    target.low = null;
    target.bankselect = null;
    target.edit = null;
    target.balance = null;
    target.overstep = null;
    target.btn = null;

    // The listeners hold the activity, so they are detached before the view references are
    // dropped.
    bankselectView.setOnClickListener(null);
    bankselectView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
