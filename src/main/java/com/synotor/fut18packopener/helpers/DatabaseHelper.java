/*
 * Loads the full player list, the owned-card counts and a remote sync value, and sorts players
 * into static pools used elsewhere. The constructor runs three steps in order. loadPlayers builds
 * all_players, loadMyIds reads the owned-card map, and iterateOverAllPlayers splits all_players
 * into pack pools and derives my_players and duplicates from my_ids. The player lists are static
 * and shared, while otw_base_ids belongs to the instance. syncListener runs separately and needs
 * database_ref assigned first.
 */
package com.synotor.fut18packopener.helpers;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.helpers.sbc.SBCSynoTorPlayers;
import com.synotor.fut18packopener.utility.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DatabaseHelper {

    /**
     * Selects the child node under syncs/android that syncListener watches.
     */
    private static String SYNC_NUM = "56";

    static String getSyncNum() {
        return SYNC_NUM;
    }

    public DatabaseHelper() {
        loadPlayers();
        loadMyIds();
        iterateOverAllPlayers();
    }

    /**
     * Keys go through Util.encrypt both when stored and when read. The cache is written before the
     * World Cup and update players are appended, so it holds only the base list, and later loads
     * do not add those players twice.
     */
    private void loadPlayers() {
        if (MainActivity.preferences.contains(Util.encrypt("all_players")))
            all_players = new Gson().fromJson(MainActivity.preferences.getString(Util.encrypt("all_players"),
                    null), playerListType);
        else {
            all_players = new Gson().fromJson(Util.readJson(MainActivity.mainActivity, "players.json"), playerListType);
            MainActivity.editor.putString(Util.encrypt("all_players"), new Gson().toJson(all_players));
            MainActivity.editor.apply();
        }
        SBCSynoTorPlayers.setPlayers();
        loadWorldCupPlayers();
        loadPlayersFromUpdates();
        Log.i("blah", "# players loaded: " + all_players.size());
    }

    private void loadPlayersFromUpdates() {
        int latest_update_number = MainActivity.preferences.getInt(Util.encrypt("latest_update_number"), 0);
        // Appends update lists 1 through latest_update_number in order. A missing update key is
        // skipped, and with no stored number the loop does not run.
        for (int i = 1; i <= latest_update_number; i++) {
            if (MainActivity.preferences
                    .contains(Util.encrypt("update_" + i)))
                all_players.addAll(new Gson().fromJson(MainActivity.preferences.getString(
                        Util.encrypt("update_" + i), null), playerListType));
        }
        // Sorting runs after the World Cup and update players are appended, so the whole of
        // all_players ends up ordered by Util.PlayerComparator.
        Collections.sort(all_players, new Util.PlayerComparator());
    }

    private void loadWorldCupPlayers() {
        all_players.addAll(new Gson().fromJson(Util.readJson(MainActivity.mainActivity, "world_cup_players.json"),
                playerListType));
    }

    private void loadMyIds() {
        if (MainActivity.preferences.contains(Util.encrypt("my_ids"))) {
            // Maps a card id to an owned count. If nothing is stored, the map stays empty and no
            // card counts as owned.
            my_ids = new Gson().fromJson(MainActivity.preferences
                    .getString(Util.encrypt("my_ids"), null), new TypeToken<HashMap<String, Integer>>() {}.getType());
        }
    }

    private void iterateOverAllPlayers() {
        // Runs only while my_players is empty. Because the lists are static, constructing the
        // helper again does not fill the pools a second time.
        if (my_players.isEmpty()) {
            for (HashMap<String, Object> map : all_players) {
                String id = map.get("id").toString();
                String color = map.get("color").toString();
                int rating = Util.toInt(map.get("rating"));
                String pos = map.get("position").toString();
                pos = pos.equals("LWB") ? "LB" : pos;
                pos = pos.equals("RWB") ? "RB" : pos;

                // Data corrections run before bucketing, so a recoloured card lands in the pool of
                // its new colour.
                checkForException(map);

                // Pools by rating and colour: 80 totw_gold goes to players_gold_special, 80
                // rare_gold to players_gold, 70 silver to players_silver, and 70 totw_silver to
                // players_silver_special. A world_cup card lands in no pool at any rating, while
                // non-packable cards can still become owned below.
                if (!non_packable_colors.contains(color)) {
                    if (MainActivity.card_color_helper.isSpecial(rating, color)) {
                        players_gold_special.add(map);
                    } else if ((color.equals("gold") || color.equals("rare_gold")) && rating >= 75) {
                        players_gold.add(map);
                    } else if (rating <= 74) {
                        if (color.equals("silver") || color.equals("rare_silver")) {
                            players_silver.add(map);
                        } else if (!color.equals("world_cup")) {
                            players_silver_special.add(map);
                        }
                    }
                }

                if (color.equals("otw") || color.equals("marquee"))
                    otw_base_ids.add(Util.toInt(map.get("baseId")));

                // A card is owned when its id is in my_ids. A count above 0 also adds it to
                // duplicates; otherwise the count is set to 0.
                if (my_ids.get(id) != null) {
                    my_players.add(map);
                    if ((my_ids.get(id)) > 0)
                        duplicates.add(map);
                    else
                        my_ids.put(id, 0);
                }
            }
            // SynoTor cards are inserted in sorted position, keeping my_players in the same order
            // as all_players.
            for (HashMap<String, Object> map : synotor_players) {
                if (my_ids.get(map.get("id").toString()) != null) {
                    Util.insertInCorrectPosition(my_players, map);
                }
            }
        }
    }

    /**
     * Rewrites fields of the given map in place, so all_players carries the corrected values.
     * Every tots_gold card becomes toty.
     */
    private void checkForException(HashMap<String, Object> map) {
        if (map.get("color").equals("tots_gold")) {
            map.put("color", "toty");
        }
        if (map.get("id").toString().equals("2082950101010101")) {
            map.put("position", "CB");
        } else if (map.get("id").toString().equals("1691950101010101")) {
            map.put("leagueName", "CONMEBOL");
            map.put("leagueId", 100003);
            map.put("clubName", "CONMEBOL");
            map.put("clubId", 100003);
        } else if (map.get("id").toString().equals("84090157")) {
            map.put("nationName", "Senegal");
            map.put("nationId", 136);
        }
    }

    /**
     * Firebase calls onDataChange with the current value and again on each change, so Global.sync
     * follows the remote value. An absent value leaves Global.sync unchanged.
     */
    public static void syncListener() {
        database_ref.child("syncs").child("android").child(SYNC_NUM).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                    Log.i("blah", "sync_" + DatabaseHelper.getSyncNum() + ": " + dataSnapshot.getValue());
                    Global.sync = Util.toInt(dataSnapshot.getValue());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.w("blah", "Failed to read sync", error.toException());
            }
        });
    }

    public static DatabaseReference database_ref;
    public static List<HashMap<String, Object>> all_players = new ArrayList<>();
    public static List<HashMap<String, Object>> my_players = new ArrayList<>();
    public static List<HashMap<String, Object>> duplicates = new ArrayList<>();
    public static List<HashMap<String, Object>> synotor_players = new ArrayList<>();
    public static List<HashMap<String, Object>> players_gold = new ArrayList<>();
    public static List<HashMap<String, Object>> players_gold_special = new ArrayList<>();
    public static List<HashMap<String, Object>> players_silver = new ArrayList<>();
    public static List<HashMap<String, Object>> players_silver_special = new ArrayList<>();
    public static HashMap<String, Integer> my_ids = new HashMap<>();
    /**
     * Colours kept out of every pack pool, although cards of these colours can still be owned.
     */
    public static Set<String> non_packable_colors = new HashSet<String>(Arrays.asList("pro_player",
            "sbc_premium", "sbc", "award_winner", "synotor_sbc", "synotor_legend"));
    /**
     * Base ids of otw and marquee cards, filled in by iterateOverAllPlayers.
     */
    public Set<Integer> otw_base_ids = new HashSet<>();
    /**
     * Gson type for a list of string-keyed maps. Numbers read through this type arrive as Double
     * inside the maps.
     */
    Type playerListType = new TypeToken<List<HashMap<String, Object>>>(){}.getType();

}
