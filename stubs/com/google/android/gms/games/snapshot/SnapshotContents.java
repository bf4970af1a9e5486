// Stand-in for Play Games' SnapshotContents: the bytes of an open snapshot, read at open, written back
// to the app's files at commit; closed by the commit or the discard.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

/**
 * A final class; in Play Games, SnapshotContents is an interface.
 */
public final class SnapshotContents {

    private byte[] contents;
    private boolean closed = false;

    SnapshotContents(byte[] contents) {
        this.contents = contents;
    }

    public byte[] readFully() throws IOException {
        synchronized (this) {
            if (closed) {
                throw new IOException("The snapshot contents are closed");
            }
            return contents.clone();
        }
    }

    public boolean writeBytes(byte[] content) {
        synchronized (this) {
            if (closed) {
                return false;
            }
            contents = content.clone();
            return true;
        }
    }

    synchronized byte[] takeForCommit() {
        if (closed) {
            throw new IllegalStateException("The snapshot has already been committed or discarded");
        }
        closed = true;
        return contents;
    }
}
