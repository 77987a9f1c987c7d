/*
 * Connects Main11Fragment's view fields to the views of an inflated layout, wires four of those
 * views to the fragment's onViewClicked, and undoes both in unbind. The constructor looks up each
 * id in source and stores the view in the matching target field. The four clickable views are also
 * kept here so their listeners can be removed later. unbind may run only once; after it, target
 * and these views are null.
 */
package com.velrenia.ligou.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.velrenia.ligou.R;

public class Main11Fragment_ViewBinding implements Unbinder {
  private Main11Fragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own fields are nulled
   * separately.
   */
  private View boundTopsearchView;
  private View boundMsgView;
  private View boundNewRedView;
  private View boundMillionmore1View;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type, and the
   * message names the field. A layout that lacks any of these ids therefore fails here, not later
   * with a null field.
   */
  public Main11Fragment_ViewBinding(final Main11Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.topsearch, "field 'topsearch' and method 'onViewClicked'");
    target.topsearch = Utils.castView(view, R.id.topsearch, "field 'topsearch'", TextView.class);
    boundTopsearchView = view;
    // All four taps go to the same onViewClicked, which must tell the views apart by id. The
    // debouncing listener drops a tap that comes too soon after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The lookup uses the id scorllview, so renaming that layout id means changing this line as
    // well.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scorllview, "field 'scrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_bannerMsg, "field 'tvBanner'", TextBannerView.class);
    target.recycleGroup = Utils.findRequiredViewAsType(source, R.id.recycleGroup, "field 'recycleGroup'", RecyclerView.class);
    target.recycleType = Utils.findRequiredViewAsType(source, R.id.recycleType, "field 'recycleType'", RecyclerView.class);
    target.recycleGoods = Utils.findRequiredViewAsType(source, R.id.recycleGoods, "field 'recycleGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onViewClicked'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    boundMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newRed, "field 'newRed' and method 'onViewClicked'");
    target.newRed = Utils.castView(view, R.id.newRed, "field 'newRed'", ImageView.class);
    boundNewRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.topimg2 = Utils.findRequiredViewAsType(source, R.id.topimg2, "field 'topimg2'", ImageView.class);
    target.kuaibao = Utils.findRequiredViewAsType(source, R.id.kuaibao, "field 'kuaibao'", ConstraintLayout.class);
    target.tophead = Utils.findRequiredViewAsType(source, R.id.tophead, "field 'tophead'", RelativeLayout.class);
    // The whole ConstraintLayout is the tap target, so a tap anywhere inside it that no child
    // consumes reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.millionmore1, "field 'millionmore1' and method 'onViewClicked'");
    target.millionmore1 = Utils.castView(view, R.id.millionmore1, "field 'millionmore1'", ConstraintLayout.class);
    boundMillionmore1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Main11Fragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topsearch = null;
    target.refresh = null;
    target.scrollView = null;
    target.banner = null;
    target.tvBanner = null;
    target.recycleGroup = null;
    target.recycleType = null;
    target.recycleGoods = null;
    target.msg = null;
    target.newRed = null;
    target.topImg = null;
    target.topimg2 = null;
    target.kuaibao = null;
    target.tophead = null;
    target.millionmore1 = null;

    // Removing each listener drops the view's reference to an anonymous listener that captures the
    // fragment.
    boundTopsearchView.setOnClickListener(null);
    boundTopsearchView = null;
    boundMsgView.setOnClickListener(null);
    boundMsgView = null;
    boundNewRedView.setOnClickListener(null);
    boundNewRedView = null;
    boundMillionmore1View.setOnClickListener(null);
    boundMillionmore1View = null;
  }
}
