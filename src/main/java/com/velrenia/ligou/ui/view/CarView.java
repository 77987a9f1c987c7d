/*
 * A quantity stepper that inflates the cartview layout into itself and binds a minus image, a
 * count text and a plus image through ButterKnife. A click on either image goes through onClick to
 * setData, which reads the count back from the text, changes it, reports it to the listener and
 * writes it back to the text. The text is therefore the only store of the count, so it must always
 * hold a plain integer. setListener must be called before the first click, because setData calls
 * the listener without a check.
 */
package com.velrenia.ligou.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrenia.ligou.R;

public class CarView extends LinearLayout {
    @BindView(R.id.buyreduce)
    ImageView buyreduce;
    @BindView(R.id.buyinput)
    TextView buyinput;
    @BindView(R.id.buyadd)
    ImageView buyadd;
    Context context;
    SumsListener listener;

    public CarView(Context context) {
        super(context);
        this.context=context;
        initview();
    }


    public CarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initview();
    }

    private void initview() {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.cartview,this,true);
        // Binding must follow the inflate, because it looks up the three children inside this
        // view.
        ButterKnife.bind(this);
    }


    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.0, 10.3 dp gives
     * 20.6 + 0.5 = 21.1, which becomes 21.
     */
    public int dip2px( float dpValue) {
        float scale =getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    public  int px2dip( float pxValue) {
        float scale =getResources().getDisplayMetrics().density;
        return  (int) (pxValue / scale + 0.5f);
    }
    @OnClick({R.id.buyadd, R.id.buyreduce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buyreduce:
                setData(false);
                break;
            case R.id.buyadd:
                setData(true);
                break;
        }
    }

    /**
     * With the text "3", a reduce click gives 2 and an add click gives 4. The listener hears the
     * new count before the text changes, so a listener reading the text still sees the old value.
     */
    private void setData(boolean b) {
       String s=  buyinput.getText().toString();
        int nums =Integer.parseInt(s);
        if (b){
           nums=nums+1;
        }else if (nums!=1){
            // the count never goes below 1
            nums=nums-1;
        }
        listener.nums(nums);
        buyinput.setText(nums+"");
    }

    public void setListener(SumsListener listener) {
        this.listener = listener;
    }

    /**
     * This sets only the displayed count and does not notify the listener.
     */
    public void setNums(int i){
        buyinput.setText(i+"");
    }

    /**
     * GONE removes both buttons from the layout, so the count text alone takes the row.
     */
    public void showButton(boolean b){
        if (b){
            buyadd.setVisibility(VISIBLE);
            buyreduce.setVisibility(VISIBLE);
        }else {
            buyadd.setVisibility(GONE);
            buyreduce.setVisibility(GONE);
        }
    }
    public interface SumsListener{
        void nums(int nums);
    }



}
