// Stand-in for Play Games' LeaderboardScore: one player's place and raw score on a board.
package com.google.android.gms.games.leaderboard;

public final class LeaderboardScore {

    private final long rank;
    private final String holder_name;
    private final long raw_score;

    LeaderboardScore(long rank, String holderName, long rawScore) {
        this.rank = rank;
        this.holder_name = holderName;
        this.raw_score = rawScore;
    }

    public long getRawScore() {
        return raw_score;
    }

    @Override
    public String toString() {
        return "#" + rank + " " + holder_name + ": " + raw_score;
    }
}
