package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the squad-building challenge lists for groups 3 to 5. Each setSBCsGroupN call replaces
 * both fields with new lists, so a list returned by an earlier call keeps its own SBC objects and
 * is not changed by a later call.
 */
public class SynoTorSBCList {

    /**
     * Holds the list built by the most recent setSBCsGroupN call, which is also the list that call
     * returns to its caller.
     */
    List<SBC> sbcs = new ArrayList<SBC>();
    /**
     * Working list for the challenge being assembled. It must be replaced with a new ArrayList
     * before each challenge's conditions are added. Clearing it instead would empty the conditions
     * of every SBC already built from it.
     */
    List<SBCCondition> conditions = new ArrayList<SBCCondition>();

    /**
     * Builds the ten challenges of group 3. Their ids run from objectiveId * 20 to objectiveId *
     * 20 + 9, so objective 3 gives ids 60 to 69. Calling this again rebuilds fresh lists instead
     * of appending to the old ones.
     */
    public List<SBC> setSBCsGroup3(int objectiveId) {
        // Each objective has a block of 20 ids, so groups never collide as long as a group has at
        // most 20 challenges. For example, objective 4 starts at 80 and objective 5 at 100.
        int firstId = objectiveId * 20;
        // Replaced rather than cleared, so the list returned by an earlier call is left as it was.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // For "certain_club" and "certain_nation", the third argument is the club or nation id
        // held as a string, and the last argument is how many players must match. Conditions with
        // no target, such as team_rating, pass an empty string and put the threshold in the last
        // argument.
        conditions.add(new SBCCondition("certain_club", "exactly", "457", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The SBCRewardPack arguments here appear to be a pack type (4 in the 81+ pack rewards)
        // and a count. The coin amount passed as an argument matches the 25,000 stated in the
        // description, so both should be edited together.
        sbcs.add(new SBC(firstId, "Real Sociedad", "Exchange a squad of Real Sociedad players to earn 25,000 coins and one 81+ Pack", "club_large_457", 25000, "rare_gold", new SBCRewardPack(4, 1), "4-3-3", conditions));

        // A new list for the next challenge, because the previous SBC still refers to the old
        // list.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "9", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 1, "Liverpool", "Exchange a squad of Liverpool players to earn 45,000 coins and two 81+ Packs", "club_large_9", 45000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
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
        // These two club conditions, 6 from one club plus 5 from another, add up to the 11
        // required by the "players" condition. Changing either count without the other makes the
        // squad impossible to fill.
        conditions.add(new SBCCondition("certain_club", "exactly", "9", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "47", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 4, "2005 Istanbul Miracle", "Exchange a squad of Liverpool and Milan players to earn 35,000 coins and two 81+ Packs", "sbc_inner_badge_ucl", 35000, "rare_gold", new SBCRewardPack(4, 2), "4-5-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 5));
        // A "certain_player" target is written as "name,id" with a comma between them, and the
        // count is 1. This player is required in addition to the 6 + 5 nation split.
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
        conditions.add(new SBCCondition("certain_player", "exactly", "Jordi Alba,189332", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "David Silva,168542", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 7, "EURO 2012 Final", "Exchange a squad of Italian and Spanish players to earn 50,000 coins and three 81+ Packs", "sbc_inner_badge_euro_2012", 50000, "rare_gold", new SBCRewardPack(4, 3), "4-4-2", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "240", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Diego Godín,182493", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Sergio Ramos,155862", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Gareth Bale,173731", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 8, "La Décima", "Exchange a squad of Real Madrid and Atlético Madrid players to earn 70,000 coins and two 81+ Packs", "sbc_inner_badge_ucl", 70000, "rare_gold", new SBCRewardPack(4, 2), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 7));
        conditions.add(new SBCCondition("nations", "min", "", 7));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        // A "card_color" condition for "legend" with count 0 shuts out Icon cards from this squad.
        // The same pattern is used in the other hybrid challenges.
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // This challenge gives a query reward instead of a pack. Its reward kind is "pro_player",
        // not "rare_gold", and the reward is an SBCRewardQuery built from a single string.
        sbcs.add(new SBC(firstId + 9, "Lit Hybrid", "Exchange a 7L7N squad to earn 50,000 coins and a Pro Player Card", "sbc_inner_badge_playing_abroad", 50000, "pro_player", new SBCRewardQuery(Arrays.asList("-13")), "5-2-1-2", conditions));

        return sbcs;
    }

    /**
     * Builds the eight challenges of group 4, with ids objectiveId * 20 to objectiveId * 20 + 7.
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
        // Here "certain_club" uses "min" instead of "exactly", so at least 3 players from club 50
        // are needed. The rest only have to meet the league condition with 11 players.
        conditions.add(new SBCCondition("certain_club", "min", "50", 3));
        conditions.add(new SBCCondition("certain_league", "exactly", "32", 11));
        // A "player_rating" condition with count 0 passes its rating value, 75, in the string
        // argument rather than in the count.
        conditions.add(new SBCCondition("player_rating", "exactly", "75", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 70));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 1, "Parma", "Exchange a squad of Parma and Serie B players to earn 25,000 coins and one 81+ Pack", "club_large_50", 25000, "rare_gold", new SBCRewardPack(4, 1), "3-4-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "27", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Pirlo,7763", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 2, "WC 2006 Final", "Exchange a squad of Italian and French players to earn 50,000 coins and two 81+ Packs", "sbc_inner_badge_world_cup_2006", 50000, "rare_gold", new SBCRewardPack(4, 2), "4-5-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_player", "exactly", "Buffon,1179", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Casillas,5479", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Čech,48940", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        // Team chemistry here is a minimum of 85 instead of the usual exact 100, because the three
        // required players may come from different places.
        conditions.add(new SBCCondition("team_chemistry", "min", "", 85));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 3, "Legendary Keepers", "Exchange these playing legends to earn 50,000 coins and two 81+ Packs", "sbc_inner_badge_goalkeeper", 50000, "rare_gold", new SBCRewardPack(4, 2), "3-4-3", conditions));

        conditions = new ArrayList<>();
        // A one-player exchange: the "legend" card_color count of 1 matches the "players" count of
        // 1. The formation string is still passed even though the squad has only one player.
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        // Pack type 5 is used for the Special pack reward, and 4 for the 81+ packs.
        sbcs.add(new SBC(firstId + 4, "Icon", "Exchange an Icon card to earn 5,000 coins and a Special pack", "league_2118", 5000, "rare_gold", new SBCRewardPack(5, 1), "3-4-3", conditions));

        conditions = new ArrayList<>();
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
        conditions.add(new SBCCondition("leagues", "min", "", 7));
        conditions.add(new SBCCondition("nations", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 7, "Good Ol' Hybrid", "Exchange a 7L8N squad to earn 50,000 coins and a Pro Player Card", "sbc_inner_badge_league_and_nation_hybrid", 50000, "pro_player", new SBCRewardQuery(Arrays.asList("-16")), "4-5-1", conditions));

        return sbcs;
    }

    /**
     * Builds the six challenges of group 5, with ids objectiveId * 20 to objectiveId * 20 + 5.
     */
    public List<SBC> setSBCsGroup5(int objectiveId) {
        int firstId = objectiveId * 20;
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // At least 8 players from club 18, while all 11 must come from league 13.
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
        // Here the count is 11 and the rating 84 goes in the string. This differs from Parma's
        // player_rating condition, which uses a count of 0.
        conditions.add(new SBCCondition("player_rating", "exactly", "84", 11));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 2, "Dele's Rating", "Exchange players matching or exceeding Dele's rating to earn 40,000 coins and 3 81+ Packs", "sbc_inner_badge_84_rating", 40000, "rare_gold", new SBCRewardPack(4, 3), "4-3-3", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_player", "exactly", "Walker,188377", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Bale,173731", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Rooney,54050", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Wilshere,189461", 1));
        // The four named players count toward the league and nation minimums, and toward the total
        // of 11.
        conditions.add(new SBCCondition("leagues", "min", "", 4));
        conditions.add(new SBCCondition("nations", "min", "", 4));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));

        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // This description names no reward, unlike the others, even though 40,000 coins and three
        // 81+ packs are passed as arguments.
        sbcs.add(new SBC(firstId + 3, "PFA Young POTY", "Exchange a squad featuring past PFA Young Player of the Year winners", "sbc_inner_badge_pfa", 40000, "rare_gold", new SBCRewardPack(4, 3), "4-3-3 (4)", conditions));

        conditions = new ArrayList<>();
        // "card_types" with a minimum of 6 matches the "6 card colors" in the description.
        conditions.add(new SBCCondition("card_types", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(firstId + 4, "Half-Rainbow", "Exchange a squad featuring 6 card colors to earn 30,000 coins and a Special Pack", "sbc_inner_badge_rainbow", 30000, "rare_gold", new SBCRewardPack(5, 1), "4-2-3-1", conditions));

        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 7));
        conditions.add(new SBCCondition("nations", "min", "", 7));
        // Along with the league and nation minimums, at most 3 players may share a nation and at
        // most 3 may share a club.
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Pack type 6 is used for the TOTW pack reward.
        sbcs.add(new SBC(firstId + 5, "Cheeky Hybrid", "Exchange a 7L7N squad to earn 50,000 coins and 1 TOTW Pack", "sbc_inner_badge_playing_abroad", 50000, "rare_gold", new SBCRewardPack(6, 1), "4-4-1-1", conditions));

        return sbcs;
    }

}
