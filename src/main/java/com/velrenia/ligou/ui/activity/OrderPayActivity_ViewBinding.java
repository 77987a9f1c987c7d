/*
 * Connects an OrderPayActivity to its views. The constructor looks up each required view by id in
 * the source view, casts it to the field's type and stores it on the activity. It also hooks the
 * four tappable views (btn, balanceLine, integralLine, vollcetLine) to the activity's single
 * onClick. This object keeps references to those four views so unbind can later detach their
 * listeners. unbind must follow the constructor and may run only once; it clears every field it
 * set, removes the listeners and releases the activity.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.ligou.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderPayActivity target;

  /**
   * Held only so unbind can remove the click listener from btn. The other three view fields below
   * serve the same purpose for their views.
   */
  private View btnView;

  private View balanceLineView;

  private View integralLineView;

  private View vollcetLineView;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the activity's
   * current content; call it after the layout has been set.
   */
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field (the quoted text) if the id is
   * missing from source or the view has the wrong type. A layout change that drops or retypes one
   * of these ids therefore fails here at bind time rather than later.
   */
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view across its lookup, its cast and its listener setup.
    View view;
    target.orderNums = Utils.findRequiredViewAsType(source, R.id.orderNums, "field 'orderNums'", TextView.class);
    target.orderprice = Utils.findRequiredViewAsType(source, R.id.orderprice, "field 'orderprice'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // For clickable ids the view is fetched first as a plain View and then cast, so the same
    // object receives both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another one, before
    // the main thread has run its next task. It forwards the rest to target.onClick with the
    // tapped view, so onClick must tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    // balanceLine, integralLine and vollcetLine follow the same pattern as btn, and all four route
    // to the same onClick.
    view = Utils.findRequiredView(source, R.id.balanceLine, "field 'balanceLine' and method 'onClick'");
    target.balanceLine = Utils.castView(view, R.id.balanceLine, "field 'balanceLine'", RelativeLayout.class);
    balanceLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integralLine, "field 'integralLine' and method 'onClick'");
    target.integralLine = Utils.castView(view, R.id.integralLine, "field 'integralLine'", RelativeLayout.class);
    integralLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ibanance = Utils.findRequiredViewAsType(source, R.id.ibanance, "field 'ibanance'", TextView.class);
    target.icheck = Utils.findRequiredViewAsType(source, R.id.icheck, "field 'icheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.vollcetLine, "field 'vollcetLine' and method 'onClick'");
    target.vollcetLine = Utils.castView(view, R.id.vollcetLine, "field 'vollcetLine'", RelativeLayout.class);
    vollcetLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vcheck = Utils.findRequiredViewAsType(source, R.id.vcheck, "field 'vcheck'", CheckBox.class);
    target.orderLine = Utils.findRequiredViewAsType(source, R.id.orderLine, "field 'orderLine'", RelativeLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.bname = Utils.findRequiredViewAsType(source, R.id.bname, "field 'bname'", TextView.class);
    target.bimg = Utils.findRequiredViewAsType(source, R.id.bimg, "field 'bimg'", ImageView.class);
    target.vimg = Utils.findRequiredViewAsType(source, R.id.vimg, "field 'vimg'", ImageView.class);
    target.iimg = Utils.findRequiredViewAsType(source, R.id.iimg, "field 'iimg'", ImageView.class);
    target.vname = Utils.findRequiredViewAsType(source, R.id.vname, "field 'vname'", TextView.class);
    target.iname = Utils.findRequiredViewAsType(source, R.id.iname, "field 'iname'", TextView.class);
    target.needpay = Utils.findRequiredViewAsType(source, R.id.needpay, "field 'needpay'", TextView.class);
    target.bbalanceLine = Utils.findRequiredViewAsType(source, R.id.bbalanceLine, "field 'bbalanceLine'", LinearLayout.class);
    target.brechage = Utils.findRequiredViewAsType(source, R.id.brechage, "field 'brechage'", TextView.class);
    target.bbalance = Utils.findRequiredViewAsType(source, R.id.bbalance, "field 'bbalance'", TextView.class);
    target.vedit = Utils.findRequiredViewAsType(source, R.id.vedit, "field 'vedit'", EditText.class);
    target.bedit = Utils.findRequiredViewAsType(source, R.id.bedit, "field 'bedit'", EditText.class);
    target.vvollectLine = Utils.findRequiredViewAsType(source, R.id.vvollectLine, "field 'vvollectLine'", LinearLayout.class);
    target.vvollect = Utils.findRequiredViewAsType(source, R.id.vvollect, "field 'vvollect'", TextView.class);
    target.vrechage = Utils.findRequiredViewAsType(source, R.id.vrechage, "field 'vrechage'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException. The target reference is cleared first and then
   * each view field, so the activity no longer holds its views through this binding.
   */
  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNums = null;
    target.orderprice = null;
    target.recycle = null;
    target.btn = null;
    target.check = null;
    target.balanceLine = null;
    target.integralLine = null;
    target.ibanance = null;
    target.icheck = null;
    target.vollcetLine = null;
    target.vcheck = null;
    target.orderLine = null;
    target.titlebar = null;
    target.bname = null;
    target.bimg = null;
    target.vimg = null;
    target.iimg = null;
    target.vname = null;
    target.iname = null;
    target.needpay = null;
    target.bbalanceLine = null;
    target.brechage = null;
    target.bbalance = null;
    target.vedit = null;
    target.bedit = null;
    target.vvollectLine = null;
    target.vvollect = null;
    target.vrechage = null;

    // The listeners are anonymous classes that capture target, so they are removed before the view
    // references are dropped. Otherwise the views would keep the activity reachable.
    btnView.setOnClickListener(null);
    btnView = null;
    balanceLineView.setOnClickListener(null);
    balanceLineView = null;
    integralLineView.setOnClickListener(null);
    integralLineView = null;
    vollcetLineView.setOnClickListener(null);
    vollcetLineView = null;
  }
}
