/*
 * A price-sort toggle that inflates price_up_down and shows a text view with an icon on its right
 * side. The text comes from the priceText attribute, and the icon comes from the priceIcon
 * attribute or falls back to icon_ssj. Each click on the text marks the view checked, flips isUp,
 * swaps in the matching arrow icon with the highlight colour, and then reports the new direction
 * to the callback. clearCheck restores the neutral icon and the default colour, but it leaves isUp
 * as it is. setCallback must be called before the first click.
 */
package com.velrenia.ligou.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrenia.ligou.R;

/**
 * 功能：价格排序View，可通过此类自定义一个View来用
 */

public class PriceUpDownView extends LinearLayout implements View.OnClickListener {
    private TextView priceView;
    private boolean isCheck;
    private boolean isUp;
    private Drawable drawablenoselect;
    private Callback callback;

    public PriceUpDownView(Context context) {
        this(context, null);
    }

    public PriceUpDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceUpDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are read before the inflate but are only applied after the children
        // exist. They are recycled at the end of the constructor.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PriceUpDownView);
        LayoutInflater.from(context).inflate(R.layout.price_up_down, this);
        priceView = findViewById(R.id.price_id);
        // The listener is placed on the inner text view, so onClick only ever sees the price_id
        // id.
        priceView.setOnClickListener(this);

       //设置view和字的内容

            //设置text内容
            if (typedArray.hasValue(R.styleable.PriceUpDownView_priceText)) {
                String str = typedArray.getString(R.styleable.PriceUpDownView_priceText);
                priceView.setText(str);
            }
            //图片资源
            if (!typedArray.hasValue(R.styleable.PriceUpDownView_priceIcon)) {
                //设置图片资源
                 drawablenoselect = getResources().getDrawable(R.mipmap.icon_ssj, null);

                // 这一步必须要做,否则不会显示.
                drawablenoselect.setBounds(0, 0, drawablenoselect.getMinimumWidth(), drawablenoselect.getMinimumHeight());
                // The icon is placed in the right-hand compound slot, and the left, top and bottom
                // slots are cleared.
                priceView.setCompoundDrawables(null, null, drawablenoselect, null);
                priceView.setTextColor(Color.parseColor("#222222"));
            }else {
                drawablenoselect = typedArray.getDrawable(R.styleable.PriceUpDownView_priceIcon);
                // A custom icon needs the same bounds step as the default one, because
                // setCompoundDrawables draws with whatever bounds the drawable already has.
                drawablenoselect.setBounds(0, 0, drawablenoselect.getMinimumWidth(), drawablenoselect.getMinimumHeight());
                priceView.setCompoundDrawables(null, null, drawablenoselect, null);
                priceView.setTextColor(Color.parseColor("#222222"));
            }
        typedArray.recycle();
    }

    private void initView(Context context) {

    }

    public void clearCheck() {
        isCheck = false;
        // The neutral icon stored at construction is reused, so both the attribute icon and the
        // default icon are restored the same way.
        drawablenoselect.setBounds(0, 0, drawablenoselect.getMinimumWidth(), drawablenoselect.getMinimumHeight());
        priceView.setCompoundDrawables(null, null, drawablenoselect, null);
        // The padding of 8 is in pixels, and it is applied only on this path, not in the
        // constructor.
        priceView.setCompoundDrawablePadding(8);
        priceView.setTextColor(Color.parseColor("#222222"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.price_id:
                    isCheck = true;
                    setDrawable();
                    // The callback receives isUp after setDrawable has flipped it.
                    callback.getStatus(isUp);
                break;
        }
    }

    /**
     * isUp starts as false, so the first click sets it to true and shows icon_sjb. The second
     * click sets it to false and shows icon_sjt, and the pattern then alternates.
     */
    private void setDrawable() {
        Drawable drawable;
        if (isUp) {
            isUp = false;
            drawable = getResources().getDrawable(R.mipmap.icon_sjt);
        } else {
            isUp = true;
            drawable = getResources().getDrawable(R.mipmap.icon_sjb);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        priceView.setCompoundDrawables(null, null, drawable, null);
        priceView.setTextColor(Color.parseColor("#fff90e0e"));

    }



    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface  Callback {
        void getStatus(boolean b);
    }
}
