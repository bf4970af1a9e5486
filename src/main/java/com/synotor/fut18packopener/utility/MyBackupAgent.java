package com.synotor.fut18packopener.utility;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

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

    private String getDefaultSharedPreferencesName() {
        // The agent's own package name, so it works when the backup runs without the activity.
        return getPackageName() + "_preferences";
    }
}
