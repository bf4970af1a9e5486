/*
 * Shows the reward screen after a bingo: the bingo's two pack slots and coins, and a progress bar
 * of group points that moves toward a 1000 goal. show calls set to fill the views and save the
 * reward, animates the dialog in, and runs startAnimations after 600 ms. startAnimations fades the
 * items in one after another, animates the bar, decides groupRewardsDue, and only then makes the
 * dialog clickable. hide uses groupRewardsDue to pick the next step, either the group rewards
 * dialog or removeBalls on the pack opener fragment. All shared state is read and written through
 * static fields on MainActivity.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.Coins;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.RewardsHelper;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.util.Arrays;

public class DialogBingoRewards extends LinearLayout {

    PercentRelativeLayout dialogLayout;
    AutoResizeTextView pointsForCompletionText, pointsCurrentText, leftCardCount, rightCardCount;
    Coins coinsView;
    ProgressBar progressBar;
    PercentRelativeLayout backgroundLayout, pointsArea, movingArea;
    ImageView leftCardImage, rightCardImage;
    FrameLayout contentView;
    /**
     * Read in set before updatePoints runs, so the bar and text animate from the group total as it
     * was before this bingo.
     */
    int groupPointsCurrent;
    /**
     * Cleared in set and decided in startAnimations once the bar target is known; hide reads it.
     */
    boolean groupRewardsDue = false;

    public boolean is_visible = false;


    public DialogBingoRewards(final Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.dialog_bingo_rewards, this);
        initialize();
    }


    public void initialize() {
        dialogLayout = (PercentRelativeLayout) findViewById(R.id.dialog);
        backgroundLayout = (PercentRelativeLayout) findViewById(R.id.background);
        leftCardImage = (ImageView) findViewById(R.id.left_card);
        leftCardCount = (AutoResizeTextView) findViewById(R.id.left_card_count);
        rightCardImage = (ImageView) findViewById(R.id.right_card);
        rightCardCount = (AutoResizeTextView) findViewById(R.id.right_card_count);
        coinsView = (Coins) findViewById(R.id.coins);
        pointsArea = (PercentRelativeLayout) findViewById(R.id.points_area);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        pointsCurrentText = (AutoResizeTextView) findViewById(R.id.points_current);
        pointsForCompletionText = (AutoResizeTextView) findViewById(R.id.points_for_completion);
        movingArea = (PercentRelativeLayout) findViewById(R.id.moving_area);
    }

    public void show() {
        is_visible = true;
        set();
        Animations.showDialog(this, 300, 300);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimations();
            }
        }, 600);
    }

    public void hide() {
        Animations.hideDialog(this, 300, 300);
        // The click listener is only attached after the progress runnable has run, so when a tap
        // calls hide, groupRewardsDue has already been decided.
        if (groupRewardsDue)
            MainActivity.dialog_bingo_group_rewards.show(true, MainActivity.rewards_helper.getBingoGroupRewards());
        else {
            MainActivity.pack_opener_fragment.removeBalls();
        }
        is_visible = false;
    }

    private void hideViews() {
        // Removing the listener keeps the dialog from closing until startAnimations attaches a new
        // one after the animations end.
        dialogLayout.setOnClickListener(null);
        for (View v : Arrays.asList(leftCardImage, leftCardCount, rightCardImage, rightCardCount, coinsView, pointsArea))
            v.setAlpha(0f);
    }

    private void set() {
        hideViews();
        // Every displayed value in set adds 1500: the completion points, current points, bar
        // progress and coins. A bingo worth 200 points shows "⁺1700".
        pointsForCompletionText.setText("⁺" + (MainActivity.bingo_helper.bingo.points + 1500));
        groupPointsCurrent = MainActivity.bingo_helper.bingo_points_current_group;
        pointsCurrentText.setText("" + (groupPointsCurrent + 1500));
        // Points are updated only when weekly rewards are not due.
        if (!MainActivity.bingo_helper.shouldGetWeeklyRewards())
            MainActivity.bingo_helper.updatePoints();
        groupRewardsDue = false;
        progressBar.setProgress(groupPointsCurrent + 1500);
        // Waits 600 ms, the same delay show uses, because getWidth returns 0 until the bar has
        // been laid out.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Places the marker at the fraction (groupPointsCurrent + 1500) / 1000 of the
                // bar's width, measured from the bar's left edge; a value of 400 puts it 40%
                // along.
                movingArea.setX(progressBar.getWidth() * ((float) (groupPointsCurrent + 1500) / 1000) + progressBar.getX());
            }
        }, 600);

        RewardsHelper.Reward reward = MainActivity.bingo_helper.bingo.reward;

        MainActivity.top_bar.updateLevel("complete_bingo");

        MainActivity.rewards_helper.saveRewards(Arrays.asList(reward));

        // A pack id of -100 shows the token icon. Any other id looks up that pack's cover name in
        // all_packs and turns it into a drawable id. The reward needs at least two pack entries.
        leftCardImage.setImageResource(reward.packs.get(0).first == -100
                ? R.drawable.ic_pb_token
                : Util.stringToResID(MainActivity.packs_helper.all_packs.get(reward.packs.get(0).first).cover));
        rightCardImage.setImageResource(reward.packs.get(1).first != -100
                ? Util.stringToResID(MainActivity.packs_helper.all_packs.get(reward.packs.get(1).first).cover)
                : R.drawable.ic_pb_token);
        leftCardCount.setText("x" + String.valueOf(reward.packs.get(0).last));
        rightCardCount.setText("x" + String.valueOf(reward.packs.get(1).last));
        coinsView.set(reward.coins + 1500);
    }

    private void startAnimations() {
        // The fades start at staggered times: left slot at 0 ms, right slot at 550 ms, coins at
        // 1100 ms and the points area at 1650 ms.
        Animations.fadeIn(leftCardImage, 400, 0);
        Animations.fadeIn(leftCardCount, 400, 0);
        Animations.fadeIn(rightCardImage, 400, 550);
        Animations.fadeIn(rightCardCount, 400, 550);
        Animations.fadeIn(coinsView, 400, 1100);
        Animations.fadeIn(pointsArea, 400, 1650);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                float progress;
                // The target is groupPointsCurrent + bingo.points + 3000, and progress is that
                // target divided by 1000, capped at 1. A target of 700 gives 0.7. A target of 1000
                // or more gives 1 and marks group rewards as due.
                if (groupPointsCurrent + MainActivity.bingo_helper.bingo.points + 3000 >= 1000)
                    progress = 1f;
                else
                    progress = (float) (groupPointsCurrent + MainActivity.bingo_helper.bingo.points + 3000) / 1000;
                groupRewardsDue = progress >= 1f;
                // The bar animates to the target without the cap. The text stops at 1000 once the
                // goal is reached, and the marker moves to the capped fraction of the bar's width.
                Animations.animateProgressBar(progressBar, groupPointsCurrent + 1500, groupPointsCurrent + MainActivity.bingo_helper.bingo.points + 3000, 1000, new DecelerateInterpolator());
                Animations.animateTextView(groupPointsCurrent + 1500, progress >= 1f ? 1000 : (groupPointsCurrent + MainActivity.bingo_helper.bingo.points + 3000), pointsCurrentText, 1000);
                ObjectAnimator animator = ObjectAnimator.ofFloat(movingArea, "x", progressBar.getWidth() * progress + progressBar.getX()).setDuration(1000);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.start();
            }
        }, 1100 + 550 + 550);
        // Tapping to close is turned on at 3200 ms, after the 1000 ms progress animation that
        // starts at 2200 ms has finished.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hide();
                    }
                });
            }
        }, 1100 + 550 + 550 + 1000);
    }

}
