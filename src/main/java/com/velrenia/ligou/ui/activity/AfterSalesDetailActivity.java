/*
 * Reads aftersales_id from the jump parameters, then sends one order.aftersalesinfo request from
 * setEvent and fills every view from the answer. Nothing is shown until the answer arrives. The
 * goods list and the three-column photo grid each get a fresh adapter per response.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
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
import com.velrenia.ligou.entity.AfterSalesListEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.OrderChildAdapter;

/**
 * One after-sale request: status, returned goods, return shipping, refund, photos and reason.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_after_sales_detail)
public class AfterSalesDetailActivity extends BActivity {

    /**
     * Bound by BActivity.initViews before initView runs, so initView can already set the layout
     * managers on the two lists.
     */
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.orderStatus)
    TextView orderStatus;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.fahuoStatus)
    TextView fahuoStatus;
    @BindView(R.id.relaStatus)
    RelativeLayout relaStatus;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.recycleimg)
    RecyclerView recycleimg;
    @BindView(R.id.describe)
    TextView describe;

    /**
     * Set in initData, which the base start-up order runs before the request in setEvent.
     */
    private String aftersalesId;

    @Override
    public void initView() {
        // Goods rows stack vertically, and photos fill rows of three.
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycleimg.setLayoutManager(new GridLayoutManager(me, 3));
    }

    @Override
    public void initData(JumpParameter parameter) {
        aftersalesId = parameter.getString("aftersales_id");
    }

    @Override
    public void setEvent() {
        // The request is made once here rather than in onResume, so coming back to this screen
        // does not refresh it.
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<AfterSalesListEntity.ListBean>>post("https://shop.example/api")
                .params("method", "order.aftersalesinfo")
                .params("aftersales_id", aftersalesId)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<AfterSalesListEntity.ListBean>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<AfterSalesListEntity.ListBean>> response) {
                        // On a false status only msg is shown, and the views keep their layout
                        // defaults.
                        if (!response.body().status) {
                            toast(response.body().msg);
                            return;
                        }
                        AfterSalesListEntity.ListBean data = response.body().data;
                        orderStatus.setText(data.getStatus_name());
                        // Without a shipping status the whole return-shipping row is hidden
                        // instead of being shown blank.
                        if (isNull(data.getShip_status_name())) {
                            relaStatus.setVisibility(View.GONE);
                        } else {
                            fahuoStatus.setText(data.getShip_status_name());
                        }
                        // type 2: rows show the return quantity
                        recycle.setAdapter(new OrderChildAdapter(R.layout.item_orderchild, data.getItems(), 2));
                        // The refund is shown as received, after the yuan sign, e.g. a refund of
                        // 12.5 shows ¥12.5; it does not pass through getPoint.
                        price.setText("¥" + data.getRefund());
                        // Glide loads each image URL in the list into its own grid cell.
                        recycleimg.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img, data.getImages()) {
                            @Override
                            protected void convert(BaseViewHolder helper, String item) {
                                Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.img));
                            }
                        });
                        describe.setText(data.getReason());
                    }
                });
    }
}
