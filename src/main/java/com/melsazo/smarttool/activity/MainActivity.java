/*
 * Screen the splash opens when it ends; it leaves both BaseActivity setup hooks empty.
 */
package com.melsazo.smarttool.activity;

import com.melsazo.smarttool.activity.base.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    protected void findViewById() {

    }

    @Override
    protected void initView() {

    }
}
