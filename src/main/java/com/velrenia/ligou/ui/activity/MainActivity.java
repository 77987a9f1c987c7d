/*
 * Hosts the four main tabs in one container. Each fragment is added the first time it is selected
 * and is only hidden and shown after that. initView sets up the SDKs once per application object,
 * swaps in any fragments restored under the tags tab0 to tab3, and builds the tab bar. It also
 * lets the first tab switch to the second. initData shows the first tab on a fresh start, and
 * setEvent sends tab-bar taps to select.
 */
package com.velrenia.ligou.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.MyApplication;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.TabEntity;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.fragment.Main11Fragment;
import com.velrenia.ligou.ui.fragment.Main2Fragment;
import com.velrenia.ligou.ui.fragment.Main4Fragment;
import com.velrenia.ligou.ui.fragment.MainCenterFragment;

import java.util.ArrayList;

/**
 * The launcher: the four tabs 首页, 拼团, 积分商城 and 我的 over a bottom tab bar.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
@Layout(R.layout.activity_main)
public class MainActivity extends BActivity {
    /**
     * The index order must match both the titles built in initView and the tags tab0 to tab3. The
     * new instances here are replaced by restored ones when those exist.
     */
    private final Fragment[] fragments = {new Main11Fragment(), new MainCenterFragment(), new Main2Fragment(), new Main4Fragment()};
    /** The application whose SDKs are set up: a re-created launcher sets them up no more. */
    private static MyApplication setUp;
    private CommonTabLayout tabs;

    @Override
    public void initView() {
        // Compares against the application object itself. A new process brings a new application
        // and sets the SDKs up again; a recreated activity in the same process does not.
        if (setUp != MyApplication.getApplication()) {
            setUp = MyApplication.getApplication();
            setUp.initSdk();
        }
        // After a re-creation (e.g. a rotation) the tabs are the ones the FragmentManager restored.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            }
        }
        tabs = findViewById(R.id.tabs);
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        for (String title : new String[]{"首页", "拼团", "积分商城", "我的"}) {
            entities.add(new TabEntity(title));
        }
        tabs.setTabData(entities);
        ((Main11Fragment) fragments[0]).setListener(() -> select(1));
    }

    @Override
    public void initData(JumpParameter parameter) {
        // A restored launcher keeps the tab it showed; the tab bar restores its own.
        if (!fragments[0].isAdded()) {
            select(0);
        }
    }

    @Override
    public void setEvent() {
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                select(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Shows the fragment at index and hides every other added one in a single transaction. Nothing
     * is ever removed, so each fragment keeps its views and state. From a fresh start, select(2)
     * adds fragment 2 as tab2 and hides fragment 0, while fragments 1 and 3 stay unadded.
     */
    private void select(int index) {
        // Moves the tab bar as well, so a call from code, such as the first tab's listener, keeps
        // the bar and the content in step.
        tabs.setCurrentTab(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.container, fragments[i], "tab" + i);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }
}
