/*
 * Shows an animated head-to-head summary of two pack-battle squads, a left side and a right side,
 * as an overlay on the activity's content frame. show() stores each side's stats, uses
 * findBestPlayerDiff to give a bonus to the side with the higher-rated best player, and computes
 * the totals. It then resets every view with hideViews, slides the dialog in, and hands over to
 * startAnimations, which runs a timed sequence of about thirty seconds on one Handler and sets
 * result to "win", "lose" or "draw" from the left side's view. Only when that sequence ends are
 * the screenshot and background listeners attached; a background tap then opens the rewards dialog
 * through showRewards. hide() slides the dialog out and detaches it 300 ms later unless show ran
 * again in between.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.customViews.Stars;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DialogPackBattlesSummary extends LinearLayout {

    /**
     * Root content view of the activity; show adds this dialog to it and hide's delayed step
     * removes it from whatever parent it has.
     */
    FrameLayout contentFrame;

    PercentRelativeLayout dialogLayout;
    ImageView drawBadge;
    ImageView screenshotButton;

    /**
     * Container of the section titles; hideViews makes each of its children transparent, and
     * startAnimations fades them back in one by one.
     */
    PercentRelativeLayout titles;

    ImageView badgeLeft, winnerBadgeLeft;
    AutoResizeTextView nameLeft, chemistryLeft, ratingLeft, leaguesLeft, scoreLeft, nationsLeft, bestCardScoreLeft;
    ProgressBar chemistryProgressLeft, scoreCircleBackgroundLeft, scoreCircleLeft;
    Stars ratingStarsLeft;
    CardSmall bestCardLeft;
    /**
     * Starts as all five league slots (set in initialize), then setLeagues replaces it with the
     * subset that fits the league count. hideViews clears only the slots in the list current at
     * that moment.
     */
    List<ImageView> leftLeagueBadges = new ArrayList<>();

    ImageView badgeRight, winnerBadgeRight;
    AutoResizeTextView nameRight, chemistryRight, ratingRight, leaguesRight, scoreRight, nationsRight, bestCardScoreRight;
    ProgressBar chemistryProgressRight, scoreCircleBackgroundRight, scoreCircleRight;
    Stars ratingStarsRight;
    CardSmall bestCardRight;
    List<ImageView> rightLeagueBadges = new ArrayList<>();

    AutoResizeTextView titleBest, titleCard, titleChemistry, titleChemistryTeam, titleRating, titleRatingTeam, titleLeagues, titleScore, titleNations;

    /**
     * Schedules every delayed step of startAnimations; hide posts its removal on a separate
     * Handler.
     */
    Handler handler = new Handler();
    /**
     * Makes show ignore calls while the dialog is up, and tells hide's delayed removal whether the
     * dialog was reopened in the meantime.
     */
    public boolean is_visible = false;

    /**
     * Outcome for the left side, set near the end of startAnimations and passed with the left
     * score to the rewards helper in showRewards.
     */
    String result = "";

    /**
     * These starting numbers are replaced by show; leftBonus is derived there from the best-player
     * rating difference.
     */
    int leftBonus = 0, leftChemistry = 90, leftRating = 82;
    HashMap<String, Object> leftPlayer;
    /**
     * Raw HashSet defaults; show replaces them with the caller's sets, whose sizes count leagues
     * and nations.
     */
    Set<Integer> leftLeagues = new HashSet(Arrays.asList(13, 20, 60)),
            leftNations = new HashSet(Arrays.asList(1, 2, 3, 4, 5, 6));
    int leftTotal = 0;
    int rightBonus = 0, rightChemistry = 90, rightRating = 82;
    HashMap<String, Object> rightPlayer;
    Set<Integer> rightLeagues = new HashSet(Arrays.asList(13, 20, 60)),
            rightNations = new HashSet(Arrays.asList(1, 2, 3, 4, 5, 6));
    int rightTotal = 0;

    /**
     * Inflates the layout into this view and takes the content frame from the static
     * MainActivity.mainActivity, so that activity must exist before this constructor runs.
     */
    public DialogPackBattlesSummary(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dialog_pack_battles_summary, this);
        contentFrame = MainActivity.mainActivity.findViewById(android.R.id.content);
        initialize();
    }

    /**
     * Looks up every child view once; both league badge lists start with all five slots in order 0
     * to 4.
     */
    public void initialize() {
        dialogLayout = findViewById(R.id.dialog);
        drawBadge = findViewById(R.id.draw_badge);
        screenshotButton = findViewById(R.id.screenshot_button);

        titles = findViewById(R.id.titles);

        badgeLeft = findViewById(R.id.badge_left);
        winnerBadgeLeft = findViewById(R.id.winner_badge_left);
        nameLeft = findViewById(R.id.name_left);
        chemistryLeft = findViewById(R.id.chemistry_left);
        ratingLeft = findViewById(R.id.rating_left);
        leaguesLeft = findViewById(R.id.leagues_left);
        scoreLeft = findViewById(R.id.score_left);
        nationsLeft = findViewById(R.id.nations_left);
        chemistryProgressLeft = findViewById(R.id.chemistry_progress_left);
        scoreCircleBackgroundLeft = findViewById(R.id.score_circle_background_left);
        scoreCircleLeft = findViewById(R.id.score_circle_left);
        ratingStarsLeft = findViewById(R.id.rating_stars_left);
        leftLeagueBadges = Arrays.asList(
                (ImageView) findViewById(R.id.league_0_left),
                (ImageView) findViewById(R.id.league_1_left),
                (ImageView) findViewById(R.id.league_2_left),
                (ImageView) findViewById(R.id.league_3_left),
                (ImageView) findViewById(R.id.league_4_left));
        bestCardScoreLeft = findViewById(R.id.best_card_score_left);
        bestCardLeft = findViewById(R.id.best_card_left);

        badgeRight = findViewById(R.id.badge_right);
        winnerBadgeRight = findViewById(R.id.winner_badge_right);
        nameRight = findViewById(R.id.name_right);
        chemistryRight = findViewById(R.id.chemistry_right);
        ratingRight = findViewById(R.id.rating_right);
        leaguesRight = findViewById(R.id.leagues_right);
        scoreRight = findViewById(R.id.score_right);
        nationsRight = findViewById(R.id.nations_right);
        chemistryProgressRight = findViewById(R.id.chemistry_progress_right);
        scoreCircleBackgroundRight = findViewById(R.id.score_circle_background_right);
        scoreCircleRight = findViewById(R.id.score_circle_right);
        ratingStarsRight = findViewById(R.id.rating_stars_right);
        rightLeagueBadges = Arrays.asList(
                (ImageView) findViewById(R.id.league_0_right),
                (ImageView) findViewById(R.id.league_1_right),
                (ImageView) findViewById(R.id.league_2_right),
                (ImageView) findViewById(R.id.league_3_right),
                (ImageView) findViewById(R.id.league_4_right));
        bestCardScoreRight = findViewById(R.id.best_card_score_right);
        bestCardRight = findViewById(R.id.best_card_right);

        titleBest = findViewById(R.id.title_best);
        titleCard = findViewById(R.id.title_card);
        titleChemistry = findViewById(R.id.title_chemistry);
        titleChemistryTeam = findViewById(R.id.title_chemistry_team);
        titleRating = findViewById(R.id.title_rating);
        titleRatingTeam = findViewById(R.id.title_rating_team);
        titleLeagues = findViewById(R.id.title_leagues);
        titleScore = findViewById(R.id.title_score);
        titleNations = findViewById(R.id.title_nations);
    }

    /**
     * Entry point: the caller supplies both sides' badge, name, best player map, chemistry,
     * rating, league set and nation set; the whole reveal then runs on its own with no further
     * calls.
     */
    public void show(Drawable leftBadge, String leftName, HashMap<String, Object> leftPlayer, int leftChemistry, int leftRating, Set<Integer> leftLeagues, Set<Integer> leftNations,
                     Drawable rightBadge, String rightName, HashMap<String, Object> rightPlayer, int rightChemistry, int rightRating, Set<Integer> rightLeagues, Set<Integer> rightNations) {
        // A call while the dialog is already visible does nothing, so the stats cannot change in
        // the middle of the animation.
        if (!is_visible) {
            is_visible = true;
            // Listeners are removed so the dialog cannot be tapped through or screenshotted until
            // startAnimations attaches them again at the end.
            dialogLayout.setOnClickListener(null);
            screenshotButton.setOnTouchListener(null);
            // Resets the shared rewards dialog's play-again state before this battle's rewards can
            // be shown.
            MainActivity.dialog_rewards_long.state = DialogRewardsLong.StatePlayAgain.none;
            badgeLeft.setImageDrawable(leftBadge);
            nameLeft.setText(leftName.toUpperCase());
            this.leftPlayer = leftPlayer;
            this.leftChemistry = leftChemistry;
            this.leftRating = leftRating;
            this.leftLeagues = leftLeagues;
            this.leftNations = leftNations;
            badgeRight.setImageDrawable(rightBadge);
            nameRight.setText(rightName.toUpperCase());
            this.rightPlayer = rightPlayer;
            this.rightChemistry = rightChemistry;
            this.rightRating = rightRating;
            this.rightLeagues = rightLeagues;
            this.rightNations = rightNations;
            // Needs leftPlayer and rightPlayer to be stored first, because findBestPlayerDiff
            // reads those fields.
            int diff = findBestPlayerDiff();
            // Half the rating gap, rounded up, goes to the side whose best player rates higher: a
            // diff of 5 gives leftBonus ceil(2.5) = 3, a diff of -4 gives rightBonus 2, and 0
            // gives neither side a bonus.
            leftBonus = diff > 0 ? (int) Math.ceil(diff / 2d) : 0;
            rightBonus = diff < 0 ? (int) Math.ceil(-diff / 2d) : 0;
            // Total is chemistry plus rating plus the number of distinct leagues plus the bonus,
            // e.g. 90 + 82 + 3 + 3 = 178.
            leftTotal = leftChemistry + leftRating + leftLeagues.size() + leftBonus;
            rightTotal = rightChemistry + rightRating + rightLeagues.size() + rightBonus;
            // Runs after the bonuses are computed, because hideViews writes the bonus values into
            // their text views.
            hideViews();
            // When show follows hide within 300 ms, hide's delayed step sees is_visible true and
            // keeps the view attached, so adding it again is skipped here.
            if (getParent() == null) {
                contentFrame.addView(this);
            }
            startAnimation(Animations.inFromBottomAnimation(300));
            // The timed sequence starts only once the 300 ms slide-in has finished.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAnimations();
                }
            }, 300);
        }
    }

    /**
     * The view stays attached for the 300 ms slide-out and is removed afterwards.
     */
    public void hide() {
        startAnimation(Animations.outToBottomAnimation(300));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!is_visible && getParent() != null) {
                    ((ViewGroup) getParent()).removeView(DialogPackBattlesSummary.this);
                }
            }
        }, 300);
        // Cleared at once rather than in the delayed step, so a show call during the slide-out
        // sets it back to true and the removal is skipped.
        is_visible = false;
    }

    /**
     * Puts the dialog into its starting state: every animated view transparent, counters at "0",
     * progress bars at 0 and stars hidden. The bonus texts get their final values right away,
     * because they are only faded in, never counted up.
     */
    private void hideViews() {
        drawBadge.setAlpha(0f);
        screenshotButton.setAlpha(0f);
        badgeLeft.setAlpha(0f);
        nameLeft.setAlpha(0f);
        bestCardScoreLeft.setAlpha(0f);
        bestCardLeft.setAlpha(0f);
        chemistryLeft.setAlpha(0f);
        chemistryProgressLeft.setAlpha(0f);
        ratingLeft.setAlpha(0f);
        ratingStarsLeft.setAlpha(0f);
        leaguesLeft.setAlpha(0f);
        for (ImageView badge : leftLeagueBadges) {
            badge.setImageDrawable(null);
            badge.setAlpha(0f);
        }
        scoreLeft.setAlpha(0f);
        scoreCircleBackgroundLeft.setAlpha(0f);
        scoreCircleLeft.setAlpha(0f);
        nationsLeft.setAlpha(0f);
        winnerBadgeLeft.setAlpha(0f);
        badgeRight.setAlpha(0f);
        nameRight.setAlpha(0f);
        bestCardScoreRight.setAlpha(0f);
        bestCardRight.setAlpha(0f);
        chemistryRight.setAlpha(0f);
        chemistryProgressRight.setAlpha(0f);
        ratingRight.setAlpha(0f);
        ratingStarsRight.setAlpha(0f);
        leaguesRight.setAlpha(0f);
        for (ImageView badge : rightLeagueBadges) {
            badge.setImageDrawable(null);
            badge.setAlpha(0f);
        }
        scoreRight.setAlpha(0f);
        scoreCircleBackgroundRight.setAlpha(0f);
        scoreCircleRight.setAlpha(0f);
        nationsRight.setAlpha(0f);
        winnerBadgeRight.setAlpha(0f);
        for (int i = 0; i < titles.getChildCount(); i++) {
            View v = titles.getChildAt(i);
            v.setAlpha(0f);
        }
        bestCardScoreLeft.setText(leftBonus + "");
        chemistryLeft.setText("0");
        ratingLeft.setText("0");
        leaguesLeft.setText("0");
        scoreLeft.setText("0");
        nationsLeft.setText("0");
        chemistryProgressLeft.setProgress(0);
        ratingStarsLeft.hideStars();
        scoreCircleLeft.setProgress(0);
        bestCardScoreRight.setText(rightBonus + "");
        chemistryRight.setText("0");
        ratingRight.setText("0");
        leaguesRight.setText("0");
        scoreRight.setText("0");
        nationsRight.setText("0");
        chemistryProgressRight.setProgress(0);
        ratingStarsRight.hideStars();
        scoreCircleRight.setProgress(0);
    }

    /**
     * Timeline in ms after the slide-in, with d = 1000: names at 0, card section at 1000, bonus at
     * 4000, chemistry at 5000, rating at 10000, leagues at 15000, score at 20000 and nations at
     * 25000 on a tie. In each section both sides fade in together; the left count starts 1000
     * later and the right count 3000 later, so the right side's 2000 count begins when the left
     * one ends.
     */
    private void startAnimations() {
        // The stars get their target ratings before they are faded in and animated at 11000 and
        // 13000.
        ratingStarsLeft.set(leftRating);
        ratingStarsRight.set(rightRating);
        // Chooses and fills the league badge slots before the league runnables read
        // leftLeagueBadges and rightLeagueBadges.
        setLeagues();
        int d = 1000;
        Animations.fadeIn(badgeLeft, d, 0);
        Animations.fadeIn(nameLeft, d, 0);
        Animations.fadeIn(badgeRight, d, 0);
        Animations.fadeIn(nameRight, d, 0);
        Animations.fadeIn(titleBest, d, d);
        Animations.fadeIn(titleCard, d, d);
        // The best cards take 1000 to 4000 through their own staged fades, and bonus scores appear
        // at 4000, right after the card ratings.
        animateBestCard(bestCardLeft, leftPlayer);
        animateBestCard(bestCardRight, rightPlayer);
        Animations.fadeIn(bestCardScoreLeft, d, 4000);
        Animations.fadeIn(bestCardScoreRight, d, 4000);
        Animations.fadeIn(titleChemistry, d, 5000);
        Animations.fadeIn(titleChemistryTeam, d, 5000);
        Animations.fadeIn(chemistryLeft, d, 5000);
        Animations.fadeIn(chemistryProgressLeft, d, 5000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animations.animateTextView(0, leftChemistry, chemistryLeft, 2 * d);
                Animations.animateProgressBar(chemistryProgressLeft, 0, leftChemistry, 2 * d, new DecelerateInterpolator());
            }
        }, 6000);
        Animations.fadeIn(chemistryRight, d, 5000);
        Animations.fadeIn(chemistryProgressRight, d, 5000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animations.animateTextView(0, rightChemistry, chemistryRight, 2 * d);
                Animations.animateProgressBar(chemistryProgressRight, 0, rightChemistry, 2 * d, new DecelerateInterpolator());
            }
        }, 8000);
        Animations.fadeIn(titleRating, d, 10000);
        Animations.fadeIn(titleRatingTeam, d, 10000);
        Animations.fadeIn(ratingLeft, d, 10000);
        Animations.fadeIn(ratingStarsLeft, d, 10000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animations.animateTextView(0, leftRating, ratingLeft, 2 * d);
                ratingStarsLeft.animate(2 * d);
            }
        }, 11000);
        Animations.fadeIn(ratingRight, d, 10000);
        Animations.fadeIn(ratingStarsRight, d, 10000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animations.animateTextView(0, rightRating, ratingRight, 2 * d);
                ratingStarsRight.animate(2 * d);
            }
        }, 13000);
        Animations.fadeIn(titleLeagues, d, 15000);
        Animations.fadeIn(leaguesLeft, d, 15000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateTextViewLinear(0, leftLeagues.size(), leaguesLeft, 2 * d);
                // Spreads the badge fades evenly over the 2000 count: with three badges DELAY is
                // 666, so they fade for 666 each, starting at 0, 666 and 1332. Integer division
                // rounds down.
                int DELAY = 2 * d / leftLeagueBadges.size();
                for (int i = 0; i < leftLeagueBadges.size(); i++) {
                    final int I = i;
                    Animations.fadeIn(leftLeagueBadges.get(i), DELAY, I * DELAY);
                }
            }
        }, 16000);
        Animations.fadeIn(leaguesRight, d, 15000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateTextViewLinear(0, rightLeagues.size(), leaguesRight, 2 * d);
                int DELAY = 2 * d / rightLeagueBadges.size();
                for (int i = 0; i < rightLeagueBadges.size(); i++) {
                    final int I = i;
                    Animations.fadeIn(rightLeagueBadges.get(i), DELAY, I * DELAY);
                }
            }
        }, 18000);
        Animations.fadeIn(titleScore, d, 20000);
        Animations.fadeIn(scoreLeft, d, 20000);
        Animations.fadeIn(scoreCircleBackgroundLeft, d, 20000);
        Animations.fadeIn(scoreCircleLeft, d, 20000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animations.animateTextView(0, leftTotal, scoreLeft, 2 * d);
                Animations.animateProgressBar(scoreCircleLeft, 0, leftTotal, 2 * d, new DecelerateInterpolator());
            }
        }, 21000);
        Animations.fadeIn(scoreRight, d, 20000);
        Animations.fadeIn(scoreCircleBackgroundRight, d, 20000);
        Animations.fadeIn(scoreCircleRight, d, 20000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animations.animateTextView(0, rightTotal, scoreRight, 2 * d);
                Animations.animateProgressBar(scoreCircleRight, 0, rightTotal, 2 * d, new DecelerateInterpolator());
            }
        }, 23000);
        // Equal totals are decided by how many distinct nations each side has, with an extra
        // nations section; equal nation counts end in a draw.
        if (leftTotal == rightTotal) {
            Animations.fadeIn(titleNations, d, 25000);
            Animations.fadeIn(nationsLeft, d, 25000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animations.animateTextView(0, leftNations.size(), nationsLeft, 2 * d);
                }
            }, 26000);
            Animations.fadeIn(nationsRight, d, 25000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animations.animateTextView(0, rightNations.size(), nationsRight, 2 * d);
                }
            }, 28000);
            // The result badge appears at 30500, just after the right nations count ends at 30000.
            if (leftNations.size() == rightNations.size()) {
                Animations.fadeIn(drawBadge, d, 30500);
                result = "draw";
            } else if (leftNations.size() > rightNations.size()) {
                Animations.fadeIn(winnerBadgeLeft, d, 30500);
                result = "win";
            } else {
                Animations.fadeIn(winnerBadgeRight, d, 30500);
                result = "lose";
            }
            Animations.fadeIn(screenshotButton, d, 30500);
            // Listeners are attached at 31500, when the 1000 ms fade of the result badge and
            // screenshot button has finished.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    screenshotButton.setOnTouchListener(new ScreenshotOnTouchListener());
                    dialogLayout.setOnClickListener(new BackgroundOnClickListener());
                }
            }, 31500);
        } else {
            // Without a tie, the result badge fades in at 25500, just after the right score count
            // ends at 25000, and the listeners follow 1000 later.
            if (leftTotal > rightTotal) {
                Animations.fadeIn(winnerBadgeLeft, d, 5500 + 20000);
                result = "win";
            } else {
                Animations.fadeIn(winnerBadgeRight, d, 5500 + 20000);
                result = "lose";
            }
            Animations.fadeIn(screenshotButton, d, 5500 + 20000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    screenshotButton.setOnTouchListener(new ScreenshotOnTouchListener());
                    dialogLayout.setOnClickListener(new BackgroundOnClickListener());
                }
            }, 6500 + 20000);
        }
    }

    /**
     * Computes the same value as leftTotal and passes it with result to the rewards helper; the
     * rewards dialog's menu button reads "CLOSE".
     */
    private void showRewards() {
        int score = leftChemistry + leftRating + leftLeagues.size() + leftBonus;
        MainActivity.dialog_rewards_long.menu_text.setText("CLOSE");
        MainActivity.dialog_rewards_long.show(MainActivity.rewards_helper.getPackBattlesRewards(result, score));
    }

    /**
     * Chooses badge slots by league count so that the badges are laid out to suit that count: 1
     * uses slot 0; 2 uses slots 2 and 3; 3 uses 1, 0 and 4; any other count uses 1 to 4. Each
     * chosen slot then gets the drawable named "league_small_" plus the league id.
     */
    private void setLeagues() {
        switch (leftLeagues.size()) {
            case 1: {
                leftLeagueBadges = Arrays.asList(
                        (ImageView) findViewById(R.id.league_0_left));
            }
            break;
            case 2: {
                leftLeagueBadges = Arrays.asList(
                        (ImageView) findViewById(R.id.league_2_left),
                        (ImageView) findViewById(R.id.league_3_left));
            }
            break;
            case 3: {
                leftLeagueBadges = Arrays.asList(
                        (ImageView) findViewById(R.id.league_1_left),
                        (ImageView) findViewById(R.id.league_0_left),
                        (ImageView) findViewById(R.id.league_4_left));
            }
            break;
            default: {
                leftLeagueBadges = Arrays.asList(
                        (ImageView) findViewById(R.id.league_1_left),
                        (ImageView) findViewById(R.id.league_2_left),
                        (ImageView) findViewById(R.id.league_3_left),
                        (ImageView) findViewById(R.id.league_4_left));
            }
            break;
        }
        // Ids are taken in HashSet iteration order, not sorted. With more than four leagues only
        // the first four are drawn, and with none the loop is skipped, so the four default slots
        // keep no image.
        List<Integer> ll = new ArrayList<>(leftLeagues);
        if (!ll.isEmpty()) {
            for (int i = 0; i < leftLeagueBadges.size(); i++) {
                leftLeagueBadges.get(i).setImageResource(Util.stringToResID("league_small_" + ll.get(i)));
            }
        }
        switch (rightLeagues.size()) {
            case 1: {
                rightLeagueBadges = Arrays.asList(
                        (ImageView) findViewById(R.id.league_0_right));
            }
            break;
            case 2: {
                rightLeagueBadges = Arrays.asList(
                        (ImageView) findViewById(R.id.league_2_right),
                        (ImageView) findViewById(R.id.league_3_right));
            }
            break;
            case 3: {
                rightLeagueBadges = Arrays.asList(
                        (ImageView) findViewById(R.id.league_1_right),
                        (ImageView) findViewById(R.id.league_0_right),
                        (ImageView) findViewById(R.id.league_4_right));
            }
            break;
            default: {
                rightLeagueBadges = Arrays.asList(
                        (ImageView) findViewById(R.id.league_1_right),
                        (ImageView) findViewById(R.id.league_2_right),
                        (ImageView) findViewById(R.id.league_3_right),
                        (ImageView) findViewById(R.id.league_4_right));
            }
            break;
        }
        List<Integer> rl = new ArrayList<>(rightLeagues);
        if (!rl.isEmpty())
            for (int i = 0; i < rightLeagueBadges.size(); i++) {
                rightLeagueBadges.get(i).setImageResource(Util.stringToResID("league_small_" + Util.toInt(rl.get(i))));
            }
    }

    /**
     * Returns the left best player's rating minus the right one's, e.g. 88 against 85 gives 3.
     * Each map needs "color", "baseId" and "rating" entries; a missing "color" throws a
     * NullPointerException at toString.
     */
    public int findBestPlayerDiff() {
        HashMap<String, Object> p1, p2;
        p1 = leftPlayer;
        p2 = rightPlayer;
        String color_first_player = p1.get("color").toString();
        String color_second_player = p2.get("color").toString();
        int baseId1 = Util.toInt(p1.get("baseId"));
        int baseId2 = Util.toInt(p2.get("baseId"));
        // Looks up each player by baseId in the updates helper's otw_players map; an entry there
        // overrides the rating only for cards whose color is "otw" or "marquee".
        HashMap<String, Object> otw_player1 = MainActivity.updates_helper.otw_players.get(baseId1);
        HashMap<String, Object> otw_player2 = MainActivity.updates_helper.otw_players.get(baseId2);
        int rating1 = Util.toInt(otw_player1 != null && (color_first_player.equals("otw") || color_first_player.equals("marquee")) ?
                otw_player1.get("rating") : p1.get("rating"));
        int rating2 = Util.toInt(otw_player2 != null && (color_second_player.equals("otw") || color_second_player.equals("marquee")) ?
                otw_player2.get("rating") : p2.get("rating"));
        return rating1 - rating2;
    }

    /**
     * Counts a TextView up with linear timing, so for league counts each step takes the same time
     * and matches the evenly spaced badge fades. Values are formatted as whole numbers with
     * NumberFormat's integer instance.
     */
    private void animateTextViewLinear(int initialValue, int finalValue, final TextView textview, int duration) {
        final ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setObjectValues(initialValue, finalValue);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textview.setText(NumberFormat.getIntegerInstance().format(((Integer) animation.getAnimatedValue()).intValue()));
            }
        });
        valueAnimator.start();
    }

    /**
     * Fills the card from the player map, hides its parts, and reveals it in stages: the card
     * frame at 1000, face, position, club, nation and name at 2000, and rating at 3000. The card
     * itself was made transparent in hideViews.
     */
    private void animateBestCard(CardSmall card, HashMap<String, Object> player) {
        int d = 1000;
        card.set(player);
        card.face.setAlpha(0f);
        card.rating.setAlpha(0f);
        card.position.setAlpha(0f);
        card.club.setAlpha(0f);
        card.nation.setAlpha(0f);
        card.name.setAlpha(0f);
        Animations.fadeIn(card, d, d);
        Animations.fadeIn(card.face, d, 2 * d);
        Animations.fadeIn(card.position, d, 2 * d);
        Animations.fadeIn(card.club, d, 2 * d);
        Animations.fadeIn(card.nation, d, 2 * d);
        Animations.fadeIn(card.name, d, 2 * d);
        Animations.fadeIn(card.rating, d, 3 * d);
    }

    /**
     * Gives the screenshot button a pressed look with alpha 0.5 and takes a screenshot only if the
     * finger is lifted inside the button.
     */
    private class ScreenshotOnTouchListener implements OnTouchListener {
        Rect bounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // Bounds are stored in parent coordinates, so the touch point, which is
                    // relative to the view, has its left and top offsets added before the bounds
                    // check.
                    bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    screenshotButton.setAlpha(0.5f);
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    screenshotButton.setAlpha(1f);
                    if (bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        MainActivity.share_helper.takeScreenshot();
                    }
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        screenshotButton.setAlpha(0.5f);
                    } else {
                        screenshotButton.setAlpha(1f);
                    }
                    return true;
                }
            }
            // Actions other than down, up and move, such as cancel, are not handled here and leave
            // the alpha as it was.
            return false;
        }
    }

    /**
     * A tap on the dialog background, possible only after the sequence ends, opens the rewards.
     */
    private class BackgroundOnClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Stops repeated taps from opening the rewards again. Android's setOnClickListener
            // makes a view clickable again, so the next time the listener is attached at the end
            // of the sequence, taps work again.
            dialogLayout.setClickable(false);
            showRewards();
        }
    }

}
