/*
 * Starts the app as a returning player, reads the first cards of LATEST UPDATE, then writes two
 * update batches and a new update number into the Firebase database and waits for the app's
 * snackbar. It then checks that the new players head both the main menu's box and LATEST UPDATE,
 * that the catalogue and the matching pack pools gain them once, and that a relaunch shows the
 * same cards without new writes. The helpers navigate to LATEST UPDATE and read its grid, look a
 * player up by id, and build player maps carrying every field a card uses.
 */
package com.synotor.fut18packopener;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuCenterFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static com.synotor.fut18packopener.AppDriver.idle;
import static com.synotor.fut18packopener.AppDriver.press;
import static com.synotor.fut18packopener.AppDriver.screen;
import static com.synotor.fut18packopener.AppDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * LATEST UPDATE, and update batches the database brings merged into the catalogue, the
 * pack pools and that screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class LatestUpdateTest {

    @Test
    public void updateBatchesReachLatestUpdateAndThePacks() {
        MainActivity a = AppDriver.startReturning();
        List<String> bundled = shownIds(a, 3);
        // Before any batch, the first card shown must be the first entry of the update helper's
        // list, so the screen follows that list's order.
        assertEquals(MainActivity.updates_helper.latest_update_players.get(0).get("id").toString(), bundled.get(0));
        // Baseline for the catalogue size; each check afterwards expects exactly three more.
        int catalogue = DatabaseHelper.all_players.size();

        // Two batches at once: updates 1 and 2 while the number goes from 0 to 2.
        DatabaseReference db = FirebaseDatabase.getInstance().getReference();
        // Each batch is a list of player maps under its own child of "updates".
        db.child("updates").child("1").setValue(Arrays.asList(player("990001", "Nova Keller", "rare_gold", 84)));
        db.child("updates").child("2").setValue(Arrays.asList(player("990002", "Ivo Brant", "silver", 70),
                player("990003", "Tom Sarel", "tots_gold", 90)));
        db.child("latest_update_number_6").setValue(2);
        // Polls for at most 100 settle rounds; if the snackbar never appears the loop ends quietly
        // and the next line fails on a null view.
        for (int i = 0; i < 100 && a.findViewById(R.id.snackbar_text) == null; i++) settle();
        assertEquals("NEW PLAYERS ADDED", ((TextView) a.findViewById(R.id.snackbar_text)).getText().toString());

        // Newest first (a TOTS gold comes as TOTY), on the main menu's box and in LATEST UPDATE.
        List<String> fresh = Arrays.asList("990003", "990001", "990002");
        // Reads the main menu box's static card list directly, without opening any screen; 990003
        // comes first even though it was written second in the later batch.
        for (int i = 0; i < 3; i++) assertEquals(fresh.get(i), MainMenuCenterFragment.latest_update_cards.get(i).id);
        assertEquals(fresh, shownIds(a, 3));
        // shownIds has just opened LATEST UPDATE, so the current screen's grid is that one.
        assertEquals(40, ((RecyclerView) screen().getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The batch sent "tots_gold" for 990003; the catalogue stores it as "toty".
        assertEquals("toty", find(DatabaseHelper.all_players, "990003").get("color"));
        // All three ids are new to the catalogue, so it grows by exactly 3; a player merged twice
        // would make it larger.
        assertPackable(catalogue + 3);

        // The next start has them without fetching again.
        a = AppDriver.relaunch();
        // No writes happen before this relaunch, so the same order proves the batches were kept
        // from the first run.
        assertEquals(fresh, shownIds(a, 3));
        assertPackable(catalogue + 3);
    }

    /** The new players are in the catalogue once each and in the pools packs draw from. */
    private static void assertPackable(int catalogue) {
        // Equality rather than at-least catches a player added more than once.
        assertEquals(catalogue, DatabaseHelper.all_players.size());
        // Each player must sit in the pool for its color: rare_gold here, silver next, and the
        // TOTS gold in the special gold pool.
        assertNotNull(find(DatabaseHelper.players_gold, "990001"));
        assertNotNull(find(DatabaseHelper.players_silver, "990002"));
        assertNotNull(find(DatabaseHelper.players_gold_special, "990003"));
    }

    /** Opens LATEST UPDATE from the main menu; returns the ids of its first cards. */
    private static List<String> shownIds(MainActivity a, int count) {
        // One back press is expected to reach the main menu, which holds for the calls here: right
        // after start, or from LATEST UPDATE.
        if (!MainActivity.current_fragment.equals("main_menu")) a.onBackPressed();
        idle(500);
        press(a.main_menu_center_fragment.latest_update_box);
        assertEquals("latest_update", MainActivity.current_fragment);
        // The first count positions are read without scrolling, so they must already be laid out;
        // three fit.
        RecyclerView grid = screen().getView().findViewById(R.id.recycler_view);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < count; i++) ids.add(((CardSmall) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.card)).id);
        return ids;
    }

    private static HashMap<String, Object> find(List<HashMap<String, Object>> players, String id) {
        // Ids are compared as strings via toString, whatever type the map holds; returns the first
        // match, or null so assertNotNull reports a missing player.
        for (HashMap<String, Object> p : players) if (p.get("id").toString().equals(id)) return p;
        return null;
    }

    /**
     * Builds a complete card map: baseId is the id parsed as a number, all six stats equal the
     * rating, and both images point at a local asset path.
     */
    private static HashMap<String, Object> player(String id, String name, String color, int rating) {
        HashMap<String, Object> p = new HashMap<>();
        p.put("id", id);
        p.put("baseId", Integer.parseInt(id));
        p.put("name", name);
        p.put("color", color);
        p.put("rating", rating);
        p.put("position", "ST");
        p.put("nationId", 14);
        p.put("leagueId", 13);
        p.put("clubId", 1);
        p.put("playerImgUrl", "file:///android_asset/face.png");
        p.put("playerSpecialImgUrl", "file:///android_asset/face.png");
        for (String stat : Arrays.asList("PAC", "SHO", "PAS", "DRI", "DEF", "PHY")) p.put(stat, rating);
        return p;
    }
}
