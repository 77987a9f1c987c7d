package com.velrenia.ligou.network;

import android.app.Activity;

public abstract class JsonCallback2<T> extends JsonCallback<T> {

    public JsonCallback2(Activity activity, int type) {
        super(activity, type);
    }
}
