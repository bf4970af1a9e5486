/*
 * Builds a fixed, in-memory catalogue of squad-building challenges from literals. setGroups
 * creates 23 SBCGroup entries numbered 0 to 22. Each entry has a 200000-coin reward, a reward type
 * string, a one-string SBCRewardQuery and the list returned by the setSBCsGroupN method of the
 * same number. The list is then reversed so group 22 comes first. Each builder points the shared
 * sbcs field at a new list and assigns conditions a new list before each SBC, so lists already
 * passed out are left untouched. SBC ids are the group number times 20 plus an offset below 20,
 * spanning 0 to 455.
 */
package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCGroup;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Has no constructor and no static state, so every instance starts with three empty lists of its
 * own and two instances never share data. setGroups runs all group builders once. Every
 * setSBCsGroupN is public and also returns a complete list when called alone, because the only
 * input it uses is its int parameter, and that only for id arithmetic.
 */
public class SynoTorSBCList {

    /**
     * Collects the groups built in setGroups, which appends to it without clearing first and then
     * returns this same object. On a new instance it starts empty, so one setGroups call leaves 23
     * entries. The caller's list and this field are one object, so an edit made through either
     * side shows in both.
     */
    List<SBCGroup> sbcGroups = new ArrayList<>();
    /**
     * Refers to the list of whichever group builder ran last. Each builder assigns a new ArrayList
     * here on entry and returns that object. After setGroups completes, this field therefore holds
     * the same list that setSBCsGroup22 returned, not a merge of all groups. Its initial empty
     * list is replaced before anything is added to it.
     */
    List<SBC> sbcs = new ArrayList<>();
    /**
     * Scratch slot for the condition list of the SBC being assembled. Builders assign a new
     * ArrayList before each SBC instead of calling clear(). Calling clear() would modify the very
     * object just handed to the previous SBC constructor, so that SBC's conditions would change
     * under it. The initial empty list is replaced before any builder adds to it.
     */
    List<SBCCondition> conditions = new ArrayList<>();

