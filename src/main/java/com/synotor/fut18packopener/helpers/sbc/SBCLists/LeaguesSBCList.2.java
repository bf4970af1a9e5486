package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the league-themed SBC definitions; each group method returns a fresh list of SBC objects
 * with ids offset by the group index.
 */
public class LeaguesSBCList {

    List<SBC> sbcs = new ArrayList<>();
    List<SBCCondition> conditions = new ArrayList<>();

    // SBC ids of a group start at the group index times 20.
    public List<SBC> setSBCsGroup1(int i) {
        // The field is replaced, not cleared, so a list returned by an earlier call is left
        // untouched when this method runs again.
        sbcs = new ArrayList<>();

        // A new conditions list is created before every SBC because each SBC is handed the list
        // itself; reusing and clearing one list would make every SBC share the last set of
        // conditions.
        conditions = new ArrayList<>();
        // Clubs whose entry uses "min" on certain_club pair it with certain_league "exactly" 19
        // for all 11 players, so the squad must be fully from league 19 with at least this many
        // from the club; here at least 9 from club 100409.
        conditions.add(new SBCCondition("certain_club", "min", "100409", 9));
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        // An empty value string is used for conditions that are not tied to a club or league id.
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The arguments are id, title, description, image key, coin reward, pack type, reward
        // pack, formation and conditions; the image key is "club_large_" followed by the same club
        // id used in the certain_club condition.
        sbcs.add(new SBC(i * 20 + 0, "FC Augsburg",
                "Exchange a squad of FC Augsburg players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_100409",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        // Clubs using "exactly" 11 on certain_club need every player from that club and carry no
        // separate league condition.
        conditions.add(new SBCCondition("certain_club", "exactly", "32", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 1, "Bayer 04 Leverkusen",
                "Exchange a squad of Bayer 04 Leverkusen players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_32",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // This is the highest-rated requirement in the group (84) and pays 50,000 coins, double
        // the usual 25,000.
        sbcs.add(new SBC(i * 20 + 2, "FC Bayern München",
                "Exchange a squad of FC Bayern München players to earn 50,000 coins and four 81+ Packs", "club_large_21",
                50000, "rare_gold", new SBCRewardPack(4, 4), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "22", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 3, "Borussia Dortmund",
                "Exchange a squad of Borussia Dortmund players to earn 40,000 coins and three 81+ Packs", "club_large_22",
                40000, "rare_gold", new SBCRewardPack(4, 3), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "23", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 4, "Borussia Mönchengladbach",
                "Exchange a squad of Borussia Mönchengladbach players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_23",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-4-2", conditions));

        conditions = new ArrayList<>();
        // The club minimum varies per entry: 10 here, 5 for club 25, 9 for clubs 100409 and 36;
        // the league rule keeps the rest of the squad inside league 19.
        conditions.add(new SBCCondition("certain_club", "min", "1824", 10));
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 5, "Eintracht Frankfurt",
                "Exchange a squad of Eintracht Frankfurt players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_1824",
                25000, "rare_gold", new SBCRewardPack(3, 3), "5-3-2", conditions));

        conditions = new ArrayList<>();
        // This is the lowest club minimum in the group, so up to 6 of the 11 players can come from
        // other clubs in league 19.
        conditions.add(new SBCCondition("certain_club", "min", "25", 5));
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 6, "SC Freiburg",
                "Exchange a squad of SC Freiburg players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_25",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "28", 10));
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 7, "Hamburger SV",
                "Exchange a squad of Hamburger SV players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_28",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "485", 10));
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 8, "Hannover 96",
                "Exchange a squad of Hannover 96 players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_485",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "166", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 9, "Hertha Berlin",
                "Exchange a squad of Hertha Berlin players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_166",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "10029", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 10, "1899 Hoffenheim",
                "Exchange a squad of 1899 Hoffenheim players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_10029",
                25000, "rare_gold", new SBCRewardPack(3, 3), "5-3-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "31", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 11, "1. FC Köln",
                "Exchange a squad of 1. FC Köln players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_31",
                25000, "rare_gold", new SBCRewardPack(3, 3), "5-3-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "112172", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 12, "RB Leipzig",
                "Exchange a squad of RB Leipzig players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_112172",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-2-2-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "169", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 13, "1. FSV Mainz 05",
                "Exchange a squad of 1. FSV Mainz 05 players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_169",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "34", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 14, "FC Schalke 04",
                "Exchange a squad of FC Schalke 04 players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_34",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-1-2-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "36", 9));
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 15, "VfB Stuttgart",
                "Exchange a squad of VfB Stuttgart players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_36",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "38", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 16, "SV Werder Bremen",
                "Exchange a squad of SV Werder Bremen players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_38",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "175", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 17, "VfL Wolfsburg",
                "Exchange a squad of VfL Wolfsburg players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_175",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-2-3-1 (2)", conditions));

        // The returned list is the same object stored in the field, so changes made by a caller
        // are visible in the field until the next call replaces it.
        return sbcs;
    }
}
