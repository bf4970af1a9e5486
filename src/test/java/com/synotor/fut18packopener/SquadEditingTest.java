package com.synotor.fut18packopener;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.synotor.fut18packopener.customViews.CardWithPosition;
import com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SquadBuilderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.synotor.fut18packopener.AppDriver.*;
import static com.synotor.fut18packopener.SquadSteps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Card taps in the squad builder: a second tap on the same card cancels, a tap on an empty slot
 * moves the card, a tap on another card swaps them, DELETE empties a slot and frees the player for
 * the search, and RESTART empties the squad only once confirmed. Rosenborg cards: all links
 * between them are full, so only positions and empty neighbours lower chemistry.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class SquadEditingTest {

    static final String ST = "300191", CAM = "300138", LW = "300159";

    @Test
    public void cardsMoveSwapAndLeaveTheSquad() {
        // A fourth card is owned but never placed, so a later search finds it along with the freed
        // ST.
        own(ST, CAM, LW, "300123");
        startReturning();
        open(MainActivity.mainActivity.main_menu_center_fragment.squad_builder_box);
        SquadBuilderFragment sb = MainActivity.squad_builder_fragment;
        chooseFormation("4-4-2");
        List<CardWithPosition> slots = sb.cards_with_poss;
        fill(ST, CAM, LW);
        // ST in ST, CAM two steps from ST, LW one step from LM; 3 players of 11 give 37.
        assertArrayEquals(new int[]{37, 25}, bar());
        // Slot 1 holds CAM at ST (fit 1) with full links (level 3): 5 + 1.
        assertEquals(6, chem(slots.get(1)));

        press(slots.get(0).card);
        assertEquals(View.VISIBLE, sb.swap_button.getVisibility());
        assertEquals(View.VISIBLE, sb.delete_button.getVisibility());
        // A second tap on the selected card deselects it without moving it.
        press(slots.get(0).card);
        assertEquals(View.INVISIBLE, sb.swap_button.getVisibility());
        assertEquals(ST, slots.get(0).card.id);

        press(slots.get(0).card);
        // Tapping an empty slot moves the card there and leaves slot 0 empty, with baseId -1.
        press(slots.get(3).card);
        assertEquals("squad_builder", MainActivity.current_fragment);
        assertEquals(-1, slots.get(0).card.baseId);
        assertEquals(ST, slots.get(3).card.id);
        // The same three players keep the rating; only chemistry drops, since the ST is now off
        // position.
        assertArrayEquals(new int[]{37, 13}, bar());
        assertEquals(2, chem(slots.get(3)));

        press(slots.get(1).card);
        press(slots.get(2).card);
        // Tapping another card swaps the two cards.
        assertEquals(LW, slots.get(1).card.id);
        assertEquals(CAM, slots.get(2).card.id);
        assertArrayEquals(new int[]{37, 6}, bar());
        assertEquals(1, chem(slots.get(1)));

        press(slots.get(3).card);
        assertEquals(View.VISIBLE, sb.delete_button.getVisibility());
        press(sb.delete_button);
        assertEquals(-1, slots.get(3).card.baseId);
        assertArrayEquals(new int[]{26, 2}, bar());

        // The deleted player can be picked again; the two still in the squad cannot.
        press(slots.get(0).card);
        searchAllAndPick(ST);
        // The search finds the freed ST and the unplaced card, but not the CAM or LW still in the
        // squad.
        assertEquals(new HashSet<>(Arrays.asList(ST, "300123")), foundIds());
        assertArrayEquals(new int[]{37, 16}, bar());

        pressOption(R.id.row_1);
        // Declining the RESTART confirmation leaves the squad and bar as they were.
        press(dialog().getActionButton(DialogAction.NEGATIVE));
        assertEquals(ST, slots.get(0).card.id);
        assertArrayEquals(new int[]{37, 16}, bar());

        pressOption(R.id.row_1);
        press(dialog().getActionButton(DialogAction.POSITIVE));
        for (CardWithPosition c : slots) assertEquals(-1, c.card.baseId);
        // RESTART empties the cards but keeps the formation's slot labels.
        assertEquals("ST", slots.get(0).pos.position.getText().toString());
        assertArrayEquals(new int[]{0, 0}, bar());
        // Every player becomes pickable again.
        assertTrue(sb.base_ids.isEmpty());
    }

    static Set<String> foundIds() {
        Set<String> ids = new HashSet<>();
        for (HashMap<String, Object> p : SBFiltersFragment.filtered_players) ids.add(p.get("id").toString());
        return ids;
    }
}
