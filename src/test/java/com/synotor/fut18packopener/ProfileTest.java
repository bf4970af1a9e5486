/*
 * Seeds the collection with the eleven cards and records the profile's SBC total before any play.
 * It then opens and saves a free pack and completes the Norway SBC through the same taps a user
 * would make. Back on MY PROFILE, it checks each statistic against values worked out from that
 * pack and the owned set, and measures the pie chart by counting pixels of three colours. Last, it
 * drives the rename dialog and the badge picker. The helpers text, row and fillSlot all read
 * whatever fragment is on screen, so each must run after the press that shows its screen.
 */
package com.synotor.fut18packopener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.synotor.fut18packopener.fragments.PackOpenerFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.synotor.fut18packopener.AppDriver.idle;
import static com.synotor.fut18packopener.AppDriver.press;
import static com.synotor.fut18packopener.AppDriver.pressTab;
import static com.synotor.fut18packopener.AppDriver.openPack;
import static com.synotor.fut18packopener.AppDriver.screen;
import static com.synotor.fut18packopener.AppDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MY PROFILE after a pack and an SBC, the club's rename and its badge change.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class ProfileTest {

    // Rosenborg cards, each owned with one spare, in the slot order of the Norway SBC's "4-3-3 (3)".
    static final String[] NORWAY = {"300191", "300159", "300227", "300123", "300089", "300092", "300002", "300026", "300047", "300077", "300001"};

    @Test
    public void profileShowsPlayAndTakesANewNameAndBadge() throws Exception {
        // A count of 1 per id gives each card one spare copy, and the SBC slots are filled from
        // those spares; the map is stored as JSON under the key Util.encrypt gives for my_ids.
        HashMap<String, Integer> my_ids = new HashMap<>();
        for (String id : NORWAY) my_ids.put(id, 1);
        AppDriver.prefs().putString(Util.encrypt("my_ids"), new Gson().toJson(my_ids)).commit();
        MainActivity a = AppDriver.startReturning();
        ViewGroup tabs = a.main_menu_root_fragment.getView().findViewById(R.id.view_pager_tab);

        pressTab(tabs, 2);
        press(a.main_menu_right_fragment.my_profile_box);
        assertEquals("my_profile", MainActivity.current_fragment);
        // The total is read from the screen instead of being fixed in the test: for a text such as
        // 0/N, element 1 of the split is N, and it is reused for the later 1/N check.
        String sbcs_total = text(R.id.sbc_completed).split("/")[1];
        assertEquals("0/" + sbcs_total, text(R.id.sbc_completed));
        a.onBackPressed();
        idle(500);

        // A free pack, opened and saved.
        pressTab(tabs, 1);
        press(a.main_menu_center_fragment.open_packs_box);
        openPack();
        // A copy is kept so the later score, walkout and owned-card checks use this pack's cards,
        // whatever the static list holds by then.
        List<HashMap<String, Object>> pack = new ArrayList<>(PackOpenerFragment.nine_players);
        press(a.findViewById(R.id.save_button));
        idle(3000);
        a.onBackPressed();
        idle(500);

        // The Norway SBC (SPECIAL, ELITESERIEN POTY) completed with the spares.
        press(a.main_menu_center_fragment.sbc_box);
        press(screen().getView().findViewById(R.id.special));
        int group = 0;
        while (MainActivity.sbc_helper.sbc_categories.get(1).sbc_groups.get(group).id != 1009) group++;
        press(row(group));
        press(row(1));
        // NORWAY is in slot order, so slot i takes NORWAY[i].
        for (int i = 0; i < 11; i++) fillSlot(i, NORWAY[i]);
        press(MainActivity.sbc_fragment.conditions_button);
        press(MainActivity.sbc_fragment.conditions.submit_button);
        // The newest dialog is the submit confirmation, and its positive button completes the SBC.
        press(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        idle(3000);
        press(MainActivity.dialog_sbc_rewards.findViewById(R.id.dialog));
        idle(1500);
        // Three Backs lead from the SBC screens to the main menu, which the next assertion
        // confirms.
        for (int i = 0; i < 3; i++) {
            a.onBackPressed();
            idle(500);
        }
        assertEquals("main_menu", MainActivity.current_fragment);
        settle();

        pressTab(tabs, 2);
        press(a.main_menu_right_fragment.my_profile_box);
        // A set, so a card both in NORWAY and pulled in the pack counts once, matching total_cards
        // as a count of distinct cards.
        Set<String> owned = new HashSet<>(Arrays.asList(NORWAY));
        for (HashMap<String, Object> card : pack) owned.add(card.get("id").toString());
        NumberFormat n = NumberFormat.getIntegerInstance();
        assertEquals(n.format(MainActivity.stats.getPackScore(pack)), text(R.id.best_pack));
        assertEquals(n.format(MainActivity.stats.countWalkouts(pack)), text(R.id.walkouts));
        assertEquals("1/" + sbcs_total, text(R.id.sbc_completed));
        assertEquals("25,000", text(R.id.coins_earned));
        assertEquals(n.format(owned.size()), text(R.id.total_cards));
        int silver = Integer.parseInt(text(R.id.silver)), gold = Integer.parseInt(text(R.id.gold)), special = Integer.parseInt(text(R.id.special));
        assertEquals(owned.size(), silver + gold + special);
        // Multiplying by 100 before the integer division keeps the percentage from truncating to
        // 0; for example, 20 owned of 1000 gives 100 * 20 / 1000 = 2, shown as 2%.
        assertEquals(100 * owned.size() / (DatabaseHelper.all_players.size() + DatabaseHelper.synotor_players.size()) + "%", text(R.id.overall));
        assertEquals(String.valueOf(MainActivity.top_bar.level.current_level), text(R.id.level));

        // The pie's slices share the owned cards as the three counts do.
        idle(1500);
        View chart = screen().getView().findViewById(R.id.my_cards_chart);
        // The chart is drawn into an offscreen bitmap, and only exact colour matches are counted,
        // so blended edge pixels fall into no slice and are left out.
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int[] colors = {a.getResources().getColor(R.color.main_menu_progress_blue), Color.parseColor("#DDCB7E"), Color.parseColor("#D5DFE9")};
        int[] pixels = new int[3];
        for (int x = 0; x < bitmap.getWidth(); x++)
            for (int y = 0; y < bitmap.getHeight(); y++)
                for (int i = 0; i < 3; i++) if (bitmap.getPixel(x, y) == colors[i]) pixels[i]++;
        int all = pixels[0] + pixels[1] + pixels[2];
        assertTrue(all > 0);
        // Each slice's pixel share must lie within 0.03 of its card share; with 5 special cards of
        // 20, pixels[0] / all must fall between 0.22 and 0.28.
        assertEquals(1f * special / owned.size(), 1f * pixels[0] / all, 0.03f);
        assertEquals(1f * gold / owned.size(), 1f * pixels[1] / all, 0.03f);
        assertEquals(1f * silver / owned.size(), 1f * pixels[2] / all, 0.03f);

        // Renaming: an invalid name is refused in the dialog; a valid one (runs of spaces made one)
        // shows on the profile and in the main menu.
        press(screen().getView().findViewById(R.id.name));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The current name is saved so the refused rename can be shown to leave it unchanged.
        String name = text(R.id.name);
        dialog.getInputEditText().setText("Bad$Name!");
        press(dialog.getActionButton(DialogAction.POSITIVE));
        // A refused name keeps the dialog open and swaps its title rather than closing it.
        assertTrue(dialog.isShowing());
        assertEquals("Invalid Club Name", dialog.getTitleView().getText().toString());
        assertEquals(name, text(R.id.name));
        dialog.getInputEditText().setText("Blue  Sharks");
        press(dialog.getActionButton(DialogAction.POSITIVE));
        assertFalse(dialog.isShowing());
        // The double space is collapsed and the name upper-cased.
        assertEquals("BLUE SHARKS", text(R.id.name));

        // A new badge: league, club, and back on the profile with it.
        press(screen().getView().findViewById(R.id.badge));
        assertEquals("welcome_leagues", MainActivity.current_fragment);
        press(row(0));
        assertEquals("welcome_clubs", MainActivity.current_fragment);
        press(row(10));   // Manchester City
        assertEquals("my_profile", MainActivity.current_fragment);
        int badge = Util.stringToResID("club_large_10");
        // The badge is compared by the resource id its drawable was created from, read through
        // Robolectric's shadow.
        assertEquals(badge, shadowOf(((ImageView) screen().getView().findViewById(R.id.badge)).getDrawable()).getCreatedFromResId());

        a.onBackPressed();
        idle(500);
        assertEquals("main_menu", MainActivity.current_fragment);
        assertEquals("BLUE SHARKS", a.main_menu_right_fragment.my_profile_name.getText().toString());
        assertEquals(badge, shadowOf(a.main_menu_right_fragment.my_profile_badge.getDrawable()).getCreatedFromResId());
    }

    private static String text(int id) {
        return ((TextView) screen().getView().findViewById(id)).getText().toString();
    }

    private static View row(int position) {
        RecyclerView list = screen().getView().findViewById(R.id.recycler_view);
        // Scrolling first lets the holder for a far position be laid out;
        // findViewHolderForAdapterPosition returns null for a position that has no view, and idle
        // lets the layout run before the lookup.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the SBC's slot, searches (the spares for its position) and picks the card with this id. */
    private static void fillSlot(int slot, String id) {
        press(MainActivity.sbc_fragment.cards_with_poss.get(slot).card);
        // The search runs with whatever filters the slot opened with, which list the spares for
        // its position.
        press(SBFiltersFragment.search_button);
        List<HashMap<String, Object>> found = SBFiltersFragment.filtered_players;
        int position = 0;
        while (!found.get(position).get("id").toString().equals(id)) position++;
        press(row(position));
    }
}
