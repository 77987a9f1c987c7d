/*
 * Loads the user's invite record when the screen starts and keeps it in entity. A tap on the
 * poster view then asks user.share for an image built around a registration link carrying the
 * record's code, and opens InvitionImgActivity with the result. The two requests must happen in
 * that order: until the first succeeds, taps do nothing.
 */
package com.velrenia.ligou.ui.activity;

import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.MyInviteEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the invitation poster, asked for as InvitationActivity asks (the invite code first).
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_team)
public class TeamActivity extends BActivity {

    /**
     * Null until user.myinvite succeeds. It stays null if the status is false, which keeps share
     * from running.
     */
    private MyInviteEntity entity;

    @Override
    public void initView() {

    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        // The listener is set before the request starts, but share checks entity, so taps made
        // before the response arrives are silently ignored.
        findViewById(R.id.poster).setOnClickListener(v -> share());
        OkGo.<JddResponse<MyInviteEntity>>post("https://shop.example/api")
                .params("method", "user.myinvite")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<MyInviteEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<MyInviteEntity>> response) {
                        if (response.body().status) {
                            entity = response.body().data;
                        }
                    }
                });
    }

    private void share() {
        if (entity == null) {
            return;
        }
        // Fixed request values are client 1, page 1 and type 3. The url embeds entity.getCode() as
        // the invitecode query value.
        OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "user.share")
                .params("token", getToken())
                .params("client", 1)
                .params("page", 1)
                .params("type", 3)
                .params("url", "http://shop.example/h5/register?invitecode=" + entity.getCode())
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        if (response.body().status) {
                            // The single returned string is wrapped in a one-element list and
                            // passed under the key list.
                            List<String> list = new ArrayList<>();
                            list.add(response.body().data);
                            jump(InvitionImgActivity.class, new JumpParameter().put("list", list));
                        } else {
                            // A false status shows the server's msg as a toast instead.
                            toast(response.body().msg);
                        }
                    }
                });
    }
}
