/*
 * Shows the user's orders in six tabs: each ViewPager page is an OrderFragment built with a status
 * code, and a CommonTabLayout shows the matching titles. Two listeners keep the tabs and the pages
 * in step: selecting a tab moves the pager, and a page swipe moves the tab. initData then opens
 * the page whose index arrives as the "status" jump parameter. The title-bar back button closes
 * the screen.
 */
package com.velrenia.ligou.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.TabEntity;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.adapter.MyPagerAdapter;
import com.velrenia.ligou.ui.fragment.OrderFragment;

import java.util.ArrayList;

@Layout(R.layout.activity_order)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@DarkStatusBarTheme(true)
public class OrderActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Titles pair with mFragments by index, so both lists must keep the same order and length.
     */
    private String[] mTitles = {"全部", "待付款", "待确认", "待发货", "已发货", "已完成"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int status;

    @Override
    public void initView() {
        // The codes passed to OrderFragment are not the tab indexes: index 2 gets 10, and indexes
        // 3–5 get 2–4, e.g. page 3 shows OrderFragment(2).
        mFragments.add(new OrderFragment(0));//全部
        mFragments.add(new OrderFragment(1));//待付款
        mFragments.add(new OrderFragment(10));//待确认
        mFragments.add(new OrderFragment(2));//待发货
        mFragments.add(new OrderFragment(3));//已发货
        mFragments.add(new OrderFragment(4));//已完成
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        // The tab entities are built from mTitles in the loop above, so tab i carries title i.
        tablayout.setTabData(mTabEntities);

        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
        // Tab selection moves the pager, and the page listener below moves the tab, which keeps
        // both views in step in either direction.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager raises any limit below 1 to 1, so one page on each side of the current one is
        // still kept alive.
        viewPager.setOffscreenPageLimit(0);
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
    }

    /**
     * The "status" value is a page index, not an OrderFragment code: status 3 opens the fourth
     * page, which holds OrderFragment(2). ViewPager clamps indexes outside 0–5 to the nearest
     * page, and a page change also updates the tab through onPageSelected.
     */
    @Override
    public void initData(JumpParameter jumpParameter) {
        status = jumpParameter.getInt("status");
        viewPager.setCurrentItem(status);
    }

    @Override
    public void setEvent() {

    }
}
