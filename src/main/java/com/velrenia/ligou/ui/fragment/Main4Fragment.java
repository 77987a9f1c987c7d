/*
 * Shows the user's profile page: avatar, nickname, balance, points, recharge amount, membership
 * level and order-count badges, and links to related screens. Data is loaded in three places:
 * onResume, the pull-to-refresh listener and getData. Each checks getLoginIndex and then either
 * calls getUserInfo or shows placeholder values. getUserInfo fills the profile views, registers
 * the push alias and, only after a successful response, calls getOrder to fill the badges. Every
 * click goes through one handler, which opens a screen only when getLogin returns true.
 */
package com.velrenia.ligou.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.IndexOrderEntity;
import com.velrenia.ligou.entity.MineMenuEtnity;
import com.velrenia.ligou.entity.SettingEntity;
import com.velrenia.ligou.entity.UserInfoEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BFragment;
import com.velrenia.ligou.ui.activity.AchievementActivity;
import com.velrenia.ligou.ui.activity.AddressMangerActivity;
import com.velrenia.ligou.ui.activity.AfterSalseOrderActivity;
import com.velrenia.ligou.ui.activity.CollectActivity;
import com.velrenia.ligou.ui.activity.FootprintActivity;
import com.velrenia.ligou.ui.activity.FuliActivity;
import com.velrenia.ligou.ui.activity.IntegralActivity;
import com.velrenia.ligou.ui.activity.InvitationActivity;
import com.velrenia.ligou.ui.activity.MineActivity;
import com.velrenia.ligou.ui.activity.MyVipActivity;
import com.velrenia.ligou.ui.activity.NewsUserActivity;
import com.velrenia.ligou.ui.activity.OrderActivity;
import com.velrenia.ligou.ui.activity.RechargeBalanceActivity;
import com.velrenia.ligou.ui.activity.SettingActivity;
import com.velrenia.ligou.ui.activity.TeamActivity;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

