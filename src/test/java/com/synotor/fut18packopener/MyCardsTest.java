/*
 * Opens three free packs, keeps the cards by id, and checks that MY CARDS shows exactly those. It
 * picks a nation and then a league from the owned cards so each filter result is known in advance,
 * and checks that a club is refused before a league. It then checks one club in COLLECTIONS: its
 * ring's progress and which of its cards are unlocked. The static helpers (open packs, scroll and
 * tap grids, read ids, match cards by nation, league and club) are also imported by
 * MyCardsFiltersTest.
 */
package com.synotor.fut18packopener;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Tuple;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static com.synotor.fut18packopener.AppDriver.*;
import static org.junit.Assert.*;

/**
 * After a few free packs, MY CARDS lists the owned cards, a nation then a league filter
 * narrow them, a club before a league is refused, and a club's collection counts the owned cards.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class MyCardsTest {

    @Test
    public void browseOwnedCardsWithFiltersAndAClubCollection() throws Exception {
        MainActivity a = startReturning();
        Map<String, HashMap<String, Object>> owned = new HashMap<>();
        // Keyed by id, so a card drawn twice is one owned card, as the grid lists it.
        for (HashMap<String, Object> card : openFreePacks(a, 3)) owned.put(card.get("id").toString(), card);
        // Back from the pack opener to the main menu; the idle lets the transition finish.
        a.onBackPressed();
        idle(1000);

        press(a.main_menu_right_fragment.my_cards_box);
        assertEquals("my_cards", MainActivity.current_fragment);
        // The set comparison hides a card listed twice; the item count on the next line catches
        // that.
        assertEquals(new TreeSet<>(owned.keySet()), shownIds(grid()));
        assertEquals(owned.size(), grid().getAdapter().getItemCount());

        // The nation with the most owned cards of the listed leagues' clubs, then the league of one of them.
        Map<Integer, Integer> per_nation = new HashMap<>();
        // Only cards whose league and club can be picked are counted, so the chosen nation always
        // has a card usable for the league and club steps below.
        for (HashMap<String, Object> card : owned.values()) {
            if (!inListedClub(card)) continue;
            int n = Util.toInt(card.get("nationId"));
            per_nation.put(n, per_nation.containsKey(n) ? per_nation.get(n) + 1 : 1);
        }
        int nation = -1;
        // Strictly greater keeps the first of tied nations in map order. If no card is in a listed
        // club, nation stays -1 and the tap fails.
        for (int n : per_nation.keySet()) if (nation == -1 || per_nation.get(n) > per_nation.get(nation)) nation = n;
        press(R.id.nation);
        assertEquals("sb_nations", MainActivity.current_fragment);
        tap(grid(), indexOf(Global.nations, nation));
        assertEquals("my_cards", MainActivity.current_fragment);
        // -1 leaves a criterion out, so this is every owned card of the nation.
        TreeSet<String> of_nation = matching(owned, nation, -1, -1);
        assertEquals(of_nation, shownIds(grid()));

        // A club needs a league first.
        press(R.id.club);
        // No league is chosen yet, so pressing club only shows this toast and stays on MY CARDS.
        assertEquals("Choose the league first", ShadowToast.getTextOfLatestToast());
        assertEquals("my_cards", MainActivity.current_fragment);

        // Takes the last matching card in map order; it is never null, because the nation was
        // counted from such cards.
        HashMap<String, Object> chosen = null;
        for (HashMap<String, Object> card : owned.values())
            if (Util.toInt(card.get("nationId")) == nation && inListedClub(card)) chosen = card;
        int league = Util.toInt(chosen.get("leagueId"));
        press(R.id.league);
        assertEquals("sb_leagues", MainActivity.current_fragment);
        tap(grid(), indexOf(Global.leagues, league));
        assertEquals("my_cards", MainActivity.current_fragment);
        TreeSet<String> both = matching(owned, nation, league, -1);
        // Guards against both sides being empty, which would pass without testing the combined
        // filter.
        assertFalse(both.isEmpty());
        assertEquals(both, shownIds(grid()));

        // COLLECTIONS > CLUBS > that league > a club of an owned card: its cards, the owned ones unlocked.
        a.onBackPressed();
        idle(1000);
        assertEquals("main_menu", MainActivity.current_fragment);
        press(a.main_menu_right_fragment.collections_box);
        press(R.id.clubs_button);
        assertEquals("collections_clubs", MainActivity.current_fragment);
        RecyclerView leagues = a.findViewById(R.id.leagues_recycler_view);
        tap(leagues, indexOf(Global.leagues, league));
        int club = Util.toInt(chosen.get("clubId"));
        List<Tuple<String, Integer>> clubs = Global.league_to_clubs.get(league);
        int club_position = indexOf(clubs, club);
        TreeSet<String> of_club = matching(owned, -1, -1, club);
        int total = 0;
        for (HashMap<String, Object> card : DatabaseHelper.all_players) if (Util.toInt(card.get("clubId")) == club) total++;
        for (HashMap<String, Object> card : DatabaseHelper.synotor_players) if (Util.toInt(card.get("clubId")) == club) total++;
        grid().scrollToPosition(club_position);
        idle(1500);
        ProgressBar ring = grid().findViewHolderForAdapterPosition(club_position).itemView.findViewById(R.id.circle);
        // Percent owned, truncated to an integer, then times 10; for example 2 owned of 30 gives
        // 6.66, so 6, so 60.
        assertEquals((int) (of_club.size() / (float) total * 100.0) * 10, ring.getProgress());
        tap(grid(), club_position);
        assertEquals("collections_clubs_players", MainActivity.current_fragment);
        // The title is the club's name from the tuple, in upper case.
        assertEquals(clubs.get(club_position).first.toUpperCase(), MainActivity.title.getText().toString());
        assertEquals(total, grid().getAdapter().getItemCount());
        TreeSet<String> unlocked = new TreeSet<>();
        for (int i = 0; i < total; i++) {
            CardSmall card = cardAt(grid(), i);
            // A card counts as unlocked when its lock color overlay is not visible, whether gone
            // or invisible.
            if (card.locked_card_color.getVisibility() != View.VISIBLE) unlocked.add(card.id);
        }
        assertEquals(of_club, unlocked);
    }

    /** Opens the main menu's free pack n times (waiting out any walkout); returns every card shown. */
    static List<HashMap<String, Object>> openFreePacks(MainActivity a, int n) throws Exception {
        press(a.main_menu_center_fragment.open_packs_box);
        return openPacks(a, n);
    }

    /** On the pack opener: opens n packs and returns every card shown. */
    static List<HashMap<String, Object>> openPacks(MainActivity a, int n) throws Exception {
        // Cards drawn more than once appear more than once in this list.
        List<HashMap<String, Object>> opened = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            openPack();
            for (int i = 1; i <= 9; i++) {
                CardSmall card = a.findViewById(a.getResources().getIdentifier("card_" + i, "id", a.getPackageName()));
                // Slots whose player map is empty add nothing.
                if (!card.player.isEmpty()) opened.add(card.player);
            }
            // The grid's SAVE brings back the cover; the idle lets it return before the next pack.
            press(R.id.save_button);
            idle(1000);
        }
        return opened;
    }

    static RecyclerView grid() {
        return screen().getView().findViewById(R.id.recycler_view);
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions not laid out, so the grid
     * scrolls first and idles to lay them out.
     */
    static CardSmall cardAt(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle(100);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.card);
    }

    /**
     * A sorted set makes comparisons independent of grid order, at the cost of hiding repeats.
     */
    static TreeSet<String> shownIds(RecyclerView rv) {
        TreeSet<String> ids = new TreeSet<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) ids.add(cardAt(rv, i).id);
        return ids;
    }

    static void tap(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle(500);
        // Presses the row itself; the idle after it lets the resulting navigation or filter
        // finish.
        press(rv.findViewHolderForAdapterPosition(position).itemView);
        idle(500);
    }

    /** A card of a club the collections and the club picker list (not a national team's). */
    static boolean inListedClub(HashMap<String, Object> card) {
        List<Tuple<String, Integer>> clubs = Global.league_to_clubs.get(Util.toInt(card.get("leagueId")));
        // The league must be listed, must have a club list, and the club must be in it.
        return indexOf(Global.leagues, Util.toInt(card.get("leagueId"))) >= 0 && clubs != null && indexOf(clubs, Util.toInt(card.get("clubId"))) >= 0;
    }

    static int indexOf(List<Tuple<String, Integer>> list, int id) {
        // Matches on the tuple's id part; -1 when absent, which makes a later tap fail.
        for (int i = 0; i < list.size(); i++) if (list.get(i).last == id) return i;
        return -1;
    }

    /** Ids of the cards matching every criterion that is not -1. */
    static TreeSet<String> matching(Map<String, HashMap<String, Object>> cards, int nation, int league, int club) {
        // The criteria are combined with AND, each one skipped when it is -1.
        TreeSet<String> ids = new TreeSet<>();
        for (HashMap<String, Object> card : cards.values())
            if ((nation == -1 || Util.toInt(card.get("nationId")) == nation) && (league == -1 || Util.toInt(card.get("leagueId")) == league)
                    && (club == -1 || Util.toInt(card.get("clubId")) == club))
                ids.add(card.get("id").toString());
        return ids;
    }
}
