/*
 * Shows a paged list of points goods with sort and filter controls, loading each page from the
 * shop API with the points.goods_list method. Every change of sort, filter or layout clears
 * listBeans, sets page back to 1 and calls getData, which sends page, condition as order and
 * screenJson as where. Each accepted answer appends its goods to listBeans and advances page while
 * more pages remain. It also refills the drawer's brand and category grids from the same entity
 * that the grid clicks later read ids from. listRequest tags each new list, so a late answer for a
 * replaced list is ignored.
 */
package com.velrenia.ligou.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.IndexGoodTypeEntity;
import com.velrenia.ligou.entity.ScreenEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.BFragment;
import com.velrenia.ligou.ui.activity.GoodsIntegralDetailActivity;
import com.velrenia.ligou.ui.activity.SearchActivity;
import com.velrenia.ligou.ui.adapter.Constellation2Adapter;
import com.velrenia.ligou.ui.adapter.ConstellationAdapter;
import com.velrenia.ligou.ui.adapter.IndexTypeAdapter;
import com.velrenia.ligou.ui.adapter.IntegralGoodsAdapter;
import com.velrenia.ligou.ui.view.PriceUpDownView;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_main22)
public class Main2Fragment extends BFragment {


    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.change)
    CheckBox change;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    PriceUpDownView text2;
    @BindView(R.id.text3)
    PriceUpDownView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text44)
    RelativeLayout text44;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.btnok)
    TextView btnok;
    @BindView(R.id.fenlei)
    TextView fenlei;
    @BindView(R.id.pinpai)
    TextView pinpai;
    @BindView(R.id.gridviewpinpai)
    GridView gridviewpinpai;
    @BindView(R.id.gridviewfenlei)
    GridView gridviewfenlei;
    @BindView(R.id.lowprice)
    EditText lowprice;
    @BindView(R.id.highprice)
    EditText highprice;
    private IndexTypeAdapter adapter;
    private IntegralGoodsAdapter integralGoodsAdapteradapter;
    private String key;
    private String name;
    /**
     * Replaced by each accepted answer; the grid click handlers read brand and category ids from
     * it.
     */
    private IndexGoodTypeEntity entity=new IndexGoodTypeEntity();
    /**
     * The goods on screen. Item clicks index into it by adapter position, so it has to hold
     * exactly the adapter's rows.
     */
    private List<IndexGoodTypeEntity.ListBean> listBeans=new ArrayList<>();
    /**
     * 1 means the two-column layout and 2 the single-column list; setShowType flips it.
     */
    private int showType=1;
    /**
     * Next page to ask for; it is raised only after an answer whose page_count is larger.
     */
    private int page=1;
    /**
     * Sent as order. Each sort control replaces it whole, so only one sort is active at a time.
     */
    private String condition="a.sort asc";
    private ConstellationAdapter gridadapterpinpai;
    private Constellation2Adapter gridadapterfenlei;
    /**
     * Brand id picked in the drawer, 0 when none; fenleicheck does the same for the category.
     */
    private int pinpaicheck=0;
    /** Counts the first-page requests; see getData. */
    private int listRequest;
    private int fenleicheck=0;
    /**
     * Sent as where. inputScreen fills it with JSON and reset sets it empty.
     */
    private String screenJson="{}";
    /**
     * cat_id is added to the filter only when type is 10, and its value comes from where.
     */
    private int where,type;

    @Override
    public void initView() {

        // Pull-to-refresh restarts at page 1. Load-more sends the current page, which the last
        // answer has already advanced.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the screen at once rather than
                // showing stale goods until the answer arrives.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getData();
            }
        });
        text2.setCallback(new PriceUpDownView.Callback() {
            @Override
            public void getStatus(boolean isPrice) {
                // Clearing the other sort control and greying text1 leaves this control as the
                // only highlighted sort.
                text3.clearCheck();

                text1.setTextColor(getColorS(R.color.color222));

                // For example, isPrice true orders by sort and then price, both descending; false
                // orders both ascending.
                if (isPrice) {
                    condition = "a.sort desc,a.price desc";
                }else {
                    condition = "a.sort asc,a.price asc";
                }

                listBeans.clear();
                adapter.notifyDataSetChanged();
                page=1;
                getData();
            }
        });

        text3.setCallback(new PriceUpDownView.Callback() {
            @Override
            public void getStatus(boolean isPrice) {
                text2.clearCheck();

                text1.setTextColor(getColorS(R.color.color222));

                if (isPrice) {

                    // Sorts by buy_count and keeps sort ascending in both directions, unlike the
                    // price control.
                    condition = "a.sort asc,b.buy_count desc";

                }else {

                    condition = "a.sort asc,b.buy_count asc";
                }


                listBeans.clear();
                adapter.notifyDataSetChanged();
                page=1;
                getData();
            }
        });

        // Both grids start with no data; each accepted answer sets their items from the filter
        // lists.
        gridadapterpinpai = new ConstellationAdapter(me, null);
        gridviewpinpai.setAdapter(gridadapterpinpai);
        gridadapterfenlei = new Constellation2Adapter(me, null);
        gridviewfenlei.setAdapter(gridadapterfenlei);


        gridviewfenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                gridadapterfenlei.setCheckItem(position);
                // The grid position is read from the same index in entity's filter lists, so the
                // grid must be filled from those lists in the same order.
                fenleicheck = entity.getFilter().getGoods_cat().get(position).getGoods_cat_id();

            }
        });

        gridviewpinpai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                gridadapterpinpai.setCheckItem(position);
                // Same index match as the category grid, here against brand_ids.
                pinpaicheck = entity.getFilter().getBrand_ids().get(position).getBrand_id();

            }
        });
    }

    @Override
    public void setEvent() {

        // Two columns at start, matching showType 1.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        recycle.setLayoutManager(manager);
        adapter = new IndexTypeAdapter(R.layout.item_indexrecommend, null, 3);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped row in listBeans, not in the adapter argument, to get the
                // goods id.
                jump(GoodsIntegralDetailActivity.class, new JumpParameter().put("id", listBeans.get(position).getId()));
            }
        });
        // Loads the first page with the default order and the initial filter.
        getData();
    }

    @Override
    public void initData() {

    }



    private void getData(){
        // A first page starts a new list: an answer for an earlier list that arrives later is
        // dropped.
        final int asked = page == 1 ? ++listRequest : listRequest;
        // Example: listRequest is 3 and a refresh asks for page 1, tagged 4. If the user changes
        // the sort before the answer, the new request takes 5 and the answer tagged 4 is dropped.
        // A load-more request takes the current tag, so it is dropped too once a new list has
        // started.
        OkGo.<JddResponse<IndexGoodTypeEntity>>post("https://shop-api.example/api")
                .params("method","points.goods_list")
                .params("page",page)
                .params("limit","10")
                .params("order",condition)
                .params("where",screenJson)
                .params("token",getToken())
                .execute(new JsonCallback<JddResponse<IndexGoodTypeEntity>>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexGoodTypeEntity>> response) {
                        if (asked != listRequest) {
                            return;
                        }
                        // Stops the refresh indicator for any accepted answer, whether it came
                        // from a refresh or a load-more.
                        smart.finishRefresh();
                        entity=response.body().data;
                        // The filter grids are refilled on every answer, so an earlier grid choice
                        // is matched against the lists of the latest answer.
                        gridadapterpinpai.setData(entity.getFilter().getBrand_ids());
                        gridadapterfenlei.setData(entity.getFilter().getGoods_cat());
                        // page here is the field at answer time. With page_count 3, the answer for
                        // page 1 raises it to 2; the answer for page 3 reports no more data and
                        // leaves it at 3.
                        if(response.body().data.getPage_count()>page){
                            page++;
                            smart.finishLoadMore();
                        }else {
                            smart.finishLoadMoreWithNoMoreData();
                        }

                        // A null list clears the screen only when page is still 1 after the check
                        // above, that is, when no later page was reported.
                        if(response.body().data.getList()!=null){
                            listBeans.addAll(response.body().data.getList());
                            adapter.setNewData(listBeans);
                        }else {
                            if(page==1){
                                listBeans.clear();
                                adapter.setNewData(listBeans);
                            }
                        }
                    }
                });
    }


    @OnClick({R.id.search, R.id.change, R.id.reset, R.id.btnok, R.id.text1, R.id.text44})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                jump(SearchActivity.class, new JumpParameter().put("type", 3));
                break;
            // Each tap of change flips the layout by showType; onViewClicked acts on the tap
            // alone.
            case R.id.change:
                setShowType();
                break;
            case R.id.text1:
                setStatus(1);
                break;
            case R.id.text44:
                // setStatus(4) only resets the sort colours and controls; the list reloads when
                // the drawer's confirm or reset is tapped.
                setStatus(4);
                drawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.btnok:
                //确定
                inputScreen();

                drawerLayout.closeDrawer(GravityCompat.END);
                break;
            case R.id.reset:
                // Clears the filter by sending an empty where value and forgetting the chosen brand
                // and category, then reloads from page 1.
                screenJson="";
                // 0 is the no-choice value that inputScreen sends, and -1 matches no grid
                // position.
                pinpaicheck=0;
                fenleicheck=0;
                gridadapterpinpai.setCheckItem(-1);
                gridadapterfenlei.setCheckItem(-1);
                drawerLayout.closeDrawer(GravityCompat.END);
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page=1;
                getData();
                break;
        }
    }

    /**
     * Builds the where JSON from the chosen brand and category, using 0 when none was picked, and
     * the price range when the high bound exceeds the low. fastjson serialises it into screenJson.
     */
    private void inputScreen(){
        String low = lowprice.getText().toString();
        String high = highprice.getText().toString();

        ScreenEntity screenEntity=new ScreenEntity();
        // For example, with nothing picked both brand_id and label_id are "0"; label_id carries
        // the category id.
        screenEntity.setBrand_id(""+pinpaicheck);
        screenEntity.setLabel_id(""+fenleicheck);

        // When both fields pass isNull, they are compared as decimals (for example "12.5") and
        // sent as typed.
        if(!isNull(low)&&!isNull(high)){
            double lows=BActivity.toDouble(low);
            double heights=BActivity.toDouble(high);
            // Example: low 10 and high 50 sends both bounds. Low 50 and high 10, or equal bounds,
            // sends no price range.
            if(heights>lows){
                screenEntity.setPrice_f(low);
                screenEntity.setPrice_t(high);
            }
        }
        if(type==10){
            screenEntity.setCat_id(""+where);
        }

        // The JSON replaces any earlier filter whole, so a price range is dropped when this call
        // omits it.
        screenJson= JSON.toJSONString(screenEntity);

        listBeans.clear();
        page=1;
        adapter.notifyDataSetChanged();
        getData();

    }

    /**
     * A new layout manager needs an adapter with the matching item layout, so the old adapter and
     * its listener are replaced and the list reloads from page 1.
     */
    private void setShowType(){
        int type;
        if(showType==1){
            type=R.layout.item_indextypev;
            showType=2;
            LinearLayoutManager manager = new LinearLayoutManager(me, RecyclerView.VERTICAL, false);
            recycle.setLayoutManager(manager);

        }else {
            type=R.layout.item_indexrecommend;
            showType=1;
            GridLayoutManager manager = new GridLayoutManager(me, 2, RecyclerView.VERTICAL, false);
            recycle.setLayoutManager(manager);

        }
        // The sort callbacks and onSuccess use the adapter field, so from here on they act on this
        // new adapter.
        adapter=new IndexTypeAdapter(type, null, 3);
        adapter.setEmptyView(getEmptyView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jump(GoodsIntegralDetailActivity.class, new JumpParameter().put("id", listBeans.get(position).getId()));
            }
        });
        recycle.setAdapter(adapter);
        page=1;
        listBeans.clear();
        // No notify is needed, because the new adapter starts with no data.
        getData();

    }

    private void setStatus(int type){
        switch (type){
            case 1:
                text1.setTextColor(getColorS(R.color.colorPrimary));
                text4.setTextColor(getColorS(R.color.color222));
                text2.clearCheck();
                text3.clearCheck();
                // Restores the default order used at start and reloads page 1.
                condition="a.sort asc";
                listBeans.clear();
                page=1;
                getData();
                break;
            case 4:
                text1.setTextColor(getColorS(R.color.color222));
                text4.setTextColor(getColorS(R.color.color222));
                text2.clearCheck();
                text3.clearCheck();
                break;
        }
    }

}
