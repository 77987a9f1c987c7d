/*
 * Binds MainCenterFragment's views: btn1 to btn3, a refresh layout, a RecyclerView, several labels
 * with clickable RelativeLayout containers, line1 and line2, a tab layout and a
 * DragFloatActionButton. Clickable views forward taps to target.onViewClicked through debouncing
 * listeners and are also kept in private fields so unbind can detach them. unbind clears every
 * target field and refuses a second call.
 */
package com.velrenia.ligou.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.R;
import com.velrenia.ligou.ui.view.DragFloatActionButton;

public class MainCenterFragment_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; a null here is how a second unbind is detected.
   */
  private MainCenterFragment target;

  /**
   * The ...View fields cover exactly the views given click listeners, kept for unbind; the labels
   * inside the containers have none.
   */
  private View btn1View;

  private View btn2View;

  private View btn3View;

  private View comprehensiveRelaView;

  private View surplusRelaView;

  private View priceRelaView;

  private View todayRelaView;

  private View yestodayRelaView;

  private View weekRelaView;

  private View monthRelaView;

  private View automaticView;

  /**
   * Every lookup is required: a missing id or a view of another type throws IllegalStateException
   * and no binding is created.
   */
  public MainCenterFragment_ViewBinding(final MainCenterFragment target, View source) {
    this.target = target;

    View view;
    // btn1 to btn3 are both target fields and click sources; each tap reaches onViewClicked as the
    // tapped view.
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", TextView.class);
    btn1View = view;
    // All these listeners share the debouncer's single enabled flag, so a quick tap on a second
    // view before the main thread re-enables the flag is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", TextView.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onViewClicked'");
    target.btn3 = Utils.castView(view, R.id.btn3, "field 'btn3'", TextView.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // smart and recycle are bound as plain fields and get no listener here.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // comprehensive is a plain label and comprehensiveRela is its clickable RelativeLayout. The
    // same label-then-container pairing repeats for surplus, price, today, yestoday, week and
    // month.
    target.comprehensive = Utils.findRequiredViewAsType(source, R.id.comprehensive, "field 'comprehensive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comprehensiveRela, "field 'comprehensiveRela' and method 'onViewClicked'");
    target.comprehensiveRela = Utils.castView(view, R.id.comprehensiveRela, "field 'comprehensiveRela'", RelativeLayout.class);
    comprehensiveRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.surplus = Utils.findRequiredViewAsType(source, R.id.surplus, "field 'surplus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.surplusRela, "field 'surplusRela' and method 'onViewClicked'");
    target.surplusRela = Utils.castView(view, R.id.surplusRela, "field 'surplusRela'", RelativeLayout.class);
    surplusRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.priceRela, "field 'priceRela' and method 'onViewClicked'");
    target.priceRela = Utils.castView(view, R.id.priceRela, "field 'priceRela'", RelativeLayout.class);
    priceRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line1 and line2 are LinearLayouts bound without listeners, so unbind only nulls them.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    view = Utils.findRequiredView(source, R.id.todayRela, "field 'todayRela' and method 'onViewClicked'");
    target.todayRela = Utils.castView(view, R.id.todayRela, "field 'todayRela'", RelativeLayout.class);
    todayRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yestoday = Utils.findRequiredViewAsType(source, R.id.yestoday, "field 'yestoday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yestodayRela, "field 'yestodayRela' and method 'onViewClicked'");
    target.yestodayRela = Utils.castView(view, R.id.yestodayRela, "field 'yestodayRela'", RelativeLayout.class);
    yestodayRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weekRela, "field 'weekRela' and method 'onViewClicked'");
    target.weekRela = Utils.castView(view, R.id.weekRela, "field 'weekRela'", RelativeLayout.class);
    weekRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    view = Utils.findRequiredView(source, R.id.monthRela, "field 'monthRela' and method 'onViewClicked'");
    target.monthRela = Utils.castView(view, R.id.monthRela, "field 'monthRela'", RelativeLayout.class);
    monthRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    // The field tl5 maps to id tl_5, so renaming either side means updating this line.
    target.tl5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'tl5'", CommonTabLayout.class);
    // The DragFloatActionButton's click is forwarded to onViewClicked like the others, and
    // automaticView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.automatic, "field 'automatic' and method 'onViewClicked'");
    target.automatic = Utils.castView(view, R.id.automatic, "field 'automatic'", DragFloatActionButton.class);
    automaticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps access to the fields after this.target is cleared.
    MainCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each target field assigned in the constructor is nulled, so the fragment keeps no references
    // into a discarded layout.
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.smart = null;
    target.recycle = null;
    target.comprehensive = null;
    target.comprehensiveRela = null;
    target.surplus = null;
    target.surplusRela = null;
    target.price = null;
    target.priceRela = null;
    target.line1 = null;
    target.today = null;
    target.todayRela = null;
    target.yestoday = null;
    target.yestodayRela = null;
    target.week = null;
    target.weekRela = null;
    target.month = null;
    target.monthRela = null;
    target.line2 = null;
    target.tl5 = null;
    target.automatic = null;

    // Each listener holds target, so removing it cuts the link from the view back to the fragment
    // before the view field itself is dropped.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    comprehensiveRelaView.setOnClickListener(null);
    comprehensiveRelaView = null;
    surplusRelaView.setOnClickListener(null);
    surplusRelaView = null;
    priceRelaView.setOnClickListener(null);
    priceRelaView = null;
    todayRelaView.setOnClickListener(null);
    todayRelaView = null;
    yestodayRelaView.setOnClickListener(null);
    yestodayRelaView = null;
    weekRelaView.setOnClickListener(null);
    weekRelaView = null;
    monthRelaView.setOnClickListener(null);
    monthRelaView = null;
    automaticView.setOnClickListener(null);
    automaticView = null;
  }
}
