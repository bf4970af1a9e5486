package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;

import java.util.ArrayList;
import java.util.List;

public class SynoTorSBCList {
    List<SBC> sbcs = new ArrayList<>();

    // Each group reserves 20 SBC ids, starting at group_id * 20.
    public List<SBC> setSBCsGroup19(int group_id) {
        sbcs = new ArrayList<>();
        // Each SBC is handed its own new conditions list, which is why the field is reassigned
        // before every entry. Clearing and reusing one list would change the conditions of SBCs
        // already built.
        conditions = new ArrayList<>();
        // Condition arguments are type, comparison, a value (an id, a color, or "name,id"), then a
        // count. Aggregate checks such as leagues or team_rating leave the value empty and put the
        // threshold in the count.
        conditions.add(new SBCCondition("certain_nation", "exactly", "38", 11));
        conditions.add(new SBCCondition("leagues", "min", "", 8));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The -1 first argument of SBCRewardPack appears only on entries whose description
        // promises Tokens. The second argument matches the quantity in the description.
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
        // The two club quotas, 5 + 5, plus one named player give 11. That matches the players
        // count below. Changing a quota means rebalancing the others.
        conditions.add(new SBCCondition("certain_club", "exactly", "11", 5));
        conditions.add(new SBCCondition("certain_club", "exactly", "5", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Cristiano Ronaldo,20801", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 83));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 4, "UCL 2008 Final", "Exchange a squad of Chelsea and Manchester United players to earn 50,000 coins and two Gold Elite Packs", "sbc_inner_badge_ucl", 50000, "rare_gold", new SBCRewardPack(10, 2), "4-3-2-1", conditions));
        conditions = new ArrayList<>();
        // The club quotas add up to 6 + 5 = 11, filling the whole squad.
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "241", 5));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 5, "Copa del Rey 2011 Final", "Exchange a squad of Real Madrid and Barcelona players to earn 30,000 coins and a Special+ pack", "sbc_inner_badge_copa_del_rey", 30000, "rare_gold", new SBCRewardPack(11, 1), "4-3-3 (4)", conditions));
        conditions = new ArrayList<>();
        // The club quotas already total 6 + 5 = 11. The two named players below must therefore
        // come from within those clubs.
        conditions.add(new SBCCondition("certain_club", "exactly", "243", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "1013", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Sergio Ramos,155862", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Gareth Bale,173731", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 80));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 6, "FIFA Club World Cup 2014", "Exchange a squad of Real Madrid and San Lorenzo players to earn 35,000 coins and 5 Tokens", "sbc_inner_badge_fifa_club_world_cup_2014", 35000, "rare_gold", new SBCRewardPack(-1, 5), "4-2-3-1 (2)", conditions));
        conditions = new ArrayList<>();
        // The nation quotas, 6 + 5, fill all 11 slots. The named player counts inside them.
        conditions.add(new SBCCondition("certain_nation", "exactly", "38", 6));
        conditions.add(new SBCCondition("certain_nation", "exactly", "18", 5));
        conditions.add(new SBCCondition("certain_player", "exactly", "Éder,189795", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 7, "EURO 2016 Final", "Exchange a squad of Portugal and France players to earn 50,000 coins and 2 TOTW Packs", "sbc_inner_badge_euro_2016", 50000, "rare_gold", new SBCRewardPack(6, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
        // The nation quotas total 2 + 2 + 2 + 2 + 2 + 1 = 11, equal to the player count. No slot
        // is left for any other nation.
        conditions.add(new SBCCondition("certain_nation", "exactly", "46", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "34", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "40", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "12", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "37", 2));
        conditions.add(new SBCCondition("certain_nation", "exactly", "17", 1));
        // The count of 0 with "exactly" means the squad may contain no legend cards.
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 8, "International Goals", "Exchange a squad of players featuring national teams Ronaldo scored against to earn 30,000 coins and a Gold Elite Pack", "sbc_inner_badge_goal", 30000, "rare_gold", new SBCRewardPack(10, 1), "3-5-2", conditions));
        conditions = new ArrayList<>();
        // "nations" exactly 1 requires the whole squad to share a single nation.
        conditions.add(new SBCCondition("nations", "exactly", "", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 9, "World Cup 2018", "Who will win the World Cup? Submit your lineup prediction and share on Instagram!", "sbc_inner_badge_world_cup_2018", 60000, "rare_gold", new SBCRewardPack(-1, 4), "4-5-1", conditions));
        conditions = new ArrayList<>();
        // A single-card exchange: one player, who must be both from nation 38 and a legend.
        conditions.add(new SBCCondition("certain_nation", "exactly", "38", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(group_id * 20 + 10, "Future Legend", "Exchange a Portugese Icon to earn 100,000 coins and 2 Gold Elite Packs", "league_2118", 100000, "rare_gold", new SBCRewardPack(10, 2), "4-3-3", conditions));
        conditions = new ArrayList<>();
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
        // This is the only entry here whose chemistry is a minimum of 75 rather than exactly 100.
        // The rating bar of 89 is the main requirement.
        conditions.add(new SBCCondition("team_chemistry", "min", "", 75));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 12, "89-Rated Squad", "Exchange a 89-Rated Squad to earn 75,000 coins and 5 Tokens", "sbc_inner_badge_89_rating", 75000, "lul", new SBCRewardPack(-1, 5), "3-4-3", conditions));
        conditions = new ArrayList<>();
        // A one-card exchange, where the card color alone decides eligibility.
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(group_id * 20 + 13, "All⋆Star Nominee", "Exchange an All⋆Star Nominee card to earn 50,000 coins and a Gold Elite Pack", "all_star_nominee_small", 50000, "lul", new SBCRewardPack(10, 1), "4-5-1", conditions));
        conditions = new ArrayList<>();
        // The lower bounds on leagues and nations work together with the upper bounds on
        // same-nation and same-club to force a mixed squad. For example, with at most 4 players
        // per nation, 11 players need at least 3 nations. The stricter minimum of 7 then applies.
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 7));
        conditions.add(new SBCCondition("same_nation", "max", "", 4));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        // The card color quotas add up to 3 + 7 + 1 = 11, so every slot is fixed to one of these
        // colors.
        conditions.add(new SBCCondition("card_color", "exactly", "silver", 3));
        conditions.add(new SBCCondition("card_color", "exactly", "rare_silver", 7));
        conditions.add(new SBCCondition("card_color", "exactly", "real_tots_gold", 1));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(group_id * 20 + 14, "Silver Hybrid II", "Exchange a 6L7N Silver squad with a TOTS card to earn 50,000 coins and 2 Special+ Packs", "sbc_inner_badge_foreign", 50000, "rare_gold", new SBCRewardPack(11, 2), "4-3-1-2", conditions));
        // Entries are in id order, offsets 0 to 14. The caller receives the same list object that
        // is stored in the field.
        return sbcs;
    }

    /**
     * Declared after the method, which is valid Java. The initializer runs at construction, but
     * the method replaces the list before using it.
     */
    List<SBCCondition> conditions = new ArrayList<>();
}
