package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the Dutch (group 7) and English (group 8) league club challenges. Each call starts from
 * empty lists, so calling a method twice gives the same contents and never duplicates entries.
 */
public class LeaguesSBCList {

    /**
     * Holds the list being built by the most recent call, and is the same list that call returns.
     * Each call assigns a new list here, so a list returned earlier is not cleared or extended by
     * a later call.
     */
    List<SBC> sbcs = new ArrayList<>();
    /**
     * Working list for the challenge currently being assembled. It is replaced with a new list
     * before each challenge, never cleared in place.
     */
    List<SBCCondition> conditions = new ArrayList<>();

    /**
     * Returns the twelve Dutch club challenges, with ids baseId to baseId + 11. The group argument
     * only sets the id block and is not tied to the 7 in the method name. For example, group = 7
     * gives ids 140 to 151. Offsets must stay below 20, or the ids run into the next group's
     * block.
     */
    public List<SBC> setSBCsGroup7(int group) {

        // Resetting both fields here lets the method be called repeatedly without carrying over
        // challenges or conditions from an earlier call.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // The club value in the condition and the "club_large_" suffix in the icon name below use
        // the same number. Change both together, or the icon will not match the club the challenge
        // asks for.
        conditions.add(new SBCCondition("certain_club", "min", "650", 1));
        conditions.add(new SBCCondition("certain_league", "min", "10", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // each group reserves a block of 20 SBC ids
        int baseId = 20 * group;
        // The description text repeats the 25000 coin reward and the two-pack reward. The text is
        // not derived from the arguments, so editing one does not update the other.
        sbcs.add(new SBC(baseId, "ADO Den Haag", "Exchange a squad of ADO Den Haag players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_650", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        // A new list for each challenge keeps each challenge's conditions separate, even if SBC
        // keeps the list it is given. Adding to the previous list would also change the challenge
        // already built.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1906", 6));
        conditions.add(new SBCCondition("certain_league", "min", "10", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 1, "AZ", "Exchange a squad of AZ players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1906", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (4)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "245", 9));
        // This challenge, like Reading in group 8, needs 10 from the league instead of 7. It also
        // adds a special_cards minimum of 2. It rewards an SBC card through SBCRewardQuery instead
        // of a pack.
        conditions.add(new SBCCondition("certain_league", "min", "10", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The reward type "sbc" goes with an SBCRewardQuery holding one id string, while
        // "rare_gold" challenges go with SBCRewardPack(3, 2). Keep the type and the reward object
        // matched when editing.
        sbcs.add(new SBC(baseId + 2, "Ajax", "Exchange a squad of Ajax players to earn 25,000 coins and SBC Younes", "club_large_245", 25000, "sbc", new SBCRewardQuery(Arrays.asList("50537614")), "4-3-2-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1915", 1));
        conditions.add(new SBCCondition("certain_league", "min", "10", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 3, "FC Groningen", "Exchange a squad of FC Groningen players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1915", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-1-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1908", 1));
        conditions.add(new SBCCondition("certain_league", "min", "10", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 4, "FC Twente", "Exchange a squad of FC Twente players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1908", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1903", 3));
        conditions.add(new SBCCondition("certain_league", "min", "10", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 5, "FC Utrecht", "Exchange a squad of FC Utrecht players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1903", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2", conditions));

        // Feyenoord has no certain_league condition, unlike most Dutch challenges, so only the
        // club, rating, chemistry and player count are checked.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "246", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 6, "Feyenoord", "Exchange a squad of Feyenoord players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_246", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "100634", 2));
        conditions.add(new SBCCondition("certain_league", "min", "10", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 73));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 7, "Heracles Almelo", "Exchange a squad of Heracles Almelo players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_100634", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-4-3", conditions));

        conditions = new ArrayList<>();
        // PSV also has no certain_league condition. Its club minimum of 10 is the highest in this
        // group.
        conditions.add(new SBCCondition("certain_club", "min", "247", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 8, "PSV", "Exchange a squad of PSV players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_247", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1913", 4));
        conditions.add(new SBCCondition("certain_league", "min", "10", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Formation names with a bracketed suffix such as "(2)", "(3)" or "(4)" are separate
        // strings from the plain "4-3-3" and are passed on exactly as written.
        sbcs.add(new SBC(baseId + 9, "SC Heerenveen", "Exchange a squad of SC Heerenveen players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1913", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1909", 5));
        conditions.add(new SBCCondition("certain_league", "min", "10", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 10, "Vitesse", "Exchange a squad of Vitesse players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1909", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (3)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1907", 1));
        conditions.add(new SBCCondition("certain_league", "min", "10", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 11, "Willem II", "Exchange a squad of Willem II players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1907", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-1-2", conditions));

        // Returns the field itself, so the caller receives the list this call just filled.
        return sbcs;
    }

    /**
     * Returns the eighteen English challenges, with ids baseId to baseId + 17. This is the fullest
     * use of the 20-id block, leaving only offsets 18 and 19 free. For example, group = 8 gives
     * ids 160 to 177.
     */
    public List<SBC> setSBCsGroup8(int group) {

        // Same reset as in setSBCsGroup7. The two methods share the fields, so calling one
        // replaces what the other last built in them.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Every challenge in this group requires a certain_league minimum on league "14". The only
        // exception is Reading, which asks for 10 instead of 8.
        conditions.add(new SBCCondition("certain_club", "min", "2", 7));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // each group reserves a block of 20 SBC ids
        int baseId = 20 * group;
        sbcs.add(new SBC(baseId, "Aston Villa", "Exchange a squad of Aston Villa players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_2", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "88", 3));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 1, "Birmingham City", "Exchange a squad of Birmingham City players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_88", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1925", 2));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 2, "Brentford", "Exchange a squad of Brentford players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1925", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1919", 1));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 73));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Team rating minimums in this group range from 73 to 75. Chemistry is always 95 and the
        // player count is always exactly 11.
        sbcs.add(new SBC(baseId + 3, "Bristol City", "Exchange a squad of Bristol City players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1919", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-5-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "91", 4));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 4, "Derby County", "Exchange a squad of Derby County players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_91", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-2-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "144", 5));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 5, "Fulham", "Exchange a squad of Fulham players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_144", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-4-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1952", 5));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 6, "Hull City", "Exchange a squad of Hull City players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1952", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "94", 1));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 73));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 7, "Ipswich Town", "Exchange a squad of Ipswich Town players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_94", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-3-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "8", 4));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 8, "Leeds United", "Exchange a squad of Leeds United players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_8", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "12", 6));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 9, "Middlesbrough", "Exchange a squad of Middlesbrough players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_12", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1792", 4));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 10, "Norwich City", "Exchange a squad of Norwich City players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1792", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "14", 2));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 73));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 11, "Nottingham Forest", "Exchange a squad of Nottingham Forest players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_14", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (3)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1801", 1));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 73));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 12, "Preston North End", "Exchange a squad of Preston North End players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1801", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "15", 2));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 73));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The title uses the full club name, but the description uses the short form "QPR". Only
        // the description text differs; the icon still follows the club value 15.
        sbcs.add(new SBC(baseId + 13, "Queens Park Rangers", "Exchange a squad of QPR players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_15", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-4-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1793", 4));
        // Reading is the only challenge here with a special_cards condition and a raised league
        // count of 10. This matches the stricter pattern of the Ajax challenge, and it pays out an
        // SBC card instead of packs.
        conditions.add(new SBCCondition("certain_league", "min", "14", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The "sbc" reward type goes with an SBCRewardQuery holding one id string. Changing the
        // type to "rare_gold" would also need the reward object swapped to SBCRewardPack.
        sbcs.add(new SBC(baseId + 14, "Reading", "Exchange a squad of Reading players to earn 25,000 coins and SBC Moore", "club_large_1793", 25000, "sbc", new SBCRewardQuery(Arrays.asList("50532406")), "3-4-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1807", 6));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 73));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 15, "Sheffield Wednesday", "Exchange a squad of Sheffield Wednesday players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1807", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "106", 5));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 16, "Sunderland", "Exchange a squad of Sunderland players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_106", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-2-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "110", 5));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The title uses "Wolverhampton Wanderers", but the description says "Wolves". This is the
        // last id offset used in the block, at 17.
        sbcs.add(new SBC(baseId + 17, "Wolverhampton Wanderers", "Exchange a squad of Wolves players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (3)", conditions));

        // Callers get exactly the eighteen entries added above, in the order they were added,
        // which is alphabetical by club name.
        return sbcs;
    }

}
