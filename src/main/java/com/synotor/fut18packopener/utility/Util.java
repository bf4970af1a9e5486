/*
 * Static helpers used across the app: number parsing, randomness, asset reading, view geometry, a
 * rating-sorted player list, countdown formatting, network checks, clock syncing and the weekly
 * bingo schedule. Time keeping is a chain: setTrueTime tries to initialise TrueTime, then starts
 * updateTrueTime, which every 5 seconds writes Global.time_now as seconds since a fixed reference
 * date and calls useTimeNow. useTimeNow recomputes the bingo countdown and may load this week's
 * scores. The bingo functions cut time_now into 604800-second weeks to pick week numbers and
 * leaderboard resource names. Most helpers read MainActivity.mainActivity or MainActivity.handler,
 * so MainActivity must already be set up before they run.
 */
package com.synotor.fut18packopener.utility;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.instacart.library.truetime.TrueTimeRx;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

public class Util {
    /**
     * Shared by every time conversion here, only to parse the reference date that time_now is
     * counted from.
     */
    static SimpleDateFormat referenceDateFormat = new SimpleDateFormat("dd/M/yyyy hh:mm:ss");
    /**
     * Offset in seconds, from Date.getTimezoneOffset (minutes) times 60; stays 0 until TrueTime
     * initialises successfully.
     */
    static int timezoneOffset;

    /**
     * When true, updateTrueTime uses the device clock rather than TrueTime; set on an
     * initialisation failure or on any exception while reading TrueTime.
     */
    public static boolean true_time_failed_to_initialize;

    static void refreshTimeNow() {
        useTimeNow();
    }

    /**
     * Converts loosely typed values, such as parsed JSON numbers, to int; null or anything
     * unconvertible becomes 0 rather than throwing.
     */
    public static int toInt(Object object) {
        int value;
        if (object instanceof Integer) {
            value = (int) object;
        } else if (object instanceof Double) {
            value = (int) (double) object;
        } else if (object instanceof Long) {
            value = (int) (long) object;
        } else if (object instanceof String) {
            // Strips ".0" so a string like "12.0" parses as the integer 12.
            if (object.toString().contains(".0")) {
                object = object.toString().replace(".0", "");
            }
            try {
                value = Integer.valueOf(object.toString());
            } catch (Exception e) {
                // Fallback for other decimals: "3.5" fails Integer.valueOf, then parseDouble gives
                // 3.5, truncated to 3.
                try {
                    value = (int) Double.parseDouble(object.toString());
                } catch (Exception e2) {
                    value = 0;
                }
            }
        } else if (object == null) {
            value = 0;
        } else {
            try {
                value = (int) object;
            } catch (Exception e) {
                value = 0;
            }
        }
        return value;
    }

    /**
     * Returns a value in [min, max], both ends included; max must be at least min, or nextInt
     * throws IllegalArgumentException.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;

        return randomNum;
    }

    /**
     * The total wraps silently on overflow, and a null element throws on unboxing.
     */
    public static int sumOfList(List<Integer> list) {
        int result=0;
        for(int element : list) {result+=element;}
        return result;
    }

    /**
     * Looks up a drawable by resource name; getIdentifier returns 0 when no such drawable exists.
     */
    public static int stringToResID(String id) {
        return MainActivity.mainActivity.getResources().getIdentifier(id, "drawable", MainActivity.mainActivity.getPackageName());
    }

    /**
     * Reads a whole asset as text, joining its lines with '\n' and adding no trailing newline;
     * returns null if the asset cannot be opened or read.
     */
    public static String readJson(Context context, String filename) {
        BufferedReader reader = null;
        try {
            StringBuilder buf = new StringBuilder();

            InputStream json = context.getAssets().open(filename);
            reader = new BufferedReader(new InputStreamReader(json));

            String str;
            boolean isFirst = true;
            while ( (str = reader.readLine()) != null ) {
                if (isFirst)
                    isFirst = false;
                else
                    buf.append('\n');
                buf.append(str);
            }
            return buf.toString();
        }
        catch (IOException e) {
            Log.e("blah", "Error opening asset " + filename);
        }
        finally {
            // Runs on both the success and the error path, so the asset stream is closed even
            // after a return or an exception.
            if (reader != null)
            {
                try { reader.close(); }
                catch (IOException e)
                {
                    Log.e("blah", "Error closing asset " + filename);
                }
            }
        }

        return null;
    }

