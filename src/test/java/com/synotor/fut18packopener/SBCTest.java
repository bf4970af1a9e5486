package com.synotor.fut18packopener;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.synotor.fut18packopener.fragments.sbc.SBCFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCategory;
import com.synotor.fut18packopener.helpers.sbc.SBCGroup;
import com.synotor.fut18packopener.helpers.sbc.SBCHelper;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.synotor.fut18packopener.AppDriver.idle;
import static com.synotor.fut18packopener.AppDriver.press;
import static com.synotor.fut18packopener.AppDriver.openPack;
import static com.synotor.fut18packopener.AppDriver.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Squad building challenges from the main menu: an SBC completed with duplicates, a group reward,
 * and a live SBC that the database adds; each SBC's own saved completion, and a long description
 * that scrolls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class SBCTest {

    // Rosenborg (Norway, Eliteserien) duplicates in the slot order of "4-3-3 (3)":
    // ST, LW, RW, CM, CDM, CDM, LB, CB, CB, RB, GK.
    static final String[] NORWAY = {"300191", "300159", "300227", "300123", "300089", "300092", "300002", "300026", "300047", "300077", "300001"};
    // "4-5-1" (ST, CAM, CAM, LM, CM, RM, LB, CB, CB, RB, GK): five English World Cup cards, a World
    // Cup CM and five of the Rosenborg defence above.
    static final String[] MARQUEE = {"303057", "304272", "303396", "303656", "303466", "303964", "300002", "300026", "300047", "300077", "300001"};

    @Test
    public void completeSbcGroupRewardAndLiveSbc() throws Exception {
        // Earlier play: the duplicates (the defence twice), and the group's other SBC, Eliteserien
        // (id 1009 * 20), completed.
        HashMap<String, Integer> my_ids = new HashMap<>();
        // Every Norway card starts at 1.
        for (String id : NORWAY) my_ids.put(id, 1);
        // The five defence ids in MARQUEE are already in NORWAY, so they reach 2. The other six
        // start at 1.
        for (String id : MARQUEE) my_ids.put(id, my_ids.containsKey(id) ? 2 : 1);
        HashMap<String, Object> saved_sbcs = new HashMap<>();
        // The key is "sbc_" plus the SBC id: 1009 * 20 = 20180. A value of 1 marks Eliteserien
        // done, which leaves only Norway in the group.
        saved_sbcs.put("sbc_20180", 1);
        AppDriver.prefs().putString(Util.encrypt("my_ids"), new Gson().toJson(my_ids))
                .putString(Util.encrypt("saved_sbcs"), new Gson().toJson(saved_sbcs)).commit();
        MainActivity activity = AppDriver.startReturning();

        // Main menu -> SBC -> SPECIAL -> ELITESERIEN POTY -> Norway.
        press(activity.main_menu_center_fragment.sbc_box);
        assertEquals("sbc_categories", MainActivity.current_fragment);
        press(screen().getView().findViewById(R.id.special));
        int group = openSbc(1009, "Norway");
        SBCFragment sbc = MainActivity.sbc_fragment;

        // Ten players are not enough.
        for (int i = 0; i < 10; i++) fillSlot(i, NORWAY[i]);
        // Ten of eleven slots fail the conditions.
        assertEquals("Please complete all SBC conditions", submit().getContentView().getText().toString());
        // Closes the conditions panel before the last slot is filled.
        press(sbc.conditions.clickable_area);
        fillSlot(10, NORWAY[10]);
        assertEquals(100, SBCFragment.team_chemistry);

        MaterialDialog confirm = submit();
        assertEquals("Exchange this squad for SBC rewards", confirm.getContentView().getText().toString());
        press(confirm.getActionButton(DialogAction.POSITIVE));
        closeRewards();
        assertEquals("sbcs", MainActivity.current_fragment);
        // Every card lost a copy, the reward (25,000 coins and two 81+ packs) arrived, and Norway
        // shows as completed.
        for (String id : NORWAY) {
            // Each card drops by one: 1 to 0, and the defence goes from 2 to 1.
            assertEquals(id, my_ids.get(id) - 1, (int) DatabaseHelper.my_ids.get(id));
        }
        // 300191 is now at 0 and has left the duplicates. 300001 is still at 1 and stays.
        assertFalse(DatabaseHelper.duplicates.contains(find("300191")));
        assertTrue(DatabaseHelper.duplicates.contains(find("300001")));
        // The coins total is read as current plus mod.
        assertEquals(25000, MainActivity.top_bar.coins.current + MainActivity.top_bar.coins.mod);
        // The reward adds two packs with id 4.
        assertEquals(2, (int) MainActivity.packs_helper.my_pack_ids.get(4));
        // Row 1 is Norway's row in this group.
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.completed_bubble).getVisibility());

        // Both SBCs of the group done: its reward (Reginiussen and 75,000 coins) is given once.
        back();
        assertEquals("sbc_groups", MainActivity.current_fragment);
        // Pressing the group row once both of its SBCs are done hands out the group reward.
        pressRow(group);
        closeRewards();
        // The reward card is opened in the pack opener and saved.
        assertEquals("pack_opener", MainActivity.current_fragment);
        // The reward card only reaches my_ids after it is opened and saved.
        openPack();
        idle(500);
        press(activity.findViewById(R.id.save_button));
        idle(3000);
        assertEquals("sbcs", MainActivity.current_fragment);
        // Reginiussen is added with 0.
        assertEquals(0, (int) DatabaseHelper.my_ids.get("50508928"));
        // 25,000 from Norway plus 75,000 from the group makes 100,000.
        assertEquals(100000, MainActivity.top_bar.coins.current + MainActivity.top_bar.coins.mod);
        back();
        assertEquals("sbc_groups", MainActivity.current_fragment);
        // A second press on the group gives nothing more. The card stays at 0 and the coins stay
        // at 100,000.
        pressRow(group);
        idle(3000);
        assertEquals("sbcs", MainActivity.current_fragment);
        assertEquals(0, (int) DatabaseHelper.my_ids.get("50508928"));
        assertEquals(100000, MainActivity.top_bar.coins.current + MainActivity.top_bar.coins.mod);

        // The database brings a live marquee SBC (England and Norway).
        HashMap<String, Object> live = new HashMap<>();
        live.put("id", 200001);
        live.put("name", "ENGLAND VS NORWAY");
        live.put("nationId_1", 14);
        live.put("nationId_2", 36);
        live.put("min_rating", 80);
        live.put("coins", 20000);
        live.put("tokens", 3);
        live.put("formation", "4-5-1");
        live.put("repeatable", 1);
        live.put("expire_at", -1);
        // The SBC list and the update number are both written. The idle lets the database
        // listeners run before the screens are left.
        FirebaseDatabase.getInstance().getReference("live_sbcs").setValue(Arrays.asList(live));
        FirebaseDatabase.getInstance().getReference("live_sbc_update_number_4").setValue(1);
        idle();
        back();
        back();
        assertEquals("sbc_categories", MainActivity.current_fragment);
        press(screen().getView().findViewById(R.id.live));
        assertEquals("sbcs_live", MainActivity.current_fragment);
        assertEquals("ENGLAND VS NORWAY", ((TextView) row(0).findViewById(R.id.name)).getText().toString());
        pressRow(0);
        assertEquals("ENGLAND VS NORWAY", sbc.sbc.name);
        // MARQUEE follows the slot order of "4-5-1".
        for (int i = 0; i < 11; i++) fillSlot(i, MARQUEE[i]);
        press(submit().getActionButton(DialogAction.POSITIVE));
        closeRewards();
        assertEquals("sbcs_live", MainActivity.current_fragment);
        // The tokens come from the live SBC's "tokens" field.
        assertEquals(3, MainActivity.top_bar.tokens.current + MainActivity.top_bar.tokens.mod);
        // 100,000 plus the live SBC's 20,000 makes 120,000.
        assertEquals(120000, MainActivity.top_bar.coins.current + MainActivity.top_bar.coins.mod);
        // The profile's coins earned counts what was credited.
        assertEquals(120000, MainActivity.stats.coins_earned);
        // Live completions are saved under "live_sbc_<id>", with a count of completions.
        assertEquals(1, Util.toInt(MainActivity.sbc_helper.saved_live_sbcs.get("live_sbc_200001").get("num_completed")));
        // 300001 went 2 → 1 after Norway and 1 → 0 after the marquee SBC.
        assertEquals(0, (int) DatabaseHelper.my_ids.get("300001"));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.completed_sign).getVisibility());
    }

    @Test
    public void everySbcSavesItsCompletionUnderItsOwnId() {
        // Completions are saved as "sbc_<id>", so two SBCs with one id would complete together.
        AppDriver.startReturning();
        Set<Integer> ids = new HashSet<>();
        for (SBCCategory category : MainActivity.sbc_helper.sbc_categories)
            for (SBCGroup group : category.sbc_groups)
                for (SBC sbc : group.sbcs) assertTrue(group.name + ": " + sbc.name, ids.add(sbc.id));
    }

    @Test
    public void aLongDescriptionScrollsUnderTheFinger() {
        // Large system text: the first SynoTor group's description is taller than its box.
        RuntimeEnvironment.setFontScale(1.5f);
        MainActivity activity = AppDriver.startReturning();
        press(activity.main_menu_center_fragment.sbc_box);
        press(screen().getView().findViewById(R.id.synotor));
        idle(1000);
        RecyclerView groups = screen().getView().findViewById(R.id.recycler_view);
        TextView description = groups.getChildAt(0).findViewById(R.id.description);
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and its time offset in milliseconds. The same offset is
        // subtracted from y.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 20}, {MotionEvent.ACTION_MOVE, 40}}) {
            // The finger moves up 20 px per step, from height - 5. With a height of 100 that gives
            // y = 95, 75, 55, which scrolls the text down.
            MotionEvent event = MotionEvent.obtain(t, t + step[1], step[0], 20, description.getHeight() - 5 - step[1], 0);
            description.dispatchTouchEvent(event);
            event.recycle();
        }
        assertTrue(description.getScrollY() > 0);
    }

    /** On the groups screen: opens the group with this id, then its SBC of this name; returns the group's row. */
    static int openSbc(int group_id, String name) {
        assertEquals("sbc_groups", MainActivity.current_fragment);
        List<SBCGroup> groups = MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index).sbc_groups;
        int group = 0;
        while (groups.get(group).id != group_id) group++;
        pressRow(group);
        assertEquals("sbcs", MainActivity.current_fragment);
        int position = 0;
        while (!groups.get(group).sbcs.get(position).name.equals(name)) position++;
        pressRow(position);
        assertEquals("sbc", MainActivity.current_fragment);
        assertEquals(name, MainActivity.sbc_fragment.sbc.name);
        // The group's row index. The caller needs it to press that group again later.
        return group;
    }

    static void back() {
        MainActivity.mainActivity.onBackPressed();
        // The wait lets the previous screen settle before current_fragment is read.
        idle(500);
    }

    static HashMap<String, Object> find(String id) {
        // Returns null when the id is not among all_players.
        for (HashMap<String, Object> p : DatabaseHelper.all_players) if (p.get("id").toString().equals(id)) return p;
        return null;
    }

    /** The row at position of the list on screen, scrolled into view. */
    static View row(int position) {
        RecyclerView rv = screen().getView().findViewById(R.id.recycler_view);
        rv.scrollToPosition(position);
        idle();
        // Null when the row was not laid out even after the scroll.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void pressRow(int position) {
        press(row(position));
    }

    /** Taps the slot, searches the duplicates for its position and picks the card with this id. */
    static void fillSlot(int slot, String id) {
        press(MainActivity.sbc_fragment.cards_with_poss.get(slot).card);
        assertEquals("sb_filters", MainActivity.current_fragment);
        press(SBFiltersFragment.search_button);
        assertEquals("sb_found_players", MainActivity.current_fragment);
        List<HashMap<String, Object>> found = SBFiltersFragment.filtered_players;
        int position = -1;
        // The last match wins. A position of -1 fails the next assertion.
        for (int i = 0; i < found.size(); i++) if (found.get(i).get("id").toString().equals(id)) position = i;
        assertTrue(id + " found", position >= 0);
        pressRow(position);
        assertEquals("sbc", MainActivity.current_fragment);
    }

    /** CONDITIONS, then SUBMIT; returns the dialog that answers. */
    static MaterialDialog submit() {
        press(MainActivity.sbc_fragment.conditions_button);
        press(MainActivity.sbc_fragment.conditions.submit_button);
        // Whatever dialog the submit raised: a refusal, or the confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (MaterialDialog) dialog;
    }

    /** Waits for the rewards to be revealed and taps them away. */
    static void closeRewards() {
        // Rewards are revealed over time, and a tap before then may not close the dialog. The
        // second wait lets the screen settle after it closes.
        idle(3000);
        press(MainActivity.dialog_sbc_rewards.findViewById(R.id.dialog));
        idle(1500);
    }
}
