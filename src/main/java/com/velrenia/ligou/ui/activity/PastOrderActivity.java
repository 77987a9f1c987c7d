/*
 * Shows a paged list of grouped past orders in an ExpandableListView inside a pull-to-refresh
 * layout. The first page is requested in setEvent. Load-more fetches the next page, and refresh
 * restarts at page one. Each successful response appends its items to the adapter and sets the
 * load-more state from the server's page count.
 */
package com.velrenia.ligou.ui.activity;

import android.widget.ExpandableListView;

import butterknife.BindView;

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
import com.velrenia.ligou.entity.GroupPassOrderEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.PassOrderAdapter;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_past_order)
public class PastOrderActivity extends BActivity {

    private int type;
    /**
     * One-based page to request next; it only advances when the server reports more pages than the
     * one just loaded.
     */
    private int page = 1;
    /**
     * Only cleared and handed to the adapter on refresh; fetched items go to the adapter through
     * addData, not into this list.
     */
    private List<GroupPassOrderEntity.ListBean> list = new ArrayList<>();
    private PassOrderAdapter adapter;
    @BindView(R.id.listview)
    ExpandableListView listview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;


    @Override
    public void initView() {
        // The adapter must exist before the listener is set, since refresh and every response call
        // into it.
        adapter = new PassOrderAdapter(me);
        listview.setAdapter(adapter);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1 and hands the adapter the emptied list field
                // before fetching.
                page = 1;
                list.clear();
                adapter.setData(list);
                getData();
            }
        });

    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        // Initial load with page still at 1.
        getData();
    }

    /**
     * Posts a request for 10 items of the current page. On success, if count_page is 3 and page is
     * 1, page becomes 2 and load-more finishes normally. If page is already 3, load-more is marked
     * as having no more data.
     */
    private void getData() {
        OkGo.<JddResponse<GroupPassOrderEntity>>post("https://shop.example/api")
                .params("method", "pool.achievement_list")
                .params("id", type)
                .params("limit", "10")
                .params("page", page)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<GroupPassOrderEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GroupPassOrderEntity>> response) {
                        // A null list skips both paging and the adapter, but the refresh indicator
                        // below is still stopped.
                        if (response.body().data.getList() != null) {
                            if (response.body().data.getCount_page() > page) {
                                page++;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                            adapter.addData(response.body().data.getList());
                        }

                        // Stops the refresh animation after every successful response, whether or
                        // not data came back.
                        smart.finishRefresh();
                    }


                });
    }
}
