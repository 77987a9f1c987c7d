/*
 * Shows one group-buy goods with everyone in its groups and lets the user join by buying one unit.
 * setEvent shows the buy button, then posts pintuan.goodsinfo with the id launch parameter. On
 * success it fills the header views, stores the group id, and flattens every group's participants
 * into one list for PinDetailAdapter. Buying goes through GoodsDetailActivity.buy, which adds the
 * unit to the cart first and opens CreatOrderActivity with the resulting cart id.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.GroupGoodsDetail;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.PinDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A group-buy goods and its participants (pintuan.goodsinfo); buying one opens a group order.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_group_detail)
public class GoodsGroupDetailActivity extends BActivity {

    private PinDetailAdapter adapter;
    private int id;
    private int groupId;

    @Override
    public void initView() {
        TitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.setTitle("拼团详情");
        RecyclerView recycle = findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        // Starts with no rows; only the request's success branch below fills it.
        adapter = new PinDetailAdapter(R.layout.item_pindetail, null);
        recycle.setAdapter(adapter);
    }

    @Override
    public void initData(JumpParameter parameter) {
        id = parameter.getInt("id");
    }

    @Override
    public void setEvent() {
        // GroupOrderDetailActivity uses the same activity_group_detail layout and never touches
        // this view, so this is the page that turns the buy button on.
        findViewById(R.id.buy).setVisibility(View.VISIBLE);
        // The lambda reads groupId when tapped, not when registered, so it sends whatever the load
        // has stored by then (0 before that). The quantity is fixed at 1, and order_type 2, the
        // group id and the goods id go to the order page.
        findViewById(R.id.buy).setOnClickListener(v -> GoodsDetailActivity.buy(this, id, 1,
                new JumpParameter().put("order_type", 2).put("groupId", groupId).put("goodsId", id)));
        OkGo.<JddResponse<GroupGoodsDetail>>post("https://shop.example/api")
                .params("method", "pintuan.goodsinfo")
                .params("id", id)
                .execute(new JsonCallback<JddResponse<GroupGoodsDetail>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GroupGoodsDetail>> response) {
                        // A refused answer leaves the header and list empty and groupId unchanged.
                        if (!response.body().status) {
                            return;
                        }
                        GroupGoodsDetail data = response.body().data;
                        Glide.with(me).load(data.getImage_url()).into((ImageView) findViewById(R.id.img));
                        ((TextView) findViewById(R.id.name)).setText(data.getName());
                        ((TextView) findViewById(R.id.price)).setText("¥" + data.getPrice());
                        ((TextView) findViewById(R.id.info)).setText(data.getGroup_peoples() + "人团");
                        groupId = data.getGroup_id();
                        // Participants from all groups are joined in group order. Groups of 2 and
                        // 3 give 5 rows, the first group's two on top. A null list gives an empty
                        // adapter.
                        List<GroupGoodsDetail.ListBeanX.ListBean> rows = new ArrayList<>();
                        if (data.getList() != null) {
                            for (GroupGoodsDetail.ListBeanX group : data.getList()) {
                                rows.addAll(group.getList());
                            }
                        }
                        adapter.setNewData(rows);
                    }
                });
    }
}
