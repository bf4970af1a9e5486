/*
 * Checks that the backup agent named in the app's manifest can be built without any activity, and
 * that its preferences helper covers exactly the default preferences file. The agent's helper map
 * and the helper's file list are read through reflection on framework fields, since neither is
 * exposed publicly.
 */
package com.synotor.fut18packopener;

import android.app.backup.BackupAgent;
import android.app.backup.BackupHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

/**
 * Backup: Android starts the manifest's backup agent in the app's process without the activity,
 * and the agent backs up the default preferences file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class BackupAgentTest {

    @Test
    public void theManifestsAgentStartsWithoutTheActivityAndBacksUpTheDefaultPreferences() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null MainActivity.mainActivity shows that no activity exists in this process when the
        // agent starts.
        assertNull(MainActivity.mainActivity);
        // The class name comes from the manifest's backup agent entry through ApplicationInfo.
        Class<? extends BackupAgent> agent_class = Class.forName(app.getApplicationInfo().backupAgentName).asSubclass(BackupAgent.class);
        BackupAgent agent = Robolectric.setupBackupAgent(agent_class);

        Map<String, BackupHelper> helpers = ReflectionHelpers.getField(ReflectionHelpers.getField(agent, "mDispatcher"), "mHelpers");
        SharedPreferencesBackupHelper prefs = (SharedPreferencesBackupHelper) helpers.get("prefs_synotor_fut18packopener");
        String[] files = ReflectionHelpers.getField(prefs, "mPrefGroups");
        // A one-element array is expected, so an extra file or a different name fails the test.
        assertArrayEquals(new String[] {PreferenceManager.getDefaultSharedPreferencesName(app)}, files);
    }
}
