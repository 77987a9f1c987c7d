/*
 * Renders each after-sales request's id and status, then fills the row's own inner RecyclerView
 * with the request's items through an OrderChildAdapter. Each bind builds a fresh layout manager
 * and inner adapter, so recycled rows never keep a previous request's goods.
 */
package com.velrenia.ligou.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.AfterSalesListEntity;

import java.util.List;

/**
 * After-sales requests, each with its returned goods. The nested list takes the taps on its
 * rows, so they are handed on to the listener with this row's position.
 */
public class AfterSalesAdapter extends BaseQuickAdapter<AfterSalesListEntity.ListBean, BaseViewHolder> {
    /**
     * Optional; while null, taps on inner rows have no effect.
     */
    private OnItemChildAdapterListener listener;

    public AfterSalesAdapter(int layoutResId, List<AfterSalesListEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSalesListEntity.ListBean item) {
        helper.setText(R.id.aftersales_id, "售后单号：" + item.getAftersales_id())
                .setText(R.id.status_name, item.getStatus_name());
        RecyclerView recycle = helper.getView(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(mContext));
        // type 2: plain rows with the return quantity
        OrderChildAdapter adapter = new OrderChildAdapter(R.layout.item_orderchild, item.getItems(), 2);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // getAdapterPosition is read when the tap happens, so it gives the row's
                    // position at that moment rather than at bind time. The inner row's position
                    // is discarded.
                    listener.cilck(helper.getAdapterPosition());
                }
            }
        });
        recycle.setAdapter(adapter);
    }

    public void setOnItemChildAdapterListener(OnItemChildAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the outer row position of the request whose inner row was tapped.
     */
    public interface OnItemChildAdapterListener {
        void cilck(int position);
    }
}
