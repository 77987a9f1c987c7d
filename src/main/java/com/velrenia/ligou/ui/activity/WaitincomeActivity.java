/*
 * Shows a paged list of pending income records, with pull-to-refresh, load-more and a type filter.
 * getData posts the current type and page, then appends the results to a shared list shown by the
 * adapter. The first successful response also builds the filter popup from the type map in that
 * response. Choosing a filter entry resets the list and page, stores the new type and fetches
 * again. The screen's tvscreen label opens the popup, and a dimming view is shown while the popup
 * is open.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.velrenia.ligou.entity.IncomdeEntity;
import com.velrenia.ligou.entity.MemberLevelEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.IncomeAdapter;
import com.velrenia.ligou.ui.popwindow.MemberLvPopwindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Layout(R.layout.activity_banlance_order)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class WaitincomeActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    /**
     * Overlay made visible when the filter popup opens and hidden again by the popup's dismiss
     * listener.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tvscreen)
    TextView tvscreen;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Type filter sent with every request. Its start value "0" matches the id of the first entry
     * built by getList.
     */
    String types="0";
    private int page=1;
    private List<IncomdeEntity.ListBean> list=new ArrayList<>();
    private IncomeAdapter adapter;
    /**
     * Created inside the first successful response and null before that.
     */
    MemberLvPopwindow popwindow;
    private List<MemberLevelEntity> memberList=new ArrayList<>();

    @Override
    public void initView() {
        titlebar.setTitle("待收入明细");

        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        adapter=new IncomeAdapter(R.layout.item_waitmoney,null);
        recycle.setAdapter(adapter);
        // The empty view appears whenever the adapter has no rows, including after a response with
        // a null list.
        adapter.setEmptyView(getEmptyView());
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

        // Refresh resets page and list before fetching, so the current type filter is kept.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
             getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {

    }

    @Override
    public void setEvent() {
        getData();
    }

    @OnClick(R.id.tvscreen)
    public void onViewClicked() {
        // the filter popup only exists once the first response has arrived
        if (popwindow == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        popwindow.showAtDropDownCenter(tvscreen);
    }


    private void getData() {
        // Asks for 10 records per page. The limit here must match the page*10 test in the
        // callback.
        OkGo.<JddResponse<IncomdeEntity>>post("https://shop.example/api")
                .params("method","user.waiting_income")
                .params("limit","10")
                .params("token",getToken())
                .params("type",types)
                .params("page",page)
                .execute(new JsonCallback<JddResponse<IncomdeEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IncomdeEntity>> response) {
                        smart.finishRefresh();
                        if(response.body().data.getList()!=null){
                            list.addAll(response.body().data.getList());
                            adapter.setNewData(list);
                        }else{
                            adapter.setNewData(null);
                        }
                        // Example: count_list 25 at page 2 gives 25 > 20, so page becomes 3. At
                        // page 3, 25 > 30 fails and load-more is closed with no more data.
                        if(response.body().data.getCount_list()>page*10){
                            page++;
                            smart.finishLoadMore();
                        }else{
                            smart.finishLoadMoreWithNoMoreData();
                        }
                        // memberList is empty only until the first success, so the popup and its
                        // listeners are built once. Later responses keep the original entries.
                        if(memberList.size()==0){
                            memberList.addAll(getList(response.body().data.getType()));
                            popwindow=new MemberLvPopwindow(me,memberList);
                            popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    view.setVisibility(View.GONE);
                                }
                            });
                            popwindow.setListener(new MemberLvPopwindow.PoistionListener() {
                                @Override
                                public void getPosition(String types2, String s) {
                                    // Switching the filter clears the rows, restarts at page 1,
                                    // stores the chosen type and label, and refetches with the new
                                    // type.
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                    page=1;
                                    types=types2;
                                    tvscreen.setText(s);
                                    getData();
                                }
                            });
                        }
                    }
                });
    }

    // builds the filter entries: "all" first, then one entry per type returned by the server
    private List<MemberLevelEntity> getList(Map<String, String> type) {
        List<MemberLevelEntity> list=new ArrayList<>();
        MemberLevelEntity e=new MemberLevelEntity();
        e.setName("全部");
        e.setId("0");
        list.add(e);
        // Entries follow the map's iteration order. Each map key becomes an entry id and each
        // value becomes its name.
        Set<Map.Entry<String, String>> entries = type.entrySet();
        for (Map.Entry<String,String> entry:entries
             ) {
            MemberLevelEntity e2=new MemberLevelEntity();
            e2.setName(entry.getValue());
            e2.setId(entry.getKey());
            list.add(e2);
        }
        return list;
    }
}
