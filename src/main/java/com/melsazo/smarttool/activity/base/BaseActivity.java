package com.melsazo.smarttool.activity.base;

import android.app.Activity;

public abstract class BaseActivity extends Activity {

    protected abstract void findViewById();

    protected abstract void initView();

    // The hooks run once the content view is set, so they can look up its views.
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        findViewById();
        initView();
    }
}
