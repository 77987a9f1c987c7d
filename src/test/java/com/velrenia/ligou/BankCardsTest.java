/*
 * Walks the bank-card screens under Robolectric. First the list screen must show the signed-in
 * user's cards. Then the add screen opens while the area-list answer has an extra city, with an
 * empty children array, appended under the first province. Typing a card number and moving focus
 * away brings up the bank and card kind. The area picker is used twice: once landing on the
 * district-less city, once confirmed unchanged. Last, the form is submitted, and the exact request
 * line, the toast and the finishing state are checked.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSON;
import com.velrenia.ligou.ui.activity.AddbankActivity;
import com.velrenia.ligou.ui.activity.BankActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Wallet → 银行卡 lists the cards; 添加银行卡 looks the bank up from the number, picks the area (a city may
 * have no districts), submits.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t15");
    }

    @Test
    public void listAndAddCard() throws Exception {
        Activity cards = start(BankActivity.class);
        assertTrue(StandIn.texts(cards).containsAll(List.of("中国工商银行", "6222021001234567890", "招商银行")));

        Activity add;
        // The answer edit lives only for the try block, which covers just the opening of
        // AddbankActivity. The appended city has no children, so choosing it must leave the
        // district part of the address blank.
        try (AutoCloseable dongguan = StandIn.answer("user.getarealist", answer -> answer.getJSONArray("data").getJSONObject(0)
                .getJSONArray("children").add(JSON.parseObject("{\"label\":\"东莞市\",\"value\":441900,\"children\":[]}")))) {
            add = open(cards, R.id.add, AddbankActivity.class);
        }
        EditText number = add.findViewById(R.id.bankNums);
        number.requestFocus();
        number.setText("6222021001234567890");
        // The test relies on focus leaving the number field to start the lookup; settle lets its
        // answer arrive before the bank name and card kind are read.
        add.findViewById(R.id.userName).requestFocus();
        StandIn.settle();
        assertTrue(StandIn.texts(add).containsAll(List.of("中国工商银行", "借记卡")));
        tap(add, R.id.addressSelect);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheels sit in the second child of the title's parent; setting the wheel at index 1
        // to value 2 must land on the appended city, as the next assertion expects.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) find(picker, "城市选择").getParent()).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(1)).setValue(2);
        tap(picker, "确定");
        assertTrue("a city without districts", StandIn.texts(add).contains("广东省   东莞市   "));
        tap(add, R.id.addressSelect);
        // Reopening the picker and confirming without turning a wheel must give a full province,
        // city and district.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(StandIn.texts(add).contains("广东省   广州市   天河区"));
        ((EditText) add.findViewById(R.id.userName)).setText("林晓");
        ((EditText) add.findViewById(R.id.bankAddressName)).setText("天河支行");
        // Requests are counted before the tap, so sentSince only searches what the submit sent.
        int before = StandIn.requests().size();
        tap(add, R.id.btn);
        // The expected line lists every parameter in a fixed order with the token last; areaId is
        // the district confirmed on the second picker pass.
        assertTrue(StandIn.sentSince(before, "user.addbankcard accountBank=天河支行 accountName=林晓 areaId=440106 "
                + "bankCode=ICBC bankName=中国工商银行 cardNumber=6222021001234567890 cardType=1 isDefault=1 token=t15"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // After a successful add the screen must close itself.
        assertTrue(add.isFinishing());
    }
}
