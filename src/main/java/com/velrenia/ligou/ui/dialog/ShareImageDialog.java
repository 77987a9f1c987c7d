/*
 * Shows one image, loaded with Glide from a URL, in a titleless dialog. Its save button closes the
 * dialog and then calls the listener's getshare.
 */
package com.velrenia.ligou.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velrenia.ligou.R;

/**
 * Shows the invite poster; its button asks the listener to save it.
 */
public class ShareImageDialog extends Dialog {
    private final ImageView image;
    private OnbtnClickListerer listener;

    public ShareImageDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share_image);
        image = findViewById(R.id.image);
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is called directly after dismiss, so setListener must come before
                // the button can be tapped.
                listener.getshare();
            }
        });
    }

    /**
     * Works before or after show, because the target view was already found in the constructor;
     * Glide replaces any earlier load into it.
     */
    public void setImage(String url) {
        Glide.with(getContext()).load(url).into(image);
    }

    public void setListener(OnbtnClickListerer listener) {
        this.listener = listener;
    }

    public interface OnbtnClickListerer {
        void getshare();
    }
}
