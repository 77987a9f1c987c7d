/*
 * Connects Main2Fragment's view fields to an inflated layout and routes taps on six of them,
 * search, change, text1, text44, reset and btnok, to the fragment's onViewClicked. That method
 * switches on the view id. The constructor fills each @BindView field of the fragment, including
 * the two PriceUpDownView sort controls and the drawer's grids and price fields. unbind clears
 * those fields and removes the six listeners, and it may run only once.
 */
package com.velrenia.ligou.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.R;
import com.velrenia.ligou.ui.view.PriceUpDownView;

public class Main2Fragment_ViewBinding implements Unbinder {
  private Main2Fragment target;

  /**
   * The six click targets, held only so unbind can detach their listeners.
   */
  private View boundSearchView;
  private View boundChangeView;
  private View boundText1View;
  private View boundText44View;
  private View boundResetView;
  private View boundBtnokView;

  public Main2Fragment_ViewBinding(final Main2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so every id here must
    // exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    boundSearchView = view;
    // Every bound click passes through a debouncing listener that drops a tap coming too soon
    // after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // change is a CheckBox but gets a plain click listener; onViewClicked acts on the tap and not
    // on the checked state.
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onViewClicked'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", CheckBox.class);
    boundChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    boundText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sort controls get no click listener here; the fragment attaches its own callbacks to
    // them in initView.
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", PriceUpDownView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", PriceUpDownView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    // Tapping text44 opens the filter drawer through onViewClicked.
    view = Utils.findRequiredView(source, R.id.text44, "field 'text44' and method 'onViewClicked'");
    target.text44 = Utils.castView(view, R.id.text44, "field 'text44'", RelativeLayout.class);
    boundText44View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // The drawer that text44 opens and that reset and btnok close.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    boundResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnok, "field 'btnok' and method 'onViewClicked'");
    target.btnok = Utils.castView(view, R.id.btnok, "field 'btnok'", TextView.class);
    boundBtnokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without listeners; the fragment gives the grids item-click
    // listeners.
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", TextView.class);
    target.pinpai = Utils.findRequiredViewAsType(source, R.id.pinpai, "field 'pinpai'", TextView.class);
    target.gridviewpinpai = Utils.findRequiredViewAsType(source, R.id.gridviewpinpai, "field 'gridviewpinpai'", GridView.class);
    target.gridviewfenlei = Utils.findRequiredViewAsType(source, R.id.gridviewfenlei, "field 'gridviewfenlei'", GridView.class);
    target.lowprice = Utils.findRequiredViewAsType(source, R.id.lowprice, "field 'lowprice'", EditText.class);
    target.highprice = Utils.findRequiredViewAsType(source, R.id.highprice, "field 'highprice'", EditText.class);
  }

  @Override
  public void unbind() {
    Main2Fragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so they must not be used once unbind has
    // run.
    target.search = null;
    target.change = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text44 = null;
    target.recycle = null;
    target.smart = null;
    target.drawerLayout = null;
    target.reset = null;
    target.btnok = null;
    target.fenlei = null;
    target.pinpai = null;
    target.gridviewpinpai = null;
    target.gridviewfenlei = null;
    target.lowprice = null;
    target.highprice = null;

    // Detaching each listener drops the view's reference to a listener that captures the fragment.
    boundSearchView.setOnClickListener(null);
    boundSearchView = null;
    boundChangeView.setOnClickListener(null);
    boundChangeView = null;
    boundText1View.setOnClickListener(null);
    boundText1View = null;
    boundText44View.setOnClickListener(null);
    boundText44View = null;
    boundResetView.setOnClickListener(null);
    boundResetView = null;
    boundBtnokView.setOnClickListener(null);
    boundBtnokView = null;
  }
}
