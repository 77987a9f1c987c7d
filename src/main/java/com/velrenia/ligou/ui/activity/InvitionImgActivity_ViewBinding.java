/*
 * Binds the views of InvitionImgActivity from a root view into its fields: the title bar parts,
 * the banner and its indicator, and the download and cancel buttons. Clicks on back, download and
 * cancel go through a debouncing listener to the activity's onClick, which tells them apart by id.
 * Those three clickable views are kept in fields here, so that unbind can take their listeners off
 * after clearing the activity's references. unbind works only once.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.velrenia.ligou.R;

public class InvitionImgActivity_ViewBinding implements Unbinder {
  private InvitionImgActivity target;

  /**
   * Kept only so that unbind can detach the back listener. The next two fields do the same for
   * download and cancel.
   */
  private View view7f080077;

  private View view7f080148;

  private View view7f0800cf;

  public InvitionImgActivity_ViewBinding(InvitionImgActivity target) {
    // Binds against the decor view, which holds the inflated layout once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public InvitionImgActivity_ViewBinding(final InvitionImgActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and cast are done in two steps because the same view is also needed for the
    // listener and for the field below.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080077 = view;
    // Repeat clicks close together are dropped, so one tap on download starts one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onClick'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", TextView.class);
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The banner and indicator must exist in the layout as these exact types, or binding fails
    // with the field name.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RectangleIndicator.class);
  }

  @Override
  public void unbind() {
    InvitionImgActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be released, even if this binder is still
    // referenced.
    target.back = null;
    target.title = null;
    target.titlebar = null;
    target.download = null;
    target.cancel = null;
    target.banner = null;
    target.indicator = null;

    // Detaches each kept view's listener and then drops the view itself.
    view7f080077.setOnClickListener(null);
    view7f080077 = null;
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
  }
}
