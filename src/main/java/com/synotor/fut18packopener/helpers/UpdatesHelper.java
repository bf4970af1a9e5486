/*
 * Keeps the app's player lists in step with a remote Firebase Realtime Database. The constructor
 * restores cached lists from the preferences store, or seeds them from bundled JSON on first run,
 * then builds the snackbar and subscribes to a remote update counter. When that counter is above
 * the number saved locally, load requests every missing update node, and the last reply to arrive
 * triggers finishUpdating. That method merges the new players off the UI thread in a fixed order:
 * color remap, saving and sorting, then distribution into the TOTW, OTW, pack-battle, pack-opener
 * and collection structures. It then refreshes the main menu on the UI thread, and isUpdating and
 * pendingUpdates keep a second batch from starting meanwhile.
 */
package com.synotor.fut18packopener.helpers;

import android.graphics.Color;
import android.os.AsyncTask;
import android.support.design.widget.CoordinatorLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.fragments.LatestUpdateFragment;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuCenterFragment;
import com.synotor.fut18packopener.helpers.packs.PackLogic;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.synotor.fut18packopener.MainActivity.preferences;
import static com.synotor.fut18packopener.fragments.mainMenu.MainMenuCenterFragment.latestUpdateOnTouchListener;
import static com.synotor.fut18packopener.helpers.DatabaseHelper.players_gold;
import static com.synotor.fut18packopener.helpers.DatabaseHelper.players_gold_special;
import static com.synotor.fut18packopener.helpers.DatabaseHelper.players_silver;
import static com.synotor.fut18packopener.helpers.DatabaseHelper.players_silver_special;
import static com.synotor.fut18packopener.utility.Util.encrypt;
import static com.synotor.fut18packopener.utility.Util.insertInCorrectPosition;
import static com.synotor.fut18packopener.utility.Util.toInt;

public class UpdatesHelper {

    /**
     * Most recent players shown to the user; after each merge it holds the new batch first, then
     * the older entries, cut to 40.
     */
    public List<HashMap<String,Object>> latest_update_players = new ArrayList<>();
    public List<HashMap<String,Object>> latest_totw_players = new ArrayList<>();
    /**
     * Players gathered from every update node in the current batch; load replaces it with a fresh
     * list so one batch never mixes with the previous one.
     */
    public List<HashMap<String,Object>> firebase_players = new ArrayList<>();
    /**
     * Keyed by base id, so a later card for the same base id replaces the earlier one.
     */
    public HashMap<Integer, HashMap<String,Object>> otw_players = new HashMap<>();
    public static int latest_totw_number = -1;
    /**
     * Static sets that collect the club ids and colors of every merged player; they keep growing
     * across batches and are not cleared in this class.
     */
    public static Set<Integer> clubs_ids_to_sort = new HashSet<>();
    public static Set<String> colors_to_sort = new HashSet<>();
    boolean isUpdating = false;
    /**
     * Count of update-node reads still outstanding; finishUpdating starts only when it drops to
     * zero.
     */
    int pendingUpdates = 0;
    int savedUpdateNumber;
    int latestUpdateNumber = 0;
    TSnackbar snackBar;

