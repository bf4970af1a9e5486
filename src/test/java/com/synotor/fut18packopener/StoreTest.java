package com.synotor.fut18packopener;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.synotor.fut18packopener.customViews.StoreBuyPacksRecycler;
import com.synotor.fut18packopener.customViews.StoreLightningRecycler;
import com.synotor.fut18packopener.customViews.StoreMyPacksRecycler;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.synotor.fut18packopener.AppDriver.*;
import static org.junit.Assert.*;

/**
 * The store from the main menu's STORE box: buying with coins or tokens, too few of them,
 * an owned pack from MY PACKS, a lightning pack's stock and the free tokens video.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class StoreTest {

    /**
     * Looks the page up by class, not by position, so it works whichever pages the pager holds as
     * children; fails loudly if that page isn't attached.
     */
    static RecyclerView page(Class<?> type) {
        ViewGroup pager = screen().getView().findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++)
            if (type.isInstance(pager.getChildAt(i))) return pager.getChildAt(i).findViewById(R.id.recycler_view);
        throw new AssertionError("no page " + type);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String coins() {
        return MainActivity.top_bar.coins.value.getText().toString();
    }

    static String tokens() {
        return MainActivity.top_bar.tokens.value.getText().toString();
    }

    /** Presses a button of the buy dialog (its buttons take touches 400 ms after it shows). */
    static void buy(int button_id) {
        // The frames after the press let the resulting toast, dialog close or screen change finish
        // before the caller asserts.
        press(MainActivity.dialog_buy_pack.findViewById(button_id));
        frames(1000);
    }

    /** Opens the pack shown in the pack opener, then the grid's SAVE; returns the number of cards. */
    static int openAndSave(MainActivity a) {
        // Each caller expects 9 cards from every pack it buys or opens here.
        int cards = FreePackTest.openPack(a).size();
        press(a.findViewById(R.id.save_button));
        frames(1000);
        return cards;
    }

    static void enterStore(MainActivity a) {
        press(a.main_menu_center_fragment.store_box);
        frames(1000);
    }

    /** From the store, to the main menu and back through the STORE box. */
    static void reenterStore(MainActivity a) {
        // Coming back through the STORE box rebuilds the store screen, which is when the free
        // tokens button's visibility is decided again.
        a.onBackPressed();
        frames(1000);
        enterStore(a);
    }

    /** A player who has seen the tokens tutorial and answered the Instagram question (earlier play). */
    static MainActivity startPastStoreIntro() {
        // With both flags set, the first STORE tap opens the store itself instead of a tutorial or
        // question dialog.
        prefs().putBoolean(Util.encrypt("seen_tokens_tutorial"), true).putBoolean(Util.encrypt("seen_instagram"), true).commit();
        MainActivity a = relaunchReturning();
        idle(100);
        return a;
    }

    @Before
    public void setUp() {
        pauseFrames();   // the pack opener's confetti never stops
    }

    @Test
    public void buyPacksOpenAnOwnedPackAndWatchTheFreeTokensVideo() {
        MainActivity a = relaunchReturning();
        idle(100);
        // 7,000 coins: one 5,000 pack leaves 2,000, too few for a second one.
        MainActivity.top_bar.updateCoins(7000);   // earlier play
        frames(1500);

        // The first STORE tap shows the tokens tutorial: level 1 gets 1 x 2 tokens.
        enterStore(a);
        assertEquals("main_menu", MainActivity.current_fragment);
        press(MainActivity.dialog_tokens_tutorial.findViewById(R.id.next_button));
        frames(1000);
        assertEquals("2", tokens());

        // Then the store; the Instagram question's YES puts a SPECIAL PACK into MY PACKS.
        enterStore(a);
        assertEquals("store", MainActivity.current_fragment);
        press(MainActivity.dialog_instagram.findViewById(R.id.yes_button));
        frames(500);
        press(MainActivity.dialog_instagram.findViewById(R.id.ok_button));
        frames(1000);

        // BUY PACKS: the 5,000-coin PREMIUM GOLD PACK.
        pressItem(page(StoreBuyPacksRecycler.class), 5);
        assertEquals("PREMIUM GOLD PACK", text(MainActivity.dialog_buy_pack, R.id.pack_name));
        assertEquals("5,000", text(MainActivity.dialog_buy_pack.findViewById(R.id.only_coins_price), R.id.value));
        buy(R.id.only_coins_button);
        assertEquals("pack_opener", MainActivity.current_fragment);
        // 7,000 - 5,000 = 2,000.
        assertEquals("2,000", coins());
        assertEquals(9, openAndSave(a));
        assertEquals("store", MainActivity.current_fragment);

        // Too few coins: a toast, and nothing changes.
        pressItem(page(StoreBuyPacksRecycler.class), 5);
        buy(R.id.only_coins_button);
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        assertEquals("store", MainActivity.current_fragment);
        buy(R.id.cancel_button);
        assertNull(MainActivity.dialog_buy_pack.getParent());
        assertEquals("2,000", coins());
        // The label shows 2,000 while coins.current alone holds 500; TradingTest reads the wallet
        // as current + mod.
        assertEquals(2000 - 1500, MainActivity.top_bar.coins.current);

        // MY PACKS: the owned SPECIAL PACK (count 1) opens for free and its count drops.
        pressTab((ViewGroup) screen().getView().findViewById(R.id.view_pager_tab), 2);
        frames(1000);
        RecyclerView mine = page(StoreMyPacksRecycler.class);
        assertEquals(1, mine.getAdapter().getItemCount());
        View count = mine.getChildAt(0).findViewById(R.id.num_available);
        assertTrue(count.isShown());
        assertEquals("1", ((TextView) count).getText().toString());
        pressItem(mine, 0);
        assertEquals("SPECIAL PACK", text(MainActivity.dialog_buy_pack, R.id.pack_name));
        buy(R.id.my_pack_button);
        assertEquals("pack_opener", MainActivity.current_fragment);
        // The owned pack's entry stays in my_pack_ids at count 0; the MY PACKS list leaves it out,
        // as the next check shows.
        assertEquals(0, (int) MainActivity.packs_helper.my_pack_ids.get(5));
        assertEquals(9, openAndSave(a));
        // Fetched again because the store was shown anew after the pack opener; the earlier list
        // reference may be stale.
        assertEquals(0, page(StoreMyPacksRecycler.class).getAdapter().getItemCount());
        assertEquals("2,000", coins());
        assertEquals("2", tokens());

        // FREE tokens: the video adds 2 tokens; the button stays hidden until the cooldown has passed.
        assertEquals(View.VISIBLE, MainActivity.free_tokens_button.getVisibility());
        press(MainActivity.free_tokens_button);
        press(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        frames(1000);
        // 2 from the tutorial plus 2 from the video.
        assertEquals("4", tokens());
        assertEquals(View.GONE, MainActivity.free_tokens_button.getVisibility());
        reenterStore(a);
        assertEquals(View.GONE, MainActivity.free_tokens_button.getVisibility());
        // The device clock can't be moved here: the stamp the app wrote is moved back instead, as if the
        // video had been watched earlier (4 h 50 min ago: still hidden; 5 h ago: shown).
        prefs().putInt(Util.encrypt("rewarded_time_stamp"), Global.time_now - 17400).commit();
        reenterStore(a);
        assertEquals(View.GONE, MainActivity.free_tokens_button.getVisibility());
        prefs().putInt(Util.encrypt("rewarded_time_stamp"), Global.time_now - 18000).commit();
        reenterStore(a);
        assertEquals("store", MainActivity.current_fragment);
        assertEquals(View.VISIBLE, MainActivity.free_tokens_button.getVisibility());
    }

    @Test
    public void tokensTutorialGrantsByLevelAndTokenPacksTakeTokens() {
        // The stored value goes through Util.encrypt like the key, the form the app reads back.
        prefs().putString(Util.encrypt("xp"), Util.encrypt("100")).commit();   // earlier play: level 2
        MainActivity a = relaunchReturning();
        idle(100);
        enterStore(a);
        press(MainActivity.dialog_tokens_tutorial.findViewById(R.id.next_button));
        frames(1000);
        assertEquals("6", tokens());   // level 2: 2 x 3

        enterStore(a);
        press(MainActivity.dialog_instagram.findViewById(R.id.no_button));
        frames(1000);
        // A press that the system cancels (the window loses the gesture) leaves no pack pressed.
        View pack = page(StoreBuyPacksRecycler.class).getChildAt(1);
        // Both events share one down time; CANCEL ends the gesture without an UP, so no click may
        // follow from it.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL}) {
            MotionEvent event = MotionEvent.obtain(t, t, action, 20, 20, 0);
            pack.dispatchTouchEvent(event);
            event.recycle();
        }
        // SPECIAL PACK, 4 tokens: bought, then refused with 2 left.
        pressItem(page(StoreBuyPacksRecycler.class), 0);
        assertTrue(MainActivity.dialog_buy_pack.findViewById(R.id.only_tokens_button).isShown());
        buy(R.id.only_tokens_button);
        assertEquals("pack_opener", MainActivity.current_fragment);
        // 6 - 4 = 2; the second purchase needs 4 and is refused.
        assertEquals("2", tokens());
        assertEquals(9, openAndSave(a));
        pressItem(page(StoreBuyPacksRecycler.class), 0);
        buy(R.id.only_tokens_button);
        assertEquals("Not enough tokens", ShadowToast.getTextOfLatestToast());
        assertEquals("store", MainActivity.current_fragment);
        assertEquals("2", tokens());
        // This player was never given coins.
        assertEquals("0", coins());
    }

    @Test
    public void lightningPackStockCountsDownAndIsKept() {
        MainActivity a = startPastStoreIntro();
        // Exactly the 100,000 the TOTW PACK costs, so the purchase leaves 0.
        MainActivity.top_bar.updateCoins(100000);   // earlier play
        frames(1500);
        enterStore(a);
        pressTab((ViewGroup) screen().getView().findViewById(R.id.view_pager_tab), 1);
        frames(1000);
        RecyclerView lightning = page(StoreLightningRecycler.class);
        assertEquals(1, lightning.getAdapter().getItemCount());
        View stock = lightning.getChildAt(0).findViewById(R.id.num_available);
        assertTrue(stock.isShown());
        assertEquals("3", ((TextView) stock).getText().toString());

        pressItem(lightning, 0);
        assertEquals("TOTW PACK", text(MainActivity.dialog_buy_pack, R.id.pack_name));
        assertEquals("100,000", text(MainActivity.dialog_buy_pack.findViewById(R.id.only_coins_price), R.id.value));
        buy(R.id.only_coins_button);
        assertEquals("0", coins());
        assertEquals(9, openAndSave(a));
        // Stock 3 minus the one bought.
        assertEquals("2", text(page(StoreLightningRecycler.class).getChildAt(0), R.id.num_available));

        // The stock is kept: after a restart the store still shows 2 left.
        a = relaunchReturning();
        idle(100);
        enterStore(a);
        pressTab((ViewGroup) screen().getView().findViewById(R.id.view_pager_tab), 1);
        frames(1000);
        assertEquals("2", text(page(StoreLightningRecycler.class).getChildAt(0), R.id.num_available));
    }
}
