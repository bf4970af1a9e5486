// Stand-in for Play Games' Snapshot: an opened saved game (its metadata and contents).
package com.google.android.gms.games.snapshot;

/**
 * A final class; in Play Games, Snapshot is an interface.
 */
public final class Snapshot {

    private final SnapshotMetadata metadata;
    private final SnapshotContents contents;

    Snapshot(SnapshotMetadata metadata, SnapshotContents contents) {
        this.metadata = metadata;
        this.contents = contents;
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    public SnapshotContents getSnapshotContents() {
        return contents;
    }

    @Override
    public String toString() {
        return "Snapshot{" + metadata + "}";
    }
}
