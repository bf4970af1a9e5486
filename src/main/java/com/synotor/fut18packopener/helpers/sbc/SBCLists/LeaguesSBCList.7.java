package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Builds the SBC lists for league groups; each group owns a block of 20 SBC ids starting at groupID * 20.
public class LeaguesSBCList {

    /**
     * Reassigned on every setSBCsGroup call, so a list returned by an earlier call is not changed
     * by later calls. Not safe to share between concurrent callers.
     */
    List<SBC> sbcs = new ArrayList<>();
    /**
     * Scratch list that is replaced with a new ArrayList before each SBC is built. This keeps
     * later adds out of a list already passed to an earlier SBC.
     */
    List<SBCCondition> conditions = new ArrayList<>();

    /**
     * Builds four SBCs with ids groupID * 20 + 0 to + 3. For example, groupID 9 gives ids 180 to
     * 183. Offsets must stay below 20 or they run into the next group's block.
     */
    public List<SBC> setSBCsGroup9(int groupID) {
        sbcs = new ArrayList<>();

        // A fresh list is needed here and before every later SBC. Reusing one list would mix the
        // conditions of different SBCs if SBC keeps the reference.
        conditions = new ArrayList<>();
        // The arguments are condition type, comparison, a target id as a string, and the required
        // number. The target string is empty for squad-wide checks such as rating, chemistry and
        // player count.
        conditions.add(new SBCCondition("certain_club", "min", "112387", 6));
        conditions.add(new SBCCondition("certain_league", "min", "350", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The badge key is "club_large_" followed by the same id string used in the certain_club
        // condition. Change both together. All four SBCs in this group share the same coin amount,
        // pack type, reward pack and last three conditions. They differ only in club id, club
        // count and formation.
        sbcs.add(new SBC(groupID * 20, "Al Ahli", "Exchange a squad of Al Ahli players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112387", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (3)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "605", 6));
        conditions.add(new SBCCondition("certain_league", "min", "350", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 1, "Al Hilal", "Exchange a squad of Al Hilal players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_605", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-1-1", conditions));

        conditions = new ArrayList<>();
        // This club needs only 2 players, while the others in this group need 6 or 3. The league
        // requirement of 7 is the same for all four.
        conditions.add(new SBCCondition("certain_club", "min", "607", 2));
        conditions.add(new SBCCondition("certain_league", "min", "350", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 2, "Al Ittihad", "Exchange a squad of Al Ittihad players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_607", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "112139", 3));
        conditions.add(new SBCCondition("certain_league", "min", "350", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 3, "Al Nassr", "Exchange a squad of Al Nassr players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112139", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        return sbcs;
    }
    
    /**
     * Builds eighteen SBCs at offsets 0 to 17. For example, groupID 10 gives ids 200 to 217.
     * Adding a third entry past offset 19 would collide with the block of group groupID + 1.
     */
    public List<SBC> setSBCsGroup10(int groupID) {
        sbcs = new ArrayList<>();

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "112885", 3));
        // Most SBCs in this group share this league requirement of 4. The Toronto FC entry raises
        // it to 10, and three entries leave it out.
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20, "Atlanta United", "Exchange a squad of Atlanta United players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112885", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "693", 2));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 1, "Chicago Fire Soccer Club", "Exchange a squad of Chicago Fire Soccer Club players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_693", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "694", 1));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 2, "Colorado Rapids", "Exchange a squad of Colorado Rapids players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_694", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-1-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "687", 2));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 3, "Columbus Crew SC", "Exchange a squad of Columbus Crew SC players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_687", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "695", 3));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 4, "FC Dallas", "Exchange a squad of FC Dallas players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_695", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "111139", 2));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        // Rating thresholds in this group are not uniform. They range from 73 here to 79 for
        // Toronto FC, so copy them per entry rather than assuming a shared value.
        conditions.add(new SBCCondition("team_rating", "min", "", 73));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Written as a Java Unicode escape so the accented character does not depend on the source
        // file encoding.
        sbcs.add(new SBC(groupID * 20 + 5, "Impact Montr\u00e9al", "Exchange a squad of Impact Montr\u00e9al players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111139", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "697", 2));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The title and the description text are separate strings. Editing one does not update the
        // other.
        sbcs.add(new SBC(groupID * 20 + 6, "La Galaxy", "Exchange a squad of LA Galaaxy players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_697", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-1-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "691", 1));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 7, "New England Revolution", "Exchange a squad of New England Revolution players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_691", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "112828", 2));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 8, "New York City FC", "Exchange a squad of New York City FC players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112828", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "689", 1));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 9, "New York Red Bulls", "Exchange a squad of New York Red Bulls players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_689", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-2-2-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "112606", 1));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 10, "Orlando City Soccer Club", "Exchange a squad of Orlando City Soccer Club players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112606", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2", conditions));

        // This SBC and the next two have no certain_league condition. Only the club, rating,
        // chemistry and player count are checked.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "112134", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 11, "Philadelphia Union", "Exchange a squad of Philadelphia Union players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112134", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        // Uses "exactly" instead of "min", so a squad with more than 2 players from this club does
        // not meet this condition, unlike the other SBCs here.
        conditions.add(new SBCCondition("certain_club", "exactly", "111140", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 12, "Portland Timbers", "Exchange a squad of Portland Timbers players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111140", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "111928", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 13, "San Jose Earthquakes", "Exchange a squad of San Jose Earthquakes players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111928", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-2-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "111144", 3));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 14, "Seattle Sounders FC", "Exchange a squad of Seattle Sounders FC players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111144", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "696", 2));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 15, "Sporting Kansas City", "Exchange a squad of Sporting Kansas City players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_696", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        // The strictest entry in this group: 10 league players, 2 special cards and rating 79,
        // alongside 3 club players.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "111651", 3));
        conditions.add(new SBCCondition("certain_league", "min", "39", 10));
        // special_cards passes an empty target like the rating and chemistry checks, so only the
        // count of 2 applies.
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The reward type "sbc" is paired with an SBCRewardQuery holding a single id string,
        // instead of the SBCRewardPack used by the "rare_gold" entries. The reward type and the
        // reward object must change together.
        sbcs.add(new SBC(groupID * 20 + 16, "Toronto FC", "Exchange a squad of Toronto FC players to earn 25,000 coins and SBC Sebastian Giovinco", "club_large_111651", 25000, "sbc", new SBCRewardQuery(Arrays.asList(new String[]{"50516079"})), "3-4-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101112", 3));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 17, "Vancouver Whitecaps FC", "Exchange a squad of Vancouver Whitecaps FC players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101112", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));

        return sbcs;
    }
    
    /**
     * Builds nine SBCs at offsets 0 to 8. For example, groupID 11 gives ids 220 to 228. All of
     * them except offset 4 share the league requirement of 5 and a rating of 74.
     */
    public List<SBC> setSBCsGroup11(int groupID) {
        sbcs = new ArrayList<>();

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101148", 1));
        conditions.add(new SBCCondition("certain_league", "min", "349", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20, "Cerezo Osaka", "Exchange a squad of Cerezo Osaka players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101148", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (4)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101150", 1));
        conditions.add(new SBCCondition("certain_league", "min", "349", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 1, "F.C. Tokyo", "Exchange a squad of F.C. Tokyo players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101150", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "112093", 1));
        conditions.add(new SBCCondition("certain_league", "min", "349", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 2, "Gamba Osaka", "Exchange a squad of Gamba Osaka players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112093", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101147", 2));
        conditions.add(new SBCCondition("certain_league", "min", "349", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 3, "Kashima Antlers", "Exchange a squad of Kashima Antlers players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101147", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-1-2", conditions));

        // Follows the same pattern as the Toronto FC entry: the league count rises to 10 and a
        // special_cards condition is added. The reward is a single-id SBCRewardQuery rather than
        // packs.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101145", 3));
        conditions.add(new SBCCondition("certain_league", "min", "349", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The description names a player reward while the coin amount stays at 25000. Only the
        // reward type and reward object differ from the pack entries.
        sbcs.add(new SBC(groupID * 20 + 4, "Kashiwa Reysol", "Exchange a squad of Kashiwa Reysol players to earn 25,000 coins and SBC Cristiano", "club_large_101145", 25000, "sbc", new SBCRewardQuery(Arrays.asList(new String[]{"50539370"})), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "111730", 1));
        conditions.add(new SBCCondition("certain_league", "min", "349", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 5, "Kawasaki Frontale", "Exchange a squad of Kawasaki Frontale players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111730", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-2-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101149", 1));
        conditions.add(new SBCCondition("certain_league", "min", "349", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 6, "Shimizu S-Pulse", "Exchange a squad of Shimizu S-Pulse players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101149", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-1-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "111575", 1));
        conditions.add(new SBCCondition("certain_league", "min", "349", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 7, "Urawa Red Diamonds", "Exchange a squad of Urawa Red Diamonds players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111575", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101146", 1));
        conditions.add(new SBCCondition("certain_league", "min", "349", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 8, "Vissel Kobe", "Exchange a squad of Vissel Kobe players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101146", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        // The returned list is the current field value. The next setSBCsGroup call on this
        // instance replaces the field rather than clearing this list.
        return sbcs;
    }

}
