/*
 * Lists the cards from user.getbankcardlist and reloads them on every onResume, so a card added
 * through AddbankActivity appears on return. In picking mode a tapped card is handed back to the
 * caller and the screen closes; otherwise taps do nothing.
 */
package com.velrenia.ligou.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.BankEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;

import java.util.List;

/**
 * The user's bank cards. Opened with the Intent extra bank=true, a tap returns 20 with the card.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_bank)
public class BankActivity extends BActivity {

    private BankAdapter adapter;
    /**
     * True only when the opener put bank=true in the Intent; it is read from the Intent, not from
     * the jump parameter.
     */
    private boolean select;

    @Override
    public void initView() {
        RecyclerView recycle = findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        // Starts with no data; getData fills it when the response arrives.
        adapter = new BankAdapter(null);
        recycle.setAdapter(adapter);
    }

    @Override
    public void initData(JumpParameter parameter) {
        select = getIntent().getBooleanExtra("bank", false);
    }

    @Override
    public void setEvent() {
        findViewById(R.id.add).setOnClickListener(v -> jump(AddbankActivity.class));
        adapter.setOnItemClickListener((a, view, position) -> {
            if (select) {
                // Result code 20 carries the tapped BankEntity under the same key "bank" that the
                // caller used to ask for picking.
                setResult(20, new Intent().putExtra("bank", adapter.getData().get(position)));
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows creation, so adapter already exists by the time the first response
        // arrives.
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<List<BankEntity>>>post("https://shop.example/api")
                .params("method", "user.getbankcardlist")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<List<BankEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<BankEntity>>> response) {
                        // A false status leaves the previous list in place.
                        if (response.body().status) {
                            adapter.setNewData(response.body().data);
                        }
                    }
                });
    }

    static class BankAdapter extends BaseQuickAdapter<BankEntity, BaseViewHolder> {
        BankAdapter(List<BankEntity> data) {
            super(R.layout.item_bank, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BankEntity item) {
            // Each row shows the bank name and card number exactly as the server sent them.
            helper.setText(R.id.name, item.getBank_name()).setText(R.id.number, item.getCard_number());
        }
    }
}
