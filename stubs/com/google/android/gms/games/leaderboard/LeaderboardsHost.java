// Stand-in for the Play Games leaderboards service: boards kept in the app's files
// (files/leaderboards/<id>.json), higher scores first, a player's best score kept.
package com.google.android.gms.games.leaderboard;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class LeaderboardsHost {

    private static final Object lock = new Object();
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private LeaderboardsHost() {
    }

    private static final class Entry {
        String player_id;
        String display_name;
        long raw_score;
        long timestamp;
    }

    // ---------------------------------------------------------------- test-facing API

    /** Puts (or replaces) a player's score on the board, e.g. other players' scores before the app loads it. */
    public static void putScore(Context context, String leaderboardId, String playerId, String displayName, long rawScore) {
        synchronized (lock) {
            List<Entry> entries = read(context, leaderboardId);
            Entry entry = find(entries, playerId);
            if (entry == null) {
                entry = new Entry();
                entry.player_id = playerId;
                entries.add(entry);
            }
            entry.display_name = displayName;
            entry.raw_score = rawScore;
            entry.timestamp = System.currentTimeMillis();
            write(context, leaderboardId, entries);
        }
    }

    /** Adds one new other player ("player_<n>") per score. */
    public static void putScores(Context context, String leaderboardId, long... rawScores) {
        synchronized (lock) {
            List<Entry> entries = read(context, leaderboardId);
            for (long score : rawScores) {
                Entry entry = new Entry();
                entry.player_id = "player_" + (entries.size() + 1);
                entry.display_name = "Player " + (entries.size() + 1);
                entry.raw_score = score;
                entry.timestamp = System.currentTimeMillis();
                entries.add(entry);
            }
            write(context, leaderboardId, entries);
        }
    }

    // ---------------------------------------------------------------- the service

    /** Keeps the player's score when it beats the one on the board. */
    public static void submitScore(Context context, String leaderboardId, String playerId, String displayName, long rawScore) {
        synchronized (lock) {
            List<Entry> entries = read(context, leaderboardId);
            Entry entry = find(entries, playerId);
            if (entry != null && entry.raw_score >= rawScore) {
                return;
            }
            if (entry == null) {
                entry = new Entry();
                entry.player_id = playerId;
                entries.add(entry);
            }
            entry.display_name = displayName;
            entry.raw_score = rawScore;
            entry.timestamp = System.currentTimeMillis();
            write(context, leaderboardId, entries);
        }
    }

    public static LeaderboardScoreBuffer loadTopScores(Context context, String leaderboardId, int maxResults) {
        synchronized (lock) {
            return page(leaderboardId, sorted(read(context, leaderboardId)), 0, pageSize(maxResults));
        }
    }

    public static LeaderboardScoreBuffer loadPlayerCenteredScores(Context context, String leaderboardId, String playerId, int maxResults) {
        synchronized (lock) {
            List<Entry> entries = sorted(read(context, leaderboardId));
            int size = pageSize(maxResults);
            int index = -1;
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i).player_id.equals(playerId)) {
                    index = i;
                }
            }
            if (index < 0) {
                return page(leaderboardId, entries, 0, 0);
            }
            int end = Math.min(entries.size(), Math.max(0, index - size / 2) + size);
            return page(leaderboardId, entries, Math.max(0, end - size), end);
        }
    }

    /** Direction 0 (next) adds the page after the buffer, 1 (previous) the page before it. */
    public static LeaderboardScoreBuffer loadMoreScores(Context context, LeaderboardScoreBuffer buffer, int maxResults, int pageDirection) {
        synchronized (lock) {
            List<Entry> entries = sorted(read(context, buffer.leaderboard_id));
            int start = buffer.start;
            int end = buffer.start + buffer.getCount();
            if (pageDirection == 1) {
                start = Math.max(0, start - pageSize(maxResults));
            } else {
                end = end + pageSize(maxResults);
            }
            return page(buffer.leaderboard_id, entries, start, end);
        }
    }

    public static Leaderboard loadLeaderboardMetadata(Context context, String leaderboardId, String playerId) {
        synchronized (lock) {
            List<Entry> entries = read(context, leaderboardId);
            Entry mine = find(entries, playerId);
            // Only one variant, all-time and public, is built here, whereas Play Games reports a
            // separate variant for each time span and collection of a leaderboard.
            long rank = mine == null ? LeaderboardVariant.PLAYER_RANK_UNKNOWN : rankOf(entries, mine.raw_score);
            ArrayList<LeaderboardVariant> variants = new ArrayList<>();
            variants.add(new LeaderboardVariant(LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC,
                    entries.size(), rank));
            return new Leaderboard(leaderboardId, variants);
        }
    }

    // ---------------------------------------------------------------- storage

    private static int pageSize(int maxResults) {
        return Math.max(1, Math.min(25, maxResults));
    }

    private static long rankOf(List<Entry> entries, long score) {
        long higher = 0;
        for (Entry entry : entries) {
            if (entry.raw_score > score) {
                higher++;
            }
        }
        return higher + 1;
    }

    private static LeaderboardScoreBuffer page(String leaderboardId, List<Entry> sortedEntries, int start, int end) {
        start = Math.min(start, sortedEntries.size());
        end = Math.min(end, sortedEntries.size());
        List<LeaderboardScore> scores = new ArrayList<>();
        for (int i = start; i < end; i++) {
            Entry entry = sortedEntries.get(i);
            scores.add(new LeaderboardScore(rankOf(sortedEntries, entry.raw_score), entry.display_name, entry.raw_score));
        }
        return new LeaderboardScoreBuffer(leaderboardId, start, scores);
    }

    private static List<Entry> sorted(List<Entry> entries) {
        // Boards here always rank a higher score first, with ties going to the earlier timestamp;
        // Play Games leaderboards can also be configured so that a lower score ranks higher.
        Collections.sort(entries, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                if (a.raw_score != b.raw_score) {
                    return a.raw_score > b.raw_score ? -1 : 1;
                }
                return a.timestamp < b.timestamp ? -1 : (a.timestamp == b.timestamp ? 0 : 1);
            }
        });
        return entries;
    }

    private static Entry find(List<Entry> entries, String playerId) {
        for (Entry entry : entries) {
            if (entry.player_id.equals(playerId)) {
                return entry;
            }
        }
        return null;
    }

    private static File fileOf(Context context, String leaderboardId) {
        return new File(new File(context.getFilesDir(), "leaderboards"), leaderboardId.replaceAll("[^A-Za-z0-9_.-]", "_") + ".json");
    }

    private static List<Entry> read(Context context, String leaderboardId) {
        File file = fileOf(context, leaderboardId);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            List<Entry> entries = new Gson().fromJson(new String(data, 0, read, UTF_8), new TypeToken<ArrayList<Entry>>() {}.getType());
            return entries == null ? new ArrayList<Entry>() : entries;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read leaderboard " + file, e);
        }
    }

    private static void write(Context context, String leaderboardId, List<Entry> entries) {
        File file = fileOf(context, leaderboardId);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new Gson().toJson(entries).getBytes(UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write leaderboard " + file, e);
        }
    }
}
