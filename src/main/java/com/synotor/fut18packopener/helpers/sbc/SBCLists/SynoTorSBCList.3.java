package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the squad-building challenge definitions for groups 6 to 9. Each setSBCsGroupN method
 * replaces the two shared fields and returns a fresh list, so a caller that keeps a list returned
 * earlier is not affected by a later call on the same instance.
 */
public class SynoTorSBCList {

    /**
     * Replaced on every setSBCsGroupN call. The list a method returns is this field's value at
     * that moment, so a second call leaves the first result untouched.
     */
    List<SBC> sbcs = new ArrayList<>();
    /**
     * Scratch list for the challenge being built. It is reassigned to a new list before each SBC
     * is constructed, because each SBC receives the list object itself and would otherwise share
     * conditions with its neighbours.
     */
    List<SBCCondition> conditions = new ArrayList<>();

    // Each group's SBC ids start at index * 20.
    public List<SBC> setSBCsGroup6(int index){
        // A new list is needed here rather than clear(), since clear() would empty the list a
        // previous call already returned.
        sbcs = new ArrayList<>();

        // Every challenge gets its own new conditions list. Reusing one list would make all SBCs
        // in the group hold the same conditions.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The id is index*20 plus the position within the group, so groups never collide while
        // each holds at most 20 challenges. For example, index 6 gives ids 120 to 126 here.
        sbcs.add(new SBC(index*20, "France", "Exchange a squad of France players to earn 45,000 coins and two 81+ Packs", "nation_large_18", 45000, "rare_gold", new SBCRewardPack(4,2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "69", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+1, "Monaco", "Exchange a squad of Monaco players to earn 25,000 coins and two 81+ Packs", "club_large_69", 25000, "rare_gold", new SBCRewardPack(4,2), "4-4-2 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+2, "Juventus", "Exchange a squad of Juventus players to earn 45,000 coins and two 81+ Packs", "club_large_45", 45000, "rare_gold", new SBCRewardPack(4,2), "4-1-2-1-2 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "54", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+3, "Hercules CF", "Exchange a squad of LaLiga 1|2|3 players to earn 25,000 coins and one 81+ Pack", "league_54", 25000, "rare_gold", new SBCRewardPack(4,1), "4-3-3", conditions));

        conditions = new ArrayList<>();
        // This uses "min" for the club, so 10 or more of the 11 players must come from club 1876,
        // unlike the "exactly 11" club squads.
        conditions.add(new SBCCondition("certain_club", "min", "1876", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+4, "River Plate", "Exchange a squad of River Plate players to earn 30,000 coins and three 81+ Packs", "club_large_1876", 30000, "rare_gold", new SBCRewardPack(4,3), "4-3-1-2", conditions));

        conditions = new ArrayList<>();
        // Two nation conditions split the 11 places: 6 from nation 18 and 5 from nation 27. Their
        // counts add up to the "players" total.
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "27", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+5, "EURO 2000 Final", "One of the most famous Trezeguet's goals was the Golden goal that won him EURO 2000 title", "sbc_inner_badge_euro_2000", 30000, "rare_gold", new SBCRewardPack(6,1), "4-1-4-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("same_nation", "max", "", 2));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        // The count is 0 with "exactly", so the squad may hold no card of the "legend" colour.
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The reward is a query rather than a pack, matching the "pro_player" reward type in place
        // of "rare_gold".
        sbcs.add(new SBC(index*20+6, "Mad Hybrid", "Exchange a 6L6N squad to earn 50,000 coins and a Pro Player Card", "sbc_inner_badge_league_and_nation_hybrid", 50000, "pro_player", new SBCRewardQuery(Arrays.asList("-19")), "5-2-2-1", conditions));


        return sbcs;
    }

    /**
     * Same layout as group 6: ids run from index*20 to index*20+5.
     */
    public List<SBC> setSBCsGroup7(int index){
        sbcs = new ArrayList<>();

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "14", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20, "England", "Exchange a squad of English players to earn 30,000 coins and two 81+ Packs", "nation_large_14", 30000, "rare_gold", new SBCRewardPack(4,2), "4-5-1", conditions));

