package com.synotor.fut18packopener;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.leaderboard.LeaderboardsHost;
import com.google.gson.Gson;
import com.synotor.fut18packopener.fragments.bingo.BingoRankingFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.helpers.bingo.Bingo;
import com.synotor.fut18packopener.helpers.bingo.BingoCondition;
import com.synotor.fut18packopener.utility.Tuple;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.synotor.fut18packopener.AppDriver.*;
import static org.junit.Assert.*;

/**
 * The weekly bingo from the main menu: packs opened until the card is full, its points and rewards
 * credited and the week's total on the leaderboard, a condition skipped through the rewarded
 * video, and last week's rank rewards claimed once the week has rolled over.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class BingoTest {

    @Before
    public void setUp() {
        // Frames run as the test's clock moves (the pack opener's confetti never ends by itself).
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void bingoPointsRewardsAndWeeklyRank() throws Exception {
        // Earlier play: four conditions of this week's card done, one left, 40 packs into it.
        Bingo earlier = new Bingo();
        earlier.packs_opened = 40;
        earlier.conditions = new ArrayList<>(Arrays.asList(met("league", "13", 50), met("nation", "18", 40),
                met("club", "22", 5), met("color", "rare_gold", 200), new BingoCondition("league", "19", "", 70)));
        prefs().putString(Util.encrypt("bingo"), new Gson().toJson(earlier)).commit();
        startReturning();
        pass(1000);
        Context context = RuntimeEnvironment.getApplication();
        String board = Util.getThisWeekLeaderboardId();
        LeaderboardsHost.putScores(context, board, 40, 400);

        // BINGO: the tutorial once, then the ranking screen with no points yet.
        View bingo_box = MainActivity.mainActivity.main_menu_center_fragment.bingo_box;
        press(bingo_box);
        // The first press only attaches the tutorial; the second goes on to the ranking.
        assertNotNull(MainActivity.dialog_bingo_tutorial.getParent());
        press(bingo_box);
        pass(1000);
        assertTrue(screen() instanceof BingoRankingFragment);
        assertEquals("0", text(R.id.points_this_week));

        // PLAY BINGO: the last condition is skipped (rewarded video) until it is one a few packs
        // can meet.
        press(R.id.play_bingo_button);
        assertEquals("pack_opener", MainActivity.current_fragment);
        BingoCondition skipped = conditions().get(4);
        press(display(4));
        // Bounded at 100 skips so a card that never offers "SPECIAL CARDS" cannot hang the test;
        // the assertions below catch that case.
        for (int i = 0; i < 100 && !text(R.id.bingo_details_text).startsWith("SPECIAL CARDS"); i++)
            press(R.id.bingo_skip_button);
        // The skip replaces the condition object rather than editing it.
        assertNotSame(skipped, conditions().get(4));
        assertFalse(conditions().get(4).is_met);
        assertEquals(conditions().get(4).getText(), text(R.id.bingo_details_text));
        press(display(4));

        int packs = 0, packs_before = myPacks(), xp = MainActivity.top_bar.level.xp;
        int my_cards = DatabaseHelper.my_players.size();
        // Stops as soon as the condition is met, or after 15 packs. From the second pack on, the
        // previous card is saved before the cover is pressed again.
        while (!conditions().get(4).is_met && packs < 15) {
            if (packs > 0) press(R.id.save_button);
            press(R.id.cover);
            // The waits let the pack's delayed steps run before the next press.
            pass(6500);
            press(R.id.top_card);
            pass(2500);
            packs++;
        }
        assertTrue(MainActivity.bingo_helper.bingo.isAllConditionsMet());

        // The rewards: points (3 a pack plus 20), 65 coins a point, the reward's packs and tokens,
        // 60 XP, and the week's total on the leaderboard. The bingo cards stay out of My Cards.
        pass(3000);
        assertTrue(MainActivity.dialog_bingo_rewards.is_visible);
        assertEquals(xp + 60, MainActivity.top_bar.level.xp);
        assertEquals(my_cards, DatabaseHelper.my_players.size());
        // 3 points a pack over all 40 + packs packs, plus 20. For example, 5 packs give 3 × 45 +
        // 20 = 155. With 1 to 15 packs this is 143 to 185, always inside BRONZE II's 100 to 199.
        int points = 3 * (40 + packs) + 20;
        // The helper's field reads 1500 below the real total, hence the + 1500 here and for the 0
        // after the rollover.
        assertEquals(points, MainActivity.bingo_helper.bingo_points_this_week + 1500);
        // 155 points would give 10,075 coins, grouped the way the top bar shows them.
        assertEquals(format(65 * points), MainActivity.top_bar.coins.value.getText().toString());
        int tokens = 0, reward_packs = 0;
        for (Tuple<Integer, Integer> t : MainActivity.bingo_helper.bingo.reward.packs) {
            // A reward tuple whose first is -100 counts tokens; any other is a pack id. In both,
            // last is the count.
            if (t.first == -100) tokens += t.last;
            else reward_packs += t.last;
        }
        assertEquals(String.valueOf(tokens), MainActivity.top_bar.tokens.value.getText().toString());
        assertEquals(packs_before + reward_packs, myPacks());
        // A player-centred page of one row holds only the local player's score.
        assertEquals(points, LeaderboardsHost.loadPlayerCenteredScores(context, board, Player.LOCAL_PLAYER_ID, 1).get(0).getRawScore());

        // Closing the rewards draws a new card; NEXT and back to the menu.
        pass(3000);
        press(MainActivity.dialog_bingo_rewards.findViewById(R.id.dialog));
        assertFalse(MainActivity.dialog_bingo_rewards.is_visible);
        for (BingoCondition c : conditions()) assertFalse(c.is_met);
        pass(4000);
        press(R.id.save_button);
        MainActivity.mainActivity.onBackPressed();
        pass(500);
        assertEquals(format(points), text(R.id.points_this_week));
        MainActivity.mainActivity.onBackPressed();
        pass(500);
        assertEquals("main_menu", MainActivity.current_fragment);

        // A week later: BINGO loads last week's board, then gives the rank's rewards (BRONZE II
        // for 100 to 199 points) and starts the new week at 0 points.
        moveClock(7 * 24 * 60 * 60);
        int coins = 65 * points;
        // tap, not press, so the loading dialog can be checked before the app settles.
        tap(bingo_box);
        assertTrue(MainActivity.dialog_bingo_loading.is_visible);
        for (int i = 0; i < 20 && !(screen() instanceof BingoRankingFragment); i++) pass(500);
        assertFalse(MainActivity.dialog_bingo_loading.is_visible);
        assertTrue(screen() instanceof BingoRankingFragment);
        assertTrue(MainActivity.dialog_bingo_group_rewards.is_visible);
        pass(4000);
        // BRONZE II adds 50,000 coins, 2 tokens and 2 packs to what the bingo already paid.
        assertEquals(format(coins + 50000), MainActivity.top_bar.coins.value.getText().toString());
        assertEquals(String.valueOf(tokens + 2), MainActivity.top_bar.tokens.value.getText().toString());
        assertEquals(packs_before + reward_packs + 2, myPacks());
        assertEquals(0, MainActivity.bingo_helper.bingo_points_this_week + 1500);
        press(MainActivity.dialog_bingo_group_rewards.findViewById(R.id.dialog));
        assertFalse(MainActivity.dialog_bingo_group_rewards.is_visible);

        // Only once: back on BINGO, no rewards again.
        MainActivity.mainActivity.onBackPressed();
        pass(500);
        press(bingo_box);
        pass(1000);
        assertTrue(screen() instanceof BingoRankingFragment);
        assertFalse(MainActivity.dialog_bingo_group_rewards.is_visible);
        assertEquals(format(coins + 50000), MainActivity.top_bar.coins.value.getText().toString());
        assertEquals("0", text(R.id.points_this_week));
    }

    /**
     * A condition already done: progress equals its target and is_met is set.
     */
    static BingoCondition met(String type, String attribute, int value) {
        BingoCondition c = new BingoCondition(type, attribute, "", value);
        c.current_progress = value;
        c.is_met = true;
        return c;
    }

    static List<BingoCondition> conditions() {
        return MainActivity.bingo_helper.bingo.conditions;
    }

    /**
     * The display ids are 1-based: index 0 is bingo_condition_display_1.
     */
    static View display(int index) {
        return MainActivity.mainActivity.findViewById(MainActivity.mainActivity.getResources().getIdentifier(
                "bingo_condition_display_" + (index + 1), "id", MainActivity.mainActivity.getPackageName()));
    }

    static String text(int id) {
        return ((TextView) MainActivity.mainActivity.findViewById(id)).getText().toString();
    }

    static String format(int n) {
        return NumberFormat.getIntegerInstance().format(n);
    }

    static int myPacks() {
        int n = 0;
        for (int count : MainActivity.packs_helper.my_pack_ids.values()) n += count;
        return n;
    }

    /** Lets the given time pass in steps, so frames and delayed work run as they come due. */
    static void pass(long millis) {
        // Idles in 100 ms steps, rounding up: pass(250) idles 300 ms.
        for (long t = 0; t < millis; t += 100) idle(100);
    }

    /** A press and release without letting the app settle. */
    static void tap(View v) {
        // Down and up at the view's centre, 50 ms apart, dispatched directly so nothing idles
        // between them.
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(down);
        v.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
