package com.velrenia.ligou.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.BaseFragment;
import com.velrenia.ligou.ui.activity.LoginActivity;

/**
 * Base of the tab fragments: binds the views, then runs initView, initData and setEvent.
 */
public abstract class BFragment extends BaseFragment<BaseActivity> {

    public abstract void initView();

    public abstract void initData();

    public abstract void setEvent();

    @Override
    public void initViews() {
        ButterKnife.bind(this, rootView);
        initView();
    }

    @Override
    public void initDatas() {
        initData();
    }

    @Override
    public void setEvents() {
        setEvent();
    }

    public String getToken() {
        return BActivity.token(me);
    }

    /** Whether a sign-in token is stored. */
    public boolean getLoginIndex() {
        return !TextUtils.isEmpty(getToken());
    }

    /** Whether signed in; opens the sign-in screen when not. */
    public boolean getLogin() {
        if (getLoginIndex()) {
            return true;
        }
        startActivity(new Intent(me, LoginActivity.class));
        return false;
    }

    public String getPoint(double v) {
        return BActivity.getPoint(v);
    }

    public View getEmptyView() {
        return BActivity.emptyView(me);
    }
}
