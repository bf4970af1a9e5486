package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardQuery;

import java.util.ArrayList;
import java.util.List;

// Each group of challenges uses ids starting at the group index times 20.
public class SynoTorSBCList {

    /**
     * Both lists are fields shared by every method in this class, so calls must not overlap on
     * different threads. Each group method replaces both fields before filling them.
     */
    List<SBC> sbcs = new ArrayList<>();
    List<SBCCondition> conditions = new ArrayList<>();

    /**
     * Builds the challenges of one group. i is the group index and sets the id range: with i = 21
     * the ids are 420 to 434. The offsets stop at 14, under 20, so this range never reaches the
     * next group's ids, which start at 440.
     */
    public List<SBC> setSBCsGroup21(int i) {
        // A fresh list is made on every call, so a list returned by an earlier call is not cleared
        // or added to by this one. Until the next call, the returned list is the same object as
        // this field.
        sbcs = new ArrayList<>();
        // Each challenge gets its own new conditions list before its conditions are added. Without
        // the reassignment further down, the next challenge's conditions would be appended to the
        // list already passed to the previous SBC.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "52", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The coin amount in the description text, 50,000, is written out separately from the
        // numeric reward 50000. Change both together. SBCRewardPack(-1, n) is paired here with "n
        // Tokens", so -1 in the first slot goes with token rewards in this list.
        sbcs.add(new SBC(i*20+0, "Argentina", "Exchange a squad of Argentina players to earn 50,000 coins and 7 Tokens", "nation_large_52", 50000, "rare_gold", new SBCRewardPack(-1,7), "4-2-3-1 (2)", conditions));
        // Reassigning here, after the add and before the next condition, is what keeps each
        // challenge's conditions apart.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+1, "Barcelona", "Exchange a squad of Barcelona players to earn 60,000 coins and a Special+ Pack", "club_large_241", 60000, "rare_gold", new SBCRewardPack(11,1), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly", "452", 11));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+2, "Catalan Debut", "Messi made his senior debut in 2004 against Espanyol, coming on for Deco", "club_large_452", 20000, "rare_gold", new SBCRewardPack(4,2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // Eight separate "min 1" club conditions each ask for at least one player from that club.
        // Together they take 8 of the 11 slots, and the remaining 3 are free.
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
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 11));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "min", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+4, "And Least Favorite", "Chelsea has been the best at containing Messi, but also finally failed this year", "club_large_5", 30000, "rare_gold", new SBCRewardPack(-1,4), "4-4-1-1", conditions));
        conditions = new ArrayList<>();
        // The two club counts add up to the squad size, 6 + 5 = 11. "exactly" on both therefore
        // leaves no slot for any other club.
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "1", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+5, "2005–06 UCL", "Exchange a squad of Barcelona and Arsenal players to earn 50,000 coins and 4 81+ Packs", "sbc_inner_badge_ucl", 50000, "rare_gold", new SBCRewardPack(4,4), "4-3-3 (2)", conditions));
        conditions = new ArrayList<>();
        // Clubs and named players here add up to the squad size, 4 + 5 + 1 + 1 = 11. Changing any
        // count needs a matching change elsewhere so the total stays at 11.
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 4));
        conditions.add(new SBCCondition("certain_club", "exactly", "448", 5));
        // certain_player values take the form "name,id". A comma inside the name part would make
        // this form ambiguous.
        conditions.add(new SBCCondition("certain_player", "exactly", "Yaya Touré,20289", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Bojan,176993", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 79));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+6, "2008–09 Copa del Rey", "Exchange a squad of Barcelona and Athletic players to earn 40,000 coins and 5 Tokens", "sbc_inner_badge_copa_del_rey", 40000, "rare_gold", new SBCRewardPack(-1,5), "4-3-3", conditions));
        conditions = new ArrayList<>();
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
        // 5 + 4 + 1 + 1 = 11, the same balance as the condition "players exactly 11" below.
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "45", 4));
        conditions.add(new SBCCondition("certain_player", "exactly", "Morata,201153", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Neymar,190871", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+8, "2014–15 UCL", "Exchange a squad of Barcelona and Juventus players to earn 40,000 coins and a Special+ pack", "sbc_inner_badge_ucl", 40000, "rare_gold", new SBCRewardPack(11,1), "4-3-3 (4)", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "52", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "133", 5));
        // The named player is asked for on top of 6 + 5 nation slots, so that player must also
        // count toward one of the two nations. Otherwise the squad would need 12 players.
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
        // The nation counts add up to 3 + 2 + six single slots = 11, which fills the squad
        // exactly.
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 3));
        conditions.add(new SBCCondition("certain_nation", "exactly", "38", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "10", 1));
        conditions.add(new SBCCondition("certain_nation", "exactly", "97", 1));
        conditions.add(new SBCCondition("certain_nation", "exactly", "45", 1));
        conditions.add(new SBCCondition("certain_nation", "exactly", "56", 1));
        conditions.add(new SBCCondition("certain_nation", "exactly", "60", 1));
        conditions.add(new SBCCondition("certain_nation", "exactly", "55", 1));
        // "exactly" with a count of 0 asks for no cards of this colour in the squad.
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        // This is the one challenge here whose chemistry floor is 99 and not 100.
        conditions.add(new SBCCondition("team_chemistry", "min", "", 99));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(i*20+11, "International Goals", "Exchange a squad of players featuring national teams Messi scored against to earn 30,000 coins and 4 Tokens", "sbc_inner_badge_goal", 30000, "rare_gold", new SBCRewardPack(-1,4), "4-1-4-1", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("team_rating", "min", "", 90));
        // The reward query is given extra arguments, 87 followed by three -1 values. The group 22
        // challenges call the single-argument form.
        conditions.add(new SBCCondition("card_color", "min", "real_tots_gold", 1));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The rating floor of 90 matches the title and the description. Keep all three in step if
        // it changes.
        sbcs.add(new SBC(i*20+12, "90-Rated Squad", "Exchange a 90-Rated Squad to earn 75,000 coins and a TOTS card", "sbc_inner_badge_90", 75000, "real_tots_gold", new SBCRewardQuery("real_tots_gold", 87, -1, -1, -1), "3-4-3", conditions));
        conditions = new ArrayList<>();
        // This is a 2-card exchange, so the squad-size condition is 2 and not 11. The formation
        // string is still supplied.
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 2));
        conditions.add(new SBCCondition("players", "exactly", "", 2));
        sbcs.add(new SBC(i*20+13, "All⋆Star Nominees", "Exchange 2 All⋆Star Nominee cards to earn 80,000 coins and a Special Pack", "all_star_nominee_small", 80000, "lul", new SBCRewardPack(5,1), "5-3-2", conditions));
        conditions = new ArrayList<>();
        // The card_types, leagues and nations counts together make this a mixed squad. It needs at
        // least 6 leagues and 6 nations, no more than 2 players from one nation and no more than 3
        // from one club. These limits bound each other: with at most 2 per nation, 11 players
        // already need 6 or more nations.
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
     * Builds the nation challenges for group i. With i = 22 the ids run from 440 to 455. Offset 15
     * is the highest used and stays under 20, so the range does not overlap the next group's.
     */
    public List<SBC> setSBCsGroup22(int i) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "52", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Every challenge in this group gives the same reward: the single-argument real_tots_gold
        // query and 50,000 coins, as the description says.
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
        // This challenge takes one named player with one special card. Its size condition is 1, so
        // it is not an 11-player squad.
        conditions.add(new SBCCondition("certain_player", "exactly", "Mo Salah,209331", 1));
        conditions.add(new SBCCondition("special_cards", "exactly", "", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        // The badge name carries 111 even though no nation condition is set here. The only
        // requirement is the named player.
        sbcs.add(new SBC(i*20+5, "Egypt", "Exchange Salah's Special card to earn 50,000 coins and a new TOTS card", "nation_large_111", 50000, "real_tots_gold", new SBCRewardQuery("real_tots_gold"), "4-3-3", conditions));
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_nation", "exactly", "14", 11));
        // The league floors differ by nation: 8 for most, 7, 6, 5 and 3 for some. Check the value
        // for each nation before copying a block.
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
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        // Mexico, Russia and Uruguay ask for at least 1 special card. The other nation squads here
        // ask for at least 2.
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
        // Russia has the lowest league floor in this group, 3.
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
        // The list returned here is also left in the sbcs field until the next group method
        // replaces it.
        return sbcs;
    }
}
