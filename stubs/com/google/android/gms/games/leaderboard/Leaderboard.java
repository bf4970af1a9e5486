// Stand-in for Play Games' Leaderboard: a board's metadata (its all-time public variant).
package com.google.android.gms.games.leaderboard;

import java.util.ArrayList;

/**
 * Keeps only id and variants, unlike the real, richer interface.
 */
public final class Leaderboard {

    private final String leaderboard_id;
    private final ArrayList<LeaderboardVariant> variants;

    Leaderboard(String leaderboardId, ArrayList<LeaderboardVariant> variants) {
        this.leaderboard_id = leaderboardId;
        this.variants = variants;
    }

    public ArrayList<LeaderboardVariant> getVariants() {
        return new ArrayList<>(variants);
    }

    @Override
    public String toString() {
        return "Leaderboard{" + leaderboard_id + ", " + variants + "}";
    }
}
