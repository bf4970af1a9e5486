/*
 * Keeps cumulative statistics for packs, coins, trades and pack battles, persisted as Gson JSON in
 * shared preferences under an encrypted key. Loading goes through the boolean constructor, which
 * copies a deserialised instance into a fresh one; every update method changes counters and then
 * calls save, so each change is written at once through the shared editor. Pack score and walkout
 * counting read each card's rating and color, with card_color_helper deciding whether a card is
 * special.
 */
package com.synotor.fut18packopener.helpers;

import com.google.gson.Gson;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.synotor.fut18packopener.MainActivity.card_color_helper;
import static com.synotor.fut18packopener.MainActivity.editor;
import static com.synotor.fut18packopener.MainActivity.preferences;
import static com.synotor.fut18packopener.utility.Util.toInt;

public class Stats {
    String placeholderText = "blah";
    public int total_packs_opened = 0;
    public int best_pack = 0;
    public int walkouts = 0;
    public int coins_earned = 0;

    public int pack_battles_friends_won = 0;
    public int pack_battles_friends_lost = 0;
    public int pack_battles_friends_draw = 0;
    public int pack_battles_random_won = 0;
    public int pack_battles_random_lost = 0;
    public int pack_battles_random_draw = 0;
    public int streak = 0;
    public int sum_of_pack_battles = 0;
    public int num_of_finished_pack_battles = 0;
    /**
     * Newest result first; entries are W, D, L, or - for a slot not yet filled, and updateLast5
     * keeps the length at five.
     */
    public List<String> last_5_pack_battles = new ArrayList<>(Arrays.asList("-", "-", "-", "-", "-"));

    public int players_traded_in = 0;
    public int players_traded_out = 0;

    /**
     * A special card walks out from 87, any other card from 88; colors in walkoutColors count at
     * any rating.
     */
    int walkoutRatingNormal = 88;
    int walkoutRatingSpecial = 87;
    Set<String> walkoutColors = new HashSet<>(Arrays.asList("legend", "synotor_sbc", "synotor_legend", "sbc_premium", "world_cup_icon"));
    Map<Integer, Integer> packScoreByRating = new HashMap<Integer, Integer>() {{
        put(99, 500); put(98, 400); put(97, 350); put(96, 300);
        put(95, 250); put(94, 200); put(93, 180); put(92, 160);
        put(91, 140); put(90, 120); put(89, 100); put(88, 90);
        put(87, 70); put(86, 50); put(85, 40); put(84, 30);
        put(83, 25); put(82, 20); put(81, 15); put(80, 10);
        put(79, 9); put(78, 8); put(77, 7);  put(76, 6);
        put(75, 5);
    }};

    public enum Result {win, draw, loss}

    public Stats() {
    }

    /**
     * Copies counters from another instance, or keeps every default when it is null, which is what
     * a missing preference yields. The last-five list is shared by reference with the source, not
     * copied.
     */
    public Stats(Stats stats) {
        if (stats != null) {
            total_packs_opened = stats.total_packs_opened;
            best_pack = stats.best_pack;
            walkouts = stats.walkouts;
            coins_earned = stats.coins_earned;
            pack_battles_friends_won = stats.pack_battles_friends_won;
            pack_battles_friends_lost = stats.pack_battles_friends_lost;
            pack_battles_friends_draw = stats.pack_battles_friends_draw;
            pack_battles_random_won = stats.pack_battles_random_won;
            pack_battles_random_lost = stats.pack_battles_random_lost;
            pack_battles_random_draw = stats.pack_battles_random_draw;
            streak = stats.streak;
            sum_of_pack_battles = stats.sum_of_pack_battles;
            num_of_finished_pack_battles = stats.num_of_finished_pack_battles;
            last_5_pack_battles = stats.last_5_pack_battles;
            players_traded_in = stats.players_traded_in;
            players_traded_out = stats.players_traded_out;
        }
    }

    public Stats(boolean loadFromPreferences) {
        // The flag is not read; Gson's fromJson returns null for a null string, so a first run
        // starts from zeros.
        this(new Gson().fromJson(preferences.getString(Util.encrypt("stats"), null), Stats.class));
    }

