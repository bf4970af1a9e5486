package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the SBC lists for groups 17 and 18. Each group method rebuilds the shared fields and
 * returns the SBC list. Ids come from the group id, so the same group id always gives the same
 * ids.
 */
public class SynoTorSBCList {
    /**
     * Replaced, not cleared, by every group method. A list returned by an earlier call is never
     * changed by a later one.
     */
    List<SBC> sbcs = new ArrayList<>();

    /**
     * Holds the conditions for the SBC being built. It gets a fresh list before each SBC, so no
     * two SBCs are ever handed the same list object.
     */
    List<SBCCondition> conditions = new ArrayList<>();

    /**
     * Returns the 12 SBCs of this group, with ids from groupId*20 to groupId*20+11. For groupId 17
     * that gives ids 340 to 351.
     */
    public List<SBC> setSBCsGroup17(int groupId) {
        // Both fields start fresh so SBCs from a previous call never leak into this group's list.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();

        // The third argument is the nation id, as a string. The same id appears as the suffix of
        // the badge name "nation_large_45".
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Each group reserves a block of 20 SBC ids
        int id = groupId*20;
        // The description repeats the coin amount and the reward, so edit them together.
        // SBCRewardPack(5, 1) here goes with "a Special Pack".
        sbcs.add(new SBC(id, "Spain", "Exchange a squad of Spain players to earn 40,000 coins and a Special Pack", "nation_large_45", 40000,
            "rare_gold", new SBCRewardPack(5, 1), "4-1-4-1",conditions));

        // A new list rather than conditions.clear(). Clearing would empty the list the previous
        // SBC was just given.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Every pack whose description promises Tokens has -1 as its first argument. The second
        // argument is the token count, here 6.
        sbcs.add(new SBC(id+1, "Atlético Madrid", "Exchange a squad of Atlético Madrid players to earn 40,000 coins and 6 Tokens", "club_large_240", 40000,
            "rare_gold", new SBCRewardPack(-1, 6), "4-3-3",conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The second pack argument is the count shown in the description, here "3 81+ Packs".
        sbcs.add(new SBC(id+2, "Manchester United", "Exchange a squad of Manchester United players to earn 50,000 coins and 3 81+ Packs", "club_large_11", 50000,
            "rare_gold", new SBCRewardPack(4, 3), "4-3-3 (2)",conditions));

        conditions = new ArrayList<>();
        // The two club counts, 6 and 5, add up to the 11 players required below.
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "144", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+3, "Europa League 2010 Final", "Exchange a squad of Atlético and Fulham players to earn 50,000 coins and 4 Tokens", "sbc_inner_badge_europa_league", 50000,
            "rare_gold", new SBCRewardPack(-1, 4), "3-4-3",conditions));


        conditions = new ArrayList<>();
        // The club counts 5 and 5 plus one named player make the 11 players.
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "44", 5));
        // A certain_player value is "display name,player id". The name and the id are kept
        // together in one string, split by a comma.
        conditions.add(new SBCCondition("certain_player", "exactly", "Sergio Agüero,153079", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+4, "2010 UEFA Super Cup", "Exchange a squad of Atlético and Inter players to earn 50,000 coins and a TOTW Pack", "sbc_inner_badge_uefa_super_cup", 50000,
            "rare_gold", new SBCRewardPack(6, 1), "4-4-2 (2)",conditions));

        conditions = new ArrayList<>();
        // The club counts 5 and 4 plus the two named players make the 11 players.
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "10", 4));
        conditions.add(new SBCCondition("certain_player", "exactly", "Edin Džeko,180930", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Nani,139068", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+5, "2011 FA Community Shield", "Exchange a squad of Machester United and City players to earn 50,000 coins and 4 Tokens", "sbc_inner_badge_community_shield", 50000,
            "rare_gold", new SBCRewardPack(-1, 4), "4-3-2-1",conditions));

        conditions = new ArrayList<>();
        // This club requirement uses "min" rather than "exactly".
        conditions.add(new SBCCondition("certain_club", "min", "11", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "17", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Manolo Gabbiadini,198683", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Zlatan Ibrahimović,41236", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+6, "2017 EFL Cup Final", "Exchange a squad of Manchester United and Southampton players to earn 50,000 coins and 3 Gold Elite Packs", "sbc_inner_badge_efl_cup", 50000,
            "rare_gold", new SBCRewardPack(10, 3), "4-4-2",conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "11", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "245", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Paul Pogba,195864", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Henrikh Mkhitaryan,192883", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+7, "2017 UEFA Europa League", "Exchange a squad of Manchester United and Ajax players to earn 45,000 coins and 4 Tokens", "sbc_inner_badge_europa_league", 45000,
            "rare_gold", new SBCRewardPack(-1, 4), "4-3-3",conditions));

        conditions = new ArrayList<>();
        // This SBC and the other 89-Rated Squad are the only ones that take chemistry as "min" 75
        // rather than "exactly" 100.
        conditions.add(new SBCCondition("team_rating", "min", "", 89));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 75));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // This SBC passes "lul" where most others pass "rare_gold". The value goes to the SBC as
        // it is.
        sbcs.add(new SBC(id+8, "89-Rated Squad", "Exchange a 89-Rated Squad to earn 75,000 coins and a Special Pack", "sbc_inner_badge_89_rating", 75000,
            "lul", new SBCRewardPack(5, 1), "4-3-3 (2)",conditions));

        conditions = new ArrayList<>();
        // A single-card exchange. The card_color count and the players count are both 1.
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(id+9, "All⋆Star Nominee", "Exchange an All⋆Star Nominee card to earn 80,000 coins and a Gold Elite Pack", "all_star_nominee_small", 80000,
            "lul", new SBCRewardPack(10, 1), "4-5-1",conditions));

        conditions = new ArrayList<>();
        // A two-player SBC. The two certain_player conditions fill the whole squad of 2.
        conditions.add(new SBCCondition("certain_player", "exactly", "Cristiano Ronaldo,20801", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "De Gea,193080", 1));
        // The players count must match the sum of the named players above, 1 + 1 = 2.
        conditions.add(new SBCCondition("players", "exactly", "", 2));
        sbcs.add(new SBC(id+10, "Man Utd Player of the Year", "Only 2 players have won Sir Matt Busby Player of the Year award 3 times: De Gea and Ronaldo", "club_large_11", 40000,
            "rare_gold", new SBCRewardPack(6, 1), "4-3-3 (4)",conditions));

        conditions = new ArrayList<>();
        // "6L5N" in the description stands for at least 6 leagues and 5 nations, matching these
        // two conditions.
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        // The squad must be exactly 11 players rated 80 and none rated 81. A count of 0 with
        // "exactly" rules a value out.
        conditions.add(new SBCCondition("player_rating", "exactly", "80", 11));
        conditions.add(new SBCCondition("player_rating", "exactly", "81", 0));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        // A card_color count of 0 excludes legend cards.
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+11, "Marvelous Hybrid", "Exchange a 6L5N squad to earn 50,000 coins and a Special+ Packs", "sbc_inner_badge_league_and_nation_hybrid", 50000,
            "rare_gold", new SBCRewardPack(11, 1), "3-4-1-2",conditions));

        return sbcs;
    }

    /**
     * Returns the 13 SBCs of this group, with ids from groupId*20 to groupId*20+12. For groupId 18
     * that gives ids 360 to 372.
     */
    public List<SBC> setSBCsGroup18(int groupId) {
        // Both fields start fresh, as in the group 17 method.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();

        conditions.add(new SBCCondition("certain_nation", "exactly", "7", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Each group reserves a block of 20 SBC ids
        int id = groupId*20;
        // Tokens reward: first pack argument -1, 5 tokens.
        sbcs.add(new SBC(id, "Belgium", "Exchange a squad of Belgium players to earn 50,000 coins and 5 Tokens", "nation_large_7", 50000,
                "rare_gold", new SBCRewardPack(-1, 5), "4-3-3",conditions));

        conditions = new ArrayList<>();
        // The club id here matches the badge name "club_large_673". The league condition below
        // adds that all 11 players must come from league 4.
        conditions.add(new SBCCondition("certain_club", "min", "673", 6));
        conditions.add(new SBCCondition("certain_league", "exactly", "4", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+1, "KRC Genk", "Exchange a squad of KRC Genk players to earn 30,000 coins and a Special Pack", "club_large_673", 30000,
                "rare_gold", new SBCRewardPack(5, 1), "4-4-2",conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+2, "Chelsea", "Exchange a squad of Chelsea players to earn 45,000 coins and a TOTW Pack", "club_large_5", 45000,
                "rare_gold", new SBCRewardPack(6, 1), "4-3-3 (2)",conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "38", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+3, "SV Werder Bremen", "Exchange a squad of SV Werder Bremen players to earn 25,000 coins and 3 Tokens", "club_large_38", 25000,
                "rare_gold", new SBCRewardPack(-1, 3), "5-3-2",conditions));

        conditions = new ArrayList<>();
        // At least 10 players from the club, with all 11 from league 19.
        conditions.add(new SBCCondition("certain_club", "min", "175", 10));
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+4, "VfL Wolfsburg", "Exchange a squad of VfL Wolfsburg players to earn 30,000 coins and 4 Tokens", "club_large_175", 30000,
                "rare_gold", new SBCRewardPack(-1, 4), "4-4-2 (2)",conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "10", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+5, "Manchester City", "Exchange a squad of Machester City players to earn 50,000 coins and a Gold Elite pack", "club_large_10", 50000,
                "rare_gold", new SBCRewardPack(10, 1), "4-3-2-1",conditions));

        conditions = new ArrayList<>();
        // The two club minimums, 4 and 3, leave 4 slots free within league 4.
        conditions.add(new SBCCondition("certain_club", "min", "673", 4));
        conditions.add(new SBCCondition("certain_club", "min", "232", 3));
        conditions.add(new SBCCondition("certain_league", "exactly", "4", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+6, "Belgian Super Cup 2011", "Exchange a squad of KRC Genk and Standard de Liège players to earn 40,000 coins and a Special Pack", "sbc_inner_badge_belgian_supercup", 40000,
                "rare_gold", new SBCRewardPack(5, 1), "4-4-2",conditions));

        conditions = new ArrayList<>();
        // The club minimums 3 and 5 plus three named players make the 11 players.
        conditions.add(new SBCCondition("certain_club", "min", "22", 3));
        conditions.add(new SBCCondition("certain_club", "min", "175", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "De Bruyne,192985", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Aubameyang,188567", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Dost,189068", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+7, "DFB-Pokal 2015 Final", "Exchange a squad of Wolfsburg and Borussia players to earn 40,000 coins and a TOTW Pack", "sbc_inner_badge_dfb_pokal", 40000,
                "rare_gold", new SBCRewardPack(6, 1), "4-2-2-2",conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "9", 4));
        conditions.add(new SBCCondition("certain_club", "min", "10", 6));
        conditions.add(new SBCCondition("certain_player", "exactly", "Fernandinho,135507", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Coutinho,189242", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+8, "EFL Cup 2016 Final", "Exchange a squad of Manchester City and Liverpool players to earn 30,000 coins and a Special+ pack", "sbc_inner_badge_efl_cup", 30000,
                "rare_gold", new SBCRewardPack(11, 1), "4-2-3-1 (2)",conditions));

        conditions = new ArrayList<>();
        // The six nation counts, 2+2+2+2+2+1, add up to the 11 players required below. Change any
        // count and the total must still equal 11.
        conditions.add(new SBCCondition("certain_nation", "exactly", "183", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "47", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "51", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "27", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "95", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "8", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+9, "International Goals", "Exchange a squad of players featuring national teams De Bruyne scored against to earn 30,000 coins and a Gold Elite Pack", "sbc_inner_badge_goal", 30000,
                "rare_gold", new SBCRewardPack(10, 1), "4-1-2-1-2 (2)",conditions));

        conditions = new ArrayList<>();
        // Same requirements as the group 17 89-Rated Squad, with a different reward of 2 TOTW
        // Packs.
        conditions.add(new SBCCondition("team_rating", "min", "", 89));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 75));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Passes "lul" like the other 89-Rated Squad and the All⋆Star Nominee entries.
        sbcs.add(new SBC(id+10, "89-Rated Squad", "Exchange a 89-Rated Squad to earn 70,000 coins and 2 TOTW Packs", "sbc_inner_badge_89_rating", 70000,
                "lul", new SBCRewardPack(6, 2), "4-5-1 (2)",conditions));

        conditions = new ArrayList<>();
        // Same single-card exchange as in group 17, under a different id, id+11.
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(id+11, "All⋆Star Nominee", "Exchange an All⋆Star Nominee card to earn 80,000 coins and a Gold Elite Pack", "all_star_nominee_small", 80000,
                "lul", new SBCRewardPack(10, 1), "4-5-1",conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        // Exactly 10 players rated 75 and 1 rated 76, which makes the 11 players.
        conditions.add(new SBCCondition("player_rating", "exactly", "75", 10));
        conditions.add(new SBCCondition("player_rating", "exactly", "76", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Offset 12 is the highest in either group, still inside the 20-id block.
        sbcs.add(new SBC(id+12, "Unforgettable Hybrid", "Exchange a 6L5N squad to earn 40,000 coins and a Special+ Pack", "sbc_inner_badge_league_and_nation_hybrid", 40000,
                "rare_gold", new SBCRewardPack(11, 1), "4-3-3 (5)",conditions));

        return sbcs;
    }

}
