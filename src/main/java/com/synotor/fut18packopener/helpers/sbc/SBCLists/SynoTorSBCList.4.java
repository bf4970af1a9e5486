package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds fixed lists of SBCs, one method per group; each method replaces the shared sbcs and
 * conditions fields, so a returned list stays valid only until it is handed out, and the next call
 * starts a fresh list rather than adding to it.
 */
public class SynoTorSBCList {
    // SBCs of the group being built
    List<SBC> sbcs = new ArrayList<>();
    // conditions of the SBC being built
    List<SBCCondition> conditions = new ArrayList<>();

    /**
     * Returns eleven SBCs for this group, with ids running from 20 * groupIndex up to 20 *
     * groupIndex + 10; groupIndex 10 gives ids 200 to 210.
     */
    public List<SBC> setSBCsGroup10(int groupIndex) {
        // Each group reserves a block of 20 ids, so a group may hold at most 20 SBCs before its
        // ids run into the next group's block; for example, group 11 starts at 220.
        int id = 20 * groupIndex;
        sbcs = new ArrayList<>();
        // A new conditions list must be made before each SBC, because the SBC is handed this same
        // list object; adding to it again afterwards would change the SBC already built.
        conditions = new ArrayList<>();
        //Portugal
        conditions.add(new SBCCondition("certain_nation", "exactly", "38", 11));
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
        // Two minimum club counts, 6 and 3, leave two of the eleven places open to any club,
        // unlike the "exactly" pairs below, which add up to 11.
        conditions.add(new SBCCondition("certain_club", "min", "237", 6));
        conditions.add(new SBCCondition("certain_club", "min", "1893", 3));
        conditions.add(new SBCCondition("team_rating", "min", "", 78));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 5, "Taça de Portugal Final 1995", "Exchange a squad of Sporting and Marítimo players to earn 45,000 coins and a Gold Elite Pack", "sbc_inner_badge_taca_de_portugal", 45000, "rare_gold", new SBCRewardPack(10, 1), "4-3-3 (3)", conditions));
        //Copa del Rey Final 1997
        conditions = new ArrayList<>();
        // With "exactly" counts of 6 and 5 the two clubs fill all eleven places, matching the
        // players condition of 11.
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
        conditions.add(new SBCCondition("certain_club", "exactly", "44", 6));
        conditions.add(new SBCCondition("certain_club", "exactly", "52", 5));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 8, "Coppa Italia Final 2006", "Exchange a squad of Inter Milan and Roma players to earn 25,000 coins and TOTW Pack", "sbc_inner_badge_coppa_italia", 25000, "rare_gold", new SBCRewardPack(6, 1), "4-5-1", conditions));
        //Ballon d'Or
        conditions = new ArrayList<>();
        // A certain_player value holds a name and a numeric id separated by a comma, and each
        // needs a count of 1.
        conditions.add(new SBCCondition("certain_player", "exactly", "Cristiano Ronaldo,20801", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Messi,158023", 1));
        conditions.add(new SBCCondition("certain_player", "exactly", "Kaká,138449", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 85));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 9, "Ballon d'Or", "Exchange a squad featuring 3 latest Ballon d'Or Winners to earn 50,000 coins and 5 Tokens", "sbc_inner_badge_ballon_dor", 50000, "rare_gold", new SBCRewardPack(-1, 5), "4-3-3", conditions));
        //Rainbow Hybrid
        conditions = new ArrayList<>();
        // "5L5N" in the description matches the minimum leagues count of 5 and the minimum nations
        // count of 5.
        conditions.add(new SBCCondition("leagues", "min", "", 5));
        conditions.add(new SBCCondition("nations", "min", "", 5));
        conditions.add(new SBCCondition("card_types", "min", "", 9));
        // An "exactly" count of 0 on legend cards rules them out of the squad.
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("team_rating", "min", "", 77));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // Unlike the others, this reward is an SBCRewardQuery with the "pro_player" card type
        // instead of an SBCRewardPack.
        sbcs.add(new SBC(id + 10, "Rainbow Hybrid", "Exchange a 5L5N squad to earn 75,000 coins and a Pro Player Card", "sbc_inner_badge_rainbow", 75000, "pro_player", new SBCRewardQuery(Arrays.asList("-27")), "4-4-2", conditions));

        return sbcs;
    }

    /**
     * Returns ten SBCs with ids from 20 * groupIndex up to 20 * groupIndex + 9.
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
        // The four club counts, 2 + 3 + 3 + 3, add up to exactly the eleven players required.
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
        // Six Barça and four Juventus players come to ten; the three named players sit alongside
        // these club counts, with eleven players in total.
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
        // The nation counts 6 and 5 fill all eleven places, so the two named players must also
        // belong to one of those two nations.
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
        // An "exactly" nations count of 1 means all eleven players come from a single nation,
        // without naming which one.
        conditions.add(new SBCCondition("nations", "exactly", "", 1));
        conditions.add(new SBCCondition("special_cards", "min", "", 1));
        conditions.add(new SBCCondition("team_rating", "min", "", 84));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        // The description here does not state the reward, though the SBC still gives 60,000 coins
        // and SBCRewardPack(-1, 6).
        sbcs.add(new SBC(id + 7, "World Cup 2018", "Who will win the World Cup? Submit your lineup prediction and share on Instagram!", "sbc_inner_badge_world_cup_2018", 60000, "rare_gold", new SBCRewardPack(-1, 6), "4-2-3-1 (2)", conditions));
        //Future Legend
        conditions = new ArrayList<>();
        // A one-card SBC: the single player must be a legend card from nation 54.
        conditions.add(new SBCCondition("certain_nation", "exactly", "54", 1));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(id + 8, "Future Legend", "Exchange a Brazilian Icon to earn 100,000 coins and a Gold Elite Pack", "league_2118", 100000, "rare_gold", new SBCRewardPack(10, 1), "4-3-3", conditions));
        //Sick Hybrid
        conditions = new ArrayList<>();
        // "6L6N" in the description matches the minimum leagues and nations counts of 6; the caps
        // of 3 per nation and per club make the squad spread further.
        conditions.add(new SBCCondition("leagues", "min", "", 6));
        conditions.add(new SBCCondition("nations", "min", "", 6));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("same_nation", "max", "", 3));
        conditions.add(new SBCCondition("same_club", "max", "", 3));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 82));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 9, "Sick Hybrid", "Exchange a 6L6N squad to earn 75,000 coins and 2 Special+ Packs", "sbc_inner_badge_foreign", 75000, "rare_gold", new SBCRewardPack(11, 2), "3-5-2", conditions));

        return sbcs;
    }

    /**
     * Returns eight SBCs with ids from 20 * groupIndex up to 20 * groupIndex + 7.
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
        // Club id 21 and nation id 21 are looked up separately, so the same number here does not
        // point to the Germany nation condition above.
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
        // Nation counts 6 and 5 cover all eleven places, so the three named players must each
        // belong to one of these two nations.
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
        conditions.add(new SBCCondition("team_rating", "min", "", 87));
        // This is the one SBC here that accepts chemistry of at least 95 instead of exactly 100,
        // in exchange for its higher minimum team rating of 87.
        conditions.add(new SBCCondition("team_chemistry", "min", "", 95));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 5, "87-Rated Squad", "Exchange a 87-rated squad to earn 30,000 coins and a Special Pack", "sbc_inner_badge_87_rating", 30000, "rare_gold", new SBCRewardPack(5, 1), "4-4-2", conditions));
        //All⋆Star Nominee
        conditions = new ArrayList<>();
        // A one-card SBC taking a single all_star_nominee card.
        conditions.add(new SBCCondition("card_color", "exactly", "all_star_nominee", 1));
        conditions.add(new SBCCondition("players", "exactly", "", 1));
        sbcs.add(new SBC(id + 6, "All⋆Star Nominee", "Exchange an All⋆Star Nominee card to earn 50,000 coins and a TOTW Pack", "all_star_nominee_small", 50000, "rare_gold", new SBCRewardPack(6, 1), "4-3-3", conditions));
        //Nations Hybrid
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("leagues", "min", "", 4));
        // Eleven different nations across eleven players means no two players may share a nation;
        // "4L11N" in the description matches this and the minimum of 4 leagues.
        conditions.add(new SBCCondition("nations", "exactly", "", 11));
        conditions.add(new SBCCondition("card_color", "exactly", "legend", 0));
        conditions.add(new SBCCondition("special_cards", "min", "", 2));
        conditions.add(new SBCCondition("team_rating", "min", "", 81));
        conditions.add(new SBCCondition("team_chemistry", "exactly", "", 100));
        conditions.add(new SBCCondition("players", "exactly", "", 11));
        sbcs.add(new SBC(id + 7, "Nations Hybrid", "Exchange a 4L11N squad to earn 75,000 coins and 2 Special+ Packs", "sbc_inner_badge_playing_abroad", 75000, "rare_gold", new SBCRewardPack(11, 2), "5-2-1-2", conditions));

        return sbcs;
    }

}
