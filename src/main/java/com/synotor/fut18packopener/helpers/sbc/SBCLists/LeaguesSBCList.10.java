package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the league SBC definitions. Both fields are rebuilt on every call, so the lists live on
 * the instance rather than in locals.
 */
public class LeaguesSBCList {
    // Builds the club SBCs of group 15; each group owns 20 consecutive ids.
    public List<SBC> setSBCsGroup15(int group) {
        // A new list on each call means a list returned by an earlier call is never refilled by a
        // later one. The returned list is the field itself, though, so changes the caller makes to
        // it show up in the field.
        sbcs = new ArrayList<>();
        // Each SBC is handed its own new conditions list and is never given one that is later
        // cleared or refilled. Reusing one list would let two SBCs share the same list object.
        conditions = new ArrayList<>();
        // Only the club condition uses the third argument, the club id as a string. Team rating,
        // chemistry and player count pass "" and carry their threshold in the last argument.
        conditions.add(new SBCCondition("certain_club", "exactly", "1", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Ids run from group * 20 + 0 to group * 20 + 19. For group 15 that is 300 to 319. A
        // twenty-first entry would take the first id of the next group. The image name is
        // "club_large_" plus the same id as the club condition, so the two must change together.
        sbcs.add(new SBC(group * 20 + 0, "Arsenal", "Exchange a squad of Arsenal players to earn 10,000 coins and 2 Tokens", "club_large_1", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1943", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // "4-4-1" + "-1" is a compile-time constant, so it is the same string as the literal
        // "4-4-1-1". The split has no effect at runtime.
        sbcs.add(new SBC(group * 20 + 1, "Bournemouth", "Exchange a squad of Bournemouth players to earn 10,000 coins and 2 Tokens", "club_large_1943", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-4-1" + "-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1808", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 2, "Brighton", "Exchange a squad of Brighton players to earn 10,000 coins and 2 Tokens", "club_large_1808", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-4-1" + "-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1796", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 3, "Burnley", "Exchange a squad of Burnley players to earn 10,000 coins and 2 Tokens", "club_large_1796", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-4-1" + "-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Folds to "5-2-2-1" at compile time, the same as writing it in one piece.
        sbcs.add(new SBC(group * 20 + 4, "Chelsea", "Exchange a squad of Chelsea players to earn 10,000 coins and 2 Tokens", "club_large_5", 10000, "rare_gold", new SBCRewardPack(-1,2), "5" + "-2-2-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1799", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Folds to "4-4-2" at compile time.
        sbcs.add(new SBC(group * 20 + 5, "Crystal Palace", "Exchange a squad of Crystal Palace players to earn 10,000 coins and 2 Tokens", "club_large_1799", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-4-" + "2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "7", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 6, "Everton", "Exchange a squad of Everton players to earn 10,000 coins and 2 Tokens", "club_large_7", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        // This is the only club condition that uses "min" with 8 instead of "exactly" with 11.
        // Because the squad must still hold exactly 11 players, up to 3 of them may come from
        // other clubs.
        conditions.add(new SBCCondition("certain_club", "min", "1939", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The title and description use this exact spelling. Any lookup that matches on the name
        // must use it too.
        sbcs.add(new SBC(group * 20 + 7, "Huddesrfield Town", "Exchange a squad of Huddesrfield Town players to earn 10,000 coins and 2 Tokens", "club_large_1939", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "95", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 8, "Leicester City", "Exchange a squad of Leicester City players to earn 10,000 coins and 2 Tokens", "club_large_95", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "9", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 9, "Liverpool", "Exchange a squad of Liverpool players to earn 10,000 coins and 2 Tokens", "club_large_9", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "10", 11));
        // This is the only entry with a special_cards condition. At least 2 of the 11 must meet
        // it, on top of the usual rating and chemistry minimums.
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // This is the only entry whose reward is not a pack. It uses type "sbc" and an
        // SBCRewardQuery over a one-element id list, while every other entry pairs "rare_gold"
        // with SBCRewardPack(-1,2). The id is kept as a string.
        sbcs.add(new SBC(group * 20 + 10, "Manchester City", "Exchange a squad of Manchester City players to earn 10,000 coins and SBC De Bruyne", "club_large_10", 10000, "sbc", new SBCRewardQuery(Arrays.asList(new String[]{"134410713"})), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 11, "Manchester United", "Exchange a squad of Manchester United players to earn 10,000 coins and 2 Tokens", "club_large_11", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "13", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 12, "Newcastle United", "Exchange a squad of Newcastle United players to earn 10,000 coins and 2 Tokens", "club_large_13", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-4-1" + "-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "17", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 13, "Southampton", "Exchange a squad of Southampton players to earn 10,000 coins and 2 Tokens", "club_large_17", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1806", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 14, "Stoke City", "Exchange a squad of Stoke City players to earn 10,000 coins and 2 Tokens", "club_large_1806", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1960", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 15, "Swansea City", "Exchange a squad of Swansea City players to earn 10,000 coins and 2 Tokens", "club_large_1960", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-5-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "18", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 16, "Tottenham Hotspur", "Exchange a squad of Tottenham Hotspur players to earn 10,000 coins and 2 Tokens", "club_large_18", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1795", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 17, "Watford", "Exchange a squad of Watford players to earn 10,000 coins and 2 Tokens", "club_large_1795", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "109", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 18, "West Bromwich", "Exchange a squad of West Bromwich players to earn 10,000 coins and 2 Tokens", "club_large_109", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-4-" + "2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "19", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 19, "West Ham", "Exchange a squad of West Ham players to earn 10,000 coins and 2 Tokens", "club_large_19", 10000, "rare_gold", new SBCRewardPack(-1,2), "5-2-1-2", conditions));

        // Returns 20 entries in id order. The position in the list equals the id minus group * 20.
        return sbcs;
    }

    /**
     * Reassigned by the method on each call. The initial empty list is only seen before the first
     * call.
     */
    List<SBC> sbcs = new ArrayList<>();
    /**
     * Holds the list for the SBC currently being built. After the method returns, it refers to the
     * West Ham conditions.
     */
    List<SBCCondition> conditions = new ArrayList<>();
}
