// Stand-in for Play Games' SnapshotMetadata: a saved game's unique name, description (the device that
// saved it) and last-modified time; Parcelable so the saved-games picker result can carry it.
package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike this final class, the real SnapshotMetadata is an interface that also exposes cover image
 * URI, played time, progress value, game and owner.
 */
public final class SnapshotMetadata implements Parcelable {

    private final String unique_name;
    private final String description;
    private final long last_modified_timestamp;

    SnapshotMetadata(String uniqueName, String description, long lastModifiedTimestamp) {
        this.unique_name = uniqueName;
        this.description = description;
        this.last_modified_timestamp = lastModifiedTimestamp;
    }

    public String getUniqueName() {
        return unique_name;
    }

    public String getDescription() {
        return description;
    }

    public long getLastModifiedTimestamp() {
        return last_modified_timestamp;
    }

    @Override
    public String toString() {
        return "SnapshotMetadata{" + unique_name + ", " + description + ", " + last_modified_timestamp + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unique_name);
        dest.writeString(description);
        dest.writeLong(last_modified_timestamp);
    }

    public static final Creator<SnapshotMetadata> CREATOR = new Creator<SnapshotMetadata>() {
        @Override
        public SnapshotMetadata createFromParcel(Parcel in) {
            return new SnapshotMetadata(in.readString(), in.readString(), in.readLong());
        }

        @Override
        public SnapshotMetadata[] newArray(int size) {
            return new SnapshotMetadata[size];
        }
    };
}
