/*
 * Draws a bar with the player's badge, name and a countdown, which the activity can lay over its
 * content and remove again. startTimer runs a PreciseCountdown whose callbacks post UI updates
 * with runOnUiThread and store the seconds left in MainActivity.pack_battles_fragment. When the
 * countdown ends they call timeIsUp, which submits the squad through
 * pack_battles_squad_builder_fragment after a one-second wait. The class reads several static
 * MainActivity members, so those must be set before these methods run.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.graphics.Color;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.PreciseCountdown;

public class TimerBar extends LinearLayout {

    public PercentRelativeLayout background, black_bar;
    public ImageView badge;
    public AutoResizeTextView name, time_left;
    String logTag = "blah";
    public boolean time_is_up = false;
    public int inactivity_count = 0;
    public PreciseCountdown timer;
    MaterialDialog dialog;

    public TimerBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.timer_bar, this);
        initialize();
    }

    public void initialize() {
        background = (PercentRelativeLayout) findViewById(R.id.background);
        black_bar = (PercentRelativeLayout) findViewById(R.id.black_bar);
        badge = (ImageView) findViewById(R.id.badge);
        name = (AutoResizeTextView) findViewById(R.id.name);
        time_left = (AutoResizeTextView) findViewById(R.id.time_left);
        // Built once at construction with centred text and buttons and MainActivity.typeface, so
        // MainActivity.mainActivity must already exist when this view is inflated.
        dialog = new MaterialDialog.Builder(MainActivity.mainActivity)
                .content("Match ended due to your inactivity")
                .neutralText("OK")
                .buttonsGravity(GravityEnum.CENTER)
                .theme(Theme.LIGHT)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .typeface(MainActivity.typeface, MainActivity.typeface)
                .build();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        dialog.getActionButton(DialogAction.NEUTRAL).setTextSize(18);
    }

    public void show() {
        // Attaches to the activity's root content frame only when the bar is detached, so repeated
        // show calls never add it twice. Being added last to the FrameLayout puts the bar over
        // what is already there.
        if (getParent() == null) {
            FrameLayout frame = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);
            frame.addView(this);
        }
        // Every show restarts the inactivity count from 0, even when the bar was already attached.
        inactivity_count = 0;
    }

    public void hide() {
        if (getParent() != null) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
    }

    /**
     * Copies the current left-side badge drawable and name from dialog_online_vs, so that dialog
     * must already be filled in.
     */
    public void set() {
        black_bar.setVisibility(VISIBLE);
        name.setTextColor(Color.WHITE);
        badge.setImageDrawable(MainActivity.dialog_online_vs.badge_left.getDrawable());
        name.setText(MainActivity.dialog_online_vs.name_left.getText().toString());
    }

    public void startTimer(int timeInSeconds) {
        time_left.setTextColor(Color.WHITE);
        // Cancelling the previous countdown keeps two timers from writing to time_left and calling
        // timeIsUp.
        if (timer != null) {
            timer.cancel();
        }
        timer = new PreciseCountdown(timeInSeconds * 1000, 1000, 0) {

            @Override
            public void onTick(final long millisUntilFinished) {

                MainActivity.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cast applies to millisUntilFinished before the division, so 64999 ms
                        // gives 64 seconds. That value is also published to
                        // pack_battles_fragment.seconds_left.
                        int seconds = (int) millisUntilFinished / 1000;
                        MainActivity.pack_battles_fragment.seconds_left = seconds;
                        // Turns red only on the tick that lands exactly on 5; the colour then
                        // stays red until startTimer resets it to white.
                        if (seconds == 5) {
                            time_left.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.timer_bar_red));
                        }
                        int seconds_left = seconds % 60;
                        // Worked example: 65 seconds gives 65 / 60 = 1 and 65 % 60 = 5, padded to
                        // "1:05"; 9 seconds gives "0:09".
                        time_left.setText(seconds / 60 + ":" + (seconds_left > 9 ? seconds_left : "0" + seconds_left));
                    }
                });
            }

            @Override
            public void onFinished() {
                MainActivity.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Forces a red 0:00 whatever the last tick displayed, then calls timeIsUp
                        // on the UI thread.
                        time_left.setText("0:00");
                        time_left.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.timer_bar_red));
                        timeIsUp();
                    }
                });
            }
        };
        timer.start();
    }

    public void timeIsUp() {
        Log.i(logTag, "TIME'S UP!");
        // Submits only while a room id exists, the summary dialog is not showing and the finish
        // button has not already been clicked, so a match the player has already finished is not
        // submitted again.
        if ((MainActivity.games_helper.mRoomId != null)&&(!MainActivity.dialog_pack_battles_summary.is_visible) && (!MainActivity.pack_battles_squad_builder_fragment.is_finish_clicked_bottom)) {
            MainActivity.waiting.show();
            // The waiting indicator stays up for the 1000 ms delay. Then finishClicked runs
            // through the handler and the indicator is hidden after it.
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainActivity.pack_battles_squad_builder_fragment.finishClicked();
                    MainActivity.waiting.hide();

                }
            }, 1000);
        }
    }
}
