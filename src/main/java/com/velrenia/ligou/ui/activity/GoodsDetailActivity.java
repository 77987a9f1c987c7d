package com.velrenia.ligou.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.IndexGoodTypeEntity;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.view.CarView;

/**
 * A goods page: buying puts the chosen quantity in the cart and opens the order with that cart id, and with
 * store pickup when the goods offer it (pointzt). A points item's page sets point: prices in points, a points order.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_goods_detail)
public class GoodsDetailActivity extends BActivity {

    private ImageView img;
    private TextView name;
    private TextView price;
    private int id;
    private int nums = 1;
    private int pointzt;
    protected boolean point;

    @Override
    public void initView() {
        img = findViewById(R.id.img);
        name = findViewById(R.id.name);
        price = findViewById(R.id.price);
        CarView carview = findViewById(R.id.carview);
        carview.setListener(n -> nums = n);
    }

    @Override
    public void initData(JumpParameter parameter) {
        id = parameter.getInt("id");
    }

    @Override
    public void setEvent() {
        findViewById(R.id.buy).setOnClickListener(v -> buy(this, id, nums,
                new JumpParameter().put("pointzt", pointzt).put("point", point)));
        OkGo.<JddResponse<IndexGoodTypeEntity.ListBean>>post("https://shop.example/api")
                .params("method", "goods.getdetial")
                .params("id", id)
                .execute(new JsonCallback<JddResponse<IndexGoodTypeEntity.ListBean>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexGoodTypeEntity.ListBean>> response) {
                        if (response.body().status) {
                            IndexGoodTypeEntity.ListBean data = response.body().data;
                            Glide.with(me).load(data.getImage_url()).into(img);
                            name.setText(data.getName());
                            price.setText(point ? data.getPrice() + "积分" : "¥" + data.getPrice());
                            pointzt = data.getPointzt();
                        }
                    }
                });
    }

    /** Puts nums of goods id in the cart, then opens the order with that cart id and the order's parameters. */
    static void buy(BActivity from, int id, int nums, JumpParameter order) {
        addToCart(from, id, nums, cartId -> from.jump(CreatOrderActivity.class, order.put("ids", cartId)));
    }

    /** Puts nums of goods id in the cart and hands on its cart id; a refusal shows the answer's msg. */
    public static void addToCart(BaseActivity from, int id, int nums, CartAdded added) {
        OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "cart.add")
                .params("id", id)
                .params("nums", nums)
                .params("token", BActivity.token(from))
                .execute(new JsonCallback<JddResponse<String>>(from, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        if (response.body().status) {
                            added.onAdded(response.body().data);
                        } else {
                            from.toast(response.body().msg);
                        }
                    }
                });
    }

    /** Receives the cart id of goods just put in the cart. */
    public interface CartAdded {
        void onAdded(String cartId);
    }
}
