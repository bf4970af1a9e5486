package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds fixed lists of SBC definitions, one method per group; each call replaces the shared sbcs
 * and conditions fields, so a list returned earlier stays valid only because each call assigns a
 * fresh ArrayList instead of clearing the old one.
 */
public class SynoTorSBCList {
    /**
     * Reassigned on every group call; callers should keep the returned list rather than read this
     * field, since the next call swaps it out.
     */
    List<SBC> sbcs = new ArrayList<>();
    /**
     * Points at the condition list of the SBC being built; it must be replaced with a new list
     * before each SBC, because every SBC keeps the list it was given.
     */
    List<SBCCondition> conditions = new ArrayList<>();


    /**
     * Returns ten SBCs for group i with ids i*20 to i*20+9; for i = 15 that is 300 to 309. Each
     * group owns a block of 20 ids, so a group may hold at most 20 SBCs without colliding with the
     * next one.
     */
    public List<SBC> setSBCsGroup15(int i){
        sbcs = new ArrayList<>();
        // Ids are spaced by 20 per group, e.g. group 16 starts at 320, so ids stay unique across
        // groups as long as no group passes index 19.
        int idStart = i * 20;

        // SBC 0
        conditions = new ArrayList<>();
            // The count is the number of cards that must match; eleven here, equal to the
            // "players" count below, means the whole squad must come from this nation.
            conditions.add(new SBCCondition("certain_nation", "exactly", "54", 11));
            conditions.add(new SBCCondition("certain_player", "exactly", "Marcelo,176676", 1));
            // An empty value string is used for conditions that test a squad-wide number, where
            // only the type, the comparison and the count matter.
            conditions.add(new SBCCondition("team_rating", "min", "", 84));
            conditions.add(new SBCCondition("special_cards", "min","",1));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Reward pack arguments appear as (pack, amount); a first argument of -1 goes with
        // descriptions that promise Tokens rather than a pack, so -1 together with 4 matches "4
        // Tokens".
        sbcs.add(new SBC(idStart + 0, "Brazil", "Exchange a squad of Brazil players to earn 50,000 coins and 4 Tokens", "nation_large_54",
                50000, "rare_gold", new SBCRewardPack(-1,4), "4-4-2", conditions));

        // SBC 1
        conditions = new ArrayList<>();
            // With 11 of 11 players from one club and chemistry pinned at exactly 100, the squad
            // must be a full single-club side.
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 11));
            conditions.add(new SBCCondition("team_rating", "min", "", 84));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 1, "Real Madrid", "Exchange a squad of Real Madrid players to earn 60,000 coins and 2 81+ Packs", "club_large_243",
                60000, "rare_gold", new SBCRewardPack(4,2), "4-3-3 (3)", conditions));

        // SBC 2
        conditions = new ArrayList<>();
            // Two nation counts of 6 and 5 add up to the eleven players, so no third nation can
            // appear.
            conditions.add(new SBCCondition("certain_nation", "exactly", "54", 6));
            conditions.add(new SBCCondition("certain_nation", "exactly", "45", 5));
            conditions.add(new SBCCondition("leagues", "min", "", 6));
            conditions.add(new SBCCondition("special_cards", "min", "", 1));
            conditions.add(new SBCCondition("team_rating", "min", "", 82));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 2, "Confederations Cup 2013","Exchange a squad of Brazil and Spain players to earn 70,000 coins and 5 Tokens", "sbc_inner_badge_confederations_cup_2013",
                70000, "rare_gold", new SBCRewardPack(-1, 5), "4-5-1 (2)", conditions));

        // SBC 3
        conditions = new ArrayList<>();
            // The club counts 5 and 4 leave two places, which the two certain_player entries below
            // fill; the total stays eleven.
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 5));
            conditions.add(new SBCCondition("certain_club", "exactly", "241", 4));
            // certain_player values join a display name and a numeric id with a comma, e.g. "Di
            // Maria,183898"; the part after the comma is the number to change when pointing at
            // another card.
            conditions.add(new SBCCondition("certain_player", "exactly", "Di Maria,183898", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Bartra,198141", 1));
            conditions.add(new SBCCondition("team_rating", "min", "", 84));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 3, "Copa del Rey 2014 Final","Exchange a squad of Real Madrid and Barcelona players to earn 40,000 coins and a TOTW Pack", "sbc_inner_badge_copa_del_rey",
                40000, "rare_gold", new SBCRewardPack(6, 1), "4-4-1-1", conditions));

        // SBC 4
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
            conditions.add(new SBCCondition("certain_club", "exactly", "240", 5));
            conditions.add(new SBCCondition("certain_player", "exactly", "Sergio Ramos,155862", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Carrasco,208418", 1));
            conditions.add(new SBCCondition("team_rating", "min", "", 83));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 4, "UCL 2016 Final","Exchange a squad of Real Madrid and Atletico Madrid players to earn 50,000 coins and 2 Gold Elite Packs", "sbc_inner_badge_ucl",
                50000, "rare_gold", new SBCRewardPack(10, 2), "4-2-3-1 (2)", conditions));

        // SBC 5
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
            conditions.add(new SBCCondition("certain_club", "exactly", "11", 5));
            conditions.add(new SBCCondition("certain_player", "exactly", "Casemiro,200145", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Isco,197781", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Lukaku,192505", 1));
            conditions.add(new SBCCondition("team_rating", "min", "", 83));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 5, "UEFA Super Cup 2017 Final","Exchange a squad of Real Madrid and Manchester United players to earn 30,000 coins and 4 Tokens", "sbc_inner_badge_uefa_super_cup_2017",
                30000, "rare_gold", new SBCRewardPack(-1, 4), "4-3-3 (2)", conditions));

        // SBC 6
        conditions = new ArrayList<>();
            // The six nation counts 2+2+2+2+2+1 total eleven, filling the squad exactly.
            conditions.add(new SBCCondition("certain_nation", "exactly", "50", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "83", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "8", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "95", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "58", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "163", 1));
            // A count of 0 with "exactly" forbids the card type: no legend card may be used.
            conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
            // This squad uses "min" 99 chemistry instead of "exactly" 100, so it is looser than
            // the other squads in the group.
            conditions.add(new SBCCondition("team_chemistry", "min", "", 99));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 6, "International Goals","Exchange a squad of players featuring national teams Marcelo scored against to earn 30,000 coins and a Gold Elite Pack", "sbc_inner_badge_goal",
                30000, "rare_gold", new SBCRewardPack(10, 1), "4-3-3", conditions));

        // SBC 7
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("team_rating", "min", "", 87));
            conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        // "lul" takes the place of "rare_gold" only on the rating-only and single-card challenges
        // here; its meaning is set where SBC reads it.
        sbcs.add(new SBC(idStart + 7, "87-Rated Squad", "Exchange a 87-Rated Squad to earn 75,000 coins and a Special Pack", "sbc_inner_badge_87_rating",
                75000, "lul", new SBCRewardPack(5,1), "5-2-1-2", conditions));

        // SBC 8
        conditions = new ArrayList<>();
            // A one-player exchange; "players" exactly 1 must agree with this count or no
            // submission could satisfy both.
            conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
            conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(idStart + 8, "All⋆Star Nominee", "Exchange an All⋆Star Nominee card to earn 40,000 coins and a TOTW Pack", "all_star_nominee_small",
                40000, "lul", new SBCRewardPack(6,1), "4-3-3", conditions));

        // SBC 9
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("leagues", "min", "", 6));
            conditions.add(new SBCCondition("nations", "min", "", 6));
            // Count 0 bans these nations outright, alongside the minimum of 6 distinct nations
            // required above.
            conditions.add(new SBCCondition("certain_nation", "exactly", "45", 0));
            conditions.add(new SBCCondition("certain_nation", "exactly", "21", 0));
            conditions.add(new SBCCondition("certain_nation", "exactly", "18", 0));
            // Nine gold cards plus exactly two special cards give the eleven players, so rare and
            // other colours are left no room.
            conditions.add(new SBCCondition("card_color", "exactly", "gold", 9));
            conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
            conditions.add(new SBCCondition("special_cards", "exactly", "", 2));
            // "max" caps how many players may share one nation (3) or one club (2), which forces
            // the 6-league, 6-nation spread.
            conditions.add(new SBCCondition("same_nation", "max", "", 3));
            conditions.add(new SBCCondition("same_club", "max", "", 2));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 9, "Non-Rare Hybrid", "Exchange a 6L6N Non-Rare Gold squad to earn 50,000 coins and 2 Special+ Packs", "gold_small",
                50000, "rare_gold", new SBCRewardPack(11,2), "4-1-2-1-2", conditions));


        return sbcs;
    }


    
    /**
     * Same layout as group 15; for i = 16 the ids run 320 to 330, eleven entries, still inside the
     * block of 20.
     */
    public List<SBC> setSBCsGroup16(int i){
        sbcs = new ArrayList<>();
        int idStart = i * 20;

        // SBC 0
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_nation", "exactly", "10", 11));
            conditions.add(new SBCCondition("special_cards", "min", "",1));
            conditions.add(new SBCCondition("team_rating", "min", "", 79));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 0, "Croatia", "Exchange a squad of Croatia players to earn 35,000 coins and 3 Gold Elite Packs", "nation_large_10",
                35000, "rare_gold", new SBCRewardPack(10,3), "4-2-2-2", conditions));

        // SBC 1
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_club", "exactly", "18", 11));
            conditions.add(new SBCCondition("special_cards", "min", "",1));
            conditions.add(new SBCCondition("team_rating", "min", "", 82));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 1, "Tottenham Hotspur", "Exchange a squad of Tottenham Hotspur players to earn 40,000 coins and a TOTW Packs", "club_large_18",
                40000, "rare_gold", new SBCRewardPack(6,1), "4-3-3 (4)", conditions));

        // SBC 2
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 11));
            conditions.add(new SBCCondition("special_cards", "min", "",1));
            conditions.add(new SBCCondition("team_rating", "min", "", 84));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 2, "Real Madrid", "Exchange a squad of Real Madrid players to earn 60,000 coins and 5 Tokens", "club_large_243",
                60000, "rare_gold", new SBCRewardPack(-1,5), "4-3-3 (2)", conditions));

        // SBC 3
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 5));
            conditions.add(new SBCCondition("certain_club", "exactly", "241", 4));
            conditions.add(new SBCCondition("certain_player", "exactly", "Di Maria,183898", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Bartra,198141", 1));
            conditions.add(new SBCCondition("special_cards", "min", "",1));
            conditions.add(new SBCCondition("team_rating", "min", "", 84));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 3, "Copa del Rey 2014 Final","Exchange a squad of Real Madrid and Barcelona players to earn 40,000 coins and a Special Pack", "sbc_inner_badge_copa_del_rey",
                40000, "rare_gold", new SBCRewardPack(5, 1), "4-4-1-1", conditions));

        // SBC 4
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
            conditions.add(new SBCCondition("certain_club", "exactly", "240", 5));
            conditions.add(new SBCCondition("certain_player", "exactly", "Sergio Ramos,155862", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Diego Godín,182493", 1));
            conditions.add(new SBCCondition("team_rating", "min", "", 83));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 4, "UCL Final 2014","Exchange a squad of Real Madrid and Atlético Madrid players to earn 50,000 coins and two Gold Elite Packs", "sbc_inner_badge_ucl",
                50000, "rare_gold", new SBCRewardPack(10, 2), "4-2-3-1 (2)", conditions));

        // SBC 5
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
            conditions.add(new SBCCondition("certain_club", "exactly", "11", 5));
            conditions.add(new SBCCondition("certain_player", "exactly", "Casemiro,200145", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Isco,197781", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Lukaku,192505", 1));
            conditions.add(new SBCCondition("team_rating", "min", "", 83));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 5, "UEFA Super Cup 2017 Final","Exchange a squad of Real Madrid and Manchester United players to earn 30,000 coins and 4 Tokens", "sbc_inner_badge_uefa_super_cup_2017",
                30000, "rare_gold", new SBCRewardPack(-1, 4), "4-3-3 (2)", conditions));

        // SBC 6
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
            // The counts 6 and 5 fill the squad, and both named players must come from those two
            // clubs to keep the total at eleven.
            conditions.add(new SBCCondition("certain_club", "exactly", "45", 5));
            conditions.add(new SBCCondition("certain_player", "exactly", "Marco Asensio,220834", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Mario Mandžukić,181783", 1));
            conditions.add(new SBCCondition("special_cards", "min", "",1));
            conditions.add(new SBCCondition("team_rating", "min", "", 83));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 6, "UCL Final 2017","Exchange a squad of Real Madrid and Juventus players to earn 65,000 coins and 5 Tokens", "sbc_inner_badge_ucl",
                65000, "rare_gold", new SBCRewardPack(-1, 5), "3-4-3", conditions));

        // SBC 7
        conditions = new ArrayList<>();
            // A league count of 11 ties the whole squad to one league, and the named player must
            // also belong to it.
            conditions.add(new SBCCondition("certain_league", "exactly", "67", 11));
            conditions.add(new SBCCondition("certain_player", "exactly", "Vedran Ćorluka,181786", 1));
            conditions.add(new SBCCondition("special_cards", "min", "",1));
            conditions.add(new SBCCondition("team_rating", "min", "", 79));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 7, "Modrić's Best Man", "Exchange a squad featuring Ćorluka to earn 35,000 coins and 4 Tokens", "sbc_inner_badge_bestman",
                35000, "rare_gold", new SBCRewardPack(-1, 4), "4-3-3", conditions));

        // SBC 8
        conditions = new ArrayList<>();
            // Counts 2+2+2+2+2+1 again total eleven, with legends banned.
            conditions.add(new SBCCondition("certain_nation", "exactly", "27", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "4", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "49", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "26", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "48", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "22", 1));
            conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
            conditions.add(new SBCCondition("team_chemistry", "min", "", 99));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 8, "International Goals","Exchange a squad of players featuring national teams Modrić scored against to earn 30,000 coins and a Gold Elite Pack", "sbc_inner_badge_goal",
                30000, "rare_gold", new SBCRewardPack(10, 1), "4-3-3", conditions));

        // SBC 9
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("team_rating", "min", "", 89));
            // Only 75 chemistry is needed, a much lower bar than the exactly-100 squads in this
            // group.
            conditions.add(new SBCCondition("team_chemistry", "min", "", 75));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 9, "89-Rated Squad", "Exchange a 89-Rated Squad to earn 75,000 coins and 5 Tokens", "sbc_inner_badge_89_rating",
                75000, "lul", new SBCRewardPack(-1,5), "3-4-3", conditions));

        // SBC 10
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("leagues", "min", "", 6));
            conditions.add(new SBCCondition("nations", "min", "", 7));
            // Here card_color uses "min" with 1, so at least one nominee card is required rather
            // than an exact number.
            conditions.add(new SBCCondition("card_color", "min", "all_star_nominee", 1));
            conditions.add(new SBCCondition("same_nation", "max", "", 3));
            conditions.add(new SBCCondition("same_club", "max", "", 2));
            conditions.add(new SBCCondition("special_cards", "min", "", 3));
            conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
            conditions.add(new SBCCondition("team_rating", "min", "", 81));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Index 10 makes this group the only one with eleven SBCs; adding more must stop at index
        // 19 to keep ids apart from group 17.
        sbcs.add(new SBC(idStart + 10, "Epic Hybrid", "Exchange a 6L7N squad to earn 50,000 coins and 2 Special+ Packs", "sbc_inner_badge_foreign",
                50000, "rare_gold", new SBCRewardPack(11,2), "4-4-2 (2)", conditions));


        return sbcs;
    }
}
