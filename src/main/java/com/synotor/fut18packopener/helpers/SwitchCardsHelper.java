/*
 * Implements tap-to-select card editing on three squad screens: squad builder, SBC and pack
 * battles. Each listener sorts a tap into four cases: an empty slot with nothing selected opens
 * the filter screen to pick a player; a filled slot with nothing selected becomes the blinking
 * selection and shows swap and delete buttons; tapping the selection again cancels it; tapping
 * another slot moves the selected player there if it is empty or swaps the two, then recomputes
 * chemistry. The selection flag is static and shared, while the selected card belongs to each
 * helper instance.
 */
package com.synotor.fut18packopener.helpers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.fragments.packBattles.PackBattlesFiltersFragment;

import java.util.HashMap;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static com.synotor.fut18packopener.MainActivity.chemistry_helper;
import static com.synotor.fut18packopener.MainActivity.clicked_card;
import static com.synotor.fut18packopener.MainActivity.mainActivity;
import static com.synotor.fut18packopener.MainActivity.pack_battles_squad_builder_fragment;
import static com.synotor.fut18packopener.MainActivity.sbc_fragment;
import static com.synotor.fut18packopener.MainActivity.squad_builder_fragment;
import static com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment.setClickedCardPosition;
import static com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment.setPositionIcon;

public class SwitchCardsHelper {

    /**
     * Static, so a selection started through one helper instance is seen by every listener; only
     * startBlinking and stopBlinking change it.
     */
    public static boolean is_card_blinking = false;

    /**
     * stopBlinking leaves this field set, so it still points at the last selected view after a
     * move.
     */
    public CardSmall blinking_card;

    public class CardOnClickListenerSB implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Written to MainActivity's static field before branching, so the filter helpers
            // called below run after it is set.
            clicked_card = (CardSmall) v;
            // A baseId of -1 is treated as an empty slot.
            if (!is_card_blinking && clicked_card.baseId==-1) {
                setClickedCardPosition();
                setPositionIcon();
                mainActivity.replaceFragment("sb_filters");
            } else if (!is_card_blinking && clicked_card.baseId!=-1) {
                blinking_card = clicked_card;
                startBlinking();
                squad_builder_fragment.swap_button.setVisibility(VISIBLE);
                squad_builder_fragment.delete_button.setVisibility(VISIBLE);
            } else if (blinking_card==clicked_card) {
                squad_builder_fragment.swap_button.setVisibility(INVISIBLE);
                squad_builder_fragment.delete_button.setVisibility(INVISIBLE);
                stopBlinking();
            } else {
                squad_builder_fragment.swap_button.setVisibility(INVISIBLE);
                squad_builder_fragment.delete_button.setVisibility(INVISIBLE);
                stopBlinking();
                if (clicked_card.baseId==-1) {
                    // The player is read from blinking_card before clear runs; reversing these two
                    // calls would move an emptied player.
                    clicked_card.set(blinking_card.player);
                    blinking_card.clear();
                } else switchTwoCards(blinking_card, clicked_card);
                // Chemistry is recomputed after moves and swaps, not when a selection is only
                // started or cancelled.
                chemistry_helper.update(squad_builder_fragment.cards_with_poss, squad_builder_fragment.links_area);
            }
        }
    }

    public class CardOnClickListenerSBC implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            clicked_card = (CardSmall) v;
            if (!is_card_blinking && clicked_card.baseId==-1) {
                setClickedCardPosition();
                setPositionIcon();
                mainActivity.replaceFragment("sb_filters");
            } else if (!is_card_blinking && clicked_card.baseId!=-1) {
                blinking_card = clicked_card;
                startBlinking();
                sbc_fragment.swap_button.setVisibility(VISIBLE);
                sbc_fragment.delete_button.setVisibility(VISIBLE);
            } else if (blinking_card==clicked_card) {
                sbc_fragment.swap_button.setVisibility(INVISIBLE);
                sbc_fragment.delete_button.setVisibility(INVISIBLE);
                stopBlinking();
            } else {
                sbc_fragment.swap_button.setVisibility(INVISIBLE);
                sbc_fragment.delete_button.setVisibility(INVISIBLE);
                stopBlinking();
                if (clicked_card.baseId==-1) {
                    clicked_card.set(blinking_card.player);
                    blinking_card.clear();
                } else switchTwoCards(blinking_card, clicked_card);
                chemistry_helper.update(sbc_fragment.cards_with_poss, sbc_fragment.links_area);
                // SBC also re-evaluates its challenge conditions after each move or swap.
                sbc_fragment.updateConditions();
            }
        }
    }

    public class CardOnClickListenerPackBattles implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            clicked_card = (CardSmall) v;
            if (!is_card_blinking && clicked_card.baseId==-1) {
                PackBattlesFiltersFragment.setClickedCardPosition();
                mainActivity.replaceFragment("pack_battles_filters");
            } else if (!is_card_blinking) {
                blinking_card = clicked_card;
                startBlinking();
                pack_battles_squad_builder_fragment.swap_button.setVisibility(VISIBLE);
                pack_battles_squad_builder_fragment.delete_button.setVisibility(VISIBLE);
                // The finish button is hidden while a card is selected and comes back on
                // deselection or move only when the squad isReady.
                pack_battles_squad_builder_fragment.finish_button.setVisibility(INVISIBLE);
            } else if (blinking_card==clicked_card) {
                pack_battles_squad_builder_fragment.swap_button.setVisibility(INVISIBLE);
                pack_battles_squad_builder_fragment.delete_button.setVisibility(INVISIBLE);
                if (pack_battles_squad_builder_fragment.isReady) pack_battles_squad_builder_fragment.finish_button.setVisibility(VISIBLE);
                stopBlinking();
            } else {
                pack_battles_squad_builder_fragment.swap_button.setVisibility(INVISIBLE);
                pack_battles_squad_builder_fragment.delete_button.setVisibility(INVISIBLE);
                if (pack_battles_squad_builder_fragment.isReady) pack_battles_squad_builder_fragment.finish_button.setVisibility(VISIBLE);
                stopBlinking();
                if (clicked_card.baseId==-1) {
                    clicked_card.set(blinking_card.player);
                    blinking_card.clear();
                } else switchTwoCards(blinking_card, clicked_card);
                chemistry_helper.update(pack_battles_squad_builder_fragment.cards_with_poss, pack_battles_squad_builder_fragment.links_area);
            }
        }
    }

    private void startBlinking() {
        // Set before the animation starts so the next tap is handled as a target or a cancel.
        is_card_blinking = true;
        Animation fadeOutFadeIn = AnimationUtils.loadAnimation(mainActivity, R.anim.fade_out_fade_in);
        blinking_card.startAnimation(fadeOutFadeIn);
    }

    public void stopBlinking() {
        is_card_blinking = false;
        if (blinking_card!=null) {
            blinking_card.clearAnimation();
            // Alpha is reset to 1 so the card is fully opaque however the fade animation ended.
            blinking_card.setAlpha(1f);
        }
    }

    /**
     * c0's map is held in a temporary because c0.set replaces it before c1 can receive it.
     */
    private void switchTwoCards(CardSmall c0, CardSmall c1) {
        HashMap<String, Object> c0_player = c0.player;
        c0.set(c1.player);
        c1.set(c0_player);
    }
}
