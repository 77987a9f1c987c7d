/*
 * Connects CreatOrderActivity's order-form fields to the views in its layout and sends taps on
 * ziti, kuaidi, addShip, ship, invoiceLine, integralPay, btn, coupon, zitiAddressLine, balancePay
 * and chongzhi to one onViewClicked(View) handler, which must branch on the view's id. Each
 * clickable view is also kept in its own field, so unbind can remove its listener while nulling
 * every bound field on the activity.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.ligou.R;

public class CreatOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private CreatOrderActivity target;

  /**
   * This and the other ...View fields exist only so unbind can clear the listeners; where the
   * target has a matching field, both point to the same view.
   */
  private View zitiView;

  private View kuaidiView;

  private View addShipView;

  private View balancePayView;

  private View integralPayView;

  private View btnView;

  private View invoiceLineView;

  private View zitiAddressLineView;

  private View shipView;

  private View chongzhiView;

  private View couponView;

  /**
   * Looks the views up from the window's decor view, so setContentView must have run already.
   */
  public CreatOrderActivity_ViewBinding(CreatOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException naming the description
   * string, and castView throws if the view has a different type.
   */
  public CreatOrderActivity_ViewBinding(final CreatOrderActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain views first, so one lookup both fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.ziti, "field 'ziti' and method 'onViewClicked'");
    target.ziti = Utils.castView(view, R.id.ziti, "field 'ziti'", LinearLayout.class);
    zitiView = view;
    // DebouncingOnClickListener drops rapid repeat taps; every listener here calls the same
    // onViewClicked(View) and passes it the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zTname and zTaddress are bound without listeners.
    target.zTname = Utils.findRequiredViewAsType(source, R.id.zTname, "field 'zTname'", TextView.class);
    target.zTaddress = Utils.findRequiredViewAsType(source, R.id.zTaddress, "field 'zTaddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kuaidi, "field 'kuaidi' and method 'onViewClicked'");
    target.kuaidi = Utils.castView(view, R.id.kuaidi, "field 'kuaidi'", LinearLayout.class);
    kuaidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // kuaidiLine is bound without a listener; only kuaidi reacts to taps.
    target.kuaidiLine = Utils.findRequiredViewAsType(source, R.id.kuaidiLine, "field 'kuaidiLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addShip, "field 'addShip' and method 'onViewClicked'");
    target.addShip = Utils.castView(view, R.id.addShip, "field 'addShip'", RelativeLayout.class);
    addShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The consignee name, phone and address views have no listener of their own; taps on addShip,
    // bound just above, reach onViewClicked.
    target.consigneeName = Utils.findRequiredViewAsType(source, R.id.consigneeName, "field 'consigneeName'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consigneePhone, "field 'consigneePhone'", TextView.class);
    target.consigneeAddress = Utils.findRequiredViewAsType(source, R.id.consigneeAddress, "field 'consigneeAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ship, "field 'ship' and method 'onViewClicked'");
    target.ship = Utils.castView(view, R.id.ship, "field 'ship'", LinearLayout.class);
    shipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price, freight, coupon and invoice texts get no listener; the tappable invoice view is
    // invoiceLine, bound below.
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.goodsFreight = Utils.findRequiredViewAsType(source, R.id.goodsFreight, "field 'goodsFreight'", TextView.class);
    target.goodsCoupon = Utils.findRequiredViewAsType(source, R.id.goodsCoupon, "field 'goodsCoupon'", TextView.class);
    target.invoice = Utils.findRequiredViewAsType(source, R.id.invoice, "field 'invoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invoiceLine, "field 'invoiceLine' and method 'onViewClicked'");
    target.invoiceLine = Utils.castView(view, R.id.invoiceLine, "field 'invoiceLine'", RelativeLayout.class);
    invoiceLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // canUseIntegral gets no listener, while integralPay, bound next, takes taps.
    target.canUseIntegral = Utils.findRequiredViewAsType(source, R.id.canUseIntegral, "field 'canUseIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integralPay, "field 'integralPay' and method 'onViewClicked'");
    target.integralPay = Utils.castView(view, R.id.integralPay, "field 'integralPay'", RelativeLayout.class);
    integralPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // balancecheck and integralcheck get no listener here; balancePay and integralPay do.
    target.canUsebalance = Utils.findRequiredViewAsType(source, R.id.canUsebalance, "field 'canUsebalance'", TextView.class);
    target.balancecheck = Utils.findRequiredViewAsType(source, R.id.balancecheck, "field 'balancecheck'", CheckBox.class);
    target.integralcheck = Utils.findRequiredViewAsType(source, R.id.integralcheck, "field 'integralcheck'", CheckBox.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.totleamount = Utils.findRequiredViewAsType(source, R.id.totleamount, "field 'totleamount'", TextView.class);
    // btn is tappable and also stored on the target, unlike balancePay and chongzhi.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view1 and view2 are bound as plain View, so any view type in the layout fits them.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.coupon, "field 'coupon' and method 'onViewClicked'");
    target.coupon = Utils.castView(view, R.id.coupon, "field 'coupon'", RelativeLayout.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zitiInput gets no listener, while zitiAddressLine, bound next, does.
    target.zitiInput = Utils.findRequiredViewAsType(source, R.id.zitiInput, "field 'zitiInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zitiAddressLine, "field 'zitiAddressLine' and method 'onViewClicked'");
    target.zitiAddressLine = Utils.castView(view, R.id.zitiAddressLine, "field 'zitiAddressLine'", LinearLayout.class);
    zitiAddressLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editname, editmobile and storeSwitch are bound without listeners.
    target.editname = Utils.findRequiredViewAsType(source, R.id.editname, "field 'editname'", EditText.class);
    target.editmobile = Utils.findRequiredViewAsType(source, R.id.editmobile, "field 'editmobile'", EditText.class);
    target.storeSwitch = Utils.findRequiredViewAsType(source, R.id.storeSwitch, "field 'storeSwitch'", RelativeLayout.class);
    // balancePay and chongzhi are bound for clicks only: no target field receives them, so the
    // activity reaches them only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.balancePay, "method 'onViewClicked'");
    balancePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as balancePay: a listener only, with no field on the target.
    view = Utils.findRequiredView(source, R.id.chongzhi, "method 'onViewClicked'");
    chongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every bound field on the activity, then takes each stored view's listener off so those
   * views stop referencing it; a second call throws.
   */
  @Override
  public void unbind() {
    CreatOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, so a repeated call fails at the check above
    // instead of nulling twice.
    this.target = null;

    target.ziti = null;
    target.zTname = null;
    target.zTaddress = null;
    target.kuaidi = null;
    target.kuaidiLine = null;
    target.addShip = null;
    target.consigneeName = null;
    target.consigneePhone = null;
    target.consigneeAddress = null;
    target.ship = null;
    target.goodsPrice = null;
    target.goodsFreight = null;
    target.goodsCoupon = null;
    target.invoice = null;
    target.invoiceLine = null;
    target.canUseIntegral = null;
    target.integralPay = null;
    target.canUsebalance = null;
    target.balancecheck = null;
    target.integralcheck = null;
    target.titlebar = null;
    target.recycle = null;
    target.totleamount = null;
    target.btn = null;
    target.view1 = null;
    target.view2 = null;
    target.edittext = null;
    target.coupon = null;
    target.zitiInput = null;
    target.zitiAddressLine = null;
    target.editname = null;
    target.editmobile = null;
    target.storeSwitch = null;

    // Removing the listeners matters because each one holds the activity, and the views may
    // outlive it.
    zitiView.setOnClickListener(null);
    zitiView = null;
    kuaidiView.setOnClickListener(null);
    kuaidiView = null;
    addShipView.setOnClickListener(null);
    addShipView = null;
    // balancePay and chongzhi are cleared here too, even though no target field held them.
    balancePayView.setOnClickListener(null);
    balancePayView = null;
    integralPayView.setOnClickListener(null);
    integralPayView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    invoiceLineView.setOnClickListener(null);
    invoiceLineView = null;
    zitiAddressLineView.setOnClickListener(null);
    zitiAddressLineView = null;
    shipView.setOnClickListener(null);
    shipView = null;
    chongzhiView.setOnClickListener(null);
    chongzhiView = null;
    couponView.setOnClickListener(null);
    couponView = null;
  }
}
