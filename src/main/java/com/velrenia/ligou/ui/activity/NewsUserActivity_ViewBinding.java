/*
 * Binds NewsUserActivity's view fields for ButterKnife: each id is looked up as a required view
 * under a root view and cast to the field's type, and the invite view's clicks are routed to the
 * activity's onClick. unbind reverses this by nulling every field and detaching that click
 * listener. It may run only once per binding.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.ligou.R;
import com.velrenia.ligou.ui.view.SDAvatarListLayout;

public class NewsUserActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set; unbind sets this to null to mark the binding as released.
   */
  private NewsUserActivity target;

  /**
   * Keeps the invite view so unbind can remove its listener after the activity's field has been
   * cleared.
   */
  private View view16e7;

  /**
   * Uses the window's decor view as the search root, so it must run after the content view is set
   * or the required lookups fail.
   */
  @UiThread
  public NewsUserActivity_ViewBinding(NewsUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsUserActivity_ViewBinding(final NewsUserActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.dayLine = Utils.findRequiredViewAsType(source, R.id.dayLine, "field 'dayLine'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // invite is first fetched as a plain View so the same instance can get the click listener and
    // be stored; the message names both the field and the method for lookup errors.
    view = Utils.findRequiredView(source, R.id.invite, "field 'invite' and method 'onClick'");
    target.invite = Utils.castView(view, R.id.invite, "field 'invite'", TextView.class);
    view16e7 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nums = Utils.findRequiredViewAsType(source, R.id.nums, "field 'nums'", TextView.class);
    target.inviteLine = Utils.findRequiredViewAsType(source, R.id.inviteLine, "field 'inviteLine'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", SDAvatarListLayout.class);
    target.daybefore = Utils.findRequiredViewAsType(source, R.id.daybefore, "field 'daybefore'", TextView.class);
    target.dayafter = Utils.findRequiredViewAsType(source, R.id.dayafter, "field 'dayafter'", TextView.class);
    target.peopleqiang = Utils.findRequiredViewAsType(source, R.id.peopleqiang, "field 'peopleqiang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsUserActivity target = this.target;
    // A second unbind throws here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.day = null;
    target.dayLine = null;
    target.content = null;
    target.recycle = null;
    target.invite = null;
    target.nums = null;
    target.inviteLine = null;
    target.progressBar = null;
    target.headview = null;
    target.daybefore = null;
    target.dayafter = null;
    target.peopleqiang = null;

    // Removing the listener stops the invite view from calling back into an activity whose fields
    // are already null.
    view16e7.setOnClickListener(null);
    view16e7 = null;
  }
}
