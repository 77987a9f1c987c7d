/*
 * Robolectric tests for the about and agreement screens. They are reached from Settings, which is
 * opened through the Mine tab for a user signed in with token t22. One test checks the version
 * text, the about page's HTML, the agreement list request and its titles. The other opens the web
 * page, drives its JavaScript bridge registered as "Android", and checks sharing, the login round
 * trip and the volume key.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.velrenia.ligou.ui.activity.AboutusActivity;
import com.velrenia.ligou.ui.activity.AgreeListActivity;
import com.velrenia.ligou.ui.activity.SettingActivity;
import com.velrenia.ligou.ui.activity.WebviewActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Mine → settings → about (version, article, agreement pages) and the agreement list; the page's share and login bridge. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private Activity setting;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t22");
        setting = mine(R.id.mineSetting, SettingActivity.class);
    }

    @Test
    public void aboutAndAgreements() throws Exception {
        Activity about = open(setting, R.id.aboutus, AboutusActivity.class);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // Checks the HTML loaded into the about page's web view, which holds the customer-service
        // phone heading.
        assertTrue(shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadData().data.contains("客服电话"));

        Activity agree = open(setting, R.id.agree, AgreeListActivity.class);
        // The agreement list asks for page 1 of articles of type 1, ten per page.
        assertTrue(StandIn.requests().contains("POST articles.getArticleList method=articles.getArticleList page=1 limit=10 type_id=1"));
        assertTrue(StandIn.texts(agree).containsAll(Arrays.asList("平台协议", "用户服务协议", "拼团活动规则")));
    }

    @Test
    public void webPageSharesAndSignInHandsTheTokenToThePage() throws Exception {
        Activity about = open(setting, R.id.aboutus, AboutusActivity.class);
        Activity web = open(about, R.id.yinsi, WebviewActivity.class);
        WebView page = web.findViewById(R.id.web);
        assertEquals("http://shop.example/wap/?id_type=1&id=5", shadowOf(page).getLastLoadedUrl());

        // Takes the object the page registered under the JavaScript name "Android".
        WebviewActivity.WebAppInterface bridge = (WebviewActivity.WebAppInterface) shadowOf(page).getJavascriptInterface("Android");
        bridge.shareInfo("拼团活动规则", "三人成团", "https://img.shop.example/rule.png", 1);
        StandIn.settle();
        // A share call from the page ends in the share-failed toast here.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        bridge.loginTokenExpired();
        ShadowActivity.IntentForResult request = shadowOf(web).getNextStartedActivityForResult();
        // An expired token opens login for a result with request code 200.
        assertEquals(200, request.requestCode);
        Activity login = logIn(request.intent);
        Intent result = shadowOf(login).getResultIntent();
        // Hands the login screen's result code and intent back to the web screen, as the system
        // would.
        shadowOf(web).receiveResult(request.intent, shadowOf(login).getResultCode(), result);
        // After login, the page gets its loginSuccess callback with the new token.
        assertEquals("javascript:loginSuccess('8f14e45fceea167a5a36dedd4bea2543')", shadowOf(page).getLastLoadedUrl());

        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // Only the key handling is checked here: a volume key must not close the screen.
        assertFalse("a volume key leaves the page open", web.isFinishing());
    }
}
