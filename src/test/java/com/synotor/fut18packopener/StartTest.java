/*
 * Launches MainActivity the way a launcher would and checks which screen fills the fragment
 * container. start resolves the launch intent, runs the activity through setup and drains the main
 * looper. shownScreen fetches the visible fragment. With empty preferences the welcome screen
 * shows; with the encrypted seen_welcome flag set, the main menu shows with its top bar.
 */
package com.synotor.fut18packopener;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;

import com.synotor.fut18packopener.fragments.mainMenu.MainMenuRootFragment;
import com.synotor.fut18packopener.fragments.welcome.WelcomeFragment;
import com.synotor.fut18packopener.utility.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher intent, as Launcher does, and checks the first screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class StartTest {

    private MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the two checks confirm
        // that MainActivity is the launcher target.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("launcher intent", intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // setup runs create, start and resume. Idling the main looper then runs any work they
        // posted, such as pending fragment transactions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Fragment shownScreen(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertNotNull("a screen in the container", fragment);
        assertTrue(fragment.isVisible());
        return fragment;
    }

    @Test
    public void freshInstallShowsWelcome() {
        MainActivity activity = start();
        assertTrue(shownScreen(activity) instanceof WelcomeFragment);
        assertEquals("welcome", MainActivity.current_fragment);
    }

    @Test
    public void afterWelcomeShowsMainMenuWithTopBar() {
        // The key goes through Util.encrypt, as the app stores it, and commit writes it before the
        // activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(Util.encrypt("seen_welcome"), true).commit();
        MainActivity activity = start();
        Fragment screen = shownScreen(activity);
        assertTrue(screen instanceof MainMenuRootFragment);
        assertSame(screen, activity.main_menu_root_fragment);
        assertEquals("main_menu", MainActivity.current_fragment);
        assertFalse(activity.getSupportActionBar().isShowing());

        // The top bar is on screen with the stored (here: starting) coins and tokens, and a level.
        assertSame(activity.findViewById(android.R.id.content), MainActivity.top_bar.getParent());
        assertEquals(View.VISIBLE, MainActivity.top_bar.getVisibility());
        // Both values read 0 because only the welcome flag was stored.
        assertEquals("0", MainActivity.top_bar.coins.value.getText().toString());
        assertEquals("0", MainActivity.top_bar.tokens.value.getText().toString());
        assertNotNull(MainActivity.top_bar.level);
        // A first child with a positive height shows that the bar has been laid out.
        assertTrue(MainActivity.top_bar.getChildAt(0).getHeight() > 0);
    }
}
