package com.synotor.fut18packopener;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.realtime.RoomsHost;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synotor.fut18packopener.customViews.CoinsTradingButton;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuLeftFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Util;

import org.apache.commons.lang3.SerializationUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static com.synotor.fut18packopener.AppDriver.*;
import static org.junit.Assert.*;

/**
 * Trading cards and coins with a friend. The test plays the friend's device: it joins the
 * room through the Play Games stand-in and speaks the app's own messages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class TradingTest {

    /** The catalogue's non-packable (SBC premium) card: it can't be traded. */
    static final String SBC_CARD = "50634142";

    RoomsHost.Peer friend;

    @Before
    public void setUp() {
        RoomsHost.reset();
        friend = RoomsHost.peer("friend", "Friend");
    }

    /** A message from the friend's device, as GamesHelper.send builds it. */
    void send(String header, Object value) {
        // Same shape as the app's own messages: a HashMap with "header" and "value",
        // Java-serialized; idle() lets the app handle it before the next step.
        HashMap<String, Object> data = new HashMap<>();
        data.put("header", header);
        data.put("value", value);
        friend.send(SerializationUtils.serialize(data));
        idle();
    }

    /** What the friend's device got from the app: "header=value" in order. */
    List<String> received() {
        List<String> list = new ArrayList<>();
        // Decodes every message since the start each call, so callers index from the end for the
        // latest ones.
        for (byte[] bytes : friend.getReceived()) {
            HashMap<String, Object> data = SerializationUtils.deserialize(bytes);
            list.add(data.get("header") + "=" + data.get("value"));
        }
        return list;
    }

    /** Earlier play: the collection (my_ids: id -> extra copies) and coins the device holds. */
    static void collection(HashMap<String, Integer> my_ids) {
        prefs().putString(Util.encrypt("my_ids"), new Gson().toJson(my_ids)).commit();
    }

    static int coins() {
        // The wallet is current plus mod; the label alone can lag behind.
        return MainActivity.top_bar.coins.current + MainActivity.top_bar.coins.mod;
    }

    /** Both sides have said hello: the trading screen opens. */
    void meet() {
        // Answering this result makes the app say hello first; its trading_intro must be the very
        // first message the friend receives.
        answer(10002, new Intent());
        assertTrue(received().get(0).startsWith("trading_intro="));
        send("trading_intro", "{\"badge_id\":5,\"club_name\":\"Friends United\"}");
        send("ready_to_start_trade", "");
        assertEquals("trading", MainActivity.current_fragment);
        // The friend's club name comes back upper-cased.
        assertEquals("FRIENDS UNITED", MainActivity.trading_fragment.name_right.getText().toString());
    }

    /** Taps an empty left slot, then the duplicate with that id, then ADD TO TRADE. */
    static void offer(int slot, String id) {
        press(MainActivity.trading_fragment.outlines_left.get(slot).outline);
        assertEquals("duplicates", MainActivity.current_fragment);
        // The id must be among the duplicates: at -1 the scroll and the view holder lookup fail.
        int position = -1;
        for (int i = 0; i < DatabaseHelper.duplicates.size(); i++) if (DatabaseHelper.duplicates.get(i).get("id").equals(id)) position = i;
        RecyclerView list = screen().getView().findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        idle(100);
        // The row must be scrolled into view first, otherwise no view holder is bound for that
        // position.
        press(list.findViewHolderForAdapterPosition(position).itemView);
        assertEquals("ADD TO TRADE", ((TextView) MainActivity.dialog_quicksell.findViewById(R.id.quicksell_button_text)).getText().toString());
        press(MainActivity.dialog_quicksell.findViewById(R.id.quicksell_button));
    }

    static void typeCoins(String amount) {
        CoinsTradingButton button = MainActivity.trading_fragment.coins_button_left;
        button.edit_text.requestFocus();
        button.edit_text.setText(amount);
        // DONE commits the amount; until then nothing is sent to the friend.
        button.edit_text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    /** The friend puts a card in its first slot. */
    void friendOffers(HashMap<String, Object> card) {
        HashMap<String, Object> outline = new HashMap<>();
        // Tag 0 is the friend's first slot.
        outline.put("tag", 0);
        // The card is JSON inside the outline's JSON, so in the sent text its quotes appear
        // escaped, as the picked_outline check below expects.
        outline.put("player", new Gson().toJson(card));
        send("picked_outline", new Gson().toJson(outline));
    }

    @Test
    public void cardAndCoinsTradedForACardWithAFriend() throws Exception {
        // Earlier play: every card of the catalogue once, and the SBC card twice.
        HashMap<String, Integer> my_ids = new HashMap<>();
        for (String file : Arrays.asList("players.json", "world_cup_players.json")) {
            List<HashMap<String, Object>> players = new Gson().fromJson(new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open(file)),
                    new TypeToken<List<HashMap<String, Object>>>() {}.getType());
            for (HashMap<String, Object> p : players) my_ids.put(p.get("id").toString(), 0);
        }
        // Value 1 is one extra copy: the only duplicate before the pack is opened.
        my_ids.put(SBC_CARD, 1);
        collection(my_ids);
        prefs().putInt(Util.encrypt("launch_times"), -1).commit();   // rated already: no rate-us prompt after a walkout
        MainActivity a = relaunchReturning();
        MainActivity.top_bar.updateCoins(5000);

        // The free pack's nine cards are all second copies now.
        press(a.main_menu_center_fragment.open_packs_box);
        openPack();
        settle();
        // The 9 pack cards plus the SBC card.
        assertEquals(10, DatabaseHelper.duplicates.size());
        press(a.findViewById(R.id.save_button));
        a.onBackPressed();
        idle(1000);
        assertEquals("main_menu", MainActivity.current_fragment);

        // TRADING: the tutorial once, then the friend is picked and invited, and joins.
        pressTab((ViewGroup) a.main_menu_root_fragment.getView().findViewById(R.id.view_pager_tab), 0);
        press(MainMenuLeftFragment.trading_box);
        // The first tap only shows the trading tutorial; the second one starts picking a friend.
        assertNotNull(MainActivity.dialog_trading_tutorial.getParent());
        press(MainMenuLeftFragment.trading_box);
        answer(10000, new Intent().putStringArrayListExtra(Games.EXTRA_PLAYER_IDS, new ArrayList<>(Arrays.asList("friend"))));
        Invitation invitation = friend.getInvitations().get(0);
        // The same variant the friend uses in the other test to invite the app to trade.
        assertEquals(2, invitation.getVariant());
        assertTrue(friend.accept(invitation.getInvitationId()));
        idle();
        meet();

        // The SBC card is refused; a pack card goes in with 1,000 coins.
        offer(0, SBC_CARD);
        assertEquals("You can't add this card to trade.", ShadowToast.getTextOfLatestToast());
        press(MainActivity.dialog_quicksell);
        a.onBackPressed();
        idle(1000);
        assertEquals("trading", MainActivity.current_fragment);
        HashMap<String, Object> given = null;
        // The first duplicate that isn't the SBC card.
        for (HashMap<String, Object> p : DatabaseHelper.duplicates) if (given == null && !p.get("id").equals(SBC_CARD)) given = p;
        String given_id = given.get("id").toString();
        offer(0, given_id);
        idle(500);
        assertEquals("trading", MainActivity.current_fragment);
        assertEquals(given_id, MainActivity.trading_fragment.outlines_left.get(0).card.id);
        typeCoins("1000");
        List<String> sent = received();
        // Escaped quotes because the card's JSON sits inside the outline's JSON.
        assertTrue(sent.get(sent.size() - 2).startsWith("picked_outline=") && sent.get(sent.size() - 2).contains("\\\"id\\\":\\\"" + given_id + "\\\""));
        assertEquals("coins=1000", sent.get(sent.size() - 1));

        // The friend offers a card and is ready; the slider held for a second makes this side ready too.
        HashMap<String, Object> wanted = DatabaseHelper.players_gold.get(3);
        String wanted_id = wanted.get("id").toString();
        // Read before the trade: afterwards it must be exactly one higher.
        int wanted_copies = DatabaseHelper.my_ids.get(wanted_id);
        friendOffers(wanted);
        assertEquals(wanted_id, MainActivity.trading_fragment.outlines_right.get(0).card.id);
        send("ready", "");
        hold(MainActivity.trading_fragment.slider, 1100);
        assertTrue(received().contains("ready="));
        assertNotNull(MainActivity.dialog_complete_trade.getParent());

        // Both say OK: the trade completes.
        int xp = MainActivity.top_bar.level.xp;
        // Completion is a two-step handshake: each side's complete_trade_ok, then each side's
        // finish_trade_handshake; only then do cards and coins move.
        press(MainActivity.dialog_complete_trade.findViewById(R.id.ok_button));
        assertTrue(received().contains("complete_trade_ok="));
        send("complete_trade_ok", "");
        assertTrue(received().contains("finish_trade_handshake="));
        send("finish_trade_handshake", "");
        // Long enough for the completion screens to finish and the app to return to the main menu.
        idle(5000);
        settle();
        // 5,000 minus the 1,000 offered.
        assertEquals(4000, coins());
        assertEquals(0, (int) DatabaseHelper.my_ids.get(given_id));
        assertFalse(DatabaseHelper.duplicates.contains(given));
        assertEquals(wanted_copies + 1, (int) DatabaseHelper.my_ids.get(wanted_id));
        assertEquals(1, MainActivity.stats.players_traded_out);
        assertEquals(1, MainActivity.stats.players_traded_in);
        // A completed trade gives 40 xp.
        assertEquals(xp + 40, MainActivity.top_bar.level.xp);
        // The app leaves the room after the trade.
        assertTrue(friend.getEvents().contains("onPeerLeft [p_1]"));
        assertEquals("main_menu", MainActivity.current_fragment);
    }

    @Test
    public void friendsInviteAcceptedOfferCappedRejectedAndFriendLeaves() {
        HashMap<String, Integer> my_ids = new HashMap<>();
        // One extra copy, so this card is the only duplicate.
        my_ids.put("212150", 1);
        collection(my_ids);
        MainActivity a = relaunchReturning();
        MainActivity.top_bar.updateCoins(5000);

        // The friend's invitation reaches the app as a trade invite; ACCEPT joins its room.
        Invitation invitation = friend.inviteApp(2);
        idle();
        MaterialDialog invite = MainActivity.games_helper.invite_dialog;
        assertTrue(invite.isShowing());
        assertEquals("Trade Invite", invite.getTitleView().getText().toString());
        assertEquals("Friend invited you to trade", invite.getContentView().getText().toString());
        press(invite.getActionButton(DialogAction.POSITIVE));
        meet();

        // More coins than the wallet holds are offered as the whole wallet.
        offer(0, "212150");
        idle(500);
        // 99,999 is more than the 5,000 held: both the field and the message carry 5,000.
        typeCoins("99999");
        assertEquals("5,000", MainActivity.trading_fragment.coins_button_left.edit_text.getText().toString());
        assertEquals("coins=5000", received().get(received().size() - 1));

        // Both ready; REJECT tells the friend and closes the dialog, nothing changes hands.
        friendOffers(DatabaseHelper.players_gold.get(3));
        send("ready", "");
        hold(MainActivity.trading_fragment.slider, 1100);
        View dialog = MainActivity.dialog_complete_trade;
        assertNotNull(dialog.getParent());
        press(dialog.findViewById(R.id.cancel_button));
        assertEquals("REJECTED", MainActivity.dialog_complete_trade.title.getText().toString());
        assertTrue(received().contains("complete_trade_cancel="));
        // The REJECTED title stays up briefly before the dialog is removed.
        idle(1500);
        assertNull(dialog.getParent());
        assertEquals(5000, coins());
        // Still one extra copy: a rejected trade moves no cards.
        assertEquals(1, (int) DatabaseHelper.my_ids.get("212150"));

        // The friend leaves: the app says so, and OK returns the offered card to the duplicates.
        friend.leave();
        idle();
        MaterialDialog message = MainActivity.games_helper.message_dialog;
        assertTrue(message.isShowing());
        assertEquals("Friend has left the trade", message.getContentView().getText().toString());
        press(message.getActionButton(DialogAction.NEUTRAL));
        idle(1000);
        assertEquals("main_menu", MainActivity.current_fragment);
        // The card taken into the trade slot is back as the only duplicate.
        assertEquals("212150", DatabaseHelper.duplicates.get(0).get("id"));
        assertEquals(5000, coins());
        assertEquals(0, MainActivity.stats.players_traded_out);
    }
}
