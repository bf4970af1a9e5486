// Stand-in for Play Games' SnapshotMetadataChange: the description (and cover image) a commit sets.
package com.google.android.gms.games.snapshot;

import android.graphics.Bitmap;

public final class SnapshotMetadataChange {

    private final String description;
    private final Bitmap cover_image;

    private SnapshotMetadataChange(String description, Bitmap coverImage) {
        this.description = description;
        this.cover_image = coverImage;
    }

    String getDescription() {
        return description;
    }

    Bitmap getCoverImage() {
        return cover_image;
    }

    /**
     * The real Builder also offers setPlayedTimeMillis and setProgressValue, which this stub
     * omits.
     */
    public static final class Builder {
        private String description;
        private Bitmap cover_image;

        public Builder setCoverImage(Bitmap coverImage) {
            cover_image = coverImage;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange(description, cover_image);
        }
    }
}
