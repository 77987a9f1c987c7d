package com.velrenia.ligou.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * JiaoZi's standard player that reports when a video has played to its end.
 */
public class VideoView extends JzvdStd {
    private OnfinishListener listener;

    // JiaoZi builds the full-screen copy through this constructor, by reflection.
    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnfinishListener listener) {
        this.listener = listener;
    }

    // JiaoZi's own versions only set the state of the controls; the screens call these to pause and
    // resume the playback itself, so each acts only where there is a playback to pause or resume.
    @Override
    public void onStatePause() {
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            super.onStatePause();
        }
    }

    @Override
    public void onStatePlaying() {
        if (state == STATE_PAUSE) {
            mediaInterface.start();
        } else if (state != STATE_PREPARED && state != STATE_PREPARING_PLAYING && state != STATE_PREPARING_CHANGE_URL) {
            return;
        }
        super.onStatePlaying();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (listener != null) {
            listener.isfinish(true);
        }
    }

    public interface OnfinishListener {
        void isfinish(boolean finished);
    }
}
