/*
 * Builds and shows centred, light-themed Material dialogs with a single neutral "OK" button, the
 * app typeface and the dialog_background window drawable, attached to MainActivity.mainActivity.
 * The first overload can be dismissed in the usual ways. The second cannot be cancelled by the
 * back key or an outside touch, so OK is the only way out. Pressing OK posts the runnable to
 * MainActivity.handler instead of running it inline.
 */
package com.synotor.fut18packopener.utility;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;

public class Popup {

    public static void show(String title, String content) {
        MaterialDialog dialog = new MaterialDialog.Builder(MainActivity.mainActivity).title(title)
                .content(content).neutralText("OK").buttonsGravity(GravityEnum.CENTER).theme(Theme.LIGHT)
                .titleGravity(GravityEnum.CENTER).contentGravity(GravityEnum.CENTER).typeface(MainActivity.typeface, MainActivity.typeface).build();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        // TextView.setTextSize(float) interprets 18 as scaled pixels.
        dialog.getActionButton(DialogAction.NEUTRAL).setTextSize(18);
        dialog.show();
    }

    public static void show(String title, String content, final Runnable runnable) {
        MaterialDialog dialog = new MaterialDialog.Builder(MainActivity.mainActivity).title(title)
                .content(content).neutralText("OK").buttonsGravity(GravityEnum.CENTER)
                .canceledOnTouchOutside(false).cancelable(false).theme(Theme.LIGHT)
                .titleGravity(GravityEnum.CENTER).contentGravity(GravityEnum.CENTER).typeface(MainActivity.typeface, MainActivity.typeface)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Posting runs the runnable on the handler's looper after this click
                        // callback returns.
                        MainActivity.handler.post(runnable);
                    }
                }).build();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        dialog.getActionButton(DialogAction.NEUTRAL).setTextSize(18);
        dialog.show();
    }

}
