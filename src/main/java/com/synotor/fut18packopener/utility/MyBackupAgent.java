package com.synotor.fut18packopener.utility;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

import com.synotor.fut18packopener.MainActivity;

public class MyBackupAgent extends BackupAgentHelper {

    @Override
    public void onCreate() {
        // The helper must be given the file name that the default shared preferences use, which is
        // the package name plus "_preferences".
        SharedPreferencesBackupHelper prefs_helper = new SharedPreferencesBackupHelper(this, getDefaultSharedPreferencesName());
        // A key to uniquely identify the set of backup data
        String PREFS_BACKUP_KEY = "prefs_" + "synotor_fut18packopener";
        // Allocate a helper and add it to the backup agent
        addHelper(PREFS_BACKUP_KEY, prefs_helper);
    }

    private static String getDefaultSharedPreferencesName() {
        // This relies on MainActivity.mainActivity already being set. It would be null if the
        // backup agent ran before the activity was created.
        return MainActivity.mainActivity.getPackageName() + "_preferences";
    }
}
