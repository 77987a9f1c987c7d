/*
 * Finds each view of InvitationActivity in a root view, casts it, stores it in the matching field,
 * and sends clicks on back, copy, wxshare and download to the activity's onClick. The four
 * clickable views are also kept here, so that unbind can detach their listeners after clearing the
 * activity's fields. Binding must happen after the layout is inflated, because a missing id fails
 * at once. Calling unbind a second time throws.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenia.ligou.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener. The other three View fields
   * do the same for copy, wxshare and download.
   */
  private View view7f080077;

  private View view7f080117;

  private View view7f0804bc;

  private View view7f080148;

  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, which names both the field
    // and the handler that need it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f080077 = view;
    // The debouncing listener drops quick repeat clicks before passing the view to onClick.
    // onClick then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks, so they are looked up and cast in one step and no reference is
    // kept here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", ImageView.class);
    target.mycode = Utils.findRequiredViewAsType(source, R.id.mycode, "field 'mycode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onClick'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    view7f080117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wxshare, "field 'wxshare' and method 'onClick'");
    target.wxshare = Utils.castView(view, R.id.wxshare, "field 'wxshare'", TextView.class);
    view7f0804bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onClick'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", TextView.class);
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    // Guards against a second unbind: target is cleared below, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so that any later call fails the check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.code = null;
    target.mycode = null;
    target.copy = null;
    target.line = null;
    target.wxshare = null;
    target.download = null;

    // Removing each listener drops the link from the view back to the activity, so a view that
    // outlives the screen no longer reaches it.
    view7f080077.setOnClickListener(null);
    view7f080077 = null;
    view7f080117.setOnClickListener(null);
    view7f080117 = null;
    view7f0804bc.setOnClickListener(null);
    view7f0804bc = null;
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
  }
}
