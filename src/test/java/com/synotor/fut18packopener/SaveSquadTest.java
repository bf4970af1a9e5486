/*
 * Robolectric test of saving squads from the squad builder. It fills two slots, saves under a
 * name, then saves a weaker copy, and checks the "BEST:" subtitle after each save. It then
 * relaunches and checks the saved-squads list order before and after sorting, and the players of a
 * reopened squad. bestText() returns to the main menu to read that subtitle and reopens the
 * builder, so callers stay on the builder. rows() reads one text column from the list's laid-out
 * rows.
 */
package com.synotor.fut18packopener;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.synotor.fut18packopener.fragments.squadBuilder.SquadBuilderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.synotor.fut18packopener.AppDriver.*;
import static com.synotor.fut18packopener.SquadSteps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Saving a squad: the name starts as the date and time, an empty name or one over 16 characters
 * cannot be saved, the best total only rises, and saved squads outlive the app's process and sort
 * by total.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class SaveSquadTest {

    @Test
    public void savedSquadsKeepTheirNameTotalAndPlayers() throws Exception {
        own("300191", "300138");
        MainActivity a = startReturning();
        open(a.main_menu_center_fragment.squad_builder_box);
        SquadBuilderFragment sb = MainActivity.squad_builder_fragment;
        fill("300191", "300138");
        // bar() yields two numbers whose sum is the squad total shown as BEST.
        int[] best = bar();

        pressOption(R.id.row_2);
        MaterialDialog name = dialog();
        assertEquals("ENTER SQUAD NAME", name.getTitleView().getText().toString());
        // The default name has the form dd.dd.yyyy hh:mm.
        assertTrue(name.getInputEditText().getText().toString().matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d"));
        View save = name.getActionButton(DialogAction.POSITIVE);
        // The empty string has 0 characters and "Seventeen chars!!" has 17 (9 + 1 + 7). Both must
        // leave SAVE disabled and the dialog open.
        for (String refused : new String[]{"", "Seventeen chars!!"}) {
            name.getInputEditText().setText(refused);
            // idle() lets the button's enabled state catch up with the new text.
            idle();
            assertFalse(save.isEnabled());
            press(save);
            assertTrue(name.isShowing());
        }
        // Exactly 16 characters (7 + 1 + 5 + 1 + 2), the longest accepted name.
        name.getInputEditText().setText("Sixteen chars ok");
        idle();
        press(save);
        assertFalse(name.isShowing());
        // The test waits for the saved list to grow instead of assuming the save finished on the
        // press.
        waitFor(() -> MainActivity.save_helper.saved_squads.size() == 1);
        assertEquals("BEST: " + (best[0] + best[1]), bestText());

        // A weaker squad is saved too, and the best stays.
        press(sb.cards_with_poss.get(1).card);
        press(sb.delete_button);
        int[] weaker = bar();
        assertTrue(weaker[0] + weaker[1] < best[0] + best[1]);
        pressOption(R.id.row_2);
        dialog().getInputEditText().setText("Weaker");
        press(dialog().getActionButton(DialogAction.POSITIVE));
        waitFor(() -> MainActivity.save_helper.saved_squads.size() == 2);
        assertEquals("BEST: " + (best[0] + best[1]), bestText());

        // After the app's process ends, the list comes back newest first and sorts by total.
        a = relaunch();
        open(a.main_menu_right_fragment.saved_squads_box);
        ListView list = screen().getView().findViewById(R.id.list_view);
        // Before sorting, the newer "Weaker" squad comes first.
        assertArrayEquals(new String[]{"Weaker", "Sixteen chars ok"}, rows(list, R.id.name));
        assertArrayEquals(new String[]{String.valueOf(weaker[0] + weaker[1]), String.valueOf(best[0] + best[1])},
                rows(list, R.id.rating));
        press(a.toolbar.findViewById(R.id.sort));
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // row_2 of the sort popup orders by total, highest first, so the best squad moves to the
        // top.
        press(sort.getContentView().findViewById(R.id.row_2));
        assertArrayEquals(new String[]{"Sixteen chars ok", "Weaker"}, rows(list, R.id.name));

        pressItem(list, 0);
        assertEquals("saved_squad", MainActivity.current_fragment);
        assertEquals("300191", a.saved_squad_fragment.cards_with_poss.get(0).card.id);
        assertEquals("300138", a.saved_squad_fragment.cards_with_poss.get(1).card.id);
        // The reopened squad reproduces the same two-part total as when it was saved.
        assertArrayEquals(best, bar());
    }

    static String bestText() {
        // Back leaves the builder, because the subtitle lives on the main menu's squad builder
        // box.
        MainActivity.mainActivity.onBackPressed();
        idle();
        assertEquals("main_menu", MainActivity.current_fragment);
        String text = ((TextView) MainActivity.mainActivity.main_menu_center_fragment.squad_builder_box
                .findViewById(R.id.squad_builder_subtitle)).getText().toString();
        open(MainActivity.mainActivity.main_menu_center_fragment.squad_builder_box);
        return text;
    }

    static String[] rows(ListView list, int id) {
        // Uses only laid-out children, which is enough while the list fits on screen.
        String[] texts = new String[list.getChildCount()];
        for (int i = 0; i < texts.length; i++) texts[i] = ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
        return texts;
    }
}
