package com.velrenia.ligou.network;

import android.app.Activity;

import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the answer body into the callback's full generic type (lists included). Answers whose
 * status is false still reach onSuccess: the callers test status and code themselves.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    public JsonCallback(Activity activity, int type) {
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(response.body().string(), type);
    }

    /**
     * Screens that show a WaitDialog before a request close it only in onSuccess.
     */
    @Override
    public void onError(Response<T> response) {
        WaitDialog.dismiss();
    }
}
