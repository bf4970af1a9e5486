/*
 * Builds a fixed, in-memory catalogue of league-themed squad-building challenges. setGroups
 * creates sixteen SBCGroup objects with ids 2000 to 2015, and for each one it calls the matching
 * setSBCsGroup method to build that group's SBC entries, each with its own list of SBCCondition
 * requirements. The group id passed to a builder becomes the base of its challenge ids, so group g
 * numbers its challenges from g * 20 upward, which is 40000 for group 2000. The sbcs and
 * conditions fields are shared scratch space: every builder rebinds them to new lists before
 * filling them, so only lists already handed to constructors outlive a later call. setGroups
 * reverses the finished list, so callers receive group 2015 first and group 2000 last.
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
 * There is no explicit constructor, so a new instance starts with three empty lists and builds
 * nothing until setGroups or one of the public setSBCsGroup methods is called. A builder can also
 * be called on its own with any base value, and the ids it assigns depend only on that argument
 * and on the order of its adds.
 */
public class LeaguesSBCList {

    /**
     * Collects the SBCGroup objects that setGroups adds. Nothing in this class reassigns or clears
     * it, so a second setGroups call on the same instance appends sixteen more groups after the
     * first, already reversed batch and then reverses the whole list of thirty-two.
     */
    List<SBCGroup> groups = new ArrayList<>();
    /**
     * Scratch list that each setSBCsGroup method rebinds to a new ArrayList on entry and then
     * returns. After a builder returns, this field still refers to the list it just handed out,
     * until the next builder rebinds it. The list created here is never returned, because every
     * builder reassigns the field before its first add.
     */
    List<SBC> sbcs = new ArrayList<>();
    /**
     * Scratch list for the requirements of one challenge at a time. The builders assign a fresh
     * ArrayList before each challenge's adds, so no two SBC constructors in this file receive the
     * same list object.
     */
    List<SBCCondition> conditions = new ArrayList<>();

