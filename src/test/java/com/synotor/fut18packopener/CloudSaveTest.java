/*
 * Each test first writes earlier play into encrypted preferences (device, salahLeftOnEgyptSbc) and
 * a snapshot (the three-argument cloudSave), then calls AppDriver.relaunch so the app reads both
 * at launch. Flows either complete one SBC, after which the snapshot is read back through the
 * no-argument cloudSave, or go through the restore screen and its two confirmations and relaunch
 * again. Preferences are cleared between phases, but the snapshot is kept by SnapshotsHost, so it
 * survives a clear. That is how a save can outlive the lost device data.
 */
package com.synotor.fut18packopener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.SnapshotsHost;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Cloud save: a completed SBC writes the progress to the saved-games stand-in, a save read at
 * sign-in is offered on the restore screen, and only a save that beats this device is restored.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class CloudSaveTest {

    /**
     * Both cloudSave helpers open this name, so what the test writes and what it reads back are
     * the same snapshot.
     */
    private static final String SAVE = "snapshotTemp";
    private static final String SALAH_TOTW = "50540979";
    /**
     * The map key in sbc_players under which salahLeftOnEgyptSbc leaves its squad, for the SBC
     * that completeEgyptSbc opens.
     */
    private static final int EGYPT_SBC = 22 * 20 + 5;

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Parsed again on each call. Order matters, since device and cloudSave take a prefix of this
     * list as the cards owned.
     */
    private List<Map<String, Object>> players() throws Exception {
        return new Gson().fromJson(new InputStreamReader(context.getAssets().open("players.json")),
                new TypeToken<List<Map<String, Object>>>() {}.getType());
    }

    /** What earlier play left on this device: the first count cards of players.json, and xp. */
    private void device(List<Map<String, Object>> players, int count, int xp) {
        // Each id maps to 0. DuplicatesTest shows my_ids holds the copies beyond the first, so 0
        // means one copy and no duplicates.
        Map<String, Integer> my_ids = new HashMap<>();
        for (Map<String, Object> p : players.subList(0, count)) my_ids.put(p.get("id").toString(), 0);
        // Keys and values both go through Util.encrypt, and xp is stored as an encrypted string.
        // Setting seen_welcome makes the relaunch skip the welcome.
        AppDriver.prefs().putBoolean(Util.encrypt("seen_welcome"), true)
                .putString(Util.encrypt("my_ids"), new Gson().toJson(my_ids))
                .putString(Util.encrypt("xp"), Util.encrypt(String.valueOf(xp))).commit();
    }

    /**
     * Earlier play also got a second Salah TOTW card and left it on the Egypt SBC (SynoTor, first
     * group, sixth SBC: exactly one special Salah card).
     */
    private void salahLeftOnEgyptSbc(List<Map<String, Object>> players) {
        // Reads back the my_ids that device wrote, so device must run first. With no entry,
        // getString gives null, Gson returns null, and the put below throws.
        Map<String, Integer> my_ids = new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(context).getString(Util.encrypt("my_ids"), null),
                new TypeToken<Map<String, Integer>>() {}.getType());
        // Count 1 records a second copy of the card, so one copy can sit on the SBC.
        my_ids.put(SALAH_TOTW, 1);
        List<Map<String, Object>> squad = new ArrayList<>();
        // Eleven empty slots. The card goes in slot 10, the same index the restore test later
        // inspects through cards_with_poss.get(10).
        for (int i = 0; i < 11; i++) squad.add(new HashMap<String, Object>());
        // Comparing to a String matches only if players.json stores ids as JSON strings; Gson
        // reads a JSON number into a Map<String, Object> as a Double.
        for (Map<String, Object> p : players) if (p.get("id").equals(SALAH_TOTW)) squad.set(10, p);
        Map<Integer, List<Map<String, Object>>> sbc_players = new HashMap<>();
        sbc_players.put(EGYPT_SBC, squad);
        AppDriver.prefs().putString(Util.encrypt("my_ids"), new Gson().toJson(my_ids))
                .putString(Util.encrypt("sbc_players"), new Gson().toJson(sbc_players)).commit();
    }

    /** From the main menu: SBC, SynoTor, the first group, its sixth SBC (Egypt), SUBMIT, OK. */
    private void completeEgyptSbc() {
        AppDriver.press(MainActivity.mainActivity.main_menu_center_fragment.sbc_box);
        AppDriver.press(R.id.synotor);
        pressRow(0);
        pressRow(5);
        assertEquals("sbc", MainActivity.current_fragment);
        // SUBMIT opens a confirm dialog whose positive button completes the SBC. The idle gives
        // the save that follows time to run.
        AppDriver.press(MainActivity.sbc_fragment.conditions.submit_button);
        MainActivity.sbc_fragment.conditions.submit_dialog.getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.idle(1000);
    }

    /**
     * Idles first so the new screen's list is attached. After scrolling it idles again so the row
     * is bound. An unbound position makes findViewHolderForAdapterPosition return null and the
     * press throw.
     */
    private void pressRow(int position) {
        AppDriver.idle(1000);
        RecyclerView list = AppDriver.screen().getView().findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        AppDriver.idle();
        AppDriver.press(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private Map<String, Object> cloudSave() throws Exception {
        // When no save was written, the data reads as empty and Gson returns null for empty input.
        // That is what assertNull(cloudSave()) relies on.
        byte[] data = SnapshotsHost.open(context, SAVE, false).getSnapshotContents().readFully();
        return new Gson().fromJson(new String(data), new TypeToken<Map<String, Object>>() {}.getType());
    }

    /** Another device's save in the stand-in, with count cards and xp. */
    private void cloudSave(List<Map<String, Object>> players, int count, int xp) throws Exception {
        Map<String, Object> my_ids = new HashMap<>();
        for (Map<String, Object> p : players.subList(0, count)) my_ids.put(p.get("id").toString(), 0);
        // card_count is kept equal to the number of ids. level and sbc_count are fixed at 1 and 0
        // whatever the xp.
        Map<String, Object> save = new HashMap<>();
        save.put("badge_id", 5);
        save.put("club_name", Util.encrypt("Old Club"));
        save.put("est_month_year", Util.encrypt("JAN 2018"));
        save.put("my_ids", my_ids);
        save.put("xp", xp);
        save.put("saved_sbcs", new HashMap<String, Object>());
        save.put("saved_live_sbcs", new HashMap<String, Object>());
        save.put("card_count", count);
        save.put("level", 1);
        save.put("sbc_count", 0);
        // The snapshot is opened with true, filled with the JSON bytes and committed with a
        // description. Only after that commit does a relaunch find the save.
        Snapshot snapshot = SnapshotsHost.open(context, SAVE, true);
        snapshot.getSnapshotContents().writeBytes(new Gson().toJson(save).getBytes());
        SnapshotsHost.commit(context, snapshot, new SnapshotMetadataChange.Builder().setDescription("Old Phone").build());
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String latestPopupTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when nothing is showing, so an assertEquals against a title fails rather than
        // reading a hidden dialog.
        return dialog != null && dialog.isShowing() ? ((MaterialDialog) dialog).getTitleView().getText().toString() : null;
    }

    @Test
    public void progressSavedAfterAnSbcIsRestoredAfterTheDataIsLost() throws Exception {
        List<Map<String, Object>> players = players();
        // 237 cards and 250 xp. The SBC adds 50 xp, hence the 300 checked in the pushed save.
        device(players, 237, 250);
        AppDriver.prefs().putString(Util.encrypt("club_name"), Util.encrypt("Cloud FC")).commit();
        salahLeftOnEgyptSbc(players);
        AppDriver.relaunch();
        completeEgyptSbc();
        Map<String, Object> save = cloudSave();
        assertEquals(237, Util.toInt(save.get("card_count")));
        assertEquals(300, Util.toInt(save.get("xp")));

        // The device's data is lost (the cloud save stays); the player starts over.
        AppDriver.prefs().clear().commit();
        // 10 cards, 0 xp, 5000 coins and another club name, all below the save, so the relaunch
        // offers the restore screen.
        device(players, 10, 0);
        AppDriver.prefs().putString(Util.encrypt("club_name"), Util.encrypt("New FC"))
                .putString(Util.encrypt("coins"), Util.encrypt("5000")).commit();
        AppDriver.relaunch();
        assertEquals("restore", MainActivity.current_fragment);
        View screen = AppDriver.screen().getView();
        assertEquals("237", text(screen, R.id.cards_count));
        // The save's 300 xp shows as level 3.
        assertEquals("3", text(screen, R.id.level));
        // Every row of the save shows, above the RESTORE button.
        Rect row = new Rect();
        int[] button = new int[2];
        // getLocationOnScreen fills the button's top-left corner, so button[1] is its top edge.
        // Every row's parent must end at or above it.
        screen.findViewById(R.id.restore_button).getLocationOnScreen(button);
        for (int id : new int[] {R.id.device_name, R.id.last_modified, R.id.cards_count, R.id.level, R.id.sbc_count}) {
            assertTrue(((View) screen.findViewById(id).getParent()).getGlobalVisibleRect(row));
            assertTrue(row.bottom <= button[1]);
        }

        AppDriver.press(R.id.restore_button);
        AppDriver.press(MainActivity.dialog_restore.findViewById(R.id.yes_button_1));
        AppDriver.press(MainActivity.dialog_restore.findViewById(R.id.yes_button_2));
        // Passing both confirmations leads to a popup asking for a restart, which the relaunch
        // below stands in for by pressing OK.
        assertEquals("RESTART THE APP", latestPopupTitle());

        // OK restarts the app.
        AppDriver.relaunch();
        assertEquals("main_menu", MainActivity.current_fragment);
        assertEquals("237", MainActivity.top_bar.cards.value.getText().toString());
        assertEquals("3", text(MainActivity.top_bar, R.id.level_number));
        // Coins read 0, not this device's 5000, so the restore replaces the local state rather
        // than merging into it.
        assertEquals("0", MainActivity.top_bar.coins.value.getText().toString());
        assertEquals(1, MainActivity.sbc_helper.sbc_categories.get(0).getNumSBCsCompleted());
        // The club name comes from the save, "Cloud FC", not from this device's "New FC".
        assertEquals("Cloud FC", Util.decrypt(MainActivity.preferences.getString(Util.encrypt("club_name"), null)));
    }

    @Test
    public void aNewInstallRestoresTheSavedClubAndSkipsTheWelcome() throws Exception {
        // With empty preferences and a save present, the first launch goes straight to the restore
        // screen.
        cloudSave(players(), 120, 640);
        AppDriver.relaunch();
        assertEquals("restore", MainActivity.current_fragment);
        AppDriver.press(R.id.restore_button);
        AppDriver.press(MainActivity.dialog_restore.findViewById(R.id.yes_button_1));
        AppDriver.press(MainActivity.dialog_restore.findViewById(R.id.yes_button_2));
        AppDriver.relaunch();
        // After the restore, the app lands on the main menu rather than the welcome.
        assertEquals("main_menu", MainActivity.current_fragment);
        assertEquals("120", MainActivity.top_bar.cards.value.getText().toString());
        assertEquals("Old Club", Util.decrypt(MainActivity.preferences.getString(Util.encrypt("club_name"), null)));
    }

    @Test
    public void anSbcOpensAfterARestoreWithoutTheCardLeftOnIt() throws Exception {
        // This device: 10 cards and Salah left on the Egypt SBC. The save's 40 cards lack Salah.
        List<Map<String, Object>> players = players();
        device(players, 10, 0);
        salahLeftOnEgyptSbc(players);
        cloudSave(players, 40, 640);
        AppDriver.relaunch();
        AppDriver.press(R.id.restore_button);
        AppDriver.press(MainActivity.dialog_restore.findViewById(R.id.yes_button_1));
        AppDriver.press(MainActivity.dialog_restore.findViewById(R.id.yes_button_2));
        AppDriver.relaunch();
        AppDriver.press(MainActivity.mainActivity.main_menu_center_fragment.sbc_box);
        AppDriver.press(R.id.synotor);
        pressRow(0);
        pressRow(5);
        assertEquals("sbc", MainActivity.current_fragment);
        // Slot 10 held the card only on this device. Once the save's cards replace those ids, that
        // slot must not open with it.
        assertNotEquals(SALAH_TOTW, MainActivity.sbc_fragment.cards_with_poss.get(10).card.id);
    }

    @Test
    public void aSaveWithFewerCardsOrLessXpIsRefused() throws Exception {
        List<Map<String, Object>> players = players();
        // This device: 200 cards, 250 xp. Saves: fewer cards with more xp; more cards with less xp.
        for (int[] save : new int[][] {{150, 1000}, {237, 100}}) {
            // Cleared on each pass so the second case starts from the same device. The next
            // cloudSave overwrites the first save.
            AppDriver.prefs().clear().commit();
            device(players, 200, 250);
            cloudSave(players, save[0], save[1]);
            AppDriver.relaunch();
            assertEquals("restore", MainActivity.current_fragment);
            AppDriver.press(R.id.restore_button);
            assertEquals("RESTORE BLOCKED", latestPopupTitle());
            // A null parent shows the restore dialog was never attached.
            assertNull(MainActivity.dialog_restore.getParent());
        }
    }

    @Test
    public void aCompletedSbcDoesNotOverwriteABetterOrPossiblyLostSave() throws Exception {
        List<Map<String, Object>> players = players();
        // 100 cards and no save in the cloud: may be a fresh install, so nothing is pushed.
        device(players, 100, 250);
        salahLeftOnEgyptSbc(players);
        AppDriver.relaunch();
        completeEgyptSbc();
        assertNull(cloudSave());

        // 200 cards against a loaded save of 237 cards and less xp: the save stays as it was.
        AppDriver.prefs().clear().commit();
        device(players, 200, 250);
        salahLeftOnEgyptSbc(players);
        cloudSave(players, 237, 100);
        AppDriver.relaunch();
        // A save exists, so the relaunch opens on the restore screen; back leaves it for the main
        // menu before the SBC flow.
        MainActivity.mainActivity.onBackPressed();
        AppDriver.idle();
        completeEgyptSbc();
        // xp stays at the save's 100 rather than this device's 300, so the device's progress was
        // not pushed over it.
        assertEquals(100, Util.toInt(cloudSave().get("xp")));
    }
}
