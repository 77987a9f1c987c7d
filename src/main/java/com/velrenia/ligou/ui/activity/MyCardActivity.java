/*
 * Binds a title bar, a tab layout and a view pager from activity_my_card, with a dark status-bar
 * theme and a white navigation bar (r, g and b all 255). The three base-activity hooks, initView,
 * initData and setEvent, do no work here. No tabs, pages or data are set up in code, so the screen
 * shows only what the layout itself defines.
 */
package com.velrenia.ligou.ui.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.R;
import com.velrenia.ligou.ui.BActivity;

@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_my_card)
public class MyCardActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void initView() {

    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {

    }
}
