package com.synotor.fut18packopener.helpers;

import com.synotor.fut18packopener.customViews.CardWithPosition;

import java.util.Arrays;
import java.util.List;

/**
 * Works out how well a card's player fits the slot it sits in, for ChemistryHelper.
 */
public class PositionsHelper {

    /**
     * Chains of related positions, in the order a position change card walks them. Slot and player
     * on the same chain score by their distance on it; different chains do not fit at all. The
     * chains follow the squad builder filters (SBFiltersFragment.positions_map), which search
     * "CF/ST" for a ST slot, "LM/LW" for a LW slot, "LW" for a LF slot, and so on.
     */
    private static final List<List<String>> chains = Arrays.asList(
            Arrays.asList("ST", "CF", "CAM", "CM", "CDM"),
            Arrays.asList("LF", "LW", "LM"),
            Arrays.asList("RF", "RW", "RM"),
            Arrays.asList("LWB", "LB"),
            Arrays.asList("RWB", "RB"),
            Arrays.asList("CB"),
            Arrays.asList("GK"));

    /**
     * Sets card.position_chem (3 in position, 2 one step away, 1 two steps away, 0 otherwise; the
     * values ChemistryHelper's tables take) and colours the slot's label to match. An empty slot
     * gets 0 and a neutral label.
     */
    public void updatePositionDisplay(CardWithPosition c) {
        Object player_position = c.card.player.get("position");
        // A player map that is empty or has no position scores 0 without reaching getPositionChem.
        if (c.card.player.isEmpty() || player_position == null) {
            c.card.position_chem = 0;
            c.pos.clear();
            return;
        }
        c.card.position_chem = getPositionChem(player_position.toString(), c.card.position_id);
        c.pos.set(c.card.position_chem);
    }

    private int getPositionChem(String player_position, String slot_position) {
        // A position outside every chain scores 0. No position is on two chains, so the first
        // chain holding both decides.
        for (List<String> chain : chains) {
            int player_index = chain.indexOf(player_position);
            int slot_index = chain.indexOf(slot_position);
            if (player_index >= 0 && slot_index >= 0) {
                // CAM player in a ST slot: |2 - 0| = 2, so 3 - 2 = 1. CDM in a ST slot: 3 - 4 =
                // -1, clamped to 0.
                return Math.max(0, 3 - Math.abs(player_index - slot_index));
            }
        }
        return 0;
    }
}
