/*
 * Shows the reward dialog for a bingo group, opened either from the pack opener or from the bingo
 * ranking screen, and runs a timed reveal animation. show saves the reward and fills in the views
 * through set. It then fades the dialog in and, 600 later, starts the animation chain: two flares
 * cross the dialog, the coins, packs and tokens rows fade in one after another, and the shine
 * strips sweep across. Only after that chain finishes does a tap on the dialog close it.
 * from_pack_opener, set in show, decides the badge and title, whether bingo points are reset, and
 * what hide refreshes afterwards.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.RewardsHelper;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.text.NumberFormat;
import java.util.Arrays;

public class DialogBingoGroupRewards extends LinearLayout {
    PercentRelativeLayout dialog;
    PercentRelativeLayout background;
    PercentRelativeLayout coins_area;
    PercentRelativeLayout packs_area;
    PercentRelativeLayout tokens_area;
    ImageView pack_cover;
    ImageView flare;
    ImageView flare_2;
    ImageView badge;
    ImageView coins_shine;
    ImageView packs_shine;
    ImageView tokens_shine;
    AutoResizeTextView title;
    AutoResizeTextView coins_count;
    AutoResizeTextView packs_count;
    AutoResizeTextView packs_name;
    AutoResizeTextView tokens_count;
    /**
     * Set in show; it tells set and hide which screen opened the dialog.
     */
    boolean from_pack_opener = false;
    public boolean is_visible = false;

    FrameLayout content_view = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);

    public DialogBingoGroupRewards(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.dialog_bingo_group_rewards, this);
        setTreeObserver();
        initialize();
    }

    public void initialize() {
        dialog = (PercentRelativeLayout) findViewById(R.id.dialog);
        background = (PercentRelativeLayout) findViewById(R.id.background);
        badge = (ImageView) findViewById(R.id.badge);
        title = (AutoResizeTextView) findViewById(R.id.title);
        flare = (ImageView) findViewById(R.id.flare);
        flare_2 = (ImageView) findViewById(R.id.flare_2);
        coins_area = (PercentRelativeLayout) findViewById(R.id.coins_area);
        packs_area = (PercentRelativeLayout) findViewById(R.id.packs_area);
        tokens_area = (PercentRelativeLayout) findViewById(R.id.tokens_area);
        coins_shine = (ImageView) findViewById(R.id.coins_shine);
        packs_shine = (ImageView) findViewById(R.id.packs_shine);
        tokens_shine = (ImageView) findViewById(R.id.tokens_shine);
        pack_cover = (ImageView) findViewById(R.id.pack_cover);
        coins_count = (AutoResizeTextView) findViewById(R.id.coins_count);
        packs_count = (AutoResizeTextView) findViewById(R.id.packs_count);
        packs_name = (AutoResizeTextView) findViewById(R.id.packs_name);
        tokens_count = (AutoResizeTextView) findViewById(R.id.tokens_count);
    }

    /**
     * Runs once, on the first global layout, when packs_shine has a measured size.
     */
    public void setTreeObserver() {
        final DialogBingoGroupRewards rewards = this;
        final ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // The listener removes itself so the margins below are applied only once.
                        rewards.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        rewards.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    packs_shine.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    // Negative side margins of half the height/width difference make a
                    // MATCH_PARENT strip as wide as it is tall: height 120, width 100 gives diff
                    // 20, margins -10 each side, width 120.
                    int diff = packs_shine.getHeight() - packs_shine.getWidth();
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                    );
                    lp.setMargins(-diff / 2, 0, -diff / 2, 0);
                    packs_shine.setLayoutParams(lp);
                    packs_shine.requestLayout();
                }
            });
        }
    }

    public void show(boolean from_pack_opener, RewardsHelper.Reward reward) {
        is_visible = true;
        // Must be stored before set(reward), which reads it.
        this.from_pack_opener = from_pack_opener;
        set(reward);
        Animations.showDialog(this, 300, 300);
        // The same 600 delay is used by hideViews, which set posts earlier, so the flares and
        // shines are reset to their start positions before startAnimations moves them.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimations();
            }
        }, 600);
    }

    public void hide() {
        Animations.hideDialog(this, 300, 300);
        // When opened from the ranking screen, ranks are recomputed and the ranking fragment, if
        // present, is redrawn; when opened from the pack opener, the pack opener's balls are
        // removed.
        if (!from_pack_opener) {
            MainActivity.bingo_helper.setRanks();
            if (MainActivity.mainActivity.bingo_ranking_fragment != null) {
                MainActivity.mainActivity.bingo_ranking_fragment.set();
            }
        } else {
            MainActivity.pack_opener_fragment.removeBalls();
        }
        is_visible = false;
    }

    private void hideViews() {
        // Clears any earlier click listener so the dialog cannot be dismissed until the reveal
        // finishes.
        dialog.setOnClickListener(null);
        for (View view : Arrays.asList(flare, flare_2, coins_area, packs_area, tokens_area)) {
            view.setAlpha(0f);
        }
        // Positions depend on measured widths and heights, so they are set after a delay rather
        // than immediately.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first flare starts left of the dialog and one flare-height down; the second
                // starts past the right edge and one flare-height up. Each shine starts one full
                // width to the left of its slot.
                flare.setX(-dialog.getWidth());
                flare.setY(flare.getHeight());
                flare_2.setX(dialog.getWidth() + 10);
                flare_2.setY(-flare.getHeight());
                coins_shine.setX(-coins_shine.getWidth());
                packs_shine.setX(-packs_shine.getWidth());
                tokens_shine.setX(-tokens_shine.getWidth());
            }
        }, 600);
    }

    private void set(RewardsHelper.Reward reward) {
        hideViews();
        // The reward is saved when the dialog opens, not when it is dismissed.
        MainActivity.rewards_helper.saveRewards(Arrays.asList(reward));
        if (!from_pack_opener) {
            // Bingo points are reset and the history updated only for rewards shown from the
            // ranking screen.
            MainActivity.bingo_helper.resetPoints();
            MainActivity.bingo_helper.updateHistory();
        }
        badge.setImageResource(from_pack_opener ? R.drawable.bingo_badge : MainActivity.bingo_helper.current_rank.badge);
        title.setText(from_pack_opener ? "BINGO GROUP" : MainActivity.bingo_helper.current_rank.name);
        // The shown coin total always adds 1500 to reward.coins, formatted with locale grouping:
        // 500 shows as "2,000" in an English locale.
        coins_count.setText(NumberFormat.getIntegerInstance().format(1500 + reward.coins));
        // packs.get(0) holds the pack key (first) and count (last); all_packs must contain that
        // key.
        pack_cover.setImageResource(Util.stringToResID(MainActivity.packs_helper.all_packs.get(reward.packs.get(0).first).cover));
        // Adds "S" to the name unless the count is exactly 1.
        packs_name.setText(MainActivity.packs_helper.all_packs.get(reward.packs.get(0).first).name + (reward.packs.get(0).last == 1 ? "" : "S"));
        packs_count.setText(reward.packs.get(0).last + "");
        // The tokens count comes from the second entry of reward.packs, so the reward needs at
        // least two entries.
        tokens_count.setText(reward.packs.get(1).last + "");
    }

    private void startAnimations() {
        flare.setAlpha(1f);
        flare_2.setAlpha(1f);
        // Each flare moves diagonally to the mirror of its start point over 1000, so the two cross
        // the dialog in opposite directions.
        ObjectAnimator flare_anim_1 = ObjectAnimator.ofFloat(flare, "x", dialog.getWidth()).setDuration(1000);
        ObjectAnimator flare_anim_2 = ObjectAnimator.ofFloat(flare, "y", -flare.getHeight()).setDuration(1000);
        ObjectAnimator flare_2_anim_1 = ObjectAnimator.ofFloat(flare_2, "x", -dialog.getWidth() + 10).setDuration(1000);
        ObjectAnimator flare_2_anim_2 = ObjectAnimator.ofFloat(flare_2, "y", flare.getHeight()).setDuration(1000);
        flare_anim_1.setInterpolator(new DecelerateInterpolator());
        flare_anim_2.setInterpolator(new DecelerateInterpolator());
        flare_2_anim_1.setInterpolator(new DecelerateInterpolator());
        flare_2_anim_2.setInterpolator(new DecelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(flare_anim_1, flare_anim_2, flare_2_anim_1, flare_2_anim_2);
        animatorSet.start();
        // Waits for the flares to finish (1000), then fades the rows in at offsets 0, 550 and
        // 1100, each taking 400.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animations.fadeIn(coins_area, 400, 0);
                Animations.fadeIn(packs_area, 400, 550);
                Animations.fadeIn(tokens_area, 400, 1100);
                // 1650 covers the last fade (delay 1100 plus 400) plus a short gap before the
                // click listener is set and the shines start.
                MainActivity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hide();
                            }
                        });
                        // Each shine moves from one width left of its slot to one width right of
                        // it over 1300.
                        ObjectAnimator coins_shine_anim = ObjectAnimator.ofFloat(coins_shine, "x", coins_shine.getWidth()).setDuration(1300);
                        ObjectAnimator packs_shine_anim = ObjectAnimator.ofFloat(packs_shine, "x", packs_shine.getWidth()).setDuration(1300);
                        ObjectAnimator tokens_shine_anim = ObjectAnimator.ofFloat(tokens_shine, "x", tokens_shine.getWidth()).setDuration(1300);
                        coins_shine_anim.setInterpolator(new DecelerateInterpolator());
                        packs_shine_anim.setInterpolator(new DecelerateInterpolator());
                        tokens_shine_anim.setInterpolator(new DecelerateInterpolator());
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(coins_shine_anim, packs_shine_anim, tokens_shine_anim);
                        animatorSet.start();
                    }
                }, 1650);
            }
        }, 1000);
    }
}
