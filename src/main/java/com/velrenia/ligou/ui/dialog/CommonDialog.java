/*
 * Builds a titleless dialog from dialog_common that shows an optional title and a text. A tap on
 * either button closes the dialog first and then calls the matching listener method, cancle or
 * exit.
 */
package com.velrenia.ligou.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velrenia.ligou.R;

/**
 * A question with a title and a text, answered by cancel or exit.
 */
public class CommonDialog extends Dialog {
    private final TextView title;
    private final TextView content;
    private OnbtnclickListener listener;

    public CommonDialog(Context context) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is called directly, so setListener has to run before either button
                // can be tapped.
                listener.cancle();
            }
        });
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.exit();
            }
        });
    }

    /**
     * This overloads Dialog.setTitle rather than overriding it. A null or empty title hides the
     * title view, while the content text is set in every case.
     */
    public void setTitle(String title, String content) {
        this.title.setText(title);
        this.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        this.content.setText(content);
    }

    public void setListener(OnbtnclickListener listener) {
        this.listener = listener;
    }

    public interface OnbtnclickListener {
        void cancle();

        void exit();
    }
}
