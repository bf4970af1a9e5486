/*
 * Shows a versus card that sets the local club against an opponent and then runs a five-second
 * countdown into a match. The local badge, name, level and last five results come from preferences
 * and shared app state, and the opponent's come from games_helper.basic_info with defaults for
 * missing keys. show() fills these fields at zero alpha, slides the card up and after 300 ms fades
 * the left side in, then the right side a second later and the formation at two seconds. At that
 * two-second mark it sends a "countdown" message through games_helper. countDown() runs a
 * PreciseCountdown whose callbacks post label updates to the UI thread and finally hide the card
 * and start the pack battles animation.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.content.Context;
import android.os.Handler;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.PreciseCountdown;
import com.synotor.fut18packopener.utility.Util;

public class DialogOnlineVS extends LinearLayout {

    public AutoResizeTextView title, formation, time_left, name_left, level_left, last_five_left, name_right, level_right, last_five_right;
    public ImageView badge_left, badge_right;
    PercentRelativeLayout dialogLayout;
    /**
     * Kept so that a later countDown() call can cancel a countdown that is still running.
     */
    PreciseCountdown countdown;
    FrameLayout contentFrame = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);

    public DialogOnlineVS(Context c, AttributeSet attrs) {
        super(c, attrs);
        LayoutInflater.from(c).inflate(R.layout.dialog_vs, this);
        initialize();
    }

    public void initialize() {
        dialogLayout = (PercentRelativeLayout) findViewById(R.id.dialog);
        title = (AutoResizeTextView) findViewById(R.id.title);
        formation = (AutoResizeTextView) findViewById(R.id.formation);
        time_left = (AutoResizeTextView) findViewById(R.id.click_to_start);
        badge_left = (ImageView) findViewById(R.id.badge_left);
        name_left = (AutoResizeTextView) findViewById(R.id.name_left);
        level_left = (AutoResizeTextView) findViewById(R.id.level_left);
        last_five_left = (AutoResizeTextView) findViewById(R.id.last_five_left);
        badge_right = (ImageView) findViewById(R.id.badge_right);
        name_right = (AutoResizeTextView) findViewById(R.id.name_right);
        level_right = (AutoResizeTextView) findViewById(R.id.level_right);
        last_five_right = (AutoResizeTextView) findViewById(R.id.last_five_right);
    }

    public void show() {
        set();
        if (getParent() == null) contentFrame.addView(this);
        dialogLayout.startAnimation(Animations.inFromBottomAnimation(300));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimations();
            }
        }, 300);
    }

    public void hide() {
        dialogLayout.startAnimation(Animations.outToBottomAnimation(300));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null) ((ViewGroup) getParent()).removeView(DialogOnlineVS.this);
            }
        }, 300);
    }

    private void set() {
        // The status label reads "Loading" until countDown() replaces it with the seconds
        // remaining.
        time_left.setText("Loading");

        formation.setText(MainActivity.games_helper.formation == null ? "" : MainActivity.games_helper.formation);

        // Local values are read from preferences under encrypted keys; the badge defaults to 1,
        // and the club name, including its default, is passed through Util.decrypt before being
        // upper-cased.
        int badge_left_id = MainActivity.preferences.getInt(Util.encrypt("badge_id"), 1);
        String name_left_text = Util.decrypt(MainActivity.preferences.getString(Util.encrypt("club_name"), "UGFjeUJpdHMgWEk=")).toUpperCase();
        String level_left_text = String.valueOf(MainActivity.top_bar.level.current_level);
        String last_five_left_text = MainActivity.stats.last5ToString(MainActivity.stats.last_5_pack_battles);

        // Each opponent value falls back when its key is missing: badge 1, name "Example XI",
        // level "1" and results "-/-/-/-/-"; numeric values go through Util.toInt.
        int badge_right_id = MainActivity.games_helper.basic_info.get("badge_id") == null ? 1 : Util.toInt(MainActivity.games_helper.basic_info.get("badge_id"));
        String name_right_text = (MainActivity.games_helper.basic_info.get("club_name") == null ? "Example XI" : MainActivity.games_helper.basic_info.get("club_name").toString()).toUpperCase();
        String level_right_text = MainActivity.games_helper.basic_info.get("level") == null ? "1" :  String.valueOf(Util.toInt(MainActivity.games_helper.basic_info.get("level")));
        String last_five_right_text = MainActivity.games_helper.basic_info.get("last_five_games") == null ? "-/-/-/-/-" : MainActivity.games_helper.basic_info.get("last_five_games").toString();

        // Badge drawables are looked up by name, so badge id 7 resolves to "club_large_7".
        badge_left.setImageResource(Util.stringToResID("club_large_" + badge_left_id));
        name_left.setText(name_left_text);
        level_left.setText("LEVEL " + level_left_text);
        last_five_left.setText(last_five_left_text);

        badge_right.setImageResource(Util.stringToResID("club_large_" + badge_right_id));
        name_right.setText(name_right_text.toUpperCase());
        level_right.setText("LEVEL " + level_right_text);
        last_five_right.setText(last_five_right_text);

        // Every field that startAnimations() fades in is made transparent here first; the title
        // and status label stay visible.
        badge_left.setAlpha(0f);
        name_left.setAlpha(0f);
        level_left.setAlpha(0f);
        last_five_left.setAlpha(0f);
        badge_right.setAlpha(0f);
        name_right.setAlpha(0f);
        level_right.setAlpha(0f);
        last_five_right.setAlpha(0f);
        formation.setAlpha(0f);
    }

    /**
     * Starting after the 300 ms slide-in, the left side fades in over 0 to 800 ms, the right side
     * over 1000 to 1800 ms and the formation over 2000 to 2800 ms; the countdown message goes out
     * at 2000 ms.
     */
    private void startAnimations() {
        Animations.fadeIn(badge_left, 800, 0);
        Animations.fadeIn(name_left, 800, 0);
        Animations.fadeIn(level_left, 800, 0);
        Animations.fadeIn(last_five_left, 800, 0);
        Animations.fadeIn(badge_right, 800, 1000);
        Animations.fadeIn(name_right, 800, 1000);
        Animations.fadeIn(level_right, 800, 1000);
        Animations.fadeIn(last_five_right, 800, 1000);
        Animations.fadeIn(formation, 800, 2000);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.games_helper.send("countdown", "", null);
            }
        }, 2000);
    }

    public void countDown() {
        time_left.setText("5");
        // Cancelling the previous countdown keeps two timers from writing to the same label.
        if (countdown != null) countdown.cancel();
        countdown = new PreciseCountdown(5000, 1000, 0) {
            @Override
            public void onTick(final long timeLeft) {
                // Views may only be changed on the UI thread, so each tick is posted there;
                // integer division shows 3999 ms as "3".
                MainActivity.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        time_left.setText("" + timeLeft / 1000);
                    }
                });

            }

            @Override
            public void onFinished() {
                MainActivity.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        time_left.setText("Starting match");
                        // The 200 ms pause leaves "Starting match" visible briefly before the card
                        // hides.
                        MainActivity.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startPackBattles();
                            }
                        }, 200);
                    }
                });
            }
        };
        countdown.start();
    }

    /**
     * The timer bar is set first, then the card slides out, and the fragment animation starts
     * after the 300 ms slide-out has finished.
     */
    private void startPackBattles() {
        MainActivity.timer_bar.set();
        hide();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.pack_battles_fragment.animate();
            }
        }, 300);
    }
}
