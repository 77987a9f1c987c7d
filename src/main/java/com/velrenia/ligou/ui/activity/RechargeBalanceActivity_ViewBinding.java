/*
 * Binds a RechargeBalanceActivity's title bar, list, refresh layout, drawer, grid and text views
 * by id. Taps on six of them (type, reset, btnok, recharge, bank, withDarw) go to the activity's
 * one onClick. The six clickable views are also held here so unbind can take their listeners off
 * again. unbind releases every field and listener and may be called only once after construction.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.R;

public class RechargeBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private RechargeBalanceActivity target;

  /**
   * This field and the five view fields after it are held only so unbind can detach the click
   * listeners set in the constructor.
   */
  private View bankView;

  private View rechargeView;

  private View typeView;

  private View withDarwView;

  private View resetView;

  private View btnokView;

  public RechargeBalanceActivity_ViewBinding(RechargeBalanceActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id absent from source, or a view of the wrong type, throws IllegalStateException with the
   * quoted field text. A layout change that loses one of these ids therefore fails at binding
   * time.
   */
  public RechargeBalanceActivity_ViewBinding(final RechargeBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.balanceType = Utils.findRequiredViewAsType(source, R.id.balanceType, "field 'balanceType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onClick'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeView = view;
    // Debounced: a click arriving right after another is dropped. The rest go to target.onClick
    // with the tapped view, which has to tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // The field drawerLayout is filled from the id drawer_layout; the names differ, so renaming
    // one leaves the other unchanged.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnok, "field 'btnok' and method 'onClick'");
    target.btnok = Utils.castView(view, R.id.btnok, "field 'btnok'", TextView.class);
    btnokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.draw = Utils.findRequiredViewAsType(source, R.id.draw, "field 'draw'", LinearLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onClick'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank, "field 'bank' and method 'onClick'");
    target.bank = Utils.castView(view, R.id.bank, "field 'bank'", TextView.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withDarw, "field 'withDarw' and method 'onClick'");
    target.withDarw = Utils.castView(view, R.id.withDarw, "field 'withDarw'", TextView.class);
    withDarwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeBalanceActivity target = this.target;
    // A second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.balanceType = null;
    target.type = null;
    target.recycle = null;
    target.smart = null;
    target.drawerLayout = null;
    target.reset = null;
    target.btnok = null;
    target.draw = null;
    target.gridview = null;
    target.balance = null;
    target.recharge = null;
    target.bank = null;
    target.withDarw = null;

    // The listeners capture target, so removing them before dropping the view references keeps the
    // views from holding the activity after unbinding.
    bankView.setOnClickListener(null);
    bankView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    withDarwView.setOnClickListener(null);
    withDarwView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    btnokView.setOnClickListener(null);
    btnokView = null;
  }
}
