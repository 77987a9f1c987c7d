/*
 * Shows an empty page titled 我的足迹 over the shared activity_title layout. initData and setEvent do
 * nothing, so the page never reads its launch parameters.
 */
package com.velrenia.ligou.ui.activity;

import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.R;
import com.velrenia.ligou.ui.BActivity;

@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_title)
public class FootprintActivity extends BActivity {

    @Override
    public void initView() {
        // The titlebar id must exist in activity_title, or the setTitle call below throws on a
        // null view.
        TitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.setTitle("我的足迹");
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {

    }
}
