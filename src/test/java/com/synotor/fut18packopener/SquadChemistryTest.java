package com.synotor.fut18packopener;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.synotor.fut18packopener.customViews.CardWithPosition;
import com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SquadBuilderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static com.synotor.fut18packopener.AppDriver.*;
import static com.synotor.fut18packopener.SquadSteps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * Chemistry and rating of a known squad in 4-4-2, worked out by hand from the rules: a player's
 * chemistry comes from how well he fits his slot (3 in position, 2 and 1 one and two steps away on
 * a line of related positions, 0 off it) and the average of his links (3 club and nation, 2 club
 * or league and nation, 0 nothing), plus one point, at most 10 each and 100 for the team.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class SquadChemistryTest {

    // Rosenborg (same club and nation) in ST ST LM CM CM RM LB CB CB RB GK order, with Castro (CM) at RM and
    // Aubameyang (ST, Castro's club, another nation) at RB; Skarsvik (RW) and Lundvang (RB) replace them later.
    static final String[] SQUAD = {"300191", "300138", "300159", "300123", "300089", "167431", "300002", "300026",
            "300047", "188567", "300001"};
    /**
     * Owned in addition to the squad, so the swap searches can find them.
     */
    static final String RW = "300227", RB = "300077";

    @Test
    public void chemistryFollowsPositionFitAndLinks() {
        // copyOf pads the array to 13 with nulls, and the two extra cards fill the last places.
        String[] owned = java.util.Arrays.copyOf(SQUAD, 13);
        owned[11] = RW;
        owned[12] = RB;
        own(owned);
        startReturning();
        open(MainActivity.mainActivity.main_menu_center_fragment.squad_builder_box);
        SquadBuilderFragment sb = MainActivity.squad_builder_fragment;
        chooseFormation("4-4-2");
        fill(SQUAD);
        List<CardWithPosition> slots = sb.cards_with_poss;

        // Slot 1: CAM at ST (fit 1), links 3,3,0 (level 3) -> 5+1. Slot 4: CDM at CM (fit 2), links 3,3,0,3 -> 9+1.
        // Slot 5: Castro off position, links 0,0,2 = 0.67 (level 1) -> 1+1. Slot 9: links 2,0 = 1.0 (level 2) -> 2+1.
        int[] expected = {10, 6, 10, 10, 10, 2, 10, 10, 10, 3, 10};
        for (int i = 0; i < 11; i++) assertEquals("slot " + i, expected[i], chem(slots.get(i)));
        // 893 over 11 is 81.18; 0.82 twice and 6.82 above it add 0.77.
        assertArrayEquals(new int[]{81, 91}, bar());
        // Pill colour follows fit: ST in ST is 3, LW at LM is 2, CAM at ST is 1, and Castro (CM)
        // at RM is 0.
        assertEquals(fitColour(3), pillColour(slots.get(0)));
        assertEquals(fitColour(2), pillColour(slots.get(2)));
        assertEquals(fitColour(1), pillColour(slots.get(1)));
        assertEquals(fitColour(0), pillColour(slots.get(5)));

        // SWAP on a card opens the search for its slot; the pick takes the card's place.
        swapFor(sb, 5, RW);
        assertEquals("RM/RW", SBFiltersFragment.position_field.getText().toString());
        swapFor(sb, 9, RB);
        // Ten players at 10 and one at 6 make 106, shown as 100.
        assertEquals(10, chem(slots.get(5)));
        assertArrayEquals(new int[]{80, 100}, bar());

        // The ST and the LB swap places: both are off position now, at 2+1 each.
        press(slots.get(0).card);
        press(slots.get(6).card);
        assertEquals(3, chem(slots.get(0)));
        assertEquals(3, chem(slots.get(6)));
        // 106 less 7 for each of the two swapped players gives 92; ratings are unchanged.
        assertArrayEquals(new int[]{80, 92}, bar());
    }

    static void swapFor(SquadBuilderFragment sb, int slot, String id) {
        press(sb.cards_with_poss.get(slot).card);
        // SWAP appears only once a card is selected.
        assertEquals(View.VISIBLE, sb.swap_button.getVisibility());
        press(sb.swap_button);
        press(SBFiltersFragment.search_button);
        int position = -1;
        for (int i = 0; i < SBFiltersFragment.filtered_players.size(); i++)
            if (SBFiltersFragment.filtered_players.get(i).get("id").equals(id)) position = i;
        pressRow(position);
        assertEquals(id, sb.cards_with_poss.get(slot).card.id);
    }

    static int pillColour(CardWithPosition c) {
        // The position pill is a GradientDrawable, and its fill colour shows the fit.
        return ((GradientDrawable) c.pos.position.getBackground()).getColor().getDefaultColor();
    }

    static int fitColour(int fit) {
        int[] colours = {R.color.classes_position_fit_0, R.color.classes_position_fit_1, R.color.classes_position_fit_2,
                R.color.classes_position_fit_3};
        // The array index is the fit, 0 to 3.
        return MainActivity.mainActivity.getResources().getColor(colours[fit]);
    }
}
