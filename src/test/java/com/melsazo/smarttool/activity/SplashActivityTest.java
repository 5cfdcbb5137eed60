/*
 * Robolectric tests of the splash launch flow. They advance the main looper's fake clock to step
 * through the consent dialog, the SDK start, the ad and the switch to MainActivity. Each test
 * reads the isDialog flag that records consent, and a set flag skips the dialog. Each check
 * advances time and then takes the next started activity, where null means nothing has launched
 * yet.
 */
package com.melsazo.smarttool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import com.melsazo.smarttool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Same file the splash writes its consent flag to; mode 0 is MODE_PRIVATE, and Robolectric
     * gives each test a fresh application, so the flag starts unset.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("klc_Init", 0);

    /**
     * Runs the posted tasks that fall due within the given seconds, then removes and returns the
     * next activity start, or null if there is none.
     */
    private static Intent idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the splash and checks that the ad shows one second after the SDK starts. */
    private static ActivityController<SplashActivity> startSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // One second in, the ad has been added but its 3000 ms countdown has not ended, so nothing
        // has launched.
        assertNull(idle(1));
        // Exactly one child, the placeholder ad view added by loadSplash.
        assertEquals(1, ((ViewGroup) splash.get().findViewById(R.id.splash_container)).getChildCount());
        return splash;
    }

    private static void assertOpensMain(SplashActivity splash, Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building MainActivity from the captured intent shows that it can be created and stays
        // open.
        assertFalse(Robolectric.buildActivity(MainActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeStartsTheAdThenMain() {
        // With no consent flag stored, setup shows the dialog at once.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("SmartTool", shadowOf(dialog).getTitle().toString());
        // Back must not close it, and five idle seconds show that nothing launches or is stored
        // without consent.
        dialog.onBackPressed();
        assertNull(idle(5));
        assertTrue(dialog.isShowing());
        assertFalse(prefs.getBoolean("isDialog", false));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs.getBoolean("isDialog", false));
        assertNull(idle(1));
        // These three seconds, four after agreeing, cover the ad's 3000 ms countdown, so the
        // dismiss fires and main opens.
        assertOpensMain(splash, idle(3));
    }

    @Test
    public void laterLaunchSkipsDialogAndOpensMainWhenAdEnds() {
        // commit writes synchronously, so the flag is stored before setup reads it.
        prefs.edit().putBoolean("isDialog", true).commit();
        ActivityController<SplashActivity> splash = startSplash();
        assertOpensMain(splash.get(), idle(3));
    }

    @Test
    public void adEndingWhileAwayWaitsForReturn() {
        prefs.edit().putBoolean("isDialog", true).commit();
        // Pausing before the countdown ends makes the ad's dismiss arrive while the splash is in
        // the background.
        ActivityController<SplashActivity> splash = startSplash().pause();
        assertNull(idle(3));
        splash.resume();
        // idle(0) advances no time, so main opens because of the resume itself.
        assertOpensMain(splash.get(), idle(0));
    }
}
