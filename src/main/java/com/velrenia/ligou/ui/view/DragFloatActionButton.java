/*
 * A text view that moves with the finger inside its parent's bounds and clicks only when the touch
 * never passed the touch slop. ACTION_DOWN records the raw finger position and the view's
 * position. ACTION_MOVE shifts the view by the finger's offset from those values. ACTION_UP clicks
 * only if no drag happened.
 */
package com.velrenia.ligou.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * A floating button that can be dragged within its parent; a touch that does not move clicks it.
 */
public class DragFloatActionButton extends TextView {
    private float downX;
    private float downY;
    private float startX;
    private float startY;
    private boolean dragged;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                dragged = false;
                // Returning true claims the gesture so the later move and up events come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Until the first drag, moves shorter than the touch slop are ignored so a shaky
                // tap still counts as a click.
                if (!dragged && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;
                }
                dragged = true;
                View parent = (View) getParent();
                // The position is clamped to the parent: with a parent 1080 px wide, a view 160 px
                // wide, startX 900 and dx 100, x becomes min(1000, 920) = 920.
                setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
