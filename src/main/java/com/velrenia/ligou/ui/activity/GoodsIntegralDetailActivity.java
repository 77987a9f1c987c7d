package com.velrenia.ligou.ui.activity;

import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.velrenia.ligou.R;

/**
 * A points item's goods page: loaded by id and bought as a goods page, as a points order.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_goods_detail)
public class GoodsIntegralDetailActivity extends GoodsDetailActivity {

    @Override
    public void initView() {
        super.initView();
        point = true;
        TitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.setTitle("积分商品详情");
    }
}
