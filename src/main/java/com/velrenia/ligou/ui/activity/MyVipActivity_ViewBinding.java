/*
 * Finds thirteen views of MyVipActivity under a root view, stores them in the activity's fields,
 * and gives five of them (back, yaonums, vipbutton, more, vipGoodsLine) click listeners that
 * forward to the activity's onClick. Those five views are also kept here so unbind can detach
 * their listeners after clearing the activity's fields.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenia.ligou.R;

public class MyVipActivity_ViewBinding implements Unbinder {
    private MyVipActivity target;

    /**
     * Kept only so unbind can take the listeners off these views after the activity's fields are
     * nulled.
     */
    private View backView;
    private View yaonumsView;
    private View vipbuttonView;
    private View moreView;
    private View vipGoodsLineView;

    public MyVipActivity_ViewBinding(MyVipActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyVipActivity_ViewBinding(final MyVipActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once without a type so it can be both cast into the field and
        // given a listener; the message names the field and the method for the error raised when
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // ButterKnife's debouncing listener drops a tap that comes too soon after the previous
        // one, then passes the clicked view to onClick, which tells the cases apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.vipbg = Utils.findRequiredViewAsType(source, R.id.vipbg, "field 'vipbg'", ImageView.class);
        target.levelname = Utils.findRequiredViewAsType(source, R.id.levelname, "field 'levelname'", TextView.class);
        target.firstmsg = Utils.findRequiredViewAsType(source, R.id.firstmsg, "field 'firstmsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yaonums, "field 'yaonums' and method 'onClick'");
        target.yaonums = Utils.castView(view, R.id.yaonums, "field 'yaonums'", TextView.class);
        yaonumsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.buytext = Utils.findRequiredViewAsType(source, R.id.buytext, "field 'buytext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vipbutton, "field 'vipbutton' and method 'onClick'");
        target.vipbutton = Utils.castView(view, R.id.vipbutton, "field 'vipbutton'", TextView.class);
        vipbuttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
        target.more = Utils.castView(view, R.id.more, "field 'more'", RelativeLayout.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vipGoodsLine, "field 'vipGoodsLine' and method 'onClick'");
        target.vipGoodsLine = Utils.castView(view, R.id.vipGoodsLine, "field 'vipGoodsLine'", RelativeLayout.class);
        vipGoodsLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The RecyclerView is bound here but gets its layout manager and adapter in the activity's
        // initView.
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyVipActivity target = this.target;
        // Calling unbind a second time throws instead of failing on the already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.logo = null;
        target.vipbg = null;
        target.levelname = null;
        target.firstmsg = null;
        target.yaonums = null;
        target.progressBar = null;
        target.buytext = null;
        target.vipbutton = null;
        target.share = null;
        target.more = null;
        target.vipGoodsLine = null;
        target.recycle = null;

        // Removing each listener drops the listener's reference to the activity, so the views no
        // longer hold onto it.
        backView.setOnClickListener(null);
        backView = null;
        yaonumsView.setOnClickListener(null);
        yaonumsView = null;
        vipbuttonView.setOnClickListener(null);
        vipbuttonView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        vipGoodsLineView.setOnClickListener(null);
        vipGoodsLineView = null;
    }
}