    /**
     * Returns the view's bounds in screen coordinates, or null for a null view or when
     * getLocationOnScreen throws a NullPointerException.
     */
    public static Rect locateView(View v)
    {
        int[] loc_int = new int[2];
        if (v == null) return null;
        try
        {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe)
        {
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }

    /**
     * Orders player maps by descending "rating"; a missing rating counts as 0 through toInt.
     */
    static public class PlayerComparator implements Comparator<HashMap<String,Object>> {
        @Override
        public int compare(HashMap<String, Object> o1, HashMap<String, Object> o2) {
            // Comparing o2 to o1, rather than o1 to o2, is what puts higher ratings first.
            return Integer.valueOf(toInt(o2.get("rating"))).compareTo(Integer.valueOf(toInt(o1.get("rating"))));
        }
    }

    /**
     * Keeps playerList sorted by descending rating, and playerList must already be sorted that way
     * for the binary search to be valid.
     */
    public static void insertInCorrectPosition(List<HashMap<String,Object>> playerList, HashMap<String,Object> newPlayer) {
        int insertionIndex = Collections.binarySearch(playerList, newPlayer, new PlayerComparator());
        // A negative result encodes -(insertionPoint) - 1, so -(-3) - 1 = 2 puts the player at
        // index 2; a match inserts the new player at the found index, ahead of that equal-rated
        // entry.
        if (insertionIndex < 0) {
            playerList.add(-insertionIndex - 1, newPlayer);
        } else {
            playerList.add(insertionIndex, newPlayer);
        }
    }

    /**
     * Builds a 16-character id, each character drawn by SecureRandom from the 62 digits and
     * letters in AB.
     */
    public static String getUniqueId()
    {
        final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        SecureRandom rnd = new SecureRandom();

        StringBuilder sb = new StringBuilder(16);
        for( int i = 0; i < 16; i++ )
            sb.append( AB.charAt( rnd.nextInt(AB.length()) ) );
        return sb.toString();
    }

    /**
     * Splits seconds into [days, hours, minutes, seconds]; for example 90061 becomes [1, 1, 1, 1].
     */
    public static List<Integer> secondsToDHMS(int seconds) {
        int days = seconds/(60*60*24);
        int hours = (seconds%(60*60*24))/(60*60);
        int minutes = (seconds%(60*60))/60;
        int secs = seconds%60;
        return Arrays.asList(days,hours,minutes,secs);
    }

    /**
     * Expects the four-element list from secondsToDHMS and formats only its largest non-zero unit
     * with a plural resource, so [0, 2, 30, 0] shows just the hours for 2; all zeros give "".
     */
    public static String dhmsToString(List<Integer> dhms) {
        if (dhms.get(0) > 0) {
            return MainActivity.mainActivity.getResources().getQuantityString(R.plurals.days,dhms.get(0),dhms.get(0));
        } else if (dhms.get(1) > 0) {
            return MainActivity.mainActivity.getResources().getQuantityString(R.plurals.hours,dhms.get(1),dhms.get(1));
        } else if (dhms.get(2) > 0) {
            return MainActivity.mainActivity.getResources().getQuantityString(R.plurals.minutes,dhms.get(2),dhms.get(2));
        } else if (dhms.get(3) > 0) {
            return MainActivity.mainActivity.getResources().getQuantityString(R.plurals.seconds,dhms.get(3),dhms.get(3));
        } else {
            return "";
        }
    }

    /**
     * Refreshes the cached connectivity flag and then re-posts itself every 3000 ms for as long as
     * the process lives, so each call starts another polling chain. new Handler() needs a thread
     * with a Looper.
     */
    public static void checkNetwork() {
        Global.is_connected_to_internet = Util.isNetworkAvailable();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkNetwork();
            }
        }, 3000);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MainActivity.mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Reports a connected active network only; it does not prove that the internet can be
        // reached.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Does a real HTTP request, so it must run off the main thread; it is skipped entirely when
     * the cached Global.is_connected_to_internet flag is false.
     */
    public static boolean hasInternetAccess() {
        if (Global.is_connected_to_internet) {
            try {
                HttpURLConnection urlc = (HttpURLConnection) (new URL("http://clients3.google.com/generate_204").openConnection());
                urlc.setRequestProperty("User-Agent", "Android");
                urlc.setRequestProperty("Connection", "close");
                urlc.setConnectTimeout(1500);
                urlc.connect();
                // Only a 204 status with an empty body counts as access; any other status, or an
                // IOException such as the 1500 ms connect timeout, gives false.
                return (urlc.getResponseCode() == 204 && urlc.getContentLength() == 0);
            } catch (IOException e) {
                Log.e("blah", "Error checking internet connection", e);
            }
        } else {
            Log.d("blah", "No network available!");
        }
        return false;
    }

    /**
     * Starts clock syncing. Below Lollipop it goes straight to the device-clock loop. Otherwise it
     * initialises TrueTime in the background, and either result then starts updateTrueTime. With
     * no network it retries every 5 seconds on MainActivity.handler.
     */
    public static void setTrueTime() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isNetworkAvailable()) {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        TrueTimeRx.build()
                                .initializeRx("time.google.com")
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<Date>() {
                                               @Override
                                               public void accept(@NonNull Date date) {
                                                   Log.i("blah", "TrueTime initialized: " + date);
                                                   true_time_failed_to_initialize = false;
                                                   // Stored in seconds so it can be added directly to
                                                   // the second count in updateTrueTime and
                                                   // findBingoPreviousWeekTime.
                                                   timezoneOffset = date.getTimezoneOffset()*60;
                                                   updateTrueTime();
                                               }
                                           }
                                        ,
                                        new Consumer<Throwable>() {
                                            @Override
                                            public void accept(@NonNull Throwable throwable) {
                                                true_time_failed_to_initialize = true;
                                                // Starting the update loop after a failure too means
                                                // time_now still advances, using the device clock
                                                // because the flag is now true.
                                                updateTrueTime();
                                                Log.w("blah", "throwable: " + throwable.getLocalizedMessage());
                                            }
                                        }
                                );
                    }
                });
            } else {
                Log.i("blah", "No internet for trueTime, trying again in 5 sec");
                MainActivity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setTrueTime();
                    }
                }, 5000);
            }
        } else {
            updateTrueTime();
        }
    }

    /**
     * Every call schedules another run 5 seconds later whether or not the update succeeded, so
     * calling it twice creates two parallel loops.
     */
    public static void updateTrueTime() {
        // gets the time if a network is available, then runs again after 5 seconds
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                if (isNetworkAvailable()) {
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (!true_time_failed_to_initialize)) {
                        try {
                            // Seconds between now and the reference date parsed in the default
                            // zone, plus timezoneOffset and a fixed 60; truncated to int.
                            Global.time_now = (int) ((TrueTimeRx.now().getTime() - referenceDateFormat.parse("01/01/2001 00:00:00").getTime()) / 1000) + timezoneOffset + 60;
                            refreshTimeNow();
                        } catch (Exception e) {
                            // After one failed TrueTime read, every later tick uses the device
                            // clock.
                            true_time_failed_to_initialize = true;
                            Log.e("blah","Error in updateTruTime: "+ e.getLocalizedMessage());
                        }
                    } else {
                        // set time using device's local time
                        try {
                            Global.time_now = (int) ((System.currentTimeMillis() - referenceDateFormat.parse("01/01/2001 00:00:00").getTime()) / 1000) + timezoneOffset + 60;
                            refreshTimeNow();
                        } catch (Exception ignored) {}
                    }
                } else {
                    // With no network time_now is not updated at all, not even from the device
                    // clock, until a later tick finds one.
                    Log.i("blah", "No internet to updateTrueTime, trying again in 5 sec");
                }
                MainActivity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateTrueTime();
                    }
                }, 5000);
            }
        });
    }

    /**
     * Clamps time_now to at least 0 before deriving the bingo countdown. It then loads this week's
     * scores only when both helpers exist, no load is in progress and the player is signed in.
     */
    private static void useTimeNow() {
        if (Global.time_now < 0) Global.time_now = 0;
        System.out.println("time_now: " + Global.time_now);

        Util.findBingoTimeRemaining();

        if (MainActivity.bingo_helper != null && MainActivity.games_helper != null) {
            if (!MainActivity.bingo_helper.is_loading_this_week_scores && MainActivity.games_helper.isSignedIn()) {
                MainActivity.bingo_helper.loadThisWeekScores();
            }
        }
    }

    /**
     * Plain Base64 encoding of the string's default-charset bytes, on one line because of NO_WRAP;
     * decrypt reverses it with default flags.
     */
    public static String encrypt(String str) {
        return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
    }

    public static String decrypt(String str) {
        return new String(Base64.decode(str, 0));
    }

    /**
     * For example "My Club" passes: letters and spaces only, 6 non-space characters (at least 5),
     * 7 in total (at most 15), and no listed word appears as a case-insensitive substring.
     */
    public static boolean isClubNameValid(String text) {
        boolean empty, alphanumericSpace, short_name, long_name, swear;
        empty = text.equals("");
        alphanumericSpace = StringUtils.isAlphanumericSpace(text);
        short_name = text.replaceAll("\\s+","").length() < 5;
        long_name = text.length() > 15;
        swear = false;
        for (String swearWord : Global.swearWords) {
            if (text.toLowerCase().contains(swearWord.toLowerCase())) {
                swear = true;
                break;
            }
        }
        return !empty && alphanumericSpace && !short_name && !long_name && !swear;
    }

    /**
     * Returns a LinkedHashMap whose iteration order is by descending value; values must be
     * mutually Comparable, or sorting throws ClassCastException.
     */
    public static HashMap sortMapByValue(HashMap hm) {
        // Create a list from elements of HashMap
        List list = new LinkedList(hm.entrySet());
        // Sort the list
        Collections.sort(list, new Comparator() {
            public int compare(Object o1, Object o2) {
                return ((Comparable) ((Map.Entry) (o2)).getValue())
                        .compareTo(((Map.Entry) (o1)).getValue());
            }
        });
        // put data from sorted list to hashmap
        HashMap temp = new LinkedHashMap();
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            temp.put(entry.getKey(), entry.getValue());
        }
        return temp;
    }

    public static int convertDpToPixel(float dp, Context context){
        // Scales by densityDpi / 160 and truncates, so 10 dp on a 480 dpi screen gives 30 px.
        int px = (int) (dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
        return px;
    }

    /**
     * When sell is true the ad appears after a random 500 to 1000 ms delay, otherwise immediately;
     * if it has not loaded yet nothing is shown and there is no retry.
     */
    public static void showInterstitial(boolean sell) {
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.interstitial.isLoaded()) {
                    MainActivity.interstitial.show();
                }
                else {
                    Log.i("blah", "Interstitial is not ready!");
                }
            }
        }, sell ? Util.randInt(500,1000) : 0);
    }

    /**
     * Schedules MainActivity to launch 100 ms later through AlarmManager and then ends the
     * process, so the alarm performs the restart. FLAG_CANCEL_CURRENT replaces any pending intent
     * with the same request code.
     */
    public static void restartApp(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis()+100, pendingIntent);
        System.exit(0);
    }

    /**
     * Updates the platform security provider through Play Services. For a repairable error it
     * builds the Play Services error dialog for the status code; if Play Services is unavailable
     * it only logs.
     */
    public static void updateAndroidSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(MainActivity.mainActivity);
        } catch (GooglePlayServicesRepairableException e) {
            // Thrown when Google Play Services is not installed, up-to-date, or enabled
            GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), MainActivity.mainActivity, 0);
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }

    /**
     * Seconds left until the next week boundary, where boundaries lie at a fixed offset plus
     * multiples of 604800. If time_now - 538790400 = 604800k + 100, the result is 604700. Skipped
     * while time_now is 0, meaning not yet set or clamped.
     */
    public static void findBingoTimeRemaining() {
        if (Global.time_now == 0) return;
        Global.bingo_time_remaining = 604800 - (Global.time_now - 538790400)%604800;
    }

    /**
     * Start time of the current week, on the same scale as time_now. Before time_now is known it
     * is derived the same way from the device clock, and 0 is returned if the reference date fails
     * to parse.
     */
    public static int findBingoPreviousWeekTime() {
        if (Global.time_now > 0) return Global.time_now - (Global.time_now - 538790400)%604800;

        int bingo_previous_week_beginning_time;
        try {
            int new_time_now = (int) ((System.currentTimeMillis() - referenceDateFormat.parse("01/01/2001 00:00:00").getTime()) / 1000) + timezoneOffset + 60;
            bingo_previous_week_beginning_time = new_time_now - ((new_time_now - 538790400)%604800);
        } catch (Exception e) {
            return 0;
        }
        return bingo_previous_week_beginning_time;
    }

    public static int getBingoThisWeekNumber() {
        int bingo_beginning_time = findBingoPreviousWeekTime();
        // Whole weeks from a second fixed offset to this week's start; any result outside 0 to 68
        // becomes 0.
        int bingo_week_number = (bingo_beginning_time - 543024000)/604800;
        return (bingo_week_number < 0 || bingo_week_number > 68) ? 0 : bingo_week_number;
    }

    public static int getBingoPreviousWeekNumber() {
        int bingo_beginning_time = findBingoPreviousWeekTime();
        // One less than this week's number, with the same clamp, so week 0 gives -1 and that
        // clamps back to 0.
        int bingo_week_number = (bingo_beginning_time - 543024000)/604800 - 1;
        return (bingo_week_number < 0 || bingo_week_number > 68) ? 0 : bingo_week_number;
    }

    public static String getThisWeekLeaderboardId() {
        // Resolves the string resource named leaderboard_bingo_week_N for the current week;
        // getString throws Resources.NotFoundException if no such resource exists, because
        // getIdentifier then returns 0.
        return MainActivity.mainActivity.getString(MainActivity.mainActivity.getResources().getIdentifier("leaderboard_bingo_week_" + getBingoThisWeekNumber(), "string", MainActivity.mainActivity.getPackageName()));
    }

    public static String getPreviousWeekLeaderboardId() {
        return MainActivity.mainActivity.getString(MainActivity.mainActivity.getResources().getIdentifier("leaderboard_bingo_week_" + getBingoPreviousWeekNumber(), "string", MainActivity.mainActivity.getPackageName()));
    }
}
