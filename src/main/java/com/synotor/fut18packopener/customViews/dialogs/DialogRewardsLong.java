/*
 * Shows a two-row rewards dialog after a match, filling the "finished match" row from the first
 * reward and the "win" row from the second, each with two pack images, their counts and a coin
 * total. show clears both button listeners, hides the reward views, fills them and credits coins
 * through set, animates the dialog in, and after 600 ms fades the views in one after another. The
 * buttons get listeners again only after a fixed 4400 ms. The public state field decides how the
 * play-again button looks and whether it can be pressed; set and both listeners read or write it.
 * hide slides the dialog out and detaches it after 300 ms.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.Coins;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.customViews.widgets.RoundedButton;
import com.synotor.fut18packopener.helpers.RewardsHelper;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.util.List;

public class DialogRewardsLong extends LinearLayout {

    /**
     * Each value picks a play-again button look in setPlayAgainButton; disconnected also leaves
     * the button without a listener, and invited makes a press call prepareForGame too.
     */
    public enum StatePlayAgain {none, waiting, disconnected, invited}
    /**
     * Kept across show calls. Within this class only the menu listener (to none) and the
     * play-again listener (to waiting) write it; disconnected and invited are never assigned here.
     */
    public StatePlayAgain state = StatePlayAgain.none;

    FrameLayout contentView = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);

    PercentRelativeLayout dialogLayout;
    PercentRelativeLayout backgroundLayout;

    public AutoResizeTextView menu_text;
    public AutoResizeTextView play_again_text;

    RoundedButton playAgainButton;
    RoundedButton menuButton;

    AutoResizeTextView finishedMatchText;
    ImageView finishedMatchCardLeft;
    ImageView finishedMatchCardRight;
    AutoResizeTextView finishedMatchCardCountLeft;
    AutoResizeTextView finishedMatchCardCountRight;
    Coins finishedMatchCoins;

    AutoResizeTextView winText;
    ImageView winCardLeft;
    ImageView winCardRight;
    AutoResizeTextView winCardCountLeft;
    AutoResizeTextView winCardCountRight;
    Coins winCoins;

    /**
     * Inflates the layout into this view and caches its children, so show can be called right
     * after construction.
     */
    public DialogRewardsLong(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.dialog_rewards_long, this);
        initialize();
    }

    public void initialize() {
        dialogLayout = (PercentRelativeLayout) findViewById(R.id.dialog);
        backgroundLayout = (PercentRelativeLayout) findViewById(R.id.background);

        playAgainButton = (RoundedButton) findViewById(R.id.play_again_button);
        play_again_text = (AutoResizeTextView) findViewById(R.id.play_again_text);

        menuButton = (RoundedButton) findViewById(R.id.menu_button);
        menu_text = (AutoResizeTextView) findViewById(R.id.menu_text);

        finishedMatchText = (AutoResizeTextView) findViewById(R.id.finished_match);
        finishedMatchCardLeft = (ImageView) findViewById(R.id.finished_match_card_left);
        finishedMatchCardRight = (ImageView) findViewById(R.id.finished_match_card_right);
        finishedMatchCardCountLeft = (AutoResizeTextView) findViewById(R.id.finished_match_card_count_left);
        finishedMatchCardCountRight = (AutoResizeTextView) findViewById(R.id.finished_match_card_count_right);
        finishedMatchCoins = (Coins) findViewById(R.id.finished_match_coins);

        winText = (AutoResizeTextView) findViewById(R.id.win);
        winCardLeft = (ImageView) findViewById(R.id.win_card_left);
        winCardRight = (ImageView) findViewById(R.id.win_card_right);
        winCardCountLeft = (AutoResizeTextView) findViewById(R.id.win_card_count_left);
        winCardCountRight = (AutoResizeTextView) findViewById(R.id.win_card_count_right);
        winCoins = (Coins) findViewById(R.id.win_coins);
    }

    /**
     * Expects at least two rewards, each with at least two pack entries, since set indexes them
     * directly. Clearing the listeners first keeps both buttons dead while the dialog and its
     * fades are running.
     */
    public void show(List<RewardsHelper.Reward> rewards) {
        playAgainButton.setOnTouchListener(null);
        menuButton.setOnTouchListener(null);

        hideViews();
        set(rewards);
        Animations.showDialog(this, 300, 300);
        // 600 ms is the sum of the two 300 ms values passed to showDialog.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimations();
            }
        }, 600);
    }

    public void hide() {
        dialogLayout.startAnimation(Animations.outToBottomAnimation(300));
        // The 300 ms delay matches the slide-out length. The parent check keeps a second hide
        // call, made after the view is already detached, from failing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(DialogRewardsLong.this);
                }
            }
        }, 300);
    }

    /**
     * Resets every reward view to alpha 0 so the fades start from invisible, even when the dialog
     * is shown again with views left visible from a previous showing.
     */
    private void hideViews() {
        finishedMatchText.setAlpha(0);
        finishedMatchCardLeft.setAlpha(0);
        finishedMatchCardRight.setAlpha(0);
        finishedMatchCardCountLeft.setAlpha(0);
        finishedMatchCardCountRight.setAlpha(0);
        finishedMatchCoins.setAlpha(0);
        winText.setAlpha(0);
        winCardLeft.setAlpha(0);
        winCardRight.setAlpha(0);
        winCardCountLeft.setAlpha(0);
        winCardCountRight.setAlpha(0);
        winCoins.setAlpha(0);
    }

    /**
     * Each pack entry's first value is a key into all_packs, and its last value is a count shown
     * as "x" plus the number. Each row shows its reward's coins plus 1500.
     */
    private void set(List<RewardsHelper.Reward> rewards) {
        finishedMatchText.setText(rewards.get(0).label);
        finishedMatchCardLeft.setImageResource(Util.stringToResID(MainActivity.packs_helper.all_packs.get(rewards.get(0).packs.get(0).first).cover));
        finishedMatchCardRight.setImageResource(Util.stringToResID(MainActivity.packs_helper.all_packs.get(rewards.get(0).packs.get(1).first).cover));
        finishedMatchCardCountLeft.setText("x"+String.valueOf(rewards.get(0).packs.get(0).last));
        finishedMatchCardCountRight.setText("x"+String.valueOf(rewards.get(0).packs.get(1).last));
        finishedMatchCoins.set(rewards.get(0).coins + 1500);

        winText.setText(rewards.get(1).label);
        winCardLeft.setImageResource(Util.stringToResID(MainActivity.packs_helper.all_packs.get(rewards.get(1).packs.get(0).first).cover));
        // an id of -100 shows the token icon instead of a pack cover
        winCardRight.setImageResource(Util.stringToResID(rewards.get(1).packs.get(1).first.equals(-100) ? "ic_pb_token" : MainActivity.packs_helper.all_packs.get(rewards.get(1).packs.get(1).first).cover));
        winCardCountLeft.setText("x"+String.valueOf(rewards.get(1).packs.get(0).last));
        winCardCountRight.setText("x"+String.valueOf(rewards.get(1).packs.get(1).last));
        winCoins.set(rewards.get(1).coins + 1500);

        // Credits exactly the two shown amounts combined: coins of 200 and 500 show 1700 and 2000
        // and credit 3700.
        MainActivity.stats.updateCoinsEarned(rewards.get(0).coins + rewards.get(1).coins + 3000);

        // Re-applies the look for the current state on every show, since state survives from the
        // previous match.
        setPlayAgainButton();
    }

    /**
     * Views fade in on a 550 ms stagger, and each pack image shares its delay with its count
     * label.
     */
    private void startAnimations() {
        Animations.fadeIn(finishedMatchText, 400, 0);
        Animations.fadeIn(finishedMatchCardLeft, 400, 550);
        Animations.fadeIn(finishedMatchCardCountLeft, 400, 550);
        Animations.fadeIn(finishedMatchCardRight, 400, 1100);
        Animations.fadeIn(finishedMatchCardCountRight, 400, 1100);
        Animations.fadeIn(finishedMatchCoins, 400, 1650);
        Animations.fadeIn(winText, 400, 2200);
        Animations.fadeIn(winCardLeft, 400, 2750);
        Animations.fadeIn(winCardCountLeft, 400, 2750);
        Animations.fadeIn(winCardRight, 400, 3300);
        Animations.fadeIn(winCardCountRight, 400, 3300);
        Animations.fadeIn(winCoins, 400, 3850);
        // 4400 is the last fade delay of 3850 plus one more 550 ms step.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A disconnected state keeps the play-again button without a listener, so it
                // cannot be pressed.
                if (state != StatePlayAgain.disconnected) playAgainButton.setOnTouchListener(new PlayAgainOnTouchListener());
                menuButton.setOnTouchListener(new MenuOnTouchListener());
            }
        }, 4400);
    }

    /**
     * none tints with white in MULTIPLY mode, which leaves the drawn background unchanged. The
     * other states replace its colour with SRC_IN. Public so state changes made elsewhere can be
     * shown.
     */
    public void setPlayAgainButton() {
        switch (state) {
            case none:
                play_again_text.setText("PLAY AGAIN");
                playAgainButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                play_again_text.setTextColor(Color.WHITE);
                break;
            case waiting:
                play_again_text.setText("WAITING...");
                playAgainButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.glowing_green), PorterDuff.Mode.SRC_IN);
                play_again_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.draft_rewards_purple));
                break;
            case disconnected:
                play_again_text.setText("PLAY AGAIN");
                playAgainButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.draft_rewards_dark_purple), PorterDuff.Mode.SRC_IN);
                play_again_text.setTextColor(Color.parseColor("#2C2A40"));
                playAgainButton.setOnTouchListener(null);
                break;
            case invited:
                play_again_text.setText("PLAY AGAIN");
                playAgainButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.glowing_green), PorterDuff.Mode.SRC_IN);
                play_again_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.draft_rewards_purple));
                break;
        }
    }

    /**
     * Records the button's bounds in parent coordinates on press. Later events give x and y
     * relative to the button, so left and top are added before checking whether the finger is
     * still over it.
     */
    private class PlayAgainOnTouchListener implements OnTouchListener {

        Rect touchBounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight();
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight();
                    // Acts only when released over the button. The listener is removed first so a
                    // second tap cannot send "play_again" again. The invited check must run before
                    // state is overwritten with waiting.
                    if (touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        playAgainButton.setOnTouchListener(null);
                        MainActivity.games_helper.send("play_again", "", null);
                        if (state == StatePlayAgain.invited) {
                            MainActivity.games_helper.prepareForGame();
                        }
                        state = StatePlayAgain.waiting;
                        setPlayAgainButton();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        highlight();
                    } else {
                        unhighlight();
                    }
                    return true;
            }
            // Actions not handled above, such as a cancel, are not consumed and leave the colours
            // unchanged.
            return false;
        }

        private void highlight() {
            playAgainButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.draft_rewards_dark_purple), PorterDuff.Mode.SRC_IN);
            play_again_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.light_gray));
        }

        /**
         * Restores the invited green look, or else the plain white one. After a successful press,
         * setPlayAgainButton then replaces it with the waiting look.
         */
        private void unhighlight() {
            if (state == StatePlayAgain.invited) {
                playAgainButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.glowing_green), PorterDuff.Mode.SRC_IN);
                play_again_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.draft_rewards_purple));
            } else {
                playAgainButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                play_again_text.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * Tracks presses the same way as the play-again listener, but a release over the button leaves
     * the match screen.
     */
    private class MenuOnTouchListener implements OnTouchListener {

        Rect touchBounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight();
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight();
                    // Closes the summary dialog and this one, and resets state to none so the next
                    // show starts with a plain button. It then leaves the room and, only when the
                    // game has finished, switches to the squad builder and shows its squad switch.
                    if (touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        menuButton.setOnTouchListener(null);
                        MainActivity.dialog_pack_battles_summary.hide();
                        hide();
                        state = StatePlayAgain.none;
                        MainActivity.games_helper.leaveRoom();
                        if (MainActivity.pack_battles_fragment.is_game_finished) {
                            MainActivity.mainActivity.replaceFragment("pack_battles_squad_builder");
                            MainActivity.pack_battles_squad_builder_fragment.showSwitchSquads();
                        }
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        highlight();
                    } else {
                        unhighlight();
                    }
                    return true;
            }
            return false;
        }

        private void highlight() {
            menuButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.draft_rewards_dark_purple), PorterDuff.Mode.SRC_IN);
            menu_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.light_gray));
        }

        private void unhighlight() {
            menuButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            menu_text.setTextColor(Color.WHITE);
        }
    }
}
