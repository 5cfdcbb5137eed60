/*
 * Shows a full-screen splash that, on first launch, waits for the user to confirm a dialog, then
 * initializes the TbManager SDK and, one second later, loads a splash ad into a frame container.
 * The confirmation is stored in the "klc_Init" preferences, so later launches skip the dialog.
 * Both ad callbacks, fail and dismiss, go through next(), which works with onResume and onPause to
 * decide when MainActivity starts.
 */
package com.melsazo.smarttool.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.melsazo.smarttool.R;
import com.melsazo.smarttool.activity.base.BaseActivity;
import com.melsazo.smarttool.tb.DialogUtils;
import com.tb.mob.TbManager;
import com.tb.mob.config.TbInitConfig;
import com.tb.mob.config.TbSplashConfig;
import com.tb.mob.utils.AppUtils;

public class SplashActivity extends BaseActivity {

    private FrameLayout mSplashContainer;

    private Dialog dialog;

    /**
     * Returns whether the dialog was confirmed before; a null context counts as confirmed, and a
     * missing key counts as not confirmed.
     */
    private boolean getIsDialog(Context context) {
        if (context == null) {
            return true;
        }

        SharedPreferences pref = context.getSharedPreferences("klc_Init", MODE_PRIVATE);

        return pref.getBoolean("isDialog", false);
    }

    private void setIsDialog(Context context, boolean isDialog) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("klc_Init", MODE_PRIVATE).edit();//数据保存对象
        editor.putBoolean("isDialog", isDialog);//数据保存键值对
        // commit writes synchronously, so the flag is on disk before the SDK is initialized.
        editor.commit();//提交保存
    }

    @Override
    protected void findViewById() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        //1.初始化接口
        if (getIsDialog(getApplicationContext())) {
            // The ad is loaded after a fixed one-second delay rather than from the init onSuccess
            // callback, which is left empty.
            initTb();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadSplash();
                }
            }, 1000);
        } else {
            dialog = DialogUtils.show(this, AppUtils.getAppName(this),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setIsDialog(getApplicationContext(), true);
                            dialog.dismiss();
                            initTb();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadSplash();
                                }
                            }, 1000);
                        }
                    });
        }

    }

    @Override
    protected void initView() {

    }

    /**
     * 是否可以跳转
     */
    private boolean canJump;

    @Override
    protected void onResume() {
        super.onResume();
        // 跳转 后续ACTIVITY
        next();
        // Setting the flag after next() means that a callback arriving while the screen is visible
        // jumps at once, while onPause clears it so that a callback arriving in the background
        // only arms it.
        canJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    /**
     * Navigation needs two calls to next(), because the first call, made with canJump false, only
     * arms it. Example: the ad dismisses while the activity is paused, so onPause has left canJump
     * false and next() sets it to true. The following onResume then calls next() with true, starts
     * MainActivity, and finishes the splash so that back does not return here.
     */
    private void next() {
        if (canJump) {
            startActivity(new Intent(this, MainActivity.class));
            this.finish();
        } else {
            canJump = true;
        }
    }

    private void loadSplash() {


        // Failure and dismissal both go through next(), so a failed ad still leads on to
        // MainActivity when the screen is in front.
        TbManager.loadSplash(new TbSplashConfig.Builder()
                .codeId("YOUR_TB_SPLASH_CODE_ID")//开屏广告代码位ID,在后台 应用列表可以找到*
                .container(mSplashContainer)//广告承载控件*
                .build(), this, new TbManager.SplashLoadListener() {//广告接口回调*
            @Override
            public void onFail(String msg) {
                next();
            }

            @Override
            public void onDismiss() {
                next();
            }
        });
    }

    private void initTb() {
        TbManager.init(this,
                new TbInitConfig
                        .Builder()
                        .appId("YOUR_TB_APP_ID")//应用ID,在后台 应用列表可以找到*
                        .build(), new TbManager.IsInitListener() {
                    @Override
                    public void onFail(String msg) {
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
    }
}
