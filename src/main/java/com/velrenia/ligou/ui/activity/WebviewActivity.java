/*
 * Shows the page whose address arrives in the "url" intent extra inside a WebView under a title
 * bar, and copies each page title into the bar. The page can call into Java through the object
 * registered as "Android". Through it, the page can keep and read back a string, share the current
 * page to WeChat friends or moments, or report an expired login. An expired login opens
 * LoginActivity with request code 200. onActivityResult then either passes the token to the page's
 * loginSuccess function or reloads the starting address. setEvent loads the url field that
 * initData fills from the intent, so it relies on initData having run first.
 */
package com.velrenia.ligou.ui.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.R;
import com.velrenia.ligou.ui.BActivity;

import java.io.IOException;
import java.io.InputStream;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_web)
@NavigationBarBackgroundColor(r = 0xff, g = 0xff, b = 0xff)
public class WebviewActivity extends BActivity {
    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    /**
     * Starting address of the page. It is loaded in setEvent, and onActivityResult uses it both
     * for the origin check and for the reload after a login that did not succeed.
     */
    private String url = "";

    @Override
    public void initView() {

    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        url = getIntent().getStringExtra("url");

        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
               finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void setEvent() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);//设置可以支持缩放
        webSetting.setBuiltInZoomControls(false);//不显示缩放控件
        webSetting.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true); //设置webview支持javascript
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        // The clients below are set after loadUrl. They still apply to this load because the
        // WebView calls them later, as the page loads.
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            // Keeps every link inside this WebView by loading it here. Returning true tells the
            // WebView that the navigation has already been handled.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles are skipped so that the bar keeps the last title it showed.
                if (!TextUtils.isEmpty(title)) {
                    titlebar.setTitle(title);
                }
                super.onReceivedTitle(view, title);
            }
        });

        // The page reaches WebAppInterface as the global "Android" object, for example
        // Android.shareInfo(...).
        webView.addJavascriptInterface(new WebAppInterface(), "Android");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here, and every other key goes to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Steps back through the page history while there is any. The activity is closed only when
        // no earlier page remains.
        if (webView.canGoBack()) {
            webView.goBack();
            return false;
        } else {
            finish();
            return true;
        }
    }

    private String img;
    private String jianjie;
    private String title;
    private int type;

    /**
     * Uses the title and description that shareInfo stored. The image is always the bundled logo
     * asset, not the page's image, and the link is the page shown now. A type other than 1 or 2
     * builds the parameters but shares nothing.
     */
    private void share(int type) {
        ShareParams shareParams = new ShareParams();
        // 3: web page share type
        shareParams.setShareType(3);
        shareParams.setTitle(title);//标题
        shareParams.setText(jianjie);//描述
        shareParams.setImageData(getBitmap());
        shareParams.setUrl(webView.getUrl());
        switch (type) {
            case 1:
                JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
                break;
            case 2:
                JShareInterface.share(WechatMoments.Name, shareParams, mPlatActionListener);
                break;
        }
    }

    /**
     * Two addresses match when scheme and host are equal ignoring case and the ports are equal.
     * Uri.getPort gives -1 when no port is written, so an address with an explicit default port
     * does not match one without it. An empty address, or one without a scheme or host, never
     * matches.
     */
    private boolean isSameOrigin(String first, String second) {
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
            return false;
        }
        Uri a = Uri.parse(first);
        Uri b = Uri.parse(second);
        if (a.getScheme() == null || a.getHost() == null || b.getScheme() == null || b.getHost() == null) {
            return false;
        }
        return a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost().equalsIgnoreCase(b.getHost())
                && a.getPort() == b.getPort();
    }

    /**
     * Returns null when the logo asset cannot be opened. The share then goes out without image
     * data.
     */
    private Bitmap getBitmap() {
        AssetManager assetManager = getAssets();
        InputStream is;
        Bitmap bmp = null;
        try {
            is = assetManager.open("logo.png");
            bmp = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * JavaScript calls these methods on a WebView background thread, not on the UI thread.
     */
    public class WebAppInterface {
        /**
         * String the page can store with setString and read back later with getString. It lives
         * only as long as this interface object.
         */
        String mStr = "";

        @JavascriptInterface
        public String getString() {
            return mStr;
        }

        @JavascriptInterface
        public void setString(String str) {
            mStr = str;
        }

        @JavascriptInterface
        public void wxPayInfo(String str) {

        }

        @JavascriptInterface
        public void aliPayInfo(String str) {

        }

        /** The page's share: type 1 to WeChat friends, 2 to moments. */
        @JavascriptInterface
        public void shareInfo(String shareTitle, String text, String image, int shareType) {
            title = shareTitle;
            jianjie = text;
            img = image;
            type = shareType;
            // share reads webView.getUrl(), which must be called on the UI thread, so the work is
            // posted there.
            runOnUiThread(() -> share(type));
        }

        @JavascriptInterface
        public void loginTokenExpired() {
            // The "web" flag goes to LoginActivity. Request code 200 is the one onActivityResult
            // checks.
            Intent q = new Intent(me, LoginActivity.class);
            q.putExtra("web",true);
            startActivityForResult(q,200);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("11",requestCode+"--"+resultCode);
        if (requestCode==200){
            if (resultCode==200)
            {
                // The token is injected only if login reported success and the page is still on
                // the same origin as the starting address. With result 200 but no success flag, or
                // on another origin, nothing happens.
                if (data!=null&&data.getBooleanExtra("login",false)&&isSameOrigin(url, webView.getUrl()))
                {
                    webView.loadUrl("javascript:loginSuccess('"+getToken()+"')");
                }

            }else {
                // Any result code other than 200, including a cancelled login, reloads the
                // starting page.
                webView.loadUrl(url);
            }
        }
    }

}
