/*
 * Shows one order status as a paged list and runs the row actions. getData posts
 * order.getorderlist with the status, the page, a limit of 10 and the token, and appends each page
 * to list, which the adapter then shows. Pull-to-refresh calls reload, which empties the list and
 * starts again at page 1. Load-more calls getData for the page held in page. setEvent starts the
 * first load. The row buttons open other screens with the order's data, confirm receipt and then
 * reload, or add the order's goods back to the cart.
 */
package com.velrenia.ligou.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.OrderEntity;
import com.velrenia.ligou.entity.OrderItemEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BFragment;
import com.velrenia.ligou.ui.activity.AfterSalesApplyActivity;
import com.velrenia.ligou.ui.activity.CreatOrderActivity;
import com.velrenia.ligou.ui.activity.EvaluateActivity;
import com.velrenia.ligou.ui.activity.GoodsDetailActivity;
import com.velrenia.ligou.ui.activity.OrderPayActivity;
import com.velrenia.ligou.ui.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the orders screen: the user's orders of one status (0 all, 1 awaiting payment,
 * 10 awaiting confirmation, 2 awaiting shipment, 3 shipped, 4 done), with the row actions: pay,
 * confirm receipt, after-sales, evaluate and buy again.
 */
@Layout(R.layout.fragment_order)
public class OrderFragment extends BFragment {
    private SmartRefreshLayout smart;
    private OrderAdapter adapter;
    /**
     * Becomes the adapter's data from the first setNewData on, and clicks read rows from it by
     * position, so it must match what is shown.
     */
    private List<OrderEntity.ListBean> list = new ArrayList<>();
    private int status;
    /**
     * Next page to request; it moves on only when the server reports more pages.
     */
    private int page = 1;

    /**
     * The no-argument constructor leaves status at 0.
     */
    public OrderFragment() {
    }

    public OrderFragment(int status) {
        this.status = status;
    }

    @Override
    public void initView() {
        smart = rootView.findViewById(R.id.smart);
        RecyclerView recycle = rootView.findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        // Starts with no data; the first response fills it.
        adapter = new OrderAdapter(R.layout.item_order, null);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes the shared list directly.
                OrderEntity.ListBean order = list.get(position);
                if (view.getId() == R.id.pay) {
                    jump(OrderPayActivity.class, new JumpParameter()
                            .put("orderId", order.getOrder_id())
                            .put("price", order.getOrder_amount()));
                } else if (view.getId() == R.id.shouHuo) {
                    confirm(order.getOrder_id());
                } else if (view.getId() == R.id.orderShouhou) {
                    jump(AfterSalesApplyActivity.class, new JumpParameter()
                            .put("orderId", order.getOrder_id())
                            .put("items", order.getItems()));
                } else if (view.getId() == R.id.evaluation) {
                    jump(EvaluateActivity.class, new JumpParameter().put("orderId", order.getOrder_id()));
                } else if (view.getId() == R.id.buyAgain) {
                    buyAgain(order.getItems());
                }
            }
        });
        // Both gestures run the same request; they differ only in how list and page are prepared.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reload();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setEvent() {
        getData();
    }

    /**
     * Clears the list and tells the adapter before the request, so old rows vanish and the
     * response is appended to an empty list.
     */
    private void reload() {
        list.clear();
        adapter.notifyDataSetChanged();
        // Without this reset a refresh would ask for the page after the last one loaded.
        page = 1;
        getData();
    }

    private void confirm(String orderId) {
        OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "order.confirm")
                .params("order_id", orderId)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        me.toast(response.body().msg);
                        // Reloads from page 1, so the confirmed order moves to its new status.
                        reload();
                    }
                });
    }

    /** Puts each goods of the order back into the cart, then opens the order with their cart ids. */
    private void buyAgain(List<OrderItemEntity> items) {
        // Filled from addToCart callbacks, so cart ids are in the order the callbacks arrive, not
        // the order of the items.
        List<String> ids = new ArrayList<>();
        for (OrderItemEntity item : items) {
            GoodsDetailActivity.addToCart(me, item.getGoods_id(), item.getNums(), cartId -> {
                ids.add(cartId);
                // Jumps only once every item has a cart id; two items give "ids" such as "12,15".
                // With no items the loop never runs and nothing opens.
                if (ids.size() == items.size()) {
                    jump(CreatOrderActivity.class, new JumpParameter().put("ids", TextUtils.join(",", ids)));
                }
            });
        }
    }

    private void getData() {
        OkGo.<JddResponse<OrderEntity>>post("https://shop.example/api")
                .params("method", "order.getorderlist")
                .params("status", status)
                .params("page", page)
                .params("limit", 10)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<OrderEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OrderEntity>> response) {
                        // Runs on every success because the same callback serves both refresh and
                        // load-more.
                        smart.finishRefresh();
                        // A response with no data ends paging.
                        if (response.body().data == null) {
                            smart.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        if (response.body().data.getList() != null) {
                            list.addAll(response.body().data.getList());
                        }
                        // Hands over the same accumulated list, so earlier pages stay shown.
                        adapter.setNewData(list);
                        // With total_page 3 and page 1, page becomes 2 and more can load; once
                        // page reaches 3 no more is offered.
                        if (response.body().data.getTotal_page() > page) {
                            page++;
                            smart.finishLoadMore();
                        } else {
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }
}
