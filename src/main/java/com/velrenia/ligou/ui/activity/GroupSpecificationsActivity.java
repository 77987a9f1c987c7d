/*
 * Shows the rule text for one kind of rule, chosen by the integer type launch parameter. setEvent
 * posts pool.rule with that type. On success it wraps the single RuleEntity answer in a
 * one-element list, so RuleAdapter shows it as one row.
 */
package com.velrenia.ligou.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.RuleEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.RuleAdapter;

import java.util.Collections;

/**
 * The rules of "type" (pool.rule).
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_recycle)
public class GroupSpecificationsActivity extends BActivity {

    private RuleAdapter adapter;
    private int type;

    @Override
    public void initView() {
        TitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.setTitle("规则说明");
        RecyclerView recycle = findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        // Created with no data, so the list stays blank until the request answers.
        adapter = new RuleAdapter(R.layout.item_rule, null);
        recycle.setAdapter(adapter);
    }

    @Override
    public void initData(JumpParameter parameter) {
        // With no type parameter, the request asks for type 0.
        type = parameter.getInt("type", 0);
    }

    @Override
    public void setEvent() {
        OkGo.<JddResponse<RuleEntity>>post("https://shop.example/api")
                .params("method", "pool.rule")
                .params("type", type)
                .execute(new JsonCallback<JddResponse<RuleEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<RuleEntity>> response) {
                        if (response.body().status) {
                            // Each success sets the adapter's data to a list holding exactly this
                            // one RuleEntity. A refused answer leaves the adapter as it was, which
                            // is empty on the first load.
                            adapter.setNewData(Collections.singletonList(response.body().data));
                        }
                    }
                });
    }
}