    /**
     * Java evaluates each builder argument before its SBCGroup constructor runs, so the builders
     * execute strictly in order 0 to 22 and every group's SBC list is complete when its group is
     * created. The group id and the builder argument are the same number in every call. Group 9,
     * for example, gets SBC ids 180 to 188 from setSBCsGroup9(9).
     */
    public List<SBCGroup> setGroups() {
        // The reward query holds a single string id. The reward type string ("synotor_sbc",
        // "synotor_legend", "toty", "all_star") varies per group, while the coin reward is 200000
        // in every group.
        sbcGroups.add(new SBCGroup(0, "GABRIEL JESUS", "Complete Challenges featuring Gabriel Jesus to receive his unique SynoTor SBC card and 200,000 coins", "sbc_group_jesus", 200000, "synotor_sbc", new SBCRewardQuery(Arrays.asList("-3")), setSBCsGroup0(0)));
        // Group 1 keeps group 0's reward type. Its builder yields six SBCs with ids 20 to 25. Its
        // query string "-2" comes right after group 0's "-3", so the query strings do not follow
        // group order and must not be derived from the group id.
        sbcGroups.add(new SBCGroup(1, "OUSMANE DEMBÉLÉ", "Complete Challenges featuring Dembélé to receive his unique SynoTor SBC card and 200,000 coins", "sbc_group_dembele", 200000, "synotor_sbc", new SBCRewardQuery(Arrays.asList("-2")), setSBCsGroup1(1)));
        // Group 2 is the first to pass "synotor_legend" as the reward type; groups 3, 6, 7 and 10
        // use it as well. setSBCsGroup2(2) yields eight SBCs with ids 40 to 47.
        sbcGroups.add(new SBCGroup(2, "DAVID BECKHAM", "Complete Challenges featuring Beckham to receive his unique SynoTor Legend card and 200,000 coins", "sbc_group_beckham", 200000, "synotor_legend", new SBCRewardQuery(Arrays.asList("-4")), setSBCsGroup2(2)));
        // setSBCsGroup3(3) builds ten SBCs with ids 60 to 69. One SBC inside this group also
        // carries an SBCRewardQuery of its own, with the string "-13", distinct from this
        // group-level "-12".
        sbcGroups.add(new SBCGroup(3, "XABI ALONSO", "Complete Challenges featuring Alonso to receive his unique SynoTor Icon card and 200,000 coins", "sbc_group_alonso", 200000, "synotor_legend", new SBCRewardQuery(Arrays.asList("-12")), setSBCsGroup3(3)));
        // setSBCsGroup4(4) yields eight SBCs with ids 80 to 87. The group query "-17" is not
        // repeated anywhere else in the catalogue, group level or SBC level.
        sbcGroups.add(new SBCGroup(4, "GIANLUIGI BUFFON", "Complete Challenges featuring Buffon to receive his unique SynoTor SBC card and 200,000 coins", "sbc_group_buffon", 200000, "synotor_sbc", new SBCRewardQuery(Arrays.asList("-17")), setSBCsGroup4(4)));
        // Group 5 returns to the "synotor_sbc" reward type. Its builder yields six SBCs with ids
        // 100 to 105.
        sbcGroups.add(new SBCGroup(5, "DELE ALLI", "Complete Challenges featuring Dele Alli to receive his unique SynoTor SBC card and 200,000 coins", "sbc_group_alli", 200000, "synotor_sbc", new SBCRewardQuery(Arrays.asList("-18")), setSBCsGroup5(5)));
        // setSBCsGroup6(6) builds seven SBCs with ids 120 to 126. Its last SBC carries the
        // SBC-level query "-19", which sits between this group's "-20" and group 5's "-18".
        sbcGroups.add(new SBCGroup(6, "DAVID TREZEGUET", "Complete Challenges featuring Trezeguet to receive his unique SynoTor Icon card and 200,000 coins", "sbc_group_trezeguet", 200000, "synotor_legend", new SBCRewardQuery(Arrays.asList("-20")), setSBCsGroup6(6)));
        // setSBCsGroup7(7) builds six SBCs with ids 140 to 145. This is the last group with the
        // "synotor_legend" type before group 10.
        sbcGroups.add(new SBCGroup(7, "PAUL SCHOLES", "Complete Challenges featuring Scholes to receive his unique SynoTor Icon card and 200,000 coins", "sbc_group_scholes", 200000, "synotor_legend", new SBCRewardQuery(Arrays.asList("-22")), setSBCsGroup7(7)));
        // setSBCsGroup8(8) yields seven SBCs with ids 160 to 166. Unlike groups 3, 4, 6 and 7,
        // none of them carries its own SBCRewardQuery.
        sbcGroups.add(new SBCGroup(8, "JUANFRAN", "Complete Challenges featuring Juanfran to receive his unique SynoTor SBC card and 200,000 coins", "sbc_group_juanfran", 200000, "synotor_sbc", new SBCRewardQuery(Arrays.asList("-23")), setSBCsGroup8(8)));
        // Group 9 is the only group whose reward type string is "toty". setSBCsGroup9(9) builds
        // nine SBCs with ids 180 to 188.
        sbcGroups.add(new SBCGroup(9, "EDEN HAZARD", "Complete Challenges featuring Hazard to receive his Community TOTY card and 200,000 coins", "sbc_group_hazard", 200000, "toty", new SBCRewardQuery(Arrays.asList("-25")), setSBCsGroup9(9)));
        sbcGroups.add(new SBCGroup(10, "LUÍS FIGO", "Complete Challenges featuring Figo to receive his unique SynoTor Icon card and 200,000 coins", "sbc_group_figo", 200000, "synotor_legend", new SBCRewardQuery(Arrays.asList("-26")), setSBCsGroup10(10)));
        // setSBCsGroup11(11) builds ten SBCs with ids 220 to 229.
        sbcGroups.add(new SBCGroup(11, "NEYMAR", "Complete Challenges featuring Neymar to receive his unique SynoTor SBC card and 200,000 coins", "sbc_group_neymar", 200000, "synotor_sbc", new SBCRewardQuery(Arrays.asList("-29")), setSBCsGroup11(11)));
        // From here to group 22, every group passes "all_star" as the reward type.
        // setSBCsGroup12(12) builds eight SBCs with ids 240 to 247.
        sbcGroups.add(new SBCGroup(12, "MATS HUMMELS", "Complete Challenges featuring Hummels to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_hummels", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-30")), setSBCsGroup12(12)));
        // setSBCsGroup13(13) builds eleven SBCs with ids 260 to 270.
        sbcGroups.add(new SBCGroup(13, "SERGIO RAMOS", "Complete Challenges featuring Ramos to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_ramos", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-31")), setSBCsGroup13(13)));
        // setSBCsGroup14(14) builds eleven SBCs whose offsets cover 0 to 10, so their ids fall
        // between 280 and 290.
        sbcGroups.add(new SBCGroup(14, "JOSHUA KIMMICH", "Complete Challenges featuring Kimmich to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_kimmich", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-35")), setSBCsGroup14(14)));
        // The description is split into two literals joined with +. Together they form the same
        // text shape as the single literals of the neighbouring groups, so editing only one half
        // changes only this group's wording.
        sbcGroups.add(new SBCGroup(15, "MARCELO", "Complete Challenges featuring Marcelo to receive his unique SynoTor All⋆Star card and 200,000"+" coins", "sbc_group_marcelo", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-36")), setSBCsGroup15(15)));
        // setSBCsGroup16(16) builds eleven SBCs with ids 320 to 330.
        sbcGroups.add(new SBCGroup(16, "LUKA MODRIĆ", "Complete Challenges featuring Modrić to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_modric", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-37")), setSBCsGroup16(16)));
        sbcGroups.add(new SBCGroup(17, "DAVID DE GEA", "Complete Challenges featuring De Gea to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_degea", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-38")), setSBCsGroup17(17)));
        // setSBCsGroup18(18) builds thirteen SBCs with ids 360 to 372.
        sbcGroups.add(new SBCGroup(18, "KEVIN DE BRUYNE", "Complete Challenges featuring De Bruyne to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_debruyne", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-39")), setSBCsGroup18(18)));
        // setSBCsGroup19(19) builds fifteen SBCs with ids 380 to 394.
        sbcGroups.add(new SBCGroup(19, "CRISTIANO RONALDO", "Complete Challenges featuring Ronaldo to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_ronaldo", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-40")), setSBCsGroup19(19)));
        // setSBCsGroup20(20) builds sixteen SBCs with ids 400 to 415.
        sbcGroups.add(new SBCGroup(20, "LUIS SUÁREZ", "Complete Challenges featuring Suárez to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_suarez", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-41")), setSBCsGroup20(20)));
        // setSBCsGroup21(21) builds fifteen SBCs with ids 420 to 434.
        sbcGroups.add(new SBCGroup(21, "LIONEL MESSI", "Complete Challenges featuring Messi to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_messi", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-42")), setSBCsGroup21(21)));
        // This description speaks of different nations rather than challenges featuring the
        // player. setSBCsGroup22(22) gives sixteen SBCs with ids 440 to 455, the highest ids in
        // the catalogue. Because this builder runs last, the sbcs and conditions fields still
        // point at its data when setGroups returns.
        sbcGroups.add(new SBCGroup(22, "MOHAMED SALAH", "Complete Challenges featuring different nations to receive Salah's unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_salah", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-43")), setSBCsGroup22(22)));

        // Reverses in place after all 23 adds, so index 0 holds group 22 and index 22 holds group
        // 0. The ids passed to each SBCGroup are untouched, so list position now equals 22 minus
        // the group id. Code that looks a group up by position must use that subtraction rather
        // than the id itself.
        Collections.reverse(sbcGroups);

        return sbcGroups;
    }

    // SBC ids are groupID*20 plus the SBC's index within its group
    public List<SBC> setSBCsGroup0(int groupID) {
        // Reassigning sbcs first means the returned list is a new object even when this method
        // runs after other builders. With groupID 0, the four SBCs get ids 0 to 3.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();

        // Each SBCCondition takes a key, a comparison word (only exactly, min or max appear in
        // this file), a string and a number. Keys that name one nation, club, league, player, card
        // colour or rating put that value in the string. Aggregate keys such as team_rating,
        // team_chemistry, leagues and players leave the string empty and carry their only value in
        // the number. Here the nation string "54" is the number in this SBC's badge
        // nation_large_54, and its number 11 equals the players value below.
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        // Every condition list in this catalogue ends with a players condition. Here exactly 11
        // equals the nation count above, so that single nation rule spans the whole squad size.
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The coin amount 50000 matches the 50,000 in the description, and SBCRewardPack(4,3)
        // accompanies its "three 81+ Packs". The conditions argument is the list object itself.
        // The next block leaves it alone by assigning a new list to the field.
        sbcs.add(new SBC(groupID*20+0, "Brazil", "Exchange a squad of Brazilian players to earn 50,000 coins and three 81+ Packs", "nation_large_54", 50000, "rare_gold", new SBCRewardPack(4,3), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        // Club "10" is the number in this SBC's badge club_large_10. Its count of 11 equals the
        // players value. The rating floor of 83 is one below the 84 of the Brazil block.
        conditions.add(new SBCCondition("certain_club", "exactly", "10", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+1, "Manchester City", "Exchange a squad of Man City players to earn 40,000 coins and three 81+ Packs", "club_large_10", 40000, "rare_gold", new SBCRewardPack(4,3), "4-3-3", conditions));

        conditions = new ArrayList<>();
        // Two nation rules split the squad: 6 from nation "54" and 5 from nation "21". 6 plus 5
        // gives the 11 of the players condition, matching the description's mix of Brazilian and
        // German players. Nation "54" is the same id the Brazil block above requires for all 11.
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+2, "Olympics 2016 Final", "Exchange a squad of Brazilian and German players to earn 50,000 coins and three 81+ Packs", "sbc_inner_badge_olympics", 50000, "rare_gold", new SBCRewardPack(4,3), "4-1-2-1-2 (2)", conditions));

        conditions = new ArrayList<>();
        // The leagues and nations minimums of 5 are the "5L5N" of the description. This is the
        // only block in the group with a special_cards rule. Its team_rating floor of 77 is the
        // lowest of the four blocks, and the reward is 30000 coins with SBCRewardPack(5,1) for the
        // "1 Special Pack" in the text.
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+3, "Hybrid", "Exchange a 5L5N squad to earn 30,000 coins and 1 Special Pack", "sbc_inner_badge_foreign", 30000, "rare_gold", new SBCRewardPack(5,1), "4-1-4-1", conditions));

        // The returned list keeps its four SBCs even after later builders replace the sbcs field,
        // because they assign a new list rather than clearing this one.
        return sbcs;
    }

    /**
     * Builds six SBCs; called with 1, they get ids 20 to 25. Every block starts from a newly
     * assigned conditions list. The group mixes club, league and nation rules in the same
     * SBCCondition form used in group 0.
     */
    public List<SBC> setSBCsGroup1(int groupID) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();

        // The club rule here uses min rather than exactly: at least 7 places come from club "74",
        // the number in the badge club_large_74, while league "16" has a count of 11. With 11
        // players, up to 4 places are left for other players of that league. The rating floor
        // drops to 75.
        conditions.add(new SBCCondition("certain_club", "min", "74", 7));
        conditions.add(new SBCCondition("certain_league", "exactly", "16", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+0, "Stade Rennais FC", "Exchange a squad of Stade Rennais FC players to earn 25,000 coins and one 81+ Pack", "club_large_74", 25000, "rare_gold", new SBCRewardPack(4,1), "4-4-2", conditions));

        conditions = new ArrayList<>();
        // Club "22" has a count of 11, so it spans the whole squad size. The same id supplies 6
        // places in the DFB Pokal block below.
        conditions.add(new SBCCondition("certain_club", "exactly", "22", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+1, "Borussia Dortmund", "Exchange a squad of Borussia Dortmund players to earn 35,000 coins and three 81+ Packs", "club_large_22", 35000, "rare_gold", new SBCRewardPack(4,3), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        // The floor of 85 is the highest in this group. It comes with the group's largest coin
        // amount, 60000, and SBCRewardPack(4,4) for the "four 81+ Packs" in the text.
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+2, "FC Barcelona", "Exchange a squad of Barcelona players to earn 60,000 coins and four 81+ Packs", "club_large_241", 60000, "rare_gold", new SBCRewardPack(4,4), "4-3-3", conditions));

        conditions = new ArrayList<>();
        // Club "22" supplies 6 places and club "21" supplies 5, adding up to the players value of
        // 11. The description names Dortmund and Bayern for this pair.
        conditions.add(new SBCCondition("certain_club", "exactly", "22", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+3, "DFB Pokal Final 2016", "Exchange a squad of Dortmund and Bayern players to earn 50,000 coins and three 81+ Packs", "sbc_inner_badge_dfb_pokal",50000, "rare_gold", new SBCRewardPack(4,3), "4-3-3 (3)", conditions));

        conditions = new ArrayList<>();
        // Nation "18" matches the badge nation_large_18 and spans all 11 places. The floor of 84
        // and SBCRewardPack(4,3) repeat those of group 0's Brazil block.
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+4, "France", "Exchange a squad of French players to earn 50,000 coins and three 81+ Packs", "nation_large_18", 50000, "rare_gold", new SBCRewardPack(4,3), "4-1-2-1-2", conditions));

        conditions = new ArrayList<>();
        // A second hybrid in the same shape as group 0's. The team_rating floor rises from 77 to
        // 78 and the formation string becomes "5-3-2". The league, nation and special_cards values
        // and the 30000 coins with SBCRewardPack(5,1) are unchanged.
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+5, "Hybrid", "Exchange a 5L5N squad to earn 30,000 coins and 1 Special Pack", "sbc_inner_badge_playing_abroad", 30000, "rare_gold", new SBCRewardPack(5,1), "5-3-2", conditions));

        return sbcs;
    }

    /**
     * Builds eight SBCs, ids 40 to 47 when called with 2. Club "11" appears twice here: once with
     * a count of 11 and once with a count of 6 in the UCL block. The same id can therefore cover a
     * whole squad or only part of one.
     */
    public List<SBC> setSBCsGroup2(int groupID) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();

        conditions.add(new SBCCondition("certain_club", "exactly", "11", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+0, "Manchester United", "Exchange a squad of Man Utd players to earn 50,000 coins and three 81+ Packs", "club_large_11", 50000, "rare_gold", new SBCRewardPack(4,3), "4-3-3", conditions));

        conditions = new ArrayList<>();
        // Club "243" with a floor of 85 and SBCRewardPack(4,4) mirrors group 1's Barcelona block.
        // The formation label "4-3-3 (5)" differs from "4-3-3" only by its numbered suffix, which
        // stays part of the string.
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+1, "Real Madrid", "Exchange a squad of Real Madrid players to earn 60,000 coins and four 81+ Packs", "club_large_243", 60000, "rare_gold", new SBCRewardPack(4,4), "4-3-3 (5)", conditions));

        conditions = new ArrayList<>();
        // Only 2 places are tied to club "697", the number in the badge club_large_697, under min.
        // League "39" has a count of 11, so 9 places can go to other players of that league. The
        // floor of 75 is the lowest in the group.
        conditions.add(new SBCCondition("certain_club", "min", "697", 2));
        conditions.add(new SBCCondition("certain_league", "exactly", "39", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+2, "LA Galaxy", "Exchange a squad of LA Galaxy players to earn 25,000 coins and one 81+ Packs", "club_large_697", 25000, "rare_gold", new SBCRewardPack(4,1), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "47", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+3, "AC Milan", "Exchange a squad of AC Milan players to earn 30,000 coins and two 81+ Packs", "club_large_47", 50000, "rare_gold", new SBCRewardPack(4,2), "4-1-2-1-2", conditions));

        conditions = new ArrayList<>();
        // Club "73" matches the badge club_large_73. The floor of 84 and SBCRewardPack(4,3) are
        // the same as in the Manchester United block at the top of this group.
        conditions.add(new SBCCondition("certain_club", "exactly", "73", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+4, "Paris Saint-Germain", "Exchange a squad of PSG players to earn 50,000 coins and three 81+ Packs", "club_large_73", 50000, "rare_gold", new SBCRewardPack(4,3), "4-3-2-1", conditions));

        conditions = new ArrayList<>();
        // Nation "14" spans all 11 places. The same nation id is used for full squads of 11 again
        // in groups 5, 7 and 22, and for 5 places in group 12.
        conditions.add(new SBCCondition("certain_nation", "exactly", "14", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+5, "England", "Exchange a squad of English players to earn 50,000 coins and three 81+ Packs", "nation_large_14", 50000, "rare_gold", new SBCRewardPack(4,3), "4-1-4-1", conditions));

        conditions = new ArrayList<>();
        // 6 places from club "11" plus 5 from club "21" equal 11. Club "21" also provides 5 places
        // in group 1's DFB Pokal block, where it is paired with club "22".
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+6, "UCL Final 1999", "Exchange a squad of Man Utd and Bayern players to earn 50,000 coins and four 81+ Packs", "sbc_inner_badge_ucl", 50000, "rare_gold", new SBCRewardPack(4,4), "4-5-1", conditions));

        conditions = new ArrayList<>();
        // This 6L6N hybrid sets leagues and nations minimums of 6, one above the 5 used in groups
        // 0 and 1. Its coin reward rises to 50000, still with SBCRewardPack(5,1).
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+7, "Hybrid", "Exchange a 6L6N squad to earn 50,000 coins and 1 Special Pack", "sbc_inner_badge_league_and_nation_hybrid", 50000, "rare_gold", new SBCRewardPack(5,1), "4-3-3 (4)", conditions));

        return sbcs;
    }

    /**
     * Builds the squad-building challenge lists for groups 3 to 5. Each setSBCsGroupN call replaces
     * both fields with new lists, so a list returned by an earlier call keeps its own SBC objects and
     * is not changed by a later call.
     *
     * Builds the ten challenges of group 3. Their ids run from objectiveId * 20 to objectiveId *
     * 20 + 9, so objective 3 gives ids 60 to 69. Calling this again rebuilds fresh lists instead
     * of appending to the old ones.
     */
    public List<SBC> setSBCsGroup3(int objectiveId) {
        int firstId = objectiveId * 20;
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Club "457" spans all 11 places. This block has the smallest coin reward of the group,
        // 25000 with SBCRewardPack(4,1), and the lowest floor, 79.
        conditions.add(new SBCCondition("certain_club", "exactly", "457", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId, "Real Sociedad", "Exchange a squad of Real Sociedad players to earn 25,000 coins and one 81+ Pack", "club_large_457", 25000, "rare_gold", new SBCRewardPack(4, 1), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "9", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 1, "Liverpool", "Exchange a squad of Liverpool players to earn 45,000 coins and two 81+ Packs", "club_large_9", 45000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        // Club "243" again, as in group 2. Here the coin reward is 75000 for the same 85 floor,
        // the largest coin amount in this group.
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 2, "Real Madrid", "Exchange a squad of Real Madrid players to earn 75,000 coins and three 81+ Packs", "club_large_243", 75000, "rare_gold", new SBCRewardPack(4, 3), "4-3-3 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 3, "FC Bayern München", "Exchange a squad of FC Bayern München players to earn 50,000 coins and two 81+ Packs", "club_large_21", 50000, "rare_gold", new SBCRewardPack(4, 2), "4-4-1-1", conditions));

        conditions = new ArrayList<>();
        // 6 places from club "9" and 5 from club "47" add to 11. Each id also fills a whole squad
        // elsewhere: club "9" in the Liverpool block above and club "47" in group 2's AC Milan
        // block.
        conditions.add(new SBCCondition("certain_club", "exactly", "9", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "47", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 4, "2005 Istanbul Miracle", "Exchange a squad of Liverpool and Milan players to earn 35,000 coins and two 81+ Packs", "sbc_inner_badge_ucl", 35000, "rare_gold", new SBCRewardPack(4, 2), "4-5-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 5));
        // A certain_player condition packs a display name and a numeric id into one
        // comma-separated string and gives a count of 1. The two nation rules already add up to 11
        // (6 + 5), and players is exactly 11, so the named player has no twelfth place to occupy.
        conditions.add(new SBCCondition("certain_player", "exactly", "Fernando Torres,49369", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 5, "EURO 2008 Final", "Exchange a squad of German and Spanish players to earn 50,000 coins and two 81+ Packs", "sbc_inner_badge_euro_2008", 50000, "rare_gold", new SBCRewardPack(4, 2), "4-3-2-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "34", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Andrés Iniesta,41", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 6, "WC 2010 Final", "Exchange a squad of Dutch and Spanish players to earn 50,000 coins and two 81+ Packs", "sbc_inner_badge_wc_2010", 50000, "rare_gold", new SBCRewardPack(4, 2), "4-5-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "27", 5));
        // Two named players are listed one after another, each with its own count of 1. Nation
        // "45" again gets 6 places, this time beside nation "27" with 5.
        conditions.add(new SBCCondition("certain_player", "exactly", "Jordi Alba,189332", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "David Silva,168542", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 7, "EURO 2012 Final", "Exchange a squad of Italian and Spanish players to earn 50,000 coins and three 81+ Packs", "sbc_inner_badge_euro_2012", 50000, "rare_gold", new SBCRewardPack(4, 3), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 5));
        // Three named players sit alongside a 6 + 5 split of clubs "243" and "240". The reward is
        // 70000 coins with SBCRewardPack(4,2), the second-largest coin amount in the group.
        conditions.add(new SBCCondition("certain_player", "exactly", "Diego Godín,182493", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Sergio Ramos,155862", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Gareth Bale,173731", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 8, "La Décima", "Exchange a squad of Real Madrid and Atlético Madrid players to earn 70,000 coins and two 81+ Packs", "sbc_inner_badge_ucl", 70000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        // Leagues and nations minimums of 7 give the "7L7N" of the description. The card_color
        // rule names "legend" with a count of 0 under exactly, and only this block in the group
        // has a card_color rule.
        conditions.add(new SBCCondition("leagues", "min", "", 7));
        conditions.add(new SBCCondition("nations", "min", "", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Unlike the group's other entries, the reward here is an SBCRewardQuery holding "-13",
        // with the type string "pro_player"; the description names a Pro Player Card. No other
        // query in the catalogue uses "-13", so ids of this form do not collide between groups and
        // SBCs.
        sbcs.add(new SBC(firstId + 9, "Lit Hybrid", "Exchange a 7L7N squad to earn 50,000 coins and a Pro Player Card", "sbc_inner_badge_playing_abroad", 50000, "pro_player", new SBCRewardQuery(Arrays.asList("-13")), "5-2-1-2", conditions));

        return sbcs;
    }

    /**
     * Builds eight SBCs, ids 80 to 87 for objectiveId 4. firstId is computed once and each block
     * adds its offset, the same scheme as group 3.
     */
    public List<SBC> setSBCsGroup4(int objectiveId) {
        int firstId = objectiveId * 20;
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId, "Juventus", "Exchange a squad of Juventus players to earn 45,000 coins and two 81+ Packs", "club_large_45", 45000, "rare_gold", new SBCRewardPack(4, 2), "4-1-2-1-2 (2)", conditions));

        conditions = new ArrayList<>();
        // Club "50" needs at least 3 places under min, while league "32" covers 11, so up to 8
        // places may come from other clubs of that league. The player_rating rule puts "75" in its
        // string with a count of 0. The team_rating floor of 70 is the lowest anywhere in this
        // catalogue.
        conditions.add(new SBCCondition("certain_club", "min", "50", 3));
        conditions.add(new SBCCondition("certain_league", "exactly", "32", 11));
        conditions.add(new SBCCondition("player_rating", "exactly", "75", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 70));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 1, "Parma", "Exchange a squad of Parma and Serie B players to earn 25,000 coins and one 81+ Pack", "club_large_50", 25000, "rare_gold", new SBCRewardPack(4, 1), "3-4-3", conditions));

        conditions = new ArrayList<>();
        // Nations "27" and "18" give 6 + 5 = 11, plus one named player and a special_cards minimum
        // of 1. The named player string uses a single name before its id.
        conditions.add(new SBCCondition("certain_nation", "exactly", "27", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Pirlo,7763", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 2, "WC 2006 Final", "Exchange a squad of Italian and French players to earn 50,000 coins and two 81+ Packs", "sbc_inner_badge_world_cup_2006", 50000, "rare_gold", new SBCRewardPack(4, 2), "4-5-1", conditions));

        conditions = new ArrayList<>();
        // Three named players with no nation, club or league rule. Chemistry uses min 85 instead
        // of exactly 100, the only chemistry minimum in this group. The description speaks of
        // legends, yet no card_color rule is added.
        conditions.add(new SBCCondition("certain_player", "exactly", "Buffon,1179", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Casillas,5479", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Čech,48940", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 85));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 3, "Legendary Keepers", "Exchange these playing legends to earn 50,000 coins and two 81+ Packs", "sbc_inner_badge_goalkeeper", 50000, "rare_gold", new SBCRewardPack(4, 2), "3-4-3", conditions));

        conditions = new ArrayList<>();
        // A one-card SBC: card_color "legend" with count 1 and players exactly 1, and no rating or
        // chemistry rule. The badge string league_2118 is reused by the Future Legend blocks of
        // groups 11 and 19, which follow the same one-card pattern.
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(firstId + 4, "Icon", "Exchange an Icon card to earn 5,000 coins and a Special pack", "league_2118", 5000, "rare_gold", new SBCRewardPack(5, 1), "3-4-3", conditions));

        conditions = new ArrayList<>();
        // Nation "27" spans all 11 places. It is the same id that supplied 6 places in the World
        // Cup block above.
        conditions.add(new SBCCondition("certain_nation", "exactly", "27", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 5, "Italy", "Exchange a squad of Italian players to earn 50,000 coins and two 81+ Packs", "nation_large_27", 50000, "rare_gold", new SBCRewardPack(4, 2), "4-1-4-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Mandžukić,181783", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Casemiro,200145", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Marco Asensio,220834", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 6, "UCL Final 2017", "Exchange a squad of Real Madrid and Juventus players to earn 50,000 coins and four 81+ Packs", "sbc_inner_badge_ucl", 50000, "rare_gold", new SBCRewardPack(4, 4), "4-5-1", conditions));

        conditions = new ArrayList<>();
        // 7 leagues and 8 nations give "7L8N". The card_color legend count of 0 is the same as in
        // group 3's hybrid, with the team_rating floor raised to 82.
        conditions.add(new SBCCondition("leagues", "min", "", 7));
        conditions.add(new SBCCondition("nations", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The SBC-level query "-16" with type "pro_player" follows the same pattern as group 3's
        // last block. The formation "4-5-1" is the same as the UCL block above.
        sbcs.add(new SBC(firstId + 7, "Good Ol' Hybrid", "Exchange a 7L8N squad to earn 50,000 coins and a Pro Player Card", "sbc_inner_badge_league_and_nation_hybrid", 50000, "pro_player", new SBCRewardQuery(Arrays.asList("-16")), "4-5-1", conditions));

        return sbcs;
    }

    /**
     * Builds six SBCs, ids 100 to 105 for objectiveId 5. The Dele's Rating block has no
     * team_rating rule and relies on a player_rating condition instead.
     */
    public List<SBC> setSBCsGroup5(int objectiveId) {
        int firstId = objectiveId * 20;
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Club "18" needs at least 8 places while league "13" covers 11, leaving up to 3 places
        // for other players of that league. The floor of 83 is high for a club-plus-league block.
        conditions.add(new SBCCondition("certain_club", "min", "18", 8));
        conditions.add(new SBCCondition("certain_league", "exactly", "13", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId, "Tottenham", "Exchange a squad of Tottenham players to earn 35,000 coins and three 81+ Packs", "club_large_18", 35000, "rare_gold", new SBCRewardPack(4, 3), "3-4-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "14", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 1, "England", "Exchange a squad of England players to earn 35,000 coins and three 81+ Packs", "nation_large_14", 35000, "rare_gold", new SBCRewardPack(4, 3), "4-1-4-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 4));
        // player_rating puts "84" in its string with a count of 11, the whole squad. No
        // team_rating condition is present. The description asks for players matching or exceeding
        // that rating, and leagues min 4 adds variety.
        conditions.add(new SBCCondition("player_rating", "exactly", "84", 11));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 2, "Dele's Rating", "Exchange players matching or exceeding Dele's rating to earn 40,000 coins and 3 81+ Packs", "sbc_inner_badge_84_rating", 40000, "rare_gold", new SBCRewardPack(4, 3), "4-3-3", conditions));

        conditions = new ArrayList<>();
        // Four named players, each with a count of 1, plus leagues and nations minimums of 4. The
        // description omits the reward, so the 40000 coins and SBCRewardPack(4,3) appear only in
        // the arguments.
        conditions.add(new SBCCondition("certain_player", "exactly", "Walker,188377", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Bale,173731", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Rooney,54050", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Wilshere,189461", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 4));
        conditions.add(new SBCCondition("nations", "min", "", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));

        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 3, "PFA Young POTY", "Exchange a squad featuring past PFA Young Player of the Year winners", "sbc_inner_badge_pfa", 40000, "rare_gold", new SBCRewardPack(4, 3), "4-3-3 (4)", conditions));

        conditions = new ArrayList<>();
        // card_types min 6 matches the "6 card colors" of the description. No nation, club or
        // league rule is given, and the reward is SBCRewardPack(5,1) for a Special Pack.
        conditions.add(new SBCCondition("card_types", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 4, "Half-Rainbow", "Exchange a squad featuring 6 card colors to earn 30,000 coins and a Special Pack", "sbc_inner_badge_rainbow", 30000, "rare_gold", new SBCRewardPack(5, 1), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 7));
        conditions.add(new SBCCondition("nations", "min", "", 7));
        // same_nation and same_club with max, both 3, are the first max conditions in the
        // catalogue. They sit beside 7-league and 7-nation minimums, and a legend count of 0.
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // SBCRewardPack(6,1) here goes with the "1 TOTW Pack" of the description. It is the first
        // pack in the catalogue whose first argument is 6.
        sbcs.add(new SBC(firstId + 5, "Cheeky Hybrid", "Exchange a 7L7N squad to earn 50,000 coins and 1 TOTW Pack", "sbc_inner_badge_playing_abroad", 50000, "rare_gold", new SBCRewardPack(6, 1), "4-4-1-1", conditions));

        return sbcs;
    }

    /**
     * Builds the squad-building challenge definitions for groups 6 to 9. Each setSBCsGroupN method
     * replaces the two shared fields and returns a fresh list, so a caller that keeps a list returned
     * earlier is not affected by a later call on the same instance.
     */
    // Each group's SBC ids start at index * 20.
    public List<SBC> setSBCsGroup6(int index){
        // Called with 6, this yields seven SBCs with ids 120 to 126. conditions is reassigned
        // before the first add, so nothing the previous builder left in the field reaches the
        // France block.
        sbcs = new ArrayList<>();

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20, "France", "Exchange a squad of France players to earn 45,000 coins and two 81+ Packs", "nation_large_18", 45000, "rare_gold", new SBCRewardPack(4,2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        // Club "69" spans 11 places. The France block and this one both give SBCRewardPack(4,2);
        // their formation strings differ only by the "(2)" suffix.
        conditions.add(new SBCCondition("certain_club", "exactly", "69", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+1, "Monaco", "Exchange a squad of Monaco players to earn 25,000 coins and two 81+ Packs", "club_large_69", 25000, "rare_gold", new SBCRewardPack(4,2), "4-4-2 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+2, "Juventus", "Exchange a squad of Juventus players to earn 45,000 coins and two 81+ Packs", "club_large_45", 45000, "rare_gold", new SBCRewardPack(4,2), "4-1-2-1-2 (2)", conditions));

        conditions = new ArrayList<>();
        // A league rule covers all 11 places and there is no club rule, even though the SBC's name
        // is a club. League "54" matches the badge league_54. The same string "54" is a nation id
        // in groups 0 and 11, so an id only has meaning together with its key.
        conditions.add(new SBCCondition("certain_league", "exactly", "54", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+3, "Hercules CF", "Exchange a squad of LaLiga 1|2|3 players to earn 25,000 coins and one 81+ Pack", "league_54", 25000, "rare_gold", new SBCRewardPack(4,1), "4-3-3", conditions));

        conditions = new ArrayList<>();
        // Only 10 of the 11 places are tied to club "1876" under min, and no league rule
        // constrains the remaining place.
        conditions.add(new SBCCondition("certain_club", "min", "1876", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+4, "River Plate", "Exchange a squad of River Plate players to earn 30,000 coins and three 81+ Packs", "club_large_1876", 30000, "rare_gold", new SBCRewardPack(4,3), "4-3-1-2", conditions));

        conditions = new ArrayList<>();
        // Nations "18" and "27" split the squad 6 + 5 = 11, with a special_cards minimum of 1
        // added beside them.
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "27", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The description here is prose rather than a reward summary, so the 30000 coins and
        // SBCRewardPack(6,1) appear only in the arguments.
        sbcs.add(new SBC(index*20+5, "EURO 2000 Final", "One of the most famous Trezeguet's goals was the Golden goal that won him EURO 2000 title", "sbc_inner_badge_euro_2000", 30000, "rare_gold", new SBCRewardPack(6,1), "4-1-4-1", conditions));

        conditions = new ArrayList<>();
        // 6 leagues and 6 nations with same_nation max 2 and same_club max 3. The nation cap is
        // one tighter than group 5's hybrid, and the floor is 82.
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("same_nation", "max", "", 2));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The SBC-level query "-19" with type "pro_player", as in the hybrids of groups 3 and 4.
        sbcs.add(new SBC(index*20+6, "Mad Hybrid", "Exchange a 6L6N squad to earn 50,000 coins and a Pro Player Card", "sbc_inner_badge_league_and_nation_hybrid", 50000, "pro_player", new SBCRewardQuery(Arrays.asList("-19")), "5-2-2-1", conditions));


        return sbcs;
    }

    /**
     * Builds six SBCs, ids 140 to 145 for index 7. Like group 6, it multiplies index by 20 inside
     * each SBC call instead of storing a first id.
     */
    public List<SBC> setSBCsGroup7(int index){
        sbcs = new ArrayList<>();

        conditions = new ArrayList<>();
        // Nation "14" spans 11 places. Among this group's blocks, only this one pairs a
        // single-nation squad with a special_cards minimum.
        conditions.add(new SBCCondition("certain_nation", "exactly", "14", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20, "England", "Exchange a squad of English players to earn 30,000 coins and two 81+ Packs", "nation_large_14", 30000, "rare_gold", new SBCRewardPack(4,2), "4-5-1", conditions));

        conditions = new ArrayList<>();
        // Club "11" needs at least 8 places under min. No league or second club rule is given, so
        // 3 places are not tied to any id.
        conditions.add(new SBCCondition("certain_club", "min", "11", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+1, "Manchester United", "Exchange a squad of Man Utd players to earn 50,000 coins and three 81+ Packs", "club_large_11", 50000, "rare_gold", new SBCRewardPack(4,3), "4-3-3 (4)", conditions));

        conditions = new ArrayList<>();
        // 6 + 5 from clubs "11" and "21", as in group 2's UCL block. A nations minimum of 6 is
        // added, and the floor drops to 82 with SBCRewardPack(4,2).
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+2, "UCL Final 1998-99", "Exchange a squad of Man Utd and Bayern players to earn 50,000 coins and two 81+ Packs", "sbc_inner_badge_ucl", 50000, "rare_gold", new SBCRewardPack(4,2), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        // The two club rules total 10, one short of 11, and a named player string is added as
        // well. Nations min 8 is the highest nation count in this group.
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Cristiano Ronaldo,20801", 1));
        conditions.add(new SBCCondition("nations", "min", "", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // SBCRewardPack(9,1) goes with the "FUTMAS Pack" of the text. It is the only pack in the
        // catalogue with 9 as its first argument.
        sbcs.add(new SBC(index*20+3, "UCL Final 2007-08", "Exchange a squad of Man Utd and Chelsea players to earn 50,000 coins and a FUTMAS Pack", "sbc_inner_badge_ucl", 50000, "rare_gold", new SBCRewardPack(9,1), "4-3-3", conditions));

        conditions = new ArrayList<>();
        // card_types min 7, one more than group 5's Half-Rainbow. The coin reward doubles to 60000
        // with a lower floor of 80.
        conditions.add(new SBCCondition("card_types", "min", "", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+4, "Half-Rainbow", "Exchange a squad featuring 7 card colors to earn 60,000 coins and a Special Pack", "sbc_inner_badge_rainbow", 60000, "rare_gold", new SBCRewardPack(5,1), "3-4-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 7));
        // 6 leagues and 7 nations give "6L7N". The same_nation cap of 4 is looser than the 2 used
        // in group 6.
        conditions.add(new SBCCondition("same_nation", "max", "", 4));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The SBC-level query "-21" with type "pro_player".
        sbcs.add(new SBC(index*20+5, "Not-so-easy Hybrid", "Exchange a 6L7N squad to earn 50,000 coins and a Pro Player Card", "sbc_inner_badge_playing_abroad", 50000, "pro_player", new SBCRewardQuery(Arrays.asList("-21")), "4-3-1-2", conditions));

        return sbcs;
    }

    /**
     * Builds seven SBCs, ids 160 to 166 for index 8.
     */
    public List<SBC> setSBCsGroup8(int index){
        sbcs = new ArrayList<>();

        conditions = new ArrayList<>();
        // Five named players, each with a count of 1, and no nation, club or league rule. The
        // other six places are left to the rating, chemistry and players rules.
        conditions.add(new SBCCondition("certain_player", "exactly", "Morata,201153", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Juan Mata,178088", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Juanfran,146760", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "José Callejón,185020", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Casillas,5479", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20, "La Fábrica", "Exchange a squad featuring Madrid's La Fábrica alumni to earn 40,000 coins and a TOTW Pack", "sbc_inner_badge_la_fabrica", 40000, "rare_gold", new SBCRewardPack(6,1), "4-3-3 (4)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+1, "Spain", "Exchange a squad of Spain players to earn 35,000 coins and three 81+ Packs", "nation_large_45", 35000, "rare_gold", new SBCRewardPack(4,3), "4-1-4-1", conditions));

        conditions = new ArrayList<>();
        // Club "243" needs at least 10 places under min, with no league rule for the eleventh.
        conditions.add(new SBCCondition("certain_club", "min", "243", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+2, "Real Madrid", "Exchange a squad of Real Madrid players to earn 40,000 coins and a TOTW Pack", "club_large_243", 40000, "rare_gold", new SBCRewardPack(6,1), "4-3-3 (5)", conditions));

        conditions = new ArrayList<>();
        // Club "479" needs 9 places while league "54" covers 11. League "54" is the same league id
        // as group 6's Hercules CF block.
        conditions.add(new SBCCondition("certain_club", "min", "479", 9));
        conditions.add(new SBCCondition("certain_league", "exactly", "54", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+3, "CA Osasuna", "Exchange a squad of Osasuna players to earn 25,000 coins and one 81+ Pack", "club_large_479", 25000, "rare_gold", new SBCRewardPack(4,1), "5-3-2", conditions));

        conditions = new ArrayList<>();
        // Club "240" spans all 11 places. The same club supplies 6 places in the block that
        // follows.
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+4, "Atlético Madrid", "Exchange a squad of Atlético Madrid players to earn 40,000 coins and three 81+ Packs", "club_large_240", 40000, "rare_gold", new SBCRewardPack(4,3), "4-3-1-2", conditions));

        conditions = new ArrayList<>();
        // Clubs "240" and "241" give 6 + 5 = 11. A nations minimum of 7 is added, so the squad
        // must draw on several nations despite using only two clubs.
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 5));
        conditions.add(new SBCCondition("nations", "min", "", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+5, "LaLiga 2013-14 Champions", "Exchange a squad of Atletico and Barça players to earn 50,000 coins and a TOTW Pack", "sbc_inner_badge_la_liga_trophy", 50000, "rare_gold", new SBCRewardPack(6,1), "4-4-2", conditions));

        conditions = new ArrayList<>();
        // A 6L6N hybrid with same_nation and same_club caps of 3. Its floor of 77 is the lowest
        // hybrid floor so far.
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+6, "Easy Hybrid", "Exchange a 6L6N squad to earn 30,000 coins and 1 Special Pack", "sbc_inner_badge_foreign", 30000, "rare_gold", new SBCRewardPack(5,1), "4-2-2-2", conditions));

        return sbcs;
    }

    /**
     * Builds nine SBCs, ids 180 to 188 for index 9. This is the first group that passes -1 as the
     * first SBCRewardPack argument, each time beside a description that promises Tokens.
     */
    public List<SBC> setSBCsGroup9(int index){
        sbcs = new ArrayList<>();

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "7", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // SBCRewardPack(-1,4) accompanies the "4 Tokens" of the text. Nation "7" matches the badge
        // nation_large_7.
        sbcs.add(new SBC(index*20, "Belgium", "Exchange a squad of Belgium players to earn 45,000 coins and 4 Tokens", "nation_large_7", 45000, "rare_gold", new SBCRewardPack(-1,4), "4-3-3 (4)", conditions));

        conditions = new ArrayList<>();
        // Club "65" needs 6 places under min while league "16" covers 11. League "16" is the same
        // league id as group 1's Rennes block.
        conditions.add(new SBCCondition("certain_club", "min", "65", 6));
        conditions.add(new SBCCondition("certain_league", "exactly", "16", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+1, "LOSC Lille", "Exchange a squad of Lille players to earn 40,000 coins and 2 Tokens", "club_large_65", 40000, "rare_gold", new SBCRewardPack(-1,3), "4-2-2-2", conditions));

        conditions = new ArrayList<>();
        // Club "5" spans all 11 places at a floor of 84. The same club id is paired with others in
        // the two final blocks below.
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+2, "Chelsea", "Exchange a squad of Chelsea players to earn 45,000 coins and a TOTW Pack", "club_large_5", 45000, "rare_gold", new SBCRewardPack(6,1), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        // 6 from club "65", the club of the Lille block, and 5 from club "73" add to 11.
        conditions.add(new SBCCondition("certain_club", "exactly", "65", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "73", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+3, "Coupe de France 2010-11", "Exchange a squad of Lille and PSG players to earn 50,000 coins and 3 Tokens", "sbc_inner_badge_coupe_de_france", 50000, "rare_gold", new SBCRewardPack(-1,3), "4-3-3", conditions));

        conditions = new ArrayList<>();
        // Clubs "5" and "234" split 6 + 5 = 11 at a floor of 82.
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "234", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+4, "UEFA Europa League 2013", "Exchange a squad of Chelsea and Benfica players to earn 40,000 coins and 2 Tokens", "sbc_inner_badge_europa_league", 40000, "rare_gold", new SBCRewardPack(-1,2), "4-5-1", conditions));

        conditions = new ArrayList<>();
        // Clubs "5" and "18" split 6 + 5 = 11, with a special_cards minimum of 1. Club "18" also
        // fills 8 places in group 5's Tottenham block.
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "18", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+5, "EFL Cup 2014-15", "Exchange a squad of Chelsea and Tottenham players to earn 55,000 coins and 5 Tokens", "sbc_inner_badge_efl_cup", 55000, "rare_gold", new SBCRewardPack(-1,5), "3-4-1-2", conditions));

        conditions = new ArrayList<>();
        // No nation, club or league rule: only special_cards, team_rating, team_chemistry and
        // players. The team_chemistry value here is 11, the same as the players value.
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 11));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+6, "WTH Hybrid", "Exchange an unusual squad to earn 40,000 coins and 3 Tokens", "sbc_inner_badge_wth_hybrid", 40000, "rare_gold", new SBCRewardPack(-1,3), "3-5-2", conditions));

        conditions = new ArrayList<>();
        // Two named players followed by the hybrid rules, eleven conditions in all, the longest
        // list in this group.
        conditions.add(new SBCCondition("certain_player", "exactly", "Eden Hazard,183277", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Thorgan Hazard,203486", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 2));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(index*20+7, "Brothers Hybrid", "Exchange a 6L6N squad to earn 50,000 coins and 2 Special Packs", "sbc_inner_badge_brothers_hybrid", 50000, "rare_gold", new SBCRewardPack(5,2), "3-4-3", conditions));

        conditions = new ArrayList<>();
        // A four-card SBC: player_rating "90" with a count of 4 and players exactly 4, so the
        // count equals the squad size. There are no rating or chemistry rules.
        conditions.add(new SBCCondition("player_rating", "exactly", "90", 4));
        conditions.add(new SBCCondition("players", "exactly", "", 4));
        sbcs.add(new SBC(index*20+8, "Hazard's Rating", "Exchange 4 90+ cards to earn 40,000 coins and 4 Tokens", "sbc_inner_badge_90", 40000, "rare_gold", new SBCRewardPack(-1,4), "4-4-2", conditions));

        return sbcs;
    }

    /**
     * Builds fixed lists of SBCs, one method per group; each method replaces the shared sbcs and
     * conditions fields, so a returned list stays valid only until it is handed out, and the next call
     * starts a fresh list rather than adding to it.
     *
     * Returns eleven SBCs for this group, with ids running from 20 * groupIndex up to 20 *
     * groupIndex + 10; groupIndex 10 gives ids 200 to 210.
     */
    public List<SBC> setSBCsGroup10(int groupIndex) {
        int id = 20 * groupIndex;
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        //Portugal
        conditions.add(new SBCCondition("certain_nation", "exactly", "38", 11));
        // Unlike group 0's nation block, there is no special_cards rule here. The floor of 82
        // comes with SBCRewardPack(-1,2).
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 0, "Portugal", "Exchange a squad of Portugal players to earn 40,000 coins and 2 Tokens", "nation_large_38", 40000, "rare_gold", new SBCRewardPack(-1, 2), "4-3-3", conditions));
        //Sporting CP
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "237", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 1, "Sporting CP", "Exchange a squad of Sporting players to earn 40,000 coins and 2 Tokens", "club_large_237", 40000, "rare_gold", new SBCRewardPack(-1, 2), "4-4-2", conditions));
        //FC Barcelona
        conditions = new ArrayList<>();
        // The floor of 86 is the highest club floor so far in the catalogue; the Real Madrid block
        // below repeats it.
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 86));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 2, "FC Barcelona", "Exchange a squad of Barça players to earn 60,000 coins and a TOTW Pack", "club_large_241", 60000, "rare_gold", new SBCRewardPack(6, 1), "4-3-3 (3)", conditions));
        //Real Madrid
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 86));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // SBCRewardPack(10,3) accompanies the "3 Gold Elite packs" of the text. It is the first
        // pack in the catalogue with 10 as its first argument.
        sbcs.add(new SBC(id + 3, "Real Madrid", "Exchange a squad of Real Madrid players to earn 60,000 coins and 3 Gold Elite packs", "club_large_243", 60000, "rare_gold", new SBCRewardPack(10, 3), "4-3-3 (2)", conditions));
        //Inter Milan
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "44", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 4, "Inter Milan", "Exchange a squad of Inter players to earn 45,000 coins and 2 Tokens", "club_large_44", 45000, "rare_gold", new SBCRewardPack(-1, 2), "4-1-4-1", conditions));
        //Taça de Portugal Final 1995
        conditions = new ArrayList<>();
        // Two min club rules of 6 and 3 total 9. No league rule is given, so two places are left
        // free of any id.
        conditions.add(new SBCCondition("certain_club", "min", "237", 6));
        conditions.add(new SBCCondition("certain_club", "min", "1893", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 5, "Taça de Portugal Final 1995", "Exchange a squad of Sporting and Marítimo players to earn 45,000 coins and a Gold Elite Pack", "sbc_inner_badge_taca_de_portugal", 45000, "rare_gold", new SBCRewardPack(10, 1), "4-3-3 (3)", conditions));
        //Copa del Rey Final 1997
        conditions = new ArrayList<>();
        // Clubs "241" and "449" split 6 + 5 = 11 for SBCRewardPack(4,4).
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "449", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 6, "Copa del Rey Final 1997", "Exchange a squad of Barcelona and Real Betis players to earn 40,000 coins and four 81+ Packs", "sbc_inner_badge_copa_del_rey", 40000, "rare_gold", new SBCRewardPack(4, 4), "4-4-1-1", conditions));
        //UCL Final 2002
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "32", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 7, "UCL Final 2002", "Exchange a squad of Real Madrid and Leverkusen players to earn 50,000 coins and 3 Tokens", "sbc_inner_badge_ucl", 50000, "rare_gold", new SBCRewardPack(-1, 3), "4-3-2-1", conditions));
        //Coppa Italia Final 2006
        conditions = new ArrayList<>();
        // 6 from club "44", the Inter block's club, and 5 from club "52" make 11.
        conditions.add(new SBCCondition("certain_club", "exactly", "44", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "52", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 8, "Coppa Italia Final 2006", "Exchange a squad of Inter Milan and Roma players to earn 25,000 coins and TOTW Pack", "sbc_inner_badge_coppa_italia", 25000, "rare_gold", new SBCRewardPack(6, 1), "4-5-1", conditions));
        //Ballon d'Or
        conditions = new ArrayList<>();
        // Three named players and no nation, club or league rule. The floor of 85 carries the rest
        // of the squad.
        conditions.add(new SBCCondition("certain_player", "exactly", "Cristiano Ronaldo,20801", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Messi,158023", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Kaká,138449", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 9, "Ballon d'Or", "Exchange a squad featuring 3 latest Ballon d'Or Winners to earn 50,000 coins and 5 Tokens", "sbc_inner_badge_ballon_dor", 50000, "rare_gold", new SBCRewardPack(-1, 5), "4-3-3", conditions));
        //Rainbow Hybrid
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        // card_types min 9 is the largest colour count so far. The minimums of 5 leagues and 5
        // nations keep it a hybrid.
        conditions.add(new SBCCondition("card_types", "min", "", 9));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The SBC-level query "-27" with type "pro_player", here with 75000 coins, the largest
        // pro_player coin amount.
        sbcs.add(new SBC(id + 10, "Rainbow Hybrid", "Exchange a 5L5N squad to earn 75,000 coins and a Pro Player Card", "sbc_inner_badge_rainbow", 75000, "pro_player", new SBCRewardQuery(Arrays.asList("-27")), "4-4-2", conditions));

        return sbcs;
    }

    /**
     * Builds ten SBCs, ids 220 to 229 for groupIndex 11. As in group 10, the id base is computed
     * once and each SBC adds its offset.
     */
    public List<SBC> setSBCsGroup11(int groupIndex) {
        int id = 20 * groupIndex;
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        //Brazil
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 0, "Brazil", "Exchange a squad of Brazil players to earn 50,000 coins and 4 Tokens", "nation_large_54", 50000, "rare_gold", new SBCRewardPack(-1, 4), "4-4-2", conditions));
        //FC Barcelona
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 1, "FC Barcelona", "Exchange a squad of Barça players to earn 45,000 coins and 2 81+ Packs", "club_large_241", 45000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3 (5)", conditions));
        //Paris Saint-Germain
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "73", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 2, "PSG", "Exchange a squad of PSG players to earn 55,000 coins and a TOTW Pack", "club_large_73", 55000, "rare_gold", new SBCRewardPack(6, 1), "4-3-3", conditions));
        //Confederations Cup 2013
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 3, "Confederations Cup 2013", "Exchange a squad of Brazil and Spain players to earn 70,000 coins and 5 Tokens", "sbc_inner_badge_confederations_cup_2013", 70000, "rare_gold", new SBCRewardPack(-1, 5), "4-5-1 (2)", conditions));
        //Treble 2014-15
        conditions = new ArrayList<>();
        // Four club rules of 2, 3, 3 and 3 add up to the squad of 11. The description gives no
        // reward text, so the 40000 coins and SBCRewardPack(4,4) appear only here.
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 2));
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 3));
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 3));
        conditions.add(new SBCCondition("certain_club", "exactly", "448", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 4, "Treble 2014-15", "Exchange a squad featuring runner-ups to Barça in the 3 major competitions", "sbc_inner_badge_treble", 40000, "rare_gold", new SBCRewardPack(4, 4), "3-4-3", conditions));
        //UCL 2015 Final
        conditions = new ArrayList<>();
        // Clubs "241" and "45" give 6 + 4 = 10, and three named players are listed after them at a
        // floor of 86.
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 4));
        conditions.add(new SBCCondition("certain_player", "exactly", "Rakitić,168651", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Morata,201153", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Suárez,176580", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 86));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 5, "UCL 2015 Final", "Exchange a squad of Barça and Juventus players to earn 70,000 coins and 5 Tokens", "sbc_inner_badge_ucl", 70000, "rare_gold", new SBCRewardPack(-1, 5), "3-5-2", conditions));
        //Olympics 2016 Final
        conditions = new ArrayList<>();
        // Nations "54" and "21" give 6 + 5 = 11, as in group 0's Olympics block, now with two
        // named players.
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Neymar,190871", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Meyer,212150", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 6, "Olympics 2016 Final", "Exchange a squad of Brazil and Germany players to earn 45,000 coins and s Special Pack", "sbc_inner_badge_rio_olympics", 45000, "rare_gold", new SBCRewardPack(5, 1), "4-5-1", conditions));
        //World Cup 2018
        conditions = new ArrayList<>();
        // nations exactly 1 with an empty string names no particular nation. The squad must share
        // one nation, but which one is left open, unlike the certain_nation blocks.
        conditions.add(new SBCCondition("nations", "exactly", "", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 7, "World Cup 2018", "Who will win the World Cup? Submit your lineup prediction and share on Instagram!", "sbc_inner_badge_world_cup_2018", 60000, "rare_gold", new SBCRewardPack(-1, 6), "4-2-3-1 (2)", conditions));
        //Future Legend
        conditions = new ArrayList<>();
        // A one-card SBC: nation "54" with count 1, card_color legend with count 1 and players
        // exactly 1, paid with 100000 coins and SBCRewardPack(10,1).
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(id + 8, "Future Legend", "Exchange a Brazilian Icon to earn 100,000 coins and a Gold Elite Pack", "league_2118", 100000, "rare_gold", new SBCRewardPack(10, 1), "4-3-3", conditions));
        //Sick Hybrid
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        // special_cards min 2 is the highest special count so far. SBCRewardPack(11,2),
        // accompanying "2 Special+ Packs", is the first pack in the catalogue with 11 as its first
        // argument.
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 9, "Sick Hybrid", "Exchange a 6L6N squad to earn 75,000 coins and 2 Special+ Packs", "sbc_inner_badge_foreign", 75000, "rare_gold", new SBCRewardPack(11, 2), "3-5-2", conditions));

        return sbcs;
    }

    /**
     * Builds eight SBCs, ids 240 to 247 for groupIndex 12.
     */
    public List<SBC> setSBCsGroup12(int groupIndex) {
        int id = 20 * groupIndex;
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        //Germany
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 0, "Germany", "Exchange a squad of Germany players to earn 50,000 coins and 4 Tokens", "nation_large_21", 50000, "rare_gold", new SBCRewardPack(-1, 4), "4-5-1", conditions));
        //FC Bayern München
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 1, "FC Bayern München", "Exchange a squad of FC Bayern München players to earn 40,000 coins and two 81+ Packs", "club_large_21", 40000, "rare_gold", new SBCRewardPack(4, 2), "4-4-1-1", conditions));
        //Borussia Dortmund
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "22", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 2, "Borussia Dortmund", "Exchange a squad of Borussia Dortmund players to earn 35,000 coins and 3 Tokens", "club_large_22", 35000, "rare_gold", new SBCRewardPack(-1, 3), "4-2-3-1", conditions));
        //U-21 EURO 2009 Final
        conditions = new ArrayList<>();
        // Nations "21" and "14" give 6 + 5 = 11, with three named players at a floor of 83.
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "14", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Castro,167431", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Özil,176635", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Wagner,184069", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 3, "U-21 EURO 2009 Final", "Exchange a squad of German and English players to earn 40,000 coins and a Gold Elite Pack", "sbc_inner_badge_u21_euro_2009", 40000, "rare_gold", new SBCRewardPack(10, 1), "4-3-3 (2)", conditions));
        //World Cup 2014 Final
        conditions = new ArrayList<>();
        // Nations "21" and "52" give 6 + 5 = 11, with one named player and a leagues minimum of 4.
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "52", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Götze,192318", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 4, "World Cup 2014 Final", "Exchange a squad of German and Argentinian players to earn 50,000 coins and 4 Tokens", "sbc_inner_badge_wc_2014", 50000, "rare_gold", new SBCRewardPack(-1, 4), "5-2-2-1", conditions));
        //87-Rated Squad
        conditions = new ArrayList<>();
        // Only three conditions: a floor of 87, chemistry min 95 instead of exactly 100, and
        // players. The type string stays "rare_gold" here, while later rated-squad blocks use
        // "lul".
        conditions.add(new SBCCondition("team_rating", "min", "", 87));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 5, "87-Rated Squad", "Exchange a 87-rated squad to earn 30,000 coins and a Special Pack", "sbc_inner_badge_87_rating", 30000, "rare_gold", new SBCRewardPack(5, 1), "4-4-2", conditions));
        //All⋆Star Nominee
        conditions = new ArrayList<>();
        // A one-card SBC keyed on the card_color string "all_star_nominee". Later groups repeat
        // this shape with the type string "lul".
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(id + 6, "All⋆Star Nominee", "Exchange an All⋆Star Nominee card to earn 50,000 coins and a TOTW Pack", "all_star_nominee_small", 50000, "rare_gold", new SBCRewardPack(6, 1), "4-3-3", conditions));
        //Nations Hybrid
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 4));
        // nations exactly 11, equal to the players value, is the "11N" of the description. leagues
        // min 4 is the "4L".
        conditions.add(new SBCCondition("nations", "exactly", "", 11));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 7, "Nations Hybrid", "Exchange a 4L11N squad to earn 75,000 coins and 2 Special+ Packs", "sbc_inner_badge_playing_abroad", 75000, "rare_gold", new SBCRewardPack(11, 2), "5-2-1-2", conditions));

        return sbcs;
    }

    // Builds the SBC lists of each group; the fields hold the list being built and the conditions of the
    // SBC currently being added.
    public List<SBC> setSBCsGroup13(int group) {
        // Builds eleven SBCs, ids 260 to 270 for group 13. Each SBC writes its id inline as group
        // * 20 plus an offset.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 0, "Spain", "Exchange a squad of Spain players to earn 40,000 coins and a Special Pack", "nation_large_45", 40000, "rare_gold", new SBCRewardPack(5, 1), "4-1-4-1", conditions));
        conditions = new ArrayList<>();
        // Club "481" spans 11 places. The floor of 80 comes with SBCRewardPack(-1,2).
        conditions.add(new SBCCondition("certain_club", "exactly", "481", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 1, "Sevilla", "Exchange a squad of Sevilla players to earn 30,000 coins and 2 Tokens", "club_large_481", 30000, "rare_gold", new SBCRewardPack(-1, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 2, "Real Madrid", "Exchange a squad of Real Madrid players to earn 60,000 coins and 3 81+ Packs", "club_large_243", 60000, "rare_gold", new SBCRewardPack(4, 3), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        // The same nation split and named player as group 3's EURO 2008 block, with a
        // special_cards minimum added. The reward changes to SBCRewardPack(-1,4).
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Fernando Torres,49369", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 3, "EURO 2008 Final", "Exchange a squad of German and Spanish players to earn 50,000 coins and 4 Tokens", "sbc_inner_badge_euro_2008", 50000, "rare_gold", new SBCRewardPack(-1, 4), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "34", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Andr\u00e9s Iniesta,41", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 4, "World Cup 2010 Final", "Exchange a squad of Dutch and Spanish players to earn 50,000 coins and a TOTW Pack", "sbc_inner_badge_wc_2010", 50000, "rare_gold", new SBCRewardPack(6, 1), "4-4-2 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "27", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Jordi Alba,189332", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "David Silva,168542", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Juan Mata,178088", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 5, "EURO 2012 Final", "Exchange a squad of Italian and Spanish players to earn 50,000 coins and 4 Tokens", "sbc_inner_badge_euro_2012", 50000, "rare_gold", new SBCRewardPack(-1, 4), "4-3-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Sergio Ramos,155862", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Diego God\u00edn,182493", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 6, "UCL Final 2014", "Exchange a squad of Real Madrid and Atletico Madrid players to earn 50,000 coins and two Gold Elite Packs", "sbc_inner_badge_ucl", 50000, "rare_gold", new SBCRewardPack(10, 2), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Marco Asensio,220834", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Mario Mand\u017euki\u0107,181783", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 7, "UCL Final 2017", "Exchange a squad of Real Madrid and Juventus players to earn 65,000 coins and 4 Tokens", "sbc_inner_badge_ucl", 65000, "rare_gold", new SBCRewardPack(-1, 4), "3-4-3", conditions));
        conditions = new ArrayList<>();
        // Floor 89 with chemistry min 75 and players 11. The type string for this block is "lul".
        conditions.add(new SBCCondition("team_rating", "min", "", 89));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 75));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 8, "89-Rated Squad", "Exchange a 89-Rated Squad to earn 75,000 coins and a Special Pack", "sbc_inner_badge_89_rating", 75000, "lul", new SBCRewardPack(5, 1), "3-5-2", conditions));
        conditions = new ArrayList<>();
        // The one-card nominee shape from group 12, now at 80000 coins with SBCRewardPack(10,1)
        // and type "lul".
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(group * 20 + 9, "All\u22c6Star Nominee", "Exchange an All\u22c6Star Nominee card to earn 80,000 coins and a Gold Elite Pack", "all_star_nominee_small", 80000, "lul", new SBCRewardPack(10, 1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("player_rating", "exactly", "75", 0));
        // Two card_color rules use max: at most 3 "silver" and at most 7 "rare_silver", 10 in
        // total. player_rating "75" has a count of 0. There is no team_rating rule.
        conditions.add(new SBCCondition("card_color", "max", "silver", 3));
        conditions.add(new SBCCondition("card_color", "max", "rare_silver", 7));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 10, "Silver Hybrid", "Exchange a 6L5N Silver squad to earn 50,000 coins and 2 Special+ Packs", "sbc_inner_badge_league_and_nation_hybrid", 50000, "rare_gold", new SBCRewardPack(11, 2), "4-1-2-1-2 (2)", conditions));
        return sbcs;
    }

    /**
     * Builds eleven SBCs for group 14. Their offsets cover 0 to 10, so the ids fall between 280
     * and 290.
     */
    public List<SBC> setSBCsGroup14(int group) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 0, "Germany", "Exchange a squad of Germany players to earn 50,000 coins and 4 Tokens", "nation_large_21", 50000, "rare_gold", new SBCRewardPack(-1, 4), "4-5-1", conditions));
        conditions = new ArrayList<>();
        // Club "36" spans 11 places at a floor of 76 for SBCRewardPack(4,2).
        conditions.add(new SBCCondition("certain_club", "exactly", "36", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 1, "VfB Stuttgart", "Exchange a squad of VfB Stuttgart players to earn 40,000 coins and two 81+ Packs", "club_large_36", 40000, "rare_gold", new SBCRewardPack(4, 2), "4-1-2-1-2 (2)", conditions));
        conditions = new ArrayList<>();
        // The club id is a six-digit string. Because the value is a String, no length limit
        // applies, and the badge name repeats it as club_large_112172.
        conditions.add(new SBCCondition("certain_club", "exactly", "112172", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 2, "RB Leipzig", "Exchange a squad of RB Leipzig players to earn 30,000 coins and a Gold Elite Pack", "club_large_112172", 30000, "rare_gold", new SBCRewardPack(10, 1), "4-1-4-1", conditions));
        conditions = new ArrayList<>();
        // Club "21" spans 11 places, with one named player listed after it.
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 11));
        conditions.add(new SBCCondition("certain_player", "exactly", "Kimmich,212622", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 10, "FC Bayern M\u00fcnchen", "Exchange a squad of FC Bayern M\u00fcnchen players to earn 40,000 coins and 3 Tokens", "club_large_21", 40000, "rare_gold", new SBCRewardPack(-1, 3), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // Nations "21" and "38" give 6 + 5 = 11, with one named player and a leagues minimum of 6.
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "38", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Mukhtar,210021", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 4, "U-21 EURO 2014 Final", "Exchange a squad of German and Portugese players to earn 30,000 coins and a TOTW Pack", "sbc_inner_badge_u21_euro_2014", 30000, "rare_gold", new SBCRewardPack(6, 1), "4-5-1", conditions));
        conditions = new ArrayList<>();
        // Nations "21" and "55" give 6 + 5 = 11, with a named player, a special_cards minimum of 1
        // and a leagues minimum of 6.
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "55", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Stindl,187072", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 5, "Confederations Cup 2017 Final", "Exchange a squad of German and Chilean players to earn 40,000 coins and a Special Pack", "sbc_inner_badge_confederations_cup_2017", 40000, "rare_gold", new SBCRewardPack(5, 1), "4-4-1-1", conditions));
        conditions = new ArrayList<>();
        // The same 6 + 5 club split as group 1's DFB Pokal block, with the reward changed to
        // SBCRewardPack(-1,3).
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "22", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 3, "DFB Pokal Final 2016", "Exchange a squad of Dortmund and Bayern players to earn 50,000 coins and 3 Tokens", "sbc_inner_badge_dfb_pokal", 50000, "rare_gold", new SBCRewardPack(-1, 3), "4-3-3 (3)", conditions));
        conditions = new ArrayList<>();
        // Three nation rules of 3, 4 and 4 add up to 11. A legend count of 0 applies, and there is
        // no team_rating rule.
        conditions.add(new SBCCondition("certain_nation", "exactly", "36", 3));
        conditions.add(new SBCCondition("certain_nation", "exactly", "13", 4));
        conditions.add(new SBCCondition("certain_nation", "exactly", "35", 4));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 6, "International Goals", "Exchange a squad of players featuring national teams Kimmich scored against to earn 30,000 coins and a Gold Elite Pack", "sbc_inner_badge_goal", 30000, "rare_gold", new SBCRewardPack(10, 1), "3-4-3", conditions));
        conditions = new ArrayList<>();
        // player_rating "84" with a count of 11 and a special_cards minimum of 1. Chemistry uses
        // min 100 here rather than exactly 100.
        conditions.add(new SBCCondition("player_rating", "exactly", "84", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 7, "84-Rated Squad", "Exchange a 84-Rated Squad to earn 75,000 coins and a Special Pack", "sbc_inner_badge_84_rating", 75000, "lul", new SBCRewardPack(5, 1), "4-2-2-2", conditions));
        conditions = new ArrayList<>();
        // The one-card nominee shape, here at 40000 coins with SBCRewardPack(10,1).
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(group * 20 + 8, "All\u22c6Star Nominee", "Exchange an All\u22c6Star Nominee card to earn 40,000 coins and a Gold Elite Pack", "all_star_nominee_small", 40000, "lul", new SBCRewardPack(10, 1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Three certain_nation rules with a count of 0, next to 7-league and 6-nation minimums.
        // special_cards uses exactly 2 rather than a minimum.
        conditions.add(new SBCCondition("leagues", "min", "", 7));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 0));
        conditions.add(new SBCCondition("certain_nation", "exactly", "34", 0));
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 0));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("special_cards", "exactly", "", 2));
        conditions.add(new SBCCondition("same_nation", "max", "", 4));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 9, "Phenomenal Hybrid", "Exchange a 7L6N squad to earn 30,000 coins and 2 Special+ Packs", "sbc_inner_badge_league_and_nation_hybrid", 30000, "rare_gold", new SBCRewardPack(11, 2), "4-2-3-1", conditions));
        return sbcs;
    }

    /**
     * Builds fixed lists of SBC definitions, one method per group; each call replaces the shared sbcs
     * and conditions fields, so a list returned earlier stays valid only because each call assigns a
     * fresh ArrayList instead of clearing the old one.
     *
     * Returns ten SBCs for group i with ids i*20 to i*20+9; for i = 15 that is 300 to 309. Each
     * group owns a block of 20 ids, so a group may hold at most 20 SBCs without colliding with the
     * next one.
     */
    public List<SBC> setSBCsGroup15(int i){
        sbcs = new ArrayList<>();
        int idStart = i * 20;

        // SBC 0
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_nation", "exactly", "54", 11));
            // A named player string is added to an all-Brazil squad of 11, together with a
            // special_cards minimum of 1.
            conditions.add(new SBCCondition("certain_player", "exactly", "Marcelo,176676", 1));
            conditions.add(new SBCCondition("team_rating", "min", "", 84));
            conditions.add(new SBCCondition("special_cards", "min","",1));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 0, "Brazil", "Exchange a squad of Brazil players to earn 50,000 coins and 4 Tokens", "nation_large_54",
                50000, "rare_gold", new SBCRewardPack(-1,4), "4-4-2", conditions));

        // SBC 1
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 11));
            conditions.add(new SBCCondition("team_rating", "min", "", 84));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 1, "Real Madrid", "Exchange a squad of Real Madrid players to earn 60,000 coins and 2 81+ Packs", "club_large_243",
                60000, "rare_gold", new SBCRewardPack(4,2), "4-3-3 (3)", conditions));

        // SBC 2
        conditions = new ArrayList<>();
            // Nations "54" and "45" give 6 + 5 = 11. A leagues minimum of 6 is added to the
            // pattern of group 11's Confederations Cup block.
            conditions.add(new SBCCondition("certain_nation", "exactly", "54", 6));
            conditions.add(new SBCCondition("certain_nation", "exactly", "45", 5));
            conditions.add(new SBCCondition("leagues", "min", "", 6));
            conditions.add(new SBCCondition("special_cards", "min", "", 1));
            conditions.add(new SBCCondition("team_rating", "min", "", 82));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 2, "Confederations Cup 2013","Exchange a squad of Brazil and Spain players to earn 70,000 coins and 5 Tokens", "sbc_inner_badge_confederations_cup_2013",
                70000, "rare_gold", new SBCRewardPack(-1, 5), "4-5-1 (2)", conditions));

        // SBC 3
        conditions = new ArrayList<>();
            // Clubs "243" and "241" give 5 + 4 = 9, and two named players bring the listed counts
            // to 11.
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 5));
            conditions.add(new SBCCondition("certain_club", "exactly", "241", 4));
            conditions.add(new SBCCondition("certain_player", "exactly", "Di Maria,183898", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Bartra,198141", 1));
            conditions.add(new SBCCondition("team_rating", "min", "", 84));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 3, "Copa del Rey 2014 Final","Exchange a squad of Real Madrid and Barcelona players to earn 40,000 coins and a TOTW Pack", "sbc_inner_badge_copa_del_rey",
                40000, "rare_gold", new SBCRewardPack(6, 1), "4-4-1-1", conditions));

        // SBC 4
        conditions = new ArrayList<>();
            // Clubs "243" and "240" give 6 + 5 = 11, with two named players. The reward is
            // SBCRewardPack(10,2).
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
            conditions.add(new SBCCondition("certain_club", "exactly", "240", 5));
            conditions.add(new SBCCondition("certain_player", "exactly", "Sergio Ramos,155862", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Carrasco,208418", 1));
            conditions.add(new SBCCondition("team_rating", "min", "", 83));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 4, "UCL 2016 Final","Exchange a squad of Real Madrid and Atletico Madrid players to earn 50,000 coins and 2 Gold Elite Packs", "sbc_inner_badge_ucl",
                50000, "rare_gold", new SBCRewardPack(10, 2), "4-2-3-1 (2)", conditions));

        // SBC 5
        conditions = new ArrayList<>();
            // Clubs "243" and "11" give 6 + 5 = 11, with three named players listed after them.
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
            conditions.add(new SBCCondition("certain_club", "exactly", "11", 5));
            conditions.add(new SBCCondition("certain_player", "exactly", "Casemiro,200145", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Isco,197781", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Lukaku,192505", 1));
            conditions.add(new SBCCondition("team_rating", "min", "", 83));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 5, "UEFA Super Cup 2017 Final","Exchange a squad of Real Madrid and Manchester United players to earn 30,000 coins and 4 Tokens", "sbc_inner_badge_uefa_super_cup_2017",
                30000, "rare_gold", new SBCRewardPack(-1, 4), "4-3-3 (2)", conditions));

        // SBC 6
        conditions = new ArrayList<>();
            // Six nation rules of 2, 2, 2, 2, 2 and 1 add up to 11. A legend count of 0 applies,
            // chemistry is min 99, and there is no team_rating rule.
            conditions.add(new SBCCondition("certain_nation", "exactly", "50", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "83", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "8", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "95", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "58", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "163", 1));
            conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
            conditions.add(new SBCCondition("team_chemistry", "min", "", 99));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 6, "International Goals","Exchange a squad of players featuring national teams Marcelo scored against to earn 30,000 coins and a Gold Elite Pack", "sbc_inner_badge_goal",
                30000, "rare_gold", new SBCRewardPack(10, 1), "4-3-3", conditions));

        // SBC 7
        conditions = new ArrayList<>();
            // A floor of 87 with chemistry min 95, the same three conditions as group 12's block.
            // The type string here is "lul".
            conditions.add(new SBCCondition("team_rating", "min", "", 87));
            conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 7, "87-Rated Squad", "Exchange a 87-Rated Squad to earn 75,000 coins and a Special Pack", "sbc_inner_badge_87_rating",
                75000, "lul", new SBCRewardPack(5,1), "5-2-1-2", conditions));

        // SBC 8
        conditions = new ArrayList<>();
            // The one-card nominee shape with SBCRewardPack(6,1).
            conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
            conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(idStart + 8, "All⋆Star Nominee", "Exchange an All⋆Star Nominee card to earn 40,000 coins and a TOTW Pack", "all_star_nominee_small",
                40000, "lul", new SBCRewardPack(6,1), "4-3-3", conditions));

        // SBC 9
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("leagues", "min", "", 6));
            conditions.add(new SBCCondition("nations", "min", "", 6));
            conditions.add(new SBCCondition("certain_nation", "exactly", "45", 0));
            conditions.add(new SBCCondition("certain_nation", "exactly", "21", 0));
            conditions.add(new SBCCondition("certain_nation", "exactly", "18", 0));
            // card_color "gold" with exactly 9 and special_cards exactly 2 make 11, the squad
            // size. Three certain_nation rules with a count of 0 sit above them, and the badge is
            // gold_small.
            conditions.add(new SBCCondition("card_color", "exactly", "gold", 9));
            conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
            conditions.add(new SBCCondition("special_cards", "exactly", "", 2));
            conditions.add(new SBCCondition("same_nation", "max", "", 3));
            conditions.add(new SBCCondition("same_club", "max", "", 2));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 9, "Non-Rare Hybrid", "Exchange a 6L6N Non-Rare Gold squad to earn 50,000 coins and 2 Special+ Packs", "gold_small",
                50000, "rare_gold", new SBCRewardPack(11,2), "4-1-2-1-2", conditions));


        return sbcs;
    }

    /**
     * Builds eleven SBCs, ids 320 to 330 for i = 16. idStart is computed once, as in group 15.
     */
    public List<SBC> setSBCsGroup16(int i){
        sbcs = new ArrayList<>();
        int idStart = i * 20;

        // SBC 0
        conditions = new ArrayList<>();
            // Nation "10" spans 11 places with a special_cards minimum. The floor of 79 comes with
            // SBCRewardPack(10,3).
            conditions.add(new SBCCondition("certain_nation", "exactly", "10", 11));
            conditions.add(new SBCCondition("special_cards", "min", "",1));
            conditions.add(new SBCCondition("team_rating", "min", "", 79));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 0, "Croatia", "Exchange a squad of Croatia players to earn 35,000 coins and 3 Gold Elite Packs", "nation_large_10",
                35000, "rare_gold", new SBCRewardPack(10,3), "4-2-2-2", conditions));

        // SBC 1
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_club", "exactly", "18", 11));
            conditions.add(new SBCCondition("special_cards", "min", "",1));
            conditions.add(new SBCCondition("team_rating", "min", "", 82));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 1, "Tottenham Hotspur", "Exchange a squad of Tottenham Hotspur players to earn 40,000 coins and a TOTW Packs", "club_large_18",
                40000, "rare_gold", new SBCRewardPack(6,1), "4-3-3 (4)", conditions));

        // SBC 2
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 11));
            conditions.add(new SBCCondition("special_cards", "min", "",1));
            conditions.add(new SBCCondition("team_rating", "min", "", 84));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 2, "Real Madrid", "Exchange a squad of Real Madrid players to earn 60,000 coins and 5 Tokens", "club_large_243",
                60000, "rare_gold", new SBCRewardPack(-1,5), "4-3-3 (2)", conditions));

        // SBC 3
        conditions = new ArrayList<>();
            // The same clubs and named players as group 15's Copa del Rey block, plus a
            // special_cards minimum. The reward is SBCRewardPack(5,1).
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 5));
            conditions.add(new SBCCondition("certain_club", "exactly", "241", 4));
            conditions.add(new SBCCondition("certain_player", "exactly", "Di Maria,183898", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Bartra,198141", 1));
            conditions.add(new SBCCondition("special_cards", "min", "",1));
            conditions.add(new SBCCondition("team_rating", "min", "", 84));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 3, "Copa del Rey 2014 Final","Exchange a squad of Real Madrid and Barcelona players to earn 40,000 coins and a Special Pack", "sbc_inner_badge_copa_del_rey",
                40000, "rare_gold", new SBCRewardPack(5, 1), "4-4-1-1", conditions));

        // SBC 4
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
            conditions.add(new SBCCondition("certain_club", "exactly", "240", 5));
            conditions.add(new SBCCondition("certain_player", "exactly", "Sergio Ramos,155862", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Diego Godín,182493", 1));
            conditions.add(new SBCCondition("team_rating", "min", "", 83));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 4, "UCL Final 2014","Exchange a squad of Real Madrid and Atlético Madrid players to earn 50,000 coins and two Gold Elite Packs", "sbc_inner_badge_ucl",
                50000, "rare_gold", new SBCRewardPack(10, 2), "4-2-3-1 (2)", conditions));

        // SBC 5
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
            conditions.add(new SBCCondition("certain_club", "exactly", "11", 5));
            conditions.add(new SBCCondition("certain_player", "exactly", "Casemiro,200145", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Isco,197781", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Lukaku,192505", 1));
            conditions.add(new SBCCondition("team_rating", "min", "", 83));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 5, "UEFA Super Cup 2017 Final","Exchange a squad of Real Madrid and Manchester United players to earn 30,000 coins and 4 Tokens", "sbc_inner_badge_uefa_super_cup_2017",
                30000, "rare_gold", new SBCRewardPack(-1, 4), "4-3-3 (2)", conditions));

        // SBC 6
        conditions = new ArrayList<>();
            conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
            conditions.add(new SBCCondition("certain_club", "exactly", "45", 5));
            conditions.add(new SBCCondition("certain_player", "exactly", "Marco Asensio,220834", 1));
            conditions.add(new SBCCondition("certain_player", "exactly", "Mario Mandžukić,181783", 1));
            conditions.add(new SBCCondition("special_cards", "min", "",1));
            conditions.add(new SBCCondition("team_rating", "min", "", 83));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 6, "UCL Final 2017","Exchange a squad of Real Madrid and Juventus players to earn 65,000 coins and 5 Tokens", "sbc_inner_badge_ucl",
                65000, "rare_gold", new SBCRewardPack(-1, 5), "3-4-3", conditions));

        // SBC 7
        conditions = new ArrayList<>();
            // League "67" spans 11 places, with one named player and a special_cards minimum at a
            // floor of 79.
            conditions.add(new SBCCondition("certain_league", "exactly", "67", 11));
            conditions.add(new SBCCondition("certain_player", "exactly", "Vedran Ćorluka,181786", 1));
            conditions.add(new SBCCondition("special_cards", "min", "",1));
            conditions.add(new SBCCondition("team_rating", "min", "", 79));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 7, "Modrić's Best Man", "Exchange a squad featuring Ćorluka to earn 35,000 coins and 4 Tokens", "sbc_inner_badge_bestman",
                35000, "rare_gold", new SBCRewardPack(-1, 4), "4-3-3", conditions));

        // SBC 8
        conditions = new ArrayList<>();
            // Six nation rules of 2, 2, 2, 2, 2 and 1 add up to 11, with chemistry min 99 and no
            // team_rating rule.
            conditions.add(new SBCCondition("certain_nation", "exactly", "27", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "4", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "49", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "26", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "48", 2));
            conditions.add(new SBCCondition("certain_nation", "exactly", "22", 1));
            conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
            conditions.add(new SBCCondition("team_chemistry", "min", "", 99));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 8, "International Goals","Exchange a squad of players featuring national teams Modrić scored against to earn 30,000 coins and a Gold Elite Pack", "sbc_inner_badge_goal",
                30000, "rare_gold", new SBCRewardPack(10, 1), "4-3-3", conditions));

        // SBC 9
        conditions = new ArrayList<>();
            // Floor 89 with chemistry min 75, rewarded with SBCRewardPack(-1,5) and type "lul".
            conditions.add(new SBCCondition("team_rating", "min", "", 89));
            conditions.add(new SBCCondition("team_chemistry", "min", "", 75));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 9, "89-Rated Squad", "Exchange a 89-Rated Squad to earn 75,000 coins and 5 Tokens", "sbc_inner_badge_89_rating",
                75000, "lul", new SBCRewardPack(-1,5), "3-4-3", conditions));

        // SBC 10
        conditions = new ArrayList<>();
            // Two card_color rules share one list: min 1 "all_star_nominee" and exactly 0
            // "legend". special_cards min 3 is the highest so far.
            conditions.add(new SBCCondition("leagues", "min", "", 6));
            conditions.add(new SBCCondition("nations", "min", "", 7));
            conditions.add(new SBCCondition("card_color", "min", "all_star_nominee", 1));
            conditions.add(new SBCCondition("same_nation", "max", "", 3));
            conditions.add(new SBCCondition("same_club", "max", "", 2));
            conditions.add(new SBCCondition("special_cards", "min", "", 3));
            conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
            conditions.add(new SBCCondition("team_rating", "min", "", 81));
            conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
            conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(idStart + 10, "Epic Hybrid", "Exchange a 6L7N squad to earn 50,000 coins and 2 Special+ Packs", "sbc_inner_badge_foreign",
                50000, "rare_gold", new SBCRewardPack(11,2), "4-4-2 (2)", conditions));


        return sbcs;
    }

    /**
     * Builds the SBC lists for groups 17 and 18. Each group method rebuilds the shared fields and
     * returns the SBC list. Ids come from the group id, so the same group id always gives the same
     * ids.
     *
     * Returns the 12 SBCs of this group, with ids from groupId*20 to groupId*20+11. For groupId 17
     * that gives ids 340 to 351.
     */
    public List<SBC> setSBCsGroup17(int groupId) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();

        // Nation "45" spans 11 places with a special_cards minimum of 2. Group 13's Spain block
        // asks for only 1.
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Each group reserves a block of 20 SBC ids
        int id = groupId*20;
        sbcs.add(new SBC(id, "Spain", "Exchange a squad of Spain players to earn 40,000 coins and a Special Pack", "nation_large_45", 40000,
            "rare_gold", new SBCRewardPack(5, 1), "4-1-4-1",conditions));

        conditions = new ArrayList<>();
        // Club "240" spans 11 places with a special_cards minimum. SBCRewardPack(-1,6) accompanies
        // "6 Tokens".
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+1, "Atlético Madrid", "Exchange a squad of Atlético Madrid players to earn 40,000 coins and 6 Tokens", "club_large_240", 40000,
            "rare_gold", new SBCRewardPack(-1, 6), "4-3-3",conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+2, "Manchester United", "Exchange a squad of Manchester United players to earn 50,000 coins and 3 81+ Packs", "club_large_11", 50000,
            "rare_gold", new SBCRewardPack(4, 3), "4-3-3 (2)",conditions));

        conditions = new ArrayList<>();
        // Clubs "240" and "144" give 6 + 5 = 11 at a floor of 78.
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "144", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+3, "Europa League 2010 Final", "Exchange a squad of Atlético and Fulham players to earn 50,000 coins and 4 Tokens", "sbc_inner_badge_europa_league", 50000,
            "rare_gold", new SBCRewardPack(-1, 4), "3-4-3",conditions));


        conditions = new ArrayList<>();
        // Clubs "240" and "44" give 5 + 5 = 10, and one named player is listed after them.
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "44", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Sergio Agüero,153079", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+4, "2010 UEFA Super Cup", "Exchange a squad of Atlético and Inter players to earn 50,000 coins and a TOTW Pack", "sbc_inner_badge_uefa_super_cup", 50000,
            "rare_gold", new SBCRewardPack(6, 1), "4-4-2 (2)",conditions));

        conditions = new ArrayList<>();
        // Clubs "11" and "10" give 5 + 4 = 9, and two named players bring the listed counts to 11.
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
        // Club "11" uses min 5 while club "17" uses exactly 5, and two named players follow.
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
        // Floor 89 with a special_cards minimum and chemistry min 75, under type "lul".
        conditions.add(new SBCCondition("team_rating", "min", "", 89));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 75));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+8, "89-Rated Squad", "Exchange a 89-Rated Squad to earn 75,000 coins and a Special Pack", "sbc_inner_badge_89_rating", 75000,
            "lul", new SBCRewardPack(5, 1), "4-3-3 (2)",conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(id+9, "All⋆Star Nominee", "Exchange an All⋆Star Nominee card to earn 80,000 coins and a Gold Elite Pack", "all_star_nominee_small", 80000,
            "lul", new SBCRewardPack(10, 1), "4-5-1",conditions));

        conditions = new ArrayList<>();
        // A two-card SBC: two named players and players exactly 2, with no rating or chemistry
        // rule.
        conditions.add(new SBCCondition("certain_player", "exactly", "Cristiano Ronaldo,20801", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "De Gea,193080", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 2));
        sbcs.add(new SBC(id+10, "Man Utd Player of the Year", "Only 2 players have won Sir Matt Busby Player of the Year award 3 times: De Gea and Ronaldo", "club_large_11", 40000,
            "rare_gold", new SBCRewardPack(6, 1), "4-3-3 (4)",conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        // player_rating "80" with a count of 11 and "81" with a count of 0 sit in the same list,
        // alongside the 6-league and 5-nation minimums.
        conditions.add(new SBCCondition("player_rating", "exactly", "80", 11));
        conditions.add(new SBCCondition("player_rating", "exactly", "81", 0));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+11, "Marvelous Hybrid", "Exchange a 6L5N squad to earn 50,000 coins and a Special+ Packs", "sbc_inner_badge_league_and_nation_hybrid", 50000,
            "rare_gold", new SBCRewardPack(11, 1), "3-4-1-2",conditions));

        return sbcs;
    }

    /**
     * Builds thirteen SBCs, ids 360 to 372 for groupId 18.
     */
    public List<SBC> setSBCsGroup18(int groupId) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();

        // Nation "7" spans 11 places, and leagues min 8 adds a league spread on top of the single
        // nation.
        conditions.add(new SBCCondition("certain_nation", "exactly", "7", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Each group reserves a block of 20 SBC ids
        int id = groupId*20;
        sbcs.add(new SBC(id, "Belgium", "Exchange a squad of Belgium players to earn 50,000 coins and 5 Tokens", "nation_large_7", 50000,
                "rare_gold", new SBCRewardPack(-1, 5), "4-3-3",conditions));

        conditions = new ArrayList<>();
        // Club "673" needs 6 places under min while league "4" covers 11.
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
        // Club "38" spans 11 places at a floor of 75.
        conditions.add(new SBCCondition("certain_club", "exactly", "38", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+3, "SV Werder Bremen", "Exchange a squad of SV Werder Bremen players to earn 25,000 coins and 3 Tokens", "club_large_38", 25000,
                "rare_gold", new SBCRewardPack(-1, 3), "5-3-2",conditions));

        conditions = new ArrayList<>();
        // Club "175" needs 10 places while league "19" covers 11, leaving one place for another
        // club of that league.
        conditions.add(new SBCCondition("certain_club", "min", "175", 10));
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+4, "VfL Wolfsburg", "Exchange a squad of VfL Wolfsburg players to earn 30,000 coins and 4 Tokens", "club_large_175", 30000,
                "rare_gold", new SBCRewardPack(-1, 4), "4-4-2 (2)",conditions));

        conditions = new ArrayList<>();
        // Club "10" spans 11 places with a special_cards minimum at a floor of 84.
        conditions.add(new SBCCondition("certain_club", "exactly", "10", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+5, "Manchester City", "Exchange a squad of Machester City players to earn 50,000 coins and a Gold Elite pack", "club_large_10", 50000,
                "rare_gold", new SBCRewardPack(10, 1), "4-3-2-1",conditions));

        conditions = new ArrayList<>();
        // Clubs "673" and "232" both use min, 4 and 3, and league "4" covers 11, so 4 places are
        // open to other clubs of that league.
        conditions.add(new SBCCondition("certain_club", "min", "673", 4));
        conditions.add(new SBCCondition("certain_club", "min", "232", 3));
        conditions.add(new SBCCondition("certain_league", "exactly", "4", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+6, "Belgian Super Cup 2011", "Exchange a squad of KRC Genk and Standard de Liège players to earn 40,000 coins and a Special Pack", "sbc_inner_badge_belgian_supercup", 40000,
                "rare_gold", new SBCRewardPack(5, 1), "4-4-2",conditions));

        conditions = new ArrayList<>();
        // Two club minimums of 3 and 5 total 8, and three named players are listed. No league rule
        // is given.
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
        // Clubs "9" and "10" use minimums of 4 and 6, totalling 10, and two named players follow.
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
        // Six nation rules of 2, 2, 2, 2, 2 and 1 add up to 11. Chemistry is exactly 100 here,
        // where some similar blocks use min 99.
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
        // Floor 89 with chemistry min 75. SBCRewardPack(6,2) accompanies "2 TOTW Packs".
        conditions.add(new SBCCondition("team_rating", "min", "", 89));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 75));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+10, "89-Rated Squad", "Exchange a 89-Rated Squad to earn 70,000 coins and 2 TOTW Packs", "sbc_inner_badge_89_rating", 70000,
                "lul", new SBCRewardPack(6, 2), "4-5-1 (2)",conditions));

        conditions = new ArrayList<>();
        // The one-card nominee shape with 80000 coins.
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(id+11, "All⋆Star Nominee", "Exchange an All⋆Star Nominee card to earn 80,000 coins and a Gold Elite Pack", "all_star_nominee_small", 80000,
                "lul", new SBCRewardPack(10, 1), "4-5-1",conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        // player_rating "75" with a count of 10 and "76" with a count of 1 add up to 11.
        conditions.add(new SBCCondition("player_rating", "exactly", "75", 10));
        conditions.add(new SBCCondition("player_rating", "exactly", "76", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+12, "Unforgettable Hybrid", "Exchange a 6L5N squad to earn 40,000 coins and a Special+ Pack", "sbc_inner_badge_league_and_nation_hybrid", 40000,
                "rare_gold", new SBCRewardPack(11, 1), "4-3-3 (5)",conditions));

        return sbcs;
    }

    // Each group reserves 20 SBC ids, starting at group_id * 20.
    public List<SBC> setSBCsGroup19(int group_id) {
        // Builds fifteen SBCs, ids 380 to 394 for group_id 19.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Nation "38" spans 11 places with leagues min 8 and a special_cards minimum of 2.
        conditions.add(new SBCCondition("certain_nation", "exactly", "38", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 0, "Portugal", "Exchange a squad of Portugal players to earn 40,000 coins and 5 Tokens", "nation_large_38", 40000, "rare_gold", new SBCRewardPack(-1, 5), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "237", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 1, "Sporting CP", "Exchange a squad of Sporting CP players to earn 30,000 coins and a TOTW Pack", "club_large_237", 30000, "rare_gold", new SBCRewardPack(6, 1), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 2, "Manchester United", "Exchange a squad of Manchester United players to earn 50,000 coins and 4 81+ Packs", "club_large_11", 50000, "rare_gold", new SBCRewardPack(4, 4), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 3, "Real Madrid", "Exchange a squad of Real Madrid players to earn 60,000 coins and a Special Pack", "club_large_243", 60000, "rare_gold", new SBCRewardPack(5, 1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Clubs "11" and "5" give 5 + 5 = 10, and one named player is listed after them.
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Cristiano Ronaldo,20801", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 4, "UCL 2008 Final", "Exchange a squad of Chelsea and Manchester United players to earn 50,000 coins and two Gold Elite Packs", "sbc_inner_badge_ucl", 50000, "rare_gold", new SBCRewardPack(10, 2), "4-3-2-1", conditions));
        conditions = new ArrayList<>();
        // Clubs "243" and "241" give 6 + 5 = 11 with a special_cards minimum. SBCRewardPack(11,1)
        // accompanies the Special+ pack.
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 5, "Copa del Rey 2011 Final", "Exchange a squad of Real Madrid and Barcelona players to earn 30,000 coins and a Special+ pack", "sbc_inner_badge_copa_del_rey", 30000, "rare_gold", new SBCRewardPack(11, 1), "4-3-3 (4)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
        // Clubs "243" and "1013" give 6 + 5 = 11, with two named players at a floor of 80.
        conditions.add(new SBCCondition("certain_club", "exactly", "1013", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Sergio Ramos,155862", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Gareth Bale,173731", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 6, "FIFA Club World Cup 2014", "Exchange a squad of Real Madrid and San Lorenzo players to earn 35,000 coins and 5 Tokens", "sbc_inner_badge_fifa_club_world_cup_2014", 35000, "rare_gold", new SBCRewardPack(-1, 5), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        // Nations "38" and "18" give 6 + 5 = 11, with a named player whose string starts with an
        // accented letter.
        conditions.add(new SBCCondition("certain_nation", "exactly", "38", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Éder,189795", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 7, "EURO 2016 Final", "Exchange a squad of Portugal and France players to earn 50,000 coins and 2 TOTW Packs", "sbc_inner_badge_euro_2016", 50000, "rare_gold", new SBCRewardPack(6, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Six nation rules of 2, 2, 2, 2, 2 and 1 add up to 11, with a legend count of 0 and no
        // team_rating rule.
        conditions.add(new SBCCondition("certain_nation", "exactly", "46", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "34", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "40", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "12", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "37", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "17", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 8, "International Goals", "Exchange a squad of players featuring national teams Ronaldo scored against to earn 30,000 coins and a Gold Elite Pack", "sbc_inner_badge_goal", 30000, "rare_gold", new SBCRewardPack(10, 1), "3-5-2", conditions));
        conditions = new ArrayList<>();
        // The open single-nation rule of group 11's World Cup block, here rewarded with
        // SBCRewardPack(-1,4) instead of 6.
        conditions.add(new SBCCondition("nations", "exactly", "", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 9, "World Cup 2018", "Who will win the World Cup? Submit your lineup prediction and share on Instagram!", "sbc_inner_badge_world_cup_2018", 60000, "rare_gold", new SBCRewardPack(-1, 4), "4-5-1", conditions));
        conditions = new ArrayList<>();
        // The one-card Future Legend shape with nation "38", rewarded with SBCRewardPack(10,2) and
        // 100000 coins.
        conditions.add(new SBCCondition("certain_nation", "exactly", "38", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(group_id * 20 + 10, "Future Legend", "Exchange a Portugese Icon to earn 100,000 coins and 2 Gold Elite Packs", "league_2118", 100000, "rare_gold", new SBCRewardPack(10, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Clubs "243" and "9" give 5 + 5 = 10, and nation "49" with a count of 1 brings the total
        // to 11.
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "9", 5));
        conditions.add(new SBCCondition("certain_nation", "exactly", "49", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 11, "Upcoming UCL Final in Kiev", "Will Real Madrid win the Champions League for a third successive time? Can Liverpool defeat a spanish giant in its first UCL final since 2007?", "sbc_inner_badge_ucl_2018", 50000, "rare_gold", new SBCRewardPack(5, 1), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("team_rating", "min", "", 89));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 75));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 12, "89-Rated Squad", "Exchange a 89-Rated Squad to earn 75,000 coins and 5 Tokens", "sbc_inner_badge_89_rating", 75000, "lul", new SBCRewardPack(-1, 5), "3-4-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(group_id * 20 + 13, "All⋆Star Nominee", "Exchange an All⋆Star Nominee card to earn 50,000 coins and a Gold Elite Pack", "all_star_nominee_small", 50000, "lul", new SBCRewardPack(10, 1), "4-5-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 7));
        conditions.add(new SBCCondition("same_nation", "max", "", 4));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        // Three card_color rules use exactly: 3 "silver", 7 "rare_silver" and 1 "real_tots_gold"
        // add up to 11. Group 13's Silver Hybrid uses max for the first two.
        conditions.add(new SBCCondition("card_color", "exactly", "silver", 3));
        conditions.add(new SBCCondition("card_color", "exactly", "rare_silver", 7));
        conditions.add(new SBCCondition("card_color", "exactly", "real_tots_gold", 1));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 14, "Silver Hybrid II", "Exchange a 6L7N Silver squad with a TOTS card to earn 50,000 coins and 2 Special+ Packs", "sbc_inner_badge_foreign", 50000, "rare_gold", new SBCRewardPack(11, 2), "4-3-1-2", conditions));
        return sbcs;
    }

    /**
     * Builds the fixed catalogue of squad-building challenges for one group; each call rebuilds the
     * whole list from literals, so nothing carries over between calls.
     *
     * Ids are group * 20 + index, so each group owns a block of 20 ids; with group 3 the entries
     * get ids 60 to 75. Only indices 0 to 15 are used here, and adding more than 20 entries would
     * collide with the next group's block.
     */
    public List<SBC> setSBCsGroup20(int group) {
        sbcs = new ArrayList<>();

        conditions = new ArrayList<>();
        // Nation "60" spans 11 places with leagues min 8 and a floor of 76.
        conditions.add(new SBCCondition("certain_nation", "exactly", "60", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 0, "Uruguay", "Exchange a squad of Uruguay players to earn 40,000 coins and 4 Tokens", "nation_large_60", 40000, "rare_gold", new SBCRewardPack(-1, 4), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        // Club "1915" needs only 2 places while league "10" covers 11.
        conditions.add(new SBCCondition("certain_club", "min", "1915", 2));
        conditions.add(new SBCCondition("certain_league", "exactly", "10", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The type string here is "sbc". Only this block and the Ajax block below use it.
        sbcs.add(new SBC(group * 20 + 1, "FC Groningen", "Exchange a squad of FC Groningen players to earn 30,000 coins and a Gold Elite Pack", "club_large_1915", 30000, "sbc", new SBCRewardPack(10, 1), "4-5-1", conditions));

        conditions = new ArrayList<>();
        // Club "245" needs 9 places and league "10" covers 11, leaving 2 open places in that
        // league.
        conditions.add(new SBCCondition("certain_club", "min", "245", 9));
        conditions.add(new SBCCondition("certain_league", "exactly", "10", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 2, "Ajax", "Exchange a squad of Ajax players to earn 35,000 coins and 2 Special Paks", "club_large_245", 35000, "sbc", new SBCRewardPack(5, 2), "4-3-2-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "9", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 3, "Liverpool", "Exchange a squad of Liverpool players to earn 45,000 coins and 2 TOTW Packs", "club_large_9", 45000, "rare_gold", new SBCRewardPack(6, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 4, "FC Barcelona", "Exchange a squad of Barça players to earn 50,000 coins and 2 Gold ELite Packs", "club_large_241", 50000, "rare_gold", new SBCRewardPack(10, 2), "4-3-3 (5)", conditions));

        conditions = new ArrayList<>();
        // Clubs "245" and "246" give 6 + 5 = 11. Club "245" is the club of the Ajax block above.
        conditions.add(new SBCCondition("certain_club", "exactly", "245", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "246", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Siem de Jong,186452", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 5, "KNVB Cup 2010 Final", "Exchange a squad of Ajax and Feyenoord players to earn 30,000 coins and 3 Tokens", "sbc_inner_badge_knvb_cup", 30000, "rare_gold", new SBCRewardPack(-1, 3), "4-4-2", conditions));


        conditions = new ArrayList<>();
        // Club "9" with 5, league "14" with 5 and one named player add up to 11.
        conditions.add(new SBCCondition("certain_club", "exactly", "9", 5));
        conditions.add(new SBCCondition("certain_league", "exactly", "14", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Škrtel,166706", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 6, "EFL Cup 2012 Final", "Exchange a squad of Liverpool and EFL Championship players to earn 35,000 coins and a Special Pack", "sbc_inner_badge_efl_cup", 35000, "rare_gold", new SBCRewardPack(5, 1), "4-1-2-1-2", conditions));


        conditions = new ArrayList<>();
        // Clubs "241" and "481" give 6 + 5 = 11 at a floor of 81.
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "481", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 7, "Copa del Rey 2018 Final", "Exchange a squad of Barcelona and Sevilla players to earn 40,000 coins and a TOTW Pack", "sbc_inner_badge_copa_del_rey", 40000, "rare_gold", new SBCRewardPack(6, 1), "4-4-1-1", conditions));


        conditions = new ArrayList<>();
        // The same 6 + 4 club split and two of the three named players from group 11's UCL 2015
        // block.
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 4));
        conditions.add(new SBCCondition("certain_player", "exactly", "Rakitić,168651", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Morata,201153", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 86));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 8, "UCL 2015 Final", "Exchange a squad of Barcelona and Juventus players to earn 70,000 coins and 5 Tokens", "sbc_inner_badge_ucl", 70000, "rare_gold", new SBCRewardPack(-1, 5), "3-5-2", conditions));


        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 6));
        // Clubs "241" and "1876" give 6 + 5 = 11, with one named player.
        conditions.add(new SBCCondition("certain_club", "exactly", "1876", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Suárez,176580", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 9, "FIFA Club World Cup 2015", "Exchange a squad of Barcelona and River Plate players to earn 35,000 coins and a Gold Elite Pack", "sbc_inner_badge_fifa_club_world_cup_2015", 35000, "rare_gold", new SBCRewardPack(10, 1), "4-3-3 (2)", conditions));


        conditions = new ArrayList<>();
        // Nations "60" and "58" give 6 + 5 = 11 at a floor of 76.
        conditions.add(new SBCCondition("certain_nation", "exactly", "60", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "58", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 10, "Copa América 2011 Final", "Exchange a squad of Uruguay and Paraguay players to earn 50,000 coins and 2 Tokens", "sbc_inner_badge_copa_america_2011", 50000, "rare_gold", new SBCRewardPack(-1, 2), "4-4-2", conditions));


        conditions = new ArrayList<>();
        // Six nation rules of 2, 2, 2, 2, 2 and 1 add up to 11, with chemistry min 99 and no
        // team_rating rule.
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "72", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "14", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "59", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "34", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "56", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 99));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 11, "International Goals", "Exchange a squad of players featuring national teams Suárez scored against to earn 30,000 coins and a Gold Elite Pack", "sbc_inner_badge_goal", 30000, "rare_gold", new SBCRewardPack(10, 1), "5-2-2-1", conditions));


        conditions = new ArrayList<>();
        // Four nation rules of 3, 3, 2 and 3 add up to 11. Together with a special_cards minimum
        // of 2, they earn the largest coin amount in the group, 90000.
        conditions.add(new SBCCondition("certain_nation", "exactly", "40", 3));
        conditions.add(new SBCCondition("certain_nation", "exactly", "183", 3));
        conditions.add(new SBCCondition("certain_nation", "exactly", "111", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "60", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 12, "World Cup 2018 Group A", "Exchange a squad of players featuring WC 2018 Group A national teams to earn 90,000 coins and a Special+ Pack", "sbc_inner_badge_world_cup_2018", 90000, "rare_gold", new SBCRewardPack(11, 1), "4-3-3", conditions));


        conditions = new ArrayList<>();
        // Floor 89 with chemistry exactly 100. Other rated-squad blocks use min 75.
        conditions.add(new SBCCondition("team_rating", "min", "", 89));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 13, "89-Rated Squad", "Exchange a 89-Rated Squad to earn 75,000 coins and 5 Tokens", "sbc_inner_badge_89_rating", 75000, "lul", new SBCRewardPack(-1, 5), "3-4-3", conditions));


        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(group * 20 + 14, "All⋆Star Nominee", "Exchange an All⋆Star Nominee card to earn 50,000 coins and a Gold Elite Pack", "all_star_nominee_small", 50000, "lul", new SBCRewardPack(10, 1), "4-5-1", conditions));


        conditions = new ArrayList<>();
        // player_rating "75" with a count of 11 and "77" with a count of 0, plus 7-league and
        // 7-nation minimums.
        conditions.add(new SBCCondition("leagues", "min", "", 7));
        conditions.add(new SBCCondition("nations", "min", "", 7));
        conditions.add(new SBCCondition("player_rating", "exactly", "75", 11));
        conditions.add(new SBCCondition("player_rating", "exactly", "77", 0));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 15, "Tremendous Hybrid", "Exchange a 7L7N squad to earn 40,000 coins and a Special+ Pack", "sbc_inner_badge_league_and_nation_hybrid", 40000, "rare_gold", new SBCRewardPack(11, 1), "5-2-1-2", conditions));

        return sbcs;
    }

    // Each group of challenges uses ids starting at the group index times 20.
    public List<SBC> setSBCsGroup21(int i) {
        // Builds fifteen SBCs, ids 420 to 434 for i = 21.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // special_cards min 3 in a single-nation squad. SBCRewardPack(-1,7) is the largest token
        // count in the catalogue.
        conditions.add(new SBCCondition("certain_nation", "exactly", "52", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+0, "Argentina", "Exchange a squad of Argentina players to earn 50,000 coins and 7 Tokens", "nation_large_52", 50000, "rare_gold", new SBCRewardPack(-1,7), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+1, "Barcelona", "Exchange a squad of Barcelona players to earn 60,000 coins and a Special+ Pack", "club_large_241", 60000, "rare_gold", new SBCRewardPack(11,1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Club "452" spans 11 places, with chemistry min 95 and a floor of 77.
        conditions.add(new SBCCondition("certain_club", "exactly", "452", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+2, "Catalan Debut", "Messi made his senior debut in 2004 against Espanyol, coming on for Deco", "club_large_452", 20000, "rare_gold", new SBCRewardPack(4,2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Eight club rules, each min 1, tie 8 of the 11 places to distinct clubs and leave 3
        // places free.
        conditions.add(new SBCCondition("certain_club", "min", "481", 1));
        conditions.add(new SBCCondition("certain_club", "min", "240", 1));
        conditions.add(new SBCCondition("certain_club", "min", "243", 1));
        conditions.add(new SBCCondition("certain_club", "min", "461", 1));
        conditions.add(new SBCCondition("certain_club", "min", "1", 1));
        conditions.add(new SBCCondition("certain_club", "min", "32", 1));
        conditions.add(new SBCCondition("certain_club", "min", "245", 1));
        conditions.add(new SBCCondition("certain_club", "min", "47", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+3, "Messi's Favorite Teams", "Messi scored over 600 goals, but he was especially prolific against these teams", "sbc_inner_badge_goal", 40000, "rare_gold", new SBCRewardPack(-1,6), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // Club "5" spans 11 places, with chemistry written as min 100.
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+4, "And Least Favorite", "Chelsea has been the best at containing Messi, but also finally failed this year", "club_large_5", 30000, "rare_gold", new SBCRewardPack(-1,4), "4-4-1-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "1", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+5, "2005–06 UCL", "Exchange a squad of Barcelona and Arsenal players to earn 50,000 coins and 4 81+ Packs", "sbc_inner_badge_ucl", 50000, "rare_gold", new SBCRewardPack(4,4), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        // Clubs "241" and "448" give 4 + 5 = 9, and two named players bring the listed counts to
        // 11.
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 4));
        conditions.add(new SBCCondition("certain_club", "exactly", "448", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Yaya Touré,20289", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Bojan,176993", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+6, "2008–09 Copa del Rey", "Exchange a squad of Barcelona and Athletic players to earn 40,000 coins and 5 Tokens", "sbc_inner_badge_copa_del_rey", 40000, "rare_gold", new SBCRewardPack(-1,5), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Clubs "241" and "11" give 5 + 4 = 9, plus two named players and a special_cards minimum.
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 4));
        conditions.add(new SBCCondition("certain_player", "exactly", "Pedro,189505", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Wayne Rooney,54050", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+7, "2010–11 UCL", "Exchange a squad of Barcelona and Manchester United players to earn 50,000 coins and two Gold Elite Packs", "sbc_inner_badge_ucl", 50000, "rare_gold", new SBCRewardPack(10,2), "4-3-2-1", conditions));
        conditions = new ArrayList<>();
        // Clubs "241" and "45" give 5 + 4 = 9, plus two named players.
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 4));
        conditions.add(new SBCCondition("certain_player", "exactly", "Morata,201153", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Neymar,190871", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+8, "2014–15 UCL", "Exchange a squad of Barcelona and Juventus players to earn 40,000 coins and a Special+ pack", "sbc_inner_badge_ucl", 40000, "rare_gold", new SBCRewardPack(11,1), "4-3-3 (4)", conditions));
        conditions = new ArrayList<>();
        // Nations "52" and "133" give 6 + 5 = 11, with one named player.
        conditions.add(new SBCCondition("certain_nation", "exactly", "52", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "133", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Lionel Messi,158023", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+9, "2005 FIFA World Youth Championship", "Exchange a squad of Argentina and Nigeria players to earn 50,000 coins and 5 Tokens", "sbc_inner_badge_fifa_youth_2005", 50000, "rare_gold", new SBCRewardPack(-1,5), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "52", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "133", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+10, "Olympics 2008 Final", "Exchange a squad of Argentina and Nigeria players to earn 50,000 coins and three Gold Elite Packs", "sbc_inner_badge_olympics", 50000, "rare_gold", new SBCRewardPack(10,3), "4-1-2-1-2 (2)", conditions));
        conditions = new ArrayList<>();
        // Eight nation rules of 3, 2, 1, 1, 1, 1, 1 and 1 add up to 11, with a legend count of 0.
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 3));
        conditions.add(new SBCCondition("certain_nation", "exactly", "38", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "10", 1));
        conditions.add(new SBCCondition("certain_nation", "exactly", "97", 1));
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 1));
        conditions.add(new SBCCondition("certain_nation", "exactly", "56", 1));
        conditions.add(new SBCCondition("certain_nation", "exactly", "60", 1));
        conditions.add(new SBCCondition("certain_nation", "exactly", "55", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 99));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+11, "International Goals", "Exchange a squad of players featuring national teams Messi scored against to earn 30,000 coins and 4 Tokens", "sbc_inner_badge_goal", 30000, "rare_gold", new SBCRewardPack(-1,4), "4-1-4-1", conditions));
        conditions = new ArrayList<>();
        // A floor of 90, the highest in the catalogue, and a card_color minimum of 1
        // "real_tots_gold".
        conditions.add(new SBCCondition("team_rating", "min", "", 90));
        conditions.add(new SBCCondition("card_color", "min", "real_tots_gold", 1));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The only SBCRewardQuery built with five arguments: a string, 87 and three -1 values. The
        // type string is "real_tots_gold".
        sbcs.add(new SBC(i*20+12, "90-Rated Squad", "Exchange a 90-Rated Squad to earn 75,000 coins and a TOTS card", "sbc_inner_badge_90", 75000, "real_tots_gold", new SBCRewardQuery("real_tots_gold", 87, -1, -1, -1), "3-4-3", conditions));
        conditions = new ArrayList<>();
        // A two-card version of the nominee shape: a count of 2 and players exactly 2.
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 2));
        conditions.add(new SBCCondition("players", "exactly", "", 2));
        sbcs.add(new SBC(i*20+13, "All⋆Star Nominees", "Exchange 2 All⋆Star Nominee cards to earn 80,000 coins and a Special Pack", "all_star_nominee_small", 80000, "lul", new SBCRewardPack(5,1), "5-3-2", conditions));
        conditions = new ArrayList<>();
        // card_types exactly 11, equal to the players value, plus the 6L6N hybrid rules.
        conditions.add(new SBCCondition("card_types", "exactly", "", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("same_nation", "max", "", 2));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+14, "Rainbow Mad Hybrid", "Exchange a 6L6N rainbow squad to earn 50,000 coins and 4 Special+ Packs", "sbc_inner_badge_league_and_nation_hybrid", 50000, "pro_player", new SBCRewardPack(11,4), "5-2-2-1", conditions));
        return sbcs;
    }

    /**
     * Builds sixteen SBCs, ids 440 to 455 for i = 22. Each one pays 50000 coins through
     * SBCRewardQuery("real_tots_gold") with the matching type string. No block has a team_rating
     * rule.
     */
    public List<SBC> setSBCsGroup22(int i) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Nation "52" spans 11 places with leagues min 8 and a special_cards minimum of 2. Most
        // blocks in this group repeat that pattern with another nation id.
        conditions.add(new SBCCondition("certain_nation", "exactly", "52", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+0, "Argentina", "Exchange a squad of Argentina players to earn 50,000 coins and a new TOTS card", "nation_large_52", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "7", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+1, "Belgium", "Exchange a squad of Belgium players to earn 50,000 coins and a new TOTS card", "nation_large_7", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+2, "Brazil", "Exchange a squad of Brazil players to earn 50,000 coins and a new TOTS card", "nation_large_54", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-3-2-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "56", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+3, "Colombia", "Exchange a squad of Colombia players to earn 50,000 coins and a new TOTS card", "nation_large_56", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "3-5-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "10", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+4, "Croatia", "Exchange a squad of Croatia players to earn 50,000 coins and a new TOTS card", "nation_large_10", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // A one-card SBC: one named player, special_cards exactly 1 and players exactly 1. The
        // badge is nation_large_111, but there is no nation rule.
        conditions.add(new SBCCondition("certain_player", "exactly", "Mo Salah,209331", 1));
        conditions.add(new SBCCondition("special_cards", "exactly", "", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(i*20+5, "Egypt", "Exchange Salah's Special card to earn 50,000 coins and a new TOTS card", "nation_large_111", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "14", 11));
        // Same shape as the other nation blocks, but leagues min is 5 where most use 8.
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+6, "England", "Exchange a squad of England players to earn 50,000 coins and a new TOTS card", "nation_large_14", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+7, "France", "Exchange a squad of France players to earn 50,000 coins and a new TOTS card", "nation_large_18", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-3-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+8, "Germany", "Exchange a squad of Germany players to earn 50,000 coins and a new TOTS card", "nation_large_21", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-5-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "34", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+9, "Holland", "Exchange a squad of Holland players to earn 50,000 coins and a new TOTS card", "nation_large_34", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "27", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+10, "Italy", "Exchange a squad of Italy players to earn 50,000 coins and a new TOTS card", "nation_large_27", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "3-4-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "83", 11));
        // leagues min 6 and special_cards min 1 are lower than the 8 and 2 used by most blocks
        // here.
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+11, "Mexico", "Exchange a squad of Mexico players to earn 50,000 coins and a new TOTS card", "nation_large_83", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "38", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+12, "Portugal", "Exchange a squad of Portugal players to earn 50,000 coins and a new TOTS card", "nation_large_38", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "40", 11));
        // leagues min 3 is the lowest league minimum in this group.
        conditions.add(new SBCCondition("leagues", "min", "", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+13, "Russia", "Exchange a squad of Russia players to earn 50,000 coins and a new TOTS card", "nation_large_40", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "3-4-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+14, "Spain", "Exchange a squad of Spain players to earn 50,000 coins and a new TOTS card", "nation_large_45", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "60", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+15, "Uruguay", "Exchange a squad of Uruguay players to earn 50,000 coins and a new TOTS card", "nation_large_60", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-4-2", conditions));
        // This is the last builder setGroups calls, so the sbcs and conditions fields still refer
        // to this list and to the Uruguay conditions afterwards.
        return sbcs;
    }
}
