/*
 * Binds each order to a card showing the order number, a price text built from points and amount,
 * a nested vertical list of the order's items, a status label, and which of four buttons (pay,
 * evaluation, shouHuo, buyAgain) are shown. The status is decided by checks in a fixed order:
 * status 3, then status 4, then pay_status 1, then ship_status. After that, group_status 1
 * overrides only the label. Taps are handed to the host through the child ids registered on every
 * bind.
 */
package com.velrenia.ligou.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.OrderEntity;
import com.velrenia.ligou.entity.OrderItemEntity;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderEntity.ListBean, BaseViewHolder> {
    /**
     * Holds only the child adapter of the row bound most recently, since every bind replaces it,
     * so it does not stand for any particular row.
     */
    private   OrderChildAdapter  adapter ;
    public OrderAdapter(int layoutResId,  List<OrderEntity.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity.ListBean listBean) {
        helper.setText(R.id.orderNums,"订单编号"+listBean.getOrder_id());
        helper.setText(R.id.pay,"立即支付");
         RecyclerView recycle=helper.getView(R.id.recycle);

        // Examples: points 200 with amount "0.00" gives "200积分"; points 200 with "9.90" gives
        // "200积分+￥9.90"; points 0 with "9.90" gives "￥9.90". The zero test is a string comparison,
        // so an amount such as "0" takes the combined form.
        if (listBean.getPoint()>0) {
            if ("0.00".equals(listBean.getOrder_amount())) {
                helper.setText(R.id.payPrice, listBean.getPoint() + "积分");
            } else {
                helper.setText(R.id.payPrice, listBean.getPoint() + "积分+￥"+listBean.getOrder_amount());
            }
        }else {
            helper.setText(R.id.payPrice, "￥" + listBean.getOrder_amount());
        }

          // A new layout manager and child adapter are built on every bind, recycled rows
          // included, so the inner list shows this order's items. isAfterSales is passed as true,
          // integral_num goes in as goodstype and order_type as ordertype, and OrderChildAdapter
          // prices items in points when ordertype is 8.
          recycle.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
                    adapter = new OrderChildAdapter(R.layout.item_orderchild, listBean.getItems(),true,listBean.getIntegral_num(),listBean.getOrder_type());
          recycle.setAdapter(adapter);



          // Each branch sets all four buttons because rows are recycled, and a button left unset
          // would keep the previous order's visibility. setGone(id, true) shows a view and false
          // hides it.
          if (listBean.getStatus()==3){
              helper.setText(R.id.orderStatus,"已取消");
              helper.setGone(R.id.pay,false);
              helper.setGone(R.id.evaluation,false);
              helper.setGone(R.id.shouHuo,false);
              helper.setGone(R.id.buyAgain,false);

          }else  if (listBean.getStatus()==4){
              // A recycled row may have shown another order's buttons: only 再次购买 stays.
              helper.setText(R.id.orderStatus,"未抢中");
              helper.setGone(R.id.pay,false);
              helper.setGone(R.id.evaluation,false);
              helper.setGone(R.id.shouHuo,false);
              helper.setGone(R.id.buyAgain,true);
          } else  if (listBean.getPay_status()==1){
              //未付款
              helper.setText(R.id.orderStatus,"待付款");
              helper.setGone(R.id.pay,true);
              helper.setGone(R.id.evaluation,false);
              helper.setGone(R.id.shouHuo,false);
              helper.setGone(R.id.buyAgain,false);

          }else {

              switch (listBean.getShip_status()){
                  case 1:
                      //未发货
                      helper.setText(R.id.orderStatus,"待发货");
                      helper.setGone(R.id.pay,false);
                      helper.setGone(R.id.evaluation,false);
                      helper.setGone(R.id.shouHuo,false);
                      helper.setGone(R.id.buyAgain,false);

                      break;
                  case 2:
                      //部分发货
                      boolean isFahuo=true;
                      // The order counts as fully shipped only if every item has sendnums equal to
                      // nums. Example: items (nums 2, sent 2) and (nums 1, sent 0) give false and
                      // "部分发货". An empty item list leaves isFahuo true.
                      for (int i=0;i<listBean.getItems().size();i++){
                          if (listBean.getItems().get(i).getSendnums()!=listBean.getItems().get(i).getNums()){
                              isFahuo=false;
                          }

                      }
                      if (isFahuo){
                          //已发货
                          helper.setText(R.id.orderStatus,"待收货");
                          helper.setGone(R.id.pay,false);
                          helper.setGone(R.id.evaluation,false);
                          helper.setGone(R.id.shouHuo,true);
                          helper.setGone(R.id.buyAgain,false);
                      }else {
                          helper.setText(R.id.orderStatus,"部分发货");
                          helper.setGone(R.id.pay,false);
                          helper.setGone(R.id.evaluation,false);
                          helper.setGone(R.id.shouHuo,false);
                          helper.setGone(R.id.buyAgain,false);
                      }
                      break;
                  case 3:
                      //已发货
                      if (listBean.getConfirm()==1){
                          //待收货
                          helper.setText(R.id.orderStatus,"待收货");
                          helper.setGone(R.id.pay,false);
                          helper.setGone(R.id.evaluation,false);
                          helper.setGone(R.id.shouHuo,true);
                          helper.setGone(R.id.buyAgain,false);

                      }else {
                          // Among confirmed shipped orders, is_comment 1 shows the evaluation
                          // button under "已完成"; any other value shows no buttons and the label
                          // "已评价".
                          if (listBean.getIs_comment()==1){
                              //待评价
                              helper.setGone(R.id.pay,false);
                              helper.setGone(R.id.evaluation,true);
                              helper.setGone(R.id.shouHuo,false);
                              helper.setGone(R.id.buyAgain,false);

                              helper.setText(R.id.orderStatus,"已完成");
                          }else {
                              //已评价
                              helper.setGone(R.id.pay,false);
                              helper.setGone(R.id.evaluation,false);
                              helper.setGone(R.id.shouHuo,false);
                              helper.setGone(R.id.buyAgain,false);

                              helper.setText(R.id.orderStatus,"已评价");

                          }
                      }
                      break;
                  // Any other ship_status clears the label and hides all four buttons.
                  default:
                      helper.setGone(R.id.pay,false);
                      helper.setGone(R.id.evaluation,false);
                      helper.setGone(R.id.shouHuo,false);
                      helper.setGone(R.id.buyAgain,false);
                      helper.setText(R.id.orderStatus,"");
                      break;
              }

          }

        // Only order_type 2 fills yifanjifen. A not_yet_amount of 0 gives "已抢中" when is_yet is "1"
        // and empty text otherwise; 50 gives "已返积分50". Every other case clears the text so a
        // recycled row drops the previous order's value.
        if (listBean.getOrder_type()==2){
          if (listBean.getNot_yet_amount()==0){
              if ("1".equals(listBean.getIs_yet())){
                  helper.setText(R.id.yifanjifen,"已抢中");
              }else {
                  helper.setText(R.id.yifanjifen,"");

              }}else {
              helper.setText(R.id.yifanjifen,"已返积分"+listBean.getNot_yet_amount());

          }
      }else {
          helper.setText(R.id.yifanjifen,"");

      }

         // This runs after all status branches, so it replaces the label with "待确认" while the
         // buttons chosen above stay as they are.
         if (listBean.getGroup_status()==1){
              helper.setText(R.id.orderStatus,"待确认");
          }


        // These ids are registered so the library's item-child click callback receives their taps.
        // recycleLine and orderShouhou are registered here even though no branch toggles them.
        helper.addOnClickListener(R.id.pay)
                .addOnClickListener(R.id.evaluation)
                .addOnClickListener(R.id.recycleLine)
                .addOnClickListener(R.id.shouHuo)
                .addOnClickListener(R.id.buyAgain)
                .addOnClickListener(R.id.orderShouhou);

    }
}
