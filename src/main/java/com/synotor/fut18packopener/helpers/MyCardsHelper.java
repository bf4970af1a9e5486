/*
 * Adds newly obtained cards to the user's collection by updating per-id copy counts, the sorted
 * my_players and duplicates lists and the saved counts. It then refreshes the duplicate figures
 * and collections on a background thread.
 */
package com.synotor.fut18packopener.helpers;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.fragments.DuplicatesFragment;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCardsHelper {

    /**
     * Scratch lists reused across calls and cleared at the start of each non-empty update.
     */
    List<HashMap<String, Object>> newPlayers = new ArrayList<>(), newDuplicates = new ArrayList<>();
    public boolean has_new_player = false;

    public void update(final List<HashMap<String, Object>> player_list, final boolean refresh) {
        if (!player_list.isEmpty()) {
            newPlayers.clear();
            newDuplicates.clear();
            for (HashMap<String, Object> card : player_list) {
                String id = card.get("id").toString();
                // A card's first copy is stored with count 0 and goes into my_players; each later
                // copy adds one, and the copy that lifts the count from 0 to 1 puts the card into
                // duplicates. Example: the same card twice in one list enters my_players, then
                // duplicates with count 1.
                if (DatabaseHelper.my_ids.get(id) != null) {
                    int count = DatabaseHelper.my_ids.get(id);
                    DatabaseHelper.my_ids.put(id, count + 1);
                    if (count == 0) {
                        Util.insertInCorrectPosition(DatabaseHelper.duplicates, card);
                        newDuplicates.add(card);
                    }
                } else {
                    DatabaseHelper.my_ids.put(id, 0);
                    Util.insertInCorrectPosition(DatabaseHelper.my_players, card);
                    newPlayers.add(card);
                }
            }
            has_new_player = !newPlayers.isEmpty();
            MainActivity.editor.putString(Util.encrypt("my_ids"), new Gson().toJson(DatabaseHelper.my_ids));
            MainActivity.editor.apply();

            // newPlayers is copied because the background task may run after a later update has
            // cleared it.
            final List<HashMap<String, Object>> addedPlayers = new ArrayList<>(newPlayers);
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // Re-filtering is needed only while a duplicates query is active, since
                    // otherwise updateCountAndPrice copies the totals.
                    if (refresh && !DuplicatesFragment.duplicates_query.isReset()) {
                        MainActivity.filter_players_helper.filterDuplicates();
                    }
                    MainActivity.duplicates_helper.updateCountAndPrice();
                    MainActivity.collections_helper.updateMyCollections(addedPlayers);
                }
            });
        }
    }
}
