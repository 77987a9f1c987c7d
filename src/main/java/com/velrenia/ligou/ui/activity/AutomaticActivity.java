/*
 * Lets the user pick goods from a paged list and carry the chosen ones to
 * AutomaticCreatOrderActivity. The data lives in the adapter's own list: getData appends each page
 * to it, while refresh and cancleOrder clear it. Tapping a row whose check_status is 0 toggles its
 * select flag and keeps the select-all box in step. Tapping any other row sends a server call and
 * then reloads from page 1. The button collects the rows that are selected or have a non-zero
 * check_status and passes them on.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.AutomaticGoodsEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.AutomaticGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_automatic)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AutomaticActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private AutomaticGoodsAdapter adapter;
    /**
     * Next page to fetch. It is incremented after every response with a non-null list, and reset
     * to 1 by refresh and after cancleOrder.
     */
    private int page = 1;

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

        LinearLayoutManager layoutManager = new LinearLayoutManager(me);
        recycle.setLayoutManager(layoutManager);
        // Starts with no rows; getData fills the adapter's own data list directly.
        adapter = new AutomaticGoodsAdapter(R.layout.item_automaticgoods, null, 1);
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Only rows with check_status 0 can be toggled by a tap; any other value is passed
                // to cancleOrder instead.
                if (adapter.getData().get(position).getCheck_status() == 0) {
                    if (adapter.getData().get(position).isSelect()) {
                        adapter.getData().get(position).setSelect(false);
                    } else {
                        adapter.getData().get(position).setSelect(true);
                    }
                    // Counts the selected rows so the select-all box is checked only when every
                    // loaded row is selected. For example, 3 of 3 selected checks it and 2 of 3
                    // unchecks it.
                    int select = 0;
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isSelect()) {
                            select++;
                        }
                    }
                    if (select == adapter.getData().size()) {
                        check.setChecked(true);
                    } else {
                        check.setChecked(false);
                    }
                } else {
                    cancleOrder(adapter.getData().get(position).getCheck_status());
                }
                // Redraws all rows in both branches so the toggled state shows.
                adapter.notifyDataSetChanged();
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
                // Empties the adapter's list before the first page is fetched again; the rows are
                // redrawn when that response arrives.
                adapter.getData().clear();
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void setEvent() {
        getData();
    }

    /**
     * Appends one page of goods to the adapter's list and decides from count_page whether more can
     * load.
     */
    private void getData() {
        OkGo.<JddResponse<AutomaticGoodsEntity>>post("https://api.shop.example/api")
                .params("method", "pintuan.auto_group_goods_list")
                .params("page", page)
                .params("limit", 10)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<AutomaticGoodsEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<AutomaticGoodsEntity>> response) {
                        smart.finishRefresh();
                        if (response.body().data.getList() != null) {
                            adapter.getData().addAll(response.body().data.getList());
                            adapter.notifyDataSetChanged();
                            // page is advanced before the check, so it now names the next page.
                            // With count_page 2: after page 1 loads, page is 2 and 2 ≥ 2 allows
                            // more; after page 2, page is 3 and loading stops.
                            page++;
                            if (response.body().data.getCount_page() >= page) {
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // A null list closes load-more without advancing page.
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    @OnClick({R.id.button, R.id.check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Returns early if the adapter has no data list at all.
                if (adapter.getData() == null) {
                    return;
                }
                List<AutomaticGoodsEntity.ListBean> list = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {

                    // A row is taken when it is selected or when its check_status is non-zero,
                    // whatever its select flag.
                    if (adapter.getData().get(i).isSelect() || adapter.getData().get(i).getCheck_status() != 0) {
                        list.add(adapter.getData().get(i));
                    }
                }
                // With nothing collected, a toast is shown and no navigation happens.
                if (list.size() == 0){
                    toast("请选择要商品");
                    return;
                }
                // The collected rows go under the key list. This screen then finishes, so going
                // back does not return to it.
                jump(AutomaticCreatOrderActivity.class,new JumpParameter().put("list",list));
                finish();

                break;
            case R.id.check:
                if (adapter.getData() == null) {
                    return;
                }
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Copies the select-all box's new state to every loaded row, including rows
                    // whose check_status is non-zero.
                    if (check.isChecked()) {
                        adapter.getData().get(i).setSelect(true);
                    } else {
                        adapter.getData().get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void cancleOrder(int del_id) {
        // The wait dialog stays up until onSuccess dismisses it.
        WaitDialog.show(me, "");
        OkGo.<JddResponse>post("https://api.shop.example/api")
                .params("method", "pintuan.auto_group_add_goods")
                .params("token", getToken())
                .params("del_ids", del_id)
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        WaitDialog.dismiss();
                        toast(response.body().msg);
                        // After the server replies and its message is shown, the list is emptied
                        // and reloaded from page 1 so the rows reflect the new state.
                        page = 1;
                        adapter.getData().clear();
                        getData();
                    }
                });
    }
}
