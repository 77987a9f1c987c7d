/*
 * Links AboutusActivity's annotated fields to views in its layout and sends clicks on user and
 * yinsi to onViewClicked. unbind clears the fields and listeners. The one-argument constructor
 * searches the decor view, and the other searches a given root. A second unbind call throws
 * IllegalStateException.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.ligou.R;

public class AboutusActivity_ViewBinding implements Unbinder {
  private AboutusActivity target;

  /**
   * Holds the user view so unbind can remove its click listener; the next field does the same for
   * yinsi.
   */
  private View view2131231880;

  private View view2131231940;

  public AboutusActivity_ViewBinding(AboutusActivity target) {
    // Starts the search at the window's root view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AboutusActivity_ViewBinding(final AboutusActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the field, if the id is absent or of the wrong type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user, "field 'user' and method 'onViewClicked'");
    target.user = Utils.castView(view, R.id.user, "field 'user'", TextView.class);
    view2131231880 = view;
    // Debouncing drops repeated clicks until the current one has been handled, so a quick double
    // tap opens one web page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "field 'yinsi' and method 'onViewClicked'");
    target.yinsi = Utils.castView(view, R.id.yinsi, "field 'yinsi'", TextView.class);
    view2131231940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView is bound last, with no click handler, and is filled later by the activity's
    // request callback.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    AboutusActivity target = this.target;
    // target doubles as the bound flag; it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.version = null;
    target.user = null;
    target.yinsi = null;
    target.webview = null;

    // Listeners are detached so the views cannot call into an activity whose fields are now null.
    view2131231880.setOnClickListener(null);
    view2131231880 = null;
    view2131231940.setOnClickListener(null);
    view2131231940 = null;
  }
}
