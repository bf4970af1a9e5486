/*
 * Asks the user to confirm throwing away progress, and on OK resets whichever screen MainActivity
 * reports as current. The dialog is built once per instance from MainActivity's static activity
 * and typeface, so those must be set before a RestartHelper is created. The constructor then
 * restyles the built dialog, showDialog displays it, and only the positive button reaches restart.
 */
package com.synotor.fut18packopener.helpers;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;

public class RestartHelper {
    /**
     * Built in a field initializer, which runs before the constructor body, so the window and
     * buttons exist when the constructor restyles them.
     */
    MaterialDialog restartDialog = new MaterialDialog.Builder(MainActivity.mainActivity).content("Your current progress will be lost. Are you sure you want to continue?").positiveText("OK").negativeText("Cancel").theme(Theme.LIGHT).titleGravity(GravityEnum.CENTER).contentGravity(GravityEnum.CENTER).typeface(MainActivity.typeface, MainActivity.typeface).onPositive(new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            restart();
        }
    }).build();

    public RestartHelper() {
        // Done after build so the themed dialog's own background is replaced by the app drawable.
        restartDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        restartDialog.getActionButton(DialogAction.POSITIVE).setTextSize(18);
        restartDialog.getActionButton(DialogAction.NEGATIVE).setTextSize(18);
    }

    public void showDialog() {
        restartDialog.show();
    }

    private void restart() {
        // Any value of current_fragment other than these three leaves everything as it is, and the
        // dialog just closes.
        switch (MainActivity.current_fragment){
            case "squad_builder":
                MainActivity.squad_builder_fragment.restart();
                break;
            case "sbc":
                MainActivity.sbc_fragment.restart();
                break;
            case "pack_battles_squad_builder":
                // The pack battles screen only has its squad cleared rather than a full restart.
                MainActivity.pack_battles_squad_builder_fragment.clearSquad();
                break;
        }
    }
}
