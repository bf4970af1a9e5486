/*
 * Builds card counters per league, club, nation and colour, groups cards by club and by colour,
 * and lists the colours present and the distinct ratings, all from the player lists in
 * DatabaseHelper. The constructor seeds zeroed counters from the leagues, clubs, nations and
 * colours in Global. It then feeds all players and SynoTor players through updateCollections and
 * owned players through updateMyCollections. Each counter map holds cards_count and
 * my_cards_count. Club maps also hold players_count and my_players_count, which count distinct
 * baseIds using two private sets per club. Counts only grow, so feeding the same list twice counts
 * its cards twice.
 */
package com.synotor.fut18packopener.helpers;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.utility.Tuple;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionsHelper {

    public HashMap<Integer, HashMap<String, Integer>> leagues = new HashMap<>();
    public HashMap<Integer, HashMap<String, Integer>> clubs = new HashMap<>();
    public HashMap<Integer, HashMap<String, Integer>> nations = new HashMap<>();
    public HashMap<String, HashMap<String, Integer>> colors = new HashMap<>();
    /**
     * Maps a club id to the player maps of that club, in the order they were fed in. The same map
     * objects from DatabaseHelper's lists are added, not copies.
     */
    public HashMap<Integer, List<HashMap<String, Object>>> clubs_players = new HashMap<>();
    public HashMap<String, List<HashMap<String, Object>>> colors_players = new HashMap<>();
    /**
     * Per-club sets of baseIds already counted, so several cards of one player raise players_count
     * only once. clubs_my_base_ids does the same for owned cards.
     */
    private HashMap<Integer, Set<Integer>> clubs_base_ids = new HashMap<>();
    private HashMap<Integer, Set<Integer>> clubs_my_base_ids = new HashMap<>();
    public List<String> available_colors = new ArrayList<>();
    public List<Integer> ratings = new ArrayList<>();
    /**
     * Gathers ratings across every updateCollections call and is never cleared, so ratings covers
     * all players fed in so far.
     */
    private Set<Integer> ratings_set = new HashSet<>();

    public CollectionsHelper() {
        // Entries and tuples are raw-typed, so the maps are cast to raw HashMap to accept their
        // keys.
        for (Map.Entry entry : Global.league_to_clubs.entrySet()) {
            ((HashMap) leagues).put(entry.getKey(), new HashMap<String, Integer>(){{
                put("cards_count", 0);
                put("my_cards_count", 0);
            }});
            // Each club of a league gets its counter map, player list and both baseId sets at the
            // same time. updateMyCollections later reads them without null checks.
            for (Tuple club_tuple : (List<Tuple>) entry.getValue()) {
                ((HashMap) clubs).put(club_tuple.last, new HashMap<String, Integer>(){{
                    put("cards_count", 0);
                    put("my_cards_count", 0);
                    put("players_count", 0);
                    put("my_players_count", 0);
                }});
                ((HashMap) clubs_players).put(club_tuple.last, new ArrayList<HashMap<String, Object>>());
                ((HashMap) clubs_base_ids).put(club_tuple.last, new HashSet<Integer>());
                ((HashMap) clubs_my_base_ids).put(club_tuple.last, new HashSet<Integer>());
            }
        }
        for (Tuple nation_tuple : Global.nations) {
            ((HashMap) nations).put(nation_tuple.last, new HashMap<String, Integer>(){{
                put("cards_count", 0);
                put("my_cards_count", 0);
            }});
        }
        for (String color : Global.colors) {
            colors.put(color, new HashMap<String, Integer>(){{
                put("cards_count", 0);
                put("my_cards_count", 0);
            }});
            colors_players.put(color, new ArrayList<HashMap<String, Object>>());
        }
        // Order matters: updateMyCollections reads counter maps with no null check. Every league,
        // club, nation and colour of an owned card must therefore already exist, either seeded
        // above or created by the two updateCollections calls.
        updateCollections(DatabaseHelper.all_players);
        updateCollections(DatabaseHelper.synotor_players);
        updateMyCollections(DatabaseHelper.my_players);
        // SynoTor cards mark their colors and clubs for later sorting by UpdatesHelper.
        for (HashMap<String, Object> map : DatabaseHelper.synotor_players) {
            UpdatesHelper.colors_to_sort.add(map.get("color").toString());
            UpdatesHelper.clubs_ids_to_sort.add(Util.toInt(map.get("clubId")));
        }
    }

    public void updateCollections(List<HashMap<String, Object>> players) {
        for (HashMap<String, Object> map : players) {
            int leagueId = Util.toInt(map.get("leagueId"));
            int clubId = Util.toInt(map.get("clubId"));
            int nationId = Util.toInt(map.get("nationId"));
            int baseId = Util.toInt(map.get("baseId"));
            int rating = Util.toInt(map.get("rating"));
            String color = map.get("color").toString();
            // Ids not seeded from Global get zeroed counters the first time they are seen. For
            // clubs, the player list and both baseId sets are created together, so the lookups
            // below never return null.
            if (leagues.get(leagueId) == null) {
                leagues.put(leagueId, new HashMap<String, Integer>(){{
                    put("cards_count", 0);
                    put("my_cards_count", 0);
                }});
            }
            if (clubs.get(clubId) == null) {
                clubs.put(clubId, new HashMap<String, Integer>(){{
                    put("cards_count", 0);
                    put("my_cards_count", 0);
                    put("players_count", 0);
                    put("my_players_count", 0);
                }});
                clubs_players.put(clubId, new ArrayList<HashMap<String, Object>>());
                clubs_base_ids.put(clubId, new HashSet<Integer>());
                clubs_my_base_ids.put(clubId, new HashSet<Integer>());
            }
            if (nations.get(nationId) == null) {
                nations.put(nationId, new HashMap<String, Integer>(){{
                    put("cards_count", 0);
                    put("my_cards_count", 0);
                }});
            }
            if (colors.get(color) == null) {
                colors.put(color, new HashMap<String, Integer>(){{
                    put("cards_count", 0);
                    put("my_cards_count", 0);
                }});
                colors_players.put(color, new ArrayList<HashMap<String, Object>>());
            }
            clubs_players.get(clubId).add(map);
            colors_players.get(color).add(map);
            int leagues_cards_count = leagues.get(leagueId).get("cards_count");
            leagues.get(leagueId).put("cards_count", leagues_cards_count + 1);
            int clubs_cards_count = clubs.get(clubId).get("cards_count");
            clubs.get(clubId).put("cards_count", clubs_cards_count + 1);
            // Example: two cards with baseId 123 at club 10 raise that club's cards_count by 2 but
            // its players_count by 1.
            if (!clubs_base_ids.get(clubId).contains(baseId)) {
                clubs_base_ids.get(clubId).add(baseId);
                int clubs_players_count = clubs.get(clubId).get("players_count");
                clubs.get(clubId).put("players_count", clubs_players_count + 1);
            }
            int nations_cards_count = nations.get(nationId).get("cards_count");
            nations.get(nationId).put("cards_count", nations_cards_count + 1);
            int colors_cards_count = colors.get(color).get("cards_count");
            colors.get(color).put("cards_count", colors_cards_count + 1);
            ratings_set.add(rating);
        }
        // Rebuilt on each call in Global.colors order. A colour key found only in the data is
        // counted but never listed here. Every Global.colors key was seeded in the constructor, so
        // this lookup cannot miss.
        available_colors.clear();
        for (String color : Global.colors) {
            if (colors.get(color).get("cards_count") > 0) {
                available_colors.add(color);
            }
        }
        // Sorted ascending and then reversed to put the highest first: {75, 90, 82} becomes [90,
        // 82, 75].
        ratings = new ArrayList<Integer>(ratings_set);
        Collections.sort(ratings);
        Collections.reverse(ratings);
    }

    /**
     * Only raises my_cards_count and my_players_count. It leaves clubs_players, colors_players,
     * available_colors and ratings untouched. A league, club, nation or colour without a counter
     * map causes a NullPointerException.
     */
    public void updateMyCollections(List<HashMap<String, Object>> players) {
        for (HashMap<String, Object> map : players) {
            int leagueId = Util.toInt(map.get("leagueId"));
            int clubId = Util.toInt(map.get("clubId"));
            int nationId = Util.toInt(map.get("nationId"));
            int baseId = Util.toInt(map.get("baseId"));
            String color = map.get("color").toString();
            int leagues_my_cards_count = leagues.get(leagueId).get("my_cards_count");
            leagues.get(leagueId).put("my_cards_count", leagues_my_cards_count + 1);
            int clubs_my_cards_count = clubs.get(clubId).get("my_cards_count");
            clubs.get(clubId).put("my_cards_count", clubs_my_cards_count + 1);
            if (!clubs_my_base_ids.get(clubId).contains(baseId)) {
                clubs_my_base_ids.get(clubId).add(baseId);
                int clubs_my_players_count = clubs.get(clubId).get("my_players_count");
                clubs.get(clubId).put("my_players_count", clubs_my_players_count + 1);
            }
            int nations_my_cards_count = nations.get(nationId).get("my_cards_count");
            nations.get(nationId).put("my_cards_count", nations_my_cards_count + 1);
            int colors_my_cards_count = colors.get(color).get("my_cards_count");
            colors.get(color).put("my_cards_count", colors_my_cards_count + 1);
        }
    }

}
