/*
 * Binds AddbankActivity's views by id into its fields and sends clicks on the region row and the
 * submit button to onViewClicked; unbind clears those fields and detaches both listeners.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.ligou.R;

public class AddbankActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a second unbind throws.
   */
  private AddbankActivity target;

  /**
   * Kept so unbind can remove the click listeners from the region row and the submit button.
   */
  private View view2131230817;

  private View view2131230893;

  public AddbankActivity_ViewBinding(AddbankActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AddbankActivity_ViewBinding(final AddbankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in the message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.bankNums = Utils.findRequiredViewAsType(source, R.id.bankNums, "field 'bankNums'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
    target.bankType = Utils.findRequiredViewAsType(source, R.id.bankType, "field 'bankType'", TextView.class);
    target.bankAddress = Utils.findRequiredViewAsType(source, R.id.bankAddress, "field 'bankAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressSelect, "field 'addressSelect' and method 'onViewClicked'");
    target.addressSelect = Utils.castView(view, R.id.addressSelect, "field 'addressSelect'", RelativeLayout.class);
    view2131230817 = view;
    // Butterknife's debouncing listener ignores a click that arrives right after another, so a
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankAddressName = Utils.findRequiredViewAsType(source, R.id.bankAddressName, "field 'bankAddressName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddbankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.bankNums = null;
    target.userName = null;
    target.bankName = null;
    target.bankType = null;
    target.bankAddress = null;
    target.addressSelect = null;
    target.bankAddressName = null;
    target.btn = null;
    target.check = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
  }
}
