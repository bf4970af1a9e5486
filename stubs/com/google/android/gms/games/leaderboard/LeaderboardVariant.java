// Stand-in for Play Games' LeaderboardVariant: size of a board and the local player's place on it.
package com.google.android.gms.games.leaderboard;

public final class LeaderboardVariant {

    public static final int TIME_SPAN_ALL_TIME = 2;
    public static final int COLLECTION_PUBLIC = 0;
    public static final int PLAYER_RANK_UNKNOWN = -1;

    private final int time_span;
    private final int collection;
    private final long num_scores;
    private final long player_rank;

    LeaderboardVariant(int timeSpan, int collection, long numScores, long playerRank) {
        this.time_span = timeSpan;
        this.collection = collection;
        this.num_scores = numScores;
        this.player_rank = playerRank;
    }

    public int getTimeSpan() {
        return time_span;
    }

    public int getCollection() {
        return collection;
    }

    public long getNumScores() {
        return num_scores;
    }

    /** True once the local player has a score on the board. */
    public boolean hasPlayerInfo() {
        return player_rank != PLAYER_RANK_UNKNOWN;
    }

    public long getPlayerRank() {
        return player_rank;
    }

    @Override
    public String toString() {
        return "LeaderboardVariant{span " + time_span + ", collection " + collection + ", " + num_scores
                + " scores, player rank " + player_rank + "}";
    }
}
