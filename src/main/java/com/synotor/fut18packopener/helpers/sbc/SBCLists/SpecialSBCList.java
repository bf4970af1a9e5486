/*
 * Builds a fixed catalogue of special squad challenges as in-memory objects, using only the ids
 * and values written into the code. setGroups creates 35 SBCGroup objects with ids 1000 to 1034.
 * For each group it first calls the matching setSBCsGroupN method, which fills a new SBC list and
 * gives each entry its own new list of SBCCondition requirements. Challenge ids are computed from
 * the group id each method receives, so every group's challenges fall in their own block of twenty
 * consecutive ids. The sbcs and conditions fields are scratch state reused by every builder
 * method, and the finished group list is reversed so the highest id comes first.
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
 * Declares no constructor, so an instance starts with three empty lists and gets all its content
 * from setGroups, which calls each setSBCsGroupN method in id order. The builder methods are
 * public and can be called on their own with any group id; the challenge ids they produce then
 * follow that id instead of the one setGroups would pass.
 */
public class SpecialSBCList {

    /**
     * Filled only by setGroups, which appends to it without clearing it first, so the class
     * expects one setGroups call per instance. A second call would add another 35 groups to the
     * same list and then reverse all 70. setGroups returns this list object itself, not a copy, so
     * anything a caller adds to or reorders in the returned list changes this field too.
     */
    List<SBCGroup> groups = new ArrayList<>();
    /**
     * Scratch holder for the challenge list being built. Each setSBCsGroupN method points it at a
     * new ArrayList before adding anything and returns that list. The lists handed to different
     * groups are therefore distinct objects, even though all of them pass through this one field.
     * Once setGroups has run, the field still refers to the list built last, the one for group
     * 1034.
     */
    List<SBC> sbcs = new ArrayList<>();
    /**
     * Holds the requirement list for the challenge currently being built. Builders assign a new
     * ArrayList before each challenge instead of calling clear(), so the list object already
     * passed to the previous SBC constructor is never touched by the next challenge's add calls.
     * With clear() in its place, the method would keep appending into that earlier object. After
     * setGroups it refers to the last challenge's list in group 1034.
     */
    List<SBCCondition> conditions = new ArrayList<>();

