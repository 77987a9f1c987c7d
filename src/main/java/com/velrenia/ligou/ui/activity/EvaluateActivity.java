/*
 * Collects a star rating and a written review for one order and posts them in a single
 * order.evaluate request. initData reads the order id from the orderId launch parameter. The
 * submit button then builds an EvaluateListEntity from the two inputs and serializes it with
 * fastjson into the params field. The answer goes to the callback returned by showMsgAndClose.
 */
package com.velrenia.ligou.ui.activity;

import android.widget.EditText;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSON;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.EvaluateListEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.ui.BActivity;

/**
 * Evaluates an order: the score and the text, sent as an EvaluateListEntity with the order id.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_evaluate)
public class EvaluateActivity extends BActivity {
    private RatingBar score;
    private EditText textarea;
    private String orderId;

    @Override
    public void initView() {
        score = findViewById(R.id.score);
        textarea = findViewById(R.id.textarea);
    }

    @Override
    public void initData(JumpParameter parameter) {
        // Read once per launch, so every submit from this page sends the same order id.
        orderId = parameter.getString("orderId");
    }

    @Override
    public void setEvent() {
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        EvaluateListEntity evaluate = new EvaluateListEntity();
        // getRating returns a float, so a fractional rating is kept: three and a half stars are
        // sent as 3.5.
        evaluate.setScore(score.getRating());
        evaluate.setTextarea(textarea.getText().toString());
        // The order id and token travel as separate request fields, outside the JSON built from
        // the entity.
        OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "order.evaluate")
                .params("order_id", orderId)
                .params("params", JSON.toJSONString(evaluate))
                .params("token", getToken())
                .execute(showMsgAndClose());
    }
}
