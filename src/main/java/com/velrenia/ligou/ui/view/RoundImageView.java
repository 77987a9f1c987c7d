package com.velrenia.ligou.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView drawn inside round corners: the library's, under the name RoundImageMaxHeightView
 * extends.
 */
public class RoundImageView extends org.raphets.roundimageview.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
