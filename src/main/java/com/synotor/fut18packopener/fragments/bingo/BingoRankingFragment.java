/*
 * Shows the bingo ranking screen: the player's current rank with a progress bar toward the next
 * rank, the next rank above it, the previous rank below it, and the rewards for each. All rank
 * data comes from MainActivity.bingo_helper. onCreateView calls setRanks before set, because set
 * and its three setters read current_rank and ranks. When weekly rewards are due and last week's
 * scores are loaded, it either resets the points and shows the invalid-submission dialog or shows
 * the group rewards dialog. Touch listeners handle the leaderboard tab, starting a bingo pack
 * opening, and an error button that opens the public-profile tutorial.
 */
package com.synotor.fut18packopener.fragments.bingo;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.customViews.widgets.RoundedButton;
import com.synotor.fut18packopener.fragments.PackOpenerFragment;
import com.synotor.fut18packopener.helpers.bingo.BingoRank;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.text.NumberFormat;

public class BingoRankingFragment extends Fragment {

    View rootView;
    PercentRelativeLayout rankingButton;
    PercentRelativeLayout leaderboardButton;
    PercentRelativeLayout playBingoButton;
    AutoResizeTextView rankingButtonText;
    AutoResizeTextView leaderboardButtonText;
    AutoResizeTextView errorButtonText;
    AutoResizeTextView pointsThisWeek;
    AutoResizeTextView timeRemaining;
    /**
     * Built once in initialize and shown by onCreateView when a weekly submission is judged
     * invalid.
     */
    public MaterialDialog invalid_submission_dialog;


    PercentRelativeLayout nextRankLine;
    PercentRelativeLayout nextRankMovingArea;
    PercentRelativeLayout nextRankArea;
    ImageView nextRankBadge;
    AutoResizeTextView nextRankRewardCoins;
    ImageView nextRankRewardCover;
    AutoResizeTextView nextRankRewardCount;
    AutoResizeTextView nextRankRewardSecondCount;


    PercentRelativeLayout currentRankArea;
    PercentRelativeLayout currentRankMovingArea;
    ImageView currentRankBadge;
    AutoResizeTextView currentRankName;
    AutoResizeTextView currentRankPercent;
    ProgressBar currentRankProgressBar;
    AutoResizeTextView currentRankRewardsTitle;
    AutoResizeTextView currentRankRewardCoins;
    ImageView currentRankRewardCover;
    AutoResizeTextView currentRankRewardCount;
    AutoResizeTextView currentRankRewardSecondCount;

    PercentRelativeLayout previousRankLine;
    ImageView previousRankBadge;

