/*
 * Keeps running totals of the user's duplicate cards and their estimated coin value, and removes
 * copies of duplicates. Counts come from DatabaseHelper.my_ids, which holds each card's number of
 * extra copies, and prices come from priceOf. delete lowers those counts, saves them, prunes the
 * shared duplicates and filtered lists, then recomputes the totals unless told to postpone.
 */
package com.synotor.fut18packopener.helpers;

import com.google.gson.Gson;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.fragments.DuplicatesFragment;
import com.synotor.fut18packopener.utility.Util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DuplicatesHelper {

    /**
     * The total pair covers every card in duplicates, and the filtered pair covers only those
     * passing DuplicatesFragment's query; each card adds its copy count times its price.
     */
    public int total_count = 0, total_price = 0, filtered_count = 0, filtered_price = 0;

    public DuplicatesHelper() {
        updateCountAndPrice();
    }

    /**
     * Recomputes all four values from scratch. Every listed card needs an entry in my_ids, because
     * the looked-up Integer is unboxed. Example: 2 extra copies priced 320 add 2 to the count and
     * 640 to the price.
     */
    public void updateCountAndPrice() {
        total_count = 0;
        total_price = 0;
        filtered_count = 0;
        filtered_price = 0;
        for (HashMap<String, Object> hashMap : DatabaseHelper.duplicates) {
            int count = DatabaseHelper.my_ids.get(hashMap.get("id").toString());
            total_count += count;
            total_price += priceOf(hashMap) * count;
        }
        // With no active query the filtered list is skipped and the filtered pair mirrors the
        // totals.
        if (DuplicatesFragment.duplicates_query.isReset()) {
            filtered_count = total_count;
            filtered_price = total_price;
        } else for (HashMap<String, Object> hashMap : DuplicatesFragment.filtered_players) {
            int count = DatabaseHelper.my_ids.get(hashMap.get("id").toString());
            filtered_count += count;
            filtered_price += priceOf(hashMap) * count;
        }
    }

    /**
     * Removes one copy of one card without a recount, lowering the total and filtered figures
     * alike whether or not the card passes the filter.
     */
    public void decrementCountAndPriceFor(HashMap<String, Object> hashMap) {
        total_count--;
        total_price -= priceOf(hashMap);
        filtered_count--;
        filtered_price -= priceOf(hashMap);
    }

    // Estimated coin value of a single card, based on its color and rating.
    public int priceOf(HashMap<String, Object> hashMap) {
        // Each formula is linear from an anchor rating. Example: rare_gold rated 80 gives 600 + 5
        // * 8 = 640; legend rated 90 gives 25800 + 4 * 300 = 27000.
        int rating = Util.toInt(hashMap.get("rating"));
        String color = hashMap.get("color").toString();
        int price;
        switch (color) {
            case "gold":
                price = 300 + (rating - 75) * 4;
                break;
            case "rare_gold":
                price = 600 + (rating - 75) * 8;
                break;
            case "world_cup":
                price = 600 + (rating - 75) * 8;
                break;
            case "legend":
                price = 25800 + (rating - 86) * 300;
                break;
            case "world_cup_icon":
                price = 25800 + (rating - 86) * 300;
                break;
            // Other colors are priced by band: up to 74 uses the silver formulas or 4550 + 70 per
            // point above 65, and 75 or more uses 9150 + 122 per point, so 85 gives 10370.
            default:
                if (rating <= 74) {
                    switch (color) {
                        case "silver":
                            price = 98 + (rating - 65) * 2;
                            break;
                        case "rare_silver":
                            price = 228 + (rating - 65) * 3;
                            break;
                        default:
                            price = 4550 + (rating - 65) * 70;
                            break;
                    }
                } else {
                    price = 9150 + (rating - 75) * 122;
                }
                break;
        }
        return price;
    }

    /**
     * justOne lowers a card's count by one for each time the card appears in the list, and all
     * sets it to zero. An empty list does nothing, not even a save.
     */
    public void delete(final List<HashMap<String, Object>> players_to_delete, final DeletionOption option, final boolean postpone_refresh) {
        if (!players_to_delete.isEmpty()) {
            for (HashMap<String, Object> hashMap : players_to_delete) {
                String id = hashMap.get("id").toString();
                int count = DatabaseHelper.my_ids.get(id);
                if (option == DeletionOption.all) DatabaseHelper.my_ids.put(id, 0);
                else DatabaseHelper.my_ids.put(id, count - 1);
            }
            // The counts are saved as JSON under an encrypted key before the lists are pruned;
            // apply writes them in the background.
            MainActivity.editor.putString(Util.encrypt("my_ids"), new Gson().toJson(DatabaseHelper.my_ids));
            MainActivity.editor.apply();

            // The rebuild follows my_players' order and keeps only cards whose count is still
            // above zero.
            if (option == DeletionOption.all) {
                DatabaseHelper.duplicates.clear();
                for (HashMap<String, Object> hashMap : DatabaseHelper.my_players) {
                    if (DatabaseHelper.my_ids.get(hashMap.get("id").toString()) > 0) DatabaseHelper.duplicates.add(hashMap);
                }
            } else {
                Set<String> to_delete = new HashSet<>();
                for (HashMap<String, Object> hashMap : players_to_delete) {
                    to_delete.add(hashMap.get("id").toString());
                }

                Iterator<HashMap<String, Object>> iter_duplicates = DatabaseHelper.duplicates.iterator();
                while (iter_duplicates.hasNext()) {
                    HashMap<String, Object> hashMap = iter_duplicates.next();
                    String id = hashMap.get("id").toString();
                    // A card leaves the list only once its count reaches zero, so one with 3 extra
                    // copies stays listed at 2; with a single card to delete, the scan stops at
                    // the first removal.
                    if (to_delete.contains(id) && DatabaseHelper.my_ids.get(id) <= 0) {
                        iter_duplicates.remove();
                        if (players_to_delete.size() == 1) break;
                    }
                }

                // The filtered list is pruned the same way so it stays in step with duplicates,
                // and it is skipped while null.
                if (DuplicatesFragment.filtered_players != null) {
                    Iterator<HashMap<String, Object>> iter_filtered = DuplicatesFragment.filtered_players.iterator();
                    while (iter_filtered.hasNext()) {
                        HashMap<String, Object> hashMap = iter_filtered.next();
                        String id = hashMap.get("id").toString();
                        if (to_delete.contains(id) && DatabaseHelper.my_ids.get(id) <= 0) {
                            iter_filtered.remove();
                            if (players_to_delete.size() == 1) break;
                        }
                    }
                }
            }

            // Pass postpone_refresh to batch several deletes and recount once afterwards.
            if (!postpone_refresh) {
                MainActivity.duplicates_helper.updateCountAndPrice();
            }
        }
    }

    public enum DeletionOption {justOne, all}
}
