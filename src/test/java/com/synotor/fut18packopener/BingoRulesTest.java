/*
 * Each test seeds encrypted preferences, and for the ranking tests leaderboard scores, before
 * AppDriver's startReturning launches the app, because the app reads that state at launch. It then
 * drives presses and lets time pass with BingoTest's helpers. The first test checks that refused
 * actions show a titled dialog and leave the condition list and pack count untouched. The other
 * two check how the ranking screen treats a player at the top of last week's large board and one
 * at place 50 of this week's board.
 */
package com.synotor.fut18packopener;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.leaderboard.LeaderboardsHost;
import com.google.gson.Gson;
import com.synotor.fut18packopener.fragments.bingo.BingoRankingFragment;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuLeftFragment;
import com.synotor.fut18packopener.helpers.bingo.Bingo;
import com.synotor.fut18packopener.helpers.bingo.BingoCondition;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;

import static com.synotor.fut18packopener.AppDriver.*;
import static com.synotor.fut18packopener.BingoTest.conditions;
import static com.synotor.fut18packopener.BingoTest.display;
import static com.synotor.fut18packopener.BingoTest.met;
import static com.synotor.fut18packopener.BingoTest.pass;
import static com.synotor.fut18packopener.BingoTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bingo's refusals: a completed condition's skip, play without a network, a doubtful weekly
 * score; and a big board's top-50 cut.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class BingoRulesTest {

    /**
     * Runs before each test. With the choreographer paused, frames advance only as pass moves the
     * clock. Marking the tutorial as seen makes the first press on the bingo box open the ranking
     * screen; in BingoTest, where it is unset, that first press shows the tutorial instead.
     */
    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        prefs().putBoolean("seen_bingo_tutorial", true).commit();
    }

    @Test
    public void skipOfCompletedConditionAndPlayWithoutNetworkAreRefused() {
        // Earlier play: the card's first condition is done, 40 packs into it.
        Bingo earlier = new Bingo();
        // Checked again after the offline pack press: it must still be 40, so no pack was counted.
        earlier.packs_opened = 40;
        // Only index 0 is built with met, so index 0 is the completed condition and index 1 is the
        // unmet one that is skipped offline.
        earlier.conditions = new ArrayList<>(Arrays.asList(met("league", "13", 50), new BingoCondition("nation", "18", "", 40),
                new BingoCondition("club", "22", "", 5), new BingoCondition("color", "rare_gold", "", 200),
                new BingoCondition("league", "19", "", 70)));
        // The card goes in as Gson JSON under the encrypted "bingo" key and is committed before
        // startReturning, so the launched app loads it.
        prefs().putString(Util.encrypt("bingo"), new Gson().toJson(earlier)).commit();
        startReturning();
        pass(1000);
        // With the tutorial seen, this press reaches the ranking screen. PLAY BINGO then moves on
        // to the pack opener with the seeded card.
        press(MainActivity.mainActivity.main_menu_center_fragment.bingo_box);
        pass(1000);
        press(R.id.play_bingo_button);
        pass(1000);

        // SKIP on the completed condition: "COMPLETED", and it stays.
        BingoCondition completed = conditions().get(0);
        // Pressing a condition's display selects it, so the skip button that follows acts on that
        // index.
        press(display(0));
        press(R.id.bingo_skip_button);
        assertEquals("COMPLETED", latestDialogTitle());
        // assertSame and not assertEquals: a skip that goes through puts a new object in the list,
        // as BingoTest's assertNotSame shows, so identity proves nothing was replaced.
        assertSame(completed, conditions().get(0));
        // ShadowDialog.getLatestDialog returns the last dialog shown, so each dialog is dismissed
        // before the next one is expected.
        ShadowDialog.getLatestDialog().dismiss();

        // The network goes: SKIP, the pack and the menu's BINGO all say "NO INTERNET".
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow ConnectivityManager now reports a disconnected wifi network as the active
        // one.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        pass(3000);
        BingoCondition unmet = conditions().get(1);
        press(display(1));
        press(R.id.bingo_skip_button);
        assertEquals("NO INTERNET", latestDialogTitle());
        assertSame(unmet, conditions().get(1));
        ShadowDialog.getLatestDialog().dismiss();
        // The cover is the pack itself. Offline, pressing it brings up the same "NO INTERNET"
        // title instead of opening the pack.
        press(R.id.cover);
        assertEquals("NO INTERNET", latestDialogTitle());
        // Nine seconds is longer than the 6.5 s BingoTest waits for a pack to open, so a pack that
        // had opened would have raised packs_opened.
        pass(9000);
        assertEquals(40, MainActivity.bingo_helper.bingo.packs_opened);
        ShadowDialog.getLatestDialog().dismiss();

        // Two backs: from the pack opener to the ranking screen, then to the main menu.
        MainActivity.mainActivity.onBackPressed();
        pass(500);
        MainActivity.mainActivity.onBackPressed();
        pass(500);
        assertEquals("main_menu", MainActivity.current_fragment);
        press(MainActivity.mainActivity.main_menu_center_fragment.bingo_box);
        // The menu's dialog is kept in a static field on MainMenuLeftFragment. current_fragment
        // staying "main_menu" shows BINGO did not navigate.
        assertTrue(MainMenuLeftFragment.no_internet_dialog.isShowing());
        assertEquals("NO INTERNET", MainMenuLeftFragment.no_internet_dialog.getTitleView().getText().toString());
        assertEquals("main_menu", MainActivity.current_fragment);
    }

    @Test
    public void lowWeeklyScoreAtTheTopOfABigBoardIsInvalid() {
        // Earlier play: 100 points submitted last week; on last week's board of 10,001 players
        // everybody else has 5, so 100 is the top score, far below the 15,000 a top rank needs.
        prefs().putString(Util.encrypt("bingo_points_this_week"), Util.encrypt("100"))
                .putString(Util.encrypt("bingo_points_all_time"), Util.encrypt("100"))
                .putInt(Util.encrypt("bingo_points_submission_time"), Util.findBingoPreviousWeekTime() - 3600).commit();
        // 10,000 others at 5, plus this player's 100, makes the 10,001 entries, so 100 is first by
        // a wide margin.
        long[] others = new long[10000];
        Arrays.fill(others, 5);
        // The score goes on the board for the previous week's number, the week the submission time
        // was placed in.
        openRanking(Util.getBingoPreviousWeekNumber(), others, 100);
        assertTrue(screen() instanceof BingoRankingFragment);
        assertTrue(MainActivity.mainActivity.bingo_ranking_fragment.invalid_submission_dialog.isShowing());
        assertEquals("INVALID SUBMISSION", MainActivity.mainActivity.bingo_ranking_fragment.invalid_submission_dialog.getTitleView().getText().toString());
        // No rank rewards; the week's points are cleared.
        assertFalse(MainActivity.dialog_bingo_group_rewards.is_visible);
        // After two seconds the coins still read 0, so no rank reward was credited.
        pass(2000);
        assertEquals("0", MainActivity.top_bar.coins.value.getText().toString());
        assertEquals("0", text(R.id.points_this_week));
        // Returning false here means a later visit will not pay last week's rewards either.
        assertFalse(MainActivity.bingo_helper.shouldGetWeeklyRewards());
    }

    @Test
    public void placeFiftyOnABigBoardIsTopFifty() {
        // Earlier play: 39,903 points this week, place 50 on a board of 10,001 where the others
        // have 40,000, 39,998, 39,996 and so on; the top 100 scores come in pages of 25.
        prefs().putString(Util.encrypt("bingo_points_this_week"), Util.encrypt("39903"))
                .putString(Util.encrypt("bingo_points_all_time"), Util.encrypt("39903")).commit();
        long[] others = new long[10000];
        // others[i] = 40000 - 2i, so others[48] = 39,904 and others[49] = 39,902. Exactly 49
        // scores beat 39,903, which puts this player at place 50. That is the last entry of the
        // second page of 25. All the others' scores are even, so the odd score never ties.
        for (int i = 0; i < others.length; i++) others[i] = 40000 - 2 * i;
        openRanking(Util.getBingoThisWeekNumber(), others, 39903);
        assertEquals("TOP 50", text(R.id.current_rank_name));
    }

    /** Puts the others' scores and this player's on a week's board, then opens BINGO from the menu. */
    private static void openRanking(int week, long[] others, long mine) {
        // The board id is looked up as a string resource named by the week. A week without such a
        // resource gives identifier 0, and getString then throws Resources.NotFoundException.
        Context context = RuntimeEnvironment.getApplication();
        String board = context.getString(context.getResources().getIdentifier(
                "leaderboard_bingo_week_" + week, "string", context.getPackageName()));
        // Scores are stored before startReturning so the board is already filled when the app
        // queries it.
        LeaderboardsHost.putScores(context, board, others);
        LeaderboardsHost.putScore(context, board, Player.LOCAL_PLAYER_ID, Player.LOCAL_DISPLAY_NAME, mine);
        startReturning();
        pass(1000);
        press(MainActivity.mainActivity.main_menu_center_fragment.bingo_box);
        // Polls in half-second steps for at most ten seconds, then returns either way; callers
        // assert on the screen themselves.
        for (int i = 0; i < 20 && !(screen() instanceof BingoRankingFragment); i++) pass(500);
    }

    /**
     * Casts the latest dialog to MaterialDialog; this throws if none was shown or if it is another
     * kind of dialog.
     */
    private static String latestDialogTitle() {
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString();
    }
}
