/*
 * Opens the app's social, store and website pages from an enum choice by starting a view intent
 * from the main activity. The three social cases first try an in-app form and fall back to a plain
 * web page. Any failure is swallowed, so a tap never throws.
 */
package com.synotor.fut18packopener.helpers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.synotor.fut18packopener.MainActivity;

public class UrlHelper {

    public enum Type {instagram,twitter,facebook,rateUs,contactUs,ourTeam,privacyPolicy,termsOfService}

    /**
     * Each enum value maps to one fixed destination; the store link is built from this app's own
     * package name.
     */
    public void open(Type type) {
        switch (type) {
            case instagram:
                openInstagram();
                break;
            case twitter:
                openTwitter();
                break;
            case facebook:
                openFacebook("https://www.facebook.com/examplestudio");
                break;
            case rateUs:
                open("market://details?id="+MainActivity.mainActivity.getPackageName());
                break;
            case contactUs:
                open("http://examplestudio.example/contact");
                break;
            case ourTeam:
                open("http://examplestudio.example/our-team");
                break;
            case privacyPolicy:
                open("http://examplestudio.example/privacy-policy");
                break;
            case termsOfService:
                open("http://examplestudio.example/terms-of-service");
                break;
        }
    }

    /**
     * If no activity can handle the URL, the tap does nothing, like the Instagram path.
     */
    private void open(String url) {
        try {
            MainActivity.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {

        }
    }

    private void openInstagram() {
        Uri uri = Uri.parse("http://instagram.com/_u/examplestudio");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Restricting the intent to the Instagram app makes it fail when that app is missing,
        // which leads to the fallback below, now sent to any handler.
        likeIng.setPackage("com.instagram.android");

        try {
            MainActivity.mainActivity.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            try {
                MainActivity.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/examplestudio")));
            } catch (ActivityNotFoundException ignored) {

            }
        }
    }

    private void openTwitter() {
        try {
            // get the Twitter app if possible
            MainActivity.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=examplestudio")));
        } catch (Exception e) {
            // no Twitter app, revert to browser
            open("https://twitter.com/#!/examplestudio");
        }
    }

    private void openFacebook(String pageUrl) {
        Uri uri = Uri.parse(pageUrl);
        try {
            // open the page in the Facebook app when it is installed and enabled
            if (MainActivity.mainActivity.getPackageManager().getApplicationInfo("com.facebook.katana", 0).enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + pageUrl);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        open(uri.toString());
    }
}
