/*
 * Robolectric tests of the rate-us prompt. Each test seeds encrypted preferences with device(),
 * relaunches the app through AppDriver, and buys TOTW packs from the store until one has a walkout
 * and is saved. It then checks whether the rate-us dialog is attached and what its buttons do. The
 * outcome is read back from the "launch_times" preference: a rating or feedback leaves -1, and
 * "not now" followed by a relaunch leaves 1. The helpers read MainActivity's static fields, so
 * they only work after a relaunch.
 */
package com.synotor.fut18packopener;

import android.content.Intent;
import android.content.res.AssetManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synotor.fut18packopener.adapters.recyclerAdapters.StoreBuyPacksRecyclerAdapter;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rate us: SAVE after a walkout pack asks for a rating once the app has been launched 10 times
 * and more than 200 cards are owned.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class RateUsTest {

    /** What earlier play left on this device: the first count cards of players.json, and launches. */
    private void device(int count, int launch_times) throws Exception {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // Each player in players.json is a generic map, and only its "id" is used.
        List<Map<String, Object>> players = new Gson().fromJson(new InputStreamReader(assets.open("players.json")),
                new TypeToken<List<Map<String, Object>>>() {}.getType());
        Map<String, Integer> my_ids = new HashMap<>();
        // subList(0, count) throws if count exceeds the number of players in the asset.
        for (Map<String, Object> p : players.subList(0, count)) my_ids.put(p.get("id").toString(), 0);
        // Keys and the tokens value go through Util.encrypt, the same encoding launchTimes() reads
        // back with. commit() writes synchronously, so the values are stored before the relaunch
        // that follows.
        AppDriver.prefs().putBoolean(Util.encrypt("seen_welcome"), true)
                .putString(Util.encrypt("my_ids"), new Gson().toJson(my_ids))
                .putInt(Util.encrypt("launch_times"), launch_times)
                .putString(Util.encrypt("tokens"), Util.encrypt("9000"))
                .putBoolean(Util.encrypt("seen_tokens_tutorial"), true)
                .putBoolean(Util.encrypt("seen_instagram"), true).commit();
    }

    private View view(int id) {
        // Looks up inside the current screen fragment's view, not the whole activity.
        return AppDriver.screen().getView().findViewById(id);
    }

    private RecyclerView buyPacksList(View root) {
        // Depth-first search that returns the first RecyclerView backed by
        // StoreBuyPacksRecyclerAdapter, or null if none is found.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof StoreBuyPacksRecyclerAdapter)
            return (RecyclerView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = buyPacksList(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /**
     * From the main menu: STORE, then buys TOTW packs (second in the list) with tokens until one
     * has a walkout, and presses SAVE after it.
     */
    private void saveAWalkoutPack() {
        // Walkout confetti animates without end; frames then wait for the clock instead of moving it.
        ShadowChoreographer.setPaused(true);
        seconds(1);
        AppDriver.press(MainActivity.mainActivity.main_menu_center_fragment.store_box);
        for (int i = 0; ; i++) {
            // Bounds the otherwise endless loop: the 16th pass fails instead of spinning.
            assertTrue("no walkout in 15 TOTW packs", i < 15);
            seconds(1);
            // Adapter position 1 is the second row, the TOTW pack. A null from buyPacksList or an
            // unbound holder would throw here.
            AppDriver.press(buyPacksList(AppDriver.screen().getView()).findViewHolderForAdapterPosition(1).itemView);
            AppDriver.press(MainActivity.dialog_buy_pack.findViewById(R.id.only_tokens_button));
            AppDriver.press(view(R.id.cover));
            seconds(21);
            AppDriver.press(view(R.id.top_card));
            seconds(3);
            // A walkout pack leaves the loop unsaved so that the SAVE at the end is the one that
            // can raise the prompt. Other packs are saved to return to the store and try again.
            if (MainActivity.pack_opener_fragment.is_walkout) break;
            AppDriver.press(view(R.id.save_button));
        }
        AppDriver.press(view(R.id.save_button));
        seconds(1);
    }

    /** Lets the app run; with frames paused, a second at a time lets each frame come. */
    private void seconds(int n) {
        // Separate one-second idles, not one idle(n * 1000), so each paused frame gets its turn.
        for (int i = 0; i < n; i++) AppDriver.idle(1000);
    }

    private boolean rateUsShown() {
        // The dialog counts as shown only while its view is attached to a parent.
        return MainActivity.dialog_rate_us.getParent() != null;
    }

    private void pressInRateUs(int id) {
        AppDriver.press(MainActivity.dialog_rate_us.findViewById(id));
        seconds(1);
    }

    private int launchTimes() {
        // The default of 10 applies only when the key is absent.
        return MainActivity.preferences.getInt(Util.encrypt("launch_times"), 10);
    }

    @Test
    public void aWalkoutSavedOnTheTenthLaunchAsksForARatingAndFiveStarsOpenTheStore() throws Exception {
        // 237 cards (over 200) and 9 stored launches; the relaunch makes the tenth.
        device(237, 9);
        AppDriver.relaunch();
        saveAWalkoutPack();
        assertTrue(rateUsShown());

        pressInRateUs(R.id.star_5);
        pressInRateUs(R.id.submit_button_1);
        Intent store = shadowOf(MainActivity.mainActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.synotor.fut18packopener", store.getDataString());
        assertFalse(rateUsShown());
        // -1 is the value the test expects once the user has rated.
        assertEquals(-1, launchTimes());
    }

    @Test
    public void fiveStarsOnADeviceWithoutAnAppStoreCloseTheDialog() throws Exception {
        // With activity checking on, starting an intent that no activity resolves throws, as on a
        // device without a store app; the dialog must still close.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        device(237, 9);
        AppDriver.relaunch();
        saveAWalkoutPack();
        pressInRateUs(R.id.star_5);
        pressInRateUs(R.id.submit_button_1);
        assertFalse(rateUsShown());
        assertEquals(-1, launchTimes());
    }

    @Test
    public void noRatingIsAskedBeforeTheTenthLaunchOrWith200CardsOrFewer() throws Exception {
        // 100 cards fails the card rule even though the relaunch is the tenth launch.
        device(100, 9);
        AppDriver.relaunch();
        saveAWalkoutPack();
        assertFalse(rateUsShown());
        assertEquals("store", MainActivity.current_fragment);

        // Clears the first case's preferences so only the launch count differs.
        AppDriver.prefs().clear().commit();
        // 8 stored launches means the relaunch is only the ninth.
        device(237, 8);
        AppDriver.relaunch();
        saveAWalkoutPack();
        assertFalse(rateUsShown());
    }

    @Test
    public void notNowAsksAgainOnlyAfterTenMoreLaunches() throws Exception {
        device(237, 9);
        AppDriver.relaunch();
        saveAWalkoutPack();
        pressInRateUs(R.id.not_now_button);
        assertFalse(rateUsShown());

        AppDriver.relaunch();
        // 1 after one relaunch means "not now" reset the counter to 0, so ten more launches are
        // needed.
        assertEquals(1, launchTimes());
        saveAWalkoutPack();
        assertFalse(rateUsShown());
    }

    @Test
    public void fewerThanFiveStarsAskForFeedbackInsteadOfTheStore() throws Exception {
        device(237, 9);
        AppDriver.relaunch();
        saveAWalkoutPack();
        pressInRateUs(R.id.star_3);
        pressInRateUs(R.id.submit_button_1);
        assertNull(shadowOf(MainActivity.mainActivity).getNextStartedActivity());
        // dialog_2 is the feedback page shown in place of the store.
        assertEquals(View.VISIBLE, MainActivity.dialog_rate_us.findViewById(R.id.dialog_2).getVisibility());

        pressInRateUs(R.id.submit_button_2);
        assertFalse(rateUsShown());
        // Feedback ends the prompt just as a five-star rating does.
        assertEquals(-1, launchTimes());
    }
}
