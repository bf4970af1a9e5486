// Replacement for basegameutils' SnapshotCoordinator: tracks which snapshots are open or closing and
// passes open and commitAndClose through to the SnapshotsClient.
package com.google.example.games.basegameutils;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The real coordinator also wraps discardAndClose, resolveConflict and other SnapshotsClient
 * calls, which this stub leaves out.
 */
public final class SnapshotCoordinator {

    private static final SnapshotCoordinator instance = new SnapshotCoordinator();

    private final Set<String> opened = new HashSet<>();
    private final Map<String, TaskCompletionSource<Result>> closing = new HashMap<>();

    private SnapshotCoordinator() {
    }

    public static SnapshotCoordinator getInstance() {
        return instance;
    }

    /** Completes when no close of that snapshot is pending. */
    public synchronized Task<Result> waitForClosed(String uniqueName) {
        TaskCompletionSource<Result> pending = closing.get(uniqueName);
        if (pending != null) {
            return pending.getTask();
        }
        return Tasks.<Result>forResult(Status.RESULT_SUCCESS);
    }

    public Task<SnapshotsClient.DataOrConflict<Snapshot>> open(SnapshotsClient client, SnapshotMetadata metadata) {
        String name = metadata.getUniqueName();
        if (!markOpen(name)) {
            return alreadyOpen(name);
        }
        return unmarkOnFailure(name, client.open(metadata));
    }

    public Task<SnapshotsClient.DataOrConflict<Snapshot>> open(SnapshotsClient client, String fileName, boolean createIfNotFound) {
        if (!markOpen(fileName)) {
            return alreadyOpen(fileName);
        }
        return unmarkOnFailure(fileName, client.open(fileName, createIfNotFound));
    }

    public Task<SnapshotMetadata> commitAndClose(SnapshotsClient client, Snapshot snapshot, SnapshotMetadataChange change) {
        final String name = snapshot.getMetadata().getUniqueName();
        final TaskCompletionSource<Result> done = new TaskCompletionSource<>();
        synchronized (this) {
            if (closing.containsKey(name)) {
                return Tasks.forException(new IllegalStateException(name + " is already closing"));
            }
            closing.put(name, done);
        }
        return client.commitAndClose(snapshot, change).continueWith(new Continuation<SnapshotMetadata, SnapshotMetadata>() {
            @Override
            public SnapshotMetadata then(Task<SnapshotMetadata> task) throws Exception {
                synchronized (SnapshotCoordinator.this) {
                    opened.remove(name);
                    closing.remove(name);
                }
                done.setResult(task.isSuccessful() ? Status.RESULT_SUCCESS : Status.RESULT_INTERNAL_ERROR);
                return task.getResult(Exception.class);
            }
        });
    }

    private synchronized boolean markOpen(String name) {
        return opened.add(name);
    }

    private static Task<SnapshotsClient.DataOrConflict<Snapshot>> alreadyOpen(String name) {
        return Tasks.forException(new IllegalStateException(name + " is already open"));
    }

    private Task<SnapshotsClient.DataOrConflict<Snapshot>> unmarkOnFailure(final String name, Task<SnapshotsClient.DataOrConflict<Snapshot>> open) {
        if (open.isComplete() && !open.isSuccessful()) {
            synchronized (this) {
                opened.remove(name);
            }
        }
        return open;
    }
}
