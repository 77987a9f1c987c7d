/*
 * Lists the articles of one type, with the title bar showing the type name returned by the server.
 * initData reads the type id passed in under typeID before setEvent makes the first request, so
 * every page request carries it. getData posts page and limit. Its callback updates the title,
 * advances page while more articles remain, and appends the results to the shared list behind the
 * adapter. Pull-to-refresh clears that list and starts again from page 1.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.OnTitleBarListener;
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
import com.velrenia.ligou.entity.AgreeListEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.AgreeListAdapter;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_agree_list)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AgreeListActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    AgreeListAdapter adapter;

    /**
     * Page number sent with the next request, counted from 1.
     */
    private int page = 1;
    /**
     * Set from the launch parameter typeID and sent as type_id with every request.
     */
    private String typeID;
    /**
     * Accumulates every loaded page; the adapter is handed this same list after each response.
     */
    private List<AgreeListEntity.ListBean> list = new ArrayList<>();

    @Override
    public void initView() {
        // Created empty; the list is handed to it after each successful response.
        adapter = new AgreeListAdapter(R.layout.item_arcicle, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(me);
        recycle.setLayoutManager(layoutManager);
        recycle.setAdapter(adapter);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getData();
            }
        });
        // The left button closes the screen; taps on the title and the right button do nothing.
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
    public void initData(JumpParameter parameter) {
        typeID = parameter.getString("typeID");
    }

    @Override
    public void setEvent() {
        getData();
    }

    private void getData() {
        OkGo.<JddResponse<AgreeListEntity>>post("http://api.shop.example/api")
                .params("method", "articles.getArticleList")
                .params("page", page)
                .params("limit", 10)
                .params("type_id", typeID)
                .execute(new JsonCallback<JddResponse<AgreeListEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<AgreeListEntity>> response) {
                        smart.finishRefresh();
                        // When status is false, nothing is appended and paging stays unchanged,
                        // although the refresh spinner has already been stopped above.
                        if (response.body().status){
                            titlebar.setTitle(response.body().data.getType_name());
                            // More pages are assumed while count is at least limit times page.
                            // Example with count 25 and limit 10: on page 1, 25 ≥ 10; on page 2,
                            // 25 ≥ 20; on page 3, 25 < 30, so loading stops after the third page.
                            if (response.body().data.getCount() >= response.body().data.getLimit() * page) {
                                page++;
                                smart.finishLoadMore();
                            }else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                            list.addAll(response.body().data.getList());
                            adapter.setNewData(list);
                        }

                    }
                });
    }
}
