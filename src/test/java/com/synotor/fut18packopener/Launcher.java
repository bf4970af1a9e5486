package com.synotor.fut18packopener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.synotor.fut18packopener.utility.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this host (Robolectric): starts the activity the manifest's launcher intent
 * names, lets it settle, draws the screen and saves it as a PNG whose path it prints. Nothing of
 * the app is replaced here.
 *
 * Run: mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 * Options: -Dlauncher.png=FILE (default target/launcher/screen.png);
 *          -Dlauncher.seen_welcome=true starts as a returning player who has been through the
 *          welcome screen (the flag WelcomeFragment stores), instead of a fresh install.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads a system property and is true only for "true", ignoring case.
        // The flag is written under the same encrypted key the app reads, and commit() is
        // synchronous, so it is stored before the activity starts.
        if (Boolean.getBoolean("launcher.seen_welcome"))
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(Util.encrypt("seen_welcome"), true).commit();

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) throw new IllegalStateException("The manifest has no launcher activity");
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();

        // Let posted work and short animations finish.
        shadowOf(Looper.getMainLooper()).idle();
        // Advances the paused looper clock by 2 s so delayed posts and short animations run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View screen = activity.getWindow().getDecorView();
        // With w360dp-h640dp at xhdpi (2x), the decor view is 720 × 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory, normally the project root under
        // Maven.
        File png = new File(System.getProperty("launcher.png", "target/launcher/screen.png")).getAbsoluteFile();
        // Creates target/launcher on a fresh checkout; the stream below fails if the directory is
        // still missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen (" + MainActivity.current_fragment + ") saved to " + png);
    }
}
