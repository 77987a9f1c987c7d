/*
 * Shows the user's after-sales orders as a paged list that reloads on pull and appends on scroll,
 * and opens the detail screen for a tapped row. initView builds the list and its tap handlers,
 * initData installs the refresh and load-more listener, and setEvent sends the first request.
 * getData posts the current page to the API. Its callback appends the results to the shared list
 * and advances page, so page and list are the state that refresh resets.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.AfterSalesListEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.AfterSalesAdapter;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_after_salse_order)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AfterSalseOrderActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    @BindView(R.id.recycle)
    RecyclerView recycle;

    private AfterSalesAdapter adapter;
    /**
     * Next page to request, counted from 1. It is incremented only after a response whose
     * total_page exceeds it, and reset to 1 on refresh.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter. Each response appends to it and refresh clears it, so the click
     * handlers' positions index into it.
     */
    private List<AfterSalesListEntity.ListBean> list = new ArrayList<>();

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(me);
        recycle.setLayoutManager(layoutManager);
        // Starts with no data; rows arrive through setNewData in getData.
        adapter = new AfterSalesAdapter(R.layout.item_aftersales, null);
        recycle.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the row's after-sales id under the key aftersales_id, turned into a
                // string by concatenating it with an empty string.
                jump(AfterSalesDetailActivity.class, new JumpParameter().put("aftersales_id", "" + list.get(position).getAftersales_id()));
            }
        });

        // A tap on a child view that the adapter reports leads to the same detail screen as a tap
        // on the whole row.
        adapter.setOnItemChildAdapterListener(new AfterSalesAdapter.OnItemChildAdapterListener() {
            @Override
            public void cilck(int position) {
                jump(AfterSalesDetailActivity.class, new JumpParameter().put("aftersales_id", "" + list.get(position).getAftersales_id()));
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the clear and the request, so the refreshed list starts again from
                // page 1.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<AfterSalesListEntity>>post("https://api.shop.example/api")
                .params("method", "order.aftersaleslist")
                .params("limit", "10")
                .params("token", getToken())
                .params("page", page)
                .execute(new JsonCallback<JddResponse<AfterSalesListEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<AfterSalesListEntity>> response) {

                        smart.finishRefresh();
                        // A null list closes load-more. Otherwise the rows are appended and the
                        // whole accumulated list is handed back to the adapter.
                        if (response.body().data.getList() != null) {
                            list.addAll(response.body().data.getList());
                            adapter.setNewData(list);
                            smart.finishLoadMore();
                        }else {
                            smart.finishLoadMoreWithNoMoreData();
                        }

                        // Example: with total_page 3 and page 1, page becomes 2 and more can load.
                        // Once page reaches 3, the layout is told there is no more data.
                        if (response.body().data.getTotal_page() > page) {
                            page++;
                        }else {
                            smart.finishLoadMoreWithNoMoreData();
                        }


                    }
                });
    }
}
