/*
 * Builds the filtered card lists for several screens by scanning a source list of card maps and
 * copying each card that matches that screen's static query into that screen's static filtered
 * list. Each filter clears its target list first, so the list reflects only the latest scan. A
 * query with a baseId set matches on that id alone; otherwise every criterion applies, with "ANY"
 * or -1 meaning no restriction. The squad-building filters also hide cards whose baseId is already
 * in the relevant squad unless it equals that squad's swap_baseId, and checkType expands the ALL
 * SILVER, ALL GOLD and ALL SPECIAL type groups.
 */
package com.synotor.fut18packopener.helpers;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.fragments.DuplicatesFragment;
import com.synotor.fut18packopener.fragments.MyCardsFragment;
import com.synotor.fut18packopener.fragments.packBattles.PackBattlesFiltersFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBFoundPlayersFragment;
import com.synotor.fut18packopener.utility.Util;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FilterPlayersHelper {

    /**
     * Maps a position group name to the positions it covers, so a query position matches a card
     * either exactly or through this map. Example: a query of CF/ST matches a card at ST, while a
     * query of ST does not match a CF card. A position found in no group here can only be matched
     * exactly or by ANY.
     */
    public Map<String, Set<String>> positions_map = new HashMap<String, Set<String>>() {{
        put("DEFENDERS", new HashSet<>(Arrays.asList("LWB", "LB", "CB", "RB", "RWB")));
        put("MIDFIELDERS", new HashSet<>(Arrays.asList("CAM", "LM", "CM", "RM", "CDM")));
        put("ATTACKERS", new HashSet<>(Arrays.asList("ST", "LW", "RW", "CF")));
        put("LB/LWB", new HashSet<>(Arrays.asList("LWB", "LB")));
        put("RB/RWB", new HashSet<>(Arrays.asList("RB", "RWB")));
        put("CDM/CM/CAM", new HashSet<>(Arrays.asList("CAM", "CM", "CDM")));
        put("LM/LW", new HashSet<>(Arrays.asList("LM", "LW")));
        put("RM/RW", new HashSet<>(Arrays.asList("RM", "RW")));
        put("CF/ST", new HashSet<>(Arrays.asList("CF", "ST")));
        put("CAM/CF/ST", new HashSet<>(Arrays.asList("CAM", "CF", "ST")));
        put("CM/CAM/CF", new HashSet<>(Arrays.asList("CM", "CAM", "CF")));
        put("CDM/CM", new HashSet<>(Arrays.asList("CDM", "CM")));
    }};

    /**
     * Scans my_players and checks the squad builder fragment's base_ids. Each card must have color
     * and position, since they are read with toString.
     */
    public void filterSB() {
        SBFiltersFragment.filtered_players.clear();
        for (HashMap<String, Object> hashMap : DatabaseHelper.my_players) {
            String color = hashMap.get("color").toString();
            String position = hashMap.get("position").toString();
            int baseId = Util.toInt(hashMap.get("baseId"));
            int club_id = Util.toInt(hashMap.get("clubId"));
            int league_id = Util.toInt(hashMap.get("leagueId"));
            int nation_id = Util.toInt(hashMap.get("nationId"));
            int rating = Util.toInt(hashMap.get("rating"));

            // A baseId query ignores position, nation, league, club and type, but still applies
            // the squad check.
            if (SBFiltersFragment.sb_query.baseId != -1) {
                if (SBFiltersFragment.sb_query.baseId == baseId && (MainActivity.squad_builder_fragment.base_ids.isEmpty() || !MainActivity.squad_builder_fragment.base_ids.contains(baseId) || MainActivity.squad_builder_fragment.swap_baseId == baseId)) {
                    SBFiltersFragment.filtered_players.add(hashMap);
                }
            } else if ((SBFiltersFragment.sb_query.position.equals("ANY") || SBFiltersFragment.sb_query.position.equals(position) || (positions_map.get(SBFiltersFragment.sb_query.position) != null && positions_map.get(SBFiltersFragment.sb_query.position).contains(position))) && (SBFiltersFragment.sb_query.nationId == -1 || SBFiltersFragment.sb_query.nationId == nation_id) && (SBFiltersFragment.sb_query.leagueId == -1 || SBFiltersFragment.sb_query.leagueId == league_id) && (SBFiltersFragment.sb_query.clubId == -1 || SBFiltersFragment.sb_query.clubId == club_id) && (SBFiltersFragment.sb_query.type.equals("ANY") || SBFiltersFragment.sb_query.type.equals(color) || checkType(SBFiltersFragment.sb_query.type, color, rating)) && (MainActivity.squad_builder_fragment.base_ids.isEmpty() || !MainActivity.squad_builder_fragment.base_ids.contains(baseId) || MainActivity.squad_builder_fragment.swap_baseId == baseId)) {
                SBFiltersFragment.filtered_players.add(hashMap);
            }
        }
        // Results keep the source list's order, and choosing ascending reverses them.
        if (SBFoundPlayersFragment.sort_order == SBFoundPlayersFragment.SortOrder.ascending) {
            Collections.reverse(SBFiltersFragment.filtered_players);
        }
    }

    /**
     * Same matching as filterSB, but it scans duplicates and checks the SBC fragment's squad. It
     * writes into the same SBFiltersFragment list, replacing whatever filterSB left there.
     */
    public void filterSBC() {
        SBFiltersFragment.filtered_players.clear();
        for (HashMap<String, Object> hashMap : DatabaseHelper.duplicates) {
            String color = hashMap.get("color").toString();
            String position = hashMap.get("position").toString();
            int baseId = Util.toInt(hashMap.get("baseId"));
            int club_id = Util.toInt(hashMap.get("clubId"));
            int league_id = Util.toInt(hashMap.get("leagueId"));
            int nation_id = Util.toInt(hashMap.get("nationId"));
            int rating = Util.toInt(hashMap.get("rating"));

            if (SBFiltersFragment.sb_query.baseId != -1) {
                if (SBFiltersFragment.sb_query.baseId == baseId && (MainActivity.sbc_fragment.base_ids.isEmpty() || !MainActivity.sbc_fragment.base_ids.contains(baseId) || MainActivity.sbc_fragment.swap_baseId == baseId)) {
                    SBFiltersFragment.filtered_players.add(hashMap);
                }
            } else if ((SBFiltersFragment.sb_query.position.equals("ANY") || SBFiltersFragment.sb_query.position.equals(position) || (positions_map.get(SBFiltersFragment.sb_query.position) != null && positions_map.get(SBFiltersFragment.sb_query.position).contains(position))) && (SBFiltersFragment.sb_query.nationId == -1 || SBFiltersFragment.sb_query.nationId == nation_id) && (SBFiltersFragment.sb_query.leagueId == -1 || SBFiltersFragment.sb_query.leagueId == league_id) && (SBFiltersFragment.sb_query.clubId == -1 || SBFiltersFragment.sb_query.clubId == club_id) && (SBFiltersFragment.sb_query.type.equals("ANY") || SBFiltersFragment.sb_query.type.equals(color) || checkType(SBFiltersFragment.sb_query.type, color, rating)) && (MainActivity.sbc_fragment.base_ids.isEmpty() || !MainActivity.sbc_fragment.base_ids.contains(baseId) || MainActivity.sbc_fragment.swap_baseId == baseId)) {
                SBFiltersFragment.filtered_players.add(hashMap);
            }
        }
        if (SBFoundPlayersFragment.sort_order == SBFoundPlayersFragment.SortOrder.ascending) {
            Collections.reverse(SBFiltersFragment.filtered_players);
        }
    }

    /**
     * Filters the full collection with no position criterion. Its baseId path skips the squad
     * check, while the other path still hides cards already in the squad builder's squad. No
     * reversal is applied, so results follow my_players' order.
     */
    public void filterMyCards() {
        MyCardsFragment.filtered_players.clear();
        for (HashMap<String, Object> hashMap : DatabaseHelper.my_players) {
            String color = hashMap.get("color").toString();
            int baseId = Util.toInt(hashMap.get("baseId"));
            int club_id = Util.toInt(hashMap.get("clubId"));
            int league_id = Util.toInt(hashMap.get("leagueId"));
            int nation_id = Util.toInt(hashMap.get("nationId"));
            int rating = Util.toInt(hashMap.get("rating"));

            if (MyCardsFragment.my_cards_query.baseId != -1) {
                if (MyCardsFragment.my_cards_query.baseId == baseId) {
                    MyCardsFragment.filtered_players.add(hashMap);
                }
            } else if ((MyCardsFragment.my_cards_query.nationId == -1 || MyCardsFragment.my_cards_query.nationId == nation_id) && (MyCardsFragment.my_cards_query.leagueId == -1 || MyCardsFragment.my_cards_query.leagueId == league_id) && (MyCardsFragment.my_cards_query.clubId == -1 || MyCardsFragment.my_cards_query.clubId == club_id) && (MyCardsFragment.my_cards_query.type.equals("ANY") || MyCardsFragment.my_cards_query.type.equals(color) || checkType(MyCardsFragment.my_cards_query.type, color, rating)) && (MainActivity.squad_builder_fragment.base_ids.isEmpty() || !MainActivity.squad_builder_fragment.base_ids.contains(baseId) || MainActivity.squad_builder_fragment.swap_baseId == baseId)) {
                MyCardsFragment.filtered_players.add(hashMap);
            }
        }
    }

    /**
     * Like filterMyCards but over duplicates, with an extra exact-rating criterion where -1 means
     * any rating. Example: rating 84 with type ALL GOLD keeps only gold, rare_gold and world_cup
     * cards rated exactly 84.
     */
    public void filterDuplicates() {
        DuplicatesFragment.filtered_players.clear();
        for (HashMap<String, Object> hashMap : DatabaseHelper.duplicates) {
            String color = hashMap.get("color").toString();
            int baseId = Util.toInt(hashMap.get("baseId"));
            int club_id = Util.toInt(hashMap.get("clubId"));
            int league_id = Util.toInt(hashMap.get("leagueId"));
            int nation_id = Util.toInt(hashMap.get("nationId"));
            int rating = Util.toInt(hashMap.get("rating"));

            // A baseId query here needs no squad check and also ignores the rating criterion.
            if (DuplicatesFragment.duplicates_query.baseId != -1) {
                if (DuplicatesFragment.duplicates_query.baseId == baseId) {
                    DuplicatesFragment.filtered_players.add(hashMap);
                }
            } else if ((DuplicatesFragment.duplicates_query.nationId == -1 || DuplicatesFragment.duplicates_query.nationId == nation_id) && (DuplicatesFragment.duplicates_query.leagueId == -1 || DuplicatesFragment.duplicates_query.leagueId == league_id) && (DuplicatesFragment.duplicates_query.clubId == -1 || DuplicatesFragment.duplicates_query.clubId == club_id) && (DuplicatesFragment.duplicates_query.type.equals("ANY") || DuplicatesFragment.duplicates_query.type.equals(color) || checkType(DuplicatesFragment.duplicates_query.type, color, rating)) && (MainActivity.squad_builder_fragment.base_ids.isEmpty() || !MainActivity.squad_builder_fragment.base_ids.contains(baseId) || MainActivity.squad_builder_fragment.swap_baseId == baseId) && (DuplicatesFragment.duplicates_query.rating == -1 || DuplicatesFragment.duplicates_query.rating == rating)) {
                DuplicatesFragment.filtered_players.add(hashMap);
            }
        }
    }

    /**
     * Scans the pack battles fragment's players_bottom list with the same criteria as filterSB,
     * checking the pack battles squad builder's squad instead.
     */
    public void filterPackBattles() {
        PackBattlesFiltersFragment.filtered_players.clear();
        for (HashMap<String, Object> hashMap : MainActivity.pack_battles_fragment.players_bottom) {
            String color = hashMap.get("color").toString();
            String position = hashMap.get("position").toString();
            int baseId = Util.toInt(hashMap.get("baseId"));
            int club_id = Util.toInt(hashMap.get("clubId"));
            int league_id = Util.toInt(hashMap.get("leagueId"));
            int nation_id = Util.toInt(hashMap.get("nationId"));
            int rating = Util.toInt(hashMap.get("rating"));

            if (PackBattlesFiltersFragment.pack_battles_query.baseId != -1) {
                if (PackBattlesFiltersFragment.pack_battles_query.baseId == baseId && (MainActivity.pack_battles_squad_builder_fragment.base_ids.isEmpty() || !MainActivity.pack_battles_squad_builder_fragment.base_ids.contains(baseId) || MainActivity.pack_battles_squad_builder_fragment.swap_baseId == baseId)) {
                    PackBattlesFiltersFragment.filtered_players.add(hashMap);
                }
            } else if ((PackBattlesFiltersFragment.pack_battles_query.position.equals("ANY") || PackBattlesFiltersFragment.pack_battles_query.position.equals(position) || (positions_map.get(PackBattlesFiltersFragment.pack_battles_query.position) != null && positions_map.get(PackBattlesFiltersFragment.pack_battles_query.position).contains(position))) && (PackBattlesFiltersFragment.pack_battles_query.nationId == -1 || PackBattlesFiltersFragment.pack_battles_query.nationId == nation_id) && (PackBattlesFiltersFragment.pack_battles_query.leagueId == -1 || PackBattlesFiltersFragment.pack_battles_query.leagueId == league_id) && (PackBattlesFiltersFragment.pack_battles_query.clubId == -1 || PackBattlesFiltersFragment.pack_battles_query.clubId == club_id) && (PackBattlesFiltersFragment.pack_battles_query.type.equals("ANY") || PackBattlesFiltersFragment.pack_battles_query.type.equals(color) || checkType(PackBattlesFiltersFragment.pack_battles_query.type, color, rating)) && (MainActivity.pack_battles_squad_builder_fragment.base_ids.isEmpty() || !MainActivity.pack_battles_squad_builder_fragment.base_ids.contains(baseId) || MainActivity.pack_battles_squad_builder_fragment.swap_baseId == baseId)) {
                PackBattlesFiltersFragment.filtered_players.add(hashMap);
            }
        }
        // The list follows the squad builder's sort order.
        if (SBFoundPlayersFragment.sort_order == SBFoundPlayersFragment.SortOrder.ascending) {
            Collections.reverse(PackBattlesFiltersFragment.filtered_players);
        }
    }

    /**
     * Resolves the group type names. Any other name yields false, so a query type that is neither
     * ANY, a card's exact color nor one of these groups matches nothing.
     */
    private boolean checkType(String user_defined, String controlled, int rating) {
        if (user_defined.equals("ALL SILVER")) {
            // Silver is judged by rating alone, so any color rated 74 or lower counts, special
            // colors included.
            return rating <= 74;
        } else if (user_defined.equals("ALL GOLD")) {
            // Because && binds tighter than ||, the rating floor applies only to world_cup: gold
            // and rare_gold pass at any rating, while world_cup needs 75 or more. Example:
            // world_cup 74 fails, gold 74 passes.
            return controlled.equals("gold") || controlled.equals("rare_gold") || controlled.equals("world_cup") && rating >= 75;
        } else if (user_defined.equals("ALL SPECIAL")) {
            // Whether a card counts as special is decided by card_color_helper from its rating and
            // color.
            return MainActivity.card_color_helper.isSpecial(rating, controlled);
        }
        return false;
    }
}
