/*
 * A RoundImageView that caps its measured height at a maxHeight attribute, which it reads through
 * the MaxHeightRecyclerView styleable. The one-argument constructor skips initialize, so
 * mMaxHeight stays 0 and onMeasure passes the parent's height spec through unchanged.
 */
package com.velrenia.ligou.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.velrenia.ligou.R;

import org.raphets.roundimageview.RoundImageView;

/**
 * 可以设置最大高度的头像
 */

public class RoundImageMaxHeightView extends RoundImageView {


    private int mMaxHeight;

    public RoundImageMaxHeightView(Context context) {
        super(context);
    }

    public RoundImageMaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public void initialize(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
            if (a != null) {
                // MATCH_PARENT or WRAP_CONTENT come back negative and so leave no cap.
                mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight);
                a.recycle();
            }
        }

    }
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){


        int heightSpec=heightMeasureSpec;
        if(mMaxHeight>0){
            // The parent's mode is replaced outright. With a cap of 200 px, a parent's EXACTLY 300
            // becomes at most 200, and a parent's AT_MOST 100 becomes at most 200.
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
           }

        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
