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
 * Builds the static data for the league SBC screen: one SBCGroup per league, each holding its own
 * list of SBCs and their condition lists.
 */
public class LeaguesSBCList {

    /**
     * Filled by setGroups and never cleared, so a second call on the same instance appends all
     * sixteen groups again and reverses the whole list once more.
     */
    List<SBCGroup> groups = new ArrayList<>();
    /**
     * Scratch field that each setSBCsGroup method replaces with a fresh list, so a list already
     * handed to a group is never changed by a later group's build.
     */
    List<SBC> sbcs = new ArrayList<>();
    /**
     * Scratch field that is swapped for a fresh list before every SBC, so each SBC keeps its own
     * conditions.
     */
    List<SBCCondition> conditions = new ArrayList<>();

    /**
     * Group ids run 2000 to 2015 in insertion order, and each id is passed to its group's SBC
     * builder so the SBC ids derive from it. The builders run while the arguments are evaluated,
     * before each add.
     */
    public List<SBCGroup> setGroups() {
        // Premium groups pass a negative-number string to SBCRewardQuery. The plain "sbc" groups
        // (2009, 2012, 2013) pass a positive number instead. Keep the coin argument equal to the
        // amount written in the description, since nothing checks that they match.
        groups.add(new SBCGroup(2000, "LIGUE 1", "Exchange Squads with teams from Ligue 1 to earn a unique Premium SBC card of a Ligue 1 defender and 300,000 coins", "sbc_group_league_1", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-7")), setSBCsGroup0(2000)));
        groups.add(new SBCGroup(2001, "BUNDESLIGA", "Exchange Squads with teams from Bundesliga to earn a unique SBC card of Bundesliga midfielder and 300,000 coins", "sbc_group_bundesliga", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-6")), setSBCsGroup1(2001)));
        groups.add(new SBCGroup(2002, "SERIE A", "Exchange Squads with teams from Serie A to earn a unique Premium SBC card of a Serie A striker and 300,000 coins", "sbc_group_calcio_a", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-5")), setSBCsGroup2(2002)));
        groups.add(new SBCGroup(2003, "LIGA BANCOMER MX", "Exchange Squads with teams from Liga Bancomer MX to earn a unique Premium SBC card of a Liga Bancomer MX midfielder and 300,000 coins", "sbc_group_liga_bancomer_mx", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-8")), setSBCsGroup3(2003)));
        groups.add(new SBCGroup(2004, "SÜPER LIG", "Exchange Squads with teams from Süper Lig to earn a unique Premium SBC card of a Süper Lig striker and 300,000 coins", "sbc_group_super_lig", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-9")), setSBCsGroup4(2004)));
        groups.add(new SBCGroup(2005, "RUSSIAN LEAGUE", "Exchange Squads with teams from Russian League to earn a unique Premium SBC card of a Russian League defender and 300,000 coins", "sbc_group_russian_league", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-10")), setSBCsGroup5(2005)));
        groups.add(new SBCGroup(2006, "LIGA NOS", "Exchange Squads with teams from Liga NOS to earn a unique Premium SBC card of a Liga NOS striker and 300,000 coins", "sbc_group_liga_nos", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-11")), setSBCsGroup6(2006)));
        groups.add(new SBCGroup(2007, "EREDIVISIE", "Exchange Squads with teams from Eredivisie to earn a unique Premium SBC card of an Eredivisie striker and 300,000 coins", "sbc_group_eredivisie", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-14")), setSBCsGroup7(2007)));
        groups.add(new SBCGroup(2008, "EFL CHAMPIONSHIP", "Exchange Squads with teams from EFL Championship to earn a unique Premium SBC card of a Championship defender and 300,000 coins", "sbc_group_efl_championship", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-15")), setSBCsGroup8(2008)));
        // This is the only group with a 100,000 coin reward. The description names a specific
        // player rather than a card type.
        groups.add(new SBCGroup(2009, "DAWRY JAMEEL", "Exchange Squads with teams from Dawry Jameel to earn SBC Omar Al Soma and 100,000 coins", "sbc_group_dawry_jameel", 100000, "sbc", new SBCRewardQuery(Arrays.asList("84109707")), setSBCsGroup9(2009)));
        groups.add(new SBCGroup(2010, "MLS", "Exchange Squads with teams from MLS to earn a unique Premium SBC card of a MLS defender and 300,000 coins", "sbc_group_mls", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-24")), setSBCsGroup10(2010)));
        groups.add(new SBCGroup(2011, "J1 LEAGUE", "Exchange Squads with teams from J1 League to earn a unique Premium SBC card of a J1 League striker and 300,000 coins", "sbc_group_j_1", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-28")), setSBCsGroup11(2011)));
        groups.add(new SBCGroup(2012, "HYUNDAI A-LEAGUE", "Exchange Squads with teams from Hyundai A-League to earn a SBC card of a Hyundai A-League striker and 300,000 coins", "sbc_group_hyundai_a_league", 300000, "sbc", new SBCRewardQuery(Arrays.asList("100816110")), setSBCsGroup12(2012)));
        groups.add(new SBCGroup(2013, "PRO LEAGUE", "Exchange Squads with teams from Pro League to earn a SBC card of a Pro League striker and 300,000 coins", "sbc_group_pro_league", 300000, "sbc", new SBCRewardQuery(Arrays.asList("67309877")), setSBCsGroup13(2013)));
        groups.add(new SBCGroup(2014, "LALIGA SANTANDER", "Exchange Squads with teams from LaLiga Santander to earn a unique Premium SBC card of a LaLiga Santander midfielder and 300,000 coins", "sbc_group_la_liga", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-32")), setSBCsGroup14(2014)));
        groups.add(new SBCGroup(2015, "PREMIER LEAGUE", "Exchange Squads with teams from Premier League to earn a unique Premium SBC card of a Premier League midfielder and 300,000 coins", "sbc_group_premier_league", 300000, "sbc_premium", new SBCRewardQuery(Arrays.asList("-33")), setSBCsGroup15(2015)));

        // Reversing after all adds returns the groups from 2015 down to 2000, so the last group
        // added is shown first. Adding a group at the end of the list above puts it at the front.
        Collections.reverse(groups);
        return groups;
    }

    // SBC ids are the group id times 20 plus the SBC's index within the group.
    public List<SBC> setSBCsGroup0(int groupID) {
        // Replaced rather than cleared: the list returned by the previous builder call belongs to
        // that group and must stay intact.
        sbcs = new ArrayList<>();
        // Same reasoning: clearing instead of replacing would empty the conditions of an SBC that
        // was already built.
        conditions = new ArrayList<>();
        // Club-based SBCs set a minimum count from one club plus an exact 11 from the league (16).
        // Here at least 7 Amiens players are required and all 11 must be Ligue 1. Every SBC in
        // this group also needs rating 74, chemistry 95 and exactly 11 players. The rating and
        // chemistry conditions pass an empty string as their value and carry the number in the
        // last argument.
        conditions.add(new SBCCondition("certain_club","min","1816",7));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // The index is added to groupID*20, so this SBC's id is 2000*20+0 = 40000 and the group
        // covers 40000 to 40019. A 21st SBC (index 20) would get 40020, which is the first id of
        // group 2001, so no group can exceed 20 SBCs. The image key is "club_large_" plus the same
        // club id used in the certain_club condition. SBCRewardPack(3,3) pairs with "3 Rare Gold
        // Packs" in the description.
        sbcs.add(new SBC(groupID*20+0, "Amiens", "Exchange a squad of Amiens players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_1816", 25000, "rare_gold", new SBCRewardPack(3,3), "4-4-2",conditions));
        // A new list must be assigned here before adding. Adding to the old one would change the
        // Amiens SBC's conditions as well.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","min","1530",8));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+1, "Angers", "Exchange a squad of Angers players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_1530", 25000, "rare_gold", new SBCRewardPack(3,3), "4-1-4-1",conditions));
        conditions = new ArrayList<>();
        // When a club condition requires exactly 11 players, no league condition is added, because
        // all eleven players already come from one club. Bordeaux, Lyon, Marseille, Monaco, Nice
        // and PSG follow this pattern.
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
        // Lyon is the only exactly-11 club here with a higher rating floor (77). The other
        // single-club SBCs use 74, 76 or 82.
        conditions.add(new SBCCondition("team_rating","min","",77));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+7, "Lyon", "Exchange a squad of Lyon players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_66", 25000, "rare_gold", new SBCRewardPack(3,3), "4-3-3",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","exactly","219",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+8, "Marseille", "Exchange a squad of Marseille players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_219", 25000, "rare_gold", new SBCRewardPack(3,3), "4-2-3-1",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","min","68",6));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(groupID*20+9, "Metz", "Exchange a squad of Metz players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_68", 25000, "rare_gold", new SBCRewardPack(3,3), "4-1-4-1",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","exactly","69",11));
        conditions.add(new SBCCondition("team_rating","min","",76));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // Monaco uses SBCRewardPack(4,2) and 30,000 coins, matching "two 81+ Packs" in its
        // description. The second argument tracks the pack count written in the text: 2 here, 3
        // elsewhere, 4 for PSG.
        sbcs.add(new SBC(groupID*20+10, "Monaco", "Exchange a squad of Monaco players to earn 30,000 coins and two 81+ Packs", "club_large_69", 30000, "rare_gold", new SBCRewardPack(4,2), "4-1-2-1-2",conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club","min","70",8));
        conditions.add(new SBCCondition("certain_league","exactly","16",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // The "(2)" suffix marks a formation string distinct from the plain "4-1-2-1-2" used by
        // Monaco. The exact string is what reaches SBC, so the two are not interchangeable.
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
        conditions.add(new SBCCondition("team_rating","min","",82));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // PSG has the highest requirement in the group (rating 82) and the largest reward: 40,000
        // coins and SBCRewardPack(4,4), matching "four 81+ Packs".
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
        // Index 19 is the last free slot before ids run into group 2001. This SBC's id is
        // 2000*20+19 = 40019.
        sbcs.add(new SBC(groupID*20+19, "Troyes", "Exchange a squad of Troyes players to earn 25,000 coins and 3 Rare Gold Packs", "club_large_294", 25000, "rare_gold", new SBCRewardPack(3,3), "4-1-4-1",conditions));
        // Returns the freshly assigned list. The sbcs field still points at it until the next
        // builder call reassigns the field.
        return sbcs;
    }

}
