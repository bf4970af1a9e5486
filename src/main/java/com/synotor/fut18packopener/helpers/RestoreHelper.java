/*
 * Keeps the player's progress in one Play Games cloud save and decides when to read or write it.
 * The last loaded or written save lives in current_loaded_data, and it is also cached as JSON in
 * SharedPreferences; once that cache exists, loadSnapshot uses it instead of the cloud.
 * saveGameIfNeeded compares local card count and XP against that data and then either saves or
 * loads. A save goes waitForClosedAndOpen, then writeSnapshot, which serializes current state
 * through generateSavedGame and commits through SnapshotCoordinator. Two flags stop repeated or
 * overlapping loads.
 */
package com.synotor.fut18packopener.helpers;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.example.games.basegameutils.SnapshotCoordinator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaredrummler.android.device.DeviceName;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.helpers.sbc.SBCCategory;
import com.synotor.fut18packopener.utility.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RestoreHelper {

    /**
     * Request code passed to startActivityForResult for the saved-games picker, so the activity's
     * result handler can match the reply.
     */
    private static final int RC_SAVED_GAMES = 9009;
    public SnapshotsClient mSnapshotsClient = null;
    /**
     * Snapshot name used whenever no metadata selects a different save.
     */
    private String mCurrentSaveName = "snapshotTemp";
    /**
     * Save fields such as card_count and xp, plus deviceName and lastModified from snapshot
     * metadata; stays null until a load or save fills it.
     */
    public HashMap<String, Object> current_loaded_data = null;
    /**
     * Set as soon as a load starts, from cache or cloud; after that onAccountChanged does nothing,
     * even for another account.
     */
    private boolean is_loaded_snapshot = false;
    /**
     * True only while a cloud open is running, so a second loadSnapshot returns null instead of
     * opening again.
     */
    private boolean is_loading_snapshot = false;

    public void onAccountChanged(final GoogleSignInAccount signedInAccount) {
        if(!is_loaded_snapshot) {
            // Stored for later saves; saveSnapshot and writeSnapshot return early while it is
            // null.
            mSnapshotsClient = Games.getSnapshotsClient(MainActivity.mainActivity, signedInAccount);
            // Null when the cache was used or a load is blocked, and then no listener is added and
            // the restore screen is not opened from here.
            Task<byte[]> load = loadSnapshot();
            // A save read from the cloud at sign-in is shown on the restore screen, which decides
            // whether it beats the current progress.
            if (load != null) load.addOnSuccessListener(new OnSuccessListener<byte[]>() {
                @Override
                public void onSuccess(byte[] data) {
                    if (current_loaded_data != null) MainActivity.mainActivity.replaceFragment("restore");
                }
            });
        }
    }

    public void saveGameIfNeeded() {
        Log.d("blah", "saveGameIfNeeded: ");
        if(current_loaded_data != null) {
            // Gson reads numbers into an Object-valued map as Double, so they are converted before
            // comparing.
            int card_count = Util.toInt(current_loaded_data.get("card_count"));
            int xp = Util.toInt(current_loaded_data.get("xp"));
            // && binds tighter than ||, so this saves on strictly more cards, or equal cards with
            // strictly more XP; with stored 150 cards and 2000 xp, 151 cards saves, 150 cards at
            // 2100 xp saves, and 150 cards at 2000 xp does not.
            if(DatabaseHelper.my_players.size() > card_count || DatabaseHelper.my_players.size() == card_count && MainActivity.top_bar.level.xp > xp) {
                saveSnapshot(null);
            }
        } else {
            // With nothing loaded, more than 200 local cards counts as enough to write; 200 or
            // fewer tries a load first so a cloud save can be compared on a later call.
            if(DatabaseHelper.my_players.size() > 200) {
                saveSnapshot(null);
            } else {
                loadSnapshot();
            }
        }
    }

    public void showSavedGamesUI() {
        SnapshotsClient snapshotsClient =
                Games.getSnapshotsClient(MainActivity.mainActivity, GoogleSignIn.getLastSignedInAccount(MainActivity.mainActivity));
        // Picker titled "See My Saves", with add and delete buttons allowed and at most 5 saves
        // listed.
        Task<Intent> intentTask = snapshotsClient.getSelectSnapshotIntent(
                "See My Saves", true, true, 5);

        intentTask.addOnSuccessListener(new OnSuccessListener<Intent>() {
            @Override
            public void onSuccess(Intent intent) {
                MainActivity.mainActivity.startActivityForResult(intent, RC_SAVED_GAMES);
            }
        });
    }

    public Task<byte[]> loadSnapshot() {
        // The cache wins over the cloud: it is parsed, marked loaded, and no Task is returned, so
        // callers must null-check the result.
        if(MainActivity.preferences.contains(Util.encrypt("current_loaded_data"))) {
            Log.d("blah", "Loading snapshot from SharedPreferences");
            current_loaded_data = new Gson().fromJson(MainActivity.preferences.getString(Util.encrypt("current_loaded_data"), null), new TypeToken<HashMap<String, Object>>(){}.getType());
            is_loaded_snapshot = true;
            return null;
        }
        Log.d("blah", "Loading snapshot from Google Drive");
        // Returns null without setting any flag when signed out, when there is no client yet, or
        // while a load is already running.
        if(MainActivity.games_helper.mGoogleSignInClient == null || mSnapshotsClient == null || is_loading_snapshot) {
            return null;
        }
        is_loading_snapshot = true;
        final SnapshotsClient snapshotsClient =
                Games.getSnapshotsClient(MainActivity.mainActivity, GoogleSignIn.getLastSignedInAccount(MainActivity.mainActivity));
        // Conflict policy 1: on a conflict, keep the save with the longest playtime.
        is_loaded_snapshot = true;
        return snapshotsClient.open(mCurrentSaveName, true, 1)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Error while opening a Snapshot.
                        Log.e("blah", "Error while opening Snapshot.", e);
                        // Clearing the flag here as well lets a later call retry after a failed
                        // open.
                        is_loading_snapshot = false;
                    }
                })
                .continueWith(new Continuation<SnapshotsClient.DataOrConflict<Snapshot>, byte[]>() {
                    @Override
                    public byte[] then(@NonNull Task<SnapshotsClient.DataOrConflict<Snapshot>> task) {
                        Snapshot snapshot =  task.getResult().getData();
                        byte[] data = null;
                        try {
                            data = snapshot.getSnapshotContents().readFully();
                            // Bytes are decoded with the platform charset and parsed into a
                            // string-to-object map.
                            current_loaded_data = new Gson().fromJson(new String(data), new TypeToken<HashMap<String, Object>>(){}.getType());
                            Log.d("blah", "current_loaded_data == null: " + (current_loaded_data == null));
                            if(current_loaded_data != null) {
                                // The description is the device name that writeSnapshot sets, so
                                // the origin and time of the save travel with the data into the
                                // cache.
                                current_loaded_data.put("deviceName", snapshot.getMetadata().getDescription());
                                current_loaded_data.put("lastModified", snapshot.getMetadata().getLastModifiedTimestamp());
                                // From here on every loadSnapshot reads this cached copy and skips
                                // the cloud.
                                MainActivity.editor.putString(Util.encrypt("current_loaded_data"), new Gson().toJson(current_loaded_data));
                                MainActivity.editor.apply();
                            }
                        } catch (IOException e) {
                            // Failed to read the contents of the snapshot.
                            Log.e("blah", "Error while reading Snapshot.", e);
                        }
                        // Closes without writing; the bytes read above still become the task's
                        // result.
                        if (snapshot != null) snapshotsClient.discardAndClose(snapshot);
                        return data;
                    }
                }).addOnCompleteListener(new OnCompleteListener<byte[]>() {
                    @Override
                    public void onComplete(@NonNull Task<byte[]> task) {
                        // Runs on success and failure alike, so the in-flight guard is always
                        // cleared.
                        is_loading_snapshot = false;
                    }
                });
    }

    public void saveSnapshot(final SnapshotMetadata metadata) {
        // Does nothing unless signed in with a client; null metadata means the default save name.
        if(MainActivity.games_helper.mGoogleSignInClient == null || mSnapshotsClient == null) {
            return;
        }
        waitForClosedAndOpen(metadata)
                .addOnCompleteListener(new OnCompleteListener<SnapshotsClient.DataOrConflict<Snapshot>>() {
                    @Override
                    public void onComplete(@NonNull Task<SnapshotsClient.DataOrConflict<Snapshot>> task) {
                        Snapshot snapshotToWriteTo;
                        try {
                            // getResult throws when the open failed; catching it turns a failed
                            // open into a log line.
                            snapshotToWriteTo = task.getResult().getData();
                        } catch (Exception e) {
                            Log.e("blah", "Error while reading Snapshot.", e);
                            return;
                        }
                        // getData is null when the open came back as a conflict instead of data,
                        // and then nothing is written.
                        if(snapshotToWriteTo == null) {
                            Log.d("blah","No snapshot available yet; waiting on the user to choose one.");
                            return;
                        }
                        Log.d("blah", "Writing data to snapshot: " + snapshotToWriteTo.getMetadata().getUniqueName());
                        writeSnapshot(snapshotToWriteTo)
                        .addOnCompleteListener(new OnCompleteListener<SnapshotMetadata>() {
                            @Override
                            public void onComplete(@NonNull Task<SnapshotMetadata> task) {
                                if (task.isSuccessful()) {
                                    Log.d("blah", "Snapshot saved!");
                                } else {
                                    Log.e("blah", "onFailure: Error writing snapshot", task.getException());
                                }
                            }
                        });
                    }
                });
    }

    private Task<SnapshotsClient.DataOrConflict<Snapshot>> waitForClosedAndOpen(final SnapshotMetadata metadata) {
        if(MainActivity.games_helper.mGoogleSignInClient == null || mSnapshotsClient == null) {
            return null;
        }
        // Metadata with a unique name selects that save, e.g. one picked in the saved-games UI;
        // otherwise the default name is used.
        final boolean useMetadata = metadata != null && metadata.getUniqueName() != null;
        final String saveName = useMetadata ? metadata.getUniqueName() : mCurrentSaveName;
        // Waiting until the coordinator reports the name closed keeps this open from overlapping
        // another open or commit of the same save.
        return SnapshotCoordinator.getInstance()
                .waitForClosed(saveName)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e("blah", "onFailure: There was a problem waiting for the file to close!", e);
                    }
                })
                .continueWithTask(new Continuation<Result, Task<SnapshotsClient.DataOrConflict<Snapshot>>>() {
                    @Override
                    public Task<SnapshotsClient.DataOrConflict<Snapshot>> then(@NonNull Task<Result> task) {
                        // continueWithTask runs whether or not the wait succeeded, since the wait
                        // task is not checked.
                        Task<SnapshotsClient.DataOrConflict<Snapshot>> openTask = useMetadata
                                ? SnapshotCoordinator.getInstance().open(mSnapshotsClient, metadata)
                                : SnapshotCoordinator.getInstance().open(mSnapshotsClient, saveName, true);
                        return openTask.addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Log.e("blah", "onFailure: Error opening metadata", e);
                            }
                        });
                    }
                });
    }

    private Task<SnapshotMetadata> writeSnapshot(Snapshot snapshot) {
        if(MainActivity.games_helper.mGoogleSignInClient == null || mSnapshotsClient == null) {
            return null;
        }
        // Set the data payload for the snapshot.
        byte[] gameData = generateSavedGame();
        snapshot.getSnapshotContents().writeBytes(gameData);

        // The description becomes the deviceName that loadSnapshot copies back into the loaded
        // data.
        SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder()
                .setCoverImage(BitmapFactory.decodeResource(MainActivity.mainActivity.getResources(),R.mipmap.ic_launcher))
                .setDescription(DeviceName.getDeviceName())
                .build();

        if(current_loaded_data != null) {
            // Read from the snapshot as opened, before commitAndClose applies metadataChange.
            current_loaded_data.put("deviceName", snapshot.getMetadata().getDescription());
            current_loaded_data.put("lastModified", snapshot.getMetadata().getLastModifiedTimestamp());
            MainActivity.editor.putString(Util.encrypt("current_loaded_data"), new Gson().toJson(current_loaded_data));
            MainActivity.editor.apply();
        }

        // Commit the operation
        return SnapshotCoordinator.getInstance().commitAndClose(mSnapshotsClient, snapshot, metadataChange);
    }

    private byte[] generateSavedGame() {
        HashMap<String, Object> game_data = new HashMap<>();
        HashMap<Object, Object> my_ids = new HashMap<>();
        // Only the keys of my_ids are kept; each value is stored as 0.
        for (Map.Entry<?, ?> entry : DatabaseHelper.my_ids.entrySet()) {
            my_ids.put(entry.getKey(), 0);
        }
        // Defaults apply when a preference was never set: badge 1 and fixed encoded strings for
        // name and date.
        game_data.put("badge_id", MainActivity.preferences.getInt(Util.encrypt("badge_id"), 1));
        game_data.put("club_name", MainActivity.preferences.getString(Util.encrypt("club_name"), "UGFjeUJpdHMgWEk="));
        game_data.put("est_month_year", MainActivity.preferences.getString(Util.encrypt("est_month_year"), "U0VQIDIwMTc="));
        game_data.put("my_ids", my_ids);
        game_data.put("xp", MainActivity.top_bar.level.xp);
        game_data.put("saved_sbcs", MainActivity.sbc_helper.saved_sbcs);
        game_data.put("saved_live_sbcs", MainActivity.sbc_helper.saved_live_sbcs);
        game_data.put("card_count", DatabaseHelper.my_players.size());
        game_data.put("level", MainActivity.top_bar.level.current_level);
        int sbc_count = 0;
        // Total completed SBCs across categories, e.g. categories with 3 and 2 done give 5.
        for(SBCCategory category : MainActivity.sbc_helper.sbc_categories) {
            sbc_count += category.getNumSBCsCompleted();
        }
        game_data.put("sbc_count", sbc_count);
        // A copy, so later changes to this map do not touch the payload just built.
        current_loaded_data = new HashMap<>(game_data);
        // Encoded with the platform charset, matching the new String(data) used when loading.
        return new Gson().toJson(game_data).getBytes();
    }
}
