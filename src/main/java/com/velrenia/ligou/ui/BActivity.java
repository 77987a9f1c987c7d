/*
 * Gives every screen one start-up order and a set of shared helpers. BaseActivity's initViews,
 * initDatas and setEvents bind the @BindView fields and hand on to the subclass's initView,
 * initData and setEvent. The sign-in token comes from private preferences, and subclasses send it
 * with their requests. Payment and share outcomes leave as EventBus MsgEvent posts or toasts, so a
 * screen waiting on a payment subscribes to MsgEvent instead of getting a return value.
 */
package com.velrenia.ligou.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.event.MsgEvent;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of every screen: binds the views, then runs initView, initData and setEvent, and holds
 * the helpers the screens share.
 */
public abstract class BActivity extends BaseActivity {
    /** SharedPreferences file holding the sign-in token under "token". */
    public static final String PREFS = "user";

    /**
     * Shared by the WeChat share in dowmLoadImg and by subclasses; each outcome only shows a
     * toast, and nothing is reported back to the caller.
     */
    protected PlatActionListener mPlatActionListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            toast("分享成功");
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            toast("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            toast("分享取消");
        }
    };

    public abstract void initView();

    public abstract void initData(JumpParameter parameter);

    public abstract void setEvent();

    @Override
    public void initViews() {
        // Binding runs first so that @BindView fields are set before the subclass's initView uses
        // them; swapping the two lines would leave those fields null inside initView.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        initData(parameter);
    }

    @Override
    public void setEvents() {
        setEvent();
    }

    public static String token(Context context) {
        // Gives an empty string when no token is stored, so callers test for emptiness rather than
        // null, as BFragment.getLoginIndex does.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("token", "");
    }

    public String getToken() {
        return token(this);
    }

    /**
     * Never throws: a null argument (trim throws NullPointerException) and unparseable text both
     * give 0, e.g. " 12.5 " gives 12.5 and "abc" gives 0.
     */
    public static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public int toInt(String s) {
        return (int) toDouble(s);
    }

    /**
     * Rounds to two decimals, e.g. 3.456 gives "3.46" and 2.5 gives "2.50".
     */
    public static String getPoint(double v) {
        return String.format("%.2f", v);
    }

    public static View emptyView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
    }

    public View getEmptyView() {
        return emptyView(this);
    }

    /** A form screen's answer: shows its msg, and closes the screen when the server took it. */
    public JsonCallback<JddResponse<String>> showMsgAndClose() {
        return new JsonCallback<JddResponse<String>>(this, 1) {
            @Override
            public void onSuccess(Response<JddResponse<String>> response) {
                toast(response.body().msg);
                // A false status keeps the form open after the msg toast, so the user can correct
                // it and submit again.
                if (response.body().status) {
                    finish();
                }
            }
        };
    }

    public void setStatus(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, color));
    }

    public void dowmLoadImg(String url, String fileName) {
        dowmLoadImg(url, fileName, 0);
    }

    /**
     * Saves the image at url to the gallery; type 1 then shares it to WeChat.
     */
    public void dowmLoadImg(String url, String fileName, int type) {
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // When isNull reports fileName, the name is built from the current time in
                // milliseconds, so repeated saves get different names.
                String name = isNull(fileName) ? "ligou_" + System.currentTimeMillis() : fileName;
                // insertImage gives null when the gallery write fails; returning here means a
                // failed save is never shared.
                if (MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, name, "") == null) {
                    toast("保存失败");
                    return;
                }
                toast("已保存到相册");
                // The share starts only after a successful save, sends the bitmap already in
                // memory and reports through mPlatActionListener.
                if (type == 1) {
                    ShareParams shareParams = new ShareParams();
                    shareParams.setShareType(2);
                    shareParams.setImageData(bitmap);
                    JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                toast("图片下载失败");
            }
        });
    }

    /**
     * Alipay: pays off the main thread and posts the outcome as a MsgEvent (200 when paid).
     */
    public void payV2(String orderInfo, String orderId) {
        new Thread(() -> {
            // PayTask.payV2 blocks until Alipay returns, which is why it runs on a new thread
            // instead of the UI thread.
            Map<String, String> result = new PayTask(this).payV2(orderInfo, true);
            // Only "9000" maps to 200; any other status, a missing one included, posts 0. Under
            // EventBus's default posting mode, subscribers run on this background thread.
            EventBus.getDefault().post(new MsgEvent("9000".equals(result.get("resultStatus")) ? 200 : 0));
        }).start();
    }
}
