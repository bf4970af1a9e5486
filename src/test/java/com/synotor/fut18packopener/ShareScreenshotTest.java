/*
 * Drives the SBC screen's screenshot item through Android's runtime permission flow under
 * Robolectric. screenshotOnTheSbcScreen reaches the screen and taps the item. systemAsks checks
 * the permission request that the tap starts, and answer replies to that request with a grant or a
 * denial. The granted test follows the share chooser to a content uri and the file behind it. The
 * refused test checks that nothing is started or written and that the next tap asks again.
 */
package com.synotor.fut18packopener;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import com.synotor.fut18packopener.utility.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Share: a screen's screenshot item asks for the storage permission (request 313), and once it is
 * granted saves the screen as an image and offers it to other apps through the FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class ShareScreenshotTest {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * The screenshot is expected here, under Robolectric's external storage directory. The granted
     * test decodes this file and the refused test asserts it does not exist.
     */
    private File image() {
        return new File(Environment.getExternalStorageDirectory(), "Screenshots/MyScreenshot.png");
    }

    /** From the main menu to the SBC screen, then its screenshot item in the action bar. */
    private Intent screenshotOnTheSbcScreen() {
        // Key and value both go through Util.encrypt, and commit writes synchronously, so the name
        // is stored before the relaunch. The bar later shows it upper-cased as SHARE FC.
        AppDriver.prefs().putString(Util.encrypt("club_name"), Util.encrypt("Share FC")).commit();
        MainActivity activity = AppDriver.relaunchReturning();
        AppDriver.press(activity.main_menu_center_fragment.sbc_box);
        assertEquals("sbc_categories", MainActivity.current_fragment);
        shadowOf(activity).clickMenuItem(R.id.screenshot);
        return systemAsks();
    }

    /** The system's permission screen is what opens, not a share. */
    private Intent systemAsks() {
        // The permission request must be the first started activity, and the next call must return
        // null, which proves no chooser started before the answer.
        Intent asked = shadowOf(MainActivity.mainActivity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        assertNull(shadowOf(MainActivity.mainActivity).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(MainActivity.mainActivity).getLastRequestedPermission();
        assertEquals(313, request.requestCode);
        assertEquals(STORAGE, request.requestedPermissions[0]);
        return asked;
    }

    /** The player answers the system's permission screen. */
    private void answer(Intent asked, int result) {
        // On a grant, the permission is added to the shadow application before the result arrives,
        // so a permission check made while handling the result sees it granted. A denial leaves it
        // missing.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(MainActivity.mainActivity.getApplication()).grantPermissions(STORAGE);
        shadowOf(MainActivity.mainActivity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
        // Runs the queued main-thread work, so whatever follows the answer, such as the save and
        // the chooser, has happened before the test looks.
        AppDriver.idle();
    }

    @Test
    public void aGrantedScreenshotIsSavedAndSharedThroughTheProvider() throws Exception {
        answer(screenshotOnTheSbcScreen(), PackageManager.PERMISSION_GRANTED);
        Intent chooser = shadowOf(MainActivity.mainActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority and the screenshots path come from the provider's setup. The last segment
        // is the same file name that image() reads from disk.
        assertEquals("content://com.synotor.fut18packopener.provider/screenshots/MyScreenshot.png", uri.toString());

        // The provider serves the saved image: the screen, squared, with the bar naming the club
        // and the screen.
        try (Cursor file = MainActivity.mainActivity.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals("MyScreenshot.png", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The provider's reported size must equal the file's length on disk, which ties the
            // shared uri to the file just written.
            assertEquals(image().length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(image())) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        assertNotNull(bitmap);
        assertEquals(bitmap.getHeight(), bitmap.getWidth());
        View bar = MainActivity.screenshot_bar;
        assertEquals("SHARE FC", ((TextView) bar.findViewById(R.id.club_name)).getText().toString());
        assertEquals("SBC", ((TextView) bar.findViewById(R.id.type)).getText().toString());
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }

    @Test
    public void aRefusedPermissionTakesNoScreenshotAndTheNextTapAsksAgain() {
        answer(screenshotOnTheSbcScreen(), PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(MainActivity.mainActivity).getNextStartedActivity());
        assertFalse(image().exists());

        // A second tap opens the system screen again, so a denial is not kept as a lasting
        // refusal.
        shadowOf(MainActivity.mainActivity).clickMenuItem(R.id.screenshot);
        systemAsks();
    }
}
