/*
 * Looks up the ExpandableListView and SmartRefreshLayout that PastOrderActivity declares and
 * assigns them to its fields. unbind nulls them and rejects a second call.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.R;

public class PastOrderActivity_ViewBinding implements Unbinder {
  private PastOrderActivity target;

  @UiThread
  public PastOrderActivity_ViewBinding(PastOrderActivity target) {
    // The decor view is the root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastOrderActivity_ViewBinding(PastOrderActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ExpandableListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ExpandableListView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastOrderActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.smart = null;
  }
}
