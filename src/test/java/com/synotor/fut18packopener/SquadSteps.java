package com.synotor.fut18packopener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.synotor.fut18packopener.customViews.CardWithPosition;
import com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment;
import com.synotor.fut18packopener.utility.Util;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import static com.synotor.fut18packopener.AppDriver.idle;
import static com.synotor.fut18packopener.AppDriver.press;
import static com.synotor.fut18packopener.AppDriver.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Squad builder steps shared by the squad tests, each done through the screens as a user does. */
class SquadSteps {

    /** Cards that earlier play left in the collection (the app keeps them under my_ids). */
    static void own(String... ids) {
        // Card ids are the JSON map's keys, each written with value 0; tests call this before
        // starting the app.
        HashMap<String, Integer> my_ids = new HashMap<>();
        for (String id : ids) my_ids.put(id, 0);
        // commit() writes synchronously, so the collection is stored before the app starts.
        AppDriver.prefs().putString(Util.encrypt("my_ids"), new Gson().toJson(my_ids)).commit();
    }

    /** Taps the row at position of the list on screen. */
    static void pressRow(int position) {
        AppDriver.pressItem((RecyclerView) screen().getView().findViewById(R.id.recycler_view), position);
    }

    /** Goes from the main menu to a box's screen: swipes to the box's page and taps it. */
    static void open(View box) {
        assertEquals("main_menu", MainActivity.current_fragment);
        // Boxes sit on different pages of the main menu; isShown confirms the swipe reached this
        // box's page.
        AppDriver.swipeTo(box);
        assertTrue(box.isShown());
        press(box);
    }

    static void chooseFormation(String formation) {
        press(MainActivity.squad_builder_fragment.formation_button);
        assertEquals("sb_choose_formation", MainActivity.current_fragment);
        // The row is the formation's index in the list; an unknown formation gives -1.
        pressRow(MainActivity.choose_formation_helper.formations.indexOf(formation));
        assertEquals("squad_builder", MainActivity.current_fragment);
    }

    /** On the filters screen: clears the slot's position filter, searches, and picks the card. */
    static void searchAllAndPick(String id) {
        assertEquals("sb_filters", MainActivity.current_fragment);
        // position_row is pressed only when a filter is set, so a query that is already unfiltered
        // stays that way.
        if (!SBFiltersFragment.sb_query.position.equals("ANY")) press(SBFiltersFragment.position_row);
        press(SBFiltersFragment.search_button);
        assertEquals("sb_found_players", MainActivity.current_fragment);
        List<HashMap<String, Object>> found = SBFiltersFragment.filtered_players;
        int position = -1;
        // The id is compared as a string; if it appears more than once, the last match is picked.
        for (int i = 0; i < found.size(); i++) if (found.get(i).get("id").toString().equals(id)) position = i;
        assertTrue(id + " is found", position >= 0);
        pressRow(position);
        assertEquals("squad_builder", MainActivity.current_fragment);
    }

    /** Fills the squad builder's slots in order with the given cards. */
    static void fill(String... ids) {
        List<CardWithPosition> slots = MainActivity.squad_builder_fragment.cards_with_poss;
        for (int i = 0; i < ids.length; i++) {
            press(slots.get(i).card);
            // Each pick must return to the squad builder before the next slot is tapped.
            searchAllAndPick(ids[i]);
            assertEquals(ids[i], slots.get(i).card.id);
        }
    }

    /** Taps the toolbar's options item and then the given row of the drop-down it opens. */
    static void pressOption(int row_id) {
        press(MainActivity.mainActivity.toolbar.findViewById(R.id.options));
        // The latest popup is the drop-down the options tap just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        press(popup.getContentView().findViewById(row_id));
    }

    static MaterialDialog dialog() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Rating and chemistry as the bar over the squad shows them. */
    static int[] bar() {
        assertEquals(View.VISIBLE, MainActivity.rating_chemistry_bar.getVisibility());
        // The bar must be attached to a parent, not only marked visible.
        assertTrue(MainActivity.rating_chemistry_bar.getParent() != null);
        return new int[]{Integer.parseInt(MainActivity.rating_chemistry_bar.rating.getText().toString()),
                Integer.parseInt(MainActivity.rating_chemistry_bar.chemistry.getText().toString())};
    }

    /** The "CHEM: n" a card shows. */
    static int chem(CardWithPosition c) {
        // Strips the prefix; any other text makes parseInt throw.
        return Integer.parseInt(c.card.chemistry.getText().toString().replace("CHEM: ", ""));
    }

    static String[] ids(List<CardWithPosition> cards) {
        String[] ids = new String[cards.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = cards.get(i).card.id;
        return ids;
    }

    /** Waits for work the app does off the main thread (saving runs on a background task). */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 100 rounds of 20 ms (about 2 seconds), idling between rounds so work posted back
        // to the main thread can run.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(20);
            idle();
        }
        // Fails if the condition still does not hold after the last round.
        assertTrue(done.call());
    }
}
