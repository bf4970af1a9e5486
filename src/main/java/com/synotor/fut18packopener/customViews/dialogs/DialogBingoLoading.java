/*
 * Shows a loading dialog while global bingo scores are fetched, and plays a looping animation
 * until it is hidden. shouldShow decides whether the dialog is needed. show starts the loop and a
 * 60000 timeout, then asks bingo_helper to load this week's scores, and the previous week's scores
 * only once this week's are loaded. hide stops the loop through stop_animation and cancels queued
 * tasks, then, if should_goto_bingo is set, opens the bingo ranking fragment. The cancel button
 * calls hide only when a touch is released inside it.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

public class DialogBingoLoading extends LinearLayout {
    AutoResizeTextView title;
    PercentRelativeLayout dialog;
    PercentRelativeLayout background;
    PercentRelativeLayout cancel_button;
    ImageView gray;
    ImageView red;
    AnimatorSet animation_set;
    public boolean is_visible = false;
    /**
     * Checked by start_animations_task; once true, the animation stops repeating.
     */
    public boolean stop_animation = false;
    public boolean should_goto_bingo = false;
    /**
     * Keeps the raw value passed to setPercent, which may be above 100.
     */
    public int percent = 0;

    FrameLayout content_view = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);

    public DialogBingoLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.dialog_bingo_loading, this);
        initialize();
        setTreeObserver();
    }

    public void initialize() {
        dialog = (PercentRelativeLayout) findViewById(R.id.dialog);
        background = (PercentRelativeLayout) findViewById(R.id.background);
        title = (AutoResizeTextView) findViewById(R.id.title);
        gray = (ImageView) findViewById(R.id.gray);
        red = (ImageView) findViewById(R.id.red);
        cancel_button = (PercentRelativeLayout) findViewById(R.id.cancel_button);
        cancel_button.setOnTouchListener(new CancelOnTouchListener());
    }

    /**
     * Runs once after first layout: gray gets negative top and left margins of half its height, so
     * a height of 80 gives margins of -40.
     */
    public void setTreeObserver() {
        final DialogBingoLoading loading = this;
        final ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        loading.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        loading.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams)gray.getLayoutParams();
                    rlp.setMargins(-(gray.getHeight()/2), -(gray.getHeight()/2), 0, 0);
                    gray.setLayoutParams(rlp);
                    gray.requestLayout();
                }
            });
        }
    }

    public boolean shouldShow() {
        // True when the true time is not yet known (time_now is 0), when weekly rewards are due
        // but last week's scores are not loaded, or when this week's scores are not loaded.
        return Global.time_now == 0 || (MainActivity.bingo_helper.shouldGetWeeklyRewards() && !MainActivity.bingo_helper.is_loaded_previous_week_scores) || !MainActivity.bingo_helper.is_loaded_this_week_scores;
    }

    public void show() {
        is_visible = true;
        stop_animation = false;
        set();
        Animations.showDialog(this, 200, 300);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimations();
            }
        }, 500);
        // Posted before the early return, so the timeout is armed even when the time is unknown.
        MainActivity.handler.postDelayed(timeout_task, 60000);
        // Without a known time, no scores are requested; timeout_task handles that case after
        // 60000.
        if (Global.time_now == 0) return;
        if (!MainActivity.bingo_helper.is_loaded_this_week_scores && !MainActivity.bingo_helper.is_loading_this_week_scores) {
            MainActivity.bingo_helper.loadThisWeekScores();
        }
        // Previous-week scores load only after this week's are loaded, which is why progress jumps
        // to 50.
        if (MainActivity.bingo_helper.shouldGetWeeklyRewards() && !MainActivity.bingo_helper.is_loaded_previous_week_scores && !MainActivity.bingo_helper.is_loading_previous_week_scores && MainActivity.bingo_helper.is_loaded_this_week_scores) {
            setPercent(50);
            MainActivity.bingo_helper.loadPreviousWeekScores();
        }
    }

    public void hide() {
        stop_animation = true;
        // Removes the repeating animation task and the timeout, so neither runs after the dialog
        // is gone.
        MainActivity.handler.removeCallbacks(start_animations_task);
        MainActivity.handler.removeCallbacks(timeout_task);
        Animations.hideDialog(this, 200, 300);
        is_visible = false;
        // Animations are ended after 300, when the hide animation has had time to finish;
        // listeners are removed first.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (animation_set != null) {
                    animation_set.removeAllListeners();
                    animation_set.end();
                    animation_set.cancel();
                }
            }
        }, 300);
        // Navigation waits 500 so the fragment is replaced after the dialog has faded out.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (should_goto_bingo) {
                    MainActivity.mainActivity.replaceFragment("bingo_ranking");
                }
            }
        }, 500);
    }

    private void set() {
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses red's measured size, so it runs after a 400 delay, once layout has
                // happened.
                gray.setX(-red.getWidth());
                gray.setY(-red.getHeight());
            }
        }, 400);
    }

    private void startAnimations() {
        // gray moves linearly from (-width, -height) of red to half of red's size: with red
        // 200x100 it travels from (-200,-100) to (100,50) over 2500.
        ObjectAnimator anim_1 = ObjectAnimator.ofFloat(gray, "x", (int)(red.getWidth()*0.5)).setDuration(2500);
        ObjectAnimator anim_2 = ObjectAnimator.ofFloat(gray, "y", (int)(red.getHeight()*0.5)).setDuration(2500);
        anim_1.setInterpolator(new LinearInterpolator());
        anim_2.setInterpolator(new LinearInterpolator());
        animation_set = new AnimatorSet();
        animation_set.playTogether(anim_1, anim_2);
        animation_set.start();
        // Rescheduled at the same 2500 as the animation, so each pass starts as the last one ends.
        MainActivity.handler.postDelayed(start_animations_task, 2500);
    }

    public void setPercent(int percent) {
        this.percent = percent;
        // Only the displayed text is capped at 100; the field keeps the value that was passed in.
        if (percent > 100) percent = 100;
        title.setText("GLOBAL BINGO DATA LOADING... (" + percent + "%)");
    }

    Runnable start_animations_task = new Runnable() {
        @Override
        public void run() {
            if (!stop_animation) {
                // Resets gray to its start corner before each new pass.
                gray.setX(-red.getWidth());
                gray.setY(-red.getHeight());
                startAnimations();
            }
        }
    };

    Runnable timeout_task = new Runnable() {
        @Override
        public void run() {
            // If the true time is still unknown after 60000, this marks the true-time setup as
            // failed and asks Util to update it again.
            if (Global.time_now == 0) {
                Util.true_time_failed_to_initialize = true;
                Util.updateTrueTime();
            }
        }
    };

    private class CancelOnTouchListener implements OnTouchListener {
        Rect touchArea;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Saves the button's bounds in parent coordinates; later touch points are
                    // converted by adding the view's left and top.
                    touchArea = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    view.getBackground().setColorFilter(Color.parseColor("#8E8CA1"), PorterDuff.Mode.SRC_IN);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Tinted with the pressed colour while the finger stays inside the saved
                    // bounds, and with the normal colour once it leaves.
                    if (touchArea != null && touchArea.contains(view.getLeft() + (int)motionEvent.getX(), view.getTop() + (int)motionEvent.getY())) {
                        view.getBackground().setColorFilter(Color.parseColor("#8E8CA1"), PorterDuff.Mode.SRC_IN);
                    } else {
                        view.getBackground().setColorFilter(Color.parseColor("#1C1C43"), PorterDuff.Mode.SRC_IN);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    view.getBackground().setColorFilter(Color.parseColor("#1C1C43"), PorterDuff.Mode.SRC_IN);
                    // The dialog closes only when the finger is lifted inside the button, so
                    // sliding off cancels the tap.
                    if (touchArea != null && touchArea.contains(view.getLeft() + (int)motionEvent.getX(), view.getTop() + (int)motionEvent.getY())) {
                        hide();
                    }
                    return true;
            }
            // Actions other than down, move and up are not consumed.
            return false;
        }
    }
}
