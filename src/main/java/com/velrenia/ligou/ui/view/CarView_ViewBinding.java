/*
 * A ButterKnife binding for CarView. The constructor finds the three children in the source view,
 * assigns them to the target's fields and routes clicks on both images to target.onClick. It keeps
 * the two clickable views in its own fields so that unbind can detach their listeners after it
 * clears the target's fields. unbind can succeed only once.
 */
package com.velrenia.ligou.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenia.ligou.R;

public class CarView_ViewBinding implements Unbinder {
  private CarView target;

  private View view7f0800c8;

  private View view7f0800c1;

  /**
   * The CarView itself is the root searched for children, which matches ButterKnife.bind(this).
   */
  public CarView_ViewBinding(CarView target) {
    this(target, target);
  }

  public CarView_ViewBinding(final CarView target, View source) {
    this.target = target;

    View view;
    // The string passed here is only used in the error message when the id is absent from the
    // source view.
    view = Utils.findRequiredView(source, R.id.buyreduce, "field 'buyreduce' and method 'onClick'");
    target.buyreduce = Utils.castView(view, R.id.buyreduce, "field 'buyreduce'", ImageView.class);
    view7f0800c8 = view;
    // The debouncing listener filters rapid repeat clicks before it forwards one to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.buyinput = Utils.findRequiredViewAsType(source, R.id.buyinput, "field 'buyinput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buyadd, "field 'buyadd' and method 'onClick'");
    target.buyadd = Utils.castView(view, R.id.buyadd, "field 'buyadd'", ImageView.class);
    view7f0800c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the null check instead of touching
    // cleared views.
    this.target = null;

    target.buyreduce = null;
    target.buyinput = null;
    target.buyadd = null;

    view7f0800c8.setOnClickListener(null);
    view7f0800c8 = null;
    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
  }
}
