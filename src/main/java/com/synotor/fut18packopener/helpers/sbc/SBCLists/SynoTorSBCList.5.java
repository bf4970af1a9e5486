package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;

import java.util.ArrayList;
import java.util.List;

// Builds the SBC lists of each group; the fields hold the list being built and the conditions of the
// SBC currently being added.
public class SynoTorSBCList {
    List<SBC> sbcs = new ArrayList<>();
    List<SBCCondition> conditions = new ArrayList<>();

    /**
     * Each SBC id is group * 20 plus its position, so each group owns a block of 20 ids; for group
     * 13 that gives 260 for Spain through 270 for Silver Hybrid.
     */
    public List<SBC> setSBCsGroup13(int group) {
        // Both fields are replaced at the start so nothing built by an earlier call to either
        // method leaks into this group's list. The returned list is the same object the field now
        // points to.
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // Each condition is given a kind, a comparison ("exactly", "min" or "max"), a value
        // string, which is empty for kinds that need none, and a count.
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The image name repeats the value used in the first condition ("nation_large_45" for
        // "45"). Changing one without the other would pair the badge with the wrong requirement.
        sbcs.add(new SBC(group * 20 + 0, "Spain", "Exchange a squad of Spain players to earn 40,000 coins and a Special Pack", "nation_large_45", 40000, "rare_gold", new SBCRewardPack(5, 1), "4-1-4-1", conditions));
        // A new list is made rather than clearing the old one, so an SBC that keeps the list it
        // was given is not changed by the next SBC's conditions.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "481", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // In these lists the reward pack's first argument is -1 wherever the description promises
        // only Tokens; the second argument matches the amount in the description, here 2.
        sbcs.add(new SBC(group * 20 + 1, "Sevilla", "Exchange a squad of Sevilla players to earn 30,000 coins and 2 Tokens", "club_large_481", 30000, "rare_gold", new SBCRewardPack(-1, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 2, "Real Madrid", "Exchange a squad of Real Madrid players to earn 60,000 coins and 3 81+ Packs", "club_large_243", 60000, "rare_gold", new SBCRewardPack(4, 3), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 5));
        // A certain_player value holds a name and a number separated by a comma.
        conditions.add(new SBCCondition("certain_player", "exactly", "Fernando Torres,49369", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The two nation counts, 6 and 5, add up to the 11 players the last condition requires.
        sbcs.add(new SBC(group * 20 + 3, "EURO 2008 Final", "Exchange a squad of German and Spanish players to earn 50,000 coins and 4 Tokens", "sbc_inner_badge_euro_2008", 50000, "rare_gold", new SBCRewardPack(-1, 4), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "34", 5));
        // Non-ASCII letters in names are written as Unicode escapes, which keeps this source file
        // ASCII-only.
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
        // This SBC requires a minimum chemistry of 75 instead of the exact 100 used by most
        // others.
        conditions.add(new SBCCondition("team_rating", "min", "", 89));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 75));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // This SBC and the All⋆Star Nominee ones pass "lul" where the others pass "rare_gold"; the
        // value is kept exactly as it is.
        sbcs.add(new SBC(group * 20 + 8, "89-Rated Squad", "Exchange a 89-Rated Squad to earn 75,000 coins and a Special Pack", "sbc_inner_badge_89_rating", 75000, "lul", new SBCRewardPack(5, 1), "3-5-2", conditions));
        conditions = new ArrayList<>();
        // This SBC takes a single card, so both the card_color count and the players count are 1.
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(group * 20 + 9, "All\u22c6Star Nominee", "Exchange an All\u22c6Star Nominee card to earn 80,000 coins and a Gold Elite Pack", "all_star_nominee_small", 80000, "lul", new SBCRewardPack(10, 1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        // This player_rating condition gives the rating as its value string with a count of 0,
        // while the 84-Rated Squad in group 14 passes a count of 11.
        conditions.add(new SBCCondition("player_rating", "exactly", "75", 0));
        // The two card_color maxima, 3 silver and 7 rare_silver, add up to 10 of the 11 players.
        conditions.add(new SBCCondition("card_color", "max", "silver", 3));
        conditions.add(new SBCCondition("card_color", "max", "rare_silver", 7));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 10, "Silver Hybrid", "Exchange a 6L5N Silver squad to earn 50,000 coins and 2 Special+ Packs", "sbc_inner_badge_league_and_nation_hybrid", 50000, "rare_gold", new SBCRewardPack(11, 2), "4-1-2-1-2 (2)", conditions));
        // The list holds 11 SBCs, positions 0 to 10, which fits inside the block of 20 ids for the
        // group.
        return sbcs;
    }

    /**
     * This method is built the same way as setSBCsGroup13 and resets both fields first for the
     * same reason; group 14 ids start at 280.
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
        conditions.add(new SBCCondition("certain_club", "exactly", "36", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 76));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 1, "VfB Stuttgart", "Exchange a squad of VfB Stuttgart players to earn 40,000 coins and two 81+ Packs", "club_large_36", 40000, "rare_gold", new SBCRewardPack(4, 2), "4-1-2-1-2 (2)", conditions));
        conditions = new ArrayList<>();
        // Club values are not limited to two or three digits; this one is "112172", and the image
        // name "club_large_112172" carries the same value.
        conditions.add(new SBCCondition("certain_club", "exactly", "112172", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 1, "RB Leipzig", "Exchange a squad of RB Leipzig players to earn 30,000 coins and a Gold Elite Pack", "club_large_112172", 30000, "rare_gold", new SBCRewardPack(10, 1), "4-1-4-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 11));
        // A certain_player condition with a count of 1 sits alongside the 11-player club
        // condition; both are listed in the same list.
        conditions.add(new SBCCondition("certain_player", "exactly", "Kimmich,212622", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 1, "FC Bayern M\u00fcnchen", "Exchange a squad of FC Bayern M\u00fcnchen players to earn 40,000 coins and 3 Tokens", "club_large_21", 40000, "rare_gold", new SBCRewardPack(-1, 3), "4-4-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "38", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Mukhtar,210021", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The ids in this method are written as literal offsets rather than taken from a running
        // counter, so moving an SBC within the list does not change its id.
        sbcs.add(new SBC(group * 20 + 4, "U-21 EURO 2014 Final", "Exchange a squad of German and Portugese players to earn 30,000 coins and a TOTW Pack", "sbc_inner_badge_u21_euro_2014", 30000, "rare_gold", new SBCRewardPack(6, 1), "4-5-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "55", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Stindl,187072", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 4, "Confederations Cup 2017 Final", "Exchange a squad of German and Chilean players to earn 40,000 coins and a Special Pack", "sbc_inner_badge_confederations_cup_2017", 40000, "rare_gold", new SBCRewardPack(5, 1), "4-4-1-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "21", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "22", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 3, "DFB Pokal Final 2016", "Exchange a squad of Dortmund and Bayern players to earn 50,000 coins and 3 Tokens", "sbc_inner_badge_dfb_pokal", 50000, "rare_gold", new SBCRewardPack(-1, 3), "4-3-3 (3)", conditions));
        conditions = new ArrayList<>();
        // The three nation counts, 3, 4 and 4, add up to the 11 players required.
        conditions.add(new SBCCondition("certain_nation", "exactly", "36", 3));
        conditions.add(new SBCCondition("certain_nation", "exactly", "13", 4));
        conditions.add(new SBCCondition("certain_nation", "exactly", "35", 4));
        // Several conditions in this group pass a count of 0 with "exactly", for a card colour
        // here and for nations in the Phenomenal Hybrid. Keep the count as 0 when copying these.
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 6, "International Goals", "Exchange a squad of players featuring national teams Kimmich scored against to earn 30,000 coins and a Gold Elite Pack", "sbc_inner_badge_goal", 30000, "rare_gold", new SBCRewardPack(10, 1), "3-4-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("player_rating", "exactly", "84", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        // The chemistry rule here uses "min" with 100 where most SBCs use "exactly" with 100.
        conditions.add(new SBCCondition("team_chemistry", "min", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group * 20 + 7, "84-Rated Squad", "Exchange a 84-Rated Squad to earn 75,000 coins and a Special Pack", "sbc_inner_badge_84_rating", 75000, "lul", new SBCRewardPack(5, 1), "4-2-2-2", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        // The reward coins here are 40,000, while the matching SBC in group 13 gives 80,000; the
        // description text states the same amount as the coins argument.
        sbcs.add(new SBC(group * 20 + 8, "All\u22c6Star Nominee", "Exchange an All\u22c6Star Nominee card to earn 40,000 coins and a Gold Elite Pack", "all_star_nominee_small", 40000, "lul", new SBCRewardPack(10, 1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 7));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 0));
        conditions.add(new SBCCondition("certain_nation", "exactly", "34", 0));
        conditions.add(new SBCCondition("certain_nation", "exactly", "21", 0));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        // special_cards uses "exactly" with 2 here, while other SBCs use "min" with 1.
        conditions.add(new SBCCondition("special_cards", "exactly", "", 2));
        conditions.add(new SBCCondition("same_nation", "max", "", 4));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Reward pack 11 with a count of 2 appears in both hybrid SBCs, whose descriptions both
        // promise 2 Special+ Packs.
        sbcs.add(new SBC(group * 20 + 9, "Phenomenal Hybrid", "Exchange a 7L6N squad to earn 30,000 coins and 2 Special+ Packs", "sbc_inner_badge_league_and_nation_hybrid", 30000, "rare_gold", new SBCRewardPack(11, 2), "4-2-3-1", conditions));
        return sbcs;
    }
}
