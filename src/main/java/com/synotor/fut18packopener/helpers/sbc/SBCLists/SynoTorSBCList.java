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
 * Builds the challenge catalogue. The three fields are shared scratch state that each
 * setSBCsGroupN call replaces, so those methods must not run concurrently on one instance.
 */
public class SynoTorSBCList {

    /**
     * Filled by setGroups in ascending group id order, then reversed in place.
     */
    List<SBCGroup> sbcGroups = new ArrayList<>();
    /**
     * Replaced by a fresh list at the start of every setSBCsGroupN call, so a group's returned
     * list never picks up another group's SBCs.
     */
    List<SBC> sbcs = new ArrayList<>();
    /**
     * Replaced before each SBC is built. Whether or not SBC copies it, a new list keeps an SBC
     * already created from gaining the next SBC's conditions.
     */
    List<SBCCondition> conditions = new ArrayList<>();

    /**
     * Each group gets its SBC list from setSBCsGroupN(id), passing the same id as the group's
     * first argument. That id feeds the groupID*20 SBC id scheme, so changing a group id here also
     * changes its SBC ids.
     */
    public List<SBCGroup> setGroups() {
        // The reward query holds a single string id. The reward type string ("synotor_sbc",
        // "synotor_legend", "toty", "all_star") varies per group, while the coin reward is 200000
        // in every group.
        sbcGroups.add(new SBCGroup(0, "GABRIEL JESUS", "Complete Challenges featuring Gabriel Jesus to receive his unique SynoTor SBC card and 200,000 coins", "sbc_group_jesus", 200000, "synotor_sbc", new SBCRewardQuery(Arrays.asList("-3")), setSBCsGroup0(0)));
        sbcGroups.add(new SBCGroup(1, "OUSMANE DEMBÉLÉ", "Complete Challenges featuring Dembélé to receive his unique SynoTor SBC card and 200,000 coins", "sbc_group_dembele", 200000, "synotor_sbc", new SBCRewardQuery(Arrays.asList("-2")), setSBCsGroup1(1)));
        sbcGroups.add(new SBCGroup(2, "DAVID BECKHAM", "Complete Challenges featuring Beckham to receive his unique SynoTor Legend card and 200,000 coins", "sbc_group_beckham", 200000, "synotor_legend", new SBCRewardQuery(Arrays.asList("-4")), setSBCsGroup2(2)));
        sbcGroups.add(new SBCGroup(3, "XABI ALONSO", "Complete Challenges featuring Alonso to receive his unique SynoTor Icon card and 200,000 coins", "sbc_group_alonso", 200000, "synotor_legend", new SBCRewardQuery(Arrays.asList("-12")), setSBCsGroup3(3)));
        sbcGroups.add(new SBCGroup(4, "GIANLUIGI BUFFON", "Complete Challenges featuring Buffon to receive his unique SynoTor SBC card and 200,000 coins", "sbc_group_buffon", 200000, "synotor_sbc", new SBCRewardQuery(Arrays.asList("-17")), setSBCsGroup4(4)));
        sbcGroups.add(new SBCGroup(5, "DELE ALLI", "Complete Challenges featuring Dele Alli to receive his unique SynoTor SBC card and 200,000 coins", "sbc_group_alli", 200000, "synotor_sbc", new SBCRewardQuery(Arrays.asList("-18")), setSBCsGroup5(5)));
        sbcGroups.add(new SBCGroup(6, "DAVID TREZEGUET", "Complete Challenges featuring Trezeguet to receive his unique SynoTor Icon card and 200,000 coins", "sbc_group_trezeguet", 200000, "synotor_legend", new SBCRewardQuery(Arrays.asList("-20")), setSBCsGroup6(6)));
        sbcGroups.add(new SBCGroup(7, "PAUL SCHOLES", "Complete Challenges featuring Scholes to receive his unique SynoTor Icon card and 200,000 coins", "sbc_group_scholes", 200000, "synotor_legend", new SBCRewardQuery(Arrays.asList("-22")), setSBCsGroup7(7)));
        sbcGroups.add(new SBCGroup(8, "JUANFRAN", "Complete Challenges featuring Juanfran to receive his unique SynoTor SBC card and 200,000 coins", "sbc_group_juanfran", 200000, "synotor_sbc", new SBCRewardQuery(Arrays.asList("-23")), setSBCsGroup8(8)));
        sbcGroups.add(new SBCGroup(9, "EDEN HAZARD", "Complete Challenges featuring Hazard to receive his Community TOTY card and 200,000 coins", "sbc_group_hazard", 200000, "toty", new SBCRewardQuery(Arrays.asList("-25")), setSBCsGroup9(9)));
        sbcGroups.add(new SBCGroup(10, "LUÍS FIGO", "Complete Challenges featuring Figo to receive his unique SynoTor Icon card and 200,000 coins", "sbc_group_figo", 200000, "synotor_legend", new SBCRewardQuery(Arrays.asList("-26")), setSBCsGroup10(10)));
        sbcGroups.add(new SBCGroup(11, "NEYMAR", "Complete Challenges featuring Neymar to receive his unique SynoTor SBC card and 200,000 coins", "sbc_group_neymar", 200000, "synotor_sbc", new SBCRewardQuery(Arrays.asList("-29")), setSBCsGroup11(11)));
        sbcGroups.add(new SBCGroup(12, "MATS HUMMELS", "Complete Challenges featuring Hummels to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_hummels", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-30")), setSBCsGroup12(12)));
        sbcGroups.add(new SBCGroup(13, "SERGIO RAMOS", "Complete Challenges featuring Ramos to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_ramos", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-31")), setSBCsGroup13(13)));
        sbcGroups.add(new SBCGroup(14, "JOSHUA KIMMICH", "Complete Challenges featuring Kimmich to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_kimmich", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-35")), setSBCsGroup14(14)));
        sbcGroups.add(new SBCGroup(15, "MARCELO", "Complete Challenges featuring Marcelo to receive his unique SynoTor All⋆Star card and 200,000"+" coins", "sbc_group_marcelo", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-36")), setSBCsGroup15(15)));
        sbcGroups.add(new SBCGroup(16, "LUKA MODRIĆ", "Complete Challenges featuring Modrić to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_modric", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-37")), setSBCsGroup16(16)));
        sbcGroups.add(new SBCGroup(17, "DAVID DE GEA", "Complete Challenges featuring De Gea to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_degea", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-38")), setSBCsGroup17(17)));
        sbcGroups.add(new SBCGroup(18, "KEVIN DE BRUYNE", "Complete Challenges featuring De Bruyne to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_debruyne", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-39")), setSBCsGroup18(18)));
        sbcGroups.add(new SBCGroup(19, "CRISTIANO RONALDO", "Complete Challenges featuring Ronaldo to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_ronaldo", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-40")), setSBCsGroup19(19)));
        sbcGroups.add(new SBCGroup(20, "LUIS SUÁREZ", "Complete Challenges featuring Suárez to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_suarez", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-41")), setSBCsGroup20(20)));
        sbcGroups.add(new SBCGroup(21, "LIONEL MESSI", "Complete Challenges featuring Messi to receive his unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_messi", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-42")), setSBCsGroup21(21)));
        // Only this group's description speaks of nations rather than a featured player. Adding a
        // group means giving it the next id and its own setSBCsGroupN method.
        sbcGroups.add(new SBCGroup(22, "MOHAMED SALAH", "Complete Challenges featuring different nations to receive Salah's unique SynoTor All⋆Star card and 200,000 coins", "sbc_group_salah", 200000, "all_star", new SBCRewardQuery(Arrays.asList("-43")), setSBCsGroup22(22)));

        // Groups are added 0..22 and then reversed, so the returned list starts with id 22 and
        // ends with id 0. List position therefore does not equal group id, and lookups should go
        // by id.
        Collections.reverse(sbcGroups);

        return sbcGroups;
    }

    // SBC ids are groupID*20 plus the SBC's index within its group
    public List<SBC> setSBCsGroup0(int groupID) {
        // Both fields are reassigned here rather than cleared. A list returned by an earlier call
        // stays intact even after this one runs.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();

        // For the certain_* types, the third argument is the id being matched and the last is the
        // player count. For aggregate types such as team_rating, the third argument is empty and
        // only the number applies.
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        // Every SBC here ends with exactly 11 players and exactly 100 chemistry, so the
        // count-based rules above are measured against a full eleven.
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The second SBCRewardPack number matches the pack count in the description: (4,3) is
        // "three 81+ Packs". Index 0 here gives id 0*20+0 = 0.
        sbcs.add(new SBC(groupID*20+0, "Brazil", "Exchange a squad of Brazilian players to earn 50,000 coins and three 81+ Packs", "nation_large_54", 50000, "rare_gold", new SBCRewardPack(4,3), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "10", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+1, "Manchester City", "Exchange a squad of Man City players to earn 40,000 coins and three 81+ Packs", "club_large_10", 40000, "rare_gold", new SBCRewardPack(4,3), "4-3-3", conditions));

        conditions = new ArrayList<>();
        // Two certain_nation rules with counts 6 and 5 add up to the 11 players required below, so
        // the squad must be split exactly between the two nations.
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+2, "Olympics 2016 Final", "Exchange a squad of Brazilian and German players to earn 50,000 coins and three 81+ Packs", "sbc_inner_badge_olympics", 50000, "rare_gold", new SBCRewardPack(4,3), "4-1-2-1-2 (2)", conditions));

        conditions = new ArrayList<>();
        // The hybrid challenges use minimum counts of distinct leagues and nations plus at least
        // one special card. The "5L5N" in the description mirrors these two minimums of 5.
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The (5,1) reward goes with the "Special Pack" description, unlike the (4,n) "81+" packs.
        sbcs.add(new SBC(groupID*20+3, "Hybrid", "Exchange a 5L5N squad to earn 30,000 coins and 1 Special Pack", "sbc_inner_badge_foreign", 30000, "rare_gold", new SBCRewardPack(5,1), "4-1-4-1", conditions));

        return sbcs;
    }

    public List<SBC> setSBCsGroup1(int groupID) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();

        // This rule is "min", not "exactly": at least 7 players from club 74. Together with all 11
        // from league 16, up to 4 players may come from other clubs in that league.
        conditions.add(new SBCCondition("certain_club", "min", "74", 7));
        conditions.add(new SBCCondition("certain_league", "exactly", "16", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Group 1 SBC ids run from 20 to 25, e.g. index 3 gives 1*20+3 = 23.
        sbcs.add(new SBC(groupID*20+0, "Stade Rennais FC", "Exchange a squad of Stade Rennais FC players to earn 25,000 coins and one 81+ Pack", "club_large_74", 25000, "rare_gold", new SBCRewardPack(4,1), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "22", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+1, "Borussia Dortmund", "Exchange a squad of Borussia Dortmund players to earn 35,000 coins and three 81+ Packs", "club_large_22", 35000, "rare_gold", new SBCRewardPack(4,3), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+2, "FC Barcelona", "Exchange a squad of Barcelona players to earn 60,000 coins and four 81+ Packs", "club_large_241", 60000, "rare_gold", new SBCRewardPack(4,4), "4-3-3", conditions));

        conditions = new ArrayList<>();
        // Same 6 + 5 = 11 split as the two-nation challenge, but by club, so only players from
        // these two clubs fit.
        conditions.add(new SBCCondition("certain_club", "exactly", "22", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+3, "DFB Pokal Final 2016", "Exchange a squad of Dortmund and Bayern players to earn 50,000 coins and three 81+ Packs", "sbc_inner_badge_dfb_pokal",50000, "rare_gold", new SBCRewardPack(4,3), "4-3-3 (3)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+4, "France", "Exchange a squad of French players to earn 50,000 coins and three 81+ Packs", "nation_large_18", 50000, "rare_gold", new SBCRewardPack(4,3), "4-1-2-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The minimum rating here is 78, against 77 in group 0's hybrid challenge. The formation
        // string also differs per SBC and is passed through unchanged.
        sbcs.add(new SBC(groupID*20+5, "Hybrid", "Exchange a 5L5N squad to earn 30,000 coins and 1 Special Pack", "sbc_inner_badge_playing_abroad", 30000, "rare_gold", new SBCRewardPack(5,1), "5-3-2", conditions));

        return sbcs;
    }

    public List<SBC> setSBCsGroup2(int groupID) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();

        conditions.add(new SBCCondition("certain_club", "exactly", "11", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+0, "Manchester United", "Exchange a squad of Man Utd players to earn 50,000 coins and three 81+ Packs", "club_large_11", 50000, "rare_gold", new SBCRewardPack(4,3), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+1, "Real Madrid", "Exchange a squad of Real Madrid players to earn 60,000 coins and four 81+ Packs", "club_large_243", 60000, "rare_gold", new SBCRewardPack(4,4), "4-3-3 (5)", conditions));

        conditions = new ArrayList<>();
        // This rule requires at least 2 players from club 697, and the league rule requires all 11
        // from league 39. The minimum is much looser than the exactly-11 club challenges.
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
        // The coin amount passed is 50000 and the pack reward is (4,2). Any change to the payout
        // should keep this argument and the description text in step.
        sbcs.add(new SBC(groupID*20+3, "AC Milan", "Exchange a squad of AC Milan players to earn 30,000 coins and two 81+ Packs", "club_large_47", 50000, "rare_gold", new SBCRewardPack(4,2), "4-1-2-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "73", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+4, "Paris Saint-Germain", "Exchange a squad of PSG players to earn 50,000 coins and three 81+ Packs", "club_large_73", 50000, "rare_gold", new SBCRewardPack(4,3), "4-3-2-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "14", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+5, "England", "Exchange a squad of English players to earn 50,000 coins and three 81+ Packs", "nation_large_14", 50000, "rare_gold", new SBCRewardPack(4,3), "4-1-4-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Index 6 gives id 2*20+6 = 46. Group 2 has 8 SBCs (ids 40 to 47). Ids stay unique across
        // groups only while each group holds fewer than 20 SBCs.
        sbcs.add(new SBC(groupID*20+6, "UCL Final 1999", "Exchange a squad of Man Utd and Bayern players to earn 50,000 coins and four 81+ Packs", "sbc_inner_badge_ucl", 50000, "rare_gold", new SBCRewardPack(4,4), "4-5-1", conditions));

        conditions = new ArrayList<>();
        // This hybrid raises both minimums to 6, matching "6L6N" in the description, and pays
        // 50000 coins instead of 30000.
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID*20+7, "Hybrid", "Exchange a 6L6N squad to earn 50,000 coins and 1 Special Pack", "sbc_inner_badge_league_and_nation_hybrid", 50000, "rare_gold", new SBCRewardPack(5,1), "4-3-3 (4)", conditions));

        return sbcs;
    }
}
