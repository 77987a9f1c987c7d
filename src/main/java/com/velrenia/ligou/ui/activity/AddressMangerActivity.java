/*
 * Lists the user's shipping addresses and fetches them again on every onResume, so changes made on
 * the edit screen show on return. Tapping an entry hands it back to the caller when the screen was
 * opened with isSelectAddress true; otherwise it opens EditAddressActivity with the entry's id.
 * The add button opens the editor with no id. list and the adapter share the same data, which
 * keeps tap positions matched to entries.
 */
package com.velrenia.ligou.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.OrderAddressEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.ShipAddressAdapter;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_address_manger)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AddressMangerActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private ShipAddressAdapter adapter;
    /**
     * Replaced by each response and given to the adapter, so a tap position indexes the same list
     * that is shown.
     */
    private List<OrderAddressEntity> list = new ArrayList<>();
    private OrderAddressEntity entity;
    private boolean isSelectAddress;

    @Override
    public void initView() {
        // Starts with no data; getData fills it.
        adapter = new ShipAddressAdapter(R.layout.item_address, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(me);
        recycle.setLayoutManager(layoutManager);
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isSelectAddress) {
                    Intent intent=new Intent();
                    // In selection mode the entry goes back in the "address" extra with result
                    // code 10, and the screen closes.
                    entity = list.get(position);
                    intent.putExtra("address", entity);
                    setResult(10, intent);
                    finish();
                } else {
                    // Otherwise the tapped entry's id opens the editor.
                    jump(EditAddressActivity.class, new JumpParameter().put("id", list.get(position).getId()));
                }
            }
        });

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
    public void initData(JumpParameter jumpParameter) {
        // Read straight from the intent. If the extra is absent the value is false, so the screen
        // defaults to editing.
        isSelectAddress = getIntent().getBooleanExtra("isSelectAddress", false);
    }

    @Override
    public void setEvent() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in setEvent runs the request on first show and again after
        // returning from the editor.
        getData();
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // An empty parameter set opens the editor without an id.
        jump(EditAddressActivity.class, new JumpParameter());
    }

    private void getData() {
        OkGo.<JddResponse<List<OrderAddressEntity>>>post("https://api.shop.example/api").params("method", "user.getusership")
                .params("token", getToken()).execute(new JsonCallback<JddResponse<List<OrderAddressEntity>>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<List<OrderAddressEntity>>> response) {
                list = response.body().data;
                adapter.setNewData(list);
            }
        });
    }
}
