/*
 * Shows either the balance or the recharge account, chosen by the "type" jump parameter (1 means
 * balance). It lists paged transaction records, which can be filtered through a side drawer of
 * record types. Both network requests branch on balancetype, so initData must set it before
 * setEvent issues them. The header amount is reloaded on every resume. Confirming a type in the
 * drawer triggers a refresh, which reloads the list from page one with that type.
 */
package com.velrenia.ligou.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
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
import com.velrenia.ligou.entity.BalanceEntity;
import com.velrenia.ligou.entity.BanlanceTypeEntity;
import com.velrenia.ligou.entity.UserInfoEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.BalanceAdapter;
import com.velrenia.ligou.ui.adapter.IntegralTypeAdapter;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_rechargebalance)
public class RechargeBalanceActivity extends BActivity {


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.balanceType)
    TextView balanceType;
    @BindView(R.id.type)
    TextView type;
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
    @BindView(R.id.draw)
    LinearLayout draw;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.withDarw)
    TextView withDarw;
    /**
     * Index of the last tapped grid item; it is written on tap but not read elsewhere here.
     */
    private int position;
    /**
     * Type of the grid item last tapped, sent by refresh and load-more; it stays empty until a
     * type is tapped.
     */
    private String recordType = "";
    /**
     * 1 selects balance mode; any other value, including the default 0, selects recharge mode.
     */
    private int balancetype;

    @Override
    public void initView() {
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
        typeAdapter= new IntegralTypeAdapter(this, null);
        gridview.setAdapter(typeAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Tapping only marks the item and records its type; records reload when the
                // confirm button is pressed.
                typeAdapter.setCheckItem(position);
                RechargeBalanceActivity.this.position = position;
                recordType = typeAdapter.getItem(position).getType();
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(me);
        recycle.setLayoutManager(llm);
        adapter = new BalanceAdapter(R.layout.item_balance, null);
        recycle.setAdapter(adapter);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getBalance(recordType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The shared list is cleared and page reset before fetching, because getBalance
                // appends to the list and shows it.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getBalance(recordType);
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        balancetype = parameter.getInt("type");
        // In balance mode the recharge entry is hidden and the title and record heading are
        // relabelled.
        if (balancetype == 1) {
            recharge.setVisibility(View.GONE);
            titlebar.setTitle("余额");
            balanceType.setText("余额记录");
        }
    }

    @Override
    public void setEvent() {
        getBalanceType();
        // The first load always requests type "" regardless of recordType.
        getBalance("");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the amount is current again after returning from the recharge,
        // bank or withdraw screens.
        getData();
    }

    @OnClick({R.id.bank, R.id.recharge, R.id.type, R.id.withDarw, R.id.reset, R.id.btnok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank:
                jump(BankActivity.class);
                break;
            case R.id.recharge:
                jump(RechargeActivity.class);
                break;
            case R.id.type:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.withDarw:
                // Forwards the current mode as "type" to the next screen.
                jump(AdvertisementActivity.class, new JumpParameter().put("type", balancetype));

                break;
            case R.id.reset:
                // Reset just closes the filter drawer; confirm reloads the records of the checked type.
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.btnok:
                drawerLayout.closeDrawer(Gravity.END);
                // autoRefresh fires the onRefresh listener above, which reloads page one with the
                // chosen recordType.
                smart.autoRefresh();
                break;
        }
    }

    private BalanceAdapter adapter;
    /**
     * One-based page for the records request; advanced only when the total shows more rows.
     */
    private int page = 1;
    private List<BalanceEntity> list = new ArrayList<>();

    /**
     * Fills the header amount from user info: getBalance in balance mode, getRecharge otherwise.
     */
    private void getData() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://shop.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        if (balancetype == 1) {
                            balance.setText("¥" + response.body().data.getBalance());
                        } else {
                            balance.setText("¥" + response.body().data.getRecharge());
                        }

                    }


                });
    }

    IntegralTypeAdapter typeAdapter;

    private void getBalanceType() {
        // Type list request uses list_type 1 for balance mode and 0 for recharge mode.
        int statrt;
        if (balancetype == 1) {
            statrt = 1;
        } else {
            statrt = 0;
        }
        OkGo.<JddResponse<List<BanlanceTypeEntity>>>post("https://shop.example/api")
                .params("method", "user.get_type")
                .params("list_type", statrt)
                .execute(new JsonCallback<JddResponse<List<BanlanceTypeEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<BanlanceTypeEntity>>> response) {
                        // The grid adapter, created in initView with no data, receives the type
                        // list here.
                        typeAdapter.setData(response.body().data);
                    }


                });
    }


    /**
     * Posts for 10 records of the current page, filtered by the given type, and appends them to
     * the shared list.
     */
    private void getBalance(String type) {
        int balance_type;
        // The mapping is inverted relative to list_type: balance mode sends balance_type 0 and
        // recharge mode sends 1.
        if (balancetype == 1) {
            balance_type = 0;
        } else {
            balance_type = 1;
        }
        OkGo.<JddResponse<List<BalanceEntity>>>post("https://shop.example/api")
                .params("method", "user.balancelist")
                .params("limit", "10")
                .params("token", getToken())
                .params("type", type)
                .params("page", page)
                .params("balance_type", balance_type)

                .execute(new JsonCallback<JddResponse<List<BalanceEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<BalanceEntity>>> response) {
                        // The refresh indicator stops on any successful response, before the data
                        // is applied.
                        smart.finishRefresh();
                        if (response.body().data != null) {

                            // Appending and then resetting the adapter to the whole list keeps
                            // earlier pages on screen.
                            list.addAll(response.body().data);
                            adapter.setNewData(list);
                        } else {
                            // A null data body empties the adapter, but the local list keeps its
                            // rows.
                            adapter.setNewData(null);

                        }

                        // With 10 rows per page and total 25, page 2 gives 25 > 20, so page
                        // becomes 3. At page 3, 25 > 30 is false, so load-more reports no more
                        // data.
                        if (response.body().total > page * 10) {
                            page++;
                            smart.finishLoadMore();
                        } else {
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }


                });
    }
}