    RoundedButton errorButton;
    ImageView errorButtonIcon;
    String placeholderText = "blah";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the screenshot item does not
        // appear.
        setHasOptionsMenu(true);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view recreations, so initialize runs once;
        // onDestroyView detaches it so it can be returned here again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_bingo_ranking, container, false);
            initialize();
        }

        MainActivity.current_fragment = "bingo_ranking";
        MainActivity.mainActivity.getSupportActionBar().show();
        // While weekly rewards are due, the banner ad is hidden and its placeholder is shown in
        // its place instead of calling showAd.
        if (MainActivity.bingo_helper.shouldGetWeeklyRewards()) {
            MainActivity.banner_ad.setVisibility(View.INVISIBLE);
            MainActivity.banner_placeholder.setVisibility(View.VISIBLE);
        }
        else
            MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();

        // Ranks must be computed before set, because set reads current_rank and ranks.
        MainActivity.bingo_helper.setRanks();
        set();
        // Both conditions are needed: rewards are due, and last week's scores have been loaded.
        if (MainActivity.bingo_helper.shouldGetWeeklyRewards() && MainActivity.bingo_helper.is_loaded_previous_week_scores) {
            if (MainActivity.bingo_helper.isSubmissionInvalid()) {
                // Points are reset and ranks recomputed before set is called again, so the screen
                // shows the reset state behind the dialog.
                MainActivity.bingo_helper.resetPoints();
                MainActivity.bingo_helper.setRanks();
                set();
                invalid_submission_dialog.show();
            }
            else
                MainActivity.dialog_bingo_group_rewards.show(false, MainActivity.bingo_helper.current_rank.reward);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view must lose its old parent before it is returned again, because Android
        // throws IllegalStateException when a view that still has a parent is added to another.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.screenshot_only, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.screenshot) {
            // If the int stored under the encrypted "badge_id" key equals 162530, the screenshot
            // item opens bingo_helper.showLeaderboard. Any other value takes a screenshot, and so
            // does a missing key, which reads as 1.
            if (MainActivity.preferences.getInt(Util.encrypt("badge_id"), 1) == 162530)
                MainActivity.bingo_helper.showLeaderboard();
            else
                MainActivity.share_helper.takeScreenshot();
        }
        return super.onOptionsItemSelected(item);
    }

    public void initialize() {
        rankingButton = rootView.findViewById(R.id.ranking_button);
        leaderboardButton = rootView.findViewById(R.id.leaderboard_button);
        playBingoButton = rootView.findViewById(R.id.play_bingo_button);
        rankingButtonText = rootView.findViewById(R.id.ranking_button_text);
        leaderboardButtonText = rootView.findViewById(R.id.leaderboard_button_text);
        pointsThisWeek = rootView.findViewById(R.id.points_this_week);
        timeRemaining = rootView.findViewById(R.id.time_remaining);

        nextRankLine = rootView.findViewById(R.id.next_rank_line);
        nextRankMovingArea = rootView.findViewById(R.id.next_rank_moving_area);
        nextRankArea = rootView.findViewById(R.id.next_rank_area);
        nextRankBadge = rootView.findViewById(R.id.next_rank_badge);
        nextRankRewardCover = rootView.findViewById(R.id.next_rank_reward_1_cover);
        nextRankRewardCoins = rootView.findViewById(R.id.next_rank_reward_coins);
        nextRankRewardCount = rootView.findViewById(R.id.next_rank_reward_1_count);
        nextRankRewardSecondCount = rootView.findViewById(R.id.next_rank_reward_2_count);

        currentRankArea = rootView.findViewById(R.id.current_rank_area);
        currentRankMovingArea = rootView.findViewById(R.id.current_rank_moving_area);
        currentRankBadge = rootView.findViewById(R.id.current_rank_badge);
        currentRankRewardCover = rootView.findViewById(R.id.current_rank_reward_1_cover);
        currentRankName = rootView.findViewById(R.id.current_rank_name);
        currentRankPercent = rootView.findViewById(R.id.current_rank_percent);
        currentRankRewardsTitle = rootView.findViewById(R.id.current_rank_rewards_title);
        currentRankRewardCoins = rootView.findViewById(R.id.current_rank_reward_coins);
        currentRankRewardCount = rootView.findViewById(R.id.current_rank_reward_1_count);
        currentRankRewardSecondCount = rootView.findViewById(R.id.current_rank_reward_2_count);
        currentRankProgressBar = rootView.findViewById(R.id.current_rank_progress_bar);

        previousRankLine = rootView.findViewById(R.id.previous_rank_line);
        previousRankBadge = rootView.findViewById(R.id.previous_rank_badge);

        errorButton = rootView.findViewById(R.id.error_button);
        errorButtonText = rootView.findViewById(R.id.error_button_text);
        errorButtonIcon = rootView.findViewById(R.id.error_button_icon);

        rankingButton.setOnTouchListener(new ButtonOnTouchListener());
        leaderboardButton.setOnTouchListener(new ButtonOnTouchListener());
        playBingoButton.setOnTouchListener(new ButtonOnTouchListener());
        // The error button gets its own listener because it changes colors instead of alpha.
        errorButton.setOnTouchListener(new ErrorOnTouchListener());

        // Underlines the ranking tab label, the tab this fragment shows.
        rankingButtonText.setPaintFlags(rankingButtonText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The dialog can only be closed with its OK button, since touching outside it does not
        // cancel it.
        invalid_submission_dialog = new MaterialDialog.Builder(MainActivity.mainActivity)
                .title("INVALID SUBMISSION")
                .content("Your score submission was invalid, and therefore no rewards were given. Please, make sure to set the correct date and time on your device.")
                .neutralText("OK")
                .buttonsGravity(GravityEnum.CENTER)
                .theme(Theme.LIGHT)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .typeface(MainActivity.typeface, MainActivity.typeface)
                .build();
        invalid_submission_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        invalid_submission_dialog.getActionButton(DialogAction.NEUTRAL).setTextSize(18f);
    }

    public void set() {
        // The points shown are the stored weekly points plus 1500; a stored 0 shows as 1,500.
        pointsThisWeek.setText(NumberFormat.getIntegerInstance().format(MainActivity.bingo_helper.bingo_points_this_week + 1500));
        // While weekly rewards are due the countdown is fixed at "0 DAYS"; otherwise
        // Global.bingo_time_remaining, in seconds, is split into days, hours, minutes and seconds
        // and uppercased.
        timeRemaining.setText((MainActivity.bingo_helper.shouldGetWeeklyRewards() ? "0 DAYS" : Util.dhmsToString(Util.secondsToDHMS(Global.bingo_time_remaining)).toUpperCase()) + " UNTIL NEXT COMPETITION");
        // The error button only shows when the player's rank could not be determined.
        errorButton.setVisibility(MainActivity.bingo_helper.is_player_rank_unknown ? View.VISIBLE : View.GONE);
        setNextRank();
        setCurrentRank();
        setPreviousRank();
    }

    private class ErrorOnTouchListener implements View.OnTouchListener {

        /**
         * Set on ACTION_DOWN in the parent's coordinates, so the null checks below cover an UP or
         * MOVE that arrives without a DOWN first.
         */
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
                    // Event coordinates are relative to the view, so adding its left and top puts
                    // them in parent space; the tutorial only opens when the finger is released
                    // inside the button.
                    if (touchBounds != null && touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        MainActivity.dialog_bingo_public_profile_tutorial.show();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (touchBounds != null && touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        highlight();
                    else
                        unhighlight();
                    return true;
            }

            return false;
        }

        private void highlight() {
            // The highlighted state swaps the colors: a red background with black text and icon.
            // setColor takes the resource id, while the text and icon calls take resolved colors.
            errorButton.setColor(R.color.bingo_ranking_error_red);
            errorButtonText.setTextColor(Color.BLACK);
            errorButtonIcon.setColorFilter(Color.BLACK);
        }

        private void unhighlight() {
            errorButton.setColor(R.color.black);
            // The resting state is a black background with red text and icon.
            errorButtonText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.bingo_ranking_error_red));
            errorButtonIcon.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.bingo_ranking_error_red));
        }
    }

    private class ButtonOnTouchListener implements View.OnTouchListener {

        Rect touchBounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    v.setAlpha(0.5f);
                    return true;
                case MotionEvent.ACTION_UP:
                    v.setAlpha(1f);
                    // Releasing outside the button does nothing; releasing on the ranking tab also
                    // does nothing, since it is the screen already shown.
                    if (touchBounds != null && touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        if (v.getId() == R.id.leaderboard_button)
                            MainActivity.mainActivity.replaceFragment("bingo_leaderboard");
                        else if (v.getId() == R.id.play_bingo_button) {
                            // These three statics are set before the fragment is replaced, so the
                            // pack opener reads the bingo state, the pack stored under key -888,
                            // and permission to go back.
                            Global.state_pack_opener = Global.StatePackOpener.bingo;
                            PackOpenerFragment.pack = MainActivity.packs_helper.all_packs.get(-888);
                            PackOpenerFragment.can_go_back = true;
                            MainActivity.mainActivity.replaceFragment("pack_opener");
                        }
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // The button stays dimmed while the finger is inside it and returns to full
                    // opacity once the finger slides out.
                    if (touchBounds != null && touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        v.setAlpha(0.5f);
                    else
                        v.setAlpha(1f);
                    return true;
            }

            // Any action not handled above is not consumed.
            return false;
        }
    }

    private void setNextRank() {
        // Index 0 has no rank above it, so the next-rank area and its line are hidden and no
        // reward is read.
        if (MainActivity.bingo_helper.current_rank.index == 0) {
            nextRankLine.setVisibility(View.INVISIBLE);
            nextRankArea.setVisibility(View.INVISIBLE);
            return;
        }
        nextRankLine.setVisibility(View.VISIBLE);
        nextRankArea.setVisibility(View.VISIBLE);

        // Ranks are looked up by index, and a lower index is the rank above, so index - 1 is the
        // next rank to reach.
        final BingoRank rank = MainActivity.bingo_helper.ranks.get(MainActivity.bingo_helper.current_rank.index - 1);

        // Posted so that the heights are measured. The area starts at the bottom of the line and
        // slides up by the progress fraction of its own height. For example, a line height of 200,
        // an area height of 100 and a percent of 0.5 animate y from 200 to 150.
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                nextRankMovingArea.setY(nextRankLine.getHeight());
                float percent = getNextRankPercent();
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(nextRankMovingArea, "y", nextRankLine.getHeight() - nextRankMovingArea.getHeight() * percent).setDuration(1000);
                objectAnimator.setInterpolator(new DecelerateInterpolator());
                objectAnimator.start();
            }
        });

        nextRankBadge.setImageResource(rank.badge);
        // Reward coins are shown with the same +1500 offset as the points; 500 displays as 2,000.
        nextRankRewardCoins.setText(NumberFormat.getIntegerInstance().format(rank.reward.coins + 1500));
        // When packs_helper is null, the app is restarted. restartApp ends the process, so the lines
        // after this never run without packs_helper.
        if (MainActivity.packs_helper == null) {
            Util.restartApp(getActivity());
        }
        // The first pack's key is looked up in all_packs, and its cover name plus "_small" gives
        // the image resource. The reward needs at least two pack entries, since the line after
        // next reads the second entry's count.
        nextRankRewardCover.setImageResource(Util.stringToResID(MainActivity.packs_helper.all_packs.get(rank.reward.packs.get(0).first).cover + "_small"));
        nextRankRewardCount.setText("x" + String.valueOf(rank.reward.packs.get(0).last));
        nextRankRewardSecondCount.setText("x" + String.valueOf(rank.reward.packs.get(1).last));
    }

    private void setCurrentRank() {
        final BingoRank rank = MainActivity.bingo_helper.current_rank;
        currentRankBadge.setImageResource(rank.badge);
        currentRankName.setText(rank.name);
        // The three lowest indices show no percentile text; the others read like "10% OF ALL
        // PLAYERS".
        currentRankPercent.setText(rank.index < 3 ? "" : rank.percent + "% OF ALL PLAYERS");
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                // The marker is reset to the left edge each time before it animates.
                currentRankMovingArea.setX(0);
                float percent = getNextRankPercent();
                // The bar fills from 0 to percent * 1000, so a fraction of 0.5 targets 500. The
                // marker moves the same fraction of the bar's width over the same 1000 ms.
                Animations.animateProgressBar(currentRankProgressBar, 0, (int) (percent * 1000), 1000, new DecelerateInterpolator());
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(currentRankMovingArea, "x", currentRankProgressBar.getWidth() * percent).setDuration(1000);
                objectAnimator.setInterpolator(new DecelerateInterpolator());
                objectAnimator.start();
            }
        });
        currentRankRewardsTitle.setText(rank.name + " REWARDS");

        currentRankRewardCoins.setText(NumberFormat.getIntegerInstance().format(rank.reward.coins + 1500));
        // This uses the same cover lookup as the next rank and also needs two pack entries; unlike
        // setNextRank, there is no packs_helper null check here.
        currentRankRewardCover.setImageResource(Util.stringToResID(MainActivity.packs_helper.all_packs.get(rank.reward.packs.get(0).first).cover + "_small"));
        currentRankRewardCount.setText("x" + String.valueOf(rank.reward.packs.get(0).last));
        currentRankRewardSecondCount.setText("x" + String.valueOf(rank.reward.packs.get(1).last));
    }

    private void setPreviousRank() {
        // Index 14 is treated as the last rank, with nothing below it, so ranks.get(15) is never
        // requested.
        previousRankLine.setVisibility(MainActivity.bingo_helper.current_rank.index == 14 ? View.INVISIBLE : View.VISIBLE);
        previousRankBadge.setVisibility(MainActivity.bingo_helper.current_rank.index == 14 ? View.INVISIBLE : View.VISIBLE);
        if (MainActivity.bingo_helper.current_rank.index == 14)
            return;
        // index + 1 is the rank just below the current one.
        previousRankBadge.setImageResource(MainActivity.bingo_helper.ranks.get(MainActivity.bingo_helper.current_rank.index + 1).badge);
    }

    private float getNextRankPercent() {
        // At the top rank, progress counts as full, so the bar and the marker go to their ends.
        if (MainActivity.bingo_helper.current_rank.index == 0)
            return 1f;
        BingoRank rank1 = MainActivity.bingo_helper.current_rank;
        BingoRank rank2 = MainActivity.bingo_helper.ranks.get(MainActivity.bingo_helper.current_rank.index - 1);

        // Top ranks and small leaderboards use points; otherwise progress is measured by player percentile
        if (rank1.index == 1 || rank1.index == 2 ||
                ((MainActivity.bingo_helper.shouldGetWeeklyRewards() ? MainActivity.bingo_helper.previous_week_leaderboard_size : MainActivity.bingo_helper.this_week_leaderboard_size) < 200))
            return (float) (MainActivity.bingo_helper.bingo_points_this_week + 1500 - rank1.min_points) * 1f / (rank2.min_points - rank1.min_points);
        // Percentile branch: a current percent of 50, a next percent of 30 and my_percent of 40
        // give (50 - 40) / (50 - 30) = 0.5.
        return ((rank1.percent * 1f - MainActivity.bingo_helper.my_percent) * 1f) / (rank1.percent - rank2.percent);
    }
}
