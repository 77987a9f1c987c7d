/*
 * A menu page with no data of its own. setEvent makes three views in activity_fuli open
 * AbonusActivity, PastOrderActivity and WaitincomeActivity.
 */
package com.velrenia.ligou.ui.activity;

import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.R;
import com.velrenia.ligou.ui.BActivity;

@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_fuli)
public class FuliActivity extends BActivity {

    @Override
    public void initView() {

    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        // Each jump passes no parameters. A view id missing from activity_fuli makes findViewById
        // return null, and setEvent then throws.
        findViewById(R.id.abonus).setOnClickListener(v -> jump(AbonusActivity.class));
        findViewById(R.id.pastOrder).setOnClickListener(v -> jump(PastOrderActivity.class));
        findViewById(R.id.waitincome).setOnClickListener(v -> jump(WaitincomeActivity.class));
    }
}
