/*
 * Sets up process-wide services for the app: a static block installs default pull-to-refresh
 * header and footer factories, and onCreate stores the singleton, gives OkGo an OkHttp client with
 * body-level logging, and sets the global DialogX theme, style and button text. A second phase,
 * initSdk, starts the push, share, deep-link and crash/upgrade SDKs. onCreate does not call
 * initSdk, so those SDKs stay idle until some caller does. Inside initSdk, the upgrade dialog
 * settings are written to static Beta fields before Bugly.init reads them.
 */
package com.velrenia.ligou;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.multidex.MultiDex;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;
import cn.jpush.android.api.JPushInterface;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.IOSStyle;
import com.kongzue.dialogx.util.TextInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;

import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {

    /**
     * Read only by initSdk, which hands this and WX_APP_SECRET to PlatformConfig.setWechat before
     * JShareInterface.init.
     */
    public final static String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public final static String WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * Set in onCreate and never cleared, so getApplication returns null only when called before
     * the system has run onCreate, for example from a ContentProvider's onCreate.
     */
    private static MyApplication myApplication;
    static {//设置全局的Header构建器
        // Runs once at class load, before any layout exists, so every SmartRefreshLayout that sets
        // no header of its own gets a ClassicsHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, android.R.color.black);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Unlike the header factory, this one leaves the layout's primary colors alone and
            // only sets the footer's icon size to 20.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    public static   MyApplication getApplication(){
        return myApplication;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;

        // Only the logging interceptor is added. Because setOkHttpClient replaces the client OkGo
        // would build, timeouts and other settings stay at plain OkHttp defaults.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo=======");     //log日志tag
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);//log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);               //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);                                 //添加日志拦截器

        // Chaining setOkHttpClient onto init makes this logging client the one every later OkGo
        // request uses.
        OkGo.getInstance().init(this)  //必须调用初始化
                .setOkHttpClient(builder.build());  //设置OkHttpClient

        // Must run before the first dialog is shown. The global fields set after it apply to
        // dialogs created from then on.
        DialogX.init(this);
        DialogX.globalTheme = DialogX.THEME.LIGHT;
        //使用 iOSStyle
        DialogX.globalStyle = IOSStyle.style();

        //重置 DialogX 的按钮文字字体样式
        TextInfo textInfo = new TextInfo();
        // Every dialog button takes its text style from this one shared TextInfo, which overrides
        // the iOS style's own button color.
        textInfo.setFontColor(Color.BLACK);
        DialogX.buttonTextInfo = textInfo;

    }


    /**
     * Order matters here: the share config is built before JShareInterface.init consumes it,
     * JMLink's debug flag is set before its init, and the upgrade UI settings are written before
     * Bugly.init.
     */
    public void initSdk(){
        PlatformConfig platformConfig = new PlatformConfig()
                .setWechat(WX_APP_ID, WX_APP_SECRET);
        JPushInterface.init(this);
        JPushInterface.setDebugMode(false);
        JShareInterface.init(this, platformConfig);
        JMLinkAPI.getInstance().setDebugMode(false);
        JMLinkAPI.getInstance().init(this);
        initBuglyUpdate();//升级弹框UI必须放在 Bugly.init()，之前才有效
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
        MultiDex.install(this);
    }

    /**
     * 升级弹框UI必须放在 Bugly.init()，之前才有效
     */
    private void initBuglyUpdate() {
        /**
         * true表示app启动自动初始化升级模块；
         * false不会自动初始化
         * 开发者如果担心sdk初始化影响app启动速度，可以设置为false
         * 在后面某个时刻手动调用
         */
        Beta.autoInit = true;
        /**
         * true表示初始化时自动检查升级
         * false表示不会自动检查升级，需要手动调用Beta.checkUpgrade()方法；
         */
        Beta.autoCheckUpgrade = true;
        /**
         * 设置升级检查周期为60s，60s内SDK不重复向后台请求策略
         */
        Beta.upgradeCheckPeriod = 60 * 1000;
        /**
         * 设置启动延时为1s，APP启动1s后初始化SDK，避免影响APP启动速度；
         */
        Beta.initDelay = 1 * 1000;
        Beta.showInterruptedStrategy = true;
        // This custom layout replaces the SDK's default upgrade dialog. The SDK finds the parts of
        // the layout by their tags, so those tags must stay as the SDK expects.
        Beta.upgradeDialogLayoutId = R.layout.activity_upgrade;
        // Only onCreate does any work. The other five callbacks are required by
        // UILifecycleListener and are left empty.
        Beta.upgradeDialogLifecycleListener = new UILifecycleListener<UpgradeInfo>() {
            @Override
            public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
                // The inflated view must contain a TextView tagged beta_upgrade_feature. Otherwise
                // findViewWithTag returns null and setOnClickListener throws, and a view of
                // another type with that tag fails the cast.
                TextView feat = view.findViewWithTag("beta_upgrade_feature");
                // The listener body is empty, but setting a listener still makes the feature text
                // clickable, so taps on it are consumed.
                feat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }

            @Override
            public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {

            }

        };

    }


}
