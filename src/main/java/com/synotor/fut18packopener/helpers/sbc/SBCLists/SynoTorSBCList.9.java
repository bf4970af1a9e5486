package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the fixed catalogue of squad-building challenges for one group; each call rebuilds the
 * whole list from literals, so nothing carries over between calls.
 */
public class SynoTorSBCList {
    List<SBC> sbcs = new ArrayList<>();
    List<SBCCondition> conditions = new ArrayList<>();

    /**
     * Ids are group * 20 + index, so each group owns a block of 20 ids; with group 3 the entries
     * get ids 60 to 75. Only indices 0 to 15 are used here, and adding more than 20 entries would
     * collide with the next group's block.
     */
    public List<SBC> setSBCsGroup20(int group) {
        // A fresh list is returned on every call, so a caller that keeps the result is not
        // affected by a later call.
        sbcs = new ArrayList<>();

        // Each challenge gets its own new conditions list before its SBC is built; reusing and
        // clearing the old list instead would change the conditions of challenges already added,
        // because the SBC receives this list object.
        conditions = new ArrayList<>();
        // The condition's third argument is a string key whose meaning depends on the type: a
        // nation, club or league id here, a "name,id" pair for certain_player, a colour name for
        // card_color, a rating for player_rating, and empty when the type needs none.
        conditions.add(new SBCCondition("certain_nation", "exactly", "60", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // An SBCRewardPack first argument of -1 goes with descriptions that promise Tokens instead
        // of a pack, with the second argument as the count; other values go with a named pack and
        // its count.
        sbcs.add(new SBC(group * 20 + 0, "Uruguay", "Exchange a squad of Uruguay players to earn 40,000 coins and 4 Tokens", "nation_large_60", 40000, "rare_gold", new SBCRewardPack(-1, 4), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        // Two clubs in one league: the club count is a minimum of 2, while the league condition
        // pins all 11 players.
        conditions.add(new SBCCondition("certain_club", "min", "1915", 2));
        conditions.add(new SBCCondition("certain_league", "exactly", "10", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 1, "FC Groningen", "Exchange a squad of FC Groningen players to earn 30,000 coins and a Gold Elite Pack", "club_large_1915", 30000, "sbc", new SBCRewardPack(10, 1), "4-5-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "245", 9));
        conditions.add(new SBCCondition("certain_league", "exactly", "10", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 2, "Ajax", "Exchange a squad of Ajax players to earn 35,000 coins and 2 Special Paks", "club_large_245", 35000, "sbc", new SBCRewardPack(5, 2), "4-3-2-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "9", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 3, "Liverpool", "Exchange a squad of Liverpool players to earn 45,000 coins and 2 TOTW Packs", "club_large_9", 45000, "rare_gold", new SBCRewardPack(6, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 4, "FC Barcelona", "Exchange a squad of Barça players to earn 50,000 coins and 2 Gold ELite Packs", "club_large_241", 50000, "rare_gold", new SBCRewardPack(10, 2), "4-3-3 (5)", conditions));

        conditions = new ArrayList<>();
        // Split squads make the club counts add up to the full squad, 6 + 5 = 11, so no other club
        // can appear.
        conditions.add(new SBCCondition("certain_club", "exactly", "245", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "246", 5));
        // The named player is required in addition to the two club counts, so that player must
        // also be one of the 11 from these clubs for the squad to be valid.
        conditions.add(new SBCCondition("certain_player", "exactly", "Siem de Jong,186452", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 5, "KNVB Cup 2010 Final", "Exchange a squad of Ajax and Feyenoord players to earn 30,000 coins and 3 Tokens", "sbc_inner_badge_knvb_cup", 30000, "rare_gold", new SBCRewardPack(-1, 3), "4-4-2", conditions));


        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "9", 5));
        conditions.add(new SBCCondition("certain_league", "exactly", "14", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Škrtel,166706", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 6, "EFL Cup 2012 Final", "Exchange a squad of Liverpool and EFL Championship players to earn 35,000 coins and a Special Pack", "sbc_inner_badge_efl_cup", 35000, "rare_gold", new SBCRewardPack(5, 1), "4-1-2-1-2", conditions));


        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "481", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 7, "Copa del Rey 2018 Final", "Exchange a squad of Barcelona and Sevilla players to earn 40,000 coins and a TOTW Pack", "sbc_inner_badge_copa_del_rey", 40000, "rare_gold", new SBCRewardPack(6, 1), "4-4-1-1", conditions));


        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 4));
        // Here the club counts add to 6 + 4 = 10, and the two required players fill the total to
        // 11 only if exactly one of them falls outside those clubs' counts.
        conditions.add(new SBCCondition("certain_player", "exactly", "Rakitić,168651", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Morata,201153", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 86));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 8, "UCL 2015 Final", "Exchange a squad of Barcelona and Juventus players to earn 70,000 coins and 5 Tokens", "sbc_inner_badge_ucl", 70000, "rare_gold", new SBCRewardPack(-1, 5), "3-5-2", conditions));


        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "1876", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Suárez,176580", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 9, "FIFA Club World Cup 2015", "Exchange a squad of Barcelona and River Plate players to earn 35,000 coins and a Gold Elite Pack", "sbc_inner_badge_fifa_club_world_cup_2015", 35000, "rare_gold", new SBCRewardPack(10, 1), "4-3-3 (2)", conditions));


        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "60", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "58", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 10, "Copa América 2011 Final", "Exchange a squad of Uruguay and Paraguay players to earn 50,000 coins and 2 Tokens", "sbc_inner_badge_copa_america_2011", 50000, "rare_gold", new SBCRewardPack(-1, 2), "4-4-2", conditions));


        conditions = new ArrayList<>();
        // The nation counts add up to 2 + 2 + 2 + 2 + 2 + 1 = 11, which takes up the whole squad.
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "72", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "14", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "59", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "34", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "56", 1));
        // A count of 0 with "exactly" bars that card colour from the squad altogether.
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        // This is the only entry that accepts chemistry of 99 or more instead of exactly 100.
        conditions.add(new SBCCondition("team_chemistry", "min", "", 99));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 11, "International Goals", "Exchange a squad of players featuring national teams Suárez scored against to earn 30,000 coins and a Gold Elite Pack", "sbc_inner_badge_goal", 30000, "rare_gold", new SBCRewardPack(10, 1), "5-2-2-1", conditions));


        conditions = new ArrayList<>();
        // The nation counts add up to 3 + 3 + 2 + 3 = 11, so each slot has to come from one of
        // these four nations.
        conditions.add(new SBCCondition("certain_nation", "exactly", "40", 3));
        conditions.add(new SBCCondition("certain_nation", "exactly", "183", 3));
        conditions.add(new SBCCondition("certain_nation", "exactly", "111", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "60", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 12, "World Cup 2018 Group A", "Exchange a squad of players featuring WC 2018 Group A national teams to earn 90,000 coins and a Special+ Pack", "sbc_inner_badge_world_cup_2018", 90000, "rare_gold", new SBCRewardPack(11, 1), "4-3-3", conditions));


        conditions = new ArrayList<>();
        // With no club, league or nation rule, only rating, chemistry and squad size limit this
        // challenge.
        conditions.add(new SBCCondition("team_rating", "min", "", 89));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 13, "89-Rated Squad", "Exchange a 89-Rated Squad to earn 75,000 coins and 5 Tokens", "sbc_inner_badge_89_rating", 75000, "lul", new SBCRewardPack(-1, 5), "3-4-3", conditions));


        conditions = new ArrayList<>();
        // This single-card exchange sets players to exactly 1, unlike the 11-player squads
        // elsewhere.
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(group * 20 + 14, "All⋆Star Nominee", "Exchange an All⋆Star Nominee card to earn 50,000 coins and a Gold Elite Pack", "all_star_nominee_small", 50000, "lul", new SBCRewardPack(10, 1), "4-5-1", conditions));


        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 7));
        conditions.add(new SBCCondition("nations", "min", "", 7));
        // All 11 players must carry the given rating value, and the rating 77 entry with count 0
        // rules that value out.
        conditions.add(new SBCCondition("player_rating", "exactly", "75", 11));
        conditions.add(new SBCCondition("player_rating", "exactly", "77", 0));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // "7L7N" in the description matches the minimums of 7 leagues and 7 nations set above.
        sbcs.add(new SBC(group * 20 + 15, "Tremendous Hybrid", "Exchange a 7L7N squad to earn 40,000 coins and a Special+ Pack", "sbc_inner_badge_league_and_nation_hybrid", 40000, "rare_gold", new SBCRewardPack(11, 1), "5-2-1-2", conditions));

        return sbcs;
    }

}