        conditions = new ArrayList<>();
        // At least 8 of the 11 players must come from club 11, which leaves three places free.
        conditions.add(new SBCCondition("certain_club", "min", "11", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+1, "Manchester United", "Exchange a squad of Man Utd players to earn 50,000 coins and three 81+ Packs", "club_large_11", 50000, "rare_gold", new SBCRewardPack(4,3), "4-3-3 (4)", conditions));

        conditions = new ArrayList<>();
        // 6 from club 11 plus 5 from club 21 fills all 11 places, so no other club can appear.
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+2, "UCL Final 1998-99", "Exchange a squad of Man Utd and Bayern players to earn 50,000 coins and two 81+ Packs", "sbc_inner_badge_ucl", 50000, "rare_gold", new SBCRewardPack(4,2), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        // 5 from club 11, 5 from club 5 and one named player make 11. The player condition holds a
        // display name and an id joined by a comma, and the other two counts leave exactly one
        // place for that player.
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Cristiano Ronaldo,20801", 1));
        conditions.add(new SBCCondition("nations", "min", "", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+3, "UCL Final 2007-08", "Exchange a squad of Man Utd and Chelsea players to earn 50,000 coins and a FUTMAS Pack", "sbc_inner_badge_ucl", 50000, "rare_gold", new SBCRewardPack(9,1), "4-3-3", conditions));

        conditions = new ArrayList<>();
        // The count is 7 here: the squad must contain at least seven different card types.
        conditions.add(new SBCCondition("card_types", "min", "", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+4, "Half-Rainbow", "Exchange a squad featuring 7 card colors to earn 60,000 coins and a Special Pack", "sbc_inner_badge_rainbow", 60000, "rare_gold", new SBCRewardPack(5,1), "3-4-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 7));
        conditions.add(new SBCCondition("same_nation", "max", "", 4));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+5, "Not-so-easy Hybrid", "Exchange a 6L7N squad to earn 50,000 coins and a Pro Player Card", "sbc_inner_badge_playing_abroad", 50000, "pro_player", new SBCRewardQuery(Arrays.asList("-21")), "4-3-1-2", conditions));

