/*
 * Builds the left page of the main menu, which has two tappable boxes: pack battles, showing a
 * win-draw-loss record and a pie chart, and trading, showing the duplicate count. onCreateView
 * inflates the layout once and calls initialize. initialize binds the views, configures the chart,
 * attaches the touch listeners and builds two dialogs; set must run after that to fill in the
 * stats. The boxes and dialogs sit in static fields so that the static listener classes and
 * canAccessOnline can reach them, which means initialize must have run before any of them is used.
 * A tap that is released inside a box shows a first-time tutorial when Global.sync is 1, and
 * otherwise runs the online checks before opening pack battles or starting a trading invite.
 */
package com.synotor.fut18packopener.fragments.mainMenu;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Util;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.synotor.fut18packopener.Global.is_connected_to_internet;
import static com.synotor.fut18packopener.MainActivity.dialog_pack_battles_tutorial;
import static com.synotor.fut18packopener.MainActivity.dialog_trading_tutorial;
import static com.synotor.fut18packopener.MainActivity.editor;
import static com.synotor.fut18packopener.MainActivity.games_helper;
import static com.synotor.fut18packopener.MainActivity.mainActivity;
import static com.synotor.fut18packopener.MainActivity.preferences;
import static com.synotor.fut18packopener.MainActivity.showToast;
import static com.synotor.fut18packopener.MainActivity.typeface;

public class MainMenuLeftFragment extends Fragment {
    /**
     * Cached across onCreateView calls so the layout is inflated, and initialize run, only once
     * per fragment instance.
     */
    View rootView;

    /**
     * The position is stored in the arguments bundle under the "position" key.
     */
    public static MainMenuLeftFragment newInstance(int position) {
        MainMenuLeftFragment mainMenuLeftFragment = new MainMenuLeftFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        mainMenuLeftFragment.setArguments(args);
        return mainMenuLeftFragment;
    }

    /**
     * Static so the static listener classes and their static unhighlight methods can change the
     * box backgrounds; these stay null until initialize assigns them.
     */
    public static PercentRelativeLayout trading_box;
    public static PercentRelativeLayout pack_battles_box;

    AutoResizeTextView tradingSubtitle, packBattlesSubtitle;
    PieChart packBattlesChart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment's view is created again, the cached view is returned instead of
        // building new views and listeners.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_menu_left, container, false);

