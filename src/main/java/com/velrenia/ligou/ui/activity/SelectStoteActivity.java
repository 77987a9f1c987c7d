/*
 * Fetches the store list from store.getstorelist, sending no token, and shows each store's name
 * and full address in a list. setEvent registers the tap handler first and then starts the
 * request, so the handler is in place before any rows arrive.
 */
package com.velrenia.ligou.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.DefultStoreEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;

import java.util.List;

/**
 * Pick-up stores; a tap returns 30 with the store as "datas".
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_recycle)
public class SelectStoteActivity extends BActivity {

    /**
     * Created empty in initView and filled only when the request succeeds; setEvent uses it, so it
     * must run after initView.
     */
    private StoreAdapter adapter;

    @Override
    public void initView() {
        TitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.setTitle("选择门店");
        RecyclerView recycle = findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        adapter = new StoreAdapter(null);
        recycle.setAdapter(adapter);
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        adapter.setOnItemClickListener((a, view, position) -> {
            // position indexes the adapter's current data, so the extra is the same
            // DefultStoreEntity object shown in the tapped row. putExtra accepts it only as a
            // Serializable or Parcelable value.
            setResult(30, new Intent().putExtra("datas", adapter.getData().get(position)));
            finish();
        });
        OkGo.<JddResponse<List<DefultStoreEntity>>>post("https://shop.example/api")
                .params("method", "store.getstorelist")
                .execute(new JsonCallback<JddResponse<List<DefultStoreEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<DefultStoreEntity>>> response) {
                        // On a false status the list stays empty and nothing is shown to the user.
                        if (response.body().status) {
                            adapter.setNewData(response.body().data);
                        }
                    }
                });
    }

    /**
     * Binds each store row from item_store. Being static, it holds no reference to the activity.
     */
    static class StoreAdapter extends BaseQuickAdapter<DefultStoreEntity, BaseViewHolder> {
        StoreAdapter(List<DefultStoreEntity> data) {
            super(R.layout.item_store, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DefultStoreEntity item) {
            helper.setText(R.id.name, item.getStore_name()).setText(R.id.address, item.getAll_address());
        }
    }
}
