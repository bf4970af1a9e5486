/*
 * Free packs are opened through MyCardsTest's openPacks, with a tally of copies per card id, until
 * two ids have come more than once. The duplicates screen is then checked against that tally.
 * Expected counts and coin totals come from the tally and duplicates_helper.priceOf, and are
 * compared with on-screen text turned into numbers by number. The steps depend on each other: the
 * single sale changes the tally that the filtered sale then uses.
 */
package com.synotor.fut18packopener;

import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.customViews.Coins;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.synotor.fut18packopener.AppDriver.*;
import static com.synotor.fut18packopener.MyCardsTest.*;
import static org.junit.Assert.*;

/**
 * After free packs that gave duplicates, quick-selling one card, then a filtered set, then
 * an empty filter.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class DuplicatesTest {

    @Test
    public void quickSellOneThenAFilteredSetThenNothing() throws Exception {
        MainActivity a = startReturning();
        // Copies of each card opened; packs until two cards came more than once.
        Map<String, Integer> copies = new HashMap<>();
        Map<String, HashMap<String, Object>> cards = new HashMap<>();
        int repeated = 0;
        press(a.main_menu_center_fragment.open_packs_box);
        // At most eight rounds, ending early once two ids repeat. Comparing with == 2 counts each
        // id once, so a third copy is not counted again.
        for (int k = 0; k < 8 && repeated < 2; k++) {
            for (HashMap<String, Object> card : openPacks(a, 1)) {
                String id = card.get("id").toString();
                copies.put(id, copies.containsKey(id) ? copies.get(id) + 1 : 1);
                cards.put(id, card);
                if (copies.get(id) == 2) repeated++;
            }
        }
        // Fails when eight rounds gave fewer than two repeated cards.
        assertTrue(repeated >= 2);
        a.onBackPressed();
        idle(1000);
        press(a.main_menu_right_fragment.duplicates_box);
        assertEquals("duplicates", MainActivity.current_fragment);
        int extra = 0;
        // Every copy after the first is a duplicate. For example, copies A:3, B:2, C:1 give 2 + 1
        // + 0 = 3, shown as "3 DUPLICATES FOR".
        for (int c : copies.values()) extra += c - 1;
        assertEquals(extra + " DUPLICATES FOR", text(R.id.duplicates_count));

        // One card: the dialog's QUICK SELL pays its price and takes one copy.
        int coins = coins();
        CardSmall first = cardAt(grid(), 0);
        String sold_id = first.id;
        press((android.view.View) first.getParent());
        idle(500);
        // number strips every non-digit, so a shown "1,250" reads as 1250.
        int price = number(((Coins) MainActivity.dialog_quicksell.findViewById(R.id.coins)).value.getText().toString());
        assertEquals(MainActivity.duplicates_helper.priceOf(cards.get(sold_id)), price);
        press(MainActivity.dialog_quicksell.findViewById(R.id.quicksell_button));
        idle(1500);
        assertEquals(coins + price, coins());
        copies.put(sold_id, copies.get(sold_id) - 1);
        // my_ids holds copies beyond the first. A card held 3 times drops to 2 after the sale, and
        // its entry to 1.
        assertEquals(copies.get(sold_id) - 1, (int) DatabaseHelper.my_ids.get(sold_id));
        assertEquals((extra - 1) + " DUPLICATES FOR", text(R.id.duplicates_count));
        MainActivity.dialog_quicksell.hide();
        idle(500);

        // A nation filter: QUICK SELL asks for the shown count and total, OK pays it and keeps one of each.
        String left = null;
        // Takes whichever id HashMap iteration gives last among those still repeated; any of them
        // works. At least one remains, because two ids had repeated and only one copy was sold.
        for (String id : copies.keySet()) if (copies.get(id) > 1) left = id;
        int nation = Util.toInt(cards.get(left).get("nationId"));
        press(R.id.nation);
        // The grid's position for a nation is its index in Global.nations.
        tap(grid(), indexOf(Global.nations, nation));
        assertEquals("duplicates", MainActivity.current_fragment);
        List<String> filtered = new ArrayList<>();
        int count = 0, total = 0;
        for (String id : copies.keySet())
            if (copies.get(id) > 1 && Util.toInt(cards.get(id).get("nationId")) == nation) {
                filtered.add(id);
                count += copies.get(id) - 1;
                // For example, cards at 100 and 250 coins held 2 and 3 times give count 1 + 2 = 3
                // and total 100 + 500 = 600.
                total += MainActivity.duplicates_helper.priceOf(cards.get(id)) * (copies.get(id) - 1);
            }
        assertEquals(filtered.size(), grid().getAdapter().getItemCount());
        assertEquals(count + " DUPLICATES FOR", text(R.id.duplicates_count));
        assertEquals(total, number(((Coins) a.findViewById(R.id.coins)).value.getText().toString()));
        coins = coins();
        press(R.id.quicksell_button);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // %,d groups thousands in the default locale, matching how the dialog prints the total.
        assertEquals("Quick sell " + count + " duplicates for " + String.format("%,d", total) + " coins?", dialog.getContentView().getText().toString());
        press(dialog.getActionButton(DialogAction.POSITIVE));
        idle(1500);
        assertEquals(coins + total, coins());
        // One copy of each sold card remains: my_ids is 0 and the card is still among my_players.
        for (String id : filtered) assertEquals(0, (int) DatabaseHelper.my_ids.get(id));
        assertTrue(DatabaseHelper.my_players.containsAll(filtered(cards, filtered)));
        assertEquals(0, grid().getAdapter().getItemCount());
        assertEquals("0 DUPLICATES FOR", text(R.id.duplicates_count));

        // The same filter now matches nothing: QUICK SELL opens no dialog and pays nothing.
        press(R.id.quicksell_button);
        // The latest dialog is still the old, dismissed one, so the empty filter showed none.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(dialog.isShowing());
        idle(1500);
        assertEquals(coins + total, coins());
    }

    static List<HashMap<String, Object>> filtered(Map<String, HashMap<String, Object>> cards, List<String> ids) {
        List<HashMap<String, Object>> list = new ArrayList<>();
        for (String id : ids) list.add(cards.get(id));
        return list;
    }

    static String text(int id) {
        return ((TextView) MainActivity.mainActivity.findViewById(id)).getText().toString();
    }

    static int number(String text) {
        // Drops every non-digit, including a minus sign. Text with no digits throws
        // NumberFormatException.
        return Integer.parseInt(text.replaceAll("[^0-9]", ""));
    }

    static int coins() {
        return number(MainActivity.top_bar.coins.value.getText().toString());
    }
}
