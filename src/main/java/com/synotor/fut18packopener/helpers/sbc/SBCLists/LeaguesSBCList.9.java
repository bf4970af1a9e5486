package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LeaguesSBCList {
    List<SBC> sbcs = new ArrayList<>();
    List<SBCCondition> conditions = new ArrayList<>();

    // Builds the club SBCs of group 14; each group owns 20 consecutive ids starting at groupIndex * 20.
    public List<SBC> setSBCsGroup14(int groupIndex) {
        // Both lists are replaced rather than cleared, so an SBC list returned by an earlier call
        // is never emptied by a later one; the fields end up holding only this call's result and
        // its last condition list.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Every SBC in this group requires team_chemistry of at least 95 and exactly 11 players;
        // only the club, the rating floor and, in two cases, an extra rule differ between entries.
        conditions.add(new SBCCondition("certain_club", "exactly", "448", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Ids are startId plus 0 through 19, so group 14 passed as groupIndex 14 yields ids 280 to
        // 299; adding a twenty-first SBC here would collide with the first id of the next group.
        int startId = groupIndex * 20;
        // All token rewards use SBCRewardPack(-1, 2), matching the "2 Tokens" in the description
        // text; if the pack arguments change, the description string must be changed by hand to
        // stay consistent.
        sbcs.add(new SBC(0+startId, "Athletic Club", "Exchange a squad of Athletic Club players to earn 10,000 coins and 2 Tokens", "club_large_448", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-3-3", conditions));
        // A fresh condition list is needed before each SBC because the SBC just added holds the
        // previous list; clearing it or adding to it here would change that SBC's requirements
        // too.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 11));
        // Atlético Madrid is the only entry with a special_cards minimum, and its reward type is
        // "sbc" with a player query instead of a token pack, so code that reads the reward as
        // SBCRewardPack must not assume every entry here has one.
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The query list holds a single id string, so this reward resolves to exactly one card
        // rather than a pack.
        sbcs.add(new SBC(1+startId, "Atlético Madrid", "Exchange a squad of Atlético Madrid players to earn 10,000 coins and SBC Antoine Griezmann", "club_large_240", 10000, "sbc", new SBCRewardQuery(Arrays.asList("151189709")), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "100888", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(2+startId, "CD Leganés", "Exchange a squad of CD Leganés players to earn 10,000 coins and 2 Tokens", "club_large_100888", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-2-3-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "463", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(3+startId, "D. Alavés", "Exchange a squad of D. Alavés players to earn 10,000 coins and 2 Tokens", "club_large_463", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Barcelona and Real Madrid carry the highest rating floor in the group at 84, while most
        // other clubs sit between 74 and 79.
        sbcs.add(new SBC(4+startId, "FC Barcelona", "Exchange a squad of FC Barcelona players to earn 10,000 coins and 2 Tokens", "club_large_241", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // This is the only SBC that mixes a club rule with a league rule: at least 9 of the 11
        // players come from club 1860, and all 11 must come from league 53, so up to two may come
        // from other clubs in that league.
        conditions.add(new SBCCondition("certain_club", "min", "1860", 9));
        conditions.add(new SBCCondition("certain_league", "exactly", "53", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(5+startId, "Getafe CF", "Exchange a squad of Getafe CF players to earn 10,000 coins and 2 Tokens", "club_large_1860", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "110062", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(6+startId, "Girona FC", "Exchange a squad of Girona FC players to earn 10,000 coins and 2 Tokens", "club_large_110062", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-5-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1853", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(7+startId, "Levante UD", "Exchange a squad of Levante UD players to earn 10,000 coins and 2 Tokens", "club_large_1853", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-1-4-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "573", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(8+startId, "Málaga CF", "Exchange a squad of Málaga CF players to earn 10,000 coins and 2 Tokens", "club_large_573", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "450", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(9+startId, "RC Celta", "Exchange a squad of RC Celta players to earn 10,000 coins and 2 Tokens", "club_large_450", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "242", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(10+startId, "RC Deportivo", "Exchange a squad of RC Deportivo players to earn 10,000 coins and 2 Tokens", "club_large_242", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-2-3-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "452", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(11+startId, "RCD Espanyol", "Exchange a squad of RCD Espanyol players to earn 10,000 coins and 2 Tokens", "club_large_452", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "449", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(12+startId, "Real Betis", "Exchange a squad of Real Betis players to earn 10,000 coins and 2 Tokens", "club_large_449", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-1-4-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The badge key is always "club_large_" followed by the same club id used in the
        // certain_club condition, for example 243 here, so the two must be edited together.
        sbcs.add(new SBC(13+startId, "Real Madrid", "Exchange a squad of Real Madrid players to earn 10,000 coins and 2 Tokens", "club_large_243", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "457", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(14+startId, "Real Sociedad", "Exchange a squad of Real Sociedad players to earn 10,000 coins and 2 Tokens", "club_large_457", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "467", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(15+startId, "SD Eibar", "Exchange a squad of SD Eibar players to earn 10,000 coins and 2 Tokens", "club_large_467", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "481", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(16+startId, "Sevilla FC", "Exchange a squad of Sevilla FC players to earn 10,000 coins and 2 Tokens", "club_large_481", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-2-3-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "472", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(17+startId, "UD Las Palmas", "Exchange a squad of UD Las Palmas players to earn 10,000 coins and 2 Tokens", "club_large_472", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-2-3-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "461", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(18+startId, "Valencia CF", "Exchange a squad of Valencia CF players to earn 10,000 coins and 2 Tokens", "club_large_461", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "483", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(19+startId, "Villarreal CF", "Exchange a squad of Villarreal CF players to earn 10,000 coins and 2 Tokens", "club_large_483", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-4-2", conditions));
        // The returned list is the same object held in the sbcs field, so changes made by the
        // caller are visible through that field until the next call replaces it.
        return sbcs;
    }

}
