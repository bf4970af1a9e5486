/*
 * Tracks a player's Bingo points for all time, for the current week and for a group that wraps at
 * 1000. It saves them to shared preferences and maps this week's points to one of fifteen ranks.
 * Scores go to a Google Play Games weekly leaderboard. loadThisWeekScores starts a chain of
 * callbacks that fetches the top 100 scores and the board size, repeats this for the previous week
 * when weekly rewards are due, then rebuilds the ranks and hides the loading dialog. Point fields
 * hold the saved value minus 1500, so every read and write adds the 1500 back.
 */
package com.synotor.fut18packopener.helpers.bingo;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BingoHelper {
    /**
     * Each of the three point fields holds the real count minus 1500. A real count of zero is
     * therefore -1500, and updatePoints adds 1500 back before saving.
     */
    public int bingo_points_all_time = 0;
    public int bingo_points_this_week = 0;
    public int bingo_points_current_group = 0;
    public Bingo bingo;
    /**
     * Static, so it is shared by every instance. It is set when no saved bingo exists and
     * recomputed from all-time points in setPoints and updatePoints.
     */
    public static boolean should_set_easy_bingo = false;
    public List<BingoRank> ranks = new ArrayList<>();
    /**
     * Matches the last row of the rank table (index 14, percent 100, min points 0) and is used
     * until setCurrentRank picks another rank.
     */
    public BingoRank current_rank = new BingoRank("BRONZE III", R.drawable.bingo_rank_bronze_3,100, 0,14);
    /**
     * Both lists follow the order of the names in setRanks, best rank first. Percents are upper
     * percentile bounds compared against my_percent, and min points are descending thresholds for
     * the fallback rank choice.
     */
    List<Integer> rank_percents = Arrays.asList(0, 0, 0, 1, 4, 9, 15, 27, 39, 50, 61, 68, 77, 85, 100);
    List<Integer> rank_min_points = Arrays.asList(85000, 65000, 50000, 18500, 10700, 6700, 4400, 2200, 1300, 900, 500, 300, 200, 100, 0);
    /**
     * Percentile of the player's leaderboard position among entries below the top 100: 0 is best
     * and 100 is worst. It is set back to 100 when there are no points this week.
     */
    public float my_percent = 100;
    public LeaderboardsClient mLeaderboardsClient = null;
    public boolean is_loading_this_week_scores = false;
    public boolean is_loading_previous_week_scores = false;
    public boolean is_loaded_this_week_scores = false;
    public boolean is_loaded_previous_week_scores = false;
    /**
     * Kept so load25MoreThisWeekScores and load25MorePreviousWeekScores can page on from the last
     * result.
     */
    public LeaderboardScoreBuffer this_week_buffer;
    public LeaderboardScoreBuffer previous_week_buffer;
    /**
     * Filled in leaderboard order. Entries 9, 49 and 99 (the 10th, 50th and 100th scores) become
     * the cut-offs for TOP 10, TOP 50 and TOP 100.
     */
    public List<Integer> this_week_top_100 = new ArrayList<>();
    public List<Integer> previous_week_top_100 = new ArrayList<>();
    /**
     * Stays -1 until leaderboard metadata has loaded; setCurrentRank uses the percentile branches
     * only when a size is at least 10000.
     */
    public int this_week_leaderboard_size = -1;
    public int previous_week_leaderboard_size = -1;
    public int this_week_rank = -1;
    public int previous_week_rank = -1;
    /**
     * Set when the player has points but the leaderboard reports no rank. dismissBingoLoading then
     * clears should_goto_bingo on the dialog.
     */
    public boolean is_player_rank_unknown = false;

    /**
     * The order matters: the points must be loaded before setRanks, because setCurrentRank reads
     * this week's points.
     */
    public BingoHelper() {
        if (MainActivity.games_helper.isSignedIn()) {
            setupLeaderboardsClient();
        }
        // setBingo runs before setPoints, so the should_set_easy_bingo value from setPoints
        // overrides the one setBingo may have set.
        setBingo();
        setPoints();
        setRanks();
    }

    private void setBingo() {
        // A saved game is stored as JSON under the encrypted "bingo" key, and setRewards is called
        // on the parsed object before use.
        if (MainActivity.preferences.contains(Util.encrypt("bingo"))) {
            bingo = new Gson().fromJson(MainActivity.preferences.getString(Util.encrypt("bingo"), null), Bingo.class);
            bingo.setRewards();
        } else {
            // With no saved game, a fresh Bingo(true) is saved at once, so the next launch takes
            // the first branch.
            should_set_easy_bingo = true;
            bingo = new Bingo(true);
            bingo.save();
        }
    }

    private void setPoints() {
        // A missing key falls back to the given string, which goes through the same decrypt path.
        // Subtracting 1500 puts the value into the offset form used by every point field.
        bingo_points_all_time = Integer.valueOf(Util.decrypt(MainActivity.preferences.getString(Util.encrypt("bingo_points_all_time"), "MA=="))) - 1500;
        bingo_points_this_week = Integer.valueOf(Util.decrypt(MainActivity.preferences.getString(Util.encrypt("bingo_points_this_week"), "MA=="))) - 1500;
        bingo_points_current_group = Integer.valueOf(Util.decrypt(MainActivity.preferences.getString(Util.encrypt("bingo_points_current_group"), "MA=="))) - 1500;
        // Easy mode depends on real all-time points: 999 gives true, 1000 gives false.
        should_set_easy_bingo = bingo_points_all_time + 1500 < 1000;
    }

    public void updatePoints() {
        // Caps a single game: if its real points exceed 800, bingo.points becomes -1499, so the
        // additions below credit only 1 point. For example, 801 credits 1 and 800 credits 800.
        if (bingo.points + 1500 > 800) bingo.points = -1499;
        // Each addition adds the real points (bingo.points + 1500) to a field that is already
        // offset, so the minus-1500 offset is kept.
        bingo_points_all_time += bingo.points + 1500;
        bingo_points_this_week += bingo.points + 1500;
        bingo_points_current_group += bingo.points + 1500;
        // The group wraps at 1000. For example, a real 950 plus 120 is 1070 and is saved as 70.
        // One subtraction is enough, because the group starts below 1000 and one game adds at most
        // 800.
        if (bingo_points_current_group + 1500 >= 1000) bingo_points_current_group -= 1000;
        should_set_easy_bingo = bingo_points_all_time + 1500 < 1000;
        // Saves real values (offset removed), encrypted under encrypted keys, which is the same
        // format setPoints reads back.
        MainActivity.editor.putString(Util.encrypt("bingo_points_all_time"), Util.encrypt(String.valueOf(bingo_points_all_time + 1500)));
        MainActivity.editor.putString(Util.encrypt("bingo_points_this_week"), Util.encrypt(String.valueOf(bingo_points_this_week + 1500)));
        MainActivity.editor.putString(Util.encrypt("bingo_points_current_group"), Util.encrypt(String.valueOf(bingo_points_current_group + 1500)));
        // The submission time is recorded only once Global.time_now is known.
        // shouldGetWeeklyRewards uses it to decide which week these points belong to.
        if (Global.time_now > 0) MainActivity.editor.putInt(Util.encrypt("bingo_points_submission_time"), Global.time_now);
        MainActivity.editor.apply();
        submitBingoPointsToLeaderboard();
    }

    /**
     * Clears the weekly and group counts back to zero (offset -1500) and keeps all-time points. A
     * zero submission time makes shouldGetWeeklyRewards return false until updatePoints runs
     * again.
     */
    public void resetPoints() {
        bingo_points_this_week = -1500;
        bingo_points_current_group = -1500;
        MainActivity.editor.putString(Util.encrypt("bingo_points_this_week"), Util.encrypt(String.valueOf(0)));
        MainActivity.editor.putString(Util.encrypt("bingo_points_current_group"), Util.encrypt(String.valueOf(0)));
        MainActivity.editor.putInt(Util.encrypt("bingo_points_submission_time"), 0);
        MainActivity.editor.apply();
    }

    public void setRanks() {
        // Names, icons and the two field lists must have the same length and order. Index i
        // becomes BingoRank.index, which updateHistory saves and isSubmissionInvalid compares.
        List<String> rank_names = Arrays.asList("TOP 10", "TOP 50", "TOP 100", "ELITE I", "ELITE II", "ELITE III", "GOLD I", "GOLD II", "GOLD III", "SILVER I", "SILVER II", "SILVER III", "BRONZE I", "BRONZE II", "BRONZE III");
        List<Integer> rank_icons = Arrays.asList(
                R.drawable.bingo_rank_top_10,
                R.drawable.bingo_rank_top_50,
                R.drawable.bingo_rank_top_100,
                R.drawable.bingo_rank_elite_1,
                R.drawable.bingo_rank_elite_2,
                R.drawable.bingo_rank_elite_3,
                R.drawable.bingo_rank_gold_1,
                R.drawable.bingo_rank_gold_2,
                R.drawable.bingo_rank_gold_3,
                R.drawable.bingo_rank_silver_1,
                R.drawable.bingo_rank_silver_2,
                R.drawable.bingo_rank_silver_3,
                R.drawable.bingo_rank_bronze_1,
                R.drawable.bingo_rank_bronze_2,
                R.drawable.bingo_rank_bronze_3);
        List<Integer> rank_percents = this.rank_percents;
        List<Integer> rank_min_points = this.rank_min_points;
        // Rebuilt from scratch, so the top-three min_points that setCurrentRank overwrites go back
        // to the table values before each pass.
        ranks = new ArrayList<>();
        for (int i = 0; i < rank_icons.size(); i++) ranks.add(new BingoRank(rank_names.get(i), rank_icons.get(i),rank_percents.get(i), rank_min_points.get(i),i));
        setCurrentRank();
    }

    public void setCurrentRank() {
        int this_week_points = bingo_points_this_week + 1500;
        // With no rank table, or zero real points this week, the else branch falls back to BRONZE
        // III and 100 percent.
        if (!ranks.isEmpty() && this_week_points != 0) {
            // This branch is used only when weekly rewards are due and the previous week has
            // loaded with at least 10000 entries and a full top 100. The player's current weekly
            // points are compared against last week's 10th, 50th and 100th scores.
            if (shouldGetWeeklyRewards() && is_loaded_previous_week_scores && previous_week_leaderboard_size >= 10000 && previous_week_top_100.size() >= 100) {
                ranks.get(0).min_points = previous_week_top_100.get(9);
                ranks.get(1).min_points = previous_week_top_100.get(49);
                ranks.get(2).min_points = previous_week_top_100.get(99);
                if (this_week_points >= previous_week_top_100.get(9)) {
                    current_rank = ranks.get(0);
                } else if (this_week_points >= previous_week_top_100.get(49)) {
                    current_rank = ranks.get(1);
                } else if (this_week_points >= previous_week_top_100.get(99)) {
                    current_rank = ranks.get(2);
                } else {
                    // Percentile among players below the top 100. For example, rank 1100 on a
                    // board of 10100 gives (1000 × 100) / 10000 = 10. Scanning best first, the
                    // first rank whose percent is at least 10 is GOLD I (15). Ranks with percent
                    // -1 are skipped.
                    my_percent = ((float) (previous_week_rank - 100) * 100) / (float) (previous_week_leaderboard_size - 100);
                    for (BingoRank rank : ranks)
                        if (rank.percent != -1 && my_percent <= rank.percent * 1f) {
                            current_rank = rank;
                            break;
                        }
                }
            } else if (is_loaded_this_week_scores && this_week_leaderboard_size >= 10000 && this_week_top_100.size() >= 100) {
                ranks.get(0).min_points = this_week_top_100.get(9);
                ranks.get(1).min_points = this_week_top_100.get(49);
                ranks.get(2).min_points = this_week_top_100.get(99);
                if (this_week_points >= this_week_top_100.get(9)) {
                    current_rank = ranks.get(0);
                } else if (this_week_points >= this_week_top_100.get(49)) {
                    current_rank = ranks.get(1);
                } else if (this_week_points >= this_week_top_100.get(99)) {
                    current_rank = ranks.get(2);
                } else {
                    my_percent = ((float) (this_week_rank - 100) * 100) / (float) (this_week_leaderboard_size - 100);
                    for (BingoRank rank : ranks)
                        if (rank.percent != -1 && my_percent <= rank.percent * 1f) {
                            current_rank = rank;
                            break;
                        }
                }
            } else {
                // For small or unloaded boards, the first rank (best first) whose min_points is at
                // most the player's points wins. For example, 5000 points passes 85000 down to
                // 6700 and stops at GOLD I (4400).
                for (BingoRank rank : ranks)
                    if (rank.min_points <= this_week_points) {
                        current_rank = rank;
                        break;
                    }
            }
        } else {
            current_rank = new BingoRank("BRONZE III", R.drawable.bingo_rank_bronze_3, 100,0,14);
            my_percent = 100f;
        }
        // Refreshes the main menu bingo box only if the fragment and its box already exist.
        if (MainActivity.mainActivity.main_menu_center_fragment != null && MainActivity.mainActivity.main_menu_center_fragment.bingo_box != null) {
            MainActivity.mainActivity.main_menu_center_fragment.setBingo();
        }
    }

    private void setupLeaderboardsClient() {
        // Built from the last signed-in Google account.
        mLeaderboardsClient = Games.getLeaderboardsClient(MainActivity.mainActivity, GoogleSignIn.getLastSignedInAccount(MainActivity.mainActivity));
    }

    private void submitBingoPointsToLeaderboard() {
        if (mLeaderboardsClient != null && MainActivity.games_helper.isSignedIn()) {
            // Submits the real weekly total, not this game's points alone.
            mLeaderboardsClient.submitScore(Util.getThisWeekLeaderboardId(), bingo_points_this_week + 1500);
            // Re-reads this_week_rank and this_week_leaderboard_size 1000 ms after submitting.
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateThisWeekLeaderboardSizeAndRank();
                }
            }, 1000);
        } else if (MainActivity.games_helper.isSignedIn()) {
            // With no client yet, this call only creates one and submits nothing. The next
            // updatePoints submits the running weekly total, which includes these points.
            setupLeaderboardsClient();
        }
    }

    public void updateHistory() {
        // History is a JSON list of rank indices. When the key is missing, Gson returns null for
        // the null string, so a new list is started.
        List<Integer> history = new Gson().fromJson(MainActivity.preferences.getString(Util.encrypt("bingo_history"), null), new TypeToken<List<Integer>>() {}.getType());
        if (history == null) history = new ArrayList<>();
        history.add(current_rank.index);
        MainActivity.editor.putString(Util.encrypt("bingo_history"), new Gson().toJson(history));
        // The week number is recorded so isSubmissionInvalid rejects a second submission in the
        // same or an earlier week.
        MainActivity.editor.putInt(Util.encrypt("bingo_last_submitted_week_number"), Util.getBingoThisWeekNumber());
        MainActivity.editor.apply();
    }

    public void loadThisWeekScores() {
        Log.i("blah", "loadThisWeekScores: ");
        // Setting this flag lets dismissBingoLoading act once the chain ends.
        is_loading_this_week_scores = true;
        if (mLeaderboardsClient == null) setupLeaderboardsClient();
        // First page: 25 top scores of this week's board, all-time span, public collection, with a
        // forced reload. Only this step shows an error to the user; the later steps use success
        // listeners only.
        mLeaderboardsClient.loadTopScores(Util.getThisWeekLeaderboardId(), LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC, 25, true).addOnCompleteListener(new OnCompleteListener<AnnotatedData<LeaderboardsClient.LeaderboardScores>>() {
            @Override
            public void onComplete(@NonNull Task<AnnotatedData<LeaderboardsClient.LeaderboardScores>> task) {
                if (task.isSuccessful()) {
                    AnnotatedData<LeaderboardsClient.LeaderboardScores> leaderboardScores = task.getResult();
                    // Null data ends the chain here, so the dialog is not dismissed.
                    if (leaderboardScores.get() == null) return;
                    this_week_buffer = leaderboardScores.get().getScores();
                    for (int i=0; i<this_week_buffer.getCount(); i++) this_week_top_100.add((int)this_week_buffer.get(i).getRawScore());
                    // Progress is 10 when a previous-week stage will follow and 20 otherwise,
                    // since this stage then fills half the bar.
                    MainActivity.dialog_bingo_loading.setPercent(shouldGetWeeklyRewards() ? 10 : 20);
                    getThisWeekLeaderboardSize();
                } else {
                    Exception e = task.getException();
                    if (e != null) {
                        MainActivity.games_helper.showGameError("Couldn't load global Bingo scores. Please, try again later. (Error: " + e.getMessage() + ")");
                    }
                }
            }
        });
    }

    private void getThisWeekLeaderboardSize() {
        Log.i("blah", "getThisWeekLeaderboardSize: ");
        mLeaderboardsClient.loadLeaderboardMetadata(Util.getThisWeekLeaderboardId(), false).addOnSuccessListener(new OnSuccessListener<AnnotatedData<Leaderboard>>() {
            @Override
            public void onSuccess(AnnotatedData<Leaderboard> leaderboardAnnotatedData) {
                if (leaderboardAnnotatedData.get() == null) return;
                for (LeaderboardVariant variant : leaderboardAnnotatedData.get().getVariants()) {
                    // Only the all-time public variant is read, matching the variant the scores
                    // were loaded from.
                    if (variant.getTimeSpan() != LeaderboardVariant.TIME_SPAN_ALL_TIME || variant.getCollection() != LeaderboardVariant.COLLECTION_PUBLIC)
                        continue;
                    this_week_leaderboard_size = (int) variant.getNumScores();
                    // Without player info, or with a rank of -1, the player is placed last, at the
                    // board size.
                    this_week_rank = (variant.hasPlayerInfo() && variant.getPlayerRank() != -1) ? (int) variant.getPlayerRank() : this_week_leaderboard_size;
                    // Flags an unknown rank only when the player has points and rewards are not
                    // due. In the rewards case, getPreviousWeekLeaderboardSize may set the flag
                    // instead.
                    if (bingo_points_this_week + 1500 > 0 && variant.getPlayerRank() == -1 && !shouldGetWeeklyRewards()) is_player_rank_unknown = true;
                    Log.i("blah", "this_week_leaderboard_size: " + this_week_leaderboard_size + ", this_week_rank: " + this_week_rank);
                    break;
                }
                // Boards under 10000 entries skip paging, because setCurrentRank ignores their top
                // 100 and uses fixed thresholds.
                if (this_week_leaderboard_size < 10000) {
                    is_loaded_this_week_scores = true;
                    // The previous week is loaded only when rewards are due and its load has not
                    // already started.
                    if (!is_loading_previous_week_scores && shouldGetWeeklyRewards()) {
                        MainActivity.dialog_bingo_loading.setPercent(50);
                        loadPreviousWeekScores();
                    } else {
                        MainActivity.dialog_bingo_loading.setPercent(100);
                        setRanks();
                        dismissBingoLoading();
                    }
                } else {
                    MainActivity.dialog_bingo_loading.setPercent(shouldGetWeeklyRewards() ? 20 : 40);
                    // Larger boards need a full 100 scores for the TOP cut-offs, so paging
                    // continues.
                    load25MoreThisWeekScores();
                }
            }
        });
    }

    private void load25MoreThisWeekScores() {
        Log.i("blah", "load25MoreThisWeekScores: ");
        mLeaderboardsClient.loadMoreScores(this_week_buffer, 25, 0).addOnSuccessListener(new OnSuccessListener<AnnotatedData<LeaderboardsClient.LeaderboardScores>>() {
            @Override
            public void onSuccess(AnnotatedData<LeaderboardsClient.LeaderboardScores> leaderboardScoresAnnotatedData) {
                if (leaderboardScoresAnnotatedData.get() == null) return;
                this_week_buffer = leaderboardScoresAnnotatedData.get().getScores();
                // Starts at the list's current size, so only entries beyond those already copied
                // are appended. This relies on the returned buffer still holding the earlier
                // scores in front.
                for (int i=this_week_top_100.size(); i<this_week_buffer.getCount(); i++) this_week_top_100.add((int)this_week_buffer.get(i).getRawScore());
                if (this_week_top_100.size() < 100) {
                    // Each extra page adds 10 to the progress when a previous-week stage follows
                    // and 20 otherwise. With 25 scores per page, the this-week stage ends at 50 or
                    // 100.
                    MainActivity.dialog_bingo_loading.setPercent(shouldGetWeeklyRewards() ? MainActivity.dialog_bingo_loading.percent + 10 : MainActivity.dialog_bingo_loading.percent + 20);
                    load25MoreThisWeekScores();
                } else {
                    is_loaded_this_week_scores = true;
                    if (!is_loading_previous_week_scores && shouldGetWeeklyRewards()) {
                        MainActivity.dialog_bingo_loading.setPercent(50);
                        loadPreviousWeekScores();
                    } else {
                        MainActivity.dialog_bingo_loading.setPercent(100);
                        setRanks();
                        dismissBingoLoading();
                    }
                }
            }
        });
    }

    public void loadPreviousWeekScores() {
        Log.i("blah", "loadPreviousWeekScores: ");
        // Setting this flag stops the this-week callbacks from starting a second previous-week
        // load.
        is_loading_previous_week_scores = true;
        if (mLeaderboardsClient == null) setupLeaderboardsClient();
        mLeaderboardsClient.loadTopScores(Util.getPreviousWeekLeaderboardId(), LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC, 25, true).addOnSuccessListener(new OnSuccessListener<AnnotatedData<LeaderboardsClient.LeaderboardScores>>() {
            @Override
            public void onSuccess(AnnotatedData<LeaderboardsClient.LeaderboardScores> leaderboardScoresAnnotatedData) {
                if (leaderboardScoresAnnotatedData.get() == null) return;
                previous_week_buffer = leaderboardScoresAnnotatedData.get().getScores();
                // Last week's first 25 scores go into previous_week_top_100; each later stage adds
                // 10 to the progress, starting from the 50 set by the this-week stage.
                for (int i=0; i<previous_week_buffer.getCount(); i++) previous_week_top_100.add((int)previous_week_buffer.get(i).getRawScore());
                MainActivity.dialog_bingo_loading.setPercent(MainActivity.dialog_bingo_loading.percent + 10);
                getPreviousWeekLeaderboardSize();
            }
        });
    }

    private void getPreviousWeekLeaderboardSize() {
        Log.i("blah", "getPreviousWeekLeaderboardSize: ");
        mLeaderboardsClient.loadLeaderboardMetadata(Util.getPreviousWeekLeaderboardId(), false).addOnSuccessListener(new OnSuccessListener<AnnotatedData<Leaderboard>>() {
            @Override
            public void onSuccess(AnnotatedData<Leaderboard> leaderboardAnnotatedData) {
                if (leaderboardAnnotatedData.get() == null) return;
                for (LeaderboardVariant variant : leaderboardAnnotatedData.get().getVariants()) {
                    if (variant.getTimeSpan() != LeaderboardVariant.TIME_SPAN_ALL_TIME || variant.getCollection() != LeaderboardVariant.COLLECTION_PUBLIC)
                        continue;
                    previous_week_leaderboard_size = (int) variant.getNumScores();
                    previous_week_rank = (variant.hasPlayerInfo() && variant.getPlayerRank() != -1) ? (int) variant.getPlayerRank() : previous_week_leaderboard_size;
                    // The unknown-rank flag here is tested against this week's points together
                    // with last week's missing rank.
                    if (bingo_points_this_week + 1500 > 0 && variant.getPlayerRank() == -1) is_player_rank_unknown = true;
                    Log.i("blah", "previous_week_leaderboard_size: " + previous_week_leaderboard_size + ", previous_week_rank: " + previous_week_rank);
                    break;
                }
                // Below 10000 entries, last week's data counts as loaded without paging, and the
                // ranks are rebuilt at once.
                if (previous_week_leaderboard_size < 10000) {
                    is_loaded_previous_week_scores = true;
                    MainActivity.dialog_bingo_loading.setPercent(100);
                    setRanks();
                    dismissBingoLoading();
                } else {
                    MainActivity.dialog_bingo_loading.setPercent(MainActivity.dialog_bingo_loading.percent + 10);
                    load25MorePreviousWeekScores();
                }
            }
        });
    }

    private void load25MorePreviousWeekScores() {
        Log.i("blah", "load25MorePreviousWeekScores: ");
        mLeaderboardsClient.loadMoreScores(previous_week_buffer, 25, 0).addOnSuccessListener(new OnSuccessListener<AnnotatedData<LeaderboardsClient.LeaderboardScores>>() {
            @Override
            public void onSuccess(AnnotatedData<LeaderboardsClient.LeaderboardScores> leaderboardScoresAnnotatedData) {
                if (leaderboardScoresAnnotatedData.get() == null) return;
                previous_week_buffer = leaderboardScoresAnnotatedData.get().getScores();
                // Same append-from-current-size rule as load25MoreThisWeekScores.
                for (int i=previous_week_top_100.size(); i<previous_week_buffer.getCount(); i++) previous_week_top_100.add((int)previous_week_buffer.get(i).getRawScore());
                if (previous_week_top_100.size() < 100) {
                    MainActivity.dialog_bingo_loading.setPercent(MainActivity.dialog_bingo_loading.percent + 10);
                    load25MorePreviousWeekScores();
                } else {
                    // The previous week finishes the chain, so the ranks are rebuilt here with
                    // both boards available.
                    is_loaded_previous_week_scores = true;
                    MainActivity.dialog_bingo_loading.setPercent(100);
                    setRanks();
                    dismissBingoLoading();
                }
            }
        });
    }

    public void updateThisWeekLeaderboardSizeAndRank() {
        Log.i("blah", "updateThisWeekLeaderboardSizeAndRank: ");
        // Does nothing until a client exists, so a signed-out player's rank fields keep their last
        // values.
        if (mLeaderboardsClient == null) return;
        // The metadata request is nested in this call's success listener, so the size and rank are
        // read only after a player-centered load (one entry, no forced reload) succeeds.
        mLeaderboardsClient.loadPlayerCenteredScores(Util.getThisWeekLeaderboardId(), LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC, 1, false).addOnSuccessListener(new OnSuccessListener<AnnotatedData<LeaderboardsClient.LeaderboardScores>>() {
            @Override
            public void onSuccess(AnnotatedData<LeaderboardsClient.LeaderboardScores> leaderboardScoresAnnotatedData) {
                mLeaderboardsClient.loadLeaderboardMetadata(Util.getThisWeekLeaderboardId(), false).addOnSuccessListener(new OnSuccessListener<AnnotatedData<Leaderboard>>() {
                    @Override
                    public void onSuccess(AnnotatedData<Leaderboard> leaderboardAnnotatedData) {
                        if (leaderboardAnnotatedData.get() == null) return;
                        for (LeaderboardVariant variant : leaderboardAnnotatedData.get().getVariants()) {
                            if (variant.getTimeSpan() != LeaderboardVariant.TIME_SPAN_ALL_TIME || variant.getCollection() != LeaderboardVariant.COLLECTION_PUBLIC)
                                continue;
                            this_week_leaderboard_size = (int) variant.getNumScores();
                            Log.i("blah", "UPDATED VARIANT RANK: " + variant.getPlayerRank() + ", HAS INFO: " + variant.hasPlayerInfo());
                            // Same fallback as the first load: without a known rank, the player
                            // counts as last.
                            this_week_rank = variant.hasPlayerInfo() && variant.getPlayerRank() != -1 ?
                                    (int) variant.getPlayerRank() : this_week_leaderboard_size;
                            Log.i("blah", "*updated* this_week_leaderboard_size: " + this_week_leaderboard_size + ", this_week_rank: " + this_week_rank);
                            break;
                        }
                    }
                });
            }
        });
    }

    public boolean shouldGetWeeklyRewards() {
        // Returns before reading preferences, so an unknown time never triggers the reset below.
        if (Global.time_now == 0) return false;
        int submission_time = MainActivity.preferences.getInt(Util.encrypt("bingo_points_submission_time"), 0);
        // Side effect: a submission older than 604800 (7 × 86400) before
        // findBingoPreviousWeekTime() resets the weekly and group points and clears the submission
        // time.
        if (submission_time > 0 && submission_time < Util.findBingoPreviousWeekTime() - 604800) resetPoints();
        // Returns true only when there are points this week and the submission lies within [T -
        // 604800, T], where T is findBingoPreviousWeekTime(). After a reset, the weekly points are
        // zero, so this returns false.
        return bingo_points_this_week + 1500 > 0 && submission_time > 0 && submission_time <= Util.findBingoPreviousWeekTime() && submission_time >= Util.findBingoPreviousWeekTime() - 604800;
    }

    public void showLeaderboard() {
        mLeaderboardsClient.getLeaderboardIntent(Util.getThisWeekLeaderboardId()).addOnSuccessListener(new OnSuccessListener<Intent>() {
            @Override
            public void onSuccess(Intent intent) {
                // Request code 9004 comes back to MainActivity's activity-result handling.
                MainActivity.mainActivity.startActivityForResult(intent, 9004);
            }
        });
    }

    public void dismissBingoLoading() {
        // Acts only if the dialog exists and this week's load has started.
        if (MainActivity.dialog_bingo_loading == null || !is_loading_this_week_scores) return;
        // With weekly rewards due, the dialog stays open until the previous week has loaded too.
        if (MainActivity.dialog_bingo_loading.is_visible && (!shouldGetWeeklyRewards() || is_loaded_previous_week_scores)) {
            MainActivity.dialog_bingo_loading.hide();
            // The dialog goes on to the bingo screen only when the player's rank was found.
            MainActivity.dialog_bingo_loading.should_goto_bingo = !is_player_rank_unknown;
        }
    }

    public boolean isSubmissionInvalid() {
        if ((current_rank.index <= 2 && bingo_points_this_week + 1500 < 15000) ||
                (current_rank.index <= 4 && bingo_points_this_week + 1500 < 3000)) {
            return true;
        } else {
            int last_submitted_week_number = MainActivity.preferences.getInt(Util.encrypt("bingo_last_submitted_week_number"), -1);
            int current_week_number = Util.getBingoThisWeekNumber();
            // A submission is invalid in the same or an earlier week than the last recorded one. A
            // non-positive week number, such as the default -1, skips this check.
            return current_week_number > 0 && last_submitted_week_number > 0 && current_week_number <= last_submitted_week_number;
        }
    }

}
