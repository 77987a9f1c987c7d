// Stands in for BaseFramework's BaseFragment: inflates @Layout, then runs initViews, initDatas and setEvents.
package com.kongzue.baseframework;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

public abstract class BaseFragment<ME extends BaseActivity> extends Fragment {
    public ME me;
    public View rootView;

    public abstract void initViews();

    public abstract void initDatas();

    public abstract void setEvents();

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        me = (ME) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getClass().getAnnotation(Layout.class).value(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initDatas();
        setEvents();
    }

    public boolean jump(Class<?> cls) {
        return me.jump(cls);
    }

    public boolean jump(Class<?> cls, JumpParameter parameter) {
        return me.jump(cls, parameter);
    }

    public boolean isNull(String s) {
        return BaseActivity.isNull(s);
    }

    public int getColorS(int colorRes) {
        return ContextCompat.getColor(me, colorRes);
    }
}
