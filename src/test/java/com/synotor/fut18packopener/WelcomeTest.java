/*
 * Drives the first run through the welcome screen's club name, league and badge choices, then
 * checks the main menu it reaches and that a relaunch goes straight back to it. Each test starts
 * the app with AppDriver.relaunch and reads state through the static MainActivity fields. The
 * private helpers chooseBadge, row and typeAndContinue walk the welcome, league and club screens,
 * and assertMyClub checks the MY CLUB profile. The club id that chooseBadge returns is the value
 * later compared against the profile badge's resource.
 */
package com.synotor.fut18packopener;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuCenterFragment;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuRightFragment;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static com.synotor.fut18packopener.AppDriver.idle;
import static com.synotor.fut18packopener.AppDriver.press;
import static com.synotor.fut18packopener.AppDriver.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first run (club name, league, badge) and the main menu it leads to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class WelcomeTest {

    @Test
    public void newClubReachesMainMenuAndTheNextStartKeepsIt() {
        MainActivity a = AppDriver.relaunch();
        // Landing on "welcome" shows this launch is a first run, with no club saved yet.
        assertEquals("welcome", MainActivity.current_fragment);
        // The id returned here is checked twice later, against the MY CLUB badge before and after
        // the relaunch.
        int club = chooseBadge(1, 2);   // LaLiga, its third club

        // Too short, then a character other than letters, digits and spaces: the dialog, OK, and
        // the welcome screen stays.
        for (String name : new String[]{"ab", "Bad$Name!"}) {
            // Both names must raise the dialog: typeAndContinue returns null when no dialog is
            // showing.
            MaterialDialog dialog = typeAndContinue(name);
            assertEquals("Invalid Club Name", dialog.getTitleView().getText().toString());
            press(dialog.getActionButton(DialogAction.POSITIVE));
            assertFalse(dialog.isShowing());
            assertEquals("welcome", MainActivity.current_fragment);
        }

        // A valid name raises no dialog and goes straight to the main menu.
        typeAndContinue("Red Lions 99");
        assertEquals("main_menu", MainActivity.current_fragment);
        ViewGroup tabs = a.main_menu_root_fragment.getView().findViewById(R.id.view_pager_tab);
        // The tab layout's first child is the strip holding the tab titles in order, so the
        // indices 0 to 2 match pressTab's.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        assertEquals("MULTIPLAYER", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("SINGLE PLAYER", ((TextView) strip.getChildAt(1)).getText().toString());
        assertEquals("MY CLUB", ((TextView) strip.getChildAt(2)).getText().toString());
        // The squad pager opens on its middle page, index 1, SINGLE PLAYER, and not on the first
        // tab.
        assertEquals(1, ((ViewPager) a.main_menu_root_fragment.getView().findViewById(R.id.view_pager_squad_building)).getCurrentItem());
        assertTrue(MainActivity.top_bar.isShown());
        assertEquals("0", MainActivity.top_bar.coins.value.getText().toString());
        assertEquals("0", MainActivity.top_bar.tokens.value.getText().toString());
        assertTrue(MainActivity.top_bar.level.isShown());
        // Index 2 is the MY CLUB tab.
        AppDriver.pressTab(tabs, 2);
        assertMyClub(a, "RED LIONS 99", club);

        // The next start skips the welcome screen and shows the same club, founded this month.
        a = AppDriver.relaunch();
        assertEquals("main_menu", MainActivity.current_fragment);
        assertMyClub(a, "RED LIONS 99", club);
        Calendar now = Calendar.getInstance();
        // The expected text is built from the current time the way the profile shows it: the
        // month's short name in the default locale, upper-cased, then the year.
        assertEquals("EST. " + new SimpleDateFormat("MMM").format(now.getTime()).toUpperCase() + " " + now.get(Calendar.YEAR),
                a.main_menu_right_fragment.my_profile_est.getText().toString());
    }

    /** Skip keeps the default name; every box opens its screen only when released inside it. */
    @Test
    public void skipKeepsTheDefaultNameAndBoxesOpenOnReleaseInside() {
        MainActivity a = AppDriver.relaunch();
        int club = chooseBadge(0, 9);   // Premier League, Liverpool
        // "ab" is too short, so the invalid-name dialog shows, and its NEGATIVE button skips to
        // the main menu with the default name.
        MaterialDialog dialog = typeAndContinue("ab");
        press(dialog.getActionButton(DialogAction.NEGATIVE));
        assertEquals("main_menu", MainActivity.current_fragment);
        assertMyClub(a, "ACMESOFT XI", club);

        // Pressed, dragged off the box and released outside: nothing opens, the box is normal again.
        View about = a.main_menu_right_fragment.about_box;
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t and are sent straight to the box; only the touch
        // position and event time change.
        about.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // x = -50 lies left of the box's left edge, so the finger has left the box before it is
        // lifted.
        about.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, -50, 10, 0));
        about.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, -50, 10, 0));
        idle(500);
        assertEquals("main_menu", MainActivity.current_fragment);
        // The background must be the plain box drawable again, so the pressed look was cleared
        // without a click.
        assertEquals(R.drawable.main_menu_about, shadowOf(about.getBackground()).getCreatedFromResId());

        MainMenuCenterFragment c = a.main_menu_center_fragment;
        MainMenuRightFragment r = a.main_menu_right_fragment;
        // Each row pairs a box with the current_fragment name its release should open.
        Object[][] boxes = {{c.open_packs_box, "pack_opener"}, {c.sbc_box, "sbc_categories"}, {c.squad_builder_box, "squad_builder"},
                {c.latest_update_box, "latest_update"}, {r.my_cards_box, "my_cards"}, {r.duplicates_box, "duplicates"},
                {r.collections_box, "collections"}, {r.saved_packs_box, "saved_packs"}, {r.saved_squads_box, "saved_squads"},
                {r.my_profile_box, "my_profile"}, {r.about_box, "about"}};
        for (Object[] box : boxes) {
            press((View) box[0]);
            assertEquals(box[1], MainActivity.current_fragment);
            // Back must return to the main menu each time; the idle lets the transition finish
            // before the next box is pressed.
            a.onBackPressed();
            idle(500);
            assertEquals("main_menu", MainActivity.current_fragment);
        }
        // ABOUT lists the links no other screen opens, under the name and version; a tap starts the view of its page.
        press(r.about_box);
        ViewGroup links = screen().getView().findViewById(R.id.links);
        // getGlobalVisibleRect on the fourth child is true only when part of it is on screen, so
        // the list is not cut off below the name and version.
        assertEquals(4, links.getChildCount());
        assertTrue(links.getChildAt(3).getGlobalVisibleRect(new Rect()));
        press(links.getChildAt(2));
        // No browser runs under Robolectric; the started intent is read back from the activity's
        // shadow.
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://examplestudio.example/contact", page.getDataString());
        a.onBackPressed();
        idle(500);

        // The store is first explained by the tokens tutorial.
        press(c.store_box);
        // The first STORE press does not leave the main menu; the tutorial dialog is attached
        // instead.
        assertEquals("main_menu", MainActivity.current_fragment);
        assertNotNull(MainActivity.dialog_tokens_tutorial.getParent());
    }

    /** Util.isClubNameValid, the rule both the welcome screen and the profile apply. */
    @Test
    public void clubNameRules() {
        assertTrue(Util.isClubNameValid("Red Lions 99"));
        assertTrue(Util.isClubNameValid("Abcde"));
        // 15 characters pass and the 16-character name below fails, so the limit is 15.
        assertTrue(Util.isClubNameValid("FifteenLetters1"));
        assertFalse("16 characters", Util.isClubNameValid("SixteenLetters12"));
        // The remaining letters "abcd" count 4, one fewer than the 5 of "Abcde" above.
        assertFalse("4 characters once spaces are left out", Util.isClubNameValid("  a b c d  "));
        assertFalse(Util.isClubNameValid(""));
        // A hyphen is neither a letter, a digit nor a space.
        assertFalse(Util.isClubNameValid("Red-Lions"));
        // Listed words are refused in any case, also inside a longer word.
        assertFalse(Util.isClubNameValid("BUTT Rovers"));
        assertFalse(Util.isClubNameValid("Bloodyhill FC"));
    }

    /** From the welcome screen: badge, then the league at leaguePosition and its club at clubPosition; returns the club id. */
    private static int chooseBadge(int leaguePosition, int clubPosition) {
        press(R.id.choose_badge);
        assertEquals("welcome_leagues", MainActivity.current_fragment);
        press(row(leaguePosition));
        assertEquals("welcome_clubs", MainActivity.current_fragment);
        // The league's last field keys its club list in Global.league_to_clubs, and the chosen
        // club's last field is read as its int id.
        int club = (int) Global.league_to_clubs.get(Global.leagues.get(leaguePosition).last).get(clubPosition).last;
        press(row(clubPosition));
        assertEquals("welcome", MainActivity.current_fragment);
        // The badge drawable must come from the resource named club_large_ plus that id.
        assertEquals(Util.stringToResID("club_large_" + club),
                shadowOf(((ImageView) MainActivity.mainActivity.findViewById(R.id.choose_badge)).getDrawable()).getCreatedFromResId());
        return club;
    }

    private static View row(int position) {
        RecyclerView list = screen().getView().findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled and idled before the lookup.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types the name, presses CONTINUE; returns the dialog then showing, if any. */
    private static MaterialDialog typeAndContinue(String name) {
        ((EditText) MainActivity.mainActivity.findViewById(R.id.edit_text)).setText(name);
        press(R.id.continue_button);
        // The latest dialog can be an earlier one already dismissed, so only a showing dialog is
        // returned.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void assertMyClub(MainActivity a, String name, int club) {
        MainMenuRightFragment right = a.main_menu_right_fragment;
        assertEquals(name, right.my_profile_name.getText().toString());
        // The badge is matched by the resource id its drawable was created from, the same way
        // chooseBadge checks the welcome screen.
        assertEquals(Util.stringToResID("club_large_" + club), shadowOf(right.my_profile_badge.getDrawable()).getCreatedFromResId());
    }
}
