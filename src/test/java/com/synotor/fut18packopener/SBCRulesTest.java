package com.synotor.fut18packopener;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.synotor.fut18packopener.fragments.sbc.SBCFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;

import static com.synotor.fut18packopener.AppDriver.press;
import static com.synotor.fut18packopener.AppDriver.screen;
import static com.synotor.fut18packopener.SBCTest.back;
import static com.synotor.fut18packopener.SBCTest.closeRewards;
import static com.synotor.fut18packopener.SBCTest.fillSlot;
import static com.synotor.fut18packopener.SBCTest.openSbc;
import static com.synotor.fut18packopener.SBCTest.pressRow;
import static com.synotor.fut18packopener.SBCTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The SBC screen's refusals: two cards of one player, a condition not met (with each condition's
 * progress), an SBC already completed; and a partial squad kept when leaving.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class SBCRulesTest {

    /**
     * Each id appears in my_ids and is seeded there with 1.
     */
    static final String RONALDO = "20801", DE_GEA = "193080", LEGEND = "301257";

    @Test
    public void refusalsAndPartialSquad() {
        HashMap<String, Integer> my_ids = new HashMap<>();
        for (String id : Arrays.asList(RONALDO, DE_GEA, LEGEND)) my_ids.put(id, 1);
        AppDriver.prefs().putString(Util.encrypt("my_ids"), new Gson().toJson(my_ids)).commit();
        // Only these three cards are owned, so each slot can be filled only from them.
        MainActivity activity = AppDriver.startReturning();
        press(activity.main_menu_center_fragment.sbc_box);
        press(screen().getView().findViewById(R.id.synotor));

        // Hazard's Rating (four 90+ cards, "4-4-2"). A swap left without a pick lets Ronaldo be
        // picked again into another slot: four 90+ cards, but two of one player.
        openSbc(9, "Hazard's Rating");
        SBCFragment sbc = MainActivity.sbc_fragment;
        fillSlot(0, RONALDO);
        fillSlot(2, LEGEND);
        fillSlot(10, DE_GEA);
        // A swap that is left with back keeps Ronaldo in slot 0, yet Ronaldo can still be picked
        // into slot 1.
        press(sbc.cards_with_poss.get(0).card);
        press(sbc.swap_button);
        assertEquals("sb_filters", MainActivity.current_fragment);
        back();
        fillSlot(1, RONALDO);
        MaterialDialog refused = submit();
        assertEquals("You cannot use multiple cards of one player in the same squad", refused.getContentView().getText().toString());
        press(refused.getActionButton(DialogAction.NEUTRAL));
        // The refused submit takes no copy of Ronaldo.
        assertEquals(1, (int) DatabaseHelper.my_ids.get(RONALDO));
        // Two backs return to the groups screen, which openSbc asserts.
        back();
        back();

        // Man Utd Player of the Year (Ronaldo and De Gea, "4-3-3 (4)"). Back keeps a partial squad.
        int group = openSbc(17, "Man Utd Player of the Year");
        fillSlot(0, RONALDO);
        // Leaving and reopening shows whether the one filled slot survives.
        back();
        back();
        openSbc(17, "Man Utd Player of the Year");
        // sbc is the fragment captured at the first openSbc, so this relies on MainActivity
        // reusing the same fragment.
        assertEquals(RONALDO, sbc.cards_with_poss.get(0).card.id);

        // Two players, but the legend in place of De Gea.
        fillSlot(1, LEGEND);
        refused = submit();
        assertEquals("Please complete all SBC conditions", refused.getContentView().getText().toString());
        press(refused.getActionButton(DialogAction.NEUTRAL));
        RecyclerView conditions = sbc.conditions.findViewById(R.id.recycler_view);
        // The number in brackets is the current count. The legend counts as a player but not as De
        // Gea: 1, 0, 2.
        assertEquals("Cristiano Ronaldo cards: Exactly 1 (1)", conditionText(conditions, 0));
        assertEquals("De Gea cards: Exactly 1 (0)", conditionText(conditions, 1));
        assertEquals("Number of Players: Exactly 2 (2)", conditionText(conditions, 2));
        // Closes the conditions panel so the slots can be pressed again.
        press(sbc.conditions.clickable_area);

        // The legend deleted, De Gea in goal: submitted, and then refused as completed.
        press(sbc.cards_with_poss.get(1).card);
        // Slot 1 is emptied, and De Gea goes into slot 10, the last slot.
        press(sbc.delete_button);
        fillSlot(10, DE_GEA);
        press(submit().getActionButton(DialogAction.POSITIVE));
        closeRewards();
        assertEquals("sbcs", MainActivity.current_fragment);
        // Ronaldo drops from 1 to 0. The legend was deleted before submitting, so it keeps its 1.
        assertEquals(0, (int) DatabaseHelper.my_ids.get(RONALDO));
        assertEquals(1, (int) DatabaseHelper.my_ids.get(LEGEND));
        // The reward adds one pack with id 6.
        assertEquals(1, (int) MainActivity.packs_helper.my_pack_ids.get(6));
        // group is the row index that openSbc returned. It locates this SBC's row on the sbcs
        // screen.
        int position = MainActivity.sbc_helper.sbc_categories.get(0).sbc_groups.get(group).sbcs.indexOf(sbc.sbc);
        pressRow(position);
        // A completed SBC does not open. A dialog answers instead and the screen stays on sbcs.
        assertEquals("sbcs", MainActivity.current_fragment);
        MaterialDialog completed = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(completed.isShowing());
        assertEquals("You have already completed this SBC", completed.getContentView().getText().toString());
    }

    /** The condition's row of the panel, scrolled into view. */
    static String conditionText(RecyclerView conditions, int position) {
        // A row only has a view holder once it is laid out. Without the scroll and idle,
        // findViewHolderForAdapterPosition can return null.
        conditions.scrollToPosition(position);
        AppDriver.idle();
        return ((TextView) conditions.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.condition_text)).getText().toString();
    }
}
