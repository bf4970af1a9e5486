package com.synotor.fut18packopener.utility;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Countdown that ticks on a background thread at a fixed rate, so the ticks do not drift the way
 * chained postDelayed calls do. The time left is worked out from the scheduled time of each run,
 * not from the clock, so with a 1000 ms interval it is always a whole number of seconds: a 5000 ms
 * countdown ticks 5000, 4000, 3000, 2000 and 1000, then finishes when 0 is reached. Callbacks run
 * on the timer thread; callers post their view work to the UI thread themselves.
 */
public abstract class PreciseCountdown {

    private final long total_time, interval, delay;
    private Timer timer;
    private long start_time = -1;
    /**
     * Set by cancel() and after the finish, so a run that was already under way when cancel() was
     * called does not tick or finish afterwards.
     */
    private volatile boolean is_stopped = false;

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
        if (timer != null || is_stopped) return;
        // A daemon thread, so a countdown left running never keeps the process alive.
        timer = new Timer("PreciseCountdown", true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (is_stopped) return;
                if (start_time < 0) start_time = scheduledExecutionTime();
                long millis_left = total_time - (scheduledExecutionTime() - start_time);
                if (millis_left <= 0) {
                    is_stopped = true;
                    cancel();
                    timer.cancel();
                    onFinished();
                } else {
                    onTick(millis_left);
                }
            }
        }, delay, interval);
    }

    /**
     * Stops the countdown without calling onFinished. Safe to call more than once, before start()
     * and after the countdown has finished.
     */
    public synchronized void cancel() {
        is_stopped = true;
        if (timer != null) timer.cancel();
    }
}