@Layout(R.layout.fragment_main4)
public class Main4Fragment extends BFragment {
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.headImg)
    RoundImageView headImg;
    @BindView(R.id.levelLabel)
    ImageView levelLabel;
    @BindView(R.id.up)
    TextView up;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.allOrder)
    TextView allOrder;
    @BindView(R.id.order1)
    TextView order1;
    @BindView(R.id.ordernum1)
    TextView ordernum1;

    @BindView(R.id.order2)
    TextView order2;
    @BindView(R.id.ordernum2)
    TextView ordernum2;
    @BindView(R.id.order3)
    TextView order3;
    @BindView(R.id.ordernum3)
    TextView ordernum3;
    @BindView(R.id.order4)
    TextView order4;
    @BindView(R.id.ordernum4)
    TextView ordernum4;
    @BindView(R.id.mineBalancetv)
    TextView mineBalancetv;
    @BindView(R.id.mineIntegraltv)
    TextView mineIntegraltv;
    @BindView(R.id.mineVollcetTv)
    TextView mineVollcetTv;
    @BindView(R.id.order5)
    TextView order5;
    @BindView(R.id.ordernum5)
    TextView ordernum5;
    @BindView(R.id.mineCollect)
    RelativeLayout mineCollect;
    @BindView(R.id.mineFoot)
    RelativeLayout mineFoot;
    @BindView(R.id.mineTeam)
    RelativeLayout mineTeam;
    @BindView(R.id.mineAddress)
    RelativeLayout mineAddress;

    @BindView(R.id.mineShare)
    RelativeLayout mineShare;

    /**
     * Starts as an empty object rather than null, and is replaced by the server's data on each
     * successful user.info response.
     */
    private UserInfoEntity entity = new UserInfoEntity();

    /**
     * Icon resources that pair by index with the title array below; both hold eight entries.
     */
    private int[] imgs = new int[]{
            R.mipmap.icon_mine_service1,
            R.mipmap.icon_mine_balace,
            R.mipmap.icon_mine_fapiao,
            R.mipmap.icon_mine_integral,
            R.mipmap.icon_mine_address,
            R.mipmap.icon_mine_collcet,
            R.mipmap.icon_mine_footer,
            R.mipmap.icon_mine_team
    };
    private String[] title = new String[]{"兑换券", "余额", "发票", "积分", "地址", "收藏", "足迹", "团队"};
    private List<MineMenuEtnity> list = new ArrayList<>();
    private SettingEntity settingEntity;

    @Override
    public void initView() {
        // A logged-in refresh does not stop the spinner here, because getUserInfo calls
        // finishRefresh in both its success and error callbacks. The logged-out branch has no
        // request to wait for, so it stops the spinner at once.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (getLoginIndex()) {
                    getUserInfo();
                } else {
                    name.setText("请登录");
                    mineBalancetv.setText("¥0.00");
                    mineIntegraltv.setText("0.00");
                    mineVollcetTv.setText("¥0.00");
                    smart.finishRefresh();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // The profile is fetched again each time the fragment resumes, so changes made on other
        // screens (profile, level, balance) appear when the user comes back.
        if (getLoginIndex()) {
            getUserInfo();

        } else {
            // Resets the whole logged-out view: placeholder texts, cleared avatar and hidden order
            // badges. When this branch finishes, both the level label and the upgrade view are
            // hidden.
            name.setText("请登录");
            mineBalancetv.setText("¥0.00");
            mineIntegraltv.setText("0.00");
            mineVollcetTv.setText("¥0.00");
            Glide.with(me).clear(headImg);
            levelLabel.setVisibility(View.GONE);
            up.setVisibility(View.VISIBLE);
            ordernum1.setVisibility(View.GONE);
            ordernum2.setVisibility(View.GONE);
            ordernum3.setVisibility(View.GONE);
            ordernum4.setVisibility(View.GONE);
            ordernum5.setVisibility(View.GONE);
            levelLabel.setVisibility(View.GONE);
            up.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.headImg, R.id.mineBalance, R.id.mineIntegral, R.id.levelLabel, R.id.mineAddress,
            R.id.mineVollcet, R.id.mineVollcetTv, R.id.shareImg, R.id.mineShare, R.id.name,
            R.id.allOrder, R.id.order1, R.id.order2, R.id.order3, R.id.order4, R.id.order5, R.id.mineCollect, R.id.mineFoot, R.id.guize, R.id.mineTeam, R.id.yeji, R.id.mineFuli, R.id.mineSetting, R.id.up})
    public void onViewClicked(View view) {
        // When getLogin returns false, no jump happens in this method for any of the bound views.
        if (getLogin()) {
            switch (view.getId()) {
                case R.id.mineSetting:
                    jump(SettingActivity.class);
                    break;
                case R.id.headImg:
                    jump(MineActivity.class);
                    break;
                case R.id.shareImg:
                    jump(NewsUserActivity.class);
                    break;
                case R.id.mineShare:
                    jump(InvitationActivity.class);
                    break;
                case R.id.mineBalance:
                    // The balance and recharge-amount entries open the same screen and are told
                    // apart only by "type": 1 for balance here and 2 for the recharge amount
                    // below.
                    jump(RechargeBalanceActivity.class, new JumpParameter().put("type", 1));
                    break;
                case R.id.mineIntegral:
                    jump(IntegralActivity.class);
                    break;
                // The level badge and the upgrade prompt share one destination. Which of the two
                // is visible is decided in getUserInfo.
                case R.id.levelLabel:
                case R.id.up:
                    jump(MyVipActivity.class);
                    break;
                case R.id.mineAddress:
                    jump(AddressMangerActivity.class);
                    break;
                case R.id.mineVollcet:
                    jump(RechargeBalanceActivity.class, new JumpParameter().put("type", 2));

                    break;
                case R.id.guize:
                case R.id.yeji:
                    jump(AchievementActivity.class);

                    break;
                // Status codes do not follow the tab order: order1 sends 1, order2 sends 3, order3
                // sends 4 and order4 sends 2. getOrder places each count under the tab that sends
                // the matching status.
                case R.id.allOrder:
                    jump(OrderActivity.class, new JumpParameter().put("status", 0));
                    break;
                case R.id.order1:
                    jump(OrderActivity.class, new JumpParameter().put("status", 1));
                    break;
                case R.id.order2:
                    jump(OrderActivity.class, new JumpParameter().put("status", 3));
                    break;
                case R.id.order3:
                    jump(OrderActivity.class, new JumpParameter().put("status", 4));
                    break;
                case R.id.order4:
                    jump(OrderActivity.class, new JumpParameter().put("status", 2));
                    break;
                case R.id.order5:
                    jump(AfterSalseOrderActivity.class);
                    break;
                case R.id.mineCollect:
                    jump(CollectActivity.class);
                    break;
                case R.id.mineFoot:
                    jump(FootprintActivity.class);
                    break;
                case R.id.mineTeam:
                    jump(TeamActivity.class);
                    break;
                case R.id.mineFuli:
                    jump(FuliActivity.class);
                    break;
            }
        }
    }

    private void getUserInfo() {
        // Sends the method name and the session token as form parameters. The response is parsed
        // into a JddResponse wrapping a UserInfoEntity.
        OkGo.<JddResponse<UserInfoEntity>>post("https://shop.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        // The spinner is stopped before the status check, so a response with a
                        // false status still ends the refresh; in that case the views keep their
                        // previous values.
                        smart.finishRefresh();
                        if (response.body().status) {
                            entity = response.body().data;
                            Glide.with(me).load(entity.getAvatar()).into(headImg);
                            name.setText(entity.getNickname());
                            // Points are formatted through getPoint. The recharge amount is shown
                            // as the server sends it, and the balance gets a currency sign added
                            // in front.
                            mineIntegraltv.setText(getPoint(entity.getPoint()));
                            mineVollcetTv.setText(entity.getRecharge());
                            mineBalancetv.setText("￥" + entity.getBalance());
                            // Sets the push alias to the user id as a string; 2 is the sequence
                            // number passed with the request.
                            JPushInterface.setAlias(me, 2, entity.getId() + "");
                            // A level_id of 0 means no membership level, so the upgrade prompt is
                            // shown instead of a badge. Any other value shows the badge image
                            // loaded from grade_icon.
                            if (entity.getLevel_id() != 0) {
                                levelLabel.setVisibility(View.VISIBLE);
                                up.setVisibility(View.GONE);
                                Glide.with(me).load(entity.getGrade_icon()).into(levelLabel);
                            } else {
                                levelLabel.setVisibility(View.GONE);
                                up.setVisibility(View.VISIBLE);
                            }
                            // Order counts are requested only after a successful profile response,
                            // so a logged-out or failed profile load leaves the badges as they
                            // were.
                            getOrder();
                        }
                    }

                    @Override
                    public void onError(Response<JddResponse<UserInfoEntity>> response) {
                        super.onError(response);
                        smart.finishRefresh();
                    }
                });
    }

    private void getOrder() {
        // Asks for counts for the status ids "1,10,2,3", plus the after-sale flag.
        OkGo.<JddResponse<IndexOrderEntity>>post("https://shop.example/api")
                .params("method", "order.getorderstatusnum")
                .params("ids", "1,10,2,3")
                .params("token", getToken())
                .params("isAfterSale", true)
                .execute(new JsonCallback<JddResponse<IndexOrderEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexOrderEntity>> response) {
                        // Each getter feeds the badge of the tab whose click sends the same
                        // status. For example, getOrder2 goes to ordernum4 because order4 opens
                        // status 2, and getOrder3 goes to ordernum2 because order2 opens status 3.
                        ordernum1.setText(response.body().data.getOrder1() + "");
                        ordernum4.setText(response.body().data.getOrder2() + "");
                        ordernum2.setText(response.body().data.getOrder3() + "");
                        ordernum3.setText(response.body().data.getOrder4() + "");

                        // A count of 0 hides its badge instead of showing "0". A count of 5 for
                        // getOrder1 shows "5" above order1.
                        if (response.body().data.getOrder1() != 0) {
                            ordernum1.setVisibility(View.VISIBLE);
                        } else {
                            ordernum1.setVisibility(View.GONE);
                        }
                        if (response.body().data.getOrder2() != 0) {
                            ordernum4.setVisibility(View.VISIBLE);
                        } else {
                            ordernum4.setVisibility(View.GONE);
                        }
                        if (response.body().data.getOrder3() != 0) {
                            ordernum2.setVisibility(View.VISIBLE);
                        } else {
                            ordernum2.setVisibility(View.GONE);
                        }
                        if (response.body().data.getOrder4() != 0) {
                            ordernum3.setVisibility(View.VISIBLE);
                        } else {
                            ordernum3.setVisibility(View.GONE);
                        }
                        // The after-sale badge is shown or hidden from getIsAfterSale, but this
                        // method never sets that badge's text.
                        if (response.body().data.getIsAfterSale() != 0) {
                            ordernum5.setVisibility(View.VISIBLE);
                        } else {
                            ordernum5.setVisibility(View.GONE);
                        }

                    }
                });
    }

    /**
     * Public entry point that reloads the page the same way onResume does. Its logged-out branch
     * resets only the texts and the avatar, leaving badge and level-view visibility unchanged.
     */
    public void getData() {
        if (getLoginIndex()) {
            getUserInfo();
        } else {
            name.setText("请登录");
            mineBalancetv.setText("¥0.00");
            mineIntegraltv.setText("0.00");
            mineVollcetTv.setText("¥0.00");
            Glide.with(me).clear(headImg);
        }
    }
}
