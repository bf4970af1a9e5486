package com.synotor.fut18packopener.utility;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Countdown that ticks at a fixed rate on the main looper: each run is scheduled at start plus a
 * whole number of intervals on the uptime clock, so the ticks do not drift the way chained
 * postDelayed calls do. The time left is worked out from that schedule, not from when a run
 * happens, so with a 1000 ms interval it is always a whole number of seconds: a 5000 ms countdown
 * ticks 5000, 4000, 3000, 2000 and 1000, then finishes when 0 is reached.
 */
public abstract class PreciseCountdown {

    private final long total_time, interval, delay;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * -1 means not started; start() relies on it to run only once.
     */
    private long start_time = -1;
    private int runs = 0;
    /**
     * Set by cancel() and after the finish, so a run that is already scheduled when cancel() is
     * called does not tick or finish afterwards.
     */
    private volatile boolean is_stopped = false;

    private final Runnable run = new Runnable() {
        @Override
        public void run() {
            if (is_stopped) return;
            // Taken from the run count, not the clock. With 2500 ms total and 1000 ms interval:
            // 2500, 1500, 500, then -500 finishes.
            long millis_left = total_time - runs * interval;
            runs++;
            if (millis_left <= 0) {
                is_stopped = true;
                onFinished();
            } else {
                onTick(millis_left);
                // Checked again because onTick may call cancel(); posting after that would undo
                // its removeCallbacks. The absolute time keeps a late run from pushing later ones
                // back.
                if (!is_stopped) handler.postAtTime(this, start_time + runs * interval);
            }
        }
    };

    public PreciseCountdown(long totalTime, long interval, long delay) {
        this.total_time = totalTime;
        this.interval = interval;
        this.delay = delay;
    }

    public abstract void onTick(long millisLeft);

    public abstract void onFinished();

    /**
     * Starts the countdown once; later calls, and calls after cancel(), do nothing.
     */
    public synchronized void start() {
        if (start_time >= 0 || is_stopped) return;
        // The delay comes before the first tick, which reports the full total.
        start_time = SystemClock.uptimeMillis() + delay;
        handler.postAtTime(run, start_time);
    }

    /**
     * Stops the countdown without calling onFinished. Safe to call more than once, before start()
     * and after the countdown has finished.
     */
    public synchronized void cancel() {
        is_stopped = true;
        handler.removeCallbacks(run);
    }
}
