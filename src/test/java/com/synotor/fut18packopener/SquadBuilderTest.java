/*
 * Builds a squad end to end from cards won in packs, and checks the squad builder's numbers
 * against a recomputation made here. The test opens packs until eleven different players are
 * owned, fills a 4-4-2 through the filter search, then changes to 4-3-3 and swaps two cards. After
 * each step, checkRatingAndChemistry rebuilds every card's chemistry and the bar from the players,
 * using fit, linkPoints and the tables below. The squad is then saved, listed, reopened and
 * deleted.
 */
package com.synotor.fut18packopener;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.synotor.fut18packopener.customViews.CardWithPosition;
import com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SquadBuilderFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.synotor.fut18packopener.AppDriver.*;
import static com.synotor.fut18packopener.SquadSteps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * End to end: cards from the pack opener make a 4-4-2 squad whose bar shows the rating
 * and chemistry the game's rules give, a formation change and a swap recompute them, the squad is
 * saved, listed, reopened and deleted, and a search without a match says so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class SquadBuilderTest {

    @Test
    public void squadOfOpenedCardsIsRatedSavedReopenedAndDeleted() throws Exception {
        MainActivity a = startReturning();
        // Packs can repeat players, so the loop counts distinct base ids rather than packs. Each
        // round saves the pack, goes back to the menu and idles for a second.
        while (ownedBaseIds().size() < 11) {
            open(a.main_menu_center_fragment.open_packs_box);
            openPack();
            press(a.findViewById(R.id.save_button));
            a.onBackPressed();
            idle(1000);
        }

        open(a.main_menu_center_fragment.squad_builder_box);
        SquadBuilderFragment sb = MainActivity.squad_builder_fragment;
        List<CardWithPosition> slots = sb.cards_with_poss;
        chooseFormation("4-4-2");
        assertEquals("4-4-2", sb.formation_current.getText().toString());
        for (int i = 0; i < 11; i++) assertEquals(SLOTS_442[i], slots.get(i).pos.position.getText().toString());

        // A search for a player the user does not own finds nothing and says so.
        press(slots.get(0).card);
        assertEquals("CF/ST", SBFiltersFragment.position_field.getText().toString());
        press(SBFiltersFragment.name_row);
        // Picks the first player in the full list whose base id is not owned, so the name search
        // is for someone the user cannot field.
        HashMap<String, Object> not_owned = null;
        for (HashMap<String, Object> p : DatabaseHelper.all_players)
            if (not_owned == null && !ownedBaseIds().contains(Util.toInt(p.get("baseId")))) not_owned = p;
        ((EditText) screen().getView().findViewById(R.id.name_edit_text)).setText(not_owned.get("name").toString());
        idle();
        ListView names = screen().getView().findViewById(R.id.list_view);
        int row = -1;
        for (int i = 0; i < names.getCount(); i++)
            if (((Map<?, ?>) names.getItemAtPosition(i)).get("baseId").equals(not_owned.get("baseId"))) row = i;
        pressItem(names, row);
        assertEquals("No players found", ShadowToast.getTextOfLatestToast());
        a.onBackPressed();
        idle();

        // Eleven owned cards, one per slot; the search leaves out the players already picked.
        for (int i = 0; i < 11; i++) {
            // Slot 0's filters are still open after backing out of the name search, so only the
            // later slots need a tap.
            if (i > 0) press(slots.get(i).card);
            // Tapping the position row clears a set position filter to ANY. The first result then
            // need not suit the slot, so off-position fits get checked too.
            if (!SBFiltersFragment.sb_query.position.equals("ANY")) press(SBFiltersFragment.position_row);
            press(SBFiltersFragment.search_button);
            pressRow(0);
            assertEquals("squad_builder", MainActivity.current_fragment);
        }
        Set<String> base_ids = new HashSet<>();
        for (CardWithPosition c : slots) base_ids.add(c.card.player.get("baseId").toString());
        assertEquals(11, base_ids.size());
        checkRatingAndChemistry(slots, SLOTS_442, LINKS_442);

        // Cards keep their slot indices across the change, so the same players are rechecked
        // against the 4-3-3 positions and links.
        chooseFormation("4-3-3");
        for (int i = 0; i < 11; i++) assertEquals(SLOTS_433[i], slots.get(i).pos.position.getText().toString());
        checkRatingAndChemistry(slots, SLOTS_433, LINKS_433);

        String[] before = ids(slots);
        // Tapping slot 0 and then slot 6 swaps their cards, which the two id checks confirm.
        press(slots.get(0).card);
        press(slots.get(6).card);
        assertEquals(before[6], slots.get(0).card.id);
        assertEquals(before[0], slots.get(6).card.id);
        int[] squad = checkRatingAndChemistry(slots, SLOTS_433, LINKS_433);
        // The saved list shows rating plus chemistry as one number, and that number is checked
        // below against this sum.
        int total = squad[0] + squad[1];

        pressOption(R.id.row_2);
        MaterialDialog name = dialog();
        name.getInputEditText().setText("Pack XI");
        press(name.getActionButton(DialogAction.POSITIVE));
        assertEquals("Squad saved", ShadowToast.getTextOfLatestToast());
        // Saving runs in the background, so the test polls until the helper holds the one squad.
        waitFor(() -> MainActivity.save_helper.saved_squads.size() == 1);

        a.onBackPressed();
        idle();
        assertEquals("main_menu", MainActivity.current_fragment);
        open(a.main_menu_right_fragment.saved_squads_box);
        assertEquals("saved_squads", MainActivity.current_fragment);
        ListView list = screen().getView().findViewById(R.id.list_view);
        assertEquals(1, list.getCount());
        assertEquals("Pack XI", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals(String.valueOf(total), ((TextView) list.getChildAt(0).findViewById(R.id.rating)).getText().toString());

        pressItem(list, 0);
        assertEquals("saved_squad", MainActivity.current_fragment);
        assertArrayEquals(ids(slots), ids(a.saved_squad_fragment.cards_with_poss));
        assertArrayEquals(squad, bar());

        pressOption(R.id.row_2);
        press(dialog().getActionButton(DialogAction.POSITIVE));
        assertEquals("saved_squads", MainActivity.current_fragment);
        assertEquals(0, ((ListView) screen().getView().findViewById(R.id.list_view)).getCount());
        assertTrue(MainActivity.save_helper.saved_squads.isEmpty());
    }

    /**
     * Both the positions and the links follow this slot order. Each pair in LINKS_442 (17 links)
     * or LINKS_433 (16 links) indexes into it and counts for both ends. Every slot is in at least
     * one link, so no average divides by zero.
     */
    static final String[] SLOTS_442 = {"ST", "ST", "LM", "CM", "CM", "RM", "LB", "CB", "CB", "RB", "GK"};
    static final String[] SLOTS_433 = {"ST", "LW", "RW", "CM", "CM", "CM", "LB", "CB", "CB", "RB", "GK"};
    static final int[][] LINKS_442 = {{0, 1}, {0, 2}, {0, 3}, {1, 4}, {1, 5}, {2, 3}, {2, 6}, {3, 4}, {3, 7}, {4, 5},
            {4, 8}, {5, 9}, {6, 7}, {7, 8}, {7, 10}, {8, 9}, {8, 10}};
    static final int[][] LINKS_433 = {{0, 1}, {0, 2}, {0, 4}, {1, 3}, {2, 5}, {3, 4}, {3, 6}, {4, 5}, {4, 7}, {4, 8},
            {5, 9}, {6, 7}, {7, 8}, {7, 10}, {8, 9}, {8, 10}};
    /** Related positions; the fit drops by one per step along a line, and is 0 across lines. */
    static final List<List<String>> POSITION_LINES = Arrays.asList(Arrays.asList("ST", "CF", "CAM", "CM", "CDM"),
            Arrays.asList("LF", "LW", "LM"), Arrays.asList("RF", "RW", "RM"), Arrays.asList("LWB", "LB"),
            Arrays.asList("RWB", "RB"), Arrays.asList("CB"), Arrays.asList("GK"));
    /** Player chemistry by position fit (row) and link level (column), before the bonus point. */
    static final int[][] CHEMISTRY = {{0, 1, 2, 2}, {1, 3, 5, 5}, {2, 5, 8, 9}, {3, 6, 9, 10}};

    /**
     * Checks each card's chemistry, the bar's rating and chemistry against the rules worked out
     * here from the cards' players, and returns {rating, chemistry}.
     */
    static int[] checkRatingAndChemistry(List<CardWithPosition> slots, String[] positions, int[][] links) {
        List<Map<String, Object>> players = new ArrayList<>();
        for (CardWithPosition c : slots) players.add(c.card.player);
        int team_chemistry = 0;
        for (int i = 0; i < 11; i++) {
            double points = 0, count = 0;
            for (int[] link : links) {
                if (link[0] != i && link[1] != i) continue;
                points += linkPoints(players.get(link[0]), players.get(link[1]));
                count++;
            }
            double average = points / count;
            // An average below 0.3 gives level 0, below 1 gives level 1, up to 1.6 gives level 2,
            // and above that gives level 3. For example, links 2 and 0 average 1.0 and give level
            // 2, while links 0, 0 and 2 average 0.67 and give level 1.
            int level = average < 0.3 ? 0 : average < 1 ? 1 : average <= 1.6 ? 2 : 3;
            // Fit picks the row and level picks the column, then one bonus point is added and the
            // sum is capped at 10. Fit 1 with level 3 gives 5+1 = 6, and fit 3 with level 3 gives
            // 10+1, shown as 10.
            int chemistry = Math.min(10, CHEMISTRY[fit(players.get(i).get("position").toString(), positions[i])][level] + 1);
            assertEquals("chemistry of slot " + i, chemistry, chem(slots.get(i)));
            team_chemistry += chemistry;
        }
        double average = 0, above = 0;
        // Rating is the average plus the mean excess of the players above it, floored. Ten 80s and
        // a 91 average 81; the 91 is 10 above, and 10/11 adds 0.91, so 81.91 shows as 81.
        for (Map<String, Object> p : players) average += Util.toInt(p.get("rating")) / 11.0;
        for (Map<String, Object> p : players) above += Math.max(0, Util.toInt(p.get("rating")) - average);
        int[] expected = {(int) Math.floor(average + above / 11), Math.min(100, team_chemistry)};
        assertArrayEquals(expected, bar());
        return expected;
    }

    /**
     * Returns 3 minus the distance between the two positions on the first line holding both, never
     * below 0, and 0 when no line holds both. CAM in an ST slot is two steps away and gives 1.
     */
    static int fit(String player, String slot) {
        for (List<String> line : POSITION_LINES)
            if (line.contains(player) && line.contains(slot))
                return Math.max(0, 3 - Math.abs(line.indexOf(player) - line.indexOf(slot)));
        return 0;
    }

    /** 3: club and nation; 2: club, or league and nation; 1: league or nation (world cup cards get no club credit). */
    static int linkPoints(Map<String, Object> a, Map<String, Object> b) {
        boolean club = Util.toInt(a.get("clubId")) == Util.toInt(b.get("clubId"));
        boolean league = Util.toInt(a.get("leagueId")) == Util.toInt(b.get("leagueId"));
        boolean nation = Util.toInt(a.get("nationId")) == Util.toInt(b.get("nationId"));
        boolean icon = Util.toInt(a.get("clubId")) == 112658 || Util.toInt(b.get("clubId")) == 112658;
        boolean world_cup = a.get("color").equals("world_cup") || b.get("color").equals("world_cup");
        // Since && binds before ||, the branches read as follows. Club and nation outside world
        // cup cards give 3. Club outside world cup, league with nation, or nation with an icon
        // give 2. League, nation or icon alone give 1. So a world cup pair from one club and
        // nation drops to 1 unless their leagues match or an icon is in the pair.
        if (club && nation && !world_cup) return 3;
        if (club && !world_cup || league && nation || nation && icon) return 2;
        if (league || nation || icon) return 1;
        return 0;
    }

    /**
     * A set, so several cards of one player count once. It drives both the pack loop and the
     * search for a player not owned.
     */
    static Set<Integer> ownedBaseIds() {
        Set<Integer> base_ids = new HashSet<>();
        for (HashMap<String, Object> p : DatabaseHelper.my_players) base_ids.add(Util.toInt(p.get("baseId")));
        return base_ids;
    }
}