    /**
     * Builds and returns the sixteen league groups. Each add evaluates its setSBCsGroupN argument
     * before the SBCGroup constructor runs, so the builders execute one after another from group
     * 2000 to group 2015, and each group receives the list object its own builder returned. The
     * return value is the groups field itself, so a change a caller makes to it is seen by this
     * instance.
     */
    public List<SBCGroup> setGroups() {
        // Each group uses one value twice: as its own id and as the argument that sets its
        // challenge id base. Here that base is 2000 * 20 = 40000, so Amiens to Troyes get ids
        // 40000 to 40019. The multiplication is plain int arithmetic with no range check; an
        // argument above 107374182 would wrap to a negative id. The 300000 coin argument matches
        // the 300,000 coins named in the description.
        groups.add(new SBCGroup(2000, "LIGUE 1", "Exchange Squads with teams from Ligue 1 to earn a unique Premium SBC card of a Ligue 1 defender and 300,000 coins", "sbc_group_league_1", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-7")), setSBCsGroup0(2000)));
        // The Bundesliga builder returns eighteen challenges. With base 2001 * 20 = 40020, its ids
        // run from 40020 to 40037, and offsets 18 and 19 of the block stay unused. Like every
        // group tagged sbc_premium here, it passes a negative number string to SBCRewardQuery.
        groups.add(new SBCGroup(2001, "BUNDESLIGA", "Exchange Squads with teams from Bundesliga to earn a unique SBC card of Bundesliga midfielder and 300,000 coins", "sbc_group_bundesliga", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-6")), setSBCsGroup1(2001)));
        // setSBCsGroup2 fills all twenty offsets of its block. Called with 2002, its ids run from
        // 40040 (Atalanta) to 40059 (Udinese), so one more entry there would take 40060, the first
        // id of the next group.
        groups.add(new SBCGroup(2002, "SERIE A", "Exchange Squads with teams from Serie A to earn a unique Premium SBC card of a Serie A striker and 300,000 coins", "sbc_group_calcio_a", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-5")), setSBCsGroup2(2002)));
        // The Liga Bancomer MX builder returns fifteen challenges numbered 40060 to 40074. Unlike
        // the first three builders, it computes the block base once into a local and adds literal
        // offsets to it.
        groups.add(new SBCGroup(2003, "LIGA BANCOMER MX", "Exchange Squads with teams from Liga Bancomer MX to earn a unique Premium SBC card of a Liga Bancomer MX midfielder and 300,000 coins", "sbc_group_liga_bancomer_mx", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-8")), setSBCsGroup3(2003)));
        // The Süper Lig builder returns thirteen challenges. With 2004 as the base argument they
        // are numbered 40080 to 40092, and seven ids of the block stay unused.
        groups.add(new SBCGroup(2004, "SÜPER LIG", "Exchange Squads with teams from Süper Lig to earn a unique Premium SBC card of a Süper Lig striker and 300,000 coins", "sbc_group_super_lig", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-9")), setSBCsGroup4(2004)));
        // The Russian League builder returns fifteen challenges, ids 40100 to 40114. The reward
        // query string here is -10, again negative like every other sbc_premium group in this
        // list.
        groups.add(new SBCGroup(2005, "RUSSIAN LEAGUE", "Exchange Squads with teams from Russian League to earn a unique Premium SBC card of a Russian League defender and 300,000 coins", "sbc_group_russian_league", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-10")), setSBCsGroup5(2005)));
        // The Liga NOS builder returns seventeen challenges, ids 40120 to 40136, leaving offsets
        // 17 to 19 free.
        groups.add(new SBCGroup(2006, "LIGA NOS", "Exchange Squads with teams from Liga NOS to earn a unique Premium SBC card of a Liga NOS striker and 300,000 coins", "sbc_group_liga_nos", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-11")), setSBCsGroup6(2006)));
        // The Eredivisie builder returns twelve challenges, ids 40140 to 40151.
        groups.add(new SBCGroup(2007, "EREDIVISIE", "Exchange Squads with teams from Eredivisie to earn a unique Premium SBC card of an Eredivisie striker and 300,000 coins", "sbc_group_eredivisie", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-14")), setSBCsGroup7(2007)));
        // The EFL Championship builder returns eighteen challenges, ids 40160 to 40177.
        groups.add(new SBCGroup(2008, "EFL CHAMPIONSHIP", "Exchange Squads with teams from EFL Championship to earn a unique Premium SBC card of a Championship defender and 300,000 coins", "sbc_group_efl_championship", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-15")), setSBCsGroup8(2008)));
        // This is the only group with a coin argument of 100000 rather than 300000, matching its
        // description. It is also one of three groups tagged sbc instead of sbc_premium, and those
        // three pass a long positive string to SBCRewardQuery instead of a negative one. Its
        // builder returns just four challenges, ids 40180 to 40183, the fewest of any group.
        groups.add(new SBCGroup(2009, "DAWRY JAMEEL", "Exchange Squads with teams from Dawry Jameel to earn SBC Omar Al Soma and 100,000 coins", "sbc_group_dawry_jameel", 100000, "sbc", new SBCRewardQuery(Arrays.asList("84109707")), setSBCsGroup9(2009)));
        // The MLS builder returns eighteen challenges, ids 40200 to 40217.
        groups.add(new SBCGroup(2010, "MLS", "Exchange Squads with teams from MLS to earn a unique Premium SBC card of a MLS defender and 300,000 coins", "sbc_group_mls", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-24")), setSBCsGroup10(2010)));
        // The J1 League builder returns nine challenges, ids 40220 to 40228.
        groups.add(new SBCGroup(2011, "J1 LEAGUE", "Exchange Squads with teams from J1 League to earn a unique Premium SBC card of a J1 League striker and 300,000 coins", "sbc_group_j_1", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-28")), setSBCsGroup11(2011)));
        // This group is tagged sbc but keeps the 300000 coin value, so the tag and the coin amount
        // vary independently across groups. Its builder returns seven challenges, ids 40240 to
        // 40246.
        groups.add(new SBCGroup(2012, "HYUNDAI A-LEAGUE", "Exchange Squads with teams from Hyundai A-League to earn a SBC card of a Hyundai A-League striker and 300,000 coins", "sbc_group_hyundai_a_league", 300000, "sbc", new SBCRewardQuery(Arrays.asList("100816110")), setSBCsGroup12(2012)));
        // This is the third group tagged sbc with a long positive reward string. Its builder
        // returns eleven challenges, ids 40260 to 40270.
        groups.add(new SBCGroup(2013, "PRO LEAGUE", "Exchange Squads with teams from Pro League to earn a SBC card of a Pro League striker and 300,000 coins", "sbc_group_pro_league", 300000, "sbc", new SBCRewardQuery(Arrays.asList("67309877")), setSBCsGroup13(2013)));
        // The LaLiga builder fills its whole block of twenty, ids 40280 to 40299.
        groups.add(new SBCGroup(2014, "LALIGA SANTANDER", "Exchange Squads with teams from LaLiga Santander to earn a unique Premium SBC card of a LaLiga Santander midfielder and 300,000 coins", "sbc_group_la_liga", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-32")), setSBCsGroup14(2014)));
        // The Premier League builder also fills all twenty offsets, ids 40300 to 40319. This is
        // the last add, so no later group needs the block that would start at 40320.
        groups.add(new SBCGroup(2015, "PREMIER LEAGUE", "Exchange Squads with teams from Premier League to earn a unique Premium SBC card of a Premier League midfielder and 300,000 coins", "sbc_group_premier_league", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-33")), setSBCsGroup15(2015)));

        // Reverses in place after all sixteen adds, so index 0 holds PREMIER LEAGUE (2015) and the
        // last index holds LIGUE 1 (2000). Reordering the adds above changes the order callers see
        // in the opposite direction. Only the group order flips; each group's own challenge list
        // keeps the order its builder added.
        Collections.reverse(groups);
        return groups;
    }

    // SBC ids are the group id times 20 plus the SBC's index within the group.
    public List<SBC> setSBCsGroup0(int groupID) {
        // Rebinding the field, rather than clearing the list it refers to, leaves every list an
        // earlier builder returned untouched. The list returned at the end of this method
        // therefore belongs to this call alone.
        sbcs = new ArrayList<>();
        // This reset is needed even before the first challenge. The field may still refer to the
        // list handed to the last SBC of whichever builder ran before, and adding Amiens'
        // conditions there would put them into that earlier challenge's requirements.
        conditions = new ArrayList<>();
        // Amiens sets the pattern most entries here follow: a certain_club min count paired with
        // league value 16 at exactly 11, then a team_rating floor of 74, a team_chemistry floor of
        // 95, and players exactly 11. Only the club and league conditions carry a value string;
        // the other three pass an empty string and keep their number in the count argument.
        conditions.add(new SBCCondition("certain_club","min","1816",7));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // Offset 0 gives id 40000 when setGroups passes 2000. The image key club_large_1816
        // repeats the club value from the certain_club condition, as every entry in this method
        // does. The 25000 coins and SBCRewardPack(3, 3) line up with the 25,000 coins and 3 Rare
        // Gold Packs the description promises.
        sbcs.add(new SBC(groupID*20+0, "Amiens", "Exchange a squad of Amiens players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_1816", 25000, "rare_gold", new SBCRewardPack(3,3), "4-4-2",conditions));
        // This reset comes before every challenge after the first. Reusing the list instead would
        // put the Angers adds into the very list object already passed to the Amiens SBC
        // constructor.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","min","1530",8));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // Angers differs from Amiens only in its club value, a club count of 8, and its formation.
        // The formation string 4-1-4-1 is passed unchanged and is reused by Metz, Toulouse and
        // Troyes.
        sbcs.add(new SBC(groupID*20+1, "Angers", "Exchange a squad of Angers players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_1530", 25000, "rare_gold", new SBCRewardPack(3,3), "4-1-4-1",conditions));
        conditions = new ArrayList<>();
        // Bordeaux drops the league condition and asks for exactly 11 of the club value instead,
        // giving a four-condition list. This method uses the same shape for Lyon, Marseille,
        // Monaco, Nice and Paris Saint-Germain.
        conditions.add(new SBCCondition("certain_club","exactly","59",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+2, "Bordeaux", "Exchange a squad of Bordeaux players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_59", 25000, "rare_gold", new SBCRewardPack(3,3), "4-2-2-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","min","210",8));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+3, "Caen", "Exchange a squad of Caen players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_210", 25000, "rare_gold", new SBCRewardPack(3,3), "4-3-3",conditions));
        conditions = new ArrayList<>();
        // Dijon's club count of 2 is the lowest in this method; Strasbourg and Troyes ask for 3.
        // All three still pair that small count with the exactly-11 league condition on value 16.
        conditions.add(new SBCCondition("certain_club","min","110569",2));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+4, "Dijon", "Exchange a squad of Dijon players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_110569", 25000, "rare_gold", new SBCRewardPack(3,3), "4-4-2",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","min","62",8));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+5, "Guingamp", "Exchange a squad of Guingamp players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_62", 25000, "rare_gold", new SBCRewardPack(3,3), "4-4-2",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","min","65",8));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+6, "Lille", "Exchange a squad of Lille players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_65", 25000, "rare_gold", new SBCRewardPack(3,3), "4-3-3",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","exactly","66",11));
        // Lyon raises the rating floor from 74 to 77 but keeps the same 25,000 coin, 3 Rare Gold
        // Pack reward as the 74-rated entries, so in this method the rating floor and the reward
        // do not move together.
        conditions.add(new SBCCondition("team_rating","min","",77));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+7, "Lyon", "Exchange a squad of Lyon players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_66", 25000, "rare_gold", new SBCRewardPack(3,3), "4-3-3",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","exactly","219",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // Marseille's formation 4-2-3-1 and the 4-2-3-1 (2) given to Paris Saint-Germain are
        // different strings. The bracketed suffix is part of the value, so any code that matches
        // formations sees them as distinct.
        sbcs.add(new SBC(groupID*20+8, "Marseille", "Exchange a squad of Marseille players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_219", 25000, "rare_gold", new SBCRewardPack(3,3), "4-2-3-1",conditions));
        conditions = new ArrayList<>();
        // Metz asks for a club count of 6, between the 2 or 3 of the smallest entries and the 8 or
        // 9 most others use.
        conditions.add(new SBCCondition("certain_club","min","68",6));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+9, "Metz", "Exchange a squad of Metz players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_68", 25000, "rare_gold", new SBCRewardPack(3,3), "4-1-4-1",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","exactly","69",11));
        // Monaco's rating floor of 76 sits between Lyon's 77 and the 74 used by the league-based
        // entries.
        conditions.add(new SBCCondition("team_rating","min","",76));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // Monaco is the first entry in this method whose reward differs: 30000 coins and
        // SBCRewardPack(4, 2), which the description calls two 81+ Packs. Across this file, the
        // first pack argument is 3 next to Rare Gold Packs, 4 next to 81+ Packs, and -1 next to
        // Tokens, while the second matches the number of packs named.
        sbcs.add(new SBC(groupID*20+10, "Monaco", "Exchange a squad of Monaco players to earn 30,000 coins and two 81+ Packs", "club_large_69", 30000, "rare_gold", new SBCRewardPack(4,2), "4-1-2-1-2",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","min","70",8));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // Montpellier's formation carries the suffix (2), so it is a different string from the
        // plain 4-1-2-1-2 Monaco uses, even though both describe the same base shape.
        sbcs.add(new SBC(groupID*20+11, "Montpellier", "Exchange a squad of Montpellier players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_70", 25000, "rare_gold", new SBCRewardPack(3,3), "4-1-2-1-2 (2)",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","min","71",9));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+12, "Nantes", "Exchange a squad of Nantes players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_71", 25000, "rare_gold", new SBCRewardPack(3,3), "4-3-3",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","exactly","72",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+13, "Nice", "Exchange a squad of Nice players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_72", 25000, "rare_gold", new SBCRewardPack(3,3), "4-1-2-1-2 (2)",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","exactly","73",11));
        // Paris Saint-Germain has the highest rating floor in this method at 82, against 77 for
        // Lyon and 76 for Monaco.
        conditions.add(new SBCCondition("team_rating","min","",82));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // The richest entry in this method: 40000 coins and SBCRewardPack(4, 4), described as four
        // 81+ Packs. Offset 14 gives id 40014 when the group id is 2000.
        sbcs.add(new SBC(groupID*20+14, "Paris Saint-Germain", "Exchange a squad of PSG players to earn 40,000 coins and four 81+ Packs", "club_large_73", 40000, "rare_gold", new SBCRewardPack(4,4), "4-2-3-1 (2)",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","min","74",9));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+15, "Rennes", "Exchange a squad of Rennes players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_74", 25000, "rare_gold", new SBCRewardPack(3,3), "4-4-2",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","min","1819",8));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+16, "Saint-Étienne", "Exchange a squad of Saint-Étienne players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_1819", 25000, "rare_gold", new SBCRewardPack(3,3), "4-3-3",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","min","76",3));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+17, "Strasbourg", "Exchange a squad of Strasbourg players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_76", 25000, "rare_gold", new SBCRewardPack(3,3), "4-3-3",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","min","1809",9));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+18, "Toulouse", "Exchange a squad of Toulouse players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_1809", 25000, "rare_gold", new SBCRewardPack(3,3), "4-1-4-1",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","min","294",3));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // Offset 19 is the last slot of the 20-id block. With groupID 2000 this is id 40019; one
        // more add here would produce 40020, the id the Bundesliga builder gives FC Augsburg.
        sbcs.add(new SBC(groupID*20+19, "Troyes", "Exchange a squad of Troyes players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_294", 25000, "rare_gold", new SBCRewardPack(3,3), "4-1-4-1",conditions));
        // Returns the field itself. The next builder call rebinds the field to a new list, so the
        // twenty challenges returned here stay as they were built.
        return sbcs;
    }

    /**
     * Builds the league-themed SBC definitions; each group method returns a fresh list of SBC objects
     * with ids offset by the group index.
     */
    // SBC ids of a group start at the group index times 20.
    public List<SBC> setSBCsGroup1(int i) {
        // The list setSBCsGroup0 returned is untouched, because this line rebinds the field
        // instead of clearing the old list.
        sbcs = new ArrayList<>();

        // Resets the requirement list before FC Augsburg, for the same reason as in setSBCsGroup0:
        // otherwise the field would still refer to the list given to Troyes.
        conditions = new ArrayList<>();
        // The league-based entries of this method use league value 19 at exactly 11, together with
        // a club min count from 5 (SC Freiburg) to 10 (Eintracht Frankfurt, Hamburger SV, Hannover
        // 96).
        conditions.add(new SBCCondition("certain_club", "min", "100409", 9));
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Offset 0 under the 2001 that setGroups passes gives id 40020. The id is the only value
        // that depends on the argument; every other field of each entry is a literal.
        sbcs.add(new SBC(i * 20 + 0, "FC Augsburg",
                "Exchange a squad of FC Augsburg players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_100409",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        // Bayer 04 Leverkusen uses the exactly-11 club shape with no league condition and a rating
        // floor of 77. Most other exactly-11 entries in this method sit at 74 to 76.
        conditions.add(new SBCCondition("certain_club", "exactly", "32", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 1, "Bayer 04 Leverkusen",
                "Exchange a squad of Bayer 04 Leverkusen players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_32",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 11));
        // FC Bayern München asks for a rating floor of 84, the highest in this method and equal to
        // the highest anywhere in this file.
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // With 50000 coins, this is the largest per-challenge coin reward in the file. It pairs
        // that with SBCRewardPack(4, 4), described as four 81+ Packs.
        sbcs.add(new SBC(i * 20 + 2, "FC Bayern München",
                "Exchange a squad of FC Bayern München players to earn 50,000 coins and four 81+ Packs", "club_large_21",
                50000, "rare_gold", new SBCRewardPack(4, 4), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "22", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Borussia Dortmund uses SBCRewardPack(4, 3) for three 81+ Packs and 40000 coins, against
        // a rating floor of 82.
        sbcs.add(new SBC(i * 20 + 3, "Borussia Dortmund",
                "Exchange a squad of Borussia Dortmund players to earn 40,000 coins and three 81+ Packs", "club_large_22",
                40000, "rare_gold", new SBCRewardPack(4, 3), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "23", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 4, "Borussia Mönchengladbach",
                "Exchange a squad of Borussia Mönchengladbach players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_23",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-4-2", conditions));

        conditions = new ArrayList<>();
        // Eintracht Frankfurt needs a club count of 10 inside the exactly-11 league condition on
        // value 19, leaving one league slot not tied to the club.
        conditions.add(new SBCCondition("certain_club", "min", "1824", 10));
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The formation 5-3-2 is shared with 1899 Hoffenheim and 1. FC Köln in this method.
        sbcs.add(new SBC(i * 20 + 5, "Eintracht Frankfurt",
                "Exchange a squad of Eintracht Frankfurt players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_1824",
                25000, "rare_gold", new SBCRewardPack(3, 3), "5-3-2", conditions));

        conditions = new ArrayList<>();
        // SC Freiburg has the smallest club count among this method's league-based entries, 5 of
        // the 11.
        conditions.add(new SBCCondition("certain_club", "min", "25", 5));
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 6, "SC Freiburg",
                "Exchange a squad of SC Freiburg players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_25",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "28", 10));
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 7, "Hamburger SV",
                "Exchange a squad of Hamburger SV players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_28",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "485", 10));
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 8, "Hannover 96",
                "Exchange a squad of Hannover 96 players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_485",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "166", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 9, "Hertha Berlin",
                "Exchange a squad of Hertha Berlin players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_166",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        // 1899 Hoffenheim and the other exactly-11 club entries from here through 1. FSV Mainz 05
        // keep the rating floor at 74, the same as the league-based entries.
        conditions.add(new SBCCondition("certain_club", "exactly", "10029", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 10, "1899 Hoffenheim",
                "Exchange a squad of 1899 Hoffenheim players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_10029",
                25000, "rare_gold", new SBCRewardPack(3, 3), "5-3-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "31", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 11, "1. FC Köln",
                "Exchange a squad of 1. FC Köln players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_31",
                25000, "rare_gold", new SBCRewardPack(3, 3), "5-3-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "112172", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 12, "RB Leipzig",
                "Exchange a squad of RB Leipzig players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_112172",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-2-2-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "169", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 13, "1. FSV Mainz 05",
                "Exchange a squad of 1. FSV Mainz 05 players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_169",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "34", 11));
        // FC Schalke 04 raises the floor to 76 while keeping the standard 25,000 coin, 3 Rare Gold
        // Pack reward.
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 14, "FC Schalke 04",
                "Exchange a squad of FC Schalke 04 players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_34",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-1-2-1-2", conditions));

        conditions = new ArrayList<>();
        // VfB Stuttgart is the last league-based entry of this method: club count 9 with league
        // value 19 at exactly 11.
        conditions.add(new SBCCondition("certain_club", "min", "36", 9));
        conditions.add(new SBCCondition("certain_league", "exactly", "19", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 15, "VfB Stuttgart",
                "Exchange a squad of VfB Stuttgart players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_36",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "38", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i * 20 + 16, "SV Werder Bremen",
                "Exchange a squad of SV Werder Bremen players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_38",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "175", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // VfL Wolfsburg takes offset 17, the last used. Ids therefore stop at 40037 for group
        // 2001, and 40038 and 40039 stay unused before the Serie A block starts at 40040.
        sbcs.add(new SBC(i * 20 + 17, "VfL Wolfsburg",
                "Exchange a squad of VfL Wolfsburg players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_175",
                25000, "rare_gold", new SBCRewardPack(3, 3), "4-2-3-1 (2)", conditions));

        // Returns the eighteen challenges built above, in add order; the order here also sets each
        // entry's id.
        return sbcs;
    }

    /**
     * Builds the fixed set of club challenges for one group; each call rebuilds the lists from
     * scratch, so nothing carries over between calls.
     *
     * Returns twenty challenges with ids n*20 through n*20+19, so the id blocks of different n
     * values never overlap. For n = 2 the ids run from 40 to 59. Adding a twentieth-plus entry
     * here would collide with the block for n+1.
     */
    public List<SBC> setSBCsGroup2(int n) {
        // Rebinds the result list so that the Bundesliga list already returned keeps its eighteen
        // entries.
        sbcs = new ArrayList<>();
        // A fresh requirement list for Atalanta; without it, Atalanta's adds would go into the
        // list given to VfL Wolfsburg.
        conditions = new ArrayList<>();
        // League-based entries here use league value 31 at exactly 11, with club counts from 1
        // (Crotone) to 10 (Atalanta).
        conditions.add(new SBCCondition("certain_club", "min", "39", 10));
        conditions.add(new SBCCondition("certain_league", "exactly", "31", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // With n = 2002 from setGroups, Atalanta gets id 40040. The formation 3-4-1-2 recurs for
        // Fiorentina, Juventus and Roma.
        sbcs.add(new SBC(n*20+0, "Atalanta", "Exchange a squad of Atalanta players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_39", 25000, "rare_gold", new SBCRewardPack(3, 3), "3-4-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "112026", 5));
        conditions.add(new SBCCondition("certain_league", "exactly", "31", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(n*20+1, "Benevento", "Exchange a squad of Benevento players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_112026", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // Bologna switches to the exactly-11 club shape, with no league condition and a floor of
        // 74.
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
        // Crotone asks for a club count of only 1, the lowest in this method, while keeping the
        // exactly-11 league condition Atalanta uses.
        conditions.add(new SBCCondition("certain_club", "min", "110734", 1));
        conditions.add(new SBCCondition("certain_league", "exactly", "31", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The formation 4-3-3 (2) is distinct from the plain 4-3-3 used by Bologna and others,
        // because the suffix is part of the string.
        sbcs.add(new SBC(n*20+5, "Crotone", "Exchange a squad of Crotone players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_110734", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "110374", 11));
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
        // Inter moves to 35000 coins and SBCRewardPack(4, 2), described as two 81+ Packs, against
        // a floor of 79.
        sbcs.add(new SBC(n*20+9, "Inter", "Exchange a squad of Inter players to earn 35,000 coins and two 81+ Packs", "club_large_44", 35000, "rare_gold", new SBCRewardPack(4, 2), "4-2-3-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Juventus is the top entry here: floor 83, 40000 coins, and SBCRewardPack(4, 4) for four
        // 81+ Packs.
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
        // Milan keeps 3 as the first pack argument but raises the second to 4, matching 4 Rare
        // Gold Packs in its description. This is the one place where the count differs without the
        // 81+ wording, which shows the second argument following the count.
        sbcs.add(new SBC(n*20+12, "Milan", "Exchange a squad of Milan players to earn 30,000 coins and 4 Rare Gold Packs", "club_large_47", 30000, "rare_gold", new SBCRewardPack(3, 4), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "48", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Napoli and Roma both use SBCRewardPack(4, 3) for three 81+ Packs, with 35000 coins and a
        // floor of 79.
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
        // SPAL's name and description differ: the name is just SPAL, while the description says
        // SPAL (Ferrara). Each string is passed as written.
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
        // Udinese fills offset 19, giving id 40059 under 2002, so this block is full and any extra
        // entry would overlap the next group's first id.
        sbcs.add(new SBC(n*20+19, "Udinese", "Exchange a squad of Udinese players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_55", 25000, "rare_gold", new SBCRewardPack(3, 3), "4-3-3", conditions));

        // Returns all twenty challenges; their order matches the order of the adds above, which
        // also assigned their ids.
        return sbcs;
    }

    /**
     * Builds the fixed club squad-building challenges for two leagues; each setSBCsGroup method
     * replaces the shared lists and returns a freshly built list, so calling one discards whatever an
     * earlier call returned through these fields.
     *
     * Returns 15 challenges with ids from categoryId * 20 to categoryId * 20 + 14, in this fixed
     * order; the order of the adds decides the ids, so inserting or reordering entries shifts the
     * ids of all later challenges.
     */
    public List<SBC> setSBCsGroup3(int categoryId) {
        // Computes the block base once, and the adds below use id plus a literal offset. For
        // categoryId 2003 the ids run from 40060 (Club América) to 40074 (U.N.A.M.).
        int id = categoryId * 20;
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // This method switches the league condition from exactly 11 to a min count of 8 on value
        // 341. Every entry except Tigres U.A.N.L. uses this shape, with club counts from 1 to 7
        // and a rating floor of 75 or 76.
        conditions.add(new SBCCondition("certain_club", "min", "1879", 4));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // All rare-gold entries here use SBCRewardPack(3, 2), matching the 2 Rare Gold Packs in
        // each description, with 25000 coins.
        sbcs.add(new SBC(id, "Club América", "Exchange a squad of Club América players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1879", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        conditions = new ArrayList<>();
        // Club Atlas asks for a club count of 2, inside the min-8 league condition.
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
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Monterrey has the largest club count among the league-based entries here, 7, and one of
        // the two raised floors of 76.
        sbcs.add(new SBC(id+9, "Monterrey", "Exchange a squad of Monterrey players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1032", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "110147", 4));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Pachuca shares Monterrey's floor of 76 with a club count of 4 and the formation 3-4-1-2.
        sbcs.add(new SBC(id+10, "Pachuca", "Exchange a squad of Pachuca players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110147", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-4-1-2", conditions));

        conditions = new ArrayList<>();
        // Querétaro uses a club count of 1, the smallest in this method.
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

        conditions = new ArrayList<>();
        // Tigres U.A.N.L. replaces the league condition with a special_cards min of 2. In this
        // file, every challenge that rewards through SBCRewardQuery also carries a special_cards
        // condition, and every special_cards challenge rewards that way.
        conditions.add(new SBCCondition("certain_club", "min", "1970", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // This challenge uses the sbc tag and an SBCRewardQuery with one id string instead of an
        // SBCRewardPack. Arrays.asList returns a fixed-size list, so calling add or remove on the
        // list passed here throws UnsupportedOperationException.
        sbcs.add(new SBC(id+13, "Tigres U.A.N.L.", "Exchange a squad of Tigres U.A.N.L. players to earn 25,000 coins and SBC André-Pierre Gignac", "club_large_1970", 25000, "sbc", new SBCRewardQuery(Arrays.asList("50484892")), "3-5-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1881", 3));
        conditions.add(new SBCCondition("certain_league", "min", "341", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // U.N.A.M. takes offset 14, the last used, so id ends at 40074 and offsets 15 to 19 of the
        // block stay free.
        sbcs.add(new SBC(id+14, "U.N.A.M.", "Exchange a squad of U.N.A.M. players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1881", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));
        // Returns the fifteen challenges; the field keeps referring to this list until the next
        // builder rebinds it.
        return sbcs;
    }

    /**
     * Builds the Süper Lig club challenges, thirteen of them, with the same local-base scheme as
     * setSBCsGroup3. With categoryId 2004 the ids run from 40080 to 40092.
     */
    public List<SBC> setSBCsGroup4(int categoryId) {
        // The base is computed once; every add below uses id plus a literal offset from 1 to 12,
        // so a new entry must take the next unused offset to avoid a duplicate id.
        int id = categoryId * 20;
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // League-based entries here pair value 68 at min 8 with a rating floor of 77. That floor
        // is higher than the 75 used by the other min-8 league builders.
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

        conditions = new ArrayList<>();
        // Beşiktaş JK trades the league condition for special_cards min 2 and raises the floor to
        // 79, the highest in this method.
        conditions.add(new SBCCondition("certain_club", "min", "327", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // This is the method's only SBCRewardQuery entry. Its sbc tag replaces rare_gold, and the
        // single-element list from Arrays.asList is fixed-size.
        sbcs.add(new SBC(id+3, "Beşiktaş JK", "Exchange a squad of Beşiktaş JK players to earn 25,000 coins and SBC Ricardo Quaresma", "club_large_327", 25000, "sbc", new SBCRewardQuery(Arrays.asList("50352423")), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "742", 5));
        conditions.add(new SBCCondition("certain_league", "min", "68", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+4, "Bursaspor", "Exchange a squad of Bursaspor players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_742", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (4)", conditions));

        conditions = new ArrayList<>();
        // Fenerbahçe SK is the only exactly-11 club entry here, with no league condition and a
        // floor of 78.
        conditions.add(new SBCCondition("certain_club", "exactly", "326", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id+5, "Fenerbahçe SK", "Exchange a squad of Fenerbahçe SK players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_326", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        // Galatasaray SK, and Trabzonspor below, use a club min of 8 with neither a league nor a
        // special_cards condition, giving a four-condition list.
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
        // Trabzonspor fills offset 12, the last used, giving id 40092 under 2004.
        sbcs.add(new SBC(id+12, "Trabzonspor", "Exchange a squad of Trabzonspor players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_436", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1 (2)", conditions));
        // Returns the thirteen challenges in add order; offsets 13 to 19 of the block stay unused.
        return sbcs;
    }

    /**
     * Builds the club challenges of one league per method. Each method returns a fresh list of SBC
     * objects whose ids are offset by the group number passed in.
     */
    // Each group owns a block of 20 SBC ids starting at 20 * group.
    public List<SBC> setSBCsGroup5(int group) {
        // Rebinds the result list, leaving the Süper Lig list untouched.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // League-based entries here pair value 67 at min 8 with a floor of 75 and a club count
        // from 1 to 3, except Rubin Kazan, which asks for 10.
        conditions.add(new SBCCondition("certain_club", "min", "110109", 2));
        conditions.add(new SBCCondition("certain_league", "min", "67", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The ids are written as 20 * group + offset in place, so with group 2005 Akhmat Grozny
        // gets 40100 and each later entry adds one.
        sbcs.add(new SBC(20 * group + 0, "Akhmat Grozny", "Exchange a squad of Akhmat Grozny players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110109", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-2-2-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "110234", 1));
        conditions.add(new SBCCondition("certain_league", "min", "67", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 1, "Amkar Perm", "Exchange a squad of Amkar Perm players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110234", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-3-2", conditions));
        conditions = new ArrayList<>();
        // CSKA Moscow uses the exactly-11 club shape with a floor of 76, one above the
        // league-based entries.
        conditions.add(new SBCCondition("certain_club", "exactly", "315", 11));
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
        // FC Krasnodar and Lokomotiv Moscow keep the exactly-11 club shape at the base floor of
        // 75.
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
        conditions.add(new SBCCondition("certain_club", "exactly", "100765", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 11, "Lokomotiv Moscow", "Exchange a squad of Lokomotiv Moscow players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_100765", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-5-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "110227", 10));
        conditions.add(new SBCCondition("certain_league", "min", "67", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 12, "Rubin Kazan", "Exchange a squad of Rubin Kazan players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110227", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-3-2", conditions));
        conditions = new ArrayList<>();
        // Spartak Moscow swaps the league condition for special_cards min 2 and uses a floor of
        // 77, paired with a club min count of 8.
        conditions.add(new SBCCondition("certain_club", "min", "100767", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Spartak Moscow is the only entry here rewarded through an SBCRewardQuery with the sbc
        // tag, following the special_cards pattern the other reward-query entries share.
        sbcs.add(new SBC(20 * group + 13, "Spartak Moscow", "Exchange a squad of Spartak Moscow players to earn 25,000 coins and SBC Quincy Promes", "club_large_100767", 25000, "sbc", new SBCRewardQuery(Arrays.asList("50540456")), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Zenit St. Petersburg is an exactly-11 club entry with the raised floor of 77.
        conditions.add(new SBCCondition("certain_club", "exactly", "100769", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Zenit takes offset 14, so with group 2005 the ids end at 40114.
        sbcs.add(new SBC(20 * group + 14, "Zenit St. Petersburg", "Exchange a squad of Zenit St. Petersburg players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_100769", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-1-1", conditions));
        return sbcs;
    }

    /**
     * Builds the Liga NOS club challenges: seventeen entries at offsets 0 to 16, so with group
     * 2006 the ids run from 40120 to 40136. Most entries use league value 308 at a min count of
     * 10, which leaves room for only a few players outside the league.
     */
    public List<SBC> setSBCsGroup6(int group) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Boavista FC pairs a club min of 4 with league value 308 at min 10 and a floor of 74.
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
        // CS Marítimo and Chaves raise the floor to 75; the other league-based entries here use
        // 73, 74 or 75.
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
        // F. Santa Maria da Feira has the lowest rating floor in this method, 73.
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
        // FC Porto combines all three extra conditions: club min 9, league min 10 and
        // special_cards min 2, with a floor of 79. That makes six conditions in one list.
        conditions.add(new SBCCondition("certain_club", "min", "236", 9));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // FC Porto is the method's only SBCRewardQuery entry and uses the sbc tag in place of
        // rare_gold.
        sbcs.add(new SBC(20 * group + 7, "FC Porto", "Exchange a squad of FC Porto players to earn 25,000 coins and SBC Casillas", "club_large_236", 25000, "sbc", new SBCRewardQuery(Arrays.asList("50337127")), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1900", 2));
        conditions.add(new SBCCondition("certain_league", "min", "308", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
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
        // SC Braga asks for a club min of 10 with no league condition, a four-condition list
        // unlike its neighbours.
        conditions.add(new SBCCondition("certain_club", "min", "1896", 10));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 11, "SC Braga", "Exchange a squad of SC Braga players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1896", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));
        conditions = new ArrayList<>();
        // SL Benfica and Sporting CP use the exactly-11 club shape with a floor of 79.
        conditions.add(new SBCCondition("certain_club", "exactly", "234", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(20 * group + 12, "SL Benfica", "Exchange a squad of SL Benfica players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_234", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "237", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The formation 4-4-2 (2) is a different string from the plain 4-4-2 that Boavista FC and
        // SC Braga use.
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
        // Vitória Setúbal fills offset 16, the last used, giving 40136 under 2006.
        sbcs.add(new SBC(20 * group + 16, "Vitória Setúbal", "Exchange a squad of Vitória Setúbal players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_665", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-2-1", conditions));
        // Returns the seventeen challenges in add order.
        return sbcs;
    }

    /**
     * Builds the Dutch (group 7) and English (group 8) league club challenges. Each call starts from
     * empty lists, so calling a method twice gives the same contents and never duplicates entries.
     *
     * Returns the twelve Dutch club challenges, with ids baseId to baseId + 11. The group argument
     * only sets the id block and is not tied to the 7 in the method name. For example, group = 7
     * gives ids 140 to 151. Offsets must stay below 20, or the ids run into the next group's
     * block.
     */
    public List<SBC> setSBCsGroup7(int group) {

        // Rebinds the result list so that the Liga NOS list returned earlier is not touched.
        sbcs = new ArrayList<>();
        // A fresh requirement list for ADO Den Haag; the field may still refer to the list given
        // to Vitória Setúbal.
        conditions = new ArrayList<>();
        // League-based entries here pair value 10 at min 7 with club counts from 1 to 6, except
        // Ajax, which raises the league count to 10.
        conditions.add(new SBCCondition("certain_club", "min", "650", 1));
        conditions.add(new SBCCondition("certain_league", "min", "10", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // each group reserves a block of 20 SBC ids
        int baseId = 20 * group;
        // baseId is declared after the first challenge's conditions but before the first SBC uses
        // it. With group 2007 it is 40140, so ADO Den Haag gets 40140.
        sbcs.add(new SBC(baseId, "ADO Den Haag", "Exchange a squad of ADO Den Haag players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_650", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1906", 6));
        conditions.add(new SBCCondition("certain_league", "min", "10", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 1, "AZ", "Exchange a squad of AZ players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1906", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (4)", conditions));

        conditions = new ArrayList<>();
        // Ajax needs club min 9, league min 10 and special_cards min 2. It is the only entry in
        // this method whose league count is not 7.
        conditions.add(new SBCCondition("certain_club", "min", "245", 9));
        conditions.add(new SBCCondition("certain_league", "min", "10", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Ajax is rewarded through SBCRewardQuery under the sbc tag, like every special_cards
        // challenge in this file.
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

        conditions = new ArrayList<>();
        // Feyenoord, and PSV below, use a club min count with no league condition; Feyenoord asks
        // for 8 and PSV for 10.
        conditions.add(new SBCCondition("certain_club", "min", "246", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 6, "Feyenoord", "Exchange a squad of Feyenoord players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_246", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "100634", 2));
        conditions.add(new SBCCondition("certain_league", "min", "10", 7));
        // Heracles Almelo has the lowest floor in this method, 73, paired with a club count of 2.
        conditions.add(new SBCCondition("team_rating", "min", "", 73));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(baseId + 7, "Heracles Almelo", "Exchange a squad of Heracles Almelo players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_100634", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-4-3", conditions));

        conditions = new ArrayList<>();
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
        // Willem II takes offset 11, the last used, so ids end at 40151 under 2007.
        sbcs.add(new SBC(baseId + 11, "Willem II", "Exchange a squad of Willem II players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_1907", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-1-2", conditions));

        // Returns the twelve challenges, leaving offsets 12 to 19 of the block free.
        return sbcs;
    }

    /**
     * Builds the EFL Championship club challenges: eighteen entries at offsets 0 to 17, so with
     * group 2008 the ids run from 40160 to 40177. League-based entries pair value 14 at min 8 with
     * a small club count; Reading alone raises the league count to 10.
     */
    public List<SBC> setSBCsGroup8(int group) {

        // Rebinds the result list, leaving the Eredivisie list unchanged.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Aston Villa needs a club min of 7, the largest club count among this method's
        // league-based entries.
        conditions.add(new SBCCondition("certain_club", "min", "2", 7));
        conditions.add(new SBCCondition("certain_league", "min", "14", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // each group reserves a block of 20 SBC ids
        int baseId = 20 * group;
        // baseId resolves to 40160 for group 2008, so Aston Villa takes it and later entries add
        // literal offsets.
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
        // Bristol City uses a floor of 73; Ipswich Town, Nottingham Forest, Preston North End,
        // Queens Park Rangers and Sheffield Wednesday share it.
        conditions.add(new SBCCondition("team_rating", "min", "", 73));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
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
        // Fulham and Hull City raise the floor to 75 with a club count of 5.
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
        // The name field says Queens Park Rangers while the description says QPR. Each string is
        // passed as written, so a search by name will not match the description.
        sbcs.add(new SBC(baseId + 13, "Queens Park Rangers", "Exchange a squad of QPR players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_15", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-4-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "1793", 4));
        // Reading raises the league count to 10 and adds special_cards min 2, giving a
        // six-condition list.
        conditions.add(new SBCCondition("certain_league", "min", "14", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Reading is the only SBCRewardQuery entry in this method and uses the sbc tag.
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
        // Wolverhampton Wanderers takes offset 17, the last used, giving 40177 under 2008.
        sbcs.add(new SBC(baseId + 17, "Wolverhampton Wanderers", "Exchange a squad of Wolves players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_110", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (3)", conditions));

        // Returns the eighteen challenges in add order.
        return sbcs;
    }

    // Builds the SBC lists for league groups; each group owns a block of 20 SBC ids starting at groupID * 20.
    public List<SBC> setSBCsGroup9(int groupID) {
        // Rebinds the result list so that the EFL list returned earlier stays intact.
        sbcs = new ArrayList<>();

        conditions = new ArrayList<>();
        // All four entries here pair league value 350 at min 7 with a floor of 74; only the club
        // value, the club count (2, 3 or 6) and the formation change.
        conditions.add(new SBCCondition("certain_club", "min", "112387", 6));
        conditions.add(new SBCCondition("certain_league", "min", "350", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Offset 0 is written as groupID * 20 with no added term, giving 40180 for group 2009.
        sbcs.add(new SBC(groupID * 20, "Al Ahli", "Exchange a squad of Al Ahli players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112387", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (3)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "605", 6));
        conditions.add(new SBCCondition("certain_league", "min", "350", 7));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 1, "Al Hilal", "Exchange a squad of Al Hilal players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_605", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-1-1", conditions));

        conditions = new ArrayList<>();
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
        // Al Nassr takes offset 3, so only four of the block's twenty ids are used: 40180 to
        // 40183.
        sbcs.add(new SBC(groupID * 20 + 3, "Al Nassr", "Exchange a squad of Al Nassr players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112139", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));

        // Returns the four challenges, the shortest list any builder in this file produces.
        return sbcs;
    }

    /**
     * Builds the MLS club challenges: eighteen entries at offsets 0 to 17, so with group 2010 the
     * ids run from 40200 to 40217. Most entries pair league value 39 at min 4 with a club count
     * from 1 to 3 and a floor of 73 to 77.
     */
    public List<SBC> setSBCsGroup10(int groupID) {
        sbcs = new ArrayList<>();

        conditions = new ArrayList<>();
        // Atlanta United sets the usual shape: club min 3, league value 39 at min 4, floor 75.
        conditions.add(new SBCCondition("certain_club", "min", "112885", 3));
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
        conditions.add(new SBCCondition("team_rating", "min", "", 73));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 5, "Impact Montr\u00e9al", "Exchange a squad of Impact Montr\u00e9al players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111139", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "697", 2));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        // The floor of 76 for this entry is one of the highest among the league-based entries
        // here; only Seattle Sounders FC asks for more, at 77.
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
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

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "112134", 1));
        // Philadelphia Union, and San Jose Earthquakes below, carry only a club min of 1 and no
        // league condition, a four-condition list.
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 11, "Philadelphia Union", "Exchange a squad of Philadelphia Union players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112134", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "111140", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 12, "Portland Timbers", "Exchange a squad of Portland Timbers players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111140", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "111928", 1));
        // San Jose Earthquakes pairs that club-only shape with a floor of 76.
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(groupID * 20 + 13, "San Jose Earthquakes", "Exchange a squad of San Jose Earthquakes players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111928", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-2-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "111144", 3));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        // Seattle Sounders FC has the highest floor among this method's league-based entries, 77.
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

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "111651", 3));
        // Toronto FC raises the league count to 10 and adds special_cards min 2 with a floor of
        // 79.
        conditions.add(new SBCCondition("certain_league", "min", "39", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Passing an explicit String array to Arrays.asList yields the same one-element,
        // fixed-size list as the varargs form used in other entries.
        sbcs.add(new SBC(groupID * 20 + 16, "Toronto FC", "Exchange a squad of Toronto FC players to earn 25,000 coins and SBC Sebastian Giovinco", "club_large_111651", 25000, "sbc", new SBCRewardQuery(Arrays.asList(new String[]{"50516079"})), "3-4-1-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101112", 3));
        conditions.add(new SBCCondition("certain_league", "min", "39", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Vancouver Whitecaps FC takes offset 17, the last used, so ids end at 40217 under 2010.
        sbcs.add(new SBC(groupID * 20 + 17, "Vancouver Whitecaps FC", "Exchange a squad of Vancouver Whitecaps FC players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101112", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));

        // Returns the eighteen challenges in add order.
        return sbcs;
    }

    /**
     * Builds the J1 League club challenges: nine entries at offsets 0 to 8, so with group 2011 the
     * ids run from 40220 to 40228. Each league-based entry pairs value 349 at min 5 with a floor
     * of 74 and a club count of 1 or 2.
     */
    public List<SBC> setSBCsGroup11(int groupID) {
        // Rebinds the result list so that the MLS list already returned keeps its entries.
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

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min", "101145", 3));
        // Kashiwa Reysol raises the league count to 10 and adds special_cards min 2. Unlike the
        // other special_cards challenges in this file, which ask for a floor of 75 or more, it
        // keeps the floor at 74.
        conditions.add(new SBCCondition("certain_league", "min", "349", 10));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Kashiwa Reysol is the one SBCRewardQuery entry here; its id list comes from an explicit
        // String array passed to Arrays.asList.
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
        // Vissel Kobe takes offset 8, the last used, giving 40228 under 2011.
        sbcs.add(new SBC(groupID * 20 + 8, "Vissel Kobe", "Exchange a squad of Vissel Kobe players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_101146", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3", conditions));

        // Returns the nine challenges in add order.
        return sbcs;
    }

    /**
     * The argument is named offset, yet it plays the same role as groupID elsewhere: multiplied by
     * 20, it gives the block base, 40240 for 2012. Every entry here pairs league value 351 at min
     * 3 with a floor of 74.
     */
    public List<SBC> setSBCsGroup12(int offset) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","111393",1));
        conditions.add(new SBCCondition("certain_league", "min","351",3));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // id is computed after the first requirement list is built but before the first SBC needs
        // it.
        int id = 20*offset;
        sbcs.add(new SBC(id, "Adelaide United", "Exchange a squad of Adelaide United players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111393", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-5-2", conditions));
        // Advances id before the next challenge. The increments must stay in step with the adds:
        // dropping one would give two challenges the same id, and adding an extra one would leave
        // a gap.
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","111395",1));
        conditions.add(new SBCCondition("certain_league", "min","351",3));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Brisbane Roar", "Exchange a squad of Brisbane Roar players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111395", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-1-1", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","112224",1));
        conditions.add(new SBCCondition("certain_league", "min","351",3));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Melbourne City", "Exchange a squad of Melbourne City players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112224", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));
        ++id;
        conditions = new ArrayList<>();
        // Melbourne Victory is the only entry here with a club count of 2; every other entry asks
        // for 1.
        conditions.add(new SBCCondition("certain_club", "min","111397",2));
        conditions.add(new SBCCondition("certain_league", "min","351",3));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Melbourne Victory", "Exchange a squad of Melbourne Victory players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111397", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (3)", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","111399",1));
        conditions.add(new SBCCondition("certain_league", "min","351",3));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Perth Glory", "Exchange a squad of Perth Glory players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111399", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","111400",1));
        conditions.add(new SBCCondition("certain_league", "min","351",3));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Sydney FC", "Exchange a squad of Sydney FC players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111400", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (4)", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","112427",1));
        conditions.add(new SBCCondition("certain_league", "min","351",3));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Western Sydney Wanderers", "Exchange a squad of Western Sydney Wanderers players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112427", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1 (2)", conditions));
        // No increment follows the last add, so id finishes at 40246 for 2012, and the seven
        // challenges occupy offsets 0 to 6.
        return sbcs;
    }

    /**
     * Builds the Pro League club challenges: eleven entries at offsets 0 to 10, so with group 2013
     * the ids run from 40260 to 40270. It mixes several league shapes: exactly 11 on value 4, min
     * 5, one min 8, and one entry with no league condition.
     */
    public List<SBC> setSBCsGroup13(int offset) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","231",9));
        // Club Brugge KV, KAA Gent and KRC Genk use league value 4 at exactly 11 with a club count
        // of 9.
        conditions.add(new SBCCondition("certain_league", "exactly","4",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // As in setSBCsGroup12, id starts at the block base and is advanced with ++id after each
        // add except the last.
        int id = 20*offset;
        sbcs.add(new SBC(id, "Club Brugge KV", "Exchange a squad of Club Brugge KV players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_231", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-5-2", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","674",9));
        conditions.add(new SBCCondition("certain_league", "exactly","4",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "KAA Gent", "Exchange a squad of KAA Gent players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_674", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2 (2)", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","2013",1));
        // KAS Eupen switches to league min 5 with a club count of 1; most of the later entries
        // share this looser shape.
        conditions.add(new SBCCondition("certain_league", "min","4",5));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "KAS Eupen", "Exchange a squad of KAS Eupen players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_2013", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-5-1", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","673",9));
        conditions.add(new SBCCondition("certain_league", "exactly","4",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "KRC Genk", "Exchange a squad of KRC Genk players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_673", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-4-1", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","100081",1));
        conditions.add(new SBCCondition("certain_league", "min","4",5));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "KV Kortrijk", "Exchange a squad of KV Kortrijk players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_100081", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (2)", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","682",3));
        conditions.add(new SBCCondition("certain_league", "min","4",5));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "KV Oostende", "Exchange a squad of KV Oostende players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_682", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1 (2)", conditions));
        ++id;
        conditions = new ArrayList<>();
        // RSC Anderlecht is the only entry here with the exactly-11 club shape and no league
        // condition.
        conditions.add(new SBCCondition("certain_club", "exactly","229",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "RSC Anderlecht", "Exchange a squad of RSC Anderlecht players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_229", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","230",1));
        conditions.add(new SBCCondition("certain_league", "min","4",5));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Royal Antwerp FC", "Exchange a squad of Royal Antwerp FC players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_230", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-2-2-1", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","15005",1));
        conditions.add(new SBCCondition("certain_league", "min","4",5));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "SV Zulte-Waregem", "Exchange a squad of SV Zulte-Waregem players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_15005", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-4-3", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","670",1));
        conditions.add(new SBCCondition("certain_league", "min","4",5));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Sporting Charleroi", "Exchange a squad of Sporting Charleroi players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_670", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-2-2", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","232",6));
        // Standard de Liège uses club min 6 with league min 8, between the exactly-11 and min-5
        // variants above.
        conditions.add(new SBCCondition("certain_league", "min","4",8));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Standard de Liège", "Exchange a squad of Standard de Liège players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_232", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2", conditions));
        // Returns the eleven challenges; id ends at 40270 because no increment follows the last
        // add.
        return sbcs;
    }

    // Builds the club SBCs of group 14; each group owns 20 consecutive ids starting at groupIndex * 20.
    public List<SBC> setSBCsGroup14(int groupIndex) {
        // Rebinds the result list, leaving the Pro League list unchanged.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Every entry here except Getafe CF uses the exactly-11 club shape, with rating floors
        // from 74 to 84.
        conditions.add(new SBCCondition("certain_club", "exactly", "448", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The adds below write the offset before startId, as in 0+startId, which is the same sum.
        // For groupIndex 2014, startId is 40280.
        int startId = groupIndex * 20;
        // Challenges here give 10000 coins and SBCRewardPack(-1, 2), described as 2 Tokens, while
        // keeping the rare_gold tag. The -1 first argument appears only beside Tokens in this
        // file.
        sbcs.add(new SBC(0+startId, "Athletic Club", "Exchange a squad of Athletic Club players to earn 10,000 coins and 2 Tokens", "club_large_448", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 11));
        // Atlético Madrid adds special_cards min 2 with a floor of 82.
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Atlético Madrid is the one SBCRewardQuery entry in this method, still with the 10000
        // coin amount its neighbours use.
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
        // FC Barcelona and Real Madrid share the highest floor in this method, 84.
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(4+startId, "FC Barcelona", "Exchange a squad of FC Barcelona players to earn 10,000 coins and 2 Tokens", "club_large_241", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Getafe CF is the only entry here with a league condition: club min 9 and league value 53
        // at exactly 11.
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
        // Villarreal CF fills offset 19, giving 40299 under 2014, so this block is full.
        sbcs.add(new SBC(19+startId, "Villarreal CF", "Exchange a squad of Villarreal CF players to earn 10,000 coins and 2 Tokens", "club_large_483", 10000, "rare_gold", new SBCRewardPack(-1, 2), "4-4-2", conditions));
        // Returns all twenty challenges in add order.
        return sbcs;
    }

    /**
     * Holds the league SBC definitions. Both fields are rebuilt on every call, so the lists live on
     * the instance rather than in locals.
     */
    // Builds the club SBCs of group 15; each group owns 20 consecutive ids.
    public List<SBC> setSBCsGroup15(int group) {
        // Rebinds the result list so that the LaLiga list returned earlier keeps its twenty
        // entries.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Arsenal uses the exactly-11 club shape with a floor of 81. Every entry here except
        // Huddesrfield Town uses that shape.
        conditions.add(new SBCCondition("certain_club", "exactly", "1", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // With group 2015, Arsenal takes 40300; the reward matches the 10,000 coins and 2 Tokens
        // in the description.
        sbcs.add(new SBC(group * 20 + 0, "Arsenal", "Exchange a squad of Arsenal players to earn 10,000 coins and 2 Tokens", "club_large_1", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1 (2)", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1943", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The two string pieces join into 4-4-1-1, so this value equals the literal 4-4-1-1 used
        // by other builders.
        sbcs.add(new SBC(group * 20 + 1, "Bournemouth", "Exchange a squad of Bournemouth players to earn 10,000 coins and 2 Tokens", "club_large_1943", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-4-1" + "-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1808", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 74));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 2, "Brighton", "Exchange a squad of Brighton players to earn 10,000 coins and 2 Tokens", "club_large_1808", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-4-1" + "-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1796", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 3, "Burnley", "Exchange a squad of Burnley players to earn 10,000 coins and 2 Tokens", "club_large_1796", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-4-1" + "-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // 5 and -2-2-1 join into 5-2-2-1, the same string as the literal used elsewhere in the
        // file.
        sbcs.add(new SBC(group * 20 + 4, "Chelsea", "Exchange a squad of Chelsea players to earn 10,000 coins and 2 Tokens", "club_large_5", 10000, "rare_gold", new SBCRewardPack(-1,2), "5" + "-2-2-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1799", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // 4-4- and 2 join into 4-4-2, so Crystal Palace matches every other 4-4-2 entry.
        sbcs.add(new SBC(group * 20 + 5, "Crystal Palace", "Exchange a squad of Crystal Palace players to earn 10,000 coins and 2 Tokens", "club_large_1799", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-4-" + "2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "7", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 6, "Everton", "Exchange a squad of Everton players to earn 10,000 coins and 2 Tokens", "club_large_7", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        // Huddesrfield Town is the only entry here with a club min count (8) instead of exactly
        // 11, and it has no league condition.
        conditions.add(new SBCCondition("certain_club", "min", "1939", 8));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 7, "Huddesrfield Town", "Exchange a squad of Huddesrfield Town players to earn 10,000 coins and 2 Tokens", "club_large_1939", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "95", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 8, "Leicester City", "Exchange a squad of Leicester City players to earn 10,000 coins and 2 Tokens", "club_large_95", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "9", 11));
        // Liverpool's floor of 80 sits between Leicester City's 79 and Arsenal's 81.
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 9, "Liverpool", "Exchange a squad of Liverpool players to earn 10,000 coins and 2 Tokens", "club_large_9", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "10", 11));
        // Manchester City adds special_cards min 2 with a floor of 82.
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Manchester City is the one SBCRewardQuery entry here, with its id list built from an
        // explicit String array.
        sbcs.add(new SBC(group * 20 + 10, "Manchester City", "Exchange a squad of Manchester City players to earn 10,000 coins and SBC De Bruyne", "club_large_10", 10000, "sbc", new SBCRewardQuery(Arrays.asList(new String[]{"134410713"})), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 11, "Manchester United", "Exchange a squad of Manchester United players to earn 10,000 coins and 2 Tokens", "club_large_11", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "13", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 75));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 12, "Newcastle United", "Exchange a squad of Newcastle United players to earn 10,000 coins and 2 Tokens", "club_large_13", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-4-1" + "-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "17", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 13, "Southampton", "Exchange a squad of Southampton players to earn 10,000 coins and 2 Tokens", "club_large_17", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1806", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 14, "Stoke City", "Exchange a squad of Stoke City players to earn 10,000 coins and 2 Tokens", "club_large_1806", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1960", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 15, "Swansea City", "Exchange a squad of Swansea City players to earn 10,000 coins and 2 Tokens", "club_large_1960", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-5-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "18", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 16, "Tottenham Hotspur", "Exchange a squad of Tottenham Hotspur players to earn 10,000 coins and 2 Tokens", "club_large_18", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "1795", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 17, "Watford", "Exchange a squad of Watford players to earn 10,000 coins and 2 Tokens", "club_large_1795", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "109", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 18, "West Bromwich", "Exchange a squad of West Bromwich players to earn 10,000 coins and 2 Tokens", "club_large_109", 10000, "rare_gold", new SBCRewardPack(-1,2), "4-4-" + "2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "19", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // West Ham fills offset 19, giving 40319 under 2015, the highest challenge id in the file.
        sbcs.add(new SBC(group * 20 + 19, "West Ham", "Exchange a squad of West Ham players to earn 10,000 coins and 2 Tokens", "club_large_19", 10000, "rare_gold", new SBCRewardPack(-1,2), "5-2-1-2", conditions));

        // Returns all twenty challenges; setGroups places this list in the group that ends up
        // first after the reversal.
        return sbcs;
    }
}
