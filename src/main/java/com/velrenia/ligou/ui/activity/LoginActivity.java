/*
 * Signs the user in with a phone number and password. The login button checks both fields locally,
 * then posts user.login. On success it saves the returned token under the key token in the app's
 * private preferences, sets the result and closes. On a refusal it shows the server's msg and
 * stays open for another try.
 */
package com.velrenia.ligou.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;

/**
 * Sign-in by phone and password. user.login answers the token, which is stored for getToken();
 * the result 200 with login=true tells WebviewActivity to hand the token to its page.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_login)
public class LoginActivity extends BActivity {
    private EditText phone;
    private EditText password;

    @Override
    public void initView() {
        phone = findViewById(R.id.phone);
        password = findViewById(R.id.password);
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        findViewById(R.id.login).setOnClickListener(v -> login());
    }

    private void login() {
        // The phone number is trimmed but the password is sent exactly as typed, so spaces in a
        // password count.
        String mobile = phone.getText().toString().trim();
        String pwd = password.getText().toString();
        // When isNull holds for either field, a prompt is shown and no request is made.
        if (isNull(mobile) || isNull(pwd)) {
            toast("请输入手机号和密码");
            return;
        }
        OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "user.login")
                .params("mobile", mobile)
                .params("password", pwd)
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        if (!response.body().status) {
                            toast(response.body().msg);
                            return;
                        }
                        // apply writes to disk in the background but updates the in-memory
                        // preferences at once, so a read of the same preferences right afterwards
                        // already sees the new token.
                        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString("token", response.body().data).apply();
                        // The result is set before finish so it reaches the caller, which must
                        // test for code 200 rather than RESULT_OK.
                        setResult(200, new Intent().putExtra("login", true));
                        finish();
                    }
                });
    }
}