    public void save() {
        // Must use the same encrypted key as the loading constructor; apply writes asynchronously.
        editor.putString(Util.encrypt("stats"), new Gson().toJson(this, Stats.class));
        editor.apply();
    }

    public void updatePack(List<HashMap<String, Object>> pack) {
        total_packs_opened++;
        int packScore = getPackScore(pack);
        best_pack = packScore > best_pack ? packScore : best_pack;
        walkouts += countWalkouts(pack);
        save();
    }

    public void updateCoinsEarned(int coins) {
        coins_earned += coins;
        save();
    }

    public void updateTrading(int out, int in) {
        players_traded_out += out;
        players_traded_in += in;
        save();
    }

    public int getPackScore(List<HashMap<String, Object>> pack) {
        int score = 0;
        for (HashMap<String, Object> player : pack) {
            int rating = toInt(player.get("rating"));
            String color = player.get("color").toString();
            // Ratings outside 75-99 score 4. Example: a non-special 90 (120), a special 85 (40
            // doubled to 80) and a 70 (4) give 204.
            int cardScore = packScoreByRating.get(rating)==null ? 4 : packScoreByRating.get(rating);
            cardScore = card_color_helper.isSpecial(rating, color) ? cardScore * 2 : cardScore;
            score += cardScore;
        }
        return score;
    }

    public int countWalkouts(List<HashMap<String, Object>> pack) {
        int walkouts = 0;
        for (HashMap<String, Object> player : pack) {
            int rating = toInt(player.get("rating"));
            String color = player.get("color").toString();
            // Example: a special 87 counts, a non-special 87 does not, and a card whose color is
            // in walkoutColors counts whatever its rating.
            if ((rating >= walkoutRatingSpecial && card_color_helper.isSpecial(rating, color))
                    || (rating >= walkoutRatingNormal && !card_color_helper.isSpecial(rating, color))
                    || walkoutColors.contains(color))
                walkouts++;
        }
        return walkouts;
    }

    public String last5ToString(List<String> last_5_pack_battles) {
        String last5String = "";
        for (String win : last_5_pack_battles) last5String += win + "/";
        // Expects a non-empty list; the trailing slash is cut, so W, D, -, -, - becomes W/D/-/-/-.
        return last5String.substring(0, last5String.length() - 1);
    }

    private void updateLast5(List<String> last_5_pack_battles, Result result) {
        // Dropping index 4 before inserting at the front keeps five entries, oldest falling off
        // the end.
        last_5_pack_battles.remove(4);
        last_5_pack_battles.add(0, result == Result.win ? "W" : result == Result.draw ? "D" : "L");
    }

    public String streakToString() {
        // Zero renders as L0, since only positive values take the W branch.
        return streak > 0 ? "W" + streak : "L" + (-streak);
    }

    private void updateStreak(Result result) {
        // Positive counts consecutive wins, negative consecutive losses: a win after -3 resets to
        // 1, a loss after 2 gives -1, and any draw resets to 0.
        streak = result == Result.win ? streak >= 0 ? ++streak : 1 : result == Result.loss ? streak < 0 ? --streak : -1 : 0;
    }

    public void updatePackBattles(int s0, int s1, Result result, boolean isFriendsBattle) {
        int sum = s0 + s1;
        // Battles with a combined score of zero are left out of both the running total and the
        // finished count.
        if (sum > 0) {
            num_of_finished_pack_battles++;
            sum_of_pack_battles += sum;
        }
        if (isFriendsBattle) {
            // Any result other than win or draw, including null, is counted as a loss here and
            // recorded as L in the last five.
            if (result == Result.win) pack_battles_friends_won++;
            else if (result == Result.draw) pack_battles_friends_draw++;
            else pack_battles_friends_lost++;
        } else {
            if (result == Result.win) pack_battles_random_won++;
            else if (result == Result.draw) pack_battles_random_draw++;
            else pack_battles_random_lost++;
        }
        updateLast5(last_5_pack_battles, result);
        updateStreak(result);
        save();
    }
}
