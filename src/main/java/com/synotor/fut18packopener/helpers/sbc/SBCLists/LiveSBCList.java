/*
 * Builds the fixed catalogue of seven live SBC entries, each pairing a list of SBCCondition
 * requirements with a reward, either an SBCRewardPack or an SBCRewardQuery. set() points the
 * conditions field at a fresh list, fills it for one entry, passes it to the SBC constructor and
 * appends that SBC to liveSbcs, then repeats for the next entry. At the end the list is reversed
 * in place and returned, so callers see entry 80006 first and 80000 last.
 */
package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveSBCList {

    /**
     * Holds the entries that set() builds; the returned list is this same object, so any change a
     * caller makes to the result is also seen here.
     */
    List<SBC> liveSbcs = new ArrayList<>();

    /**
     * Working reference that is pointed at a new list before each entry; the previous list stays
     * with the SBC it was passed to.
     */
    List<SBCCondition> conditions = new ArrayList<>();

    public List<SBC> set() {
        // Starting a new list keeps this entry's conditions out of the lists already handed to
        // earlier SBC objects.
        conditions = new ArrayList<>();
        // Each condition gives a type, a comparison of "min" or "exactly", a qualifier string
        // (empty here) and a number, as in at least 5 leagues, which matches this entry's
        // description text.
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The first four entries take an SBCRewardPack built from two integers as their reward;
        // the last three use SBCRewardQuery instead.
        liveSbcs.add(new SBC(80000, "HYBRID", "Exchange a hybrid squad with 5 Leagues and 5 Nations to earn 5,000 coins and 2 81+ Packs", "sbc_group_live_hybrid", 5000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3 (4)", conditions, 100, -1));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 3));
        conditions.add(new SBCCondition("nations", "min", "", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        // Unlike the conditions above, this one fills the qualifier string, with "75", alongside
        // the count 11.
        conditions.add(new SBCCondition("player_rating", "exactly", "75", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        liveSbcs.add(new SBC(80001, "SPECIAL", "Exchange a hybrid squad featuring only Gold cards and at least 1 Special card to earn 10,000 coins and a Special Pack", "sbc_group_live_special", 10000, "rare_gold", new SBCRewardPack(5, 1), "4-4-2", conditions, 100, -1));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("player_rating", "exactly", "75", 11));
        // Here the qualifier is a card colour name, the same kind of string passed to the SBC
        // constructor and to SBCRewardQuery further down.
        conditions.add(new SBCCondition("card_color", "min", "rare_gold", 1));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 90));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        liveSbcs.add(new SBC(80002, "GOLD UPGRADE", "Exchange a squad of 11 Gold players with at least 1 Rare to earn 5,000 coins and a Rare Gold Pack", "sbc_group_live_gold_upgrade", 5000, "rare_gold", new SBCRewardPack(3, 1), "4-3-3", conditions, -1, -1));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 4));
        conditions.add(new SBCCondition("nations", "min", "", 4));
        conditions.add(new SBCCondition("player_rating", "min", "83", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        liveSbcs.add(new SBC(80003, "FUTMAS", "Exchange a squad of 84+ players with at least 1 Special to earn a FUTMAS pack. Released daily until December 25 only", "sbc_group_live_futmas", 10000, "rare_gold", new SBCRewardPack(9, 1), "4-4-2", conditions, 3, 534531600));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 3));
        conditions.add(new SBCCondition("nations", "min", "", 3));
        conditions.add(new SBCCondition("player_rating", "min", "85", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // This SBCRewardQuery takes a colour name and four numbers, while the two entries after it
        // use the one-argument form with only the colour name.
        liveSbcs.add(new SBC(80004, "TOTS 85+", "Exchange a 3L3N squad of 85+ players with at least 2 Specials to earn a new 85+ TOTS card.", "sbc_group_live_tots", 10000, "real_tots_gold", new SBCRewardQuery("real_tots_gold", 85, -1, -1, -1), "4-3-2-1", conditions, 3, 500000000));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "real_tots_gold", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 3));
        conditions.add(new SBCCondition("nations", "min", "", 3));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        liveSbcs.add(new SBC(80005, "TOTS SWAP", "Exchange a squad featuring one TOTS card to earn a new TOTS card.", "sbc_group_live_tots_swap", 10000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-5-1", conditions, 3, 500000000));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        liveSbcs.add(new SBC(80006, "SPECIAL SWAP", "Best way to get the missing cards! Exchange a squad featuring 2 Special cards to earn a NEW Special card.", "sbc_group_live_special_swap", 30000, "gold_special", new SBCRewardQuery("gold_special"), "4-3-3 (4)", conditions, 3, 500000000));

        // Reverse list order so the last added SBCs are listed first
        Collections.reverse(liveSbcs);

        // After the reverse, index 0 holds the last entry added (80006) and index 6 holds 80000.
        return liveSbcs;
    }
}
