/*
 * Shows a paged, two-column grid of goods loaded from the shop API, with pull-to-refresh and
 * load-more. initView wires the refresh layout, title bar, grid and item clicks. setEvent then
 * fetches the first page. Each successful response appends its goods to listBeans and hands that
 * list to the adapter. The shared page counter decides which page the next request asks for.
 * Tapping a goods item opens GoodsDetailActivity with that item's id.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.velrenia.ligou.entity.IndexGoodTypeEntity;
import com.velrenia.ligou.entity.TeamMemberListEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.IndexTypeAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_exclusive)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class VipGoodsActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Next page number to request. It starts at 1, is advanced only after a response reports more
     * pages, and is reset to 1 on refresh.
     */
    private int page=1;
    private List<TeamMemberListEntity.ListBean> list=new ArrayList<>();
    private IndexTypeAdapter adapter;
    /**
     * Holds goods from every page loaded so far. The adapter is handed this same list, and item
     * clicks look up entries in it by position.
     */
    private List<IndexGoodTypeEntity.ListBean> listBeans=new ArrayList<>();

    @Override
    public void initView() {
        titlebar.setTitle("精品推荐");
        // Refresh empties the list and restarts from page 1. Load-more reuses the current page
        // value, which the previous response has already advanced.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getgoods();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page=1;
                getgoods();
            }
        });
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        // The adapter starts with no data, so the grid stays empty until the first response
        // arrives.
        adapter=new IndexTypeAdapter(R.layout.item_indexrecommend,null,0);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes straight into listBeans because that list is what the
                // adapter displays. The goods id is passed to the detail screen under the key
                // "id".
                jump(GoodsDetailActivity.class,new JumpParameter().put("id",listBeans.get(position).getId()));
            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {

    }

    @Override
    public void setEvent() {
        // The first page is fetched only here, after initView has created the adapter and
        // listeners that the callback relies on.
        getgoods();
    }

    private void getgoods() {
        // Asks for 10 goods per page, sorted by the sort field in ascending order, with an empty
        // where filter. The page value is read when the request is built.
        OkGo.<JddResponse<IndexGoodTypeEntity>>post("https://shop.example/api")
                .params("method","goods.getlist")
                .params("page",page)
                .params("limit","10")
                .params("order","sort asc")
                .params("field","*")
                .params("where","")
                .params("token",getToken())
                .execute(new JsonCallback<JddResponse<IndexGoodTypeEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexGoodTypeEntity>> response) {
                        smart.finishRefresh();
                        // Example: with total_page 3 and page 1, page becomes 2 and more loads are
                        // allowed. Once page is 3, the test 3 > 3 fails and load-more is closed
                        // with no more data.
                        if(response.body().data.getTotal_page()>page){
                            page++;
                            smart.finishLoadMore();
                        }else{
                            smart.finishLoadMoreWithNoMoreData();
                        }
                        // New goods are appended, so pages stack up. The page == 1 test below runs
                        // after the increment above, so it only clears the list when the first
                        // response reported no further pages.
                        if(response.body().data.getList()!=null){
                            listBeans.addAll(response.body().data.getList());
                            adapter.setNewData(listBeans);
                        }else{
                            if(page==1){
                                listBeans.clear();
                                adapter.setNewData(listBeans);
                            }
                        }
                    }
                });
    }
}
