/*
 * Binds the items of an after-sales form: a checkbox from the item's select flag, an editable
 * quantity prefilled with nums, bought and sent counts, and the addon text. Each text change
 * reports the row's position and the new text to the EditListener given through setListener. One
 * TextWatcher per view is kept in the EditText's tag, so it can be swapped on the next bind.
 */
package com.velrenia.ligou.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.OrderItemEntity;

import java.util.List;

public class OrderChildafterAdapter extends BaseQuickAdapter<OrderItemEntity,BaseViewHolder> {
    private boolean isFahuo;

    public OrderChildafterAdapter(int layoutResId, List<OrderItemEntity> data,boolean isFahuo) {
        super(layoutResId, data);
       this.isFahuo=isFahuo;
    }
    @Override
    protected void convert(BaseViewHolder helper, OrderItemEntity item) {
        String addon = "";
        if (!TextUtils.isEmpty(item.getAddon())){
            addon = "\t\t"+item.getAddon();
        }

        // The checkbox only mirrors isSelect, and nothing here writes a toggle back to the item.
        helper.setChecked(R.id.check,item.isSelect());
        helper.setText(R.id.orderName,item.getName())
                .setText(R.id.edit,item.getNums()+"")
                .setText(R.id.nums,"购买数： "+item.getNums()+"发货数："+item.getSendnums())
                .setText(R.id.orderPrice,addon);

        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));

        EditText editText=helper.getView(R.id.edit);

        // A recycled row keeps one watcher: the one of its last bind goes before this bind's.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The position is read when the text changes, not captured at bind time. The text
                // is passed as typed and may be empty or non-numeric; parsing is left to the
                // listener.
                listener.getText(helper.getAdapterPosition(),s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * Callback to the host with the adapter position and the raw text of the quantity field.
     */
    public interface EditListener{
        void  getText(int position,String num);
    }

    EditListener listener;
    public void  setListener(EditListener listener){
        this.listener=listener;
    }

}
