/*
 * Shows an about screen. initView puts the app version into the version view and makes the title
 * bar's left button close the screen. setEvent loads article 1 through articles.getArticleDetail
 * and renders its HTML content in the WebView, or toasts the server message when status is false.
 * The user and yinsi links each open WebviewActivity with a fixed page address in the url extra.
 */
package com.velrenia.ligou.ui.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.MessageEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.utilss.Utils;

@Layout(R.layout.activity_aboutus)
@DarkStatusBarTheme(true)
public class AboutusActivity extends BActivity {


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.yinsi)
    TextView yinsi;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    public void initView() {
        // This Utils is the app's utilss helper, not the ButterKnife class of the same name.
        version.setText(Utils.getAppVersionName(me));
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

    @Override
    public void initData(JumpParameter parameter) {
    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        // No token is sent, and the article id is fixed at 1, so every user sees the same content.
        OkGo.<JddResponse<MessageEntity>>post("http://shop.example/api")
                .params("method", "articles.getArticleDetail")
                .params("article_id", 1)
                .execute(new JsonCallback<JddResponse<MessageEntity>>(me, 1) {

                    @Override
                    public void onSuccess(Response<JddResponse<MessageEntity>> response) {
                        // status decides the branch; only on true is data read.
                        if (response.body().status) {
                            // The content string is passed as the page source, with the MIME type
                            // carrying the UTF-8 charset.
                            webview.loadData(response.body().data.getContent(),"text/html; charset=utf-8", null);
                        } else {
                            // On failure the server's msg is shown as a toast, and the WebView
                            // stays as laid out.
                            toast(response.body().msg);
                        }
                    }
                });
    }

    @OnClick({R.id.user, R.id.yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user:
                // Both links reuse WebviewActivity; only the id in the query string differs (2
                // here, 5 for yinsi).
                startActivity(new Intent(me, WebviewActivity.class).putExtra("url", "http://shop.example/wap/?id_type=1&id=2"));
                break;
            case R.id.yinsi:
                startActivity(new Intent(me, WebviewActivity.class).putExtra("url", "http://shop.example/wap/?id_type=1&id=5"));
                break;
        }
    }
}
