/*
 * Wires two views of the settings layout to other screens: aboutus opens AboutusActivity, and
 * agree opens AgreeListActivity with typeID set to the string "1". Nothing is loaded, and no other
 * views are touched, so both ids must exist in activity_setting.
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
@Layout(R.layout.activity_setting)
public class SettingActivity extends BActivity {

    @Override
    public void initView() {

    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {
        findViewById(R.id.aboutus).setOnClickListener(v -> jump(AboutusActivity.class));
        findViewById(R.id.agree).setOnClickListener(v -> jump(AgreeListActivity.class, new JumpParameter().put("typeID", "1")));
    }
}
