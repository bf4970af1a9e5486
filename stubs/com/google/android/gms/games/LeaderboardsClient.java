// Stand-in for Play Games' LeaderboardsClient: the local player's scores on boards kept in the app's
// files (leaderboard.LeaderboardsHost); loads fail with SIGN_IN_REQUIRED while nobody is signed in.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardsHost;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LeaderboardsClient {

    public static final String ACTION_VIEW_LEADERBOARD = "com.google.android.gms.games.VIEW_LEADERBOARD_SCORES";
    public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";

    public static class LeaderboardScores {
        private final LeaderboardScoreBuffer scores;

        LeaderboardScores(LeaderboardScoreBuffer scores) {
            this.scores = scores;
        }

        public LeaderboardScoreBuffer getScores() {
            return scores;
        }
    }

    private final Context context;

    LeaderboardsClient(Context context) {
        this.context = context;
    }

    public void submitScore(String leaderboardId, long score) {
        if (signedIn()) {
            LeaderboardsHost.submitScore(context, leaderboardId, Player.LOCAL_PLAYER_ID, Player.LOCAL_DISPLAY_NAME, score);
        }
    }

    /**
     * span, leaderboardCollection and forceReload are ignored, so every load reads the one
     * all-time public board, while the real client picks the variant from span and collection.
     */
    public Task<AnnotatedData<LeaderboardScores>> loadTopScores(String leaderboardId, int span, int leaderboardCollection,
                                                                int maxResults, boolean forceReload) {
        if (!signedIn()) {
            return signInRequired();
        }
        return scores(LeaderboardsHost.loadTopScores(context, leaderboardId, maxResults));
    }

    public Task<AnnotatedData<Leaderboard>> loadLeaderboardMetadata(String leaderboardId, boolean forceReload) {
        if (!signedIn()) {
            return signInRequired();
        }
        return Tasks.forResult(new AnnotatedData<>(
                LeaderboardsHost.loadLeaderboardMetadata(context, leaderboardId, Player.LOCAL_PLAYER_ID)));
    }

    public Task<AnnotatedData<LeaderboardScores>> loadMoreScores(LeaderboardScoreBuffer buffer, int maxResults, int pageDirection) {
        if (!signedIn()) {
            return signInRequired();
        }
        return scores(LeaderboardsHost.loadMoreScores(context, buffer, maxResults, pageDirection));
    }

    /**
     * span, leaderboardCollection and forceReload are likewise ignored here.
     */
    public Task<AnnotatedData<LeaderboardScores>> loadPlayerCenteredScores(String leaderboardId, int span, int leaderboardCollection,
                                                                           int maxResults, boolean forceReload) {
        if (!signedIn()) {
            return signInRequired();
        }
        return scores(LeaderboardsHost.loadPlayerCenteredScores(context, leaderboardId, Player.LOCAL_PLAYER_ID, maxResults));
    }

    /**
     * A bare Intent with this action that the app must handle itself, where the real one opens the
     * Play Games leaderboard screen.
     */
    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forResult(new Intent(ACTION_VIEW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId));
    }

    private static boolean signedIn() {
        return GoogleSignIn.getLastSignedInAccount(null) != null;
    }

    private static <T> Task<T> signInRequired() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }

    private static Task<AnnotatedData<LeaderboardScores>> scores(LeaderboardScoreBuffer buffer) {
        return Tasks.forResult(new AnnotatedData<>(new LeaderboardScores(buffer)));
    }
}
