/*
 * Takes the order id and its item list from the jump parameters, then copies each item's quantity
 * into nums, which the adapter's listener updates as boxes change. submit reads nums together with
 * the selection flags kept on the items themselves.
 */
package com.velrenia.ligou.ui.activity;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.OrderItemEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.OrderChildafterAdapter;

import java.util.List;

/**
 * An order's after-sales application: a tap ticks an item, its box holds the return quantity;
 * order.addaftersales takes the ticked goods with their quantities and the reason.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_after_sales_apply)
public class AfterSalesApplyActivity extends BActivity {
    private RecyclerView recycle;
    private EditText reason;
    private String orderId;
    private List<OrderItemEntity> items;
    /**
     * Parallel to items by index; each slot starts at that item's full quantity, so an untouched
     * box submits the whole quantity.
     */
    private String[] nums;

    @Override
    public void initView() {
        recycle = findViewById(R.id.recycle);
        reason = findViewById(R.id.reason);
        recycle.setLayoutManager(new LinearLayoutManager(me));
    }

    @Override
    public void initData(JumpParameter parameter) {
        orderId = parameter.getString("orderId");
        items = (List<OrderItemEntity>) parameter.get("items");
        // items must be non-null; its size fixes the length of nums.
        nums = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            nums[i] = items.get(i).getNums() + "";
        }
        OrderChildafterAdapter adapter = new OrderChildafterAdapter(R.layout.item_orderchildafter, items, false);
        adapter.setListener((position, num) -> {
            // A negative position is ignored, so the listener never writes outside nums.
            if (position >= 0) {
                nums[position] = num;
            }
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            OrderItemEntity item = items.get(position);
            // The selection is stored on the entity, and the checkbox is set directly so the row
            // shows the change without rebinding.
            item.setSelect(!item.isSelect());
            ((CheckBox) view.findViewById(R.id.check)).setChecked(item.isSelect());
        });
        recycle.setAdapter(adapter);
    }

    @Override
    public void setEvent() {
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        JSONArray ticked = new JSONArray();
        // Example: items A (nums 3) and B (nums 2), with only B ticked and its box changed to 1,
        // give items [{"goods_id":B's id,"nums":"1"}]; with nothing ticked the list is sent as [].
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelect()) {
                JSONObject item = new JSONObject();
                item.put("goods_id", items.get(i).getGoods_id());
                item.put("nums", nums[i]);
                ticked.add(item);
            }
        }
        OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "order.addaftersales")
                .params("order_id", orderId)
                .params("items", ticked.toJSONString())
                .params("reason", reason.getText().toString())
                .params("token", getToken())
                .execute(showMsgAndClose());
    }
}
