package com.velrenia.ligou;

import static com.velrenia.ligou.UserSteps.main;
import static com.velrenia.ligou.UserSteps.tab;
import static com.velrenia.ligou.UserSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.velrenia.ligou.ui.activity.LoginActivity;
import com.velrenia.ligou.ui.activity.WebviewActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 22: Mine → settings → about (version, article, agreement pages) and the agreement list; the page's login bridge. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private Activity setting;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t22");
        Activity main = main();
        tab(main, 3);
        setting = tap(main, R.id.mineSetting);
    }

    @Test
    public void aboutAndAgreements() throws Exception {
        Activity about = tap(setting, R.id.aboutus);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        assertTrue(shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadData().data.contains("客服电话"));

        Activity agree = tap(setting, R.id.agree);
        assertTrue(StandIn.requests().contains("POST articles.getArticleList method=articles.getArticleList page=1 limit=10 type_id=1"));
        assertTrue(StandIn.texts(agree).containsAll(Arrays.asList("平台协议", "用户服务协议", "拼团活动规则")));
    }

    @Test
    public void webPageSignInHandsTheTokenToThePage() throws Exception {
        Activity about = tap(setting, R.id.aboutus);
        Activity web = tap(about, R.id.yinsi);
        WebView page = web.findViewById(R.id.web);
        assertEquals("http://shop.example/wap/?id_type=1&id=5", shadowOf(page).getLastLoadedUrl());

        ((WebviewActivity.WebAppInterface) shadowOf(page).getJavascriptInterface("Android")).loginTokenExpired();
        ShadowActivity.IntentForResult request = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(200, request.requestCode);
        assertEquals(LoginActivity.class.getName(), request.intent.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginActivity.class, request.intent).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.password)).setText("secret");
        login.findViewById(R.id.login).performClick();
        StandIn.idleUntil(login::isFinishing);
        Intent result = shadowOf(login).getResultIntent();
        shadowOf(web).receiveResult(request.intent, shadowOf(login).getResultCode(), result);
        assertEquals("javascript:loginSuccess('8f14e45fceea167a5a36dedd4bea2543')", shadowOf(page).getLastLoadedUrl());
    }
}
