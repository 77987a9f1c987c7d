/*
 * Reads the jump parameters when the screen opens and writes one formatted amount into the price
 * text view; the other two hooks do nothing.
 */
package com.velrenia.ligou.ui.activity;

import android.widget.TextView;

import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.R;
import com.velrenia.ligou.ui.BActivity;

/**
 * Shows the paid amount: "price", in points when "point" is true.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_result)
public class ResultActivity extends BActivity {

    @Override
    public void initView() {

    }

    @Override
    public void initData(JumpParameter parameter) {
        String price = parameter.getString("price");
        TextView text = findViewById(R.id.price);
        // Example: a price of "120" shows as "120积分" when point is true and as "¥120" otherwise.
        text.setText(parameter.getBoolean("point") ? price + "积分" : "¥" + price);
    }

    @Override
    public void setEvent() {

    }
}
