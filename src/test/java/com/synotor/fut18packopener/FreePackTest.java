package com.synotor.fut18packopener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.synotor.fut18packopener.customViews.CardBig;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.fragments.PackOpenerFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.synotor.fut18packopener.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main menu's free pack opened three times, one pack saved under a name and found again
 * in MY CLUB's SAVED PACKS; the collection and the saved pack after a restart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class FreePackTest {

    /**
     * In the pack opener: taps the cover, lets the reveal play until the top card is shown (a walkout
     * takes about 20 s) and can be tapped, taps it, and waits for the grid's SAVE. Returns the grid's ids.
     */
    static List<String> openPack(MainActivity a) {
        CardBig top = a.findViewById(R.id.top_card);
        press(a.findViewById(R.id.cover));
        // Polls in 16 ms steps for up to 30 s, enough for a walkout of about 20 s. The top card
        // counts as revealed only once it is shown and its rating is fully opaque.
        for (int t = 0; t < 30000 && !(top.isShown() && top.rating.getAlpha() == 1); t += 16) idle(16);
        assertTrue("top card revealed", top.isShown() && top.rating.getAlpha() == 1);
        frames(1600);
        press(top);
        View save = a.findViewById(R.id.save_button);
        // SAVE fades in; it is polled for up to 5 s until its alpha reaches 1.
        for (int t = 0; t < 5000 && save.getAlpha() < 1; t += 16) idle(16);
        assertEquals(1f, save.getAlpha(), 0f);
        frames(600);
        List<String> ids = new ArrayList<>();
        // The grid's slots are looked up by resource name card_1 … card_9, so list index i holds
        // slot i + 1.
        for (int i = 1; i <= 9; i++) ids.add(((CardSmall) a.findViewById(a.getResources().getIdentifier("card_" + i, "id", a.getPackageName()))).id);
        return ids;
    }

    /**
     * Null-safe: a view missing from the current layout counts as not shown. isShown also needs
     * every ancestor to be visible.
     */
    static boolean shown(MainActivity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown();
    }

    /** The grid's SAVE: back to the cover for the next pack. */
    static void nextPack(MainActivity a) {
        press(a.findViewById(R.id.save_button));
        frames(500);
    }

    /** From the main menu: MY CLUB, then SAVED PACKS; returns its list. */
    static ListView savedPacks(MainActivity a) {
        // Tab index 2 is MY CLUB, the third tab of the main menu's pager.
        pressTab((ViewGroup) a.main_menu_root_fragment.getView().findViewById(R.id.view_pager_tab), 2);
        frames(1000);
        press(a.main_menu_right_fragment.saved_packs_box);
        frames(500);
        assertEquals("saved_packs", MainActivity.current_fragment);
        return a.findViewById(R.id.list_view);
    }

    static String rowName(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.name)).getText().toString();
    }

    /** Opens a row of SAVED PACKS; returns the ids of the cards the saved pack shows. */
    static List<String> savedPackCards(MainActivity a, ListView list, int row) {
        pressItem(list, row);
        frames(500);
        assertEquals("saved_pack", MainActivity.current_fragment);
        RecyclerView grid = a.findViewById(R.id.recycler_view);
        List<String> ids = new ArrayList<>();
        // Each position is scrolled into view first, because findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            idle(50);
            ids.add(((CardSmall) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.card)).id);
        }
        return ids;
    }

    /** The toolbar's SAVE with the given name. */
    static void savePack(MainActivity a, String name) {
        press(a.findViewById(R.id.save));
        // The latest dialog is the name prompt that the toolbar's SAVE just opened.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(name);
        press(dialog.getActionButton(DialogAction.POSITIVE));
        settle();
    }

    @Before
    public void setUp() {
        pauseFrames();   // the pack opener's confetti never stops
    }

    @Test
    public void openFreePackThreeTimesSaveOneAndBrowseIt() {
        MainActivity a = relaunchReturning();
        idle(100);
        press(a.main_menu_center_fragment.open_packs_box);
        frames(500);
        assertEquals("pack_opener", MainActivity.current_fragment);
        assertFalse("nothing to save before a pack is opened", shown(a, R.id.save));

        Map<String, Integer> copies = new HashMap<>();
        List<String> last = null;
        for (int n = 0; n < 3; n++) {
            // The first pack starts at the cover already; later packs need the grid's SAVE to get
            // back there.
            if (n > 0) nextPack(a);
            last = openPack(a);
            for (int i = 0; i < 9; i++) {
                // NEW marks a card not owned before this pack.
                boolean is_new = !copies.containsKey(last.get(i));
                View badge = a.findViewById(a.getResources().getIdentifier("new_" + (i + 1), "id", a.getPackageName()));
                // Expected alpha is 1 for NEW and 0 otherwise. The card id is the failure message,
                // so a failure names the card.
                assertEquals(last.get(i), is_new ? 1f : 0f, badge.getAlpha(), 0f);
            }
            // Counts are updated only after this pack's badges are checked, so NEW is judged
            // against earlier packs alone.
            for (String id : last) copies.put(id, copies.containsKey(id) ? copies.get(id) + 1 : 1);
        }
        settle();

        // Owned once each, repeats counted as extra copies and listed among the duplicates.
        int extra = 0, duplicates = 0;
        for (Map.Entry<String, Integer> e : copies.entrySet()) {
            // my_ids holds extra copies, not copies. A card seen 3 times maps to 2, and a card
            // seen once maps to 0.
            assertEquals(e.getKey(), e.getValue() - 1, (int) DatabaseHelper.my_ids.get(e.getKey()));
            extra += e.getValue() - 1;
            if (e.getValue() > 1) duplicates++;
        }
        // my_players holds each distinct card once, so its size is the number of different ids
        // seen.
        assertEquals(copies.size(), DatabaseHelper.my_players.size());
        assertEquals(duplicates, DatabaseHelper.duplicates.size());
        // The top bar's card count is the distinct count, not the number of cards opened.
        assertEquals(String.valueOf(copies.size()), MainActivity.top_bar.cards.value.getText().toString());
        assertEquals(3, MainActivity.stats.total_packs_opened);

        // SAVE in the toolbar asks for a name: 17 characters are refused, 16 accepted.
        assertTrue(shown(a, R.id.save));
        press(a.findViewById(R.id.save));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.getInputEditText();
        // "My seventeen pack" is 17 characters. It must be refused, so the dialog stays open.
        input.setText("My seventeen pack");
        press(dialog.getActionButton(DialogAction.POSITIVE));
        assertTrue(dialog.isShowing());
        // "My sixteen packs" is 16 characters, exactly the accepted length.
        input.setText("My sixteen packs");
        press(dialog.getActionButton(DialogAction.POSITIVE));
        assertFalse(dialog.isShowing());
        assertEquals("Pack saved", ShadowToast.getTextOfLatestToast());
        settle();
        // Read while the saved pack is still the opener's current pack, before nextPack leaves it.
        int score = MainActivity.stats.getPackScore(PackOpenerFragment.nine_players);

        // MY CLUB: owned count, duplicates and the best saved pack; SAVED PACKS opens it with its nine cards.
        nextPack(a);
        a.onBackPressed();
        frames(1000);
        assertEquals("main_menu", MainActivity.current_fragment);
        // The denominator is the whole catalogue: all_players plus synotor_players.
        assertEquals(copies.size() + " / " + (DatabaseHelper.all_players.size() + DatabaseHelper.synotor_players.size()),
                a.main_menu_right_fragment.my_cards_subtitle.getText().toString());
        // This is the total of extra copies, not the number of duplicated cards. A card seen 3
        // times adds 2.
        assertEquals(String.valueOf(extra), a.main_menu_right_fragment.duplicates_count.getText().toString());
        // With only one pack saved, BEST is that pack's score.
        assertEquals("BEST: " + score, a.main_menu_right_fragment.saved_packs_subtitle.getText().toString());
        ListView list = savedPacks(a);
        assertEquals(1, list.getCount());
        assertEquals("My sixteen packs", rowName(list, 0));
        // The saved pack lists its cards in the grid's slot order 1 … 9.
        assertEquals(last, savedPackCards(a, list, 0));
    }

    @Test
    public void collectionAndSavedPacksAreKeptAfterARestartAndSortByScore() {
        MainActivity a = relaunchReturning();
        idle(100);
        press(a.main_menu_center_fragment.open_packs_box);
        frames(500);
        List<String> first = openPack(a);
        int first_score = MainActivity.stats.getPackScore(PackOpenerFragment.nine_players);
        savePack(a, "first");
        // The newer one saved scores lower if one of the next packs does, so sorting by score reorders them.
        List<String> second;
        int second_score, tries = 0;
        do {
            nextPack(a);
            second = openPack(a);
            second_score = MainActivity.stats.getPackScore(PackOpenerFragment.nine_players);
        } while (second_score >= first_score && ++tries < 8);
        savePack(a, "second");
        // Copied before the relaunch so the values compared afterwards are the ones from before
        // it.
        Map<String, Integer> my_ids = new HashMap<>(DatabaseHelper.my_ids);
        int owned = DatabaseHelper.my_players.size(), duplicates = DatabaseHelper.duplicates.size();

        a = relaunchReturning();
        idle(100);
        assertEquals(my_ids, DatabaseHelper.my_ids);
        assertEquals(owned, DatabaseHelper.my_players.size());
        assertEquals(duplicates, DatabaseHelper.duplicates.size());
        assertEquals(String.valueOf(owned), MainActivity.top_bar.cards.value.getText().toString());

        // Newest first; the sort menu's second row orders them by score, highest first.
        ListView list = savedPacks(a);
        assertEquals(2, list.getCount());
        // Before sorting, the newest saved pack comes first.
        assertEquals("second", rowName(list, 0));
        press(a.findViewById(R.id.sort));
        // row_2 is the sort popup's second row, by score.
        press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.row_2));
        frames(1000);
        // On a tie, or when no lower score turned up, "second" is expected on top.
        boolean first_best = first_score > second_score;
        assertEquals(first_best ? "first" : "second", rowName(list, 0));
        assertEquals(first_best ? first : second, savedPackCards(a, list, 0));
    }
}
