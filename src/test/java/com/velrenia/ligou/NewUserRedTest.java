/*
 * Signs in as t18, starts MainActivity and follows the home page's new-user prompt into
 * NewsUserActivity. The test checks the progress count, the packet rows and the helper heads
 * there, then taps 打开 and checks the exact requests that tap sends.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.velrenia.ligou.ui.activity.MainActivity;
import com.velrenia.ligou.ui.activity.NewsUserActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page's new-user prompt opens the red packets: progress, helpers, packets; 打开 receives one. */
@RunWith(RobolectricTestRunner.class)
public class NewUserRedTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t18");
    }

    @Test
    public void promptOpensPacketsAndReceivesOne() throws Exception {
        Activity main = start(MainActivity.class);
        assertTrue(StandIn.texts(main).contains("新用户专享：连续3天每天可打开一个现金红包"));
        // open taps relaLine on the home page and expects NewsUserActivity to be the screen
        // started.
        Activity red = open(main, R.id.relaLine, NewsUserActivity.class);
        // The page is laid out before its texts are read, so that the packet rows are present to
        // read.
        layout(red);
        assertTrue(StandIn.texts(red).containsAll(List.of("2", "新用户可连续3天每天打开一个5.00红包", "¥3.80", "已打开",
                "打开", "1", "2人已抢购")));
        // headview holds one child view per helper, and the sample has two.
        assertEquals(2, ((ViewGroup) red.findViewById(R.id.headview)).getChildCount());

        // The request count is recorded before the tap, so that requestsSince returns only what
        // the tap sent.
        int before = StandIn.requests().size();
        tap(red.getWindow().getDecorView(), "打开");
        // Receiving a packet posts receive_red and then reloads with red_list. The list is
        // compared whole, so one extra request or a swapped order fails the test.
        assertEquals(List.of("POST user.receive_red method=user.receive_red token=t18",
                "POST user.red_list method=user.red_list token=t18"), StandIn.requestsSince(before));
    }
}