            initialize();

        }
        // Runs on every view creation, even with a cached view, so a trading state set by
        // TradingOnTouchListener is cleared when this page is shown again.
        Global.state_online = Global.StateOnline.none;
        return rootView;
    }

    /**
     * Refreshes both boxes from the current stats and duplicate count; the views it writes to are
     * bound in initialize, so it must run after that.
     */
    public void set() {
        setPackBattles();
        setTrading();
    }

    private void setPackBattles() {
        // Random and friends results are added together into one record.
        int won = MainActivity.stats.pack_battles_random_won + MainActivity.stats.pack_battles_friends_won;
        int draw = MainActivity.stats.pack_battles_random_draw + MainActivity.stats.pack_battles_friends_draw;
        int lost = MainActivity.stats.pack_battles_random_lost + MainActivity.stats.pack_battles_friends_lost;
        int total = won + draw + lost;
        // For example, 5 won, 2 drawn and 3 lost gives the text "5-2-3".
        packBattlesSubtitle.setText(won + "-" + draw + "-" + lost);

        List<PieEntry> entries = new ArrayList<>();
        List<Float> percentages;
        // With no battles played, dividing by total would give NaN, so three equal slices are
        // drawn instead.
        if (total == 0) {
            percentages = Arrays.asList(0.333f, 0.333f, 0.333f);
        } else {
            // The 1.0f factor forces float division; 5, 2 and 3 out of 10 give 0.5, 0.2 and 0.3.
            percentages = Arrays.asList(1.0f * won / total, 1.0f * draw / total, 1.0f * lost / total);
        }
        for (float percentage : percentages) {
            entries.add(new PieEntry(percentage));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        // Colours are applied to the entries in order: won is pink, drawn is white and lost is
        // light pink.
        dataSet.setColors(mainActivity.getResources().getColor(R.color.main_menu_pack_battles_pink), Color.WHITE, mainActivity.getResources().getColor(R.color.main_menu_pack_battles_light_pink));
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLineColor(Color.TRANSPARENT);
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(0);

        PieData data = new PieData(dataSet);
        packBattlesChart.setData(data);
        // The won slice starts at the rotation angle and spans fraction times 360 degrees, so its
        // middle always lands at 180; with 0.5 the angle is 180 - 90 = 90.
        packBattlesChart.setRotationAngle(180 - percentages.get(0) * 180);
        packBattlesChart.invalidate();
    }

    private void setTrading() {
        // The integer formatter groups digits by the default locale, so 12345 becomes "12,345" in
        // an English locale.
        tradingSubtitle.setText("DUPLICATES: " + NumberFormat.getIntegerInstance().format(MainActivity.duplicates_helper.total_count));
    }

    /**
     * Counts failed sign-in checks across all calls; nothing in this class resets it.
     */
    public static int cant_login_count = 0;
    public static MaterialDialog no_internet_dialog;
    public static MaterialDialog play_games_dialog;

    public void initialize() {
        pack_battles_box = rootView.findViewById(R.id.pack_battles_box);
        trading_box = rootView.findViewById(R.id.trading_box);

        packBattlesSubtitle = rootView.findViewById(R.id.pack_battles_subtitle);
        packBattlesChart = rootView.findViewById(R.id.pack_battles_chart);
        tradingSubtitle = rootView.findViewById(R.id.trading_subtitle);

        // The chart only displays data: description, legend, highlighting, hole, rotation and
        // touch are all turned off.
        packBattlesChart.getDescription().setText("");
        packBattlesChart.getLegend().setEnabled(false);
        packBattlesChart.setHighlighter(null);
        packBattlesChart.setHighlightPerTapEnabled(false);
        packBattlesChart.setHoleColor(Color.TRANSPARENT);
        packBattlesChart.setHoleRadius(0);
        packBattlesChart.setTransparentCircleRadius(0);
        packBattlesChart.setDrawHoleEnabled(false);
        packBattlesChart.setRotationEnabled(false);
        packBattlesChart.setTouchEnabled(false);

        // These tags are the values the listeners write into
        // MainMenuRootFragment.highlighted_box_tag while a box is pressed.
        pack_battles_box.setTag("pack_battles");
        trading_box.setTag("trading");
        pack_battles_box.setOnTouchListener(new PackBattlesOnTouchListener());
        trading_box.setOnTouchListener(new TradingOnTouchListener());

        // Both dialogs are built here and kept in static fields so canAccessOnline can show them;
        // calling it before initialize would dereference null.
        no_internet_dialog = new MaterialDialog.Builder(mainActivity)
                .title("NO INTERNET")
                .content("You need to be connected to Internet and logged into Google Play Games in " +
                        "order to access online features.")
                .neutralText("OK")
                .buttonsGravity(GravityEnum.CENTER)
                .theme(com.afollestad.materialdialogs.Theme.LIGHT)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .typeface(typeface, typeface)
                .build();
        no_internet_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        no_internet_dialog.getActionButton(DialogAction.NEUTRAL).setTextSize(18);

        play_games_dialog = new MaterialDialog.Builder(mainActivity)
                .title("NOT LOGGED INTO GOOGLE PLAY GAMES")
                .content("Please log into Google Play Games to access online features. To do " +
                        "this, open Play Games app, tap Profile and log in from there. Then try again.")
                .neutralText("OK")
                .buttonsGravity(GravityEnum.CENTER)
                .theme(com.afollestad.materialdialogs.Theme.LIGHT)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .typeface(typeface, typeface)
                .build();
        play_games_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        play_games_dialog.getActionButton(DialogAction.NEUTRAL).setTextSize(18);
    }

    /**
     * Checks internet, then Play Services, then sign-in, stopping at the first failure, and
     * returns true only when all three pass. A failed sign-in starts a manual sign-in and still
     * returns false, so the user has to tap again once signed in.
     */
    public static boolean canAccessOnline() {
        if (!is_connected_to_internet) {
            no_internet_dialog.show();
            return false;
        }

        if (!isPlayServicesUpdated()) return false;

        if (!games_helper.isSignedIn()) {
            cant_login_count++;
            showToast("Connecting to Google Play Games...", Toast.LENGTH_LONG);
            games_helper.signInManually();
            // The comparison is equality, so the Play Games dialog appears on the third failed
            // check only, not on later ones.
            if (cant_login_count == 3) {
                play_games_dialog.show();
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns false whenever Play Services reports anything other than SUCCESS. It shows the
     * library's resolution dialog, with request code 9000, when the user can fix the error, and
     * otherwise only logs.
     */
    private static boolean isPlayServicesUpdated() {
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        final int result = googleAPI.isGooglePlayServicesAvailable(mainActivity);
        if(result != ConnectionResult.SUCCESS) {
            if(googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(mainActivity, result, 9000).show();
            }
            else{
                Log.e("blah", "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    /**
     * Highlights the pack battles box while the finger stays inside it, and acts only when the
     * finger is lifted inside the box.
     */
    public static class PackBattlesOnTouchListener implements View.OnTouchListener {
        Rect boxBounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The bounds are in parent coordinates and captured at press time, and later
                    // events are compared against them.
                    boxBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    MainMenuRootFragment.highlighted_box_tag = pack_battles_box.getTag().toString();
                    highlight();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Event coordinates are relative to the view, so adding left and top converts
                    // them to the parent coordinates of boxBounds.
                    if (boxBounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int) event.getY())) {
                        highlight();
                    } else {
                        unhighlight();
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    // The shared tag is cleared and the highlight removed on every release,
                    // whether it lands inside or outside the box.
                    MainMenuRootFragment.highlighted_box_tag = "";
                    unhighlight();
                    if (boxBounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int) event.getY())) {
                        // The flag key is run through Util.encrypt for both the read and the
                        // write, so they match. The tap that shows the tutorial does not open pack
                        // battles; only later taps reach the online check.
                        if (!preferences.getBoolean(Util.encrypt("seen_pack_battles_tutorial"), false) && Global.sync == 1) {
                            dialog_pack_battles_tutorial.show();
                            editor.putBoolean(Util.encrypt("seen_pack_battles_tutorial"), true);
                            editor.apply();
                        } else {
                            if (canAccessOnline()) {
                                mainActivity.replaceFragment("pack_battles_menu");
                            }
                        }
                    }
                    break;
                // Any other action is not consumed.
                default:
                    return false;
            }
            // Returning true for ACTION_DOWN keeps the following move and up events coming to this
            // listener.
            return true;
        }

        public void highlight() {
            pack_battles_box.setBackgroundResource(R.drawable.main_menu_box_pack_battles_highlighted);
        }

        /**
         * Static because it only touches the static box field.
         */
        public static void unhighlight() {
            pack_battles_box.setBackgroundResource(R.drawable.main_menu_box_pack_battles);
        }
    }

    /**
     * Works like PackBattlesOnTouchListener, but with the trading box, the trading tutorial flag
     * and a friend invite as the action.
     */
    public static class TradingOnTouchListener implements View.OnTouchListener {
        Rect boxBounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    boxBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    MainMenuRootFragment.highlighted_box_tag = trading_box.getTag().toString();
                    highlight();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (boxBounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int) event.getY())) {
                        highlight();
                    } else {
                        unhighlight();
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    MainMenuRootFragment.highlighted_box_tag = "";
                    unhighlight();
                    if (boxBounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int) event.getY())) {
                        if (!preferences.getBoolean(Util.encrypt("seen_trading_tutorial"), false) && Global.sync == 1) {
                            dialog_trading_tutorial.show();
                            editor.putBoolean(Util.encrypt("seen_trading_tutorial"), true);
                            editor.apply();
                        } else {
                            if (canAccessOnline()) {
                                // The online state is set before the invite so that later handling
                                // can tell the invite is for trading; onCreateView sets it back to
                                // none.
                                Global.state_online = Global.StateOnline.trading;
                                games_helper.inviteFriends();
                            }
                        }
                    }
                    break;
                default:
                    return false;
            }
            return true;
        }

        public void highlight() {
            trading_box.setBackgroundResource(R.drawable.main_menu_box_trading_highlighted);
        }

        public static void unhighlight() {
            // Restores the normal trading background; like the pack battles version it is static
            // and uses only the static box field.
            trading_box.setBackgroundResource(R.drawable.main_menu_box_trading);
        }
    }

}
