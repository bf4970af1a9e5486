/*
 * Captures the visible activity content as a square image, writes it to external storage and the
 * media gallery, and offers it through a share chooser. takeScreenshot drives the sequence: on API
 * 23 and above without storage permission it only issues the request and returns; otherwise it
 * hides the banner and shows the screenshot bar, captures, stores, restores the UI and then
 * shares. All views and state it touches are static fields of MainActivity.
 */
package com.synotor.fut18packopener.helpers;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static com.synotor.fut18packopener.MainActivity.banner_ad;
import static com.synotor.fut18packopener.MainActivity.current_fragment;
import static com.synotor.fut18packopener.MainActivity.mainActivity;
import static com.synotor.fut18packopener.MainActivity.screenshot_bar;
import static com.synotor.fut18packopener.MainActivity.showToast;

public class ShareHelper {

    /**
     * Checked and requested as a single permission, since the image is written under the external
     * storage root.
     */
    private final String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public void takeScreenshot() {
        if (needsPermission()) requestPermission();
        else {
            // prepare must run before captureScreen so the capture includes the screenshot bar and
            // omits the banner; revert waits until the bitmap is stored.
            prepare();
            File imageFile = store(captureScreen());
            revert();
            share(imageFile);
            Runtime.getRuntime().gc();
        }
    }

    private Bitmap captureScreen() {
        View v = mainActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        v.setDrawingCacheEnabled(true);
        Bitmap capture = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);

        // Square canvas sized to the screen height, with the capture centred horizontally
        Bitmap finalBitmap = Bitmap.createBitmap(capture.getHeight(), capture.getHeight(), Bitmap.Config.ARGB_8888);
        finalBitmap.eraseColor(Color.WHITE);
        Canvas c = new Canvas(finalBitmap);
        // A 1080x1920 capture gives a 1920x1920 canvas and a left offset of (1920-1080)/2 = 420; a
        // capture wider than tall gets a negative offset and is cropped equally on both sides.
        c.drawBitmap(capture, (c.getWidth()-capture.getWidth())/2,  0, new Paint());

        c.setBitmap(null);
        return finalBitmap;
    }

    /**
     * Every call overwrites the same file and also inserts a separate copy into the MediaStore
     * gallery. Exceptions are only printed, so the File is returned and shared even if nothing was
     * written.
     */
    private File store(Bitmap bm) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots";
        File dir = new File(path);
        if(!dir.exists()) dir.mkdirs();
        File file = new File(path, "MyScreenshot.png");
        try {
            FileOutputStream fOut = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 70, fOut);
            MediaStore.Images.Media.insertImage(mainActivity.getContentResolver(), bm,"" , "");
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    private void share(File imageFile) {
        Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(mainActivity, "com.synotor.fut18packopener.provider", imageFile) : Uri.fromFile(imageFile);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        try {
            mainActivity.startActivity(Intent.createChooser(shareIntent, "Share Screenshot"));
            // Shown as soon as the chooser launches, whether or not a share completes.
            showToast("Screenshot saved to gallery", 0);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mainActivity, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean needsPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(mainActivity, permission) != PackageManager.PERMISSION_GRANTED || mainActivity.shouldShowRequestPermissionRationale(permission));
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermission() {
        // The answer arrives asynchronously in the activity's permission callback; no screenshot
        // is taken by this call.
        mainActivity.requestPermissions(new String[] {permission}, 313);
    }

    private void prepare() {
        banner_ad.setVisibility(GONE);
        screenshot_bar.set();
        screenshot_bar.setVisibility(VISIBLE);
    }

    private void revert() {
        // The banner stays hidden while the profile screen is current; the bar becomes INVISIBLE,
        // keeping its layout space.
        if (!current_fragment.equals("my_profile"))
            banner_ad.setVisibility(VISIBLE);
        screenshot_bar.setVisibility(INVISIBLE);
    }
}
