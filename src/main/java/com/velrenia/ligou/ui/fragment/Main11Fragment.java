/*
 * Builds the shop home screen and keeps its header styled to match the banner. setEvent and
 * pull-to-refresh fetch the home page data, and setData then fills the banner, a news ticker, a
 * horizontal group-goods list and a category tab strip. It also loads hot goods for the selected
 * category into a two-column grid through getGoodsData. Each banner page change samples the slide
 * image with Palette and paints a vertical gradient behind the header, while scrolling past 200 px
 * switches the header to a white style. State shared across callbacks is entity (last home
 * response), listBeans (rows behind the grid's clicks), isShow (visibility gate set in
 * onResume/onPause) and showNewUser (set by the reward check).
 */
package com.velrenia.ligou.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.IndexGoodTypeEntity;
import com.velrenia.ligou.entity.IndexNewEntity;
import com.velrenia.ligou.entity.ScreenEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BFragment;
import com.velrenia.ligou.ui.activity.GoodsDetailActivity;
import com.velrenia.ligou.ui.activity.GoodsGroupDetailActivity;
import com.velrenia.ligou.ui.activity.MessageActivity;
import com.velrenia.ligou.ui.activity.MsgListActivity;
import com.velrenia.ligou.ui.activity.NewsUserActivity;
import com.velrenia.ligou.ui.activity.SearchActivity;
import com.velrenia.ligou.ui.adapter.IndexMillonAdapter;
import com.velrenia.ligou.ui.adapter.IndexTextAdapter;
import com.velrenia.ligou.ui.adapter.IndexTypeAdapter;
import com.velrenia.ligou.ui.adapter.MainBannerAdapter;
import com.velrenia.ligou.ui.dialog.Indexdialog;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_main1)
public class Main11Fragment extends BFragment {

    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.scorllview)
    NestedScrollView scrollView;
    @BindView(R.id.msg)
    ImageView msg;
    @BindView(R.id.tophead)
    RelativeLayout tophead;
    @BindView(R.id.topimg2)
    ImageView topimg2;
    @BindView(R.id.topsearch)
    TextView topsearch;
    @BindView(R.id.recycleType)
    RecyclerView recycleType;
    @BindView(R.id.recycleGoods)
    RecyclerView recycleGoods;
    @BindView(R.id.recycleGroup)
    RecyclerView recycleGroup;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.kuaibao)
    ConstraintLayout kuaibao;
    /**
     * Rebuilt from the slide list on every setData call.
     */
    private MainBannerAdapter bannerAdapter;
    @BindView(R.id.tv_bannerMsg)
    TextBannerView tvBanner;
    @BindView(R.id.millionmore1)
    ConstraintLayout millionmore1;
    /**
     * Backs the recycleGoods grid; it starts empty and getGoodsData replaces its data.
     */
    private IndexTypeAdapter adapter;
    private IndexMillonAdapter millionadapter;
    /**
     * Cleared whenever setMsg or setNewUser opens a dialog.
     */
    private boolean isFirst = true;
    /**
     * Starts as an empty object so the scroll listener can read getMsg_status before the first
     * home response arrives; getData replaces it on each successful load.
     */
    IndexNewEntity entity = new IndexNewEntity();
    @BindView(R.id.newRed)
    ImageView newRed;
    /**
     * Replaced on every successful goods response and handed to the adapter as its data, so a
     * clicked grid position indexes the same rows the user sees.
     */
    private List<IndexGoodTypeEntity.ListBean> listBeans = new ArrayList<>();
    public IndexTextAdapter indexTextAdapter;
    private Indexdialog indexdialog;
    /**
     * True only after a successful new-user check; while true, banner page changes shake the
     * newRed badge.
     */
    private boolean showNewUser = false;

    @Override
    public void initView() {
        indexdialog = new Indexdialog(me);
        // Two columns laid out vertically, so item heights may differ per column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleGoods.setLayoutManager(layoutManager);
        adapter = new IndexTypeAdapter(R.layout.item_indexrecommend, null, 0);
        recycleGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listBeans, which getGoodsData passed to setNewData, so the id
                // matches the tapped card.
                jump(GoodsDetailActivity.class, new JumpParameter().put("id", listBeans.get(position).getId()));
            }
        });
        // Reloads the whole home screen; getData calls finishRefresh when the response succeeds.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reads the view's current scroll offset rather than the callback arguments; e.g.
                // scrollY 250 gives the white header and the alternate search background, while
                // 150 restores the colored header.
                if (scrollView.getScrollY() > 200) {
                    tophead.setBackgroundColor(getColorS(R.color.white));
                    // msg_status 0 selects the first icon of each pair and any other value the
                    // second, for both the scrolled and unscrolled styles.
                    if (entity.getMsg_status() == 0) {
                        msg.setImageResource(R.mipmap.icon_mainmsg2);
                    } else {
                        msg.setImageResource(R.mipmap.icon_mainmsg21);
                    }
                    topsearch.setBackgroundResource(R.drawable.round_f4_165_bg);
                } else {
                    tophead.setBackgroundColor(getColorS(R.color.color00f));
                    if (entity.getMsg_status() == 0) {
                        msg.setImageResource(R.mipmap.icon_mainmsg);
                    } else {
                        msg.setImageResource(R.mipmap.icon_mainmsg1);
                    }
                    topsearch.setBackgroundResource(R.drawable.round_white_165_bg);
                }
            }
        });
    }


    @Override
    public void initData() {
        // Requests the group news list; the main home data is loaded separately by setEvent.
        getGroupNews();
    }


    /**
     * Loads page 1 of up to 10 hot goods sorted by "sort asc". A cat_id of 0 leaves the category
     * unset, so only the hot flag filters; e.g. cat_id 7 sends a where filter carrying cat_id "7"
     * and hot "1".
     */
    private void getGoodsData(int cat_id) {
        // This local ScreenEntity shadows the entity field, so the home data is left untouched.
        ScreenEntity entity = new ScreenEntity();
        if (cat_id != 0) {
            entity.setCat_id(cat_id + "");
        }
        entity.setHot("1");
        // The filter travels as a fastjson-serialized JSON string in the "where" parameter.
        String req = JSON.toJSONString(entity);
        Log.e("111", "getGoodsData: " + req);
        OkGo.<JddResponse<IndexGoodTypeEntity>>post("http://api.shop.example/api")
                .params("method", "goods.getlist")
                .params("page", 1)
                .params("limit", "10")
                .params("order", "sort asc")
                .params("where", req)
                .execute(new JsonCallback<JddResponse<IndexGoodTypeEntity>>(me, 1) {

                    @Override
                    public void onSuccess(Response<JddResponse<IndexGoodTypeEntity>> response) {
                        if (response.body().status) {
                            // A response with status false leaves the previous list and grid in
                            // place.
                            listBeans = response.body().data.getList();
                            adapter.setNewData(listBeans);
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner page changes from recoloring the header or shaking the badge while the
        // fragment is not shown.
        isShow = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isShow = true;
    }

    @Override
    public void setEvent() {
        // First load of the home data; later reloads come from pull-to-refresh.
        getData();
    }

    //获取index数据
    private void getData() {
        OkGo.<JddResponse<IndexNewEntity>>post("http://api.shop.example/api")
                .params("method", "pages.get_pages_data")
                .params("code", "mobile_home")
                .execute(new JsonCallback<JddResponse<IndexNewEntity>>(me, 1) {

                    @Override
                    public void onSuccess(Response<JddResponse<IndexNewEntity>> response) {
                        // Stopped before the status check, so the spinner also ends when the
                        // server reports failure.
                        refresh.finishRefresh();
                        if (response.body().status) {
                            entity = response.body().data;
                            if (entity.getGoods_cate() != null && !entity.getGoods_cate().isEmpty()) {
                                // Preselects the first category so the highlighted tab matches the
                                // goods setData loads for it.
                                entity.getGoods_cate().get(0).setSelect(true);
                            }
                            setData(entity);
                        }
                    }
                });
    }


    private void getGroupNews() {
        OkGo.<JddResponse<IndexNewEntity>>post("http://api.shop.example/api")
                .params("method", "pages.group_news")
                .params("page", 1)
                .params("limit", "10")
                .execute(new JsonCallback<JddResponse<IndexNewEntity>>(me, 1) {

                    @Override
                    public void onSuccess(Response<JddResponse<IndexNewEntity>> response) {

                    }
                });
    }

    /**
     * Rebuilds every home section from one response. The slide list must hold at least one image,
     * because element 0 is read for the first header color. The parameter shadows the field, so
     * the listeners below keep the entity passed to this call.
     */
    private void setData(IndexNewEntity entity) {
        bannerAdapter = new MainBannerAdapter(entity.getImgSlide().getList(), me);
        banner.setAdapter(bannerAdapter).setIndicator(new CircleIndicator(me));
        banner.setIndicator(new RectangleIndicator(me));
        banner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(12));
        banner.setIndicatorSpace((int) BannerUtils.dp2px(4));
        banner.setIndicatorSelectedColor(me.getColor(R.color.white));
        banner.setIndicatorRadius(5);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                getLoginIndex();
            }
        });
        // Same pair as the unscrolled header: 1 picks the alternate icon, anything else the plain
        // one.
        if (entity.getMsg_status() == 1) {
            msg.setImageResource(R.mipmap.icon_mainmsg1);
        } else {
            msg.setImageResource(R.mipmap.icon_mainmsg);
        }
        // onPageSelected fires only on a page change, so the first slide is colored here directly.
        pickColor(entity.getImgSlide().getList().get(0).getImage());
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // isShow is false between onPause and onResume, so hidden pages skip the image
                // load and the animation.
                if (isShow) {
                    // position indexes the slide list captured by this setData call.
                    pickColor(entity.getImgSlide().getList().get(position).getImage());
                    if (showNewUser) {
                        // With 10 degrees and 10 ms the badge swings between -10° and +10°, each
                        // pass lasting 10 / 10 = 1 ms.
                        startShakeByViewAnim(newRed, 10, 10);
                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // Only a null list hides the ticker; an empty list shows it with no lines.
        if (entity.getGroup_news().getList() != null) {
            kuaibao.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < entity.getGroup_news().getList().size(); i++) {
                // Each ticker line is HTML: the username and the point count are wrapped in
                // #D60000 font tags inside one paragraph, e.g. a user with num 50 gets a line
                // whose red figure is 50.
                list.add("<p>恭喜<font color='#D60000'>" + entity.getGroup_news().getList().get(i).getUsername() + "</font>" + "获得<font color='#D60000'>" + entity.getGroup_news().getList().get(i).getNum() + "</font>积分奖励" + "</p>");
            }
            tvBanner.setDatas(list);
        } else {
            kuaibao.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManagerGroup = new LinearLayoutManager(me, RecyclerView.HORIZONTAL, false);
        recycleGroup.setLayoutManager(layoutManagerGroup);
        // The adapter takes group_goods as is, possibly null; the "more" row below is hidden in
        // that case.
        millionadapter = new IndexMillonAdapter(R.layout.item_newindexgroup, entity.getGroup_goods());
        recycleGroup.setAdapter(millionadapter);
        if (entity.getGroup_goods() == null) {
            millionmore1.setVisibility(View.GONE);
        } else {
            millionmore1.setVisibility(View.VISIBLE);
        }
        millionadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the group detail for the tapped item's goods_id, read from the entity this
                // setData call received.
                jump(GoodsGroupDetailActivity.class, new JumpParameter().put("id", entity.getGroup_goods().get(position).getGoods_id()));
            }
        });


        LinearLayoutManager layoutManagerRicycleType = new LinearLayoutManager(me, RecyclerView.HORIZONTAL, false);
        recycleType.setLayoutManager(layoutManagerRicycleType);
        indexTextAdapter = new IndexTextAdapter(R.layout.item_indextext, entity.getGoods_cate());
        recycleType.setAdapter(indexTextAdapter);
        indexTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag first so only the tapped tab stays highlighted, then reloads
                // the grid for that tab's category id.
                for (int i = 0; i < entity.getGoods_cate().size(); i++) {
                    entity.getGoods_cate().get(i).setSelect(false);
                }
                entity.getGoods_cate().get(position).setSelect(true);
                indexTextAdapter.notifyDataSetChanged();
                getGoodsData(entity.getGoods_cate().get(position).getId());
            }
        });
        // Without categories the hot goods of every category (cat_id 0) are shown.
        getGoodsData(entity.getGoods_cate() == null || entity.getGoods_cate().isEmpty()
                ? 0 : entity.getGoods_cate().get(0).getId());
        // The reward check runs only when getLoginIndex returns true.
        if (getLoginIndex()) {
            getNewUser();
        }
    }

    /**
     * On status true it opens the reward dialog with the returned text and shows the badge, which
     * banner page changes then shake; on status false it hides the badge and stops the shaking.
     */
    private void getNewUser() {
        OkGo.<JddResponse<String>>post("https://api.shop.example/api")
                .params("method", "user.check_red")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {

                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        if (response.body().status) {
                            setNewUser(response.body().data);
                            showNewUser = true;
                            newRed.setVisibility(View.VISIBLE);
                        } else {
                            showNewUser = false;
                            newRed.setVisibility(View.GONE);
                        }

                    }
                });
    }


    /**
     * Centered notice dialog over a black30 mask: btn1 only dismisses, while btn2 opens
     * MessageActivity with type 1 and the given id before dismissing.
     */
    private void setMsg(String content, int id) {
        isFirst = false;
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_notice) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tv1 = v.findViewById(R.id.content);
                tv1.setText(content);

                TextView btn1 = v.findViewById(R.id.btn1);
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView btn2 = v.findViewById(R.id.btn2);
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jump(MessageActivity.class, new JumpParameter().put("type", 1).put("id", id));
                        dialog.dismiss();
                    }
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(getResources().getColor(R.color.black30));

    }

    /**
     * Centered reward dialog: tapping the relaLine row opens NewsUserActivity and dismisses, while
     * the close icon only dismisses.
     */
    private void setNewUser(String content) {
        isFirst = false;
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_newuser) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tv1 = v.findViewById(R.id.content);
                tv1.setText(content);
                RelativeLayout btn = v.findViewById(R.id.relaLine);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jump(NewsUserActivity.class);
                        dialog.dismiss();
                    }
                });
                ImageView imgClose = v.findViewById(R.id.close);
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(getResources().getColor(R.color.black30));

    }

    /**
     * Glide decodes the image as a 300x300 bitmap, and Palette then extracts swatches
     * asynchronously before the chosen pair is drawn into the header.
     */
    private void pickColor(String url) {
        Glide
                .with(Main11Fragment.this).asBitmap().load(url)
                .into(new SimpleTarget<Bitmap>(300, 300) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(@Nullable Palette palette) {
                                // With no palette the header keeps its current gradient.
                                if (palette == null) {
                                    return;
                                }
                                //优先级
                                if (palette.getDarkVibrantColor(0) != 0) {
                                    //暗色调鲜艳颜色
                                    createLinearGradientBitmap(palette.getDarkVibrantColor(0), palette.getVibrantColor(0));
                                } else if (palette.getDarkMutedColor(0) != 0) {
                                    //暗色调柔和
                                    createLinearGradientBitmap(palette.getDarkMutedColor(0), palette.getMutedColor(0));
                                } else {
                                    //浅色调柔和
                                    createLinearGradientBitmap(palette.getLightMutedColor(0), palette.getLightVibrantColor(0));
                                }
                            }

                        });


                    }
                });


    }


    private void createLinearGradientBitmap(int leftColor, int rightColor) {
        if (topImg.getWidth() == 0 || topImg.getHeight() == 0) {
            //首页隐藏时（如重建后停在别的页签）尚未布局，等轮播翻页再着色
            return;
        }
        int[] colors = new int[2];
        colors[0] = leftColor;
        colors[1] = rightColor;
        //通过Canvas绘制（使用Shader实例）
        //1.创建一块画布
        Bitmap bitmap = Bitmap.createBitmap(topImg.getWidth(), topImg.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas();
        Paint paint = new Paint();
        //2.设置画布内容
        canvas.setBitmap(bitmap);
        //3.绘制背景颜色
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Runs from top to bottom, so leftColor fills the top edge and rightColor the bottom
        // despite the parameter names; CLAMP keeps the end colors at the edges.
        Shader mShader = new LinearGradient(0, 0, 0, bitmap.getHeight(),
                colors[0], colors[1], Shader.TileMode.CLAMP);
        paint.setShader(mShader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Rounded corners of radius 20 are drawn first; drawRect over the same bounds then fills
        // those corners, so the visible result is a full rectangle.
        canvas.drawRoundRect(rectF, 20, 20, paint);
        canvas.drawRect(rectF, paint);
        topImg.setImageBitmap(bitmap);
    }


    /**
     * The msg and newRed taps act only when getLogin returns true. The millionmore1 tap needs
     * setListener to have been called first, and the search tap always opens SearchActivity with
     * type 10.
     */
    @OnClick({R.id.msg, R.id.millionmore1, R.id.topsearch, R.id.newRed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msg:
                if (getLogin()) {
                    jump(MsgListActivity.class);
                }
                break;
            case R.id.millionmore1:
                setCenter.jump();
                break;
            case R.id.newRed:
                if (getLogin()) {
                    jump(NewsUserActivity.class);
                }
                break;
            case R.id.topsearch:
                jump(SearchActivity.class, new JumpParameter().put("type", 10));
                break;
        }
    }

    /**
     * Callback that lets the host react to the "more" tap; it stays null until setListener is
     * called.
     */
    setCenter setCenter;

    public void setListener(setCenter setCenter) {
        this.setCenter = setCenter;
    }

    /**
     * Implemented by the host; its jump method is called when millionmore1 is tapped.
     */
    public interface setCenter {
        public void jump();
    }


    /**
     * 功能描述: 抖动效果
     *
     * @params [view, degree, duration]
     */
    private void startShakeByViewAnim(View view, float shakeDegrees, long duration) {
        // A null view is ignored, so callers need not check that the badge is bound.
        if (view == null)
            return;
        // Pivots on the view's center, half its width and half its height.
        Animation rotateAnim = new RotateAnimation(-shakeDegrees, shakeDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // duration is split into tenths; with REVERSE and 10 repeats there are 11 passes, so
        // duration 10 runs for about 11 × 1 = 11 ms.
        rotateAnim.setDuration(duration / 10);
        rotateAnim.setRepeatMode(Animation.REVERSE);
        rotateAnim.setRepeatCount(10);
        // false lets each child animation keep its own interpolator.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(rotateAnim);
        view.startAnimation(animationSet);
    }


    /**
     * Public and true by default; onResume and onPause keep it in step with the fragment's
     * visibility.
     */
    public boolean isShow = true;
}
