package com.synotor.fut18packopener;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.synotor.fut18packopener.AppDriver.*;
import static com.synotor.fut18packopener.DuplicatesTest.*;
import static com.synotor.fut18packopener.MyCardsTest.*;
import static org.junit.Assert.*;

/**
 * The rules on a known collection (as earlier play left it in the preferences): prices,
 * sorting, one card sold copy by copy down to the last, a rating filter and a cancelled sale, and
 * QUICK SELL with no filter selling every duplicate.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class QuickSellTest {

    // Extra copies: Aguero (rare gold 89, 600 + 14 * 8 = 712 coins) 2, Pedro (rare gold 83, 664) 1,
    // Quinberg (silver 73, 98 + 8 * 2 = 114) 3; Iniesta owned once.
    static final String AGUERO = "153079", PEDRO = "189505", QUINBERG = "302586", INIESTA = "41";

    @Test
    public void sellCopyByCopyThenFilteredThenAll() {
        // The counts are extra copies: 2 + 1 + 3 = 6 duplicates, worth 1,424 + 664 + 342 = 2,430.
        // Iniesta has none, so it is not listed.
        prefs().putString(Util.encrypt("my_ids"), "{\"153079\":2,\"189505\":1,\"302586\":3,\"41\":0}").commit();
        MainActivity a = startReturning();
        press(a.main_menu_right_fragment.duplicates_box);
        assertEquals("6 DUPLICATES FOR", text(R.id.duplicates_count));
        assertEquals(2 * 712 + 664 + 3 * 114, shownPrice());
        assertEquals(3, grid().getAdapter().getItemCount());

        // Sorting by number of duplicates, then by rating.
        sort(R.id.row_2);
        assertEquals(listOf(QUINBERG, AGUERO, PEDRO), shown());
        sort(R.id.row_1);
        assertEquals(listOf(AGUERO, PEDRO, QUINBERG), shown());

        // One card in the dialog: each QUICK SELL pays its price and takes one copy; the last one
        // takes it off the list and closes the dialog.
        press((View) cardAt(grid(), 0).getParent());
        idle(500);
        assertEquals("2", ((TextView) MainActivity.dialog_quicksell.findViewById(R.id.count)).getText().toString());
        press(MainActivity.dialog_quicksell.findViewById(R.id.quicksell_button));
        idle(1500);
        // Coins count from zero, so each sale shows its own price.
        assertEquals(712, coins());
        assertEquals("5 DUPLICATES FOR", text(R.id.duplicates_count));
        press(MainActivity.dialog_quicksell.findViewById(R.id.quicksell_button));
        idle(1500);
        assertEquals(2 * 712, coins());
        assertNull(MainActivity.dialog_quicksell.getParent());
        // The last extra copy is gone, and one copy is kept.
        assertEquals(0, (int) DatabaseHelper.my_ids.get(AGUERO));
        assertEquals(listOf(PEDRO, QUINBERG), shown());
        assertEquals("4 DUPLICATES FOR", text(R.id.duplicates_count));

        // A rating filter; Cancel in the confirmation sells nothing.
        press(R.id.rating);
        assertEquals("sb_ratings", MainActivity.current_fragment);
        // The grid row is taken from the ratings list, so it follows that list's order.
        int row = MainActivity.collections_helper.ratings.indexOf(73);
        tap(grid(), row);
        assertEquals(listOf(QUINBERG), shown());
        assertEquals("3 DUPLICATES FOR", text(R.id.duplicates_count));
        assertEquals(3 * 114, shownPrice());
        press(R.id.quicksell_button);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Quick sell 3 duplicates for 342 coins?", dialog.getContentView().getText().toString());
        press(dialog.getActionButton(DialogAction.NEGATIVE));
        idle(1500);
        assertFalse(dialog.isShowing());
        assertEquals(2 * 712, coins());
        assertEquals(3, (int) DatabaseHelper.my_ids.get(QUINBERG));
        // After the second press on the rating filter, both remaining cards show again.
        press(R.id.rating);
        assertEquals(listOf(PEDRO, QUINBERG), shown());

        // No filter: QUICK SELL sells every duplicate, keeps one copy of each and counts the coins earned.
        press(R.id.quicksell_button);
        // 664 + 342 = 1,006, written with a thousands separator.
        assertEquals("Quick sell 4 duplicates for 1,006 coins?", dialog.getContentView().getText().toString());
        press(dialog.getActionButton(DialogAction.POSITIVE));
        idle(1500);
        assertEquals(2 * 712 + 664 + 3 * 114, coins());
        // Both single sales and the bulk sale count toward coins earned.
        assertEquals(2 * 712 + 664 + 3 * 114, MainActivity.stats.coins_earned);
        assertEquals("0 DUPLICATES FOR", text(R.id.duplicates_count));
        assertEquals(0, grid().getAdapter().getItemCount());
        for (String id : listOf(AGUERO, PEDRO, QUINBERG, INIESTA)) assertEquals(0, (int) DatabaseHelper.my_ids.get(id));
        a.onBackPressed();
        idle(1000);
        assertEquals("0", a.main_menu_right_fragment.duplicates_count.getText().toString());
        press(a.main_menu_right_fragment.my_cards_box);
        // Compared as sorted sets, so the grid's order doesn't matter. One copy of every card
        // remains.
        assertEquals(new java.util.TreeSet<>(listOf(AGUERO, PEDRO, QUINBERG, INIESTA)), shownIds(grid()));
    }

    static void sort(int row) {
        press(R.id.sort);
        // Robolectric keeps the most recently shown popup on the application's shadow.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        press(popup.getContentView().findViewById(row));
        assertFalse(popup.isShowing());
    }

    static List<String> shown() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < grid().getAdapter().getItemCount(); i++) ids.add(cardAt(grid(), i).id);
        return ids;
    }

    static List<String> listOf(String... ids) {
        return java.util.Arrays.asList(ids);
    }

    static int shownPrice() {
        return number(((com.synotor.fut18packopener.customViews.Coins) MainActivity.mainActivity.findViewById(R.id.coins)).value.getText().toString());
    }
}
