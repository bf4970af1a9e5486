/*
 * Builds the hybrid squad-building challenge catalogue as in-memory objects: six SBCGroup entries,
 * each carrying its own list of SBC challenges, and each challenge carrying its own list of
 * SBCCondition requirements plus either an SBCRewardPack or an SBCRewardQuery. setGroups is the
 * entry point. While it evaluates each group's constructor arguments, it calls the matching
 * setSBCsGroupN method, which replaces the shared sbcs and conditions fields with fresh lists,
 * fills them and returns the new sbcs list. Challenge ids are derived as groupId * 20 + position,
 * so group 3000 yields 60000 to 60003. Groups are built in ascending id order and then reversed,
 * so callers receive 3005 first and 3000 last.
 */
package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCGroup;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every group, challenge, condition and reward value is written as a literal inside the builder
 * methods, so changing a requirement means editing the matching constructor call. A new group
 * needs a new builder method and a new add call in setGroups.
 */
public class HybridsSBCList {

    /**
     * Created once per instance and never replaced, only appended to and reversed. setGroups
     * therefore expects a single call per instance. A second call would append six more groups
     * after the already reversed six and then reverse all twelve, giving 3005 down to 3000
     * followed by 3000 up to 3005.
     */
    List<SBCGroup> groups = new ArrayList<>();
    /**
     * Scratch field shared by all six builder methods. Each method points it at a new ArrayList on
     * entry, so the list returned by one group method is not the list the next method fills. After
     * setGroups finishes it still refers to group 3005's list.
     */
    List<SBC> sbcs = new ArrayList<>();
    /**
     * Scratch field that is re-pointed at a new ArrayList before each challenge's requirements are
     * added. Because of this, the list handed to one SBC constructor is not the list that later
     * add calls fill for the next challenge.
     */
    List<SBCCondition> conditions = new ArrayList<>();


    /**
     * Returns the six hybrid groups, newest-style first. Java evaluates every argument before add
     * runs, so setSBCsGroup0 through setSBCsGroup5 execute in that order, one per add call. Each
     * group gets a coin amount and a reward key, then a reward query whose second value is the
     * rating floor named in its description (89, 95, 97 or 98), followed by three -1 values.
     */
    public List<SBCGroup> setGroups() {
        // The first group and the two after it share the same coin amount (100000), reward key
        // ("rare_gold") and query floor (89). They differ only in id, texts, badge key and the
        // challenges their builder returns.
        groups.add(new SBCGroup(3000, "HYBRID LEAGUES", "Exchange Multi-League Squads that increase in difficulty to earn a 89+ rated card and 100,000 coins", "sbc_group_hybrid_leagues_black", 100000, "rare_gold", new SBCRewardQuery("rare_gold", 89, -1, -1, -1), setSBCsGroup0(3000)));
        groups.add(new SBCGroup(3001, "HYBRID NATIONS", "Build Squads of increasing difficulties that focus on Nationalities to earn an 89+ rated card and 100,000 coins", "sbc_group_hybrid_nations_black", 100000, "rare_gold", new SBCRewardQuery("rare_gold", 89, -1, -1, -1), setSBCsGroup1(3001)));
        groups.add(new SBCGroup(3002, "LEAGUE AND NATION HYBRID", "Really test your Squad Building Skills with these League and Nation Hybrid Challenges for an 89+ rated card and 100,000", "sbc_group_league_and_nation_hybrid_black", 100000, "rare_gold", new SBCRewardQuery("rare_gold", 89, -1, -1, -1), setSBCsGroup2(3002)));
        // The three colors groups switch the reward key to "gold_special" and raise both coins and
        // rating floor step by step: 300000 with 95, then 800000 with 97, then 1200000 with 98.
        // Each group's value is passed both as the group's coin amount and inside its description
        // text, so both must be kept in step by hand.
        groups.add(new SBCGroup(3003, "HYBRID COLORS", "Exchange 5L5N squads featuring various Special Cards to earn a randomly selected 95+ rated card and 300,000 coins", "sbc_group_colors", 300000, "gold_special", new SBCRewardQuery("gold_special", 95, -1, -1, -1), setSBCsGroup3(3003)));
        groups.add(new SBCGroup(3004, "HYBRID COLORS II", "Exchange 5L6N squads featuring various Special Cards to earn a randomly selected 97+ rated card and 800,000 coins", "sbc_group_colors_2", 800000, "gold_special", new SBCRewardQuery("gold_special", 97, -1, -1, -1), setSBCsGroup4(3004)));
        groups.add(new SBCGroup(3005, "HYBRID COLORS III", "Exchange 6L5N squads featuring various Special Cards to earn a randomly selected 98+ rated card and 1,200,000 coins", "sbc_group_colors_3", 1200000, "gold_special", new SBCRewardQuery("gold_special", 98, -1, -1, -1), setSBCsGroup5(3005)));
        // Reversal happens after all six adds. The list built as 3000, 3001, 3002, 3003, 3004,
        // 3005 is returned as 3005, 3004, 3003, 3002, 3001, 3000. Moving this line before any add
        // would change which groups end up first.
        Collections.reverse(groups);
        // Returns the field itself, not a copy, so changes a caller makes to the returned list
        // also change this instance's groups.
        return groups;
    }