    public UpdatesHelper() {
        savedUpdateNumber = 0;

        // LATEST UPDATE
        if (MainActivity.preferences.contains(encrypt("latest_update_players"))) {
            latest_update_players = new Gson().fromJson(
                    MainActivity.preferences.getString(encrypt("latest_update_players"), null), new TypeToken<List<HashMap<String,Object>>>(){}.getType());
            // Stored players get the same tots_gold to toty remap that checkForException applies
            // to newly fetched players, so cached and fresh data agree.
            for (HashMap<String,Object> player : latest_update_players) if (player.get("color").equals("tots_gold")) player.put("color","toty");
        } else {
            // First run: the bundled list is saved straight back so later starts take the cached
            // branch.
            latest_update_players = new Gson().fromJson(Util.readJson(MainActivity.mainActivity, "latest_update_players.json"),
                    new TypeToken<List<HashMap<String,Object>>>(){}.getType());
            MainActivity.editor.putString(encrypt("latest_update_players"),new Gson().toJson(latest_update_players));
            MainActivity.editor.apply();
        }

        // LATEST TOTW
        if (MainActivity.preferences.contains(encrypt("latest_totw_players"))) {
            latest_totw_players = new Gson().fromJson(
                    MainActivity.preferences.getString(encrypt("latest_totw_players"), null), new TypeToken<List<HashMap<String,Object>>>(){}.getType());
            // Only in this one stored state is the list replaced by the bundled totw_30.json and
            // the saved number set to 30; the apply below commits both writes together.
            if (MainActivity.preferences.getInt(encrypt("latest_totw_number"), 1) == 29 && latest_totw_players.size() == 1) {
                MainActivity.editor.putInt(encrypt("latest_totw_number"),30);
                latest_totw_players = new Gson().fromJson(Util.readJson(MainActivity.mainActivity, "totw_30.json"),
                        new TypeToken<List<HashMap<String, Object>>>() {}.getType());
                MainActivity.editor.putString(encrypt("latest_totw_players"),new Gson().toJson(latest_totw_players));
                MainActivity.editor.apply();
            }
        } else {
            latest_totw_players = new Gson().fromJson(Util.readJson(MainActivity.mainActivity, "latest_totw_players.json"),
                    new TypeToken<List<HashMap<String,Object>>>(){}.getType());
            MainActivity.editor.putString(encrypt("latest_totw_players"),new Gson().toJson(latest_totw_players));
            MainActivity.editor.apply();
        }

        // OTW PLAYERS
        if (MainActivity.preferences.contains(encrypt("otw_players"))) {
            otw_players = new Gson().fromJson(MainActivity.preferences.getString(encrypt("otw_players"), null), new TypeToken<HashMap<Integer, HashMap<String,Object>>>(){}.getType());
        }

        // Built here, before any update can finish, so snackBar is already set when
        // notifyAndUpdateMainMenu shows it.
        setSnackBar();

        latestUpdateNumberListener();
    }