        return sbcs;
    }

    /**
     * Same layout: ids run from index*20 to index*20+6.
     */
    public List<SBC> setSBCsGroup8(int index){
        sbcs = new ArrayList<>();

        conditions = new ArrayList<>();
        // Five named-player conditions, each needing exactly one copy. The other six places are
        // open as long as rating and chemistry are met.
        conditions.add(new SBCCondition("certain_player", "exactly", "Morata,201153", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Juan Mata,178088", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Juanfran,146760", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "José Callejón,185020", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Casillas,5479", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20, "La Fábrica", "Exchange a squad featuring Madrid's La Fábrica alumni to earn 40,000 coins and a TOTW Pack", "sbc_inner_badge_la_fabrica", 40000, "rare_gold", new SBCRewardPack(6,1), "4-3-3 (4)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+1, "Spain", "Exchange a squad of Spain players to earn 35,000 coins and three 81+ Packs", "nation_large_45", 35000, "rare_gold", new SBCRewardPack(4,3), "4-1-4-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "243", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+2, "Real Madrid", "Exchange a squad of Real Madrid players to earn 40,000 coins and a TOTW Pack", "club_large_243", 40000, "rare_gold", new SBCRewardPack(6,1), "4-3-3 (5)", conditions));

        conditions = new ArrayList<>();
        // The club minimum of 9 sits inside the league-wide requirement of 11, so the two or more
        // players not from club 479 must still come from league 54.
        conditions.add(new SBCCondition("certain_club", "min", "479", 9));
        conditions.add(new SBCCondition("certain_league", "exactly", "54", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+3, "CA Osasuna", "Exchange a squad of Osasuna players to earn 25,000 coins and one 81+ Pack", "club_large_479", 25000, "rare_gold", new SBCRewardPack(4,1), "5-3-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+4, "Atlético Madrid", "Exchange a squad of Atlético Madrid players to earn 40,000 coins and three 81+ Packs", "club_large_240", 40000, "rare_gold", new SBCRewardPack(4,3), "4-3-1-2", conditions));

        conditions = new ArrayList<>();
        // 6 from club 240 and 5 from club 241 fill the whole squad.
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 5));
        conditions.add(new SBCCondition("nations", "min", "", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+5, "LaLiga 2013-14 Champions", "Exchange a squad of Atletico and Barça players to earn 50,000 coins and a TOTW Pack", "sbc_inner_badge_la_liga_trophy", 50000, "rare_gold", new SBCRewardPack(6,1), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+6, "Easy Hybrid", "Exchange a 6L6N squad to earn 30,000 coins and 1 Special Pack", "sbc_inner_badge_foreign", 30000, "rare_gold", new SBCRewardPack(5,1), "4-2-2-2", conditions));

        return sbcs;
    }

    /**
     * This group has nine challenges, with ids from index*20 to index*20+8, still below the
     * 20-per-group limit.
     */
    public List<SBC> setSBCsGroup9(int index){
        sbcs = new ArrayList<>();

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "7", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The pack type here is -1. The description calls this reward Tokens, and the second
        // argument matches the token count in the text.
        sbcs.add(new SBC(index*20, "Belgium", "Exchange a squad of Belgium players to earn 45,000 coins and 4 Tokens", "nation_large_7", 45000, "rare_gold", new SBCRewardPack(-1,4), "4-3-3 (4)", conditions));

        conditions = new ArrayList<>();
        // 6 or more from club 65 within an all-league-16 squad.
        conditions.add(new SBCCondition("certain_club", "min", "65", 6));
        conditions.add(new SBCCondition("certain_league", "exactly", "16", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The description says 2 Tokens, but the pack is built with a count of 3.
        sbcs.add(new SBC(index*20+1, "LOSC Lille", "Exchange a squad of Lille players to earn 40,000 coins and 2 Tokens", "club_large_65", 40000, "rare_gold", new SBCRewardPack(-1,3), "4-2-2-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+2, "Chelsea", "Exchange a squad of Chelsea players to earn 45,000 coins and a TOTW Pack", "club_large_5", 45000, "rare_gold", new SBCRewardPack(6,1), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "65", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "73", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+3, "Coupe de France 2010-11", "Exchange a squad of Lille and PSG players to earn 50,000 coins and 3 Tokens", "sbc_inner_badge_coupe_de_france", 50000, "rare_gold", new SBCRewardPack(-1,3), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "234", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+4, "UEFA Europa League 2013", "Exchange a squad of Chelsea and Benfica players to earn 40,000 coins and 2 Tokens", "sbc_inner_badge_europa_league", 40000, "rare_gold", new SBCRewardPack(-1,2), "4-5-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "18", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+5, "EFL Cup 2014-15", "Exchange a squad of Chelsea and Tottenham players to earn 55,000 coins and 5 Tokens", "sbc_inner_badge_efl_cup", 55000, "rare_gold", new SBCRewardPack(-1,5), "3-4-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        // Chemistry is "exactly 11" here, while every other challenge requires 100.
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 11));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+6, "WTH Hybrid", "Exchange an unusual squad to earn 40,000 coins and 3 Tokens", "sbc_inner_badge_wth_hybrid", 40000, "rare_gold", new SBCRewardPack(-1,3), "3-5-2", conditions));

        conditions = new ArrayList<>();
        // The two named players take two places. The same_club limit of 2 then still lets them sit
        // together at one club.
        conditions.add(new SBCCondition("certain_player", "exactly", "Eden Hazard,183277", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Thorgan Hazard,203486", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 2));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+7, "Brothers Hybrid", "Exchange a 6L6N squad to earn 50,000 coins and 2 Special Packs", "sbc_inner_badge_brothers_hybrid", 50000, "rare_gold", new SBCRewardPack(5,2), "3-4-3", conditions));

        conditions = new ArrayList<>();
        // The value "90" with "exactly" and count 4 works together with the "players exactly 4"
        // rule that follows. The description reads this as four 90+ cards.
        conditions.add(new SBCCondition("player_rating", "exactly", "90", 4));
        // This is a 4-card exchange rather than an 11-player squad. The formation string is still
        // set, but the conditions have no team rating or chemistry.
        conditions.add(new SBCCondition("players", "exactly", "", 4));
        sbcs.add(new SBC(index*20+8, "Hazard's Rating", "Exchange 4 90+ cards to earn 40,000 coins and 4 Tokens", "sbc_inner_badge_90", 40000, "rare_gold", new SBCRewardPack(-1,4), "4-4-2", conditions));

        return sbcs;
    }

}
