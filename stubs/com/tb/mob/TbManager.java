// Stand-in for the ad SDK, which no reachable registry serves: init keeps the config;
// loadSplash shows a placeholder ad and dismisses it later.
package com.tb.mob;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import com.tb.mob.config.TbInitConfig;
import com.tb.mob.config.TbSplashConfig;

public class TbManager {

    private static TbInitConfig initConfig;

    public interface IsInitListener {
        void onFail(String msg);

        void onSuccess();
    }

    public interface SplashLoadListener {
        void onFail(String msg);

        void onDismiss();
    }

    public static void init(Context context, TbInitConfig config, IsInitListener listener) {
        initConfig = config;
        listener.onSuccess();
    }

    public static void loadSplash(TbSplashConfig config, Activity activity, final SplashLoadListener listener) {
        if (initConfig == null) {
            listener.onFail("TbManager.init has not run");
            return;
        }
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setTextSize(48);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0, 90, 160));
        ad.setGravity(Gravity.CENTER);
        config.getContainer().addView(ad); // a FrameLayout: the ad fills it
        new Handler(activity.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onDismiss();
            }
        }, 3000); // the ad's countdown
    }
}
