/*
 * Computes squad chemistry from the cards placed on a pitch layout. update redraws the links and
 * position display of every card before any chemistry is summed. It then totals per-card chemistry
 * from each card's position_chem and links_chem fields. The total is capped at 100 and shown on
 * the rating bar. Unless a saved draft or saved squad is open, the total is also stored in the
 * static team_chemistry of the fragment that matches Global.state_filtering.
 */
package com.synotor.fut18packopener.helpers;

import android.support.percent.PercentFrameLayout;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.customViews.CardWithPosition;
import com.synotor.fut18packopener.fragments.packBattles.PackBattlesSquadBuilderFragment;
import com.synotor.fut18packopener.fragments.sbc.SBCFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SquadBuilderFragment;

import java.util.List;

public class ChemistryHelper {

    public void update(List<CardWithPosition> players, PercentFrameLayout layout) {
        for (CardWithPosition player : players) {
            MainActivity.draw_links_helper.drawLinks(player, layout);
            MainActivity.positions_helper.updatePositionDisplay(player);
        }
        findTeamChemistry(players);
    }

    private void findTeamChemistry(List<CardWithPosition> players) {
        int team_chemistry = 0;
        for (CardWithPosition player : players) {
            team_chemistry += findChemistry(player);
        }
        // Caps the sum: for example, a sum of 104 becomes 100.
        team_chemistry = team_chemistry <= 100 ? team_chemistry : 100;
        MainActivity.rating_chemistry_bar.setChemistry(team_chemistry);
        // Saved draft and saved squad screens only display the value, so no fragment field is
        // written for them.
        if (!MainActivity.current_fragment.equals("saved_draft") &&
                !MainActivity.current_fragment.equals("saved_squad")) {
            if (Global.state_filtering == Global.StateFiltering.sbc) {
                SBCFragment.team_chemistry = team_chemistry;
            } else if (Global.state_filtering == Global.StateFiltering.squadBuilder) {
                SquadBuilderFragment.team_chemistry = team_chemistry;
            } else if (Global.state_filtering == Global.StateFiltering.packBattles) {
                team_chemistry = team_chemistry - 1500;
                PackBattlesSquadBuilderFragment.team_chemistry = team_chemistry;
            }
        }
    }

    private int findChemistry(CardWithPosition player) {
        int chemistry = 0;
        // An empty slot, marked by baseId -1, adds 0 and its CHEM label is left unchanged.
        if (!(player.card.baseId == -1)) {
            // Link chemistry is bucketed to 0–3 and read together with position_chem in the tables
            // below. Any position_chem of 3 or more uses the last table.
            int links_chem = getIntLinksChem(player.card.links_chem);
            switch (player.card.position_chem) {
                case 0:
                    switch (links_chem) {
                        case 0:
                            chemistry = 0;
                            break;
                        case 1:
                            chemistry = 1;
                            break;
                        default:
                            chemistry = 2;
                    }
                    break;
                case 1:
                    switch (links_chem) {
                        case 0:
                            chemistry = 1;
                            break;
                        case 1:
                            chemistry = 3;
                            break;
                        default:
                            chemistry = 5;
                    }
                    break;
                case 2:
                    switch (links_chem) {
                        case 0:
                            chemistry = 2;
                            break;
                        case 1:
                            chemistry = 5;
                            break;
                        case 2:
                            chemistry = 8;
                            break;
                        default:
                            chemistry = 9;
                    }
                    break;
                default:
                    switch (links_chem) {
                        case 0:
                            chemistry = 3;
                            break;
                        case 1:
                            chemistry = 6;
                            break;
                        case 2:
                            chemistry = 9;
                            break;
                        default:
                            chemistry = 10;
                    }
            }
            // Every filled slot gains one point unless it already has 10, so filled slots score 1
            // to 10. Example: position_chem 2 with links_chem 1.2 gives bucket 2, table value 8,
            // and a final 9.
            if (chemistry <= 9)
                chemistry++;
            player.card.chemistry.setText("CHEM: " + chemistry);
        }
        return chemistry;
    }

    /**
     * Buckets: below 0.3 is 0, from 0.3 up to but not including 1 is 1, from 1 through 1.6
     * inclusive is 2, and above 1.6 is 3. Example: 1.6 gives 2 and 1.61 gives 3. For position_chem
     * 0 or 1, buckets 2 and 3 score the same.
     */
    private int getIntLinksChem(double links_chem) {
        if (links_chem < 0.3)
            return 0;
        else if (links_chem >= 0.3 && links_chem < 1)
            return 1;
        else if (links_chem >= 1 && links_chem <= 1.6)
            return 2;
        return 3;
    }

}
