/*
 * Lets the user add a bank card. When the card-number field loses focus with text in it, a lookup
 * runs; its result fills the bank name and type labels and is kept in bankTypeEntity. setEvent
 * separately loads the region tree, and initJsonData turns it into three index-aligned lists for
 * the picker, whose choice sets areaId and the address text. The submit button checks four text
 * fields, turns the checkbox into isDefault and posts the card with the looked-up bank code and
 * type, so a lookup must have succeeded before submitting. A successful response closes the
 * screen.
 */
package com.velrenia.ligou.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.BankTypeEntity;
import com.velrenia.ligou.entity.Province;
import com.velrenia.ligou.network.JddResponse;
import com.velrenia.ligou.network.JsonCallback;
import com.velrenia.ligou.ui.BActivity;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_addbank)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class AddbankActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.bankNums)
    EditText bankNums;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.bankType)
    TextView bankType;
    @BindView(R.id.bankAddress)
    TextView bankAddress;
    @BindView(R.id.addressSelect)
    RelativeLayout addressSelect;
    @BindView(R.id.bankAddressName)
    EditText bankAddressName;
    @BindView(R.id.btn)
    TextView btn;
    /**
     * Text of the card-number field as read on the last focus loss; sent as card_code in the
     * lookup.
     */
    private String cardNums;
    private int id;
    /**
     * Null until a lookup returns status true. A later failed lookup leaves it unchanged, and
     * addBank is then stopped only because the cleared bank name is empty.
     */
    BankTypeEntity bankTypeEntity;
    @BindView(R.id.check)
    CheckBox check;

    @Override
    public void initView() {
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

            }
        });

        // A lookup runs on every focus loss with non-empty text, even when the number has not
        // changed since the last one; gaining focus does nothing.
        bankNums.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 说明输入框失去焦点，进行操作
                if (!hasFocus) {
                    cardNums = bankNums.getText().toString();
                    if (!isNull(cardNums)) {
                        getBankData();
                    }
                }
            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
    }

    @Override
    public void setEvent() {
        getAddressData();
    }

    /**
     * The result is kept in bankTypeEntity because addBank reads the bank code and card type from
     * it. A failed lookup empties the bank name and type, so no earlier card's bank goes with the
     * new number.
     */
    private void getBankData() {
        OkGo.<JddResponse<BankTypeEntity>>post("https://api.shop.example/api").params("method", "user.getbankcardorganization")
                .params("card_code", cardNums)
                .execute(new JsonCallback<JddResponse<BankTypeEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<BankTypeEntity>> response) {
                        // Only the status flag picks the branch; data is read only on the true
                        // branch.
                        if (response.body().status) {
                            bankTypeEntity = response.body().data;
                            bankName.setText(response.body().data.getName());
                            bankType.setText(response.body().data.getType_name());
                        } else {
                            bankName.setText("");
                            bankType.setText("");
                        }
                    }
                });
    }

    /**
     * District code from the last picker choice. It stays 0 until a choice with a district is
     * made, and addBank sends it as is.
     */
    private int areaId = 0;

    /**
     * Submits the card. The bank name comes from the label the lookup filled, while the bank code
     * and card type come from bankTypeEntity, so both must stem from the same lookup.
     */
    private void addBank() {
        String bankName2 = bankName.getText().toString();
        String bankAddressName2 = bankAddressName.getText().toString();
        String userName2 = userName.getText().toString();
        String bankNums2 = bankNums.getText().toString();
        // If any of the four fields is empty, a toast shows and nothing is sent. The picked region
        // is not among them, so with no choice areaId goes out as 0.
        if (isNull(bankName2) || isNull(bankAddressName2) || isNull(userName2) || isNull(bankNums2)) {
            toast("您输入的有误");
            return;
        }
        // A checked box maps to isDefault 1 and an unchecked one to 2; the starting 1 is always
        // overwritten.
        int isdedfault = 1;
        if (check.isChecked()) {
            isdedfault = 1;
        } else {
            isdedfault = 2;
        }

        OkGo.<JddResponse>post("https://api.shop.example/api").params("method", "user.addbankcard")
                .params("accountBank", bankAddressName2)
                .params("accountName", userName2)
                .params("areaId", areaId)
                .params("bankCode", bankTypeEntity.getBank_code())
                .params("bankName", bankName2)
                .params("cardNumber", bankNums2)
                .params("cardType", bankTypeEntity.getType())
                .params("isDefault", isdedfault)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        // The server message shows in both cases. Only status true closes the
                        // screen, so on failure the entered fields stay for another try.
                        toast(response.body().msg);
                        if (response.body().status) {
                            finish();
                        }
                    }
                });
    }

    @OnClick({R.id.addressSelect, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addressSelect:
                showPickerView();
                break;
            case R.id.btn:
                addBank();
                break;
        }
    }

    /**
     * 条件选择器
     */
    private int provincecode = 0;
    private int citycode = 0;
    private int areacode = 0;

    /**
     * Each tap builds a new picker from the lists as they stand, so before the region request
     * returns it opens with empty lists.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = "";
                //返回的分别是三个级别的选中位置
                String pName = options1Items.size() > 0
                        ? options1Items.get(options1).getPickerViewText()
                        : "";
                // For a province with no cities the name is empty and citycode becomes 0. options2
                // is read only inside the city list of the province at options1.
                String cName = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2).getLabel()
                        : "";

                // The first test checks options2Items but then reads options3Items. initJsonData
                // adds to both once per province, so their sizes match.
                String aName = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1)
                        .get(options2).size() > 0
                        ? options3Items.get(options1)
                        .get(options2).get(options3).getLabel()
                        : "";
                // The codes fall back to 0 where the names fall back to an empty string.
                //  当前选中省的编码
                provincecode = options1Items.size() > 0
                        ? options1Items.get(options1).getValue()
                        : 0;
                //  当前选中市的编码
                citycode = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2).getValue()
                        : 0;
                // 当前选中区的编码
                areaId = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1)
                        .get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3).getValue()
                        : 0;
                // Names are joined by three spaces. For example, province P and city C with no
                // district give "P   C   ".
                tx = pName + "   " + cName + "   " + aName;
                bankAddress.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Each list is indexed by the level above it: options2Items.get(i) holds the cities of
        // options1Items.get(i), and options3Items.get(i).get(c) the districts of that city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private List<Province> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<Province.ChildrenBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Province.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    /**
     * Keeps data as the province level and appends one city list and one district list per
     * province. It expects options2Items and options3Items to start empty, so they stay aligned
     * with options1Items.
     */
    private void initJsonData(List<Province> data) {//解析数据
        options1Items = data;
        for (int i = 0; i < data.size(); i++) {//遍历省份
            ArrayList<Province.ChildrenBeanX> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<Province.ChildrenBeanX.ChildrenBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < data.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                String cityName = data.get(i).getChildren().get(c).getLabel();
                int value = data.get(i).getChildren().get(c).getValue();
                // The city copy carries only label and value; its districts go into the parallel
                // district list instead.
                Province.ChildrenBeanX city = new Province.ChildrenBeanX();
                city.setLabel(cityName);
                city.setValue(value);
                cityList.add(city);//添加城市
                ArrayList<Province.ChildrenBeanX.ChildrenBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.addAll(data.get(i).getChildren().get(c).getChildren());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        // Closes the wait dialog opened by getAddressData once the lists are ready.
        WaitDialog.dismiss();

    }

    /**
     * The wait dialog shown here is dismissed at the end of initJsonData.
     */
    private void getAddressData() {
        WaitDialog.show(me, "");
        OkGo.<JddResponse<List<Province>>>post("https://api.shop.example/api").params("method", "user.getarealist").execute(new JsonCallback<JddResponse<List<Province>>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<List<Province>>> response) {
                initJsonData(response.body().data);
            }
        });
    }
}
