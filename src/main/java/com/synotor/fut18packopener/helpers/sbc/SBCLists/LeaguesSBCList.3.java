package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the fixed set of club challenges for one group; each call rebuilds the lists from
 * scratch, so nothing carries over between calls.
 */
public class LeaguesSBCList {

    List<SBC> sbcs = new ArrayList<>();
    List<SBCCondition> conditions = new ArrayList<>();


    /**
     * Returns twenty challenges with ids n*20 through n*20+19, so the id blocks of different n
     * values never overlap. For n = 2 the ids run from 40 to 59. Adding a twentieth-plus entry
     * here would collide with the block for n+1.
     */
    public List<SBC> setSBCsGroup2(int n) {
        // Both fields are replaced rather than cleared, so a list returned by an earlier call is
        // left untouched by this one.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Clubs with few players in the data use a "min" club count plus an "exactly 11" league
        // rule, so the rest of the squad can be filled from the same league. The club count varies
        // per club, here 10.
        conditions.add(new SBCCondition("certain_club", "min", "39", 10));
        conditions.add(new SBCCondition("certain_league", "exactly", "31", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The club id in the first condition must match the suffix of the image name, here 39 in
        // "club_large_39", or the badge shown will belong to a different club than the one
        // checked.
        sbcs.add(new SBC(n*20+0, "Atalanta", "Exchange a squad of Atalanta players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_39", 25000, "rare_gold", new SBCRewardPack(3, 3), "3-4-1-2", conditions));
        // A fresh conditions list is needed before each challenge because the previous SBC was
        // handed this list object; adding to it again would change the earlier challenge's
        // requirements too.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "112026", 5));
        conditions.add(new SBCCondition("certain_league", "exactly", "31", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+1, "Benevento", "Exchange a squad of Benevento players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_112026", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // Clubs with enough players require all 11 from the club itself and need no league rule.
        conditions.add(new SBCCondition("certain_club", "exactly", "189", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+2, "Bologna", "Exchange a squad of Bologna players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_189", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1842", 7));
        conditions.add(new SBCCondition("certain_league", "exactly", "31", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+3, "Cagliari", "Exchange a squad of Cagliari players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_1842", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-3-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "192", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+4, "Chievo Verona", "Exchange a squad of Chievo Verona players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_192", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-1-2-1-2", conditions));
        conditions = new ArrayList<>();
        // Only one player from this club is required; the other ten only need to come from league
        // 31.
        conditions.add(new SBCCondition("certain_club", "min", "110734", 1));
        conditions.add(new SBCCondition("certain_league", "exactly", "31", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+5, "Crotone", "Exchange a squad of Crotone players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_110734", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "110374", 11));
        // Required rating rises with club strength: 74 is the base, and stronger clubs ask 75 to
        // 83. Chemistry stays at 95 and squad size at exactly 11 for every entry.
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+6, "Fiorentina", "Exchange a squad of Fiorentina players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_110374", 25000, "rare_gold", new SBCRewardPack(3, 3), "3-4-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "110556", 9));
        conditions.add(new SBCCondition("certain_league", "exactly", "31", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+7, "Genoa", "Exchange a squad of Genoa players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_110556", 25000, "rare_gold", new SBCRewardPack(3, 3), "3-4-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "206", 5));
        conditions.add(new SBCCondition("certain_league", "exactly", "31", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+8, "Hellas Verona", "Exchange a squad of Hellas Verona players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_206", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "44", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The description text is not derived from the reward fields, so the coin amount and pack
        // count written here must be kept in step with the 35000 and the SBCRewardPack arguments
        // by hand.
        sbcs.add(new SBC(n*20+9, "Inter", "Exchange a squad of Inter players to earn 35,000 coins and two 81+ Packs", "club_large_44", 35000, "rare_gold", new SBCRewardPack(4, 2), "4-2-3-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Juventus has the highest rating bar in the group (83) and the largest reward, 40000
        // coins and SBCRewardPack(4, 4), matching "four 81+ Packs".
        sbcs.add(new SBC(n*20+10, "Juventus", "Exchange a squad of Juventus players to earn 40,000 coins and four 81+ Packs", "club_large_45", 40000, "rare_gold", new SBCRewardPack(4, 4), "3-4-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "46", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+11, "Lazio", "Exchange a squad of Lazio players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_46", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "47", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Milan's description promises 4 Rare Gold Packs, which lines up with SBCRewardPack(3, 4),
        // as opposed to the usual (3, 3).
        sbcs.add(new SBC(n*20+12, "Milan", "Exchange a squad of Milan players to earn 30,000 coins and 4 Rare Gold Packs", "club_large_47", 30000, "rare_gold", new SBCRewardPack(3, 4), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "48", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+13, "Napoli", "Exchange a squad of Napoli players to earn 35,000 coins and three 81+ Packs", "club_large_48", 35000, "rare_gold", new SBCRewardPack(4, 3), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "52", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+14, "Roma", "Exchange a squad of Roma players to earn 35,000 coins and three 81+ Packs", "club_large_52", 35000, "rare_gold", new SBCRewardPack(4, 3), "3-4-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1837", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+15, "Sampdoria", "Exchange a squad of Sampdoria players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_1837", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-3-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "111974", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+16, "Sassuolo", "Exchange a squad of Sassuolo players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_111974", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "112791", 7));
        conditions.add(new SBCCondition("certain_league", "exactly", "31", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The display name is "SPAL" while the description uses the longer "SPAL (Ferrara)"; both
        // strings are shown as written.
        sbcs.add(new SBC(n*20+17, "SPAL", "Exchange a squad of SPAL (Ferrara) players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_112791", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "54", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+18, "Torino", "Exchange a squad of Torino players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_54", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "55", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+19, "Udinese", "Exchange a squad of Udinese players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_55", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-3-3", conditions));

        // The returned list is the field itself, so a later call on this instance replaces the
        // field but leaves this returned list unchanged.
        return sbcs;
    }

}
