/*
 * Connects Main4Fragment's view fields to a layout and detaches them again. The constructor looks
 * up each view by id in source and stores it in the target's field. For clickable views it also
 * attaches a debouncing listener that calls target.onViewClicked with the tapped view, so one
 * fragment method serves every tappable view. Each clicked view is kept in a private field as
 * well, because unbind needs them to remove the listeners and some clicked views have no target
 * field. unbind clears everything once; a second call throws.
 */
package com.velrenia.ligou.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.raphets.roundimageview.RoundImageView;
import com.velrenia.ligou.R;

public class Main4Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null here marks the binding as already
   * released.
   */
  private Main4Fragment target;

  /**
   * Each ...View field holds a view that was given a click listener, and it is kept only so unbind
   * can remove that listener. Views bound without a click, such as smart or the ordernum counters,
   * have no such field.
   */
  private View headImgView;

  /**
   * mineBalance is clickable but has no target field, like mineIntegral, mineVollcet, shareImg,
   * guize, yeji, mineFuli and mineSetting, so this private field is the only reference to it here.
   */
  private View mineBalanceView;

  private View mineIntegralView;

  private View levelLabelView;

  private View mineAddressView;

  private View mineVollcetView;

  private View mineVollcetTvView;

  private View shareImgView;

  private View mineShareView;

  private View nameView;

  private View allOrderView;

  private View order1View;

  private View order2View;

  private View order3View;

  private View order4View;

  private View order5View;

  private View mineCollectView;

  private View mineFootView;

  private View guizeView;

  private View mineTeamView;

  private View yejiView;

  private View mineFuliView;

  private View mineSettingView;

  private View upView;

  /**
   * target receives the views and is captured by every listener; source is the root searched for
   * ids. Every lookup is required, so a missing id or a view of the wrong type throws
   * IllegalStateException and construction does not finish.
   */
  public Main4Fragment_ViewBinding(final Main4Fragment target, View source) {
    this.target = target;

    View view;
    // smart is bound as a field only: no listener is attached, so it has no ...View field and
    // unbind only nulls it.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // The description string goes into the exception message when the id is absent from source,
    // naming the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.headImg, "field 'headImg' and method 'onViewClicked'");
    // castView checks the found view against RoundImageView and throws IllegalStateException if
    // the layout declares another type for headImg.
    target.headImg = Utils.castView(view, R.id.headImg, "field 'headImg'", RoundImageView.class);
    headImgView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // with a post to the main thread. A second tap on this or any other bound view before that
    // post runs is dropped, so a fast double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, the only argument, and so the only thing that tells
        // onViewClicked which of the bound views fired.
        target.onViewClicked(p0);
      }
    });
    // levelLabel and up share headImg's handler. Their order here only decides which lookup fails
    // first when several ids are missing.
    view = Utils.findRequiredView(source, R.id.levelLabel, "field 'levelLabel' and method 'onViewClicked'");
    target.levelLabel = Utils.castView(view, R.id.levelLabel, "field 'levelLabel'", ImageView.class);
    levelLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up, "field 'up' and method 'onViewClicked'");
    target.up = Utils.castView(view, R.id.up, "field 'up'", TextView.class);
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // name is both a TextView field and a click source, so the fragment can set its text and also
    // receive taps on it.
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // allOrder and order1 to order5 each forward their taps to onViewClicked; the ordernum1 to
    // ordernum5 views bound beside them are plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.allOrder, "field 'allOrder' and method 'onViewClicked'");
    target.allOrder = Utils.castView(view, R.id.allOrder, "field 'allOrder'", TextView.class);
    allOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order1, "field 'order1' and method 'onViewClicked'");
    target.order1 = Utils.castView(view, R.id.order1, "field 'order1'", TextView.class);
    order1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ordernum1 is display-only: it is found and type-checked but gets no listener, so unbind just
    // nulls it.
    target.ordernum1 = Utils.findRequiredViewAsType(source, R.id.ordernum1, "field 'ordernum1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order2, "field 'order2' and method 'onViewClicked'");
    target.order2 = Utils.castView(view, R.id.order2, "field 'order2'", TextView.class);
    order2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ordernum2 = Utils.findRequiredViewAsType(source, R.id.ordernum2, "field 'ordernum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order3, "field 'order3' and method 'onViewClicked'");
    target.order3 = Utils.castView(view, R.id.order3, "field 'order3'", TextView.class);
    order3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ordernum3 = Utils.findRequiredViewAsType(source, R.id.ordernum3, "field 'ordernum3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order4, "field 'order4' and method 'onViewClicked'");
    target.order4 = Utils.castView(view, R.id.order4, "field 'order4'", TextView.class);
    order4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ordernum4 = Utils.findRequiredViewAsType(source, R.id.ordernum4, "field 'ordernum4'", TextView.class);
    // The balance and points values are bound as plain TextViews without listeners; taps in that
    // area are caught on mineBalance and mineIntegral further down.
    target.mineBalancetv = Utils.findRequiredViewAsType(source, R.id.mineBalancetv, "field 'mineBalancetv'", TextView.class);
    target.mineIntegraltv = Utils.findRequiredViewAsType(source, R.id.mineIntegraltv, "field 'mineIntegraltv'", TextView.class);
    // mineVollcetTv gets a listener here and mineVollcet gets another below, so onViewClicked can
    // receive either view, and each needs its own ...View field for unbind.
    view = Utils.findRequiredView(source, R.id.mineVollcetTv, "field 'mineVollcetTv' and method 'onViewClicked'");
    target.mineVollcetTv = Utils.castView(view, R.id.mineVollcetTv, "field 'mineVollcetTv'", TextView.class);
    mineVollcetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order5, "field 'order5' and method 'onViewClicked'");
    target.order5 = Utils.castView(view, R.id.order5, "field 'order5'", TextView.class);
    order5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ordernum5 = Utils.findRequiredViewAsType(source, R.id.ordernum5, "field 'ordernum5'", TextView.class);
    // mineCollect and the rows after it are cast to RelativeLayout, so changing a row's root type
    // in the layout means changing the matching target field type too.
    view = Utils.findRequiredView(source, R.id.mineCollect, "field 'mineCollect' and method 'onViewClicked'");
    target.mineCollect = Utils.castView(view, R.id.mineCollect, "field 'mineCollect'", RelativeLayout.class);
    mineCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineFoot, "field 'mineFoot' and method 'onViewClicked'");
    target.mineFoot = Utils.castView(view, R.id.mineFoot, "field 'mineFoot'", RelativeLayout.class);
    mineFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineTeam, "field 'mineTeam' and method 'onViewClicked'");
    target.mineTeam = Utils.castView(view, R.id.mineTeam, "field 'mineTeam'", RelativeLayout.class);
    mineTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineAddress, "field 'mineAddress' and method 'onViewClicked'");
    target.mineAddress = Utils.castView(view, R.id.mineAddress, "field 'mineAddress'", RelativeLayout.class);
    mineAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineShare, "field 'mineShare' and method 'onViewClicked'");
    target.mineShare = Utils.castView(view, R.id.mineShare, "field 'mineShare'", RelativeLayout.class);
    mineShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click-only: the description names just the method, nothing is
    // stored in target, and the ...View field is the view's only reference.
    view = Utils.findRequiredView(source, R.id.mineBalance, "method 'onViewClicked'");
    mineBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineIntegral, "method 'onViewClicked'");
    mineIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineVollcet, "method 'onViewClicked'");
    mineVollcetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareImg, "method 'onViewClicked'");
    shareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guize, "method 'onViewClicked'");
    guizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeji, "method 'onViewClicked'");
    yejiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineFuli, "method 'onViewClicked'");
    mineFuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mineSetting is the last binding, so the constructor finishes only after every lookup above
    // has succeeded.
    view = Utils.findRequiredView(source, R.id.mineSetting, "method 'onViewClicked'");
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the target's fields can still be cleared after this.target is nulled.
    Main4Fragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each target field the constructor assigned drops the fragment's references into the
    // layout, so the old view tree can be collected while the fragment object lives on.
    target.smart = null;
    target.headImg = null;
    target.levelLabel = null;
    target.up = null;
    target.name = null;
    target.allOrder = null;
    target.order1 = null;
    target.ordernum1 = null;
    target.order2 = null;
    target.ordernum2 = null;
    target.order3 = null;
    target.ordernum3 = null;
    target.order4 = null;
    target.ordernum4 = null;
    target.mineBalancetv = null;
    target.mineIntegraltv = null;
    target.mineVollcetTv = null;
    target.order5 = null;
    target.ordernum5 = null;
    target.mineCollect = null;
    target.mineFoot = null;
    target.mineTeam = null;
    target.mineAddress = null;
    target.mineShare = null;

    // Every listener captures target, so removing it cuts the link from the view back to the
    // fragment; the view field is then nulled as well. Each view is cleared in its own pair of
    // steps, so the order between pairs does not matter.
    headImgView.setOnClickListener(null);
    headImgView = null;
    mineBalanceView.setOnClickListener(null);
    mineBalanceView = null;
    mineIntegralView.setOnClickListener(null);
    mineIntegralView = null;
    levelLabelView.setOnClickListener(null);
    levelLabelView = null;
    mineAddressView.setOnClickListener(null);
    mineAddressView = null;
    mineVollcetView.setOnClickListener(null);
    mineVollcetView = null;
    mineVollcetTvView.setOnClickListener(null);
    mineVollcetTvView = null;
    shareImgView.setOnClickListener(null);
    shareImgView = null;
    mineShareView.setOnClickListener(null);
    mineShareView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    allOrderView.setOnClickListener(null);
    allOrderView = null;
    order1View.setOnClickListener(null);
    order1View = null;
    order2View.setOnClickListener(null);
    order2View = null;
    order3View.setOnClickListener(null);
    order3View = null;
    order4View.setOnClickListener(null);
    order4View = null;
    order5View.setOnClickListener(null);
    order5View = null;
    mineCollectView.setOnClickListener(null);
    mineCollectView = null;
    mineFootView.setOnClickListener(null);
    mineFootView = null;
    guizeView.setOnClickListener(null);
    guizeView = null;
    mineTeamView.setOnClickListener(null);
    mineTeamView = null;
    yejiView.setOnClickListener(null);
    yejiView = null;
    mineFuliView.setOnClickListener(null);
    mineFuliView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    upView.setOnClickListener(null);
    upView = null;
  }
}
