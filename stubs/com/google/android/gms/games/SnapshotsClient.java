// Stand-in for Play Games' SnapshotsClient: saved games kept in the app's files (snapshot.SnapshotsHost);
// never in conflict (one device); the saved-games picker is a plain Intent whose result the activity handles.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.SnapshotsHost;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileNotFoundException;
import java.io.IOException;

public class SnapshotsClient {

    public static final String EXTRA_SNAPSHOT_METADATA = "com.google.android.gms.games.SNAPSHOT_METADATA";
    public static final String EXTRA_SNAPSHOT_NEW = "com.google.android.gms.games.SNAPSHOT_NEW";
    public static final String ACTION_SELECT_SNAPSHOT = "com.google.android.gms.games.SHOW_SELECT_SNAPSHOT";

    /**
     * Only getData is offered; the real type also has isConflict and getConflict for a snapshot
     * that needs resolving.
     */
    public static class DataOrConflict<T> {
        private final T data;

        DataOrConflict(T data) {
            this.data = data;
        }

        /** The opened snapshot (never null here: one device, no conflicts). */
        public T getData() {
            return data;
        }
    }

    private final Context context;

    SnapshotsClient(Context context) {
        this.context = context;
    }

    public Task<Intent> getSelectSnapshotIntent(String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots) {
        return Tasks.forResult(new Intent(ACTION_SELECT_SNAPSHOT)
                .putExtra("com.google.android.gms.games.TITLE", title)
                .putExtra("com.google.android.gms.games.ALLOW_CREATE_SNAPSHOT", allowAddButton)
                .putExtra("com.google.android.gms.games.ALLOW_DELETE_SNAPSHOT", allowDelete)
                .putExtra("com.google.android.gms.games.MAX_SNAPSHOTS", maxSnapshots));
    }

    /**
     * conflictPolicy is ignored because nothing conflicts on one device, whereas the real client
     * resolves conflicts by that policy or hands one back for manual resolution.
     */
    public Task<DataOrConflict<Snapshot>> open(String fileName, boolean createIfNotFound, int conflictPolicy) {
        if (GoogleSignIn.getLastSignedInAccount(null) == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        try {
            return Tasks.forResult(new DataOrConflict<>(SnapshotsHost.open(context, fileName, createIfNotFound)));
        } catch (FileNotFoundException e) {
            return Tasks.forException(new ApiException(new Status(GamesClientStatusCodes.SNAPSHOT_NOT_FOUND, e.getMessage())));
        } catch (IOException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.toString())));
        } catch (IllegalArgumentException e) {
            return Tasks.forException(e);
        }
    }

    public Task<DataOrConflict<Snapshot>> open(String fileName, boolean createIfNotFound) {
        return open(fileName, createIfNotFound, 1);
    }

    public Task<DataOrConflict<Snapshot>> open(SnapshotMetadata metadata) {
        return open(metadata.getUniqueName(), false, 1);
    }

    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange metadataChange) {
        if (GoogleSignIn.getLastSignedInAccount(null) == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        try {
            return Tasks.forResult(SnapshotsHost.commit(context, snapshot, metadataChange));
        } catch (IOException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.toString())));
        } catch (IllegalStateException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> discardAndClose(Snapshot snapshot) {
        SnapshotsHost.discard(snapshot);
        return Tasks.forResult(null);
    }
}