    /**
     * Builds the four league-count challenges for the group whose id is passed in. Each challenge
     * requires an exact number of leagues (5, 7, 9 and 11 in turn), 11 players and a chemistry
     * floor that ends at exactly 100. The team rating floor falls from 81 to 75 as the league
     * count rises. Ids run from firstIdGroup * 20 to firstIdGroup * 20 + 3, which is 60000 to
     * 60003 for group 3000.
     */
    public List<SBC> setSBCsGroup0(int firstIdGroup) {
        // Replacing rather than clearing the shared list keeps any list returned by an earlier
        // call intact.
        sbcs = new ArrayList<>();


        // A new conditions list is started for each challenge. Every challenge in every builder
        // follows the same pattern: new list, its requirement adds, then the SBC constructor call
        // that receives it.
        conditions = new ArrayList<>();
        // Read as a per-league cap, five leagues with at most three players each leave 15 slots
        // for the 11 players, so the pair of conditions can be met together.
        conditions.add(new SBCCondition("leagues", "exactly", "", 5));
        conditions.add(new SBCCondition("same_league", "max", "", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 90));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        // The id for the first challenge of a group is firstIdGroup * 20 with no offset. The text
        // after the name names the coins and packs, and those amounts are also passed as the
        // separate coin and pack arguments, so the two must be edited together. The formation is
        // passed as a plain string.
        sbcs.add(new SBC(firstIdGroup * 20, "Five League Hybrid", "Exchange a squad made up of Five Leagues to earn 25,000 coins and 3 Rare Gold Packs", "sbc_inner_badge_hybrid_leagues", 25000, "rare_gold",
                new SBCRewardPack(3, 3), "4-1-2-1-2", conditions));




        conditions = new ArrayList<>();
        // With seven leagues and a cap of three, 21 slots cover the 11 players. This step keeps
        // the rating floor at 81 and raises the chemistry floor from 90 to 95.
        conditions.add(new SBCCondition("leagues", "exactly", "", 7));
        conditions.add(new SBCCondition("same_league", "max", "", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 1, "Seven League Challenge", "Exchange a squad made up of Seven Leagues to earn 25,000 coins and 3 Rare Gold Packs", "sbc_inner_badge_hybrid_leagues", 25000, "rare_gold",
                new SBCRewardPack(3, 3), "4-3-3", conditions));




        conditions = new ArrayList<>();
        // Nine leagues under a cap of two allow 18 slots. With 11 players spread over exactly nine
        // leagues, two leagues must hold two players each and the other seven one each. The rating
        // floor drops to 77 here, while chemistry becomes an exact 100.
        conditions.add(new SBCCondition("leagues", "exactly", "", 9));
        conditions.add(new SBCCondition("same_league", "max", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 2, "To the Nines", "Exchange a squad made up of Nine Leagues to earn 25,000 coins and 3 Rare Gold Packs", "sbc_inner_badge_hybrid_leagues", 25000, "rare_gold",
                new SBCRewardPack(3, 3), "4-2-2-2", conditions));




        // This last league challenge has no same_league condition. Eleven leagues for eleven
        // players already force one player per league, so a cap would add nothing.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "exactly", "", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 3, "Starting Eleven", "Exchange a squad made up of Eleven Leagues to earn 25,000 coins and 3 Rare Gold Packs", "sbc_inner_badge_hybrid_leagues", 25000, "rare_gold",
                new SBCRewardPack(3, 3), "3-4-2-1", conditions));



        // Returns the list built during this call. The same list stays referenced by the sbcs
        // field until the next builder call replaces it.
        return sbcs;
    }


    /**
     * Builds the four nation-count challenges. Each requires an exact number of nations (4, 6, 8
     * and 10), 11 players and a rating floor that climbs from 80 to 83. Chemistry stays at a
     * minimum of 90 until the final step, which requires exactly 100. For group 3001 the ids are
     * 60020 to 60023.
     */
    public List<SBC> setSBCsGroup1(int firstIdGroup) {
        sbcs = new ArrayList<>();



        conditions = new ArrayList<>();
        // Four nations with at most four players each give 16 slots for 11 players, so at least
        // three nations must contribute three or more players.
        conditions.add(new SBCCondition("nations", "exactly", "", 4));
        conditions.add(new SBCCondition("same_nation", "max", "", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 90));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20, "Quad", "Exchange a squad made up of Four Nations to earn 25,000 coins and 3 Rare Gold Packs", "sbc_inner_badge_flag", 25000, "rare_gold",
                new SBCRewardPack(3, 3), "3-4-1-2", conditions));




        conditions = new ArrayList<>();
        // The cap drops to two per nation while the count rises to six. Six nations times two
        // gives 12 slots, so 11 players means five nations with two players and one nation with
        // one.
        conditions.add(new SBCCondition("nations", "exactly", "", 6));
        conditions.add(new SBCCondition("same_nation", "max", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 90));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 1, "Sixes", "Exchange a squad made up of Six Nations to earn 25,000 coins and 3 Rare Gold Packs", "sbc_inner_badge_flag", 25000, "rare_gold",
                new SBCRewardPack(3, 3), "3-4-2-1", conditions));




        conditions = new ArrayList<>();
        // The cap here (three) is looser than in the previous step (two), even though the nation
        // count rises to eight. Eight nations for 11 players leave three players beyond one per
        // nation.
        conditions.add(new SBCCondition("nations", "exactly", "", 8));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 90));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 2, "Crazy Eights", "Exchange a squad made up of Eight Nations to earn 25,000 coins and 3 Rare Gold Packs", "sbc_inner_badge_flag", 25000, "rare_gold",
                new SBCRewardPack(3, 3), "4-4-2", conditions));




        conditions = new ArrayList<>();
        // Ten nations for 11 players means exactly one nation supplies two players, so no
        // same_nation cap is added. This step also has the highest rating floor in the group, 83.
        conditions.add(new SBCCondition("nations", "exactly", "", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 3, "Ten Nations Hybrid", "Exchange a squad made up of Ten Nations to earn 25,000 coins and 3 Rare Gold Packs", "sbc_inner_badge_flag", 25000, "rare_gold",
                new SBCRewardPack(3, 3), "4-3-3", conditions));



        // Same return contract as the league builder: a new list per call, also left in the sbcs
        // field.
        return sbcs;
    }


    /**
     * Builds four challenges that combine league and nation rules. Ids for group 3002 run 60040 to
     * 60043. The first three pair league and nation counts with per-league and per-nation caps.
     * The last one drops both counts and instead requires 11 clubs, with caps on players per
     * league and per nation.
     */
    public List<SBC> setSBCsGroup2(int firstIdGroup) {
        sbcs = new ArrayList<>();



        conditions = new ArrayList<>();
        // Three leagues with a cap of four give 12 slots, so the 11 players split as 4, 4 and 3.
        // Two nations with a cap of six give 12 slots, so the nation split is 6 and 5.
        conditions.add(new SBCCondition("leagues", "exactly", "", 3));
        conditions.add(new SBCCondition("same_league", "max", "", 4));
        conditions.add(new SBCCondition("nations", "exactly", "", 2));
        conditions.add(new SBCCondition("same_nation", "max", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20, "Amateur", "Exchange a squad made up of Two Nations across Three Leagues to earn 25,000 coins and 3 Rare Gold Packs", "sbc_inner_badge_league_and_nation_hybrid", 25000, "rare_gold",
                new SBCRewardPack(3, 3), "4-4-2", conditions));




        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "exactly", "", 5));
        conditions.add(new SBCCondition("same_league", "max", "", 3));
        // Nations use "min" here rather than "exactly". With a cap of four per nation, three
        // nations give 12 slots, so three is also the least that can hold 11 players.
        conditions.add(new SBCCondition("nations", "min", "", 3));
        conditions.add(new SBCCondition("same_nation", "max", "", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 1, "Professional", "Exchange a squad made up of Three Nations across Five Leagues to earn 25,000 coins and 3 Rare Gold Packs", "sbc_inner_badge_league_and_nation_hybrid", 25000, "rare_gold",
                new SBCRewardPack(3, 3), "4-4-1-1", conditions));




        conditions = new ArrayList<>();
        // Six leagues and six nations, each capped at two, give 12 slots on both axes. In each
        // case five of them hold two players and one holds one. Chemistry here is a minimum of 95
        // rather than the exact 100 of the two previous steps.
        conditions.add(new SBCCondition("leagues", "exactly", "", 6));
        conditions.add(new SBCCondition("same_league", "max", "", 2));
        conditions.add(new SBCCondition("nations", "exactly", "", 6));
        conditions.add(new SBCCondition("same_nation", "max", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 2, "World Class", "Exchange a squad made up of Six Nations across Six Leagues to earn 25,000 coins and 3 Rare Gold Packs", "sbc_inner_badge_league_and_nation_hybrid", 25000, "rare_gold",
                new SBCRewardPack(3, 3), "4-2-2-2", conditions));




        conditions = new ArrayList<>();
        // No league or nation count is listed. The caps still bound them: at most two per league
        // needs at least six leagues (6 × 2 = 12 ≥ 11), and at most three per nation needs at
        // least four nations (4 × 3 = 12 ≥ 11).
        conditions.add(new SBCCondition("clubs", "exactly", "", 11));
        conditions.add(new SBCCondition("same_league", "max", "", 2));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 92));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        // The formation "4-3-3 (4)" is a different string from "4-3-3", so any lookup keyed on the
        // formation treats them as separate entries.
        sbcs.add(new SBC(firstIdGroup * 20 + 3, "Legendary", "Exchange a squad of players from 11 different clubs to earn 25,000 coins and 3 Rare Gold Packs", "sbc_inner_badge_league_and_nation_hybrid", 25000, "rare_gold",
                new SBCRewardPack(3, 3), "4-3-3 (4)", conditions));



        // Returns the four challenges built for this group.
        return sbcs;
    }




    /**
     * Builds the first colors set: ten challenges that each need at least one card of a given
     * color, plus a closing Rainbow challenge, with ids firstIdGroup * 20 to firstIdGroup * 20 +
     * 10 (60060 to 60070 for group 3003). Every color challenge asks for at least 5 leagues and at
     * least 5 nations, rating 81, chemistry exactly 100 and 11 players. Each one rewards 50000
     * coins and a query on the same color key it requires.
     */
    public List<SBC> setSBCsGroup3(int firstIdGroup) {
        sbcs = new ArrayList<>();


        conditions = new ArrayList<>();
        // For card_color conditions, the third argument carries the color key, left empty for the
        // count-based conditions. The same key reappears as the challenge's reward key and as the
        // first argument of its reward query, so renaming a color means changing it in three
        // places per challenge.
        conditions.add(new SBCCondition("card_color", "min", "otw", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        // A one-argument query passes only the color key. Several other challenges in this builder
        // use the five-argument form with a rating floor.
        sbcs.add(new SBC(firstIdGroup * 20, "Ones To Watch", "Exchange a squad featuring one OTW card to earn 50,000 coins and another OTW card", "otw_small", 50000, "otw",
                new SBCRewardQuery("otw"), "4-1-2-1-2", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        // This query adds a floor of 85 ahead of the three -1 values. In this builder the same
        // pattern appears with 84, 81, 84 and 82 for other colors, while the remaining color
        // challenges use the one-argument form.
        sbcs.add(new SBC(firstIdGroup * 20 + 1, "TOTW Gold", "Exchange a squad featuring one TOTW card to earn 50,000 coins and another TOTW card", "totw_gold_small", 50000, "totw_gold",
                new SBCRewardQuery("totw_gold", 85, -1, -1, -1), "3-4-1-2", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "legend", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        // The visible name is "Icon", but the condition, reward key, badge key and query all use
        // the key "legend". Lookups go by the key, not by the name shown.
        sbcs.add(new SBC(firstIdGroup * 20 + 2, "Icon", "Exchange a squad featuring one Icon card to earn 50,000 coins and another Icon card", "legend_small", 50000, "legend",
                new SBCRewardQuery("legend"), "4-2-3-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "futmas", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 3, "FUTMAS", "Exchange a squad featuring one FUTMAS card to earn 50,000 coins and another FUTMAS card", "futmas_small", 50000, "futmas",
                new SBCRewardQuery("futmas"), "4-3-2-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "totw_silver", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 4, "TOTW Silver", "Exchange a squad featuring one Silver TOTW card to earn 50,000 coins and another Silver TOTW card", "totw_silver_small", 50000, "totw_silver",
                new SBCRewardQuery("totw_silver"), "4-3-3", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "fut_champs_gold", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 5, "FUT Champs Gold", "Exchange a squad featuring one FUT Champs card to earn 50,000 coins and another FUT Champs card", "fut_champs_gold_small", 50000, "fut_champs_gold",
                new SBCRewardQuery("fut_champs_gold"), "4-4-1-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "hero", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        // The Hero reward query here carries a floor of 84. The Hero challenge in the next two
        // builders uses the one-argument query instead, so the three groups do not share one query
        // per color.
        sbcs.add(new SBC(firstIdGroup * 20 + 6, "Hero", "Exchange a squad featuring one Hero card to earn 50,000 coins and another Hero card", "hero_small", 50000, "hero",
                new SBCRewardQuery("hero", 84, -1, -1, -1), "4-4-2", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "halloween", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 7, "Halloween", "Exchange a squad featuring one Halloween card to earn 50,000 coins and another Halloween card", "halloween_small", 50000, "halloween",
                new SBCRewardQuery("halloween", 81, -1, -1, -1), "5-2-1-2", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "tott", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        // The floor of 84 for this color matches the one given to the Hero query above, not the 81
        // of the Halloween query before it.
        sbcs.add(new SBC(firstIdGroup * 20 + 8, "Team Of The Tournament", "Exchange a squad featuring one TOTT card to earn 50,000 coins and another TOTT card", "tott_small", 50000, "tott",
                new SBCRewardQuery("tott", 84, -1, -1, -1), "4-5-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "marquee", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 9, "Path To Glory", "Exchange a squad featuring one PTG card to earn 50,000 coins and another PTG card", "marquee_small", 50000, "marquee",
                new SBCRewardQuery("marquee", 82, -1, -1, -1), "3-4-2-1", conditions));



        conditions = new ArrayList<>();
        // The Rainbow challenge replaces card_color with card_types set to exactly 11. In this
        // group it adds no league or nation minimum, unlike the Rainbow challenges of the next two
        // groups.
        conditions.add(new SBCCondition("card_types", "exactly", "", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        // The only challenge here paid with a pack instead of a query. It pays 75000 coins rather
        // than 50000, with pack arguments 5 and 4, and the second argument equals the four packs
        // named in its text.
        sbcs.add(new SBC(firstIdGroup * 20 + 10, "Rainbow", "Exchange a squad featuring 11 card colors to earn 75,000 coins and 4 Special Packs", "sbc_inner_badge_rainbow", 75000, "rare_gold",
                new SBCRewardPack(5, 4), "4-3-3", conditions));



        // Returns the eleven challenges of this group.
        return sbcs;
    }



    /**
     * Builds the second colors set: fifteen challenges, ids firstIdGroup * 20 to firstIdGroup * 20
     * + 14 (60080 to 60094 for group 3004). It repeats the first set's colors, adds Birthday,
     * MOTM, FUT Champs Silver and European MOTM, and keeps Rainbow last. The usual rule is at
     * least 5 leagues and at least 6 nations, which matches the group's 5L6N text.
     */
    public List<SBC> setSBCsGroup4(int firstIdGroup) {
        sbcs = new ArrayList<>();


        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "otw", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        // The nation minimum rises to 6 here, compared with 5 in the first colors set. The league
        // minimum stays at 5.
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20, "Ones To Watch", "Exchange a squad featuring one OTW card to earn 50,000 coins and a new OTW card", "otw_small", 50000, "otw",
                new SBCRewardQuery("otw"), "4-1-2-1-2", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        // Every reward query in this builder uses the one-argument form, including TOTW Gold,
        // which carried a floor of 85 in the previous group.
        sbcs.add(new SBC(firstIdGroup * 20 + 1, "TOTW Gold", "Exchange a squad featuring one TOTW card to earn 50,000 coins and a new TOTW card", "totw_gold_small", 50000, "totw_gold",
                new SBCRewardQuery("totw_gold"), "3-4-1-2", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "legend", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 2, "Icon", "Exchange a squad featuring one Icon card to earn 50,000 coins and a new Icon card", "legend_small", 50000, "legend",
                new SBCRewardQuery("legend"), "4-2-3-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "futmas", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 3, "FUTMAS", "Exchange a squad featuring one FUTMAS card to earn 50,000 coins and a new FUTMAS card", "futmas_small", 50000, "futmas",
                new SBCRewardQuery("futmas"), "4-1-4-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "totw_silver", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 4, "TOTW Silver", "Exchange a squad featuring one Silver TOTW card to earn 50,000 coins and a new Silver TOTW card", "totw_silver_small", 50000, "totw_silver",
                new SBCRewardQuery("totw_silver"), "4-3-3", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "fut_champs_gold", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 5, "FUT Champs Gold", "Exchange a squad featuring one FUT Champs card to earn 50,000 coins and a new FUT Champs card", "fut_champs_gold_small", 50000, "fut_champs_gold",
                new SBCRewardQuery("fut_champs_gold"), "4-4-1-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "hero", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 6, "Hero", "Exchange a squad featuring one Hero card to earn 50,000 coins and a new Hero card", "hero_small", 50000, "hero",
                new SBCRewardQuery("hero"), "4-4-2", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "halloween", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        // The formation "4-1-2-1-2 (2)" differs from the "5-2-1-2" used for the Halloween
        // challenge of the previous group, and from the plain "4-1-2-1-2" used by the first
        // challenge here.
        sbcs.add(new SBC(firstIdGroup * 20 + 7, "Halloween", "Exchange a squad featuring one Halloween card to earn 50,000 coins and a new Halloween card", "halloween_small", 50000, "halloween",
                new SBCRewardQuery("halloween"), "4-1-2-1-2 (2)", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "tott", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 8, "Team Of The Tournament", "Exchange a squad featuring one TOTT card to earn 50,000 coins and a new TOTT card", "tott_small", 50000, "tott",
                new SBCRewardQuery("tott"), "4-5-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "marquee", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 9, "Path To Glory", "Exchange a squad featuring one PTG card to earn 50,000 coins and a new PTG card", "marquee_small", 50000, "marquee",
                new SBCRewardQuery("marquee"), "3-4-2-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "birthday", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 10, "FUT Birthday", "Exchange a squad featuring one FUT Birthday card to earn 50,000 coins and a new FUT Birthday card", "birthday_small", 50000, "birthday",
                new SBCRewardQuery("birthday"), "4-3-3 (2)", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "motm", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 11, "MOTM", "Exchange a squad featuring one MOTM card to earn 50,000 coins and a new MOTM card", "motm_small", 50000, "motm",
                new SBCRewardQuery("motm"), "4-3-2-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "fut_champs_silver", 1));
        // FUT Champs Silver is the one color challenge here whose minimums are 4 leagues and 5
        // nations instead of 5 and 6. The same 4 and 5 appear for this color in the next builder
        // too.
        conditions.add(new SBCCondition("leagues", "min", "", 4));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 12, "FUT Champs Silver", "Exchange a squad featuring one FUT Champs Silver card to earn 50,000 coins and a new FUT Champs Silver card", "fut_champs_silver_small", 50000, "fut_champs_silver",
                new SBCRewardQuery("fut_champs_silver"), "4-4-2", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "emotm", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 13, "European MOTM", "Exchange a squad featuring one European MOTM card to earn 50,000 coins and a new EUROPEAN MOTM card", "emotm_small", 50000, "emotm",
                new SBCRewardQuery("emotm"), "4-3-3 (4)", conditions));



        conditions = new ArrayList<>();
        // Unlike the previous group's Rainbow, this one keeps the group's league minimum (5) and
        // nation minimum (6) alongside card_types exactly 11.
        conditions.add(new SBCCondition("card_types", "exactly", "", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        // Pack arguments change to 11 and 3. The second value again equals the pack count in the
        // text, here 3 Special+ Packs. The offset of 14 makes this the fifteenth id in the group.
        sbcs.add(new SBC(firstIdGroup * 20 + 14, "Rainbow", "Exchange a squad featuring 11 card colors to earn 75,000 coins and 3 Special+ Packs", "sbc_inner_badge_rainbow", 75000, "rare_gold",
                new SBCRewardPack(11, 3), "4-3-3", conditions));



        // Returns the fifteen challenges of this group.
        return sbcs;
    }



    /**
     * Builds the third colors set: twenty color challenges and a final Rainbow, ids firstIdGroup *
     * 20 to firstIdGroup * 20 + 20. For group 3005 that is 60100 to 60120, the only builder whose
     * offsets reach 20. The usual rule flips to at least 6 leagues and at least 5 nations,
     * matching the group's 6L5N text. New colors appear, and because of them the positions of
     * repeated colors shift: Icon moves from offset 2 to offset 3.
     */
    public List<SBC> setSBCsGroup5(int firstIdGroup) {
        sbcs = new ArrayList<>();


        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "otw", 1));
        // League minimum 6 and nation minimum 5 apply to every challenge in this builder, except
        // the FUT Champs Silver one, which keeps 4 and 5.
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20, "Ones To Watch", "Exchange a squad featuring one OTW card to earn 50,000 coins and a new OTW card", "otw_small", 50000, "otw",
                new SBCRewardQuery("otw"), "4-1-2-1-2", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 1, "TOTW Gold", "Exchange a squad featuring one TOTW card to earn 50,000 coins and a new TOTW card", "totw_gold_small", 50000, "totw_gold",
                new SBCRewardQuery("totw_gold"), "3-4-1-2", conditions));



        conditions = new ArrayList<>();
        // The display text uses the "⋆" character, while the key "all_star_nominee" is plain
        // ASCII. Lookups use the key, so the symbol only affects what is shown.
        conditions.add(new SBCCondition("card_color", "min", "all_star_nominee", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 2, "ALL⋆STAR NOMINEE", "Exchange a squad featuring one ALL⋆STAR NOMINEE card to earn 50,000 coins and a new ALL⋆STAR NOMINEE card", "all_star_nominee_small", 50000, "all_star_nominee",
                new SBCRewardQuery("all_star_nominee"), "3-4-1-2", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "legend", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 3, "Icon", "Exchange a squad featuring one Icon card to earn 50,000 coins and a new Icon card", "legend_small", 50000, "legend",
                new SBCRewardQuery("legend"), "4-2-3-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "futmas", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 4, "FUTMAS", "Exchange a squad featuring one FUTMAS card to earn 50,000 coins and a new FUTMAS card", "futmas_small", 50000, "futmas",
                new SBCRewardQuery("futmas"), "4-1-4-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "totw_silver", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 5, "TOTW Silver", "Exchange a squad featuring one Silver TOTW card to earn 50,000 coins and a new Silver TOTW card", "totw_silver_small", 50000, "totw_silver",
                new SBCRewardQuery("totw_silver"), "4-3-3", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "fut_champs_gold", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 6, "FUT Champs Gold", "Exchange a squad featuring one FUT Champs card to earn 50,000 coins and a new FUT Champs card", "fut_champs_gold_small", 50000, "fut_champs_gold",
                new SBCRewardQuery("fut_champs_gold"), "4-4-1-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "hero", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 7, "Hero", "Exchange a squad featuring one Hero card to earn 50,000 coins and a new Hero card", "hero_small", 50000, "hero",
                new SBCRewardQuery("hero"), "4-4-2", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "halloween", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 8, "Halloween", "Exchange a squad featuring one Halloween card to earn 50,000 coins and a new Halloween card", "halloween_small", 50000, "halloween",
                new SBCRewardQuery("halloween"), "4-1-2-1-2 (2)", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "tott", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 9, "Team Of The Tournament", "Exchange a squad featuring one TOTT card to earn 50,000 coins and a new TOTT card", "tott_small", 50000, "tott",
                new SBCRewardQuery("tott"), "4-5-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "marquee", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 10, "Path To Glory", "Exchange a squad featuring one PTG card to earn 50,000 coins and a new PTG card", "marquee_small", 50000, "marquee",
                new SBCRewardQuery("marquee"), "3-4-2-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "birthday", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 11, "FUT Birthday", "Exchange a squad featuring one FUT Birthday card to earn 50,000 coins and a new FUT Birthday card", "birthday_small", 50000, "birthday",
                new SBCRewardQuery("birthday"), "4-3-3 (2)", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "motm", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 12, "MOTM", "Exchange a squad featuring one MOTM card to earn 50,000 coins and a new MOTM card", "motm_small", 50000, "motm",
                new SBCRewardQuery("motm"), "4-3-2-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "fut_champs_silver", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 4));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 13, "FUT Champs Silver", "Exchange a squad featuring one FUT Champs Silver card to earn 50,000 coins and a new FUT Champs Silver card", "fut_champs_silver_small", 50000, "fut_champs_silver",
                new SBCRewardQuery("fut_champs_silver"), "4-4-2", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "emotm", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 14, "European MOTM", "Exchange a squad featuring one European MOTM card to earn 50,000 coins and a new EUROPEAN MOTM card", "emotm_small", 50000, "emotm",
                new SBCRewardQuery("emotm"), "4-3-3 (4)", conditions));



        conditions = new ArrayList<>();
        // The displayed name "TOTS GOLD" pairs with the key "real_tots_gold", which is also used
        // for the badge, the reward key and the query.
        conditions.add(new SBCCondition("card_color", "min", "real_tots_gold", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 15, "TOTS GOLD", "Exchange a squad featuring one TOTS GOLD card to earn 50,000 coins and a new TOTS GOLD card", "real_tots_gold_small", 50000, "real_tots_gold",
                new SBCRewardQuery("real_tots_gold"), "4-3-3 (4)", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "united", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 16, "FUT UNITED", "Exchange a squad featuring one FUT UNITED card to earn 50,000 coins and a new FUT UNITED card", "united_small", 50000, "united",
                new SBCRewardQuery("united"), "4-2-3-1", conditions));



        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "world_cup_icon", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 17, "WORLD CUP ICON", "Exchange a squad featuring one WORLD CUP ICON card to earn 50,000 coins and a new WORLD CUP ICON card", "world_cup_icon_small", 50000, "world_cup_icon",
                new SBCRewardQuery("world_cup_icon"), "4-3-2-1", conditions));



        // A fresh list again, so the WORLD CUP challenge does not share requirements with the
        // WORLD CUP ICON challenge built just before it.
        conditions = new ArrayList<>();
        // As with the other color conditions here, the count is 1, matching the description's
        // one card.
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        sbcs.add(new SBC(firstIdGroup * 20 + 18, "WORLD CUP", "Exchange a squad featuring one WORLD CUP card to earn 50,000 coins and a new WORLD CUP card", "world_cup_small", 50000, "world_cup",
                new SBCRewardQuery("world_cup"), "4-5-1", conditions));



        conditions = new ArrayList<>();
        // The last color challenge, at offset 19, leaves offset 20 for Rainbow.
        conditions.add(new SBCCondition("card_color", "min", "ptg_selected", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        // "5-3-2" is used only by this challenge in the whole catalogue.
        sbcs.add(new SBC(firstIdGroup * 20 + 19, "PTG SELECTED", "Exchange a squad featuring one PTG SELECTED card to earn 50,000 coins and a new PTG SELECTED card", "ptg_selected_small", 50000, "ptg_selected",
                new SBCRewardQuery("ptg_selected"), "5-3-2", conditions));




        conditions = new ArrayList<>();
        // Rainbow in this group keeps card_types exactly 11 and the group's 6 and 5 minimums.
        conditions.add(new SBCCondition("card_types", "exactly", "", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        // special_cards with a minimum of 9 appears only in this Rainbow, making it the strictest
        // of the three Rainbow challenges.
        conditions.add(new SBCCondition("special_cards", "min", "", 9));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));

        // Offset 20 gives id 60120 for group 3005. The coin amount, pack arguments 11 and 3, badge
        // and formation are the same as the previous group's Rainbow.
        sbcs.add(new SBC(firstIdGroup * 20 + 20, "Rainbow", "Exchange a squad featuring 11 card colors to earn 75,000 coins and 3 Special+ Packs", "sbc_inner_badge_rainbow", 75000, "rare_gold",
                new SBCRewardPack(11, 3), "4-3-3", conditions));



        // Returns the twenty-one challenges of the last group. setGroups places this group first
        // after reversing.
        return sbcs;
    }

}
