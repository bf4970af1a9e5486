package com.synotor.fut18packopener;

import android.support.v7.widget.GridLayoutManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import static com.synotor.fut18packopener.AppDriver.*;
import static com.synotor.fut18packopener.MyCardsTest.*;
import static org.junit.Assert.*;

/**
 * The filter rules on a known collection (as earlier play left it in the preferences):
 * an active filter is cleared by a tap, clearing the league clears the club, back from a picker
 * keeps the filter, the grouped types and the name search; the zoom toggle and a card zoomed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class MyCardsFiltersTest {

    static final int SPAIN = 45, PREMIER_LEAGUE = 13, CHELSEA = 5;
    // Chelsea: Morata, Pedro (Spain), Hazard; Man City: Silva (Spain), Aguero in two versions; Man Utd:
    // De Gea (Spain); La Liga: Ramos, Iniesta (Spain), Jorkov (TOTY, Spain); silver: Quinberg, Galkov (Spain).
    static final List<String> OWNED = Arrays.asList("201153", "189505", "183277", "168542", "153079", "50484727",
            "193080", "155862", "41", "50632837", "302586", "302729");

    @Test
    public void filtersClearCombineAndReturn() {
        StringBuilder json = new StringBuilder("{");
        // Builds {"201153":0,"189505":0,…}. A comma goes before every entry but the first, since
        // the builder holds only "{" until then. Each count of 0 means no extra copies.
        for (String id : OWNED) json.append(json.length() > 1 ? "," : "").append('"').append(id).append("\":0");
        // Written before the activity starts, so the app loads this collection instead of one from
        // play.
        prefs().putString(Util.encrypt("my_ids"), json.append('}').toString()).commit();
        MainActivity a = startReturning();
        press(a.main_menu_right_fragment.my_cards_box);
        // Compared as sorted sets, so grid order does not matter.
        assertEquals(new TreeSet<>(OWNED), shownIds(grid()));

        // A tap on an active filter clears it.
        press(R.id.nation);
        tap(grid(), indexOf(Global.nations, SPAIN));
        assertEquals(ids("201153", "189505", "168542", "193080", "155862", "41", "50632837", "302729"), shownIds(grid()));
        // Nation is active now, so this press clears it instead of opening the picker.
        press(R.id.nation);
        assertEquals(OWNED.size(), shownIds(grid()).size());

        // League, then a club of it (the picker counts owned/all of each club), then a nation too.
        press(R.id.league);
        tap(grid(), indexOf(Global.leagues, PREMIER_LEAGUE));
        assertEquals(ids("201153", "189505", "183277", "168542", "153079", "50484727", "193080"), shownIds(grid()));
        press(R.id.club);
        assertEquals("sb_clubs", MainActivity.current_fragment);
        // The club picker lists every club of the chosen league, owned or not.
        assertEquals(Global.league_to_clubs.get(PREMIER_LEAGUE).size(), grid().getAdapter().getItemCount());
        int chelsea = indexOf(Global.league_to_clubs.get(PREMIER_LEAGUE), CHELSEA);
        grid().scrollToPosition(chelsea);
        idle(500);
        // 3 owned Chelsea cards, out of every Chelsea card in both catalogues.
        assertEquals("3/" + catalogue(CHELSEA), ((TextView) grid().findViewHolderForAdapterPosition(chelsea).itemView.findViewById(R.id.count)).getText().toString());
        tap(grid(), chelsea);
        assertEquals(ids("201153", "189505", "183277"), shownIds(grid()));
        press(R.id.nation);
        tap(grid(), indexOf(Global.nations, SPAIN));
        assertEquals(ids("201153", "189505"), shownIds(grid()));

        // Back from a picker returns with the filters as they were.
        press(R.id.type);
        assertEquals("sb_types", MainActivity.current_fragment);
        a.onBackPressed();
        idle(500);
        assertEquals("my_cards", MainActivity.current_fragment);
        assertEquals(ids("201153", "189505"), shownIds(grid()));

        // Clearing the league clears its club as well: the club asks for a league again.
        press(R.id.league);
        // The league and club are gone, but the Spain filter remains, so this is the Spain set
        // from before.
        assertEquals(ids("201153", "189505", "168542", "193080", "155862", "41", "50632837", "302729"), shownIds(grid()));
        press(R.id.club);
        assertEquals("Choose the league first", ShadowToast.getTextOfLatestToast());
        // Clears Spain so the type checks start unfiltered.
        press(R.id.nation);

        // Grouped types: ALL SILVER by rating (74 and below), ALL GOLD the gold and rare gold cards only.
        press(R.id.type);
        // ALL SILVER is the first row. The owned silvers are 2, counted against every card rated
        // 74 or below.
        assertEquals("2/" + silverInCatalogue(), ((TextView) grid().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.count)).getText().toString());
        tap(grid(), 0);
        assertEquals(ids("302586", "302729"), shownIds(grid()));
        // The first press clears ALL SILVER; the second opens the type picker.
        press(R.id.type);
        press(R.id.type);
        tap(grid(), 1);
        // ALL GOLD excludes 50484727, 50632837 and both silver cards.
        assertEquals(ids("201153", "189505", "183277", "168542", "153079", "193080", "155862", "41"), shownIds(grid()));
        press(R.id.type);

        // A name lists each player once; choosing it shows every owned version of that player.
        press(R.id.name);
        ((EditText) a.findViewById(R.id.name_edit_text)).setText("Agüero");
        // Lets the name list filter before its rows are counted.
        idle(500);
        ListView names = a.findViewById(R.id.list_view);
        // Two Agüero versions are owned, yet the name appears in one row.
        assertEquals(1, names.getCount());
        pressItem(names, 0);
        assertEquals("my_cards", MainActivity.current_fragment);
        assertEquals(ids("153079", "50484727"), shownIds(grid()));
        // Name is active, so this press clears it and the full collection returns.
        press(R.id.name);
        assertEquals(OWNED.size(), shownIds(grid()).size());

        // A card opens zoomed; the toolbar's zoom switches between three and five columns.
        CardSmall first = cardAt(grid(), 0);
        // The press goes to the card's parent, not the CardSmall itself.
        press((android.view.View) first.getParent());
        // The zoomed card is attached to a parent only while it is shown.
        assertNotNull(MainActivity.card_zoomed.getParent());
        press(MainActivity.card_zoomed);
        idle(500);
        // The grid starts at three columns; each press toggles between 3 and 5.
        press(R.id.zoom_out);
        assertEquals(5, ((GridLayoutManager) grid().getLayoutManager()).getSpanCount());
        press(R.id.zoom_out);
        assertEquals(3, ((GridLayoutManager) grid().getLayoutManager()).getSpanCount());
    }

    static TreeSet<String> ids(String... ids) {
        return new TreeSet<>(Arrays.asList(ids));
    }

    static int catalogue(int club) {
        int n = 0;
        for (List<HashMap<String, Object>> list : Arrays.asList(DatabaseHelper.all_players, DatabaseHelper.synotor_players))
            for (HashMap<String, Object> card : list) if (Util.toInt(card.get("clubId")) == club) n++;
        return n;
    }

    static int silverInCatalogue() {
        int n = 0;
        for (List<HashMap<String, Object>> list : Arrays.asList(DatabaseHelper.all_players, DatabaseHelper.synotor_players))
            for (HashMap<String, Object> card : list) if (Util.toInt(card.get("rating")) <= 74) n++;
        return n;
    }
}
