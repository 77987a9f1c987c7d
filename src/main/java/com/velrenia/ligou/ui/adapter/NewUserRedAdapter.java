/*
 * Shows each red packet's amount with the currency sign. The button reads "已打开" when status is 1
 * and "打开" for any other status.
 */
package com.velrenia.ligou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.UserEedEntity;

import java.util.List;

/**
 * The new user's daily red packets; a tap on redopen asks to open today's packet.
 */
public class NewUserRedAdapter extends BaseQuickAdapter<UserEedEntity.ListBean, BaseViewHolder> {

    public NewUserRedAdapter(int layoutResId, List<UserEedEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEedEntity.ListBean item) {
        // Taps on redopen reach the adapter's child-click listener on every row, including rows
        // already opened, so the status has to be checked there.
        helper.setText(R.id.money, "\u00a5" + item.getMoney())
                .setText(R.id.redopen, item.getStatus() == 1 ? "已打开" : "打开")
                .addOnClickListener(R.id.redopen);
    }
}
