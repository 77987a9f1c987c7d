/*
 * Edits the invoice choice for an order and returns it to the caller with result code 50 and the
 * extras name, nums and taxtype. taxtype 1 means no invoice, 2 goes with radopButton1 and hides
 * the numsLine row, and 3 goes with radopButton2 and also needs nums. initView restores the
 * earlier choice from the launching intent, and the title bar's right button checks the fields and
 * sends the result. Tapping noUsed returns the no-invoice label with type 1 straight away.
 */
package com.velrenia.ligou.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.R;
import com.velrenia.ligou.ui.BActivity;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_invoice)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class InvoiceActivity extends BActivity {


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.radopButton1)
    RadioButton radopButton1;
    @BindView(R.id.radopButton2)
    RadioButton radopButton2;
    @BindView(R.id.radopGroup)
    RadioGroup radopGroup;
    @BindView(R.id.names)
    EditText names;
    @BindView(R.id.nums)
    EditText nums;
    @BindView(R.id.noUsed)
    RelativeLayout noUsed;
    @BindView(R.id.numsLine)
    RelativeLayout numsLine;
    /**
     * Defaults to 3 and is overwritten by the intent, the radio listener or noUsed. It decides
     * whether nums is required.
     */
    private int taxtype = 3;


    @Override
    public void initView() {

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String num = intent.getStringExtra("nums");
        // This label is the one onViewClicked returns for no invoice, so it is blanked here rather
        // than shown as a buyer name.
        if (name.equals("不开发票")){
            name="";
        }
        // A missing extra counts as type 3. For type 1, no radio button is checked and the name
        // stays blank.
        taxtype = intent.getIntExtra("taxtype",3);
        switch (taxtype){
            case 2:
                // Type 2 restores only the name. nums is left empty.
                radopButton1.setChecked(true);
                names.setText(name);
                break;
            case 3:
                nums.setText(num);
                radopButton2.setChecked(true);
                names.setText(name);
                break;
        }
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
                String names2 = names.getText().toString();
                String nums2 = nums.getText().toString();
                // When isNull(names2) is true the screen stays open and nothing is returned. nums
                // is checked only for type 3.
                if (isNull(names2)) return;
                if (taxtype == 3) {
                    if (isNull(nums2)) return;
                }
                Intent intent = new Intent();
                intent.putExtra("name",names2);
                intent.putExtra("nums", nums2);
                intent.putExtra("taxtype", taxtype);
                // The caller must look for result code 50 to receive these extras.
                setResult(50, intent);
                finish();
            }
        });
        radopGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Switching to button 1 hides the nums row. Any text typed there is still sent
                // back in nums.
                switch (checkedId) {
                    case R.id.radopButton1:
                        taxtype = 2;
                        numsLine.setVisibility(View.GONE);
                        break;
                    case R.id.radopButton2:
                        taxtype = 3;
                        numsLine.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    @Override
    public void setEvent() {

    }

    @Override
    public void initData(JumpParameter jumpParameter) {

    }


    @OnClick(R.id.noUsed)
    public void onViewClicked() {
        // The no-invoice choice skips all checks and returns at once, with an empty nums.
        taxtype = 1;
        Intent intent = new Intent();
        intent.putExtra("name","不开发票");
        intent.putExtra("nums", "");
        intent.putExtra("taxtype", taxtype);
        setResult(50, intent);
        finish();
    }
}
