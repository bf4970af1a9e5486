// Stand-in for Play Games' LeaderboardScoreBuffer: a run of consecutive places of a board; loading
// more scores gives a new buffer holding these places plus the next page (cumulative, as the API does).
package com.google.android.gms.games.leaderboard;

import java.util.ArrayList;
import java.util.List;

public final class LeaderboardScoreBuffer {

    final String leaderboard_id;
    final int start;
    private final List<LeaderboardScore> scores;

    LeaderboardScoreBuffer(String leaderboardId, int start, List<LeaderboardScore> scores) {
        this.leaderboard_id = leaderboardId;
        this.start = start;
        this.scores = new ArrayList<>(scores);
    }

    public int getCount() {
        return scores.size();
    }

    public LeaderboardScore get(int position) {
        return scores.get(position);
    }

    @Override
    public String toString() {
        return "LeaderboardScoreBuffer{" + leaderboard_id + " from place " + (start + 1) + ": " + scores + "}";
    }
}
