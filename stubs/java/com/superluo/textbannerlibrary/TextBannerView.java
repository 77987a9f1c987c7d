// Stands in for TextBannerView (com.superluo.textbannerlibrary): shows its HTML lines one at a time, in turn.
// It turns them on its own timer while attached: ViewFlipper also waits for a visible window, which Robolectric
// never reports.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.text.HtmlCompat;

import java.util.List;

public class TextBannerView extends ViewAnimator {
    private static final long INTERVAL = 3000;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, INTERVAL);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDatas(List<String> datas) {
        removeCallbacks(turn);
        removeAllViews();
        for (String data : datas) {
            CharSequence text = HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY);
            // A <p> leaves line breaks at the end.
            int end = text.length();
            while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
            TextView view = new TextView(getContext());
            view.setText(text.subSequence(0, end));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setTextColor(0xFF333333);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (isAttachedToWindow() && datas.size() > 1) postDelayed(turn, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() > 1) postDelayed(turn, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
