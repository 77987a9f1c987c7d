/*
 * Shows the goods passed in the jump parameter "list". On the button it joins their ids into one
 * comma-separated string for pintuan.auto_group_add_goods, shows the answer's msg and closes.
 */
package com.velrenia.ligou.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.AutomaticGoodsEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.AutomaticGoodsAdapter;

import java.util.List;

/**
 * The goods chosen on AutomaticActivity ("list"); confirming adds them to automatic group buying by their goods ids.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_automatic_creat_order)
public class AutomaticCreatOrderActivity extends BActivity {

    /**
     * Filled once in initData and read again on confirm; this screen never changes it.
     */
    private List<AutomaticGoodsEntity.ListBean> list;

    @Override
    public void initView() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(JumpParameter parameter) {
        // The list must be non-null, since both the adapter and add read it.
        list = (List<AutomaticGoodsEntity.ListBean>) parameter.get("list");
        RecyclerView recycle = findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(new AutomaticGoodsAdapter(R.layout.item_automaticgoods, list, 1));
    }

    @Override
    public void setEvent() {
        findViewById(R.id.button).setOnClickListener(v -> add());
    }

    private void add() {
        StringBuilder ids = new StringBuilder();
        for (AutomaticGoodsEntity.ListBean goods : list) {
            // A comma goes before every id except the first, e.g. ids 5, 8 and 13 give "5,8,13";
            // an empty list sends an empty string.
            ids.append(ids.length() == 0 ? "" : ",").append(goods.getId());
        }
        OkGo.<JddResponse>post("https://api.shop.example/api")
                .params("method", "pintuan.auto_group_add_goods")
                .params("token", getToken())
                .params("goods_ids", ids.toString())
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        // The screen closes after any server answer, whatever its status; only the
                        // msg toast tells the user the outcome.
                        toast(response.body().msg);
                        finish();
                    }
                });
    }
}
