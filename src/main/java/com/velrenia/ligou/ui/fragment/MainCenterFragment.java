/*
 * Shows a group-buy list in three modes, each fetched page by page from one API endpoint with a
 * different method: group_list_now, group_list_history and group_participate_in_list. Tabs and the
 * three buttons both switch modes: they set dataType, reset page and the list, and call the
 * matching fetch method. Pull-to-refresh, load more, sort and date choices reuse the same fetch
 * methods. All three fetches share page, list and the listRequest counter, so a reply appends rows
 * only if it belongs to the newest list. Category ids from a separate request feed the sort row of
 * the first mode, and the date buttons set search_date for the other two.
 */
package com.velrenia.ligou.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.GroupHistoryEntity;
import com.velrenia.ligou.entity.GroupTextEntity;
import com.velrenia.ligou.entity.TabEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BFragment;
import com.velrenia.ligou.ui.activity.AutomaticActivity;
import com.velrenia.ligou.ui.activity.CouponActivity;
import com.velrenia.ligou.ui.activity.GoodsGroupDetailActivity;
import com.velrenia.ligou.ui.activity.GroupOrderDetailActivity;
import com.velrenia.ligou.ui.adapter.GroupHistoryAdapter;
import com.velrenia.ligou.ui.view.DragFloatActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout comes from the annotation, and ButterKnife binds the view fields below from the ids
 * in their annotations.
 */
