/*
 * Shows the reward overlay for a finished squad-building challenge or challenge group on top of
 * the activity's content frame. show() attaches the view, blanks its parts with hideViews(), fills
 * them through set() from either the current challenge or the selected group, slides the dialog
 * in, and after 300 ms fades the parts in stages. Taps on the dialog are ignored until the last
 * fade ends at 2100 ms. A tap then slides the dialog out, detaches it, refreshes the coin display
 * and opens a screen chosen by whether set() stored a reward pack.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.Coins;
import com.synotor.fut18packopener.customViews.MarqueeBadge;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.fragments.sbc.SBCFragment;
import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCGroup;
import com.synotor.fut18packopener.helpers.sbc.SBCHelper;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

public class DialogSBCRewards extends LinearLayout {

    PercentRelativeLayout dialogLayout, rewardsArea, completedBand;
    public ImageView inner_badge, outer_badge, reward_card_image;
    public MarqueeBadge marquee_badge;
    public Coins reward_coins;
    public AutoResizeTextView sbc_name, reward_card_text;
    /**
     * Resolved from the static activity when the instance is built, so the activity must already
     * exist before this view is inflated.
     */
    FrameLayout contentFrame = MainActivity.mainActivity.findViewById(android.R.id.content);

    /**
     * Written only by set(): the challenge's pack, or null for a group or a challenge with no
     * pack; hide() reads it to pick the next screen.
     */
    private SBCRewardPack reward_pack;

    public DialogSBCRewards(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dialog_sbc_rewards, this);
        initialize();
    }

    public void initialize() {
        dialogLayout = findViewById(R.id.dialog);
        rewardsArea = findViewById(R.id.rewards_area);
        completedBand = findViewById(R.id.completed_band);
        inner_badge = findViewById(R.id.inner_badge);
        outer_badge = findViewById(R.id.outer_badge);
        marquee_badge = findViewById(R.id.marquee_badge);
        sbc_name = findViewById(R.id.sbc_name);
        reward_coins = findViewById(R.id.reward_coins);
        reward_card_text = findViewById(R.id.reward_card_text);
        reward_card_image = findViewById(R.id.reward_card_image);

        reward_coins.value.setTextColor(Color.WHITE);

        // A clickable root consumes touches, so taps on the overlay do not reach views underneath
        // it.
        this.setClickable(true);
        dialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turning clickability off first stops repeated taps from starting another exit
                // while the 300 ms slide-out runs.
                dialogLayout.setClickable(false);
                hide();
            }
        });
    }

    public void show() {
        Global.state_pack_opener = Global.StatePackOpener.sbc;
        // Kept unclickable until startAnimations() turns it back on, so the dialog cannot be
        // dismissed mid-animation.
        dialogLayout.setClickable(false);
        // Adding a view that already has a parent throws, so a repeated show() reuses the attached
        // instance.
        if (this.getParent() == null) contentFrame.addView(this);
        // Parts must be at alpha 0 before the slide starts, because the staged fade-in animates
        // each one from 0 to 1.
        hideViews();
        set();
        dialogLayout.startAnimation(Animations.inFromBottomAnimation(300));
        // The 300 ms delay equals the slide-in duration, so fading begins once the dialog is in
        // place.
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
                // Detaching waits for the 300 ms slide-out; the parent check lets a late or second
                // run do nothing.
                if (DialogSBCRewards.this.getParent() != null) ((ViewGroup) DialogSBCRewards.this.getParent()).removeView(DialogSBCRewards.this);
                MainActivity.top_bar.updateCoins(MainActivity.sbc_helper.reward_coins + 1500);
                // No stored pack returns to the pack opener; with a pack, the live or regular
                // challenge list opens and a toast notes where the packs went.
                if (reward_pack == null) MainActivity.mainActivity.replaceFragment("pack_opener");
                else {
                    MainActivity.mainActivity.replaceFragment(SBCFragment.is_live_sbc ? "sbcs_live" : "sbcs");
                    MainActivity.showToast("Reward packs saved to MY PACKS", Toast.LENGTH_LONG);
                }
            }
        }, 300);
    }

    /**
     * The marquee is also made invisible here; set() may show it again for live challenges.
     */
    private void hideViews() {
        marquee_badge.setVisibility(INVISIBLE);
        sbc_name.setAlpha(0);
        completedBand.setAlpha(0);
        outer_badge.setAlpha(0);
        inner_badge.setAlpha(0);
        marquee_badge.setAlpha(0);
        rewardsArea.setAlpha(0);
    }

    private void set() {
        // "sbc" means a single challenge is open; any other fragment takes the group branch, which
        // reads the category and group indices selected in SBCHelper.
        if (MainActivity.current_fragment.equals("sbc")) {
            SBC sbc = MainActivity.sbc_fragment.sbc;
            sbc_name.setText(sbc.name);
            // Live challenges clear both badges. Ids of 200000 and up show the marquee, filled
            // only when a saved entry exists under "live_sbc_" plus the id; lower ids put the
            // inner badge image in the outer slot.
            if (SBCFragment.is_live_sbc) {
                outer_badge.setImageDrawable(null);
                inner_badge.setImageDrawable(null);
                marquee_badge.setVisibility(INVISIBLE);
                if (sbc.id >= 200000) {
                    marquee_badge.setVisibility(VISIBLE);
                    if (MainActivity.sbc_helper.saved_live_sbcs.get("live_sbc_" + sbc.id) != null) marquee_badge.set(MainActivity.sbc_helper.saved_live_sbcs.get("live_sbc_" + sbc.id));
                } else outer_badge.setImageResource(Util.stringToResID(sbc.inner_badge_name));
            } else {
                outer_badge.setImageResource(R.drawable.sbc_outer_badge);
                inner_badge.setImageResource(Util.stringToResID(sbc.inner_badge_name));
            }
            // Shown coins are the base reward plus mod, e.g. 500 + 100 shows 600.
            reward_coins.set(sbc.reward_coins + sbc.mod);
            reward_pack = sbc.reward_pack;
            if (sbc.reward_pack != null) {
                // Pack id -1 shows the token icon; any other id looks up that pack's cover name
                // with "_small" appended. The count reads like "3X" for num 3.
                reward_card_image.setImageResource(sbc.reward_pack.id == -1 ? R.drawable.ic_pb_token : Util.stringToResID(MainActivity.packs_helper.all_packs.get(sbc.reward_pack.id).cover + "_small"));
                reward_card_text.setText(sbc.reward_pack.num + "X");
            } else {
                reward_card_image.setImageResource(Util.stringToResID(sbc.reward_card_name + "_small"));
                reward_card_text.setText("1X");
            }
        } else {
            SBCGroup group = MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index).sbc_groups.get(SBCHelper.selected_sbc_group_index);
            sbc_name.setText(group.name);
            outer_badge.setImageResource(Util.stringToResID(group.badge_name));
            inner_badge.setImageDrawable(null);
            marquee_badge.setVisibility(INVISIBLE);
            reward_coins.set(group.reward_coins + group.mod);
            reward_card_image.setImageResource(Util.stringToResID(group.reward_card_name + "_small"));
            reward_card_text.setText("1X");
            // Clearing the pack makes hide() return to the pack opener after a group reward.
            reward_pack = null;
        }
    }

    /**
     * Fades are staggered: name and badges run 0–700 ms, the band 700–1400 ms and the rewards
     * 1400–2100 ms. Clicks come back at 2100 ms, when the last fade ends.
     */
    private void startAnimations() {
        sbc_name.animate().alpha(1).setStartDelay(0).setDuration(700).start();

        outer_badge.animate().alpha(1).setStartDelay(0).setDuration(700).start();
        inner_badge.animate().alpha(1).setStartDelay(0).setDuration(700).start();
        marquee_badge.animate().alpha(1).setStartDelay(0).setDuration(700).start();

        completedBand.animate().alpha(1).setStartDelay(700).setDuration(700).start();

        rewardsArea.animate().alpha(1).setStartDelay(1400).setDuration(700).start();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialogLayout.setClickable(true);
            }
        }, 2100);
    }
}
