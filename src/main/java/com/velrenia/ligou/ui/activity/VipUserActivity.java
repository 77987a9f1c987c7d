/*
 * Lists the members returned by the user.share_user API method in a vertical list, with
 * pull-to-refresh and load-more. initView wires the refresh layout, title bar and adapter, and
 * setEvent fetches the first page. Each successful response appends its members to a shared list
 * that the adapter displays. A page counter, advanced from the server's page count, drives which
 * page is requested next.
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
import com.velrenia.ligou.entity.TeamMemberListEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.TeamMemberAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_vip_user)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class VipUserActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Page to request next. It starts at 1, is reset to 1 on refresh, and is incremented only when
     * the response reports a higher page count.
     */
    private int page=1;
    private List<TeamMemberListEntity.ListBean> list=new ArrayList<>();
    private TeamMemberAdapter adapter;

    @Override
    public void initView() {
        // Refresh clears the list and requests page 1 again. Load-more requests whatever page the
        // last response advanced to.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getgoods();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                list.clear();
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
        // The adapter starts empty and is shown in a single-column vertical list.
        adapter=new TeamMemberAdapter(R.layout.item_teammember,null);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(adapter);
    }

    @Override
    public void initData(JumpParameter jumpParameter) {

    }

    @Override
    public void setEvent() {
     // Initial load runs once the views and adapter from initView exist.
     getgoods();
    }

    private void getgoods() {
        // Requests 4 members per page for the current token.
        OkGo.<JddResponse<TeamMemberListEntity>>post("https://shop.example/api")
                .params("method","user.share_user")
                .params("page", page)
                .params("limit","4")
                .params("token",getToken())
                .execute(new JsonCallback<JddResponse<TeamMemberListEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<TeamMemberListEntity>> response) {
                        smart.finishRefresh();
                        // A non-null page is appended to the accumulated list. A null list hands
                        // the adapter null, which leaves it with nothing to show.
                        if(response.body().data.getList()!=null){
                            list.addAll(response.body().data.getList());
                            adapter.setNewData(list);
                        }else{
                            adapter.setNewData(null);
                        }
                        // Example: count_page 2 and page 1 moves page to 2 and keeps load-more
                        // open. On the next response, 2 > 2 fails and load-more is closed.
                        if(response.body().data.getCount_page()>page){
                            page++;
                            smart.finishLoadMore();
                        }else{
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }
}
