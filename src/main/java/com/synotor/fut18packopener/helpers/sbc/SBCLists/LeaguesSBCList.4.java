package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the fixed club squad-building challenges for two leagues; each setSBCsGroup method
 * replaces the shared lists and returns a freshly built list, so calling one discards whatever an
 * earlier call returned through these fields.
 */
public class LeaguesSBCList {

    //___________________________________Attributes___________________________________

    List<SBC> sbcs = new ArrayList<>();
    /**
     * Reassigned to a new list before every challenge, because each SBC keeps the list it was
     * given; clearing and reusing one list instead would make every challenge share the last
     * challenge's conditions.
     */
    List<SBCCondition> conditions = new ArrayList<>();

    /**
     * Returns 15 challenges with ids from categoryId * 20 to categoryId * 20 + 14, in this fixed
     * order; the order of the adds decides the ids, so inserting or reordering entries shifts the
     * ids of all later challenges.
     */
    public List<SBC> setSBCsGroup3(int categoryId) {
        // Each category owns a block of 20 ids, so categories never collide while a group holds at
        // most 20 entries; for example categoryId 3 gives ids 60 to 74.
        int id = categoryId * 20;
        // A new list rather than clear(), so a list returned by an earlier call keeps its
        // contents.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Each challenge lists its club, league, rating, chemistry and squad-size conditions in
        // that order, with the club or league id as the string and the required count or threshold
        // as the int; conditions with no id pass an empty string.
        conditions.add(new SBCCondition("certain_club", "min", "1879", 4));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        // Eleven players exactly, so the club and league minimums above are counted out of a full
        // squad of 11.
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The club image name is "club_large_" followed by the same club id used in the
        // certain_club condition; changing one without the other puts the wrong crest on the
        // challenge.
        sbcs.add(new SBC(id, "Club América", "Exchange a squad of Club América players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1879", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101114", 2));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+1, "Club Atlas", "Exchange a squad of Club Atlas players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101114", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "110781", 4));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+2, "Club León", "Exchange a squad of Club León players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110781", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101121", 2));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+3, "Club Necaxa", "Exchange a squad of Club Necaxa players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101121", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "111678", 3));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+4, "Club Tijuana", "Exchange a squad of Club Tijuana players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111678", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1878", 3));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+5, "Cruz Azul", "Exchange a squad of Cruz Azul players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1878", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1882", 2));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+6, "Deportivo Toluca", "Exchange a squad of Deportivo Toluca players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1882", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1880", 4));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+7, "Guadalajara", "Exchange a squad of Guadalajara players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1880", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-5-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1028", 2));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+8, "Monarcas Morelia", "Exchange a squad of Monarcas Morelia players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1028", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1032", 7));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        // Monterrey and Pachuca ask for a 76 rating where the other clubs in this league ask for
        // 75.
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+9, "Monterrey", "Exchange a squad of Monterrey players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1032", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "110147", 4));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+10, "Pachuca", "Exchange a squad of Pachuca players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110147", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-4-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "110150", 1));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+11, "Querétaro", "Exchange a squad of Querétaro players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110150", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-5-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "110144", 2));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+12, "Santos Laguna", "Exchange a squad of Santos Laguna players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110144", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-1-2", conditions));

        // Unlike the other entries in this group, this one has no league condition but requires at
        // least 2 special cards, and it rewards a player through a query instead of packs.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1970", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The "sbc" reward type pairs with an SBCRewardQuery holding the id of one item, while
        // "rare_gold" pairs with an SBCRewardPack; keep the type string and the reward object
        // consistent.
        sbcs.add(new SBC(id+13, "Tigres U.A.N.L.", "Exchange a squad of Tigres U.A.N.L. players to earn 25,000 coins and SBC André-Pierre Gignac", "club_large_1970", 25000, "sbc", new SBCRewardQuery(Arrays.asList("50484892")), "3-5-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1881", 3));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+14, "U.N.A.M.", "Exchange a squad of U.N.A.M. players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1881", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));
        // The returned list is the same object stored in sbcs, so a later call on this instance
        // reassigns the field but leaves this list untouched.
        return sbcs;
    }

    /**
     * Returns 13 challenges with ids from categoryId * 20 to categoryId * 20 + 12, built the same
     * way as the other group but against league id "68" with higher rating thresholds of 77 to 79.
     */
    public List<SBC> setSBCsGroup4(int categoryId) {
        int id = categoryId * 20;
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "113142", 2));
        conditions.add(new SBCCondition("certain_league", "min", "68", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id, "Alanyaspor", "Exchange a squad of Alanyaspor players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_113142", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "741", 5));
        conditions.add(new SBCCondition("certain_league", "min", "68", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+1, "Antalyaspor", "Exchange a squad of Antalyaspor players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_741", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101033", 3));
        conditions.add(new SBCCondition("certain_league", "min", "68", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+2, "Atiker Konyaspor", "Exchange a squad of Atiker Konyaspor players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101033", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1 (2)", conditions));

        // This challenge swaps the league condition for at least 2 special cards, has the highest
        // rating threshold in the group at 79, and rewards a single item through a query instead
        // of packs.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "327", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+3, "Beşiktaş JK", "Exchange a squad of Beşiktaş JK players to earn 25,000 coins and SBC Ricardo Quaresma", "club_large_327", 25000, "sbc", new SBCRewardQuery(Arrays.asList("50352423")), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "742", 5));
        conditions.add(new SBCCondition("certain_league", "min", "68", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+4, "Bursaspor", "Exchange a squad of Bursaspor players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_742", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (4)", conditions));

        // The only challenge here that uses "exactly" for the club: all 11 players must come from
        // this club, which also makes a league condition unnecessary.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "326", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+5, "Fenerbahçe SK", "Exchange a squad of Fenerbahçe SK players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_326", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1 (2)", conditions));

        // Galatasaray SK and Trabzonspor ask for 8 club players and a 78 rating but set no league
        // minimum, so the other three slots may come from anywhere.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "325", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+6, "Galatasaray SK", "Exchange a squad of Galatasaray SK players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_325", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101026", 2));
        conditions.add(new SBCCondition("certain_league", "min", "68", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+7, "Göztepe SK", "Exchange a squad of Göztepe SK players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101026", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101020", 4));
        conditions.add(new SBCCondition("certain_league", "min", "68", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+8, "Kayserispor", "Exchange a squad of Kayserispor players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101020", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (4)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101014", 7));
        conditions.add(new SBCCondition("certain_league", "min", "68", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+9, "Medipol Başakşehir FK", "Exchange a squad of Medipol Başakşehir FK players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101014", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "112958", 4));
        conditions.add(new SBCCondition("certain_league", "min", "68", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+10, "Osmanlıspor", "Exchange a squad of Osmanlıspor players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112958", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-4-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101041", 2));
        conditions.add(new SBCCondition("certain_league", "min", "68", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+11, "Sivasspor", "Exchange a squad of Sivasspor players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101041", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "436", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+12, "Trabzonspor", "Exchange a squad of Trabzonspor players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_436", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1 (2)", conditions));
        return sbcs;
    }
}