    /**
     * Adds groups in ascending id order, 1000 first, then reverses the list before returning it.
     * Java evaluates constructor arguments left to right, so each line runs its setSBCsGroupN
     * call, which resets the sbcs and conditions fields, before the SBCGroup constructor receives
     * the finished list. No builder reads what an earlier builder left in those fields, so single
     * lines can be reordered or removed without changing other groups' contents; only the final
     * list order changes.
     */
    public List<SBCGroup> setGroups() {
        // Every group row passes, in order: id, title, description text, icon key, coin amount, a
        // type key such as "otw", "award_winner", "sbc" or "sbc_premium", a one-element
        // SBCRewardQuery, and the challenge list. The id is written twice per row, once as the
        // first argument and once as the builder's parameter, and only the second sets the
        // challenge ids. For 1000 that gives 1000*20+0 = 20000 up to 20003. Changing only one of
        // the two leaves the group and its challenge ids out of step.
        groups.add(new SBCGroup(1000, "MORATA", "Complete Challenges featuring Morata to receive his Ones to Watch card and 150,000 coins", "sbc_group_otw_morata", 150000, "otw", new SBCRewardQuery(Arrays.asList("11111111001")), setSBCsGroup0(1000)));
        groups.add(new SBCGroup(1001, "TOLISSO", "Complete Challenges featuring Tolisso to receive his Ones to Watch card and 150,000 coins", "sbc_group_otw_tolisso", 150000, "otw", new SBCRewardQuery(Arrays.asList("11111111003")), setSBCsGroup1(1001)));
        // Arrays.asList returns a fixed-size list, so calling add or remove on that object throws
        // UnsupportedOperationException. A query with more than one string has to be written into
        // the asList call itself.
        groups.add(new SBCGroup(1002, "SALAH", "Complete Challenges featuring Salah to receive his Ones to Watch card and 150,000 coins", "sbc_group_otw_salah", 150000, "otw", new SBCRewardQuery(Arrays.asList("11111111002")), setSBCsGroup2(1002)));
        // Icon keys and titles are not unique across groups. "sbc_group_epl_potm" is used by 1003,
        // 1004, 1008, 1012, 1015, 1017, 1018, 1021 and 1027. One title appears on both 1004 and
        // 1015, and another on 1012, 1018 and 1021. Only the numeric id tells these groups apart,
        // so any lookup or map built from this list needs to key on the id.
        groups.add(new SBCGroup(1003, "SADIO MANÉ", "Complete Challenges featuring Mané to earn his Premier League Player of the Month for August card and 150,000 coins", "sbc_group_epl_potm", 150000, "award_winner", new SBCRewardQuery(Arrays.asList("50540370")), setSBCsGroup3(1003)));
        groups.add(new SBCGroup(1004, "HARRY KANE", "Complete Challenges featuring Kane to earn his Premier League Player of the Month for September card and 150,000 coins", "sbc_group_epl_potm", 150000, "award_winner", new SBCRewardQuery(Arrays.asList("67310990")), setSBCsGroup4(1004)));
        groups.add(new SBCGroup(1005, "OLIVIER GIROUD", "Complete Challenges featuring 2017 Puskás Winner Giroud to earn his unique Award Winner card and 150,000 coins", "sbc_group_puskas", 150000, "award_winner", new SBCRewardQuery(Arrays.asList("50510157")), setSBCsGroup5(1005)));
        // Each row holds its coin amount twice: as the int argument, 75000 here, and inside the
        // description as "75,000 coins". Neither is derived from the other, so a changed reward
        // needs both edits or the shown text and the stored value drift apart. Groups 1006, 1007,
        // 1009, 1010 and 1022 to 1024 are the 75000 rows; 150000 is the most common amount among
        // the rest.
        groups.add(new SBCGroup(1006, "ALLSVENSKANS MVP", "Complete Challenges featuring the Allsvenskans Most Valuable Player of the year, Anders Christiansen, to earn his Award Winner card and 75,000 coins", "sbc_group_allsvenskans_mvp", 75000, "award_winner", new SBCRewardQuery(Arrays.asList("50531440")), setSBCsGroup6(1006)));
        groups.add(new SBCGroup(1007, "PFAI POTY", "Complete Challenges featuring the PFAI Player of the Year, Sean Maguire, to earn his Award Winner card and 75,000 coins", "sbc_group_pfai_poty", 75000, "award_winner", new SBCRewardQuery(Arrays.asList("50543871")), setSBCsGroup7(1007)));
        groups.add(new SBCGroup(1008, "LEROY SANÉ", "Complete Challenges featuring Sané to earn his Premier League Player of the Month for October card and 150,000 coins", "sbc_group_epl_potm", 150000, "award_winner", new SBCRewardQuery(Arrays.asList("67331356")), setSBCsGroup8(1008)));
        groups.add(new SBCGroup(1009, "ELITESERIEN POTY", "Complete Challenges featuring the Eliteserien Player of the Year, Tore Reginiussen, to earn his Award Winner card and 75,000 coins", "sbc_group_eliteserien", 75000, "award_winner", new SBCRewardQuery(Arrays.asList("50508928")), setSBCsGroup9(1009)));
        groups.add(new SBCGroup(1010, "MLS MVP", "Complete Challenges featuring the MLS Most Valuable Player of the year, Diego Valeri, to earn his Award Winner card and 75,000 coins", "sbc_group_mls_mvp", 75000, "award_winner", new SBCRewardQuery(Arrays.asList("50503762")), setSBCsGroup10(1010)));
        // This row's type key "sbc" is the same text as the challenge type key used inside groups
        // 1020 and 1030 to 1034. The two travel in separate constructor arguments, and nothing in
        // this class connects a group's type key to its challenges' type keys.
        groups.add(new SBCGroup(1011, "EDINSON CAVANI", "Complete Challenges featuring Cavani to receive his SBC card and 150,000 coins", "sbc_group_league_1", 150000, "sbc", new SBCRewardQuery(Arrays.asList("84065893")), setSBCsGroup11(1011)));
        groups.add(new SBCGroup(1012, "MOHAMED SALAH", "Complete Challenges featuring Salah to earn his Premier League Player of the Month for November card and 150,000 coins", "sbc_group_epl_potm", 150000, "award_winner", new SBCRewardQuery(Arrays.asList("117649843")), setSBCsGroup12(1012)));
        groups.add(new SBCGroup(1013, "ANDREA PIRLO", "Complete Challenges featuring the one and only Pirlo to earn his Premium SBC card and 200,000 coins", "sbc_group_pirlo", 200000, "sbc_premium", new SBCRewardQuery(Arrays.asList("50339411")), setSBCsGroup13(1013)));
        groups.add(new SBCGroup(1014, "MAREK HAMŠÍK", "Complete Challenges featuring Hamšík to receive his SBC card and 150,000 coins", "sbc_group_calcio_a", 150000, "sbc", new SBCRewardQuery(Arrays.asList("50503525")), setSBCsGroup14(1014)));
        groups.add(new SBCGroup(1015, "HARRY KANE", "Complete Challenges featuring Kane to earn his Premier League Player of the Month for December card and 150,000 coins", "sbc_group_epl_potm", 150000, "award_winner", new SBCRewardQuery(Arrays.asList("167974286")), setSBCsGroup15(1015)));
        groups.add(new SBCGroup(1016, "THIAGO", "Complete Challenges featuring Thiago to receive his SBC card and 150,000 coins", "sbc_group_bundesliga", 150000, "sbc", new SBCRewardQuery(Arrays.asList("84075589")), setSBCsGroup16(1016)));
        groups.add(new SBCGroup(1017, "SERGIO AGÜERO", "Complete Challenges featuring Agüero to earn his Premier League Player of the Month for January card and 150,000 coins", "sbc_group_epl_potm", 150000, "award_winner", new SBCRewardQuery(Arrays.asList("151148023")), setSBCsGroup17(1017)));
        groups.add(new SBCGroup(1018, "MOHAMED SALAH", "Complete Challenges featuring Salah to earn his Premier League Player of the Month for February card and 150,000 coins", "sbc_group_epl_potm", 150000, "award_winner", new SBCRewardQuery(Arrays.asList("184758707")), setSBCsGroup18(1018)));
        groups.add(new SBCGroup(1019, "KAKÁ", "Complete Challenges featuring the amazing Kaká to earn his Premium SBC card and 100,000 coins", "sbc_group_kaka", 100000, "sbc_premium", new SBCRewardQuery(Arrays.asList("50470097")), setSBCsGroup19(1019)));
        // This group's challenges, like those of groups 1030 to 1033, pass an SBCRewardQuery as
        // their reward instead of an SBCRewardPack. Each of its challenges therefore names its own
        // reward card by query string, while the group row names another.
        groups.add(new SBCGroup(1020, "FUT SWAP", "Complete Challenges featuring FUT Swap items to earn a unique Premium SBC card and 200,000 coins", "sbc_group_swap", 200000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-34")), setSBCsGroup20(1020)));
        groups.add(new SBCGroup(1021, "MOHAMED SALAH", "Complete Challenges featuring Salah to earn his Premier League Player of the Month for March card and 150,000 coins", "sbc_group_epl_potm", 150000, "award_winner", new SBCRewardQuery(Arrays.asList("235090355")), setSBCsGroup21(1021)));
        groups.add(new SBCGroup(1022, "EFL LEAGUE TWO POTY", "Complete Challenges featuring the EFL League Two Player of the Year, Billy Kee, to earn his Award Winner card and 75,000 coins", "sbc_group_league_two_poty", 75000, "award_winner", new SBCRewardQuery(Arrays.asList("50525587")), setSBCsGroup22(1022)));
        groups.add(new SBCGroup(1023, "EFL LEAGUE ONE POTY", "Complete Challenges featuring the EFL League One Player of the Year, Bradley Dack, to earn his Award Winner card and 75,000 coins", "sbc_group_league_one_poty", 75000, "award_winner", new SBCRewardQuery(Arrays.asList("50542746")), setSBCsGroup23(1023)));
        groups.add(new SBCGroup(1024, "EFL CHAMPIONSHIP POTY", "Complete Challenges featuring the EFL Championship Player of the Year, Ryan Sessegnon, to earn his Award Winner card and 75,000 coins", "sbc_group_championship_poty", 75000, "award_winner", new SBCRewardQuery(Arrays.asList("134453611")), setSBCsGroup24(1024)));
        groups.add(new SBCGroup(1025, "PFL YOUNG POTY", "Complete Challenges featuring the PFL Young Player of the Year, Leroy Sané, to earn his Award Winner card and 150,000 coins", "sbc_group_pfl_young_poty", 150000, "award_winner", new SBCRewardQuery(Arrays.asList("151217436")), setSBCsGroup25(1025)));
        groups.add(new SBCGroup(1026, "PFL POTY", "Complete Challenges featuring the PFL Player of the Year, Mohamed Salah, to earn his Award Winner card and 150,000 coins", "sbc_group_pfl_poty", 150000, "award_winner", new SBCRewardQuery(Arrays.asList("251867571")), setSBCsGroup26(1026)));
        groups.add(new SBCGroup(1027, "WILFRIED ZAHA", "Complete Challenges featuring Zaha to earn his Premier League Player of the Month for April card and 150,000 coins", "sbc_group_epl_potm", 150000, "award_winner", new SBCRewardQuery(Arrays.asList("151193661")), setSBCsGroup27(1027)));
        groups.add(new SBCGroup(1028, "UNFP YOUNG POTS", "Complete Challenges featuring the UNFP Young Player of the Season, Kylian Mbappé, to earn his Award Winner card and 150,000 coins", "sbc_group_unfp_young_pots", 150000, "award_winner", new SBCRewardQuery(Arrays.asList("151226691")), setSBCsGroup28(1028)));
        groups.add(new SBCGroup(1029, "UNFP POTS", "Complete Challenges featuring the UNFP Player of the Season, Neymar, to earn his Award Winner card and 150,000 coins", "sbc_group_unfp_pots", 150000, "award_winner", new SBCRewardQuery(Arrays.asList("151185815")), setSBCsGroup29(1029)));
        // Groups 1030 to 1033 carry the largest coin amounts, from 400000 to 800000, and build 8,
        // 4, 8 and 14 challenges. The 14 in group 1033 use offsets 0 to 13, the highest offset in
        // this class. That keeps their ids, 20660 to 20673, below group 1034's first id of 20680.
        groups.add(new SBCGroup(1030, "AMERICAS", "Exchange national teams from North and South America to earn a Premium SBC card of Arturo Vidal and 500,000 coins", "sbc_group_nations_americas", 500000, "sbc_premium", new SBCRewardQuery(Arrays.asList("100845168")), setSBCsGroup30(1030)));
        groups.add(new SBCGroup(1031, "ASIA", "Exchange national teams from Asia to earn a Premium SBC card of Shinji Kagawa and 400,000 coins", "sbc_group_nations_asia", 400000, "sbc_premium", new SBCRewardQuery(Arrays.asList("50521006")), setSBCsGroup31(1031)));
        groups.add(new SBCGroup(1032, "AFRICA", "Exchange national teams from Africa to earn a Premium SBC card of Ndidi and 400,000 coins", "sbc_group_nations_africa", 400000, "sbc_premium", new SBCRewardQuery(Arrays.asList("50558438")), setSBCsGroup32(1032)));
        groups.add(new SBCGroup(1033, "EUROPE", "Exchange national teams from Europe to earn a Premium SBC card of Marcus Rashford and 800,000 coins", "sbc_group_nations_europe", 800000, "sbc_premium", new SBCRewardQuery(Arrays.asList("117672189")), setSBCsGroup33(1033)));
        // Added last, so the reverse below moves it to index 0. Its two challenges get ids 1034*20
        // = 20680 and 20681, the highest challenge ids produced here.
        groups.add(new SBCGroup(1034, "RYAD BOUDEBOUZ", "Complete Challenges featuring Algeria's and Real Betis' Ryad Boudebouz to receive 100,000 coins and his SBC card", "sbc_group_boudebouz", 100000, "sbc", new SBCRewardQuery(Arrays.asList("50520036")), setSBCsGroup34(1034)));
        // Reverses in place once all 35 groups are added, turning ascending id order into
        // descending: index 0 holds 1034 and index 34 holds 1000. Callers that read groups by
        // position depend on this order, so a new group appended to the block above ends up at the
        // front of the returned list.
        Collections.reverse(groups);
        return groups;
    }

    // Challenge ids are the group id times 20 plus an offset within the group.
    public List<SBC> setSBCsGroup0(int groupId) {
        // A new list here, instead of the one left over from a previous builder call, lets
        // setGroups hand each group its own list. Reassigning the field leaves the list already
        // returned for another group exactly as it was.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Each SBCCondition takes a kind key, a comparison ("min", "exactly" or "max"), a value
        // string and a number. Kinds tied to one club, nation or league put that id in the value
        // string as text. Here that is "243", the same digits that end this challenge's icon key
        // "club_large_243". Squad-wide kinds such as team_rating and players pass an empty string
        // and use only the number.
        conditions.add(new SBCCondition("certain_club", "min", "243", 5));
        // Most challenges end with the same three entries in this order: a team_rating minimum, a
        // team_chemistry figure and a players count of 11. A new squad challenge can copy that
        // tail and change only the rating threshold, which is 82 here.
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // SBC arguments, in order: id, title, description, icon key, coins, type key, reward,
        // formation label and condition list. groupId*20+0 is 20000 for group 1000.
        // SBCRewardPack(4, 4) sits beside "four 81+ Pack" in the text, and 60000 beside "60,000
        // coins". Neither number is read from the text, so changing either one needs a matching
        // edit to the description.
        sbcs.add(new SBC(groupId*20+0, "Real Madrid", "Exchange a squad of Real Madrid players to earn 60,000 coins and four 81+ Pack", "club_large_243", 60000, "rare_gold", new SBCRewardPack(4, 4), "4-3-3 (3)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "45", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Formation labels are free-form strings, and some carry a parenthesised suffix, as "4-3-3
        // (3)" does above. "3-4-1-2" here and any suffixed variant are different values, so labels
        // must be copied character for character when a challenge is duplicated.
        sbcs.add(new SBC(groupId*20+1, "Juventus", "Exchange a squad of Juventus players to earn 50,000 coins and three 81+ Packs", "club_large_45", 50000, "rare_gold", new SBCRewardPack(4, 3), "3-4-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "5", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "Chelsea", "Exchange a squad of Chelsea players to earn 50,000 coins and three 81+ Packs", "club_large_5", 50000, "rare_gold", new SBCRewardPack(4, 3), "4-5-1", conditions));
        conditions = new ArrayList<>();
        // The nation entry here uses "exactly" with 11, the same figure as the players entry. The
        // club challenges above pair "min" with 5 instead. The comparison word and the number
        // together set how many of the eleven are tied to the id.
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The fourth challenge, id 1000*20+3 = 20003, ends the list for group 1000. The list is
        // then returned and becomes the last argument of that group's SBCGroup.
        sbcs.add(new SBC(groupId*20+3, "Spain", "Exchange a squad of Spanish players to earn 50,000 coins and three 81+ Packs", "nation_large_45", 50000, "rare_gold", new SBCRewardPack(4, 3), "3-5-2", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup1(int groupId) {
        // Offsets here are 1, 2 and 3, so group 1001 gets ids 20021, 20022 and 20023. An offset
        // has to be unique within its method and below 20 to keep ids inside the group's block of
        // twenty.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "66", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The team_rating minimum is 76 here and 82 in the next challenge, so the threshold is set
        // per challenge, separately from the reward. This challenge pays SBCRewardPack(4, 2) and
        // the next pays (4, 4).
        sbcs.add(new SBC(groupId*20+1, "Lyon", "Exchange a squad of Lyon players to earn 25,000 coins and two 81+ Packs", "club_large_66", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "21", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "Bayern München", "Exchange a squad of Bayern players to earn 50,000 coins and four 81+ Packs", "club_large_21", 50000, "rare_gold", new SBCRewardPack(4, 4), "4-5-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "France", "Exchange a squad of French players to earn 50,000 coins and three 81+ Packs", "nation_large_18", 50000, "rare_gold", new SBCRewardPack(4, 3), "4-1-2-1-2", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup2(int groupId) {
        // Six challenges, offsets 0 to 5, give group 1002 ids 20040 to 20045, more than any
        // builder for groups 1000 to 1012.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "896", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "FC Basel", "Exchange a squad of FC Basel players to earn 25,000 coins and an 81+ Pack", "club_large_896", 25000, "rare_gold", new SBCRewardPack(4, 1), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "5", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Chelsea", "Exchange a squad of Chelsea players to earn 25,000 coins and two 81+ Packs", "club_large_5", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3 (4)", conditions));
        conditions = new ArrayList<>();
        // Ids are passed as strings, so a six-digit value like "110374" is written the same way as
        // "5" above. The icon key "club_large_110374" repeats the same digits.
        conditions.add(new SBCCondition("certain_club", "min", "110374", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "Fiorentina", "Exchange a squad of Fiorentina players to earn 25,000 coins and an 81+ Pack", "club_large_110374", 25000, "rare_gold", new SBCRewardPack(4, 1), "4-1-2-1-2 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "52", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "Roma", "Exchange a squad of Roma players to earn 30,000 coins and two 81+ Packs", "club_large_52", 30000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3 (3)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "9", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+4, "Liverpool", "Exchange a squad of Liverpool players to earn 35,000 coins and two 81+ Packs", "club_large_9", 35000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // This nation entry has a minimum of 3, the lowest id-tied count in this group. The other
        // five challenges pair their id with 5 or 6.
        conditions.add(new SBCCondition("certain_nation", "min", "111", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+5, "Egypt", "Exchange a squad of Egyptian players to earn 25,000 coins and an 81+ Pack", "nation_large_111", 25000, "rare_gold", new SBCRewardPack(4, 1), "4-4-2 (2)", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup3(int groupId) {
        // Group 1003 has four challenges, ids 20060 to 20063. The first pairs a league id with
        // "exactly" 11 and a team_rating of 85, the highest threshold in this group.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "13", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Premier League", "Exchange a squad of Premier League players to earn 25,000 coins and two 81+ Packs", "sbc_inner_badge_league_13", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-1-4-1", conditions));
        conditions = new ArrayList<>();
        // A nation-specific entry, id "136" with count 5, shares this list with the squad-wide
        // "nations" entry. Like other squad-wide kinds, "nations" has an empty value string, so
        // its 6 names no particular id.
        conditions.add(new SBCCondition("certain_nation", "min", "136", 5));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Senegal", "Exchange a squad of players from Senegal to earn 25,000 coins and two 81+ Packs", "nation_large_136", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-1-4-1", conditions));
        conditions = new ArrayList<>();
        // Requirements of one kind can repeat with different ids. This list holds one nation entry
        // and four certain_club entries, each with a minimum of 2, added in this order before the
        // rating, chemistry and squad-size tail. Each is a separate SBCCondition, so removing one
        // club affects only that entry.
        conditions.add(new SBCCondition("certain_nation", "min", "136", 2));
        conditions.add(new SBCCondition("certain_club", "min", "9", 2));
        conditions.add(new SBCCondition("certain_club", "min", "68", 2));
        conditions.add(new SBCCondition("certain_club", "min", "191", 2));
        conditions.add(new SBCCondition("certain_club", "min", "17", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "Mané's Journey", "Exchange a squad of players featuring Mané's former clubs to earn 25,000 coins and two 81+ Packs", "sbc_inner_badge_journey", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // Three club minimums of 2, 2 + 2 + 2 = 6, plus a team_rating of 83. Club id "1799" also
        // appears in challenges of groups 1005, 1021 and 1027, each time as a new SBCCondition
        // built from the same literal.
        conditions.add(new SBCCondition("certain_club", "min", "1795", 2));
        conditions.add(new SBCCondition("certain_club", "min", "1799", 2));
        conditions.add(new SBCCondition("certain_club", "min", "1", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "Mané's Goals", "Exchange a squad of players featuring clubs Mané scored against in August to earn 25,000 coins and two 81+ Packs", "sbc_inner_badge_goal", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-2-3-1", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup4(int groupId) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Besides one club entry and one league entry, this list adds "special_cards" with an
        // empty value and a minimum of 2. Like "nations", it is a squad-wide count with no
        // particular id.
        conditions.add(new SBCCondition("certain_club", "min", "18", 8));
        conditions.add(new SBCCondition("certain_league", "min", "13", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Spurs", "Exchange a squad of players featuring Kane's club to earn 25,000 coins and two 81+ Packs", "club_large_18", 25000, "rare_gold", new SBCRewardPack(4, 2), "3-4-2-1", conditions));
        conditions = new ArrayList<>();
        // A certain_player value packs a name and a number into one string, name first, joined by
        // a comma. Every certain_player entry in this class has that shape, so new entries should
        // keep it.
        conditions.add(new SBCCondition("certain_player", "exactly", "Harry Kane,202126", 1));
        // "max" appears for the first time here. same_league and same_nation each take a ceiling
        // of 3 with an empty value, the opposite direction to the "min" entries used so far.
        conditions.add(new SBCCondition("same_league", "max", "", 3));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The icon key "sbc_inner_badge_rating_77" ends with the same 77 as this list's
        // team_rating minimum. The challenge after next pairs "sbc_inner_badge_rating_86" with 86
        // in the same way. These are separate literals, so a changed threshold has to be copied
        // into the icon key by hand.
        sbcs.add(new SBC(groupId*20+1, "From The Bottom", "Exchange a squad with a rating matching Kane's FUT 13 rating + 10 to earn 25,000 coins and two 81+ Packs", "sbc_inner_badge_rating_77", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "min", "14", 6));
        conditions.add(new SBCCondition("same_league", "max", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "England", "Exchange a squad of players featuring Kane's Country to earn 25,000 coins and two 81+ Packs", "nation_large_14", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("special_cards", "min", "", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 86));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "Now We're Here", "Exchange a squad with a rating matching Kane's FUT 18 rating to earn 25,000 coins and two 81+ Packs", "sbc_inner_badge_rating_86", 25000, "rare_gold", new SBCRewardPack(4, 2), "3-4-2-1", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup5(int groupId) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Club entries in the first two challenges of this group use "exactly" 11, so the club
        // count equals the players count. Their team_rating minimums differ: 82 here and 75 in the
        // next one.
        conditions.add(new SBCCondition("certain_club", "exactly", "1", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Arsenal", "Exchange a squad of Arsenal players to earn 25,000 coins and two 81+ Packs", "club_large_1", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1799", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Crystal Palace", "Exchange a squad of Crystal Palace players to earn 25,000 coins and one 81+ Pack", "club_large_1799", 25000, "rare_gold", new SBCRewardPack(4, 1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Three certain_player entries, each "exactly" 1, come before the rating tail. The value
        // "Giroud,178509" is written again in the next challenge's list, because each list is
        // built from scratch and shares no entries with another.
        conditions.add(new SBCCondition("certain_player", "exactly", "Giroud,178509", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Mkhitaryan,192883", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Ibrahimović,41236", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "Scorpion Kick", "Exchange a squad featuring Scorpion Kick maestros to earn 25,000 coins and three 81+ Packs", "sbc_inner_badge_scorpion", 25000, "rare_gold", new SBCRewardPack(4, 3), "4-1-2-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_player", "exactly", "Giroud,178509", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "James Rodríguez,198710", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Neymar,190871", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "Puskás Winners", "Exchange a squad featuring Puskás winners to earn 25,000 coins and three 81+ Packs", "sbc_inner_badge_puskas", 25000, "rare_gold", new SBCRewardPack(4, 3), "3-4-3", conditions));
        return sbcs;
    }

    /**
     * The two challenges here use offsets 0 and 1.
     */
    public List<SBC> setSBCsGroup6(int groupId) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "min", "56", 9));
        // card_color entries carry a colour key in the value string, here "totw_gold", instead of
        // a numeric id. The count of 1 is paired with "min" like the other entries.
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        // Both challenges in this group use "min" 95 for team_chemistry, where most challenges in
        // groups 1000 to 1005 use "exactly" 100.
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Allsvenskan", "Exchange a squad of Allsvenskan players to earn 25,000 coins and two 81+ Packs", "league_56", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-2-2-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "min", "13", 10));
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Offset 1, after the Allsvenskan challenge above: 1006*20+1 = 20121.
        sbcs.add(new SBC(groupId*20+1, "Denmark", "Exchange a squad of Denmark players to earn 25,000 coins and two 81+ Packs", "nation_large_13", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-1-2-1-2 (2)", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup7(int groupId) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Group 1007 has the same shape as 1006: two challenges, ids 20140 and 20141. Each has a
        // league or nation minimum, one "totw_gold" card and chemistry 95, and they differ only in
        // ids, thresholds and labels.
        conditions.add(new SBCCondition("certain_league", "min", "14", 10));
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "EFL Championship", "Exchange a squad of Championship players to earn 25,000 coins and two 81+ Packs", "league_14", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "min", "25", 10));
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Republic of Ireland", "Exchange a squad of Irish players to earn 25,000 coins and two 81+ Packs", "nation_large_25", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-1-2-1-2 (2)", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup8(int groupId) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // The club minimum of 9 and the league minimum of 11 refer to ids "10" and "13". With
        // players fixed at 11, a league minimum of 11 reaches the same count that "exactly" 11
        // would.
        conditions.add(new SBCCondition("certain_club", "min", "10", 9));
        conditions.add(new SBCCondition("certain_league", "min", "13", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // SBCRewardPack(6, 1) appears here beside "a TOTW Pack", and the next challenge uses (4,
        // 3) beside "three 81+ Packs". In both, the second argument equals the pack count named in
        // the text.
        sbcs.add(new SBC(groupId*20+0, "Manchester City", "Exchange a squad of players featuring Sané's club to earn 25,000 coins and a TOTW Pack", "club_large_10", 25000, "rare_gold", new SBCRewardPack(6, 1), "4-1-2-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "34", 10));
        conditions.add(new SBCCondition("certain_league", "min", "19", 11));
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "FC Schalke 04", "Exchange a squad of players featuring Sané's former club to earn 25,000 coins and three 81+ Packs", "club_large_34", 25000, "rare_gold", new SBCRewardPack(4, 3), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "min", "21", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "Germany", "Exchange a squad of players featuring Sané's Country to earn 25,000 coins and a TOTW Pack", "nation_large_21", 25000, "rare_gold", new SBCRewardPack(6, 1), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        // The number after the comma in "Kane,202126" matches the one in the group 1004 entry,
        // whose name part is longer. The name part of these strings varies between entries while
        // the number stays the same.
        conditions.add(new SBCCondition("certain_player", "exactly", "Mané,208722", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Kane,202126", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Sané,222492", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The last challenge, id 1008*20+3 = 20163, pays 40000 coins and SBCRewardPack(4, 4), the
        // largest reward in group 1008.
        sbcs.add(new SBC(groupId*20+3, "Player Of The Month", "Exchange a squad built around the first three POTM winners to earn 40,000 coins and four 81+ Packs", "sbc_inner_badge_loyal_legends", 40000, "rare_gold", new SBCRewardPack(4, 4), "3-4-3", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup9(int groupId) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "min", "41", 4));
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        // "leagues" is another squad-wide kind with an empty value, like "nations", but here it is
        // paired with "max" and 2. It sits next to the id-tied league entry above it.
        conditions.add(new SBCCondition("leagues", "max", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Eliteserien", "Exchange a squad of Eliteserien players to earn 25,000 coins and two 81+ Packs", "league_41", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3 (3)", conditions));
        conditions = new ArrayList<>();
        // In the second challenge the nation entry is "exactly" 11, team_rating drops to 74 and
        // team_chemistry to a minimum of 90, the lowest thresholds in this group.
        conditions.add(new SBCCondition("certain_nation", "exactly", "36", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 90));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Norway", "Exchange a squad of Norwegian players to earn 25,000 coins and two 81+ Packs", "nation_large_36", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3 (3)", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup10(int groupId) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // League id "39" with a minimum of 10 sits beside "nations" at 10 or more. One entry is
        // tied to an id and the other counts over the whole squad; both stay in the list side by
        // side.
        conditions.add(new SBCCondition("certain_league", "min", "39", 10));
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        conditions.add(new SBCCondition("nations", "min", "", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Major League Soccer", "Exchange a squad of MLS players to earn 25,000 coins and two 81+ Packs", "league_39", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // Nation "52" also appears in the second challenge of group 1017 and the first of group
        // 1030. Each use is a new SBCCondition object built from the same literal.
        conditions.add(new SBCCondition("certain_nation", "exactly", "52", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Argentina", "Exchange a squad of Argentine players to earn 25,000 coins and two 81+ Packs", "nation_large_52", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3 (2)", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup11(int groupId) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // The badge "club_large_1843" matches the club entry. The league entry "32" is the same id
        // used in the first challenges of groups 1013 and 1014.
        conditions.add(new SBCCondition("certain_club", "min", "1843", 2));
        conditions.add(new SBCCondition("certain_league", "exactly", "32", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Palermo", "Exchange a squad of Palermo players to earn 30,000 coins and an 81+ Pack", "club_large_1843", 30000, "rare_gold", new SBCRewardPack(4, 1), "3-4-1-2", conditions));
        conditions = new ArrayList<>();
        // Clubs "48" and "73" use "exactly" 11 with team_rating 79 and 82. Across the first three
        // challenges, coins rise with the rating: 30000, 40000 and 50000.
        conditions.add(new SBCCondition("certain_club", "exactly", "48", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Napoli", "Exchange a squad of Napoli players to earn 40,000 coins and two 81+ Packs", "club_large_48", 40000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "73", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "Paris Saint-Germain", "Exchange a squad of PSG players to earn 50,000 coins and three 81+ Packs", "club_large_73", 50000, "rare_gold", new SBCRewardPack(4, 3), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "60", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "Uruguay", "Exchange a squad of Uruguay players to earn 40,000 coins and two 81+ Packs", "nation_large_60", 40000, "rare_gold", new SBCRewardPack(4, 2), "4-1-2-1-2", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup12(int groupId) {
        // Group 1012 builds four challenges, ids 20240 to 20243. Each opens with a card_color or
        // league entry, not the club or nation entry most earlier groups start with.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        // Two club entries of 3 each, 3 + 3 = 6, sit alongside "same_league" capped at 6 and one
        // "totw_gold" card.
        conditions.add(new SBCCondition("certain_club", "min", "110374", 3));
        conditions.add(new SBCCondition("certain_club", "min", "52", 3));
        conditions.add(new SBCCondition("same_league", "max", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "2015", "Exchange a squad featuring Salah's 2015 clubs and cards to earn 25,000 coins and 4 81+ Packs", "sbc_inner_badge_fut_15", 25000, "rare_gold", new SBCRewardPack(4, 4), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "31", 11));
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "2016", "Exchange a squad featuring Salah's 2016 clubs and cards to earn 25,000 coins and three 81+ Packs", "sbc_inner_badge_fut_16", 25000, "rare_gold", new SBCRewardPack(4, 3), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // One kind can appear twice with different keys: card_color with "totw_gold" at 2 and with
        // "halloween" at 1. Each key is its own entry, so a third colour needs a third add call.
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 2));
        conditions.add(new SBCCondition("card_color", "min", "halloween", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 90));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // SBCRewardPack(5, 2) sits beside "2 Special Packs". The next challenge repeats this
        // reward and the 40000 coins, and the two reward lines are independent copies.
        sbcs.add(new SBC(groupId*20+2, "2017", "Exchange a squad featuring Salah's 2017 clubs and cards to earn 40,000 coins and 2 Special Packs", "sbc_inner_badge_fut_17", 40000, "rare_gold", new SBCRewardPack(5, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        // The "otw" colour key here is the same text as the type key passed to groups 1000 to 1002
        // in setGroups. They travel in different arguments, and nothing here connects them.
        conditions.add(new SBCCondition("card_color", "min", "otw", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 3));
        conditions.add(new SBCCondition("same_league", "max", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 90));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "2018", "Exchange a squad featuring Salah's 2018 clubs and cards to earn 40,000 coins and 2 Special Packs", "sbc_inner_badge_fut_18", 40000, "rare_gold", new SBCRewardPack(5, 2), "4-1-4-1", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup13(int groupId) {
        // Six challenges, ids 20260 to 20265. Several of these lists split the eleven players
        // between two or three ids with "exactly" counts that add up to the players figure.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "44", 5));
        conditions.add(new SBCCondition("certain_league", "min", "32", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "1995 - 2001", "Exchange a squad featuring Pirlo's former clubs to earn 25,000 coins and two 81 Packs", "league_32", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "47", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "2001 - 2011", "Exchange a squad featuring Pirlo's former clubs to earn 25,000 coins and two 81 Packs", "club_large_47", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-1-2-1-2", conditions));
        conditions = new ArrayList<>();
        // 6 players from club "45" plus 5 from league "39", both "exactly", give 6 + 5 = 11, the
        // players count. Changing one count without the other leaves a total that no longer
        // matches 11.
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 6));
        conditions.add(new SBCCondition("certain_league", "exactly", "39", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "2011 - 2017", "Exchange a squad featuring Pirlo's former clubs to earn 25,000 coins and two 81 Packs", "club_large_45", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-2-2-2", conditions));
        conditions = new ArrayList<>();
        // Two nation entries, 6 + 5 = 11, followed by one certain_player entry and a special_cards
        // minimum of 1.
        conditions.add(new SBCCondition("certain_nation", "exactly", "27", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Pirlo,7763", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "WC 2006 Final", "Exchange a squad of Italian and French players to earn 50,000 coins and a Special pack", "sbc_inner_badge_world_cup_2006", 50000, "rare_gold", new SBCRewardPack(6, 1), "4-5-1", conditions));
        conditions = new ArrayList<>();
        // Three club counts, 5 + 3 + 3 = 11, match the players count, and "nations" min 6 adds a
        // squad-wide requirement on top.
        conditions.add(new SBCCondition("certain_club", "exactly", "47", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 3));
        conditions.add(new SBCCondition("certain_club", "exactly", "9", 3));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+4, "UCL '03 and '07 Winner", "Exchange a squad of Milan, Juventus and Liverpool players to earn 10,000 coins and a TOTW Pack", "sbc_inner_badge_ucl", 25000, "rare_gold", new SBCRewardPack(6, 1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // The leagues and nations minimums of 6 match the "6L6N" in the description. The list also
        // holds a "futmas" colour key, a nation minimum of 3 and two "max" caps of 3, nine entries
        // in all.
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("card_color", "min", "futmas", 1));
        conditions.add(new SBCCondition("certain_nation", "min", "27", 3));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The last challenge here, id 1013*20+5 = 20265, pays SBCRewardPack(5, 1), shown in the
        // text as "1 Special Pack".
        sbcs.add(new SBC(groupId*20+5, "FUTMAS Hybrid", "Exchange a 6L6N squad with a FUTMAS card to earn 50,000 coins and 1 Special Pack", "sbc_inner_badge_santa_hat", 50000, "rare_gold", new SBCRewardPack(5, 1), "4-2-3-1 (2)", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup14(int groupId) {
        // Group 1014 has five challenges, ids 20280 to 20284.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // The club minimum of 1 is the smallest id-tied count in this group. The league minimum of
        // 6 is a separate entry, so this list holds two independent counts.
        conditions.add(new SBCCondition("certain_club", "min", "190", 1));
        conditions.add(new SBCCondition("certain_league", "min", "32", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Brescia", "Exchange a squad with Brescia player to earn 30,000 coins and two 81+ Packs", "club_large_190", 30000, "rare_gold", new SBCRewardPack(4, 2), "3-4-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "48", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Napoli", "Exchange a squad of Napoli players to earn 40,000 coins and two 81+ Packs", "club_large_48", 40000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Two certain_player entries followed by two club counts of 5 each, 5 + 5 = 10, one short
        // of the players count of 11.
        conditions.add(new SBCCondition("certain_player", "exactly", "Cavani,179813", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Hamšik,171877", 1));
        conditions.add(new SBCCondition("certain_club", "exactly", "48", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "2011–12 Coppa Italia", "Exchange a squad of Juventus and Napoli players to earn 25,000 coins and a Special pack", "sbc_inner_badge_coppa_italia", 25000, "rare_gold", new SBCRewardPack(5, 1), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        // Same layout as the challenge above, but the club counts are 6 + 5 = 11, matching the
        // players count. Both challenges share the icon key "sbc_inner_badge_coppa_italia" and
        // differ by id, 20282 and 20283.
        conditions.add(new SBCCondition("certain_player", "exactly", "Insigne,198219", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Mertens,175943", 1));
        conditions.add(new SBCCondition("certain_club", "exactly", "48", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "110374", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "2013–14 Coppa Italia", "Exchange a squad of Napoli and Fiorentina players to earn 30,000 coins and two 81+ Packs", "sbc_inner_badge_coppa_italia", 30000, "rare_gold", new SBCRewardPack(4, 2), "4-5-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "min", "43", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // SBCRewardPack(6, 1) sits beside "a TOTW Pack", with 10000 coins, the smallest amount in
        // this group.
        sbcs.add(new SBC(groupId*20+4, "Slovakia", "Exchange a squad of Slovakian players to earn 10,000 coins and a TOTW Pack", "nation_large_43", 10000, "rare_gold", new SBCRewardPack(6, 1), "4-3-3", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup15(int groupId) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // A one-card challenge: club, nation, special_cards and players are all "exactly" 1, with
        // no rating or chemistry entries. The SBC constructor still receives a formation label,
        // "4-2-3-1 (2)", because it takes one for every challenge.
        conditions.add(new SBCCondition("certain_club", "exactly", "18", 1));
        conditions.add(new SBCCondition("certain_nation", "exactly", "14", 1));
        conditions.add(new SBCCondition("special_cards", "exactly", "", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(groupId*20+0, "Tottenham", "Exchange any English special card from Tottenham to earn 25,000 coins and three 81+ Packs", "club_large_18", 25000, "rare_gold", new SBCRewardPack(4, 3), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        // Club counts of 2 + 3 + 3 = 8 leave 3 of the 11 players outside these ids. All three use
        // "min", so the numbers are lower bounds.
        conditions.add(new SBCCondition("certain_club", "min", "1806", 2));
        conditions.add(new SBCCondition("certain_club", "min", "1796", 3));
        conditions.add(new SBCCondition("certain_club", "min", "17", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "December Goals", "Exchange a squad featuring clubs Kane scored against in December to earn 25,000 coins and two 81+ Packs", "sbc_inner_badge_goal", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-4-2", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup16(int groupId) {
        // Group 1016 builds eight challenges, offsets 0 to 7, ids 20320 to 20327, the largest list
        // until group 1020.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // SBCRewardPack(10, 2) sits beside "two Gold Elite Packs". No earlier group uses 10 as a
        // pack argument; it returns in groups 1021, 1024, 1025, 1026 and 1029.
        sbcs.add(new SBC(groupId*20+0, "Spain", "Exchange a squad of Spain players to earn 35,000 coins and two Gold Elite Packs", "nation_large_45", 35000, "rare_gold", new SBCRewardPack(10, 2), "4-3-3 (5)", conditions));
        conditions = new ArrayList<>();
        // A club minimum of 1 is paired with a league count of "exactly" 11. This challenge's
        // badge is the league key "league_54", not a club key.
        conditions.add(new SBCCondition("certain_club", "min", "110704", 1));
        conditions.add(new SBCCondition("certain_league", "exactly", "54", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "FC Barcelona “B”", "Exchange a squad of Barcelona “B” and LaLiga 1 I 2 I 3 players to earn 30,000 coins and a TOTW Pack", "league_54", 30000, "rare_gold", new SBCRewardPack(6, 1), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "FC Barcelona", "Exchange a squad of Barcelona players to earn 60,000 coins and four 81+ Packs", "club_large_241", 60000, "rare_gold", new SBCRewardPack(4, 4), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // SBCRewardPack(-1, 2) is paired with "2 Tokens" in the description. The other challenges
        // whose text offers Tokens also pass -1 as the first argument, with the second argument
        // giving the token count.
        sbcs.add(new SBC(groupId*20+3, "FC Bayern München", "Exchange a squad of FC Bayern München players to earn 50,000 coins and 2 Tokens", "club_large_21", 50000, "rare_gold", new SBCRewardPack(-1, 2), "4-4-1-1", conditions));
        conditions = new ArrayList<>();
        // Nation counts 6 + 5 = 11 match the players count, and three certain_player entries
        // follow, each "exactly" 1.
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "27", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Immobile,192387", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Isco,197781", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Borini,186200", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+4, "U-21 EURO 2013 Final", "Exchange a squad of Spanish and Italian players to earn 40,000 coins and three 81+ Packs", "sbc_inner_badge_u21_euro", 40000, "rare_gold", new SBCRewardPack(4, 3), "4-5-1", conditions));
        conditions = new ArrayList<>();
        // Club counts 4 + 4 = 8 plus three certain_player entries. The SBCRewardPack(8, 2) below
        // sits beside "two Special Silver Packs", the only use of 8 as a pack argument in this
        // class.
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 4));
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 4));
        conditions.add(new SBCCondition("certain_player", "exactly", "Pedro,189505", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Rooney,54050", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "David Villa,113422", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+5, "UCL Final 2010-11", "Exchange a squad of Barcelona and Man Utd players to earn 25,000 coins and two Special Silver Packs", "sbc_inner_badge_ucl", 25000, "rare_gold", new SBCRewardPack(8, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // 6 + 5 = 11 again, split between clubs "21" and "22", both "exactly". This is the only
        // challenge in the group rewarded with SBCRewardPack(10, 1).
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "22", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+6, "DFB Pokal Final 2016", "Exchange a squad of Bayern and Dortmund players to earn 45,000 coins and a Gold Elite Pack", "sbc_inner_badge_dfb_pokal", 45000, "rare_gold", new SBCRewardPack(10, 1), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        // The longest condition list in this class, with eleven entries: two players, leagues min
        // 6, nations min 4, same_nation max 3, same_club max 2, card_types min 5, a card_color
        // count of 0 with "exactly", then the rating, chemistry and squad-size tail. The "6L4N" in
        // the description matches the leagues and nations minimums.
        conditions.add(new SBCCondition("certain_player", "exactly", "Thiago Alcântara,189509", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Rafinha,201400", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 4));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 2));
        conditions.add(new SBCCondition("card_types", "min", "", 5));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+7, "Brothers Hybrid II", "Exchange a 6L4N squad to earn 50,000 coins and two Special Packs", "sbc_inner_badge_brothers_hybrid_tr", 50000, "rare_gold", new SBCRewardPack(5, 2), "4-5-1 (2)", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup17(int groupId) {
        // Group 1017 has four challenges, ids 20340 to 20343. The first pairs a league "exactly"
        // 11 with a club minimum of 10 and two special cards.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "10", 10));
        conditions.add(new SBCCondition("certain_league", "exactly", "13", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Manchester City", "Exchange a squad of players featuring Agüero's club to earn 45,000 coins and a Special Pack", "club_large_10", 45000, "rare_gold", new SBCRewardPack(5, 1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // A nation "min" of 11, with players at exactly 11, asks for the same count that "exactly"
        // 11 would, since the squad has only 11 players.
        conditions.add(new SBCCondition("certain_nation", "min", "52", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // SBCRewardPack(11, 1) sits beside "a Special+ Pack". The first argument 11 recurs only in
        // groups 1028 and 1029.
        sbcs.add(new SBC(groupId*20+1, "Argentina", "Exchange a squad of players featuring Agüero's country to earn 50,000 coins and a Special+ Pack", "nation_large_52", 50000, "rare_gold", new SBCRewardPack(11, 1), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        // Three club minimums of 3, 3 + 3 + 3 = 9, plus two special cards.
        conditions.add(new SBCCondition("certain_club", "min", "1795", 3));
        conditions.add(new SBCCondition("certain_club", "min", "13", 3));
        conditions.add(new SBCCondition("certain_club", "min", "109", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "January Goals", "Exchange a squad of players featuring clubs Agüero scored against to earn 45,000 coins and a TOTW Packs", "sbc_inner_badge_goal", 45000, "rare_gold", new SBCRewardPack(6, 1), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // A single-card challenge like the first one in group 1015: player, special_cards and
        // players are all "exactly" 1, and the reward is tokens, SBCRewardPack(-1, 8).
        conditions.add(new SBCCondition("certain_player", "exactly", "Agüero,153079", 1));
        conditions.add(new SBCCondition("special_cards", "exactly", "", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(groupId*20+3, "Sergio Agüero", "Exchange one of Agüero's TOTW cards to earn 60,000 coins and 8 Tokens", "sbc_inner_badge_loyal_legends", 60000, "rare_gold", new SBCRewardPack(-1, 8), "3-4-3", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup18(int groupId) {
        // Group 1018 opens with the same single-card layout as group 1017's last challenge. This
        // three-entry list, with the same player value, is rebuilt again in groups 1021 and 1026.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_player", "exactly", "Salah,209331", 1));
        conditions.add(new SBCCondition("special_cards", "exactly", "", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(groupId*20+0, "Mohamed Salah", "Exchange one of Salah's special cards to earn 60,000 coins and 8 Tokens", "sbc_inner_badge_loyal_legends", 60000, "rare_gold", new SBCRewardPack(-1, 8), "3-4-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "9", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Liverpool", "Exchange a squad of Liverpool players to earn 60,000 coins and a Special Pack", "club_large_9", 60000, "rare_gold", new SBCRewardPack(5, 1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Club "52" with a minimum of 10 inside a league "exactly" 11. The club entry comes first,
        // so the order here is club, league, colour, then the usual tail.
        conditions.add(new SBCCondition("certain_club", "min", "52", 10));
        conditions.add(new SBCCondition("certain_league", "exactly", "31", 11));
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "Roma", "Exchange a squad of Roma players to earn 50,000 coins and a TOTW Pack", "club_large_52", 50000, "rare_gold", new SBCRewardPack(6, 1), "4-2-3-1", conditions));
        conditions = new ArrayList<>();
        // Nation "111" has a minimum of 5 here, 3 in groups 1002 and 1021, and 5 again in group
        // 1026, so the same id takes a different count per challenge.
        conditions.add(new SBCCondition("certain_nation", "min", "111", 5));
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "Egypt", "Exchange a squad of Egyptian players to earn 70,000 coins and 6 Tokens", "nation_large_111", 70000, "rare_gold", new SBCRewardPack(-1, 6), "4-4-2 (2)", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup19(int groupId) {
        // Group 1019 builds two challenges, ids 20380 and 20381. The first has three club minimums
        // of 3, 3 and 1.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "47", 3));
        conditions.add(new SBCCondition("certain_club", "min", "243", 3));
        conditions.add(new SBCCondition("certain_club", "min", "112606", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "For Club...", "Exchange a squad featuring players from Kaká's former clubs to earn 50,000 coins and a Special Pack", "sbc_inner_badge_kaka_club", 50000, "lul", new SBCRewardPack(5, 1), "4-2-2-2", conditions));
        conditions = new ArrayList<>();
        // Nation "54" with "exactly" 11 and one special card. The reward is tokens,
        // SBCRewardPack(-1, 5), beside "5 Tokens".
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "...And Country", "Exchange a squad featuring Kaká's national team to earn 55,000 coins and 5 Tokens", "nation_large_54", 55000, "lul", new SBCRewardPack(-1, 5), "4-3-3", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup20(int groupId) {
        // Twelve challenges, offsets 0 to 11, ids 20400 to 20411. Icon keys step down in blocks:
        // "sbc_inner_badge_swap_3" for offsets 0 to 4, "_swap_2" for 5 to 8 and "_swap_1" for 9 to
        // 11. Every challenge here has the "sbc" type key, 10000 coins and a reward query naming a
        // card instead of a pack.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "13", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The reward slot takes an SBCRewardQuery here, where most challenges pass an
        // SBCRewardPack, so this SBC constructor call accepts either kind in that position. The
        // query again wraps one string through Arrays.asList.
        sbcs.add(new SBC(groupId*20+0, "Alexis Sánchez", "Exchange a squad featuring players from Premier League to earn 10,000 coins and Sánchez SBC card", "sbc_inner_badge_swap_3", 10000, "sbc", new SBCRewardQuery(Arrays.asList("151179885")), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // League ids repeat across this method: "13" at offsets 0, 7 and 9, "53" at 1 and 5, "16"
        // at 6 and 10, and "19" at 8 and 11. Each repeat is a separate challenge with its own id,
        // special-card minimum and reward query.
        conditions.add(new SBCCondition("certain_league", "exactly", "53", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Luka Modrić", "Exchange a squad featuring players from LaLiga Santander to earn 10,000 coins and Modrić SBC card", "sbc_inner_badge_swap_3", 10000, "sbc", new SBCRewardQuery(Arrays.asList("67285867")), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "39", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "Zlatan Ibrahimović", "Exchange a squad featuring players from MLS to earn 10,000 coins and Ibrahimović SBC card", "sbc_inner_badge_swap_3", 10000, "sbc", new SBCRewardQuery(Arrays.asList("83927316")), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // League "353" is a three-digit id, written like the others as a plain string. This
        // challenge's team_rating of 77 is the lowest in the group.
        conditions.add(new SBCCondition("certain_league", "exactly", "353", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "Carlos Tévez", "Exchange a squad featuring players from Primera División to earn 10,000 coins and Tévez SBC card", "sbc_inner_badge_swap_3", 10000, "sbc", new SBCRewardQuery(Arrays.asList("67251865")), "4-5-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "31", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+4, "Lorenzo Insigne", "Exchange a squad featuring players from Calcio A to earn 10,000 coins and Insigne SBC card", "sbc_inner_badge_swap_3", 10000, "sbc", new SBCRewardQuery(Arrays.asList("100861515")), "3-5-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "53", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+5, "Koke", "Exchange a squad featuring players from LaLiga Santander to earn 10,000 coins and Koke SBC card", "sbc_inner_badge_swap_2", 10000, "sbc", new SBCRewardQuery(Arrays.asList("84079827")), "4-2-3-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "16", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+6, "Dimitri Payet", "Exchange a squad featuring players from Ligue 1 to earn 10,000 coins and Payet SBC card", "sbc_inner_badge_swap_2", 10000, "sbc", new SBCRewardQuery(Arrays.asList("67286252")), "5-2-2-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "13", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+7, "Santi Cazorla", "Exchange a squad featuring players from Premier League to earn 10,000 coins and Cazorla SBC card", "sbc_inner_badge_swap_2", 10000, "sbc", new SBCRewardQuery(Arrays.asList("50478210")), "4-5-1 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+8, "Timo Werner", "Exchange a squad featuring players from Bundesliga to earn 10,000 coins and Werner SBC card", "sbc_inner_badge_swap_2", 10000, "sbc", new SBCRewardQuery(Arrays.asList("167984348")), "4-4-1-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "13", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+9, "Jordan Henderson", "Exchange a squad featuring players from Premier League to earn 10,000 coins and Henderson SBC card", "sbc_inner_badge_swap_1", 10000, "sbc", new SBCRewardQuery(Arrays.asList("67292575")), "4-2-2-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "16", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+10, "Keita Baldé Diao", "Exchange a squad featuring players from Ligue 1 to earn 10,000 coins and Baldé Diao SBC card", "sbc_inner_badge_swap_1", 10000, "sbc", new SBCRewardQuery(Arrays.asList("67324649")), "4-3-3 (4)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+11, "Wendell", "Exchange a squad featuring players from Bundesliga to earn 10,000 coins and Wendell SBC card", "sbc_inner_badge_swap_1", 10000, "sbc", new SBCRewardQuery(Arrays.asList("50548114")), "4-1-2-1-2", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup21(int groupId) {
        // Four challenges for group 1021, ids 20420 to 20423. The first rebuilds the single-card
        // list from group 1018's first challenge.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_player", "exactly", "Salah,209331", 1));
        conditions.add(new SBCCondition("special_cards", "exactly", "", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(groupId*20+0, "Mohamed Salah", "Exchange one of Salah's special cards to earn 60,000 coins and 8 Tokens", "sbc_inner_badge_loyal_legends", 60000, "rare_gold", new SBCRewardPack(-1, 8), "3-4-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "13", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Premier League", "Exchange a squad of Premier League players to earn 60,000 coins and a Special Pack", "sbc_inner_badge_league_13", 60000, "rare_gold", new SBCRewardPack(5, 1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Club minimums 2 + 2 + 2 = 6 for ids "13", "1795" and "1799". "1795" and "1799" also
        // appear together in group 1003's fourth challenge.
        conditions.add(new SBCCondition("certain_club", "min", "13", 2));
        conditions.add(new SBCCondition("certain_club", "min", "1795", 2));
        conditions.add(new SBCCondition("certain_club", "min", "1799", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "March Goals", "Exchange a squad of players featuring clubs Salah scored against in March to earn 25,000 coins and two 81+ Packs", "sbc_inner_badge_goal", 25000, "rare_gold", new SBCRewardPack(4, 2), "4-2-3-1", conditions));
        conditions = new ArrayList<>();
        // A nation minimum of 3 and a club minimum of 5 share one list. The reward
        // SBCRewardPack(10, 1) sits beside "a Gold Elite Pack".
        conditions.add(new SBCCondition("certain_nation", "min", "111", 3));
        conditions.add(new SBCCondition("certain_club", "min", "9", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "Club And Country", "Exchange a squad featuring Salah's club and national team to earn 20,000 coins and a Gold Elite Pack", "nation_large_111", 20000, "rare_gold", new SBCRewardPack(10, 1), "4-4-2", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup22(int groupId) {
        // Group 1022 has two challenges, ids 20440 and 20441.
        sbcs =  new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "min", "35", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Northern Ireland", "Exchange a squad of Northern Ireland players to earn 30,000 coins and an 81+ Pack", "nation_large_35", 30000, "rare_gold", new SBCRewardPack(4, 1), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // The second list holds only two entries, a league id and a players count, both "exactly"
        // 1. That makes it a one-card challenge with no rating or chemistry entries.
        conditions.add(new SBCCondition("certain_league", "exactly", "61", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(groupId*20+1, "EFL League Two", "Exchange a squad of EFL League Two player to earn 40,000 coins and a Special Pack", "league_61", 40000, "rare_gold", new SBCRewardPack(5, 1), "4-3-3", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup23(int groupId) {
        // Group 1023 has two challenges, ids 20460 and 20461. The first adds one special card to a
        // nation count of exactly 11.
        sbcs =  new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "14", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "England", "Exchange a squad of England players to earn 45,000 coins and 4 Tokens", "nation_large_14", 45000, "rare_gold", new SBCRewardPack(-1, 4), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "60", 1));
        // A card_color entry with "silver" and "exactly" 0, the same count-of-zero pattern group
        // 1016 uses with "legend". With players at 1, this list describes a single card from
        // league "60".
        conditions.add(new SBCCondition("card_color", "exactly", "silver", 0));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(groupId*20+1, "EFL League One", "Exchange a squad of EFL League One player to earn 40,000 coins and a TOTW Pack", "league_60", 40000, "rare_gold", new SBCRewardPack(6, 1), "4-5-1", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup24(int groupId) {
        // Group 1024 builds two challenges, ids 20480 and 20481.
        sbcs =  new ArrayList<>();
        conditions = new ArrayList<>();
        // This nation, special-card and rating combination matches group 1023's first challenge.
        // The two lists are built separately from identical literals.
        conditions.add(new SBCCondition("certain_nation", "exactly", "14", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "England", "Exchange a squad of England players to earn 35,000 coins and 2 Gold Elite Packs", "nation_large_14", 45000, "rare_gold", new SBCRewardPack(10, 2), "4-3-3 (3)", conditions));
        conditions = new ArrayList<>();
        // A club minimum of 6 inside a league count of "exactly" 11, with team_chemistry "exactly"
        // 100.
        conditions.add(new SBCCondition("certain_club", "min", "144", 6));
        conditions.add(new SBCCondition("certain_league", "exactly", "14", 11));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        sbcs.add(new SBC(groupId*20+1, "Fulham", "Exchange a squad of Fulham players to earn 40,000 coins and 3 Tokens", "club_large_144", 40000, "rare_gold", new SBCRewardPack(-1, 3), "4-4-2", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup25(int groupId) {
        // Group 1025 builds four challenges, ids 20500 to 20503. It starts with a single-card list
        // of player, special_cards and players, all "exactly" 1.
        sbcs =  new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_player", "exactly", "Sané,222492", 1));
        conditions.add(new SBCCondition("special_cards", "exactly", "", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(groupId*20+0, "Leroy Sané", "Exchange a squad with Leroy Sané to earn 55,000 coins and a Special Pack", "sbc_inner_badge_loyal_legends", 55000, "rare_gold", new SBCRewardPack(5, 1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Club "10" here and nation "21" below each take "exactly" 11 with a special-card minimum
        // of 1 and rating 82. Only the ids, formation labels and rewards differ between the two.
        conditions.add(new SBCCondition("certain_club", "exactly", "10", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Manchester City", "Exchange a squad of Manchester City players to earn 45,000 coins and 5 Tokens", "club_large_10", 45000, "rare_gold", new SBCRewardPack(-1, 5), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "Germany", "Exchange a squad of Germany players to earn 40,000 coins and 2 Gold Elite Packs", "nation_large_21", 40000, "rare_gold", new SBCRewardPack(10, 2), "4-1-2-1-2 (2)", conditions));
        conditions = new ArrayList<>();
        // Club "34" takes "exactly" 11 here, but a minimum of 10 in group 1008. Its team_rating of
        // 78 is the lowest in this group.
        conditions.add(new SBCCondition("certain_club", "exactly", "34", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "FC Schalke 04", "Exchange a squad of Schalke players to earn 30,000 coins and a TOTW Pack", "club_large_34", 30000, "rare_gold", new SBCRewardPack(6, 1), "4-2-3-1", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup26(int groupId) {
        // Group 1026 builds seven challenges, offsets 0 to 6, ids 20520 to 20526.
        sbcs =  new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_player", "exactly", "Salah,209331", 1));
        conditions.add(new SBCCondition("special_cards", "exactly", "", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(groupId*20+0, "Mohamed Salah", "Exchange a squad with Mohamed Salah to earn 55,000 coins and a Special Pack", "sbc_inner_badge_loyal_legends", 55000, "rare_gold", new SBCRewardPack(5, 1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Four club challenges follow, for ids "5", "110374", "52" and "9", each "exactly" 11.
        // Their ratings are 82, 76, 78 and 80, and their rewards switch between tokens, a Gold
        // Elite pack and a Special pack.
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Chelsea", "Exchange a squad of Chelsea players to earn 45,000 coins and 5 Tokens", "club_large_5", 45000, "rare_gold", new SBCRewardPack(-1, 5), "4-3-3 (4)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "110374", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "Fiorentina", "Exchange a squad of Fiorentina players to earn 35,000 coins and a Gold Elite Pack", "club_large_110374", 35000, "rare_gold", new SBCRewardPack(10, 1), "4-1-2-1-2 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "52", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "Roma", "Exchange a squad of Roma players to earn 35,000 coins and 5 Tokens", "club_large_52", 35000, "rare_gold", new SBCRewardPack(-1, 5), "4-2-3-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "9", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+4, "Liverpool", "Exchange a squad of Liverpool players to earn 35,000 coins and a Special Pack", "club_large_9", 35000, "rare_gold", new SBCRewardPack(5, 1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Nation "111" with a minimum of 5 and rating 79. The reward is SBCRewardPack(4, 2),
        // written in the description as "2 81+ Packs".
        conditions.add(new SBCCondition("certain_nation", "min", "111", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+5, "Egypt", "Exchange a squad of Egyptian players to earn 25,000 coins and 2 81+ Packs", "nation_large_111", 25000, "rare_gold", new SBCRewardPack(4, 2), "3-4-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_league", "exactly", "13", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        sbcs.add(new SBC(groupId*20+6, "Premier League", "Exchange a squad of Premier League players to earn 40,000 coins and 4 Tokens", "sbc_inner_badge_league_13", 40000, "rare_gold", new SBCRewardPack(-1, 4), "4-4-1-1", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup27(int groupId) {
        // Group 1027 builds two challenges, ids 20540 and 20541.
        sbcs =  new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1799", 10));
        // The colour key "real_tots_gold" first appears here and is reused with counts of 1 to 3
        // in groups 1028 and 1029.
        conditions.add(new SBCCondition("card_color", "min", "real_tots_gold", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Crystal Palace", "Exchange a squad of players featuring Zaha's club to earn 45,000 coins and a Special Pack", "club_large_1799", 45000, "rare_gold", new SBCRewardPack(5, 1), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // Nation "108" with a minimum of 10, two special cards and "leagues" min 5. The same
        // nation id returns in group 1032's fourth challenge.
        conditions.add(new SBCCondition("certain_nation", "min", "108", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Côte d'Ivoire", "Exchange a squad of players featuring Zaha's national team to earn 55,000 coins and 6 Tokens", "nation_large_108", 55000, "rare_gold", new SBCRewardPack(-1, 6), "4-4-2 (2)", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup28(int groupId) {
        // Group 1028 builds four challenges, ids 20560 to 20563.
        sbcs =  new ArrayList<>();
        conditions = new ArrayList<>();
        // Club "73" with a minimum of 9 and two "real_tots_gold" cards. The next two challenges
        // each need one such card, and the last uses other colour keys instead.
        conditions.add(new SBCCondition("certain_club", "min", "73", 9));
        conditions.add(new SBCCondition("card_color", "min", "real_tots_gold", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Paris", "Exchange a squad based around Mbappé's club to earn 55,000 coins and a Special Pack", "club_large_73", 55000, "rare_gold", new SBCRewardPack(5, 1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 11));
        conditions.add(new SBCCondition("card_color", "min", "real_tots_gold", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "France", "Exchange a squad based around Mbappé's national team to earn 50,000 coins and a Special+ Pack", "nation_large_18", 50000, "rare_gold", new SBCRewardPack(11, 1), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "69", 10));
        conditions.add(new SBCCondition("card_color", "min", "real_tots_gold", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "AS Monaco", "Exchange a squad based around Mbappé's former club to earn 45,000 coins and two TOTW Packs", "club_large_69", 45000, "rare_gold", new SBCRewardPack(6, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // Three card_color entries with different keys, "totw_gold", "tott" and "otw", each a
        // minimum of 1, and no club, nation or league entry. Its team_rating of 85 is the highest
        // in this group.
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 1));
        conditions.add(new SBCCondition("card_color", "min", "tott", 1));
        conditions.add(new SBCCondition("card_color", "min", "otw", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "Parisian Debut", "Exchange a squad based around Mbappé's performance during his debut season with Paris to earn 60,000 coins and 8 Tokens", "sbc_inner_badge_loyal_legends", 60000, "rare_gold", new SBCRewardPack(-1, 8), "4-3-3", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup29(int groupId) {
        // Group 1029 builds five challenges, ids 20580 to 20584, opening with the single-card list
        // also used in groups 1025 and 1026.
        sbcs =  new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_player", "exactly", "Neymar,190871", 1));
        conditions.add(new SBCCondition("special_cards", "exactly", "", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(groupId*20+0, "Neymar", "Exchange one of Neymar's special items to earn 65,000 coins and two Gold Elite Packs", "sbc_inner_badge_loyal_legends", 65000, "rare_gold", new SBCRewardPack(10, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Club "73" again, now with a minimum of 8 and three "real_tots_gold" cards, the highest
        // count of that key in this class.
        conditions.add(new SBCCondition("certain_club", "min", "73", 8));
        conditions.add(new SBCCondition("card_color", "min", "real_tots_gold", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Paris", "Exchange a squad based around Neymar's club to earn 55,000 coins and two Special+ Packs", "club_large_73", 55000, "rare_gold", new SBCRewardPack(11, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 11));
        conditions.add(new SBCCondition("card_color", "min", "real_tots_gold", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "Brazil", "Exchange a squad based around Neymar's national team to earn 50,000 coins and a Special Pack", "nation_large_54", 50000, "rare_gold", new SBCRewardPack(5, 1), "4-1-4-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 11));
        conditions.add(new SBCCondition("card_color", "min", "real_tots_gold", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "Barcelona", "Exchange a squad based around Neymar's former club to earn 55,000 coins and two TOTW Packs", "club_large_241", 55000, "rare_gold", new SBCRewardPack(6, 2), "4-3-3 (4)", conditions));
        conditions = new ArrayList<>();
        // League "16" with "exactly" 11, two "totw_gold" cards, one "otw" card, and team_chemistry
        // min 95 instead of exactly 100. The reward is SBCRewardPack(-1, 8), eight tokens.
        conditions.add(new SBCCondition("certain_league", "exactly", "16", 11));
        conditions.add(new SBCCondition("card_color", "min", "totw_gold", 2));
        conditions.add(new SBCCondition("card_color", "min", "otw", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+4, "Ligue 1 Conforama", "Exchange a squad based around Neymar's performance this season in Ligue 1 Conforama to earn 45,000 coins and 8 Tokens", "league_16", 45000, "rare_gold", new SBCRewardPack(-1, 8), "4-3-3", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup30(int groupId) {
        // Group 1030 builds eight challenges, ids 20600 to 20607. Each rewards a card through its
        // own SBCRewardQuery and has the "sbc" type key.
        sbcs =  new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "52", 11));
        // The "world_cup" colour key appears throughout groups 1030 to 1033, with counts from 3 to
        // 8 depending on the challenge.
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        // team_chemistry "min" 80 is the lowest chemistry figure in this class.
        conditions.add(new SBCCondition("team_chemistry", "min", "", 80));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Argentina", "Exchange a squad of Argentina players to earn 75,000 coins and SBC Perotti", "nation_large_52", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50515548")), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Brazil", "Exchange a squad of Brazil players to earn 75,000 coins and SBC Dalbert", "nation_large_54", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50560796")), "4-3-2-1", conditions));
        conditions = new ArrayList<>();
        // A two-card challenge: nation "70" with "exactly" 2 and players "exactly" 2, with no
        // rating or chemistry entries. The formation label is still supplied.
        conditions.add(new SBCCondition("certain_nation", "exactly", "70", 2));
        conditions.add(new SBCCondition("players", "exactly", "", 2));
        sbcs.add(new SBC(groupId*20+2, "Canada", "Exchange a squad of Canada players to earn 75,000 coins and SBC Hutchinson", "nation_large_70", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50466392")), "4-1-2-1-2 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "55", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "Chile", "Exchange a squad of Chile players to earn 75,000 coins and SBC Vargas", "nation_large_55", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50538303")), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "56", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+4, "Colombia", "Exchange a squad of Colombia players to earn 75,000 coins and SBC Izquierdo", "nation_large_56", 75000, "sbc", new SBCRewardQuery(Arrays.asList("84105491")), "3-5-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "83", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+5, "Mexico", "Exchange a squad of Mexico players to earn 75,000 coins and SBC Corona", "nation_large_83", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50524813")), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        // This list has four entries: the nation count, two special cards, chemistry min 90 and
        // the players count. No team_rating entry is added for this challenge.
        conditions.add(new SBCCondition("certain_nation", "exactly", "95", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 90));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+6, "United States", "Exchange a squad of United States players to earn 75,000 coins and SBC Johnson", "nation_large_95", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50508807")), "4-1-2-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "60", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 7));
        conditions.add(new SBCCondition("special_cards", "exactly", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+7, "Uruguay", "Exchange a squad of Uruguay players to earn 75,000 coins and SBC Hernández", "nation_large_60", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50520132")), "4-4-2", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup31(int groupId) {
        // Group 1031 builds four challenges, ids 20620 to 20623. Each list's players entry sets a
        // squad size of 4, 11, 11 or 9.
        sbcs =  new ArrayList<>();
        conditions = new ArrayList<>();
        // A four-card challenge: nation "195" at least 3, "world_cup" exactly 3 and "totw_silver"
        // exactly 1. The two colour counts add up to 3 + 1 = 4, the players figure.
        conditions.add(new SBCCondition("certain_nation", "min", "195", 3));
        conditions.add(new SBCCondition("card_color", "exactly", "world_cup", 3));
        conditions.add(new SBCCondition("card_color", "exactly", "totw_silver", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 4));
        sbcs.add(new SBC(groupId*20+0, "Australia", "Exchange a squad of Australia players to earn 75,000 coins and SBC Rogić", "nation_large_195", 75000, "sbc", new SBCRewardQuery(Arrays.asList("67316792")), "3-5-2", conditions));
        conditions = new ArrayList<>();
        // Nation "167" with a minimum of 8, five "world_cup" cards, one special card and rating
        // 78.
        conditions.add(new SBCCondition("certain_nation", "min", "167", 8));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Korea Republic", "Exchange a squad of Korea players to earn 75,000 coins and SBC Cheol", "nation_large_167", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50513800")), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Eight "world_cup" cards, the largest count of that key in this class, with a nation
        // "exactly" 11 and no team_rating or chemistry entry.
        conditions.add(new SBCCondition("certain_nation", "exactly", "163", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "Japan", "Exchange a squad of Japan players to earn 75,000 coins and SBC Yoshida", "nation_large_163", 75000, "sbc", new SBCRewardQuery(Arrays.asList("67300512")), "5-3-2", conditions));
        conditions = new ArrayList<>();
        // A nine-card challenge: nation "183" "exactly" 9 matches players "exactly" 9, plus three
        // "world_cup" cards and one special card.
        conditions.add(new SBCCondition("certain_nation", "exactly", "183", 9));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 9));
        // Offset 3, after the Japan challenge above, so the id is 1031*20+3
        // = 20623.
        sbcs.add(new SBC(groupId*20+3, "Saudi Arabia", "Exchange a squad of Saudi Arabia players to earn 75,000 coins and SBC Muwallad", "nation_large_183", 75000, "sbc", new SBCRewardQuery(Arrays.asList("67317841")), "5-3-2", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup32(int groupId) {
        // Group 1032 builds eight challenges, ids 20640 to 20647, each paying 75000 coins and a
        // query reward.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Nation "103" with "exactly" 11, one special card and team_chemistry min 85. None of the
        // lists in this group adds a team_rating entry.
        conditions.add(new SBCCondition("certain_nation", "exactly", "103", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 85));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Cameroon", "Exchange a squad of Cameroon players to earn 75,000 coins and SBC Matip", "nation_large_103", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50528709")), "3-4-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "min", "110", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Congo DR", "Exchange a squad of Congo DR players to earn 75,000 coins and SBC Masuaku", "nation_large_110", 75000, "sbc", new SBCRewardQuery(Arrays.asList("67321355")), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // Nation "117" here and nation "108" in the next challenge both take min 10, two special
        // cards and chemistry 90. The two differ only in ids, formation and query.
        conditions.add(new SBCCondition("certain_nation", "min", "117", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 90));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "Ghana", "Exchange a squad of Ghana players to earn 75,000 coins and SBC Ayew", "nation_large_117", 75000, "sbc", new SBCRewardQuery(Arrays.asList("67285435")), "4-5-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "min", "108", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 90));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // This description ends with the same reward wording as the one above, but the
        // SBCRewardQuery strings differ: "50520076" here and "67285435" above. The query string,
        // not the text, tells the two rewards apart.
        sbcs.add(new SBC(groupId*20+3, "Côte d'Ivoire", "Exchange a squad of Côte d'Ivoire players to earn 75,000 coins and SBC Ayew", "nation_large_108", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50520076")), "4-3-3 (3)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "129", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 90));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+4, "Morocco", "Exchange a squad of Morocco players to earn 75,000 coins and SBC Assaidi", "nation_large_129", 75000, "sbc", new SBCRewardQuery(Arrays.asList("67297799")), "4-1-4-1", conditions));
        conditions = new ArrayList<>();
        // Nation "133" with min 10, seven "world_cup" cards and chemistry min 95.
        conditions.add(new SBCCondition("certain_nation", "min", "133", 10));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+5, "Nigeria", "Exchange a squad of Nigeria players to earn 75,000 coins and SBC Iheanacho", "nation_large_133", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50557367")), "4-3-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "136", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+6, "Senegal", "Exchange a squad of Senegal players to earn 75,000 coins and SBC Niang", "nation_large_136", 75000, "sbc", new SBCRewardQuery(Arrays.asList("84090157")), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "min", "140", 5));
        sbcs.add(new SBC(groupId*20+7, "South Africa", "Exchange a squad of South Africa players to earn 75,000 coins and SBC Tshabalala", "nation_large_140", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50515531")), "4-5-1 (2)", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup33(int groupId) {
        // Group 1033 builds fourteen challenges, offsets 0 to 13, the most in this class. Its last
        // id, 1033*20+13 = 20673, is still below 20680, where group 1034 begins, so offsets up to
        // 19 stay free before any clash.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Most lists here follow one template: a nation "exactly" 11, a "world_cup" minimum of 5
        // to 7, one or two special cards, a team_rating, chemistry exactly 100 and players 11. The
        // Ireland, Italy, Netherlands and Norway lists leave out the "world_cup" entry.
        conditions.add(new SBCCondition("certain_nation", "exactly", "7", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+0, "Belgium", "Exchange a squad of Belgium players to earn 75,000 coins and SBC Benteke", "nation_large_7", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50515759")), "4-3-3 (4)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "13", 11));
        // Denmark's list asks for five "world_cup" cards and rating 80. The Belgium, England,
        // France and Germany lists around it use 7 cards and 83 to 84.
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Denmark", "Exchange a squad of Denmark players to earn 75,000 coins and SBC Christensen", "nation_large_13", 75000, "sbc", new SBCRewardQuery(Arrays.asList("67322525")), "4-4-1-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "14", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+2, "England", "Exchange a squad of England players to earn 75,000 coins and SBC Lallana", "nation_large_14", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50512467")), "4-3-2-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+3, "France", "Exchange a squad of France players to earn 75,000 coins and SBC Ben Arfa", "nation_large_18", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50493296")), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+4, "Germany", "Exchange a squad of Germany players to earn 75,000 coins and SBC Götze", "nation_large_21", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50523966")), "4-2-3-1", conditions));
        conditions = new ArrayList<>();
        // Nation "25" with two special cards and chemistry min 95; this list has no "world_cup" or
        // team_rating entry.
        conditions.add(new SBCCondition("certain_nation", "exactly", "25", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+5, "Republic of Ireland", "Exchange a squad of Ireland players to earn 75,000 coins and SBC McCarthy", "nation_large_25", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50519901")), "3-4-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "27", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+6, "Italy", "Exchange a squad of Italy players to earn 75,000 coins and SBC Eder", "nation_large_27", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50509959")), "3-4-2-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "34", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+7, "Netherlands", "Exchange a squad of Netherlands players to earn 75,000 coins and SBC Strootman", "nation_large_34", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50521360")), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "36", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+8, "Norway", "Exchange a squad of Norway players to earn 75,000 coins and SBC King", "nation_large_36", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50517070")), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "37", 11));
        // The Poland, Portugal and Russia lists use a "world_cup" minimum of 6, between the 5 and
        // 7 used elsewhere in this group.
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 6));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+9, "Poland", "Exchange a squad of Poland players to earn 75,000 coins and SBC Milik", "nation_large_37", 75000, "sbc", new SBCRewardQuery(Arrays.asList("67314039")), "4-1-2-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "38", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 6));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+10, "Portugal", "Exchange a squad of Portugal players to earn 75,000 coins and SBC Moutinho", "nation_large_38", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50493995")), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "40", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 6));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+11, "Russia", "Exchange a squad of Russia players to earn 75,000 coins and SBC Shatov", "nation_large_40", 75000, "sbc", new SBCRewardQuery(Arrays.asList("67315137")), "4-5-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Offset 12, id 20672, for nation "45". Its 7 "world_cup" cards and rating 84 match the
        // Belgium, France and Germany lists.
        sbcs.add(new SBC(groupId*20+12, "Spain", "Exchange a squad of Spain players to earn 75,000 coins and SBC Pérez", "nation_large_45", 75000, "sbc", new SBCRewardQuery(Arrays.asList("67308218")), "4-3-2-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "46", 11));
        conditions.add(new SBCCondition("card_color", "min", "world_cup", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The fourteenth and last challenge, id 20673. The list then goes back to setGroups as
        // group 1033's challenges.
        sbcs.add(new SBC(groupId*20+13, "Sweden", "Exchange a squad of Sweden players to earn 75,000 coins and SBC Lindelöf", "nation_large_46", 75000, "sbc", new SBCRewardQuery(Arrays.asList("50553308")), "4-4-1-1", conditions));
        return sbcs;
    }

    public List<SBC> setSBCsGroup34(int groupId) {
        // Group 1034 builds two challenges, ids 20680 and 20681, the highest ids here. This group
        // ends up first once setGroups reverses the list.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Three entries: nation "97" exactly 11, chemistry min 95 and players 11, with no
        // team_rating.
        conditions.add(new SBCCondition("certain_nation", "exactly", "97", 11));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Both challenges here pay 10000 coins and SBCRewardPack(5, 1), but this one has the type
        // key "sbc" and the next has "rare_gold". The type key is set per challenge, not per
        // group.
        sbcs.add(new SBC(groupId*20+0, "Algeria", "Exchange a squad of Algeria players to earn 10,000 coins and 1 Special Pack", "nation_large_97", 10000, "sbc", new SBCRewardPack(5, 1), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // Club "449" with "exactly" 11 adds a team_rating minimum of 77, which the Algeria list
        // does not have.
        conditions.add(new SBCCondition("certain_club", "exactly", "449", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupId*20+1, "Real Betis", "Exchange a squad of Real Betis players to earn 10,000 coins and 1 Special Pack", "club_large_449", 10000, "rare_gold", new SBCRewardPack(5, 1), "4-1-4-1", conditions));
        // Returns the group 1034 list, which setGroups passes straight into the last SBCGroup
        // before reversing.
        return sbcs;
    }

}
