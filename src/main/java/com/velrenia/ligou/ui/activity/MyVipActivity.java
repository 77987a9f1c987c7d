/*
 * Shows the user's membership level screen: setEvent sends two POST requests, one for level info
 * and one for a short goods list. The level reply fills the level name, card background,
 * next-level text and an optional progress bar, and picks colours and button state by level_id.
 * The goods reply fills a two-column staggered grid whose taps open a goods detail by id. The
 * level reply is kept in entity because onClick reads it later to choose where the level button
 * leads. The goods list is kept in listBeans so grid positions can be turned back into ids.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.IndexGoodTypeEntity;
import com.velrenia.ligou.entity.MyVipEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.IndexTypeAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_my_vip)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class MyVipActivity extends BActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.vipbg)
    ImageView vipbg;
    @BindView(R.id.levelname)
    TextView levelname;
    @BindView(R.id.firstmsg)
    TextView firstmsg;
    @BindView(R.id.yaonums)
    TextView yaonums;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.buytext)
    TextView buytext;
    @BindView(R.id.vipbutton)
    TextView vipbutton;
    @BindView(R.id.share)
    RelativeLayout share;
    @BindView(R.id.more)
    RelativeLayout more;
    @BindView(R.id.vipGoodsLine)
    RelativeLayout vipGoodsLine;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Starts empty and is replaced by each goods reply; item clicks index into it by adapter
     * position, so it must stay the same list the adapter shows.
     */
    private List<IndexGoodTypeEntity.ListBean> listBeans = new ArrayList<>();
    private String videoPrice;
    private String url;
    /**
     * Null until the level request succeeds; onClick for the level button reads its level_id.
     */
    MyVipEntity entity;
    private IndexTypeAdapter adapter;


    @Override
    public void initView() {
        // Two columns, scrolling vertically, so items of different heights stack in a staggered
        // layout.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycle.setLayoutManager(gridLayoutManager);
        // Created with no data; the grid stays empty until getgoods calls setNewData.
        adapter = new IndexTypeAdapter(R.layout.item_indexrecommend, null, 0);
        recycle.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is only valid because listBeans was set from the same reply that
                // filled the adapter.
                jump(GoodsDetailActivity.class, new JumpParameter().put("id", listBeans.get(position).getId()));
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        // Both requests are started here; each fills its own part of the screen when its reply
        // arrives.
        getData();
        getgoods();


    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Posts method user.up_level_info with the user's token; the reply's data holds the current
     * level (info) and the next step (next).
     */
    private void getData() {


        OkGo.<JddResponse<MyVipEntity>>post("https://shop.example/api")
                .params("method", "user.up_level_info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<MyVipEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<MyVipEntity>> response) {
                        entity = response.body().data;
                        levelname.setText(entity.getInfo().getLevel_name());
                        Glide.with(me).load(entity.getInfo().getCard_backend_img()).into(vipbg);
                        firstmsg.setText(entity.getNext().getGrade_msg());
                        // When up_type is 2, the bar's max is zhi_pintuan_num and its progress is
                        // has_zhi_pintuan, e.g. 3 of 10 gives a bar 30% full and the text "3/10".
                        // Any other up_type hides both the bar and the count text.
                        if (entity.getNext().getUp_type() == 2) {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setMax(entity.getNext().getZhi_pintuan_num());
                            progressBar.setProgress(entity.getNext().getHas_zhi_pintuan());
                            yaonums.setText(entity.getNext().getHas_zhi_pintuan() + "/" + entity.getNext().getZhi_pintuan_num());
                        } else {
                            progressBar.setVisibility(View.GONE);
                            yaonums.setVisibility(View.GONE);
                        }
                        buytext.setText(entity.getNext().getUp_msg());

                        // Style the card according to the member level
                        switch (entity.getInfo().getLevel_id()) {
                            // Level 0 shows the member goods row and hides the level button.
                            case 0:
                                vipGoodsLine.setVisibility(View.VISIBLE);
                                vipbutton.setVisibility(View.GONE);
                                buytext.setTextColor(getColorS(R.color.colorvip0));
                                levelname.setTextColor(getColorS(R.color.colorvip0));
                                firstmsg.setTextColor(getColorS(R.color.colorvip0));
                                break;
                            // Levels 1 to 3 show the level button, each with its own label and
                            // background drawable.
                            case 1:
                                vipGoodsLine.setVisibility(View.VISIBLE);
                                vipbutton.setVisibility(View.VISIBLE);
                                vipbutton.setText("立即邀请");
                                vipbutton.setBackground(getDrawable(R.drawable.vipbutton1));
                                buytext.setTextColor(getColorS(R.color.colorvip1));
                                levelname.setTextColor(getColorS(R.color.colorvip1));
                                firstmsg.setTextColor(getColorS(R.color.colorvip1));
                                break;
                            // From level 2 on, the member goods row is hidden.
                            case 2:
                                vipGoodsLine.setVisibility(View.GONE);
                                vipbutton.setVisibility(View.VISIBLE);
                                vipbutton.setText("立即购买");
                                vipbutton.setBackground(getDrawable(R.drawable.vipbutton2));
                                buytext.setTextColor(getColorS(R.color.colorvip2));
                                levelname.setTextColor(getColorS(R.color.colorvip2));
                                firstmsg.setTextColor(getColorS(R.color.colorvip2));
                                break;
                            case 3:
                                vipGoodsLine.setVisibility(View.GONE);
                                vipbutton.setVisibility(View.VISIBLE);
                                vipbutton.setText("联系客服");
                                vipbutton.setBackground(getDrawable(R.drawable.vipbutton3));
                                buytext.setTextColor(getColorS(R.color.colorvip3));
                                levelname.setTextColor(getColorS(R.color.colorvip3));
                                firstmsg.setTextColor(getColorS(R.color.colorvip3));
                                break;
                            // Level 4 hides the button and the upgrade text; its colour is still
                            // set, though the text is not shown.
                            case 4:
                                vipGoodsLine.setVisibility(View.GONE);
                                vipbutton.setVisibility(View.GONE);
                                buytext.setVisibility(View.GONE);
                                buytext.setTextColor(getColorS(R.color.colorvip4));
                                levelname.setTextColor(getColorS(R.color.colorvip4));
                                firstmsg.setTextColor(getColorS(R.color.colorvip4));
                                break;
                        }

                    }
                });

    }


    /**
     * Asks for page 1, at most 4 goods, ordered by sort ascending, with all fields and an empty
     * where filter.
     */
    private void getgoods() {
        OkGo.<JddResponse<IndexGoodTypeEntity>>post("https://shop.example/api")
                .params("method", "goods.getlist")
                .params("page", 1)
                .params("limit", "4")
                .params("order", "sort asc")
                .params("field", "*")
                .params("where", "")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<IndexGoodTypeEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexGoodTypeEntity>> response) {
                        // listBeans is replaced before the adapter so both refer to this reply's
                        // list.
                        listBeans = response.body().data.getList();
                        adapter.setNewData(response.body().data.getList());

                    }
                });
    }


    /**
     * Five views route here; each case is told apart by view id.
     */
    @OnClick({R.id.back, R.id.yaonums, R.id.vipbutton, R.id.more, R.id.vipGoodsLine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The count text is only visible when the level reply had up_type 2.
            case R.id.yaonums:
                jump(VipUserActivity.class);
                break;
            case R.id.vipbutton:
                // Only levels 1 and 2 lead somewhere; at level 3 the button shows a label but a
                // tap does nothing here. The switch reads entity, which is set by the level reply.
                switch (entity.getInfo().getLevel_id()){
                    case 1:
                        jump(InvitationActivity.class);
                        break;
                    case 2:
                        jump(ExclusiveActivity.class );
                        break;
                }
                break;
            case R.id.more:
                jump(VipGoodsActivity.class);
                break;
            // This row is visible only for levels 0 and 1, and leads to the same screen as the
            // level button at level 2.
            case R.id.vipGoodsLine:
                jump(ExclusiveActivity.class);
                break;
        }
    }


}
