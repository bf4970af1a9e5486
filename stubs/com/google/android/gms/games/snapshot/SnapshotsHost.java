// Stand-in for the Play Games saved-games service: snapshots kept in the app's files, the data in
// files/snapshots/<name>, the metadata beside it in files/snapshots/.meta/<name> (the cover as <name>.png).
package com.google.android.gms.games.snapshot;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class SnapshotsHost {

    private static final Object lock = new Object();

    private SnapshotsHost() {
    }

    /** Opens a snapshot; a missing one is created when asked, else FileNotFoundException. */
    public static Snapshot open(Context context, String uniqueName, boolean createIfNotFound) throws IOException {
        checkName(uniqueName);
        synchronized (lock) {
            File data = dataFile(context, uniqueName);
            if (!data.exists()) {
                if (!createIfNotFound) {
                    // The real service reports a missing snapshot as a failed task with a
                    // snapshot-not-found status, not as this FileNotFoundException.
                    throw new FileNotFoundException("No snapshot named " + uniqueName);
                }
                write(data, new byte[0]);
                writeMetadata(context, uniqueName, null, System.currentTimeMillis());
            }
            return new Snapshot(readMetadata(context, uniqueName), new SnapshotContents(read(data)));
        }
    }

    /** Writes the snapshot's contents and the change to the files, closes the contents and returns the new metadata. */
    public static SnapshotMetadata commit(Context context, Snapshot snapshot, SnapshotMetadataChange change) throws IOException {
        String name = snapshot.getMetadata().getUniqueName();
        synchronized (lock) {
            byte[] contents = snapshot.getSnapshotContents().takeForCommit();
            write(dataFile(context, name), contents);
            String description = change.getDescription() != null ? change.getDescription() : snapshot.getMetadata().getDescription();
            writeMetadata(context, name, description, System.currentTimeMillis());
            Bitmap cover = change.getCoverImage();
            if (cover != null) {
                // The cover PNG is stored but never read back, since this stub's metadata has no
                // cover image URI, unlike the real one.
                try (OutputStream out = new FileOutputStream(new File(metaDir(context), name + ".png"))) {
                    cover.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            return readMetadata(context, name);
        }
    }

    /** Closes the snapshot's contents without writing them. */
    public static void discard(Snapshot snapshot) {
        snapshot.getSnapshotContents().takeForCommit();
    }

    private static void checkName(String uniqueName) {
        if (uniqueName == null || !uniqueName.matches("[A-Za-z0-9._~-]{1,100}")) {
            throw new IllegalArgumentException("Invalid snapshot name: " + uniqueName);
        }
    }

    private static File dataFile(Context context, String uniqueName) {
        File dir = new File(context.getFilesDir(), "snapshots");
        dir.mkdirs();
        return new File(dir, uniqueName);
    }

    private static File metaDir(Context context) {
        File dir = new File(new File(context.getFilesDir(), "snapshots"), ".meta");
        dir.mkdirs();
        return dir;
    }

    private static void writeMetadata(Context context, String uniqueName, String description, long lastModified) throws IOException {
        Properties properties = new Properties();
        if (description != null) {
            properties.setProperty("description", description);
        }
        properties.setProperty("last_modified", String.valueOf(lastModified));
        try (OutputStream out = new FileOutputStream(new File(metaDir(context), uniqueName))) {
            properties.store(out, "snapshot " + uniqueName);
        }
    }

    private static SnapshotMetadata readMetadata(Context context, String uniqueName) throws IOException {
        Properties properties = new Properties();
        File file = new File(metaDir(context), uniqueName);
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            }
        }
        long last_modified = Long.parseLong(properties.getProperty("last_modified",
                String.valueOf(dataFile(context, uniqueName).lastModified())));
        return new SnapshotMetadata(uniqueName, properties.getProperty("description"), last_modified);
    }

    private static byte[] read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    throw new IOException("Short read of " + file);
                }
                read += n;
            }
            return data;
        }
    }

    private static void write(File file, byte[] data) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