@Layout(R.layout.fragment_maincenter)
public class MainCenterFragment extends BFragment {
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.btn3)
    TextView btn3;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.comprehensive)
    TextView comprehensive;
    @BindView(R.id.comprehensiveRela)
    RelativeLayout comprehensiveRela;
    @BindView(R.id.surplus)
    TextView surplus;
    @BindView(R.id.surplusRela)
    RelativeLayout surplusRela;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.priceRela)
    RelativeLayout priceRela;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.todayRela)
    RelativeLayout todayRela;
    @BindView(R.id.yestoday)
    TextView yestoday;
    @BindView(R.id.yestodayRela)
    RelativeLayout yestodayRela;
    @BindView(R.id.week)
    TextView week;
    @BindView(R.id.weekRela)
    RelativeLayout weekRela;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.monthRela)
    RelativeLayout monthRela;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.tl_5)
    CommonTabLayout tl5;
    /**
     * Shown only in the first mode; a click on it opens AutomaticActivity only when getLogin
     * passes.
     */
    @BindView(R.id.automatic)
    DragFloatActionButton automatic;
    /**
     * One adapter serves all three modes. Before rows are added, each accepted reply calls
     * setDataType: 1 for now, 2 for history, 3 for participate.
     */
    GroupHistoryAdapter adapter;
    /**
     * The current mode: 0 now, 1 history, 2 participate. It picks the fetch method for load more,
     * refresh and getDatas, and the target screen for item clicks.
     */
    private int dataType = 0;
    /**
     * The rows of the current mode, gathered across pages. Each accepted reply appends its page
     * and passes the whole list to the adapter, and every mode or filter change clears it first.
     */
    private List<GroupHistoryEntity.ListBean> list = new ArrayList<>();
    /**
     * Categories from gettitle. This is null until that reply arrives, and the sort buttons read
     * ids at indexes 0 to 2 of it.
     */
    List<GroupTextEntity> titles;
    /**
     * Tab labels in the order of dataType 0, 1 and 2, which onTabSelect relies on when it maps
     * position to mode.
     */
    private String[] mTitles = {"正在抢购", "历史抢购", "我参与的"};
    /**
     * The next page to ask for, starting at 1. A reply raises it only when its count is above the
     * page just asked. With count 3, the replies to pages 1 and 2 each raise it, and the reply to
     * page 3 (3 > 3 fails) marks no more data.
     */
    private int page = 1;
    /**
     * Counts the first-page requests: each starts a new list, so an answer for an earlier list
     * that arrives after it (another mode, sort or date, or a refresh) is dropped.
     */
    private int listRequest;
    /**
     * getDataNow sends this as the cate parameter. It is reset to an empty string whenever the
     * first mode is chosen by tab or button.
     */
    private String comprehensiveS = "";
    private String priceS = "";
    private String surplusS = "";

    @Override
    public void initData() {

    }

    /**
     * Wires the refresh layout, adapter, tabs and click handlers, then asks for the categories.
     * The first list itself is fetched by setEvent.
     */
    @Override
    public void initView() {
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // A load more made while page is still 1 counts as a new first page in listRequest, so
            // a first-page reply still pending is dropped.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page of the current mode, added under the rows shown.
                if (dataType == 0) {
                    getDataNow();
                } else if (dataType == 1) {
                    getDataHistory();
                } else {
                    getDataMe();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh, which onResume also starts, restarts the current mode from page
                // 1 through getDatas.
                list.clear();
                page = 1;
                getDatas();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(me);
        recycle.setLayoutManager(layoutManager);
        // Created with no data. Rows arrive through setNewData in the fetch replies, and the empty
        // view shows until then.
        adapter = new GroupHistoryAdapter(R.layout.item_newgroupgoods, null);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        mTabEntities.clear();
        // One tab per label, so tab positions 0 to 2 line up with the dataType values.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        tl5.setTabData(mTabEntities);
        tl5.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The same state steps as the btn1 to btn3 cases of onViewClicked, but the buttons
                // keep their colors. Only the first mode clears the sort ids; search_date is kept
                // in every case.
                switch (position) {
                    case 0:
                        dataType = 0;
                        page = 1;
                        comprehensiveS="";
                        priceS="";
                        surplusS="";
                        // The sort row line1 and the floating button belong to the first mode, and
                        // the date row line2 belongs to the other two.
                        line1.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.GONE);
                        automatic.setVisibility(View.VISIBLE);
                        list.clear();
                        adapter.notifyDataSetChanged();
                        getDataNow();
                        break;
                    case 1:
                        dataType = 1;
                        page = 1;
                        automatic.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                        line2.setVisibility(View.VISIBLE);
                        list.clear();
                        adapter.notifyDataSetChanged();
                        getDataHistory();

                        break;
                    case 2:
                        dataType = 2;
                        page = 1;
                        automatic.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                        line2.setVisibility(View.VISIBLE);
                        list.clear();
                        adapter.notifyDataSetChanged();
                        getDataMe();
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a detail screen by mode. Now rows open the goods page by goods_id, and
                // history rows open the order page by id turned into a string. Participate rows
                // open the order page by team_id when group_close_status is 1, and otherwise the
                // goods page.
                switch (dataType) {
                    case 0:
                        jump(GoodsGroupDetailActivity.class, new JumpParameter().put("id", list.get(position).getGoods_id()));
                        break;
                    case 1:
                        jump(GroupOrderDetailActivity.class, new JumpParameter().put("id", list.get(position).getId() + ""));
                        break;
                    case 2:
                        if (list.get(position).getGroup_close_status() == 1){
                            jump(GroupOrderDetailActivity.class, new JumpParameter().put("id", list.get(position).getTeam_id()));
                        }else{
                            jump(GoodsGroupDetailActivity.class, new JumpParameter().put("id", list.get(position).getGoods_id()));
                        }
                        break;
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The chakan child does the same as a row click. The cardtext child opens
                // CouponActivity with goods set to true, and only when getLogin passes.
                if (view.getId() == R.id.chakan) {
                    switch (dataType) {
                        case 0:
                            jump(GoodsGroupDetailActivity.class, new JumpParameter().put("id", list.get(position).getGoods_id()));
                            break;
                        case 1:
                            jump(GroupOrderDetailActivity.class, new JumpParameter().put("id", list.get(position).getId() + ""));
                            break;
                        case 2:
                            if (list.get(position).getGroup_close_status() == 1){
                                jump(GroupOrderDetailActivity.class, new JumpParameter().put("id", list.get(position).getTeam_id()));
                            }else{
                                jump(GoodsGroupDetailActivity.class, new JumpParameter().put("id", list.get(position).getGoods_id()));
                            }
                            break;
                    }
                } else if (view.getId() == R.id.cardtext) {
                    if (getLogin()) {
                        jump(CouponActivity.class, new JumpParameter().put("goods", true));
                    }
                }
            }
        });
        // The sort buttons do nothing until this reply has filled titles.
        gettitle();
    }

    @Override
    public void setEvent() {
        // Fetches the first page of the first mode, which is dataType's starting value. Page is 1
        // here, so this call starts a new list in listRequest.
        getDataNow();
    }

    /**
     * Mode buttons reset the page and the list before fetching. Sort and date buttons refetch
     * from the first page through getDatas.
     */
    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.comprehensiveRela, R.id.surplusRela, R.id.priceRela, R.id.todayRela, R.id.yestodayRela, R.id.weekRela, R.id.monthRela,R.id.automatic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                // Each of btn1 to btn3 marks itself with white text on the gradient drawable and
                // sets the other two back to the plain look.
                btn1.setTextColor(getColorS(R.color.white));
                btn2.setTextColor(getColorS(R.color.colorPrimary));
                btn3.setTextColor(getColorS(R.color.colorPrimary));
                btn1.setBackground(getResources().getDrawable(R.drawable.round_ff753d_ff1414_bg));
                btn2.setBackground(getResources().getDrawable(R.drawable.round21bg));
                btn3.setBackground(getResources().getDrawable(R.drawable.round21bg));
                // From here on, the steps match tab 0 of onTabSelect.
                dataType = 0;
                page = 1;
                comprehensiveS="";
                priceS="";
                surplusS="";
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
                automatic.setVisibility(View.VISIBLE);
                list.clear();
                adapter.notifyDataSetChanged();
                getDataNow();
                break;
            case R.id.btn2:
                btn1.setTextColor(getColorS(R.color.colorPrimary));
                btn2.setTextColor(getColorS(R.color.white));
                btn3.setTextColor(getColorS(R.color.colorPrimary));
                btn1.setBackground(getResources().getDrawable(R.drawable.round21bg));
                btn2.setBackground(getResources().getDrawable(R.drawable.round_ff753d_ff1414_bg));
                btn3.setBackground(getResources().getDrawable(R.drawable.round21bg));
                dataType = 1;
                page = 1;
                automatic.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
                list.clear();
                adapter.notifyDataSetChanged();
                getDataHistory();
                break;
            case R.id.btn3:
                dataType = 2;
                page = 1;
                automatic.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
                list.clear();
                adapter.notifyDataSetChanged();
                btn1.setTextColor(getColorS(R.color.colorPrimary));
                btn2.setTextColor(getColorS(R.color.colorPrimary));
                btn3.setTextColor(getColorS(R.color.white));
                btn1.setBackground(getResources().getDrawable(R.drawable.round21bg));
                btn2.setBackground(getResources().getDrawable(R.drawable.round21bg));
                btn3.setBackground(getResources().getDrawable(R.drawable.round_ff753d_ff1414_bg));
                getDataMe();
                break;
            case R.id.comprehensiveRela:
                // Each sort choice takes the category id at a fixed index of titles: 0, 1 or 2.
                // Until gettitle has returned that many entries the choice does nothing.
                if (titles == null || titles.size() < 1) break;
                // getDataNow sends comprehensiveS as cate, so each sort button puts its own
                // category id there.
                comprehensiveS = titles.get(0).getId() + "";
                priceS = "";
                surplusS = "";
                comprehensive.setTextColor(getColorS(R.color.colorMain));
                surplus.setTextColor(getColorS(R.color.color666));
                price.setTextColor(getColorS(R.color.color666));
                getDatas();
                break;
            case R.id.surplusRela:
                if (titles == null || titles.size() < 2) break;
                // With category ids 4, 7 and 9, this sets comprehensiveS to "7", and the next
                // getDataNow sends cate 7.
                comprehensiveS = titles.get(1).getId() + "";
                priceS = "";
                surplusS = titles.get(1).getId() + "";
                comprehensive.setTextColor(getColorS(R.color.color666));
                surplus.setTextColor(getColorS(R.color.colorMain));
                price.setTextColor(getColorS(R.color.color666));
                getDatas();
                break;
            case R.id.priceRela:
                if (titles == null || titles.size() < 3) break;
                comprehensiveS = titles.get(2).getId() + "";
                priceS = titles.get(2).getId() + "";
                surplusS = "";
                comprehensive.setTextColor(getColorS(R.color.color666));
                surplus.setTextColor(getColorS(R.color.color666));
                price.setTextColor(getColorS(R.color.colorMain));
                getDatas();
                break;
            case R.id.todayRela:
                // The date buttons map today, yesterday, week and month to search_date 1 to 4.
                // Only getDataHistory and getDataMe send this value, and the date row is shown
                // only in those modes.
                search_date = 1;
                month.setTextColor(getColorS(R.color.color666));
                today.setTextColor(getColorS(R.color.colorMain));
                yestoday.setTextColor(getColorS(R.color.color666));
                week.setTextColor(getColorS(R.color.color666));
                getDatas();
                break;
            case R.id.yestodayRela:
                search_date = 2;
                month.setTextColor(getColorS(R.color.color666));
                today.setTextColor(getColorS(R.color.color666));
                yestoday.setTextColor(getColorS(R.color.colorMain));
                week.setTextColor(getColorS(R.color.color666));
                getDatas();
                break;
            case R.id.weekRela:
                search_date = 3;
                month.setTextColor(getColorS(R.color.color666));
                today.setTextColor(getColorS(R.color.color666));
                yestoday.setTextColor(getColorS(R.color.color666));
                week.setTextColor(getColorS(R.color.colorMain));
                getDatas();
                break;
            case R.id.monthRela:
                search_date = 4;
                month.setTextColor(getColorS(R.color.colorMain));
                today.setTextColor(getColorS(R.color.color666));
                yestoday.setTextColor(getColorS(R.color.color666));
                week.setTextColor(getColorS(R.color.color666));
                getDatas();
                break;
            case R.id.automatic:
                if (getLogin()){
                    jump(AutomaticActivity.class);
                }
                break;
        }
    }
    /**
     * A public entry that restarts the current mode from page 1, the same as a sort or date
     * change.
     */
    public void getMaindata(){
        getDatas();
    }

    /**
     * Empties the list and then fetches the first page for the current mode.
     */
    private void getDatas() {
        // Clearing before the request keeps the new first page from being appended under rows of
        // the old filter.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        switch (dataType) {
            case 0:
                getDataNow();
                break;
            case 1:
                getDataHistory();
                break;
            case 2:
                getDataMe();
                break;
        }
    }

    /**
     * The date filter for the history and participate lists. It starts at 1, which matches the
     * today button, and it is kept across mode changes.
     */
    private int search_date = 1;

    /**
     * Fetches one page of history with a limit of 10 and the date filter, then appends it to list.
     */
    private void getDataHistory() {
        // Only a first-page call starts a new list. If listRequest is 4, it becomes 5 here, so a
        // reply still pending with 4 is dropped. A later page-2 call also captures 5, so its reply
        // is kept.
        final int asked = page == 1 ? ++listRequest : listRequest;
        OkGo.<JddResponse<GroupHistoryEntity>>post("https://shop.example/api")
                .params("method", "pintuan.group_list_history")
                .params("page", page)
                .params("limit", 10)
                .params("search_date", search_date)
                .execute(new JsonCallback<JddResponse<GroupHistoryEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GroupHistoryEntity>> response) {
                        // A stale reply returns before it touches list or page, and it does not
                        // finish the refresh layout.
                        if (asked != listRequest) {
                            return;
                        }
                        adapter.setDataType(2);
                        // Count is compared with the page just asked. When count is above it, more
                        // pages remain, so page advances for the next load more.
                        if (response.body().data.getCount() > page) {
                            page++;
                            smart.finishLoadMore();
                        } else {
                            smart.finishLoadMoreWithNoMoreData();
                        }
                        if (response.body().data.getList() != null) {
                            list.addAll(response.body().data.getList());
                            adapter.setNewData(list);
                        }
                        // Ends a pull-to-refresh whether or not the reply carried rows.
                        smart.finishRefresh();
                    }
                });
    }

    /**
     * Loads the category list and labels up to three sort buttons with the first names. Buttons
     * beyond the list's size get empty text, and their clicks do nothing.
     */
    private void gettitle() {
        OkGo.<JddResponse<List<GroupTextEntity>>>post("https://shop.example/api")
                .params("method", "pintuan.category")
                .execute(new JsonCallback<JddResponse<List<GroupTextEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<GroupTextEntity>>> response) {
                        // Stored for the sort clicks, which read category ids from it by index.
                        titles = response.body().data;
                        // With two categories, comprehensive and surplus get names and price is
                        // blanked. With more than three, only the first three are used. An empty
                        // list leaves the labels as they were.
                        if (titles.size() == 1) {
                            comprehensive.setText(titles.get(0).getCate_name());
                            surplus.setText("");
                            price.setText("");
                        } else if (titles.size() == 2) {
                            comprehensive.setText(titles.get(0).getCate_name());
                            surplus.setText(titles.get(1).getCate_name());
                            price.setText("");
                        } else if (titles.size() > 2) {
                            comprehensive.setText(titles.get(0).getCate_name());
                            surplus.setText(titles.get(1).getCate_name());
                            price.setText(titles.get(2).getCate_name());
                        }
                    }
                });
    }

    /**
     * Fetches one page of groups the user took part in. It sends the token along with the page, a
     * limit of 10 and the date filter.
     */
    private void getDataMe() {
        // This is counted before the login check, so even with no login a pending older first-page
        // reply is dropped.
        final int asked = page == 1 ? ++listRequest : listRequest;
        // Without a login no request is sent. The adapter is handed the list that the caller
        // cleared, and the refresh layout gets no finish call from here.
        if (!getLogin()) {
            adapter.setNewData(list);
            return;
        }
        OkGo.<JddResponse<GroupHistoryEntity>>post("https://shop.example/api")
                .params("method", "pintuan.group_participate_in_list")
                .params("page", page)
                .params("limit", 10)
                .params("search_date", search_date)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<GroupHistoryEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GroupHistoryEntity>> response) {
                        if (asked != listRequest) {
                            return;
                        }
                        adapter.setDataType(3);
                        // When data is null, paging and rows are skipped, but the refresh still
                        // ends.
                        if (response.body().data != null) {
                            if (response.body().data.getCount() > page) {
                                page++;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                            if (response.body().data.getList() != null) {
                                list.addAll(response.body().data.getList());
                                adapter.setNewData(list);
                            }
                        }
                        smart.finishRefresh();
                    }
                });
    }

    /**
     * Fetches one page of current group sales, filtered by the category in comprehensiveS. It
     * sends no date filter.
     */
    private void getDataNow() {
        final int asked = page == 1 ? ++listRequest : listRequest;
        OkGo.<JddResponse<GroupHistoryEntity>>post("https://shop.example/api")
                .params("method", "pintuan.group_list_now")
                .params("page", page)
                .params("limit", 10)
                .params("cate", comprehensiveS)
                .execute(new JsonCallback<JddResponse<GroupHistoryEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GroupHistoryEntity>> response) {
                        if (asked != listRequest) {
                            return;
                        }
                        // Only a reply with status true sets the adapter type, advances page and
                        // adds rows. Otherwise the load-more state is left as it was and only the
                        // refresh ends.
                        if (response.body().status){
                            adapter.setDataType(1);
                            if (response.body().data.getCount() > page) {
                                page++;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                            if (response.body().data.getList() != null) {
                                list.addAll(response.body().data.getList());
                                adapter.setNewData(list);
                            }
                        }

                        smart.finishRefresh();
                    }
                });
    }

    /**
     * This is a field initializer, so it already exists when initView fills it. initView empties
     * it before adding the three entries.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    /**
     * Each return to the fragment starts a pull-to-refresh. Through onRefresh, that reloads the
     * current mode from page 1 and starts a new list in listRequest.
     */
    @Override
    public void onResume() {
        super.onResume();
        smart.autoRefresh();
    }
}