    private void latestUpdateNumberListener() {
        // A persistent listener: it fires once on attach and again on every remote change, so new
        // updates are picked up while the app runs.
        DatabaseHelper.database_ref.child("latest_update_number_6").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot == null || dataSnapshot.getValue() == null) return;
                latestUpdateNumber = toInt(dataSnapshot.getValue());
                // Re-read on every event; after saveNewPlayers stores latestUpdateNumber, a repeat
                // event with the same value finds nothing newer and does not reload.
                savedUpdateNumber = MainActivity.preferences.getInt(encrypt("latest_update_number"), 0);
                if (savedUpdateNumber < latestUpdateNumber) load();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.w("blah", "Failed to read latest_update_number", error.toException());
            }
        });
    }

    private void load() {
        // Guards against a second counter event starting overlapping reads while a batch is still
        // being merged.
        if (!isUpdating) {
            isUpdating = true;
            firebase_players = new ArrayList<>();
            // Example: saved 3 and latest 6 give 3 pending reads, for nodes 4, 5 and 6.
            pendingUpdates = latestUpdateNumber - savedUpdateNumber;
            for (int i = savedUpdateNumber + 1; i <= latestUpdateNumber; i++) {
                updateListener(i);
            }
        }
    }

    /**
     * Fetches one update node once. The merge starts only when every requested node has
     * answered, empty or not. If a read is cancelled, finishUpdating never runs and isUpdating
     * stays true.
     */
    private void updateListener(final int updateNumber) {
        DatabaseHelper.database_ref.child("updates").child(String.valueOf(updateNumber)).addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot == null || dataSnapshot.getValue() == null) {
                            // An empty node still counts down, otherwise the batch would wait
                            // forever for it.
                            if (--pendingUpdates == 0) finishUpdating();
                            return;
                        }
                        Log.i("blah", "Loading update #" + updateNumber);
                        // Each node is expected to be a list of player maps, and all nodes are
                        // added into one combined list.
                        List<HashMap<String,Object>> update_players = (List<HashMap<String,Object>>) dataSnapshot.getValue();
                        firebase_players.addAll(update_players);
                        if (--pendingUpdates == 0) finishUpdating();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        Log.w("blah", "Failed to read updates", error.toException());
                    }
                });
    }

    /**
     * Static and separate from the instance listeners; updateLatestTotwPlayers reads the number it
     * stores, which stays -1 until the first reply.
     */
    public static void latestTotwNumberListener() {
        DatabaseHelper.database_ref.child("latest_totw_number").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot == null || dataSnapshot.getValue() == null) {
                    return;
                }
                Log.i("blah", "Latest totw number: " + dataSnapshot.getValue());
                latest_totw_number = toInt(dataSnapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.w("blah", "Failed to read sync", error.toException());
            }
        });
    }

    private void finishUpdating() {
        // Start time, used only for the duration printed to the log when the merge is done.
        final long t = System.currentTimeMillis();
        Runtime.getRuntime().gc();
        // The sorting and saving run on a background thread; only the menu refresh is posted back
        // to the UI thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // The remap runs before saving so that the stored and distributed players already
                // carry the remapped color.
                checkForException();
                saveNewPlayers();
                updateDataStructures();
                MainActivity.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyAndUpdateMainMenu();
                        // Cleared only after the menu refresh, so a new counter event cannot start
                        // another batch until the whole merge is done.
                        isUpdating = false;
                        Log.i("blah", "finishUpdating()... Done " + ((float) (System.currentTimeMillis() - t)) / 1000.0);
                    }
                });
            }
        });
    }

    private void checkForException() {
        for (HashMap<String,Object> player : firebase_players) {
            if (player.get("color").equals("tots_gold")) player.put("color","toty");
        }
    }

    private void saveNewPlayers() {
        // Sorting the batch here also fixes the order that every step in updateDataStructures
        // sees, and that of the saved latest list.
        Collections.sort(firebase_players, new Util.PlayerComparator());
        DatabaseHelper.all_players.addAll(firebase_players);
        Collections.sort(DatabaseHelper.all_players, new Util.PlayerComparator());
        // New players go in front of the previous latest list, and then the first 40 entries are
        // kept.
        List<HashMap<String,Object>> temp = new ArrayList<>(firebase_players);
        temp.addAll(latest_update_players);
        latest_update_players = temp.subList(0, 40);
        // The whole batch is saved under the latest number alone, even when it came from several
        // nodes.
        MainActivity.editor.putString(encrypt("update_"+latestUpdateNumber), new Gson().toJson(firebase_players));
        // Saving this number is what stops the counter listener from loading the same nodes again.
        MainActivity.editor.putInt(encrypt("latest_update_number"),latestUpdateNumber);
        MainActivity.editor.putString(encrypt("latest_update_players"), new Gson().toJson(latest_update_players));
        MainActivity.editor.apply();
    }

    private void updateDataStructures() {
        updateLatestTotwPlayers(firebase_players);
        updateOtwPlayers(firebase_players);
        updateAllPackBattlesPlayers(firebase_players);
        updatePackOpenerPlayers(firebase_players);
        // Collections are updated after updateAllPackBattlesPlayers, which reverses
        // firebase_players in place, so they get the list in reversed order.
        MainActivity.collections_helper.updateCollections(firebase_players);

        for (HashMap<String,Object> player : firebase_players) {
            clubs_ids_to_sort.add(toInt(player.get("clubId")));
            colors_to_sort.add(player.get("color").toString());
        }
    }

    private void updateAllPackBattlesPlayers(List<HashMap<String,Object>> players) {
        // The whole step is skipped while the pack-battle lists are in use, and this batch is not
        // added to them later in this class.
        if (!MainActivity.pack_battles_helper.is_all_players_by_type_in_use) {
            Collections.reverse(players);
            for (HashMap<String,Object> player : players) {
                String color = player.get("color").toString();
                int rating = toInt(player.get("rating"));
                // Any rating of 74 or less goes to silver, whatever its color.
                if (rating <= 74) MainActivity.pack_battles_helper.i.get("silver").add(player);
                else if (!color.equals("legend") && !color.equals("world_cup_icon")) {
                    boolean isWorse = true;
                    // Tiers are tried from best down: a player joins the first tier whose last
                    // entry has a rating no higher than his own. Example: if those last ratings
                    // are 86, 82 and 78, a rating of 80 fails the best and good tiers and joins
                    // normal; a rating of 77 joins bad.
                    for (String type : Arrays.asList("best", "good", "normal")) {
                        if (rating >= toInt(MainActivity.pack_battles_helper.i.get(type).listIterator(MainActivity.pack_battles_helper.i.get(type).size()).previous().get("rating"))) {
                            MainActivity.pack_battles_helper.i.get(type).add(player);
                            isWorse = false;
                            break;
                        }
                    }
                    if (isWorse) MainActivity.pack_battles_helper.i.get("bad").add(player);
                } else MainActivity.pack_battles_helper.i.get("legend").add(player);
            }
        }
    }

    private void updatePackOpenerPlayers(List<HashMap<String,Object>> players) {
        // Skipped entirely while the pack lists are in use; insertInCorrectPosition places each
        // player among the players already in the target list.
        if (!PackLogic.is_players_lists_in_use) {
            for (HashMap<String,Object> player : players) {
                String color = player.get("color").toString();
                int rating = toInt(player.get("rating"));
                // Checked in this order: special first, then gold or rare_gold from 75 up, then 74
                // and below. Example: a rare_gold 74 that is not special fails the gold test and,
                // not being silver, goes to players_silver_special. A plain gold card rated under
                // 75 takes the last branch too.
                if (!DatabaseHelper.non_packable_colors.contains(color)) {
                    if (MainActivity.card_color_helper.isSpecial(rating, color)) insertInCorrectPosition(players_gold_special, player);
                    else if ((color.equals("gold") || color.equals("rare_gold")) && rating >= 75) insertInCorrectPosition(players_gold, player);
                    else if (rating <= 74) {
                        if (color.equals("silver") || color.equals("rare_silver")) insertInCorrectPosition(players_silver, player);
                        else insertInCorrectPosition(players_silver_special, player);
                    }
                }
            }
        }
    }

    private void updateLatestTotwPlayers(List<HashMap<String,Object>> players) {
        List<HashMap<String,Object>> totw_players = new ArrayList<>();
        for (HashMap<String,Object> player : players) {
            // A player matches only with color totw_gold and a totw_number equal to the static
            // latest_totw_number.
            if (player.get("color").toString().equals("totw_gold") && player.get("totw_number") != null &&
                    toInt(player.get("totw_number")) == latest_totw_number) {
                totw_players.add(player);
            }
        }
        // A batch with no matching players leaves the saved TOTW list and number as they were.
        if (!totw_players.isEmpty()) {
            MainActivity.editor.putInt(encrypt("latest_totw_number"),latest_totw_number);
            MainActivity.editor.putString(encrypt("latest_totw_players"), new Gson().toJson(totw_players));
            MainActivity.editor.apply();
            latest_totw_players = new ArrayList<>(totw_players);
        }
    }

    private void updateOtwPlayers(List<HashMap<String,Object>> players) {
        Set<String> otw_colors = new HashSet<>(Arrays.asList("totw_gold", "motm", "hero", "record_breaker", "tott"));
        for (HashMap<String,Object> player : players) {
            int baseId = toInt(player.get("baseId"));
            // Only these five colors count, and only for base ids listed in otw_base_ids.
            if (otw_colors.contains(player.get("color").toString()) && MainActivity.database_helper.otw_base_ids.contains(baseId)) {
                otw_players.put(baseId, player);
            }
        }
        // The full map is saved after every batch, even if no entry changed.
        MainActivity.editor.putString(encrypt("otw_players"), new Gson().toJson(otw_players));
        MainActivity.editor.apply();
    }

    private void notifyAndUpdateMainMenu() {
        // A non-null touch listener is used as the sign that the main menu is built; without it
        // the new players are saved but nothing is refreshed.
        if (latestUpdateOnTouchListener != null) {
            // The snackbar appears only once the welcome has been seen.
            if (preferences.getBoolean(encrypt("seen_welcome"), false)) snackBar.show();
            MainMenuCenterFragment.setCards();
            if (LatestUpdateFragment.adapter != null) LatestUpdateFragment.adapter.notifyDataSetChanged();
        }
    }

    private void setSnackBar() {
        MainActivity.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Long-duration bar attached to the activity's content view; its look is set once
                // here and reused for every batch.
                snackBar = TSnackbar.make(MainActivity.mainActivity.findViewById(android.R.id.content), ("NEW PLAYERS ADDED"), TSnackbar.LENGTH_LONG);
                View snackview = snackBar.getView();
                snackview.setBackgroundColor(Color.parseColor("#1D1B46"));
                // Full width and 56 dp high, converted to pixels for the current screen.
                snackview.setLayoutParams(new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Util.convertDpToPixel(56, MainActivity.mainActivity)));
                TextView textView = (TextView) snackview.findViewById(R.id.snackbar_text);
                textView.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.glowing_green));
                textView.setTypeface(MainActivity.typeface);
                textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                textView.setTextSize(22);
            }
        });
    }
}
