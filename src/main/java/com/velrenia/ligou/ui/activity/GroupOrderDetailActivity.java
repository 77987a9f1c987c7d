/*
 * Shows one group-buy team: the goods it buys and its members' seats. The team id comes in as a
 * string launch parameter, and setEvent posts pintuan.teaminfo with it. A successful answer fills
 * the header views and hands the team list to OrderTeamAdapter. The info line shows fixed text,
 * not a value from the answer.
 */
package com.velrenia.ligou.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.velrenia.ligou.entity.OrderTeamEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.OrderTeamAdapter;

/**
 * A group-buy team: its goods and members' seats (pintuan.teaminfo).
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_group_detail)
public class GroupOrderDetailActivity extends BActivity {

    private OrderTeamAdapter adapter;
    private String id;

    @Override
    public void initView() {
        TitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.setTitle("拼团订单详情");
        RecyclerView recycle = findViewById(R.id.recycle);
        // Five columns, so members wrap five per row: seven seats give one row of five and one row
        // of two.
        recycle.setLayoutManager(new GridLayoutManager(me, 5));
        // Created with no data; only a successful answer fills the grid.
        adapter = new OrderTeamAdapter(R.layout.item_orderteam, null);
        recycle.setAdapter(adapter);
    }

    @Override
    public void initData(JumpParameter parameter) {
        // Read as a string, unlike the int id that GoodsGroupDetailActivity reads, and sent to the
        // server unchanged.
        id = parameter.getString("id");
    }

    @Override
    public void setEvent() {
        OkGo.<JddResponse<OrderTeamEntity>>post("https://shop.example/api")
                .params("method", "pintuan.teaminfo")
                .params("id", id)
                .execute(new JsonCallback<JddResponse<OrderTeamEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OrderTeamEntity>> response) {
                        // A refused answer leaves the header as the layout defines it and the grid
                        // empty, with no message shown.
                        if (!response.body().status) {
                            return;
                        }
                        OrderTeamEntity data = response.body().data;
                        Glide.with(me).load(data.getImage_url()).into((ImageView) findViewById(R.id.img));
                        ((TextView) findViewById(R.id.name)).setText(data.getName());
                        ((TextView) findViewById(R.id.price)).setText("¥" + data.getPrice());
                        ((TextView) findViewById(R.id.info)).setText("拼团成员");
                        adapter.setNewData(data.getTeams());
                    }
                });
    }
}
