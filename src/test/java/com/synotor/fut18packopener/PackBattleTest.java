package com.synotor.fut18packopener;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.games.multiplayer.realtime.RoomsHost;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synotor.fut18packopener.customViews.Coins;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuLeftFragment;
import com.synotor.fut18packopener.fragments.packBattles.PackBattlesFiltersFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Util;

import org.apache.commons.lang3.SerializationUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static com.synotor.fut18packopener.AppDriver.*;
import static org.junit.Assert.*;

/**
 * Pack battles against another player. The test plays the other device: it joins the app's
 * room through the Play Games stand-in and speaks the app's own messages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class PackBattleTest {

    static final String INTRO = "{\"badge_id\":3,\"club_name\":\"Rivals FC\",\"level\":4,\"last_five_games\":\"W/-/-/-/-\",\"tie_breaker\":2147483647}";

    RoomsHost.Peer peer;

    @Before
    public void setUp() {
        RoomsHost.reset();
    }

    /** A message from the other device, as GamesHelper.send builds it. */
    void send(String header, Object value) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("header", header);
        data.put("value", value);
        peer.send(SerializationUtils.serialize(data));
        idle();
    }

    /** The messages with that header the other device got from the app, in order. */
    List<HashMap<String, Object>> received(String header) {
        List<HashMap<String, Object>> list = new ArrayList<>();
        for (byte[] bytes : peer.getReceived()) {
            HashMap<String, Object> data = SerializationUtils.deserialize(bytes);
            if (data.get("header").equals(header)) list.add(data);
        }
        return list;
    }

    /** RANDOM on the pack battles menu; the other device is matched in, sends its intro and the formation (it hosts). */
    void startRandomMatch(String player_id) {
        press(R.id.random_button);
        peer = RoomsHost.peer(player_id, "Other Player");
        peer.autoMatch(1);
        idle();
        answer(10002, new Intent());
        assertEquals(1, received("pack_battles_intro").size());
        send("pack_battles_intro", INTRO);
        send("formation", "4-4-2");
        assertEquals("pack_battles", MainActivity.current_fragment);
        idle(2500);
        assertEquals("RIVALS FC", MainActivity.dialog_online_vs.name_right.getText().toString());
        send("countdown", "");
        // Five seconds of countdown, then the VS dialog closes and the packs slide in.
        idle(8000);
    }

    /** Opens the ten packs, each cover then its best card, and goes to BUILD SQUAD. */
    static void openTenPacksAndBuildSquad() {
        for (int i = 0; i < 10; i++) {
            press(R.id.cover_bottom);
            idle(3500);
            press(R.id.best_card_bottom);
            idle(1700);
            if (i < 9) press(R.id.next_pack_button);
        }
        press(R.id.build_squad_button);
        idle(1000);
        assertEquals("pack_battles_squad_builder", MainActivity.current_fragment);
    }

    /**
     * Eleven of the pulled players, one per slot (the slot's position filter is cleared when no pulled
     * player fits it), FINISH; then the other player finishes with a weak squad. Returns its best player.
     */
    HashMap<String, Object> finishBothSquads() {
        for (int i = 0; i < 11; i++) {
            press(MainActivity.pack_battles_squad_builder_fragment.cards_with_poss.get(i).card);
            assertEquals("pack_battles_filters", MainActivity.current_fragment);
            if (filtersList().getChildCount() == 0) press(screen().getView().findViewById(R.id.position));
            assertTrue(MainActivity.pack_battles_fragment.players_bottom.contains(PackBattlesFiltersFragment.filtered_players.get(0)));
            press(filtersList().getChildAt(0));
            assertEquals("pack_battles_squad_builder", MainActivity.current_fragment);
        }
        press(MainActivity.pack_battles_squad_builder_fragment.finish_button);
        List<HashMap<String, Object>> squad_players = new ArrayList<>(DatabaseHelper.players_silver.subList(0, 11));
        HashMap<String, Object> weakest = squad_players.get(0);
        for (HashMap<String, Object> p : squad_players) if (Util.toInt(p.get("rating")) < Util.toInt(weakest.get("rating"))) weakest = p;
        HashMap<String, Object> squad = new HashMap<>();
        squad.put("chemistry", 10);
        squad.put("rating", 50);
        squad.put("league_ids", Arrays.asList(13));
        squad.put("nation_ids", Arrays.asList(14));
        squad.put("players", squad_players);
        squad.put("best_player", weakest);
        send("finish_clicked", new Gson().toJson(squad));
        idle(27000);
        return weakest;
    }

    static List<String> ids(List<HashMap<String, Object>> players) {
        List<String> ids = new ArrayList<>();
        for (HashMap<String, Object> p : players) ids.add(p.get("id").toString());
        return ids;
    }

    /** The main menu's PACK BATTLES box, on its left page. */
    static void pressPackBattlesBox(MainActivity a) {
        pressTab((ViewGroup) a.main_menu_root_fragment.getView().findViewById(R.id.view_pager_tab), 0);
        press(MainMenuLeftFragment.pack_battles_box);
    }

    static RecyclerView filtersList() {
        return screen().getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void randomMatchIsScoredRecordedRewardedAndOpponentLeavingIsRewarded() {
        MainActivity a = relaunchReturning();
        pressPackBattlesBox(a);
        assertTrue("tutorial first", MainActivity.dialog_pack_battles_tutorial.getParent() != null);
        pressPackBattlesBox(a);
        assertEquals("pack_battles_menu", MainActivity.current_fragment);

        startRandomMatch("other_player");
        // A message that is no map of send()'s is dropped, and the match goes on.
        peer.send(SerializationUtils.serialize("hello"));
        openTenPacksAndBuildSquad();
        // Every pack went to the other player: six cards each.
        List<HashMap<String, Object>> covers = received("cover_clicked");
        assertEquals(10, covers.size());
        List<Object> six = new Gson().fromJson(covers.get(0).get("value").toString(), List.class);
        assertEquals(6, six.size());

        HashMap<String, Object> weakest = finishBothSquads();
        HashMap<String, Object> mine = new Gson().fromJson(received("finish_clicked").get(0).get("value").toString(),
                new TypeToken<HashMap<String, Object>>() {}.getType());
        assertEquals(11, ((List<?>) mine.get("players")).size());

        // Both squads scored: chemistry + rating + leagues + half the best-card difference for the better one.
        View summary = MainActivity.dialog_pack_battles_summary;
        assertNotNull(summary.getParent());
        int best_difference = Util.toInt(((java.util.Map<?, ?>) mine.get("best_player")).get("rating")) - Util.toInt(weakest.get("rating"));
        int my_score = Util.toInt(mine.get("chemistry")) + Util.toInt(mine.get("rating")) + ((List<?>) mine.get("league_ids")).size()
                + (int) Math.ceil(best_difference / 2d);
        assertEquals(String.valueOf(my_score), ((TextView) summary.findViewById(R.id.score_left)).getText().toString());
        assertEquals("61", ((TextView) summary.findViewById(R.id.score_right)).getText().toString());
        assertEquals(1, MainActivity.stats.pack_battles_random_won);
        assertEquals("W/-/-/-/-", MainActivity.stats.last5ToString(MainActivity.stats.last_5_pack_battles));

        // A tap on the summary shows the rewards, credited at once.
        press(summary.findViewById(R.id.dialog));
        idle(5000);
        View rewards = MainActivity.dialog_rewards_long;
        assertNotNull(rewards.getParent());
        assertEquals("COMPLETION", ((TextView) rewards.findViewById(R.id.finished_match)).getText().toString());
        Coins completion = rewards.findViewById(R.id.finished_match_coins), win = rewards.findViewById(R.id.win_coins);
        assertEquals(3000, completion.current + completion.mod);
        assertEquals(3000 + win.current + win.mod, MainActivity.top_bar.coins.current + MainActivity.top_bar.coins.mod);

        // MENU leaves the room and compares the two squads; Back then goes to the pack battles menu without asking.
        press(rewards.findViewById(R.id.menu_button));
        idle(1000);
        assertEquals("pack_battles_squad_builder", MainActivity.current_fragment);
        assertTrue(peer.getEvents().contains("onPeerLeft [p_1]"));
        a.onBackPressed();
        idle(1000);
        assertFalse(MainActivity.pack_battles_squad_builder_fragment.leave_dialog.isShowing());
        assertEquals("pack_battles_menu", MainActivity.current_fragment);

        // A new battle from there, finished too.
        startRandomMatch("third_player");
        openTenPacksAndBuildSquad();
        finishBothSquads();
        press(summary.findViewById(R.id.dialog));
        idle(5000);
        assertEquals(2, MainActivity.stats.pack_battles_random_won);
        int coins = MainActivity.top_bar.coins.current + MainActivity.top_bar.coins.mod;

        // PLAY AGAIN: both ask, a new match starts, and the other player leaves in it.
        press(rewards.findViewById(R.id.play_again_button));
        assertEquals(1, received("play_again").size());
        send("play_again", "");
        assertEquals(2, received("pack_battles_intro").size());
        send("pack_battles_intro", INTRO);
        send("formation", "4-4-2");
        idle(2500);
        send("countdown", "");
        idle(12000);
        assertEquals("pack_battles", MainActivity.current_fragment);
        assertTrue(MainActivity.pack_battles_fragment.seconds_left < 300);
        peer.leave();
        idle();
        MaterialDialog lost = MainActivity.games_helper.message_dialog;
        assertTrue(lost.isShowing());
        assertEquals(a.getString(R.string.connection_lost), lost.getContentView().getText().toString());
        press(lost.getActionButton(DialogAction.NEUTRAL));
        idle(3000);
        View left = MainActivity.dialog_rewards_short;
        assertNotNull(left.getParent());
        assertEquals("OPPONENT LEFT", ((TextView) left.findViewById(R.id.finished_match)).getText().toString());
        assertEquals(coins + 6000, MainActivity.top_bar.coins.current + MainActivity.top_bar.coins.mod);
        press(left.findViewById(R.id.menu_button));
        idle(1000);
        assertEquals("pack_battles_menu", MainActivity.current_fragment);

        // The main menu's box shows the record: two wins.
        a.onBackPressed();
        idle(1000);
        assertEquals("main_menu", MainActivity.current_fragment);
        assertEquals("2-0-0", ((TextView) MainMenuLeftFragment.pack_battles_box.findViewById(R.id.pack_battles_subtitle)).getText().toString());
    }

    @Test
    public void filtersFollowSortOrderAndLeavingOrIdlingEndsTheMatch() {
        SquadSteps.own("212150", "300297");
        MainActivity a = relaunchReturning();
        // In the squad builder's search results the user sorts ascending.
        press(a.main_menu_center_fragment.squad_builder_box);
        press(MainActivity.squad_builder_fragment.cards_with_poss.get(0).card);
        if (!SBFiltersFragment.sb_query.position.equals("ANY")) press(SBFiltersFragment.position_row);
        press(SBFiltersFragment.search_button);
        assertEquals("sb_found_players", MainActivity.current_fragment);
        press(a.toolbar.findViewById(R.id.sort));
        for (int i = 0; i < 3; i++) {
            a.onBackPressed();
            idle(1000);
        }
        assertEquals("main_menu", MainActivity.current_fragment);

        pressPackBattlesBox(a);
        pressPackBattlesBox(a);
        startRandomMatch("other_player");
        openTenPacksAndBuildSquad();

        // The pulled players are listed in that order too: the lowest rated first.
        press(MainActivity.pack_battles_squad_builder_fragment.cards_with_poss.get(0).card);
        if (!PackBattlesFiltersFragment.pack_battles_query.position.equals("ANY")) press(screen().getView().findViewById(R.id.position));
        List<String> pulled = ids(MainActivity.pack_battles_fragment.players_bottom);
        java.util.Collections.reverse(pulled);
        assertEquals(pulled, ids(PackBattlesFiltersFragment.filtered_players));

        // Back asks first; No stays in the match, Yes leaves the room.
        a.onBackPressed();
        idle(1000);
        assertEquals("pack_battles_squad_builder", MainActivity.current_fragment);
        MaterialDialog leave = MainActivity.pack_battles_squad_builder_fragment.leave_dialog;
        a.onBackPressed();
        idle();
        assertTrue(leave.isShowing());
        assertEquals("Are you sure you want to leave?", leave.getContentView().getText().toString());
        press(leave.getActionButton(DialogAction.NEGATIVE));
        assertEquals("pack_battles_squad_builder", MainActivity.current_fragment);
        assertFalse(peer.getEvents().contains("onPeerLeft [p_1]"));
        a.onBackPressed();
        idle();
        press(leave.getActionButton(DialogAction.POSITIVE));
        idle(1000);
        assertTrue(peer.getEvents().contains("onPeerLeft [p_1]"));
        assertEquals("pack_battles_menu", MainActivity.current_fragment);

        // A new match where no pack is opened in the first 30 seconds ends for inactivity.
        startRandomMatch("third_player");
        idle(29000);
        assertFalse(peer.getEvents().contains("onPeerLeft [p_1]"));
        idle(2000);
        assertTrue(peer.getEvents().contains("onPeerLeft [p_1]"));
        assertTrue(MainActivity.pack_battles_fragment.inactivity_dialog.isShowing());
        assertEquals("Match ended due to your inactivity",
                MainActivity.pack_battles_fragment.inactivity_dialog.getContentView().getText().toString());
        assertEquals("pack_battles_menu", MainActivity.current_fragment);
    }
}
