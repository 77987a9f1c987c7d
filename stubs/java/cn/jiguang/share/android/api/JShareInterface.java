// Stands in for JShare's JShareInterface: no share service is available here, so every share reports on the
// main thread, through onError, that it was not done.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JShareInterface {
    private static final int ERROR_NO_SERVICE = -1;

    public static void init(Context context, PlatformConfig config) {
    }

    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new Platform(platform),
                Platform.ACTION_SHARE, ERROR_NO_SERVICE,
                new UnsupportedOperationException("No share service is available: not shared to " + platform)));
    }
}
