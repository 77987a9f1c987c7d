/*
 * Lists a paged history fetched from the pool.share_list endpoint in a RecyclerView inside a
 * SmartRefreshLayout. setEvent loads the first page. Pull-to-refresh empties the accumulated list
 * and resets page to 1 before loading again, while load-more simply requests the current page.
 * Each successful response is appended to list, and the whole list is handed to the adapter. page
 * advances only while the server reports more pages.
 */
package com.velrenia.ligou.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.velrenia.ligou.entity.PassOrderEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.PastFHAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Past dividends (往期分红), paged by count_page.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_past)
public class PastActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private PastFHAdapter adapter;
    /**
     * Next page to request, starting at 1. It is incremented only after a response shows
     * count_page greater than it.
     */
    private int page = 1;
    /**
     * Every row loaded so far across all pages; the adapter is given this same list after each
     * append.
     */
    private List<PassOrderEntity.ListBean> list = new ArrayList<>();

    @Override
    public void initView() {
        recycle.setLayoutManager(new LinearLayoutManager(me));
        // Starts with no data; rows arrive through setNewData in getData.
        adapter = new PastFHAdapter(R.layout.item_pastfh, null);
        recycle.setAdapter(adapter);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request keeps the refreshed first page from being appended
                // to the old rows.
                list.clear();
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<PassOrderEntity>>post("https://shop.example/api")
                .params("method", "pool.share_list")
                .params("page", page)
                .params("limit", 10)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<PassOrderEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<PassOrderEntity>> response) {
                        // Refresh is ended on every success, whether the request came from a
                        // refresh or a load-more.
                        smart.finishRefresh();
                        if (response.body().status && response.body().data.getList() != null) {
                            // Example: with count_page 3 and page 1, page becomes 2 and load-more
                            // stays enabled. When page reaches 3, the footer switches to
                            // no-more-data, though that page's rows are still appended.
                            if (response.body().data.getCount_page() > page) {
                                page++;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                            list.addAll(response.body().data.getList());
                            adapter.setNewData(list);
                        } else {
                            // A false status or a null list also stops paging, as if the last page
                            // had been reached.
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }
}
