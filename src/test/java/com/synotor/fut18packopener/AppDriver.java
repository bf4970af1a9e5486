package com.synotor.fut18packopener;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.synotor.fut18packopener.utility.Util;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app the way a user does: starts MainActivity from the launcher intent and presses
 * views (most of the app's buttons react to touch events, not clicks).
 */
public class AppDriver {

    public static ActivityController<MainActivity> controller;

    /** Starts the app as a fresh install. */
    public static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** Starts the app as a player who has been through the welcome screen. */
    public static MainActivity startReturning() {
        prefs().putBoolean(Util.encrypt("seen_welcome"), true).commit();
        return start();
    }

    public static android.content.SharedPreferences.Editor prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen in the activity's fragment container. */
    public static Fragment screen() {
        return MainActivity.mainActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A press and release at the view's centre, then lets the app settle. */
    public static void press(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle(500);
    }

    public static void press(int id) {
        press(MainActivity.mainActivity.findViewById(id));
    }
}
