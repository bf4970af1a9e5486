package com.synotor.fut18packopener.helpers;

import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Player pools of pack battles and the packs drawn from them. The pools hold every packable card,
 * sorted by rating (best first), by tier:
 * silver (74 and below), legend (legend and world_cup_icon cards), then best (88 and above),
 * good (84 to 87), normal (80 to 83) and bad (75 to 79). UpdatesHelper adds the players of an
 * update to them while they are not being rebuilt.
 */
public class PackBattlesHelper {

    public boolean is_all_players_by_type_in_use = false;
    /**
     * Keyed by tier name; every name getTier can return must have a list here, or the add in the
     * rebuild fails on a null.
     */
    public Map<String, List<HashMap<String, Object>>> i = new HashMap<>();

    /**
     * Share of the headline card of a pack (the first and best one) per tier, out of 1000, rolled
     * in this order; the rest goes to normal.
     */
    private static final List<String> headline_tiers = Arrays.asList("legend", "best", "good");
    /**
     * Cumulative over 1000: legend 1-30 (3%), best 31-180 (15%), good 181-580 (40%), normal
     * 581-1000 (42%).
     */
    private static final int[] headline_odds = {30, 150, 400};
    /**
     * The other five cards: good, normal, bad, and silver for the rest.
     */
    private static final List<String> other_tiers = Arrays.asList("good", "normal", "bad");
    /**
     * Cumulative over 1000: good 1-120 (12%), normal 121-420 (30%), bad 421-750 (33%), silver
     * 751-1000 (25%).
     */
    private static final int[] other_odds = {120, 300, 330};
    /**
     * Every fifth pack (the 5th, 10th, ...) has a headline card from legend or best.
     */
    private static final int special_pack_every = 5;

    public PackBattlesHelper() {
        getAllPackBattlesPlayers();
    }

    /**
     * Rebuilds the pools from DatabaseHelper's pack pools, which already hold the players of
     * every update, so a battle starts with all of them. The flag keeps UpdatesHelper from adding
     * to the pools while they are rebuilt.
     */
    public void getAllPackBattlesPlayers() {
        is_all_players_by_type_in_use = true;
        for (String tier : Arrays.asList("silver", "legend", "best", "good", "normal", "bad")) {
            // Fresh lists rather than clearing, so every tier starts empty before the refill.
            i.put(tier, new ArrayList<HashMap<String, Object>>());
        }
        List<HashMap<String, Object>> players = new ArrayList<>();
        players.addAll(DatabaseHelper.players_gold_special);
        players.addAll(DatabaseHelper.players_gold);
        players.addAll(DatabaseHelper.players_silver_special);
        players.addAll(DatabaseHelper.players_silver);
        // Sorting once before splitting keeps each tier list best first.
        Collections.sort(players, new Util.PlayerComparator());
        for (HashMap<String, Object> player : players) {
            i.get(getTier(player)).add(player);
        }
        is_all_players_by_type_in_use = false;
    }

    private String getTier(HashMap<String, Object> player) {
        String color = player.get("color").toString();
        int rating = Util.toInt(player.get("rating"));
        // Rating is checked before colour, so a legend or world_cup_icon card rated 74 or below
        // goes to silver.
        if (rating <= 74) return "silver";
        if (color.equals("legend") || color.equals("world_cup_icon")) return "legend";
        if (rating >= 88) return "best";
        if (rating >= 84) return "good";
        if (rating >= 80) return "normal";
        return "bad";
    }

    /**
     * The six players of pack packIndex (0 for the first pack of a battle), best first: one
     * headline card and five others, no base player twice.
     */
    public List<HashMap<String, Object>> getSixPlayers(int packIndex) {
        List<HashMap<String, Object>> six = new ArrayList<>();
        Set<Integer> base_ids = new HashSet<>();
        // packIndex 4, 9, 14... give (packIndex + 1) divisible by 5.
        boolean is_special_pack = (packIndex + 1) % special_pack_every == 0;
        // A special pack's headline is legend on 1-200 (20%), best otherwise; a normal pack rolls
        // headline_odds.
        String headline = is_special_pack ? (Util.randInt(1, 1000) <= 200 ? "legend" : "best") : roll(headline_tiers, headline_odds, "normal");
        addPlayer(six, base_ids, headline);
        while (six.size() < 6) {
            addPlayer(six, base_ids, roll(other_tiers, other_odds, "silver"));
        }
        Collections.sort(six, new Util.PlayerComparator());
        return six;
    }

    private String roll(List<String> tiers, int[] odds, String rest) {
        // Cumulative bounds: the first tier whose running total reaches the roll wins; a roll
        // above the sum of odds gets rest.
        int roll = Util.randInt(1, 1000);
        int upper = 0;
        for (int t = 0; t < tiers.size(); t++) {
            upper += odds[t];
            if (roll <= upper) return tiers.get(t);
        }
        return rest;
    }

    /**
     * Draws from the tier, or from the nearest tier that has a player left when it has none; a
     * base player already in the pack is drawn again only when every pool is used up.
     */
    private void addPlayer(List<HashMap<String, Object>> six, Set<Integer> base_ids, String tier) {
        List<String> order = Arrays.asList("legend", "best", "good", "normal", "bad", "silver");
        int start = order.indexOf(tier);
        for (int distance = 0; distance < order.size(); distance++) {
            // At distance 0 both entries are the same tier. At equal distance the worse tier
            // (later in order) is tried first.
            for (int index : new int[]{start + distance, start - distance}) {
                if (index < 0 || index >= order.size()) continue;
                HashMap<String, Object> player = draw(i.get(order.get(index)), base_ids);
                if (player != null) {
                    six.add(player);
                    // Recorded so draw skips other cards of the same base player later in this
                    // pack.
                    base_ids.add(Util.toInt(player.get("baseId")));
                    return;
                }
            }
        }
        // Fewer than six different base players in all pools: repeat one rather than return a
        // short pack.
        for (String name : order) {
            List<HashMap<String, Object>> pool = i.get(name);
            if (!pool.isEmpty()) {
                // The repeat is not added to base_ids; it is only reached when no free base player
                // is left anyway.
                six.add(pool.get(Util.randInt(0, pool.size() - 1)));
                return;
            }
        }
        // Reached only when every pool is empty.
        throw new IllegalStateException("No pack battles players");
    }

    private HashMap<String, Object> draw(List<HashMap<String, Object>> pool, Set<Integer> base_ids) {
        if (pool == null || pool.isEmpty()) return null;
        // A few random tries, then a scan from a random start, so a pool mostly in the pack
        // already still gives its last free player.
        for (int tries = 0; tries < 10; tries++) {
            HashMap<String, Object> player = pool.get(Util.randInt(0, pool.size() - 1));
            if (!base_ids.contains(Util.toInt(player.get("baseId")))) return player;
        }
        int from = Util.randInt(0, pool.size() - 1);
        // Wraps round, so each index is checked exactly once whatever from is.
        for (int k = 0; k < pool.size(); k++) {
            HashMap<String, Object> player = pool.get((from + k) % pool.size());
            if (!base_ids.contains(Util.toInt(player.get("baseId")))) return player;
        }
        return null;
    }
}
