/*
 * Shows a one-row rewards dialog filled from the first reward only: two pack images, their counts
 * and a coin total. show clears the menu button's listener, hides the reward views, fills them and
 * credits coins through set, animates the dialog in, and after 600 ms fades the views in on a
 * stagger. The menu button gets its listener back after 2200 ms. Pressing it calls hide, which
 * slides the dialog out and, 300 ms later, detaches it and leaves the game room.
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

public class DialogRewardsShort extends LinearLayout {

    FrameLayout contentView = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);

    PercentRelativeLayout dialogLayout;
    PercentRelativeLayout backgroundLayout;
    RoundedButton menuButton;
    AutoResizeTextView menuText;
    AutoResizeTextView finishedMatchText;
    ImageView finishedMatchCardLeft;
    ImageView finishedMatchCardRight;
    AutoResizeTextView finishedMatchCardCountLeft;
    AutoResizeTextView finishedMatchCardCountRight;
    Coins finishedMatchCoins;

    /**
     * Inflates the layout into this view and caches its children before any show call.
     */
    public DialogRewardsShort(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.dialog_rewards_short, this);
        initialize();
    }

    public void initialize() {
        dialogLayout = (PercentRelativeLayout) findViewById(R.id.dialog);
        backgroundLayout = (PercentRelativeLayout) findViewById(R.id.background);

        menuButton = (RoundedButton) findViewById(R.id.menu_button);
        menuText = (AutoResizeTextView) findViewById(R.id.menu_text);

        finishedMatchText = (AutoResizeTextView) findViewById(R.id.finished_match);
        finishedMatchCardLeft = (ImageView) findViewById(R.id.finished_match_card_left);
        finishedMatchCardRight = (ImageView) findViewById(R.id.finished_match_card_right);
        finishedMatchCardCountLeft = (AutoResizeTextView) findViewById(R.id.finished_match_card_count_left);
        finishedMatchCardCountRight = (AutoResizeTextView) findViewById(R.id.finished_match_card_count_right);
        finishedMatchCoins = (Coins) findViewById(R.id.finished_match_coins);
    }

    /**
     * Only the first reward is used, so the list must hold at least one, with at least two pack
     * entries. The listener is cleared so the button is dead until the fades have run.
     */
    public void show(List<RewardsHelper.Reward> rewards) {
        menuButton.setOnTouchListener(null);

        hideViews();
        set(rewards.get(0));
        Animations.showDialog(this, 300, 300);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimations();
            }
        }, 600);
    }

    /**
     * The delay matches the 300 ms slide-out.
     */
    public void hide() {
        dialogLayout.startAnimation(Animations.outToBottomAnimation(300));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(DialogRewardsShort.this);
                }
                // Leaves the room after the detach step, whether or not the view was still
                // attached.
                MainActivity.games_helper.leaveRoom();
            }
        }, 300);
    }

    private void hideViews() {
        finishedMatchText.setAlpha(0);
        finishedMatchCardLeft.setAlpha(0);
        finishedMatchCardRight.setAlpha(0);
        finishedMatchCardCountLeft.setAlpha(0);
        finishedMatchCardCountRight.setAlpha(0);
        finishedMatchCoins.setAlpha(0);
    }

    /**
     * Pack entries give an all_packs key (first) and a count (last). The shown and credited coin
     * amounts are equal: coins of 250 show and credit 1750.
     */
    private void set(RewardsHelper.Reward reward) {
        finishedMatchText.setText(reward.label);
        finishedMatchCardLeft.setImageResource(Util.stringToResID(MainActivity.packs_helper.all_packs.get(reward.packs.get(0).first).cover));
        finishedMatchCardRight.setImageResource(Util.stringToResID(MainActivity.packs_helper.all_packs.get(reward.packs.get(1).first).cover));
        finishedMatchCardCountLeft.setText("x"+String.valueOf(reward.packs.get(0).last));
        finishedMatchCardCountRight.setText("x"+String.valueOf(reward.packs.get(1).last));
        finishedMatchCoins.set(reward.coins + 1500);

        MainActivity.stats.updateCoinsEarned(reward.coins + 1500);
    }

    /**
     * Fades run 550 ms apart, and each pack image shares its delay with its count label.
     */
    private void startAnimations() {
        Animations.fadeIn(finishedMatchText, 400, 0);
        Animations.fadeIn(finishedMatchCardLeft, 400, 550);
        Animations.fadeIn(finishedMatchCardCountLeft, 400, 550);
        Animations.fadeIn(finishedMatchCardRight, 400, 1100);
        Animations.fadeIn(finishedMatchCardCountRight, 400, 1100);
        Animations.fadeIn(finishedMatchCoins, 400, 1650);
        // 2200 is the last fade delay of 1650 plus one more 550 ms step.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                menuButton.setOnTouchListener(new ButtonOnTouchListener(menuText));
            }
        }, 2200);
    }

    /**
     * Holds the label to recolour, while the background comes from the touched view, so one class
     * can serve any button.
     */
    private class ButtonOnTouchListener implements OnTouchListener {

        AutoResizeTextView textView;
        Rect touchBounds;

        public ButtonOnTouchListener(AutoResizeTextView textView) {
            this.textView = textView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight(v);
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight(v);
                    // Bounds are in parent coordinates, so the view-relative touch point is
                    // shifted by left and top. Only a release over the button closes the dialog,
                    // and the listener stays attached, so each such release calls hide again.
                    if (touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        hide();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        highlight(v);
                    } else {
                        unhighlight(v);
                    }
                    return true;
            }
            return false;
        }

        private void highlight(View v) {
            v.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.draft_rewards_dark_purple), PorterDuff.Mode.SRC_IN);
            textView.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.light_gray));
        }

        private void unhighlight(View v) {
            v.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            textView.setTextColor(Color.WHITE);
        }
    }
}
