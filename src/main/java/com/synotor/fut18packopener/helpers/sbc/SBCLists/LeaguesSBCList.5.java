package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the club challenges of one league per method. Each method returns a fresh list of SBC
 * objects whose ids are offset by the group number passed in.
 */
public class LeaguesSBCList {
    /**
     * Holds the list being filled by the last method called. Each method reassigns it before
     * adding, so the list returned by an earlier call is not touched by a later one.
     */
    List<SBC> sbcs = new ArrayList<>();
    /**
     * Working list for the challenge being built. It is replaced with a new list after each SBC is
     * constructed, never cleared. If SBC keeps the reference it is given, calling clear() here
     * would empty the previous challenge's requirements.
     */
    List<SBCCondition> conditions = new ArrayList<>();

    // Each group owns a block of 20 SBC ids starting at 20 * group.
    public List<SBC> setSBCsGroup5(int group) {
        // Starting a new list instead of clearing the old one keeps any list already returned to a
        // caller intact. Both fields are shared instance state, so two calls running at once on
        // one object would mix their entries.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // A challenge pairs a minimum number of players from the club with a minimum from the
        // league. For example, 2 from the club plus 8 from league "67" leaves room for the 11
        // players the last condition requires. The club id here also appears in the image key
        // "club_large_110109" below; when one changes, the other must change with it.
        conditions.add(new SBCCondition("certain_club", "min", "110109", 2));
        conditions.add(new SBCCondition("certain_league", "min", "67", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The id is 20 * group + index, so group 5 gets ids 100 to 114. Indexes must stay below
        // 20, or they run into the block of group + 1. The coin amount and pack count in the
        // description are plain text and are not derived from the 25000 and SBCRewardPack(3, 2)
        // arguments, so edit them together.
        sbcs.add(new SBC(20 * group + 0, "Akhmat Grozny", "Exchange a squad of Akhmat Grozny players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110109", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-2-2-1", conditions));
        // New list for the next challenge; see the note on the conditions field.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "110234", 1));
        conditions.add(new SBCCondition("certain_league", "min", "67", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 1, "Amkar Perm", "Exchange a squad of Amkar Perm players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110234", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-3-2", conditions));
        conditions = new ArrayList<>();
        // "exactly" 11 from the club, together with exactly 11 players, means the whole squad
        // comes from this club. That is why this challenge has no league condition.
        conditions.add(new SBCCondition("certain_club", "exactly", "315", 11));
        // A higher team rating than the 75 used by most challenges in this group.
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 2, "CSKA Moscow", "Exchange a squad of CSKA Moscow players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_315", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-2-2-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "312", 3));
        conditions.add(new SBCCondition("certain_league", "min", "67", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 3, "Dinamo Moscow", "Exchange a squad of Dinamo Moscow players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_312", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-1-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "100766", 1));
        conditions.add(new SBCCondition("certain_league", "min", "67", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 4, "FC Anzhi Makhachkala", "Exchange a squad of FC Anzhi Makhachkala players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_100766", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "110756", 2));
        conditions.add(new SBCCondition("certain_league", "min", "67", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 5, "FC Arsenal Tula", "Exchange a squad of FC Arsenal Tula players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110756", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-4-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "112218", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 6, "FC Krasnodar", "Exchange a squad of FC Krasnodar players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112218", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "110231", 2));
        conditions.add(new SBCCondition("certain_league", "min", "67", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 7, "FC Rostov", "Exchange a squad of FC Rostov players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110231", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-4-2-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "113704", 1));
        conditions.add(new SBCCondition("certain_league", "min", "67", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 8, "FC Tosno", "Exchange a squad of FC Tosno players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_113704", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "110822", 2));
        conditions.add(new SBCCondition("certain_league", "min", "67", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 9, "FC Ufa", "Exchange a squad of FC Ufa players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110822", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-3-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "111264", 1));
        conditions.add(new SBCCondition("certain_league", "min", "67", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 10, "FC Ural", "Exchange a squad of FC Ural players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111264", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));
        conditions = new ArrayList<>();
        // Whole-squad club challenge like CSKA Moscow: the club requirement alone fixes the
        // league, so no league condition is added.
        conditions.add(new SBCCondition("certain_club", "exactly", "100765", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 11, "Lokomotiv Moscow", "Exchange a squad of Lokomotiv Moscow players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_100765", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-5-2", conditions));
        conditions = new ArrayList<>();
        // 10 of the 11 players must come from the club, and at least 8 from the league. Both can
        // hold at once because club players count toward the league as well.
        conditions.add(new SBCCondition("certain_club", "min", "110227", 10));
        conditions.add(new SBCCondition("certain_league", "min", "67", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 12, "Rubin Kazan", "Exchange a squad of Rubin Kazan players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110227", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-3-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "100767", 8));
        // Adds a "special_cards" minimum and raises the rating to 77. This challenge pays out a
        // player instead of packs.
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The reward type "sbc" goes with an SBCRewardQuery holding one string id, where the
        // others use "rare_gold" with SBCRewardPack. The type string and the reward object must
        // match each other.
        sbcs.add(new SBC(20 * group + 13, "Spartak Moscow", "Exchange a squad of Spartak Moscow players to earn 25,000 coins and SBC Quincy Promes", "club_large_100767", 25000, "sbc", new SBCRewardQuery(Arrays.asList("50540456")), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Whole-squad club challenge, with the rating raised to 77.
        conditions.add(new SBCCondition("certain_club", "exactly", "100769", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Index 14 is the last one in this group. Ids 20 * group + 15 to + 19 stay unused.
        sbcs.add(new SBC(20 * group + 14, "Zenit St. Petersburg", "Exchange a squad of Zenit St. Petersburg players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_100769", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-1-1", conditions));
        return sbcs;
    }

    /**
     * Same layout as setSBCsGroup5 but with 17 challenges, indexes 0 to 16, still inside the 20-id
     * block. Pass a different group number than the one given to setSBCsGroup5, or the ids
     * overlap. A very large group would overflow 20 * group as an int.
     */
    public List<SBC> setSBCsGroup6(int group) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // League "308" asks for at least 10 players here, not the 8 used in group 5, so the club
        // minimum plus the league minimum can exceed 11 only because the two counts overlap.
        conditions.add(new SBCCondition("certain_club", "min", "1898", 4));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 0, "Boavista FC", "Exchange a squad of Boavista FC players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1898", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1889", 4));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 1, "CF Os Belenenses", "Exchange a squad of CF Os Belenenses players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1889", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1893", 3));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 2, "CS Marítimo", "Exchange a squad of CS Marítimo players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1893", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-5-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "518", 5));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 3, "Chaves", "Exchange a squad of Chaves players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_518", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "10020", 1));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 4, "Estoril Praia", "Exchange a squad of Estoril Praia players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_10020", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-1-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "10019", 1));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        // 73 is the lowest rating asked for in this method.
        conditions.add(new SBCCondition("team_rating", "min", "", 73));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 5, "F. Santa Maria da Feira", "Exchange a squad of F. Santa Maria da Feira players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_10019", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-5-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1892", 3));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 6, "FC Paços de Ferreira", "Exchange a squad of FC Paços de Ferreira players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1892", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-2-2", conditions));
        conditions = new ArrayList<>();
        // Together with special_cards and a rating of 79, this is the hardest entry in the group.
        // Like Spartak Moscow, it rewards a player through SBCRewardQuery instead of packs.
        conditions.add(new SBCCondition("certain_club", "min", "236", 9));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The reward type "sbc" must stay paired with SBCRewardQuery. The description names the
        // reward in free text that no argument checks.
        sbcs.add(new SBC(20 * group + 7, "FC Porto", "Exchange a squad of FC Porto players to earn 25,000 coins and SBC Casillas", "club_large_236", 25000, "sbc", new SBCRewardQuery(Arrays.asList("50337127")), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1900", 2));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Formation strings such as "4-3-3 (4)" and "4-2-3-1 (2)" are passed unchanged. The suffix
        // makes them different values from the plain "4-3-3".
        sbcs.add(new SBC(20 * group + 8, "Moreirense FC", "Exchange a squad of Moreirense FC players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1900", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (4)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "10031", 1));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 9, "Portimão", "Exchange a squad of Portimão players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_10031", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-5-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "744", 3));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 10, "Rio Ave FC", "Exchange a squad of Rio Ave FC players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_744", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (4)", conditions));
        conditions = new ArrayList<>();
        // No league condition here even though the club minimum is 10, not exactly 11. One player
        // may come from anywhere that still meets rating and chemistry.
        conditions.add(new SBCCondition("certain_club", "min", "1896", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 11, "SC Braga", "Exchange a squad of SC Braga players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1896", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // Whole-squad club challenge at rating 79, so it needs no league condition.
        conditions.add(new SBCCondition("certain_club", "exactly", "234", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 12, "SL Benfica", "Exchange a squad of SL Benfica players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_234", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2", conditions));
        conditions = new ArrayList<>();
        // Whole-squad club challenge at rating 79, the same as SL Benfica.
        conditions.add(new SBCCondition("certain_club", "exactly", "237", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 13, "Sporting CP", "Exchange a squad of Sporting CP players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_237", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "666", 3));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 14, "Vila das Aves", "Exchange a squad of Vila das Aves players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_666", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (4)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1887", 9));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 15, "Vitória Guimarães", "Exchange a squad of Vitória Guimarães players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1887", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-4-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "665", 3));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Index 16 is the last one used. Adding more entries is safe up to index 19 before ids run
        // into the next group.
        sbcs.add(new SBC(20 * group + 16, "Vitória Setúbal", "Exchange a squad of Vitória Setúbal players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_665", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-2-1", conditions));
        // Returns the same list object the sbcs field now points to, so a caller who changes it
        // also changes this object's field until the next call.
        return sbcs;
    }
}
