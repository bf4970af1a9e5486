package com.synotor.fut18packopener;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.synotor.fut18packopener.helpers.DatabaseHelper;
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
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** Starts the app as a player who has been through the welcome screen. */
    public static MainActivity startReturning() {
        // The key goes through Util.encrypt; a plain key would be a separate entry. commit()
        // writes before start() reads.
        prefs().putBoolean(Util.encrypt("seen_welcome"), true).commit();
        return start();
    }

    /**
     * Ends the app's process as Android does (the activity goes, and with it the card lists held
     * in memory) and launches the app again. Also gives a later test method a fresh process.
     */
    public static MainActivity relaunch() {
        // An activity left by an earlier test method belongs to that test's application: leave it.
        if (controller != null && !controller.get().isDestroyed()
                && controller.get().getApplication() == RuntimeEnvironment.getApplication()) controller.pause().stop().destroy();
        // These static lists outlive the destroyed activity in the test process; clearing them is
        // what stands for the process ending.
        for (java.util.List<?> list : java.util.Arrays.asList(DatabaseHelper.all_players, DatabaseHelper.my_players,
                DatabaseHelper.duplicates, DatabaseHelper.synotor_players, DatabaseHelper.players_gold,
                DatabaseHelper.players_gold_special, DatabaseHelper.players_silver, DatabaseHelper.players_silver_special))
            list.clear();
        DatabaseHelper.my_ids.clear();
        // A static flag, reset for the same reason.
        com.synotor.fut18packopener.fragments.welcome.WelcomeFragment.was_in_welcome = false;
        return start();
    }

    /** relaunch() as a player who has been through the welcome screen. */
    public static MainActivity relaunchReturning() {
        prefs().putBoolean(Util.encrypt("seen_welcome"), true).commit();
        return relaunch();
    }

    public static android.content.SharedPreferences.Editor prefs() {
        // Each call returns a new editor, so the caller must commit it.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
    }

    public static void idle() {
        // Runs what is due now; the clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle(long millis) {
        // Moves the looper clock on, running each task as its time comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * For screens with an endless animation (the pack opener's confetti): by default each frame moves
     * the clock on, so the looper never goes idle. Paused, a frame comes only when the clock moves:
     * idle(ms) then jumps, frames(ms) lets the time pass a frame at a time.
     */
    public static void pauseFrames() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    /**
     * On the pack opener: taps the cover, waits for the top card (a walkout takes about 20 s), taps
     * it and waits for SAVE, with frames paused. Then stops the pack's confetti (a top card rated 86
     * or more starts it, and it runs until stopped) and lets each frame move the clock again.
     */
    public static void openPack() throws Exception {
        View top_card = MainActivity.mainActivity.findViewById(R.id.top_card), save = MainActivity.mainActivity.findViewById(R.id.save_button);
        pauseFrames();
        press(R.id.cover);
        // Up to 60 s in 1 s steps, well past a 20 s walkout.
        for (int i = 0; i < 60 && !top_card.isClickable(); i++) idle(1000);
        press(top_card);
        for (int i = 0; i < 10 && save.getAlpha() < 1; i++) idle(500);
        // Read by reflection from a private field; renaming confetti_manager breaks this.
        java.lang.reflect.Field confetti = com.synotor.fut18packopener.fragments.PackOpenerFragment.class.getDeclaredField("confetti_manager");
        confetti.setAccessible(true);
        Object manager = confetti.get(MainActivity.pack_opener_fragment);
        // Null when the top card did not start confetti.
        if (manager != null) ((com.github.jinatonic.confetti.ConfettiManager) manager).terminate();
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    public static void frames(long millis) {
        // 16 ms steps, about one 60 fps frame. frames(100) takes 7 steps, so 112 ms pass.
        for (long t = 0; t < millis; t += 16) idle(16);
    }

    /** The screen in the activity's fragment container. */
    public static Fragment screen() {
        return MainActivity.mainActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A press and release at the view's centre, then lets the app settle. */
    public static void press(View v) {
        pressAt(v, v.getWidth() / 2f, v.getHeight() / 2f);
    }

    /** A press and release at (x, y) in the view, then lets the app settle. */
    static void pressAt(View v, float x, float y) {
        // Robolectric's uptime clock, the one the looper and gesture timeouts use.
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        // Released 50 ms after the press, short of a long press.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle(500);
    }

    /** Answers with OK and the data the screen the app started for a result (Play Games' pickers and waiting room here). */
    public static void answer(int requestCode, Intent data) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(MainActivity.mainActivity).getNextStartedActivityForResult();
        org.junit.Assert.assertEquals(requestCode, started.requestCode);
        shadowOf(MainActivity.mainActivity).receiveResult(started.intent, android.app.Activity.RESULT_OK, data);
        idle();
    }

    public static void press(int id) {
        press(MainActivity.mainActivity.findViewById(id));
    }

    /**
     * Sets the device clock the app reads (Util's local-clock time; TrueTime cannot sync here) the
     * given seconds later, and waits until the app's time loop has read it.
     */
    public static void moveClock(int seconds) throws Exception {
        // target is taken before the offset changes, so the wait below is for the new time.
        java.lang.reflect.Field offset = Util.class.getDeclaredField("timezoneOffset");
        offset.setAccessible(true);
        int target = Global.time_now + seconds;
        offset.setInt(null, offset.getInt(null) + seconds);
        // Up to 20 s on the looper clock. The real sleep gives work off the main looper time to
        // run.
        for (int i = 0; i < 20 && Global.time_now < target; i++) {
            idle(1000);
            Thread.sleep(50);
        }
    }

    /** A press held at the view's centre for the given time, then released; then lets the app settle. */
    public static void hold(View v, long millis) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        v.dispatchTouchEvent(down);
        down.recycle();
        // Held on the looper clock, so long-press timeouts the view posted fire during the hold.
        idle(millis);
        // Fresh time after the wait, so the release is stamped after the hold.
        t = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0);
        v.dispatchTouchEvent(up);
        up.recycle();
        idle(500);
    }

    /** Scrolls a RecyclerView to a row and presses the row's view (rows that take their own touches). */
    public static void pressItem(android.support.v7.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(100);
        // Null if the row is not laid out after scrolling.
        press(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Swipes each pager holding the view (main menu pages, paged boxes) to the page with it. */
    public static void swipeTo(View v) {
        // Walks from the view outwards, so pagers nested in pagers each move to the page holding
        // it.
        for (View child = v; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof android.support.v4.view.ViewPager) {
                android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) child.getParent();
                // Pages sit side by side, the current one at the pager's scroll position.
                pager.setCurrentItem(pager.getCurrentItem() + Math.round((child.getLeft() - pager.getScrollX())
                        / (float) (pager.getWidth() + pager.getPageMargin())));
            }
        }
        idle(1000);
    }

    /** Taps the index-th tab of a SmartTabLayout (its first child is the strip of tab views). */
    public static void pressTab(android.view.ViewGroup smart_tab_layout, int index) {
        press(((android.view.ViewGroup) smart_tab_layout.getChildAt(0)).getChildAt(index));
    }

    /** Lets work the app hands to background threads (AsyncTask.execute) finish, and what it posts back run. */
    public static void settle() {
        // About 500 ms of real time in all; work running longer is not waited for.
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
    }

    /** Scrolls a list to a row and taps it through the list (for OnItemClickListener lists). */
    public static void pressItem(android.widget.AbsListView list, int position) {
        list.setSelection(position);
        idle();
        // getChildAt counts from the first visible row, not the adapter position.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // Pressed through the list's own touch handling so its item click listener fires.
        pressAt(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }
}
