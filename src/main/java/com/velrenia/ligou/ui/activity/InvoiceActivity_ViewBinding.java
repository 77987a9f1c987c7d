/*
 * Binds the eight views of InvoiceActivity from a root view into their fields and sends debounced
 * clicks on noUsed to onViewClicked. Only noUsed has a handler, so it is the only view this class
 * keeps for unbind to detach. After unbind clears the activity's fields, a second call throws.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.ligou.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  /**
   * The only kept view, because noUsed is the only one given a click listener.
   */
  private View view7f0802ab;

  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Requires the content view to be set, since every view is looked up under the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its field name if the id is missing or the view has another type, so
    // the layout must hold all of these.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.radopButton1 = Utils.findRequiredViewAsType(source, R.id.radopButton1, "field 'radopButton1'", RadioButton.class);
    target.radopButton2 = Utils.findRequiredViewAsType(source, R.id.radopButton2, "field 'radopButton2'", RadioButton.class);
    target.radopGroup = Utils.findRequiredViewAsType(source, R.id.radopGroup, "field 'radopGroup'", RadioGroup.class);
    target.names = Utils.findRequiredViewAsType(source, R.id.names, "field 'names'", EditText.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.nums, "field 'nums'", EditText.class);
    view = Utils.findRequiredView(source, R.id.noUsed, "field 'noUsed' and method 'onViewClicked'");
    target.noUsed = Utils.castView(view, R.id.noUsed, "field 'noUsed'", RelativeLayout.class);
    view7f0802ab = view;
    // Calls onViewClicked without the view, since that handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.numsLine = Utils.findRequiredViewAsType(source, R.id.numsLine, "field 'numsLine'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.radopButton1 = null;
    target.radopButton2 = null;
    target.radopGroup = null;
    target.names = null;
    target.nums = null;
    target.noUsed = null;
    target.numsLine = null;

    // Detaching the listener lets the noUsed view stop holding a reference to the activity.
    view7f0802ab.setOnClickListener(null);
    view7f0802ab = null;
  }
}
