/*
 * Shows a profile screen with club identity, progress counters and two pie charts, all read from
 * shared state held on MainActivity and its helpers. The view is inflated and wired once, by
 * initialize(), and is kept in rootView across view teardowns, so later onCreateView calls reuse
 * it. setStats() reruns on every onCreateView so the numbers are fresh each time the screen
 * appears. Touching the club name opens a dialog that validates the name and saves it in encrypted
 * form, and touching the badge switches to the badge-choosing screen.
 */
package com.synotor.fut18packopener.fragments;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.helpers.sbc.SBCCategory;
import com.synotor.fut18packopener.utility.Util;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyProfileFragment extends Fragment {
    AutoResizeTextView clubNameText;
    AutoResizeTextView establishedText;
    AutoResizeTextView levelText;
    AutoResizeTextView bestPackText;
    AutoResizeTextView walkoutsText;
    AutoResizeTextView bestSquadText;
    AutoResizeTextView sbcCompletedText;
    AutoResizeTextView coinsEarnedText;
    AutoResizeTextView totalCardsText;
    AutoResizeTextView silverText;
    AutoResizeTextView goldText;
    AutoResizeTextView specialText;
    AutoResizeTextView duplicatesText;
    AutoResizeTextView clubsCompletedText;
    AutoResizeTextView cardsCompletedText;
    AutoResizeTextView overallText;
    AutoResizeTextView playersTradedInText;
    AutoResizeTextView playersTradedOutText;
    ImageView badgeImage;
    PieChart levelChart;
    PieChart myCardsChart;

    /**
     * Holds the inflated layout between onDestroyView and the next onCreateView, so the widgets
     * found by initialize() stay valid and are not looked up again.
     */
    View rootView;

    String placeholder = "blah";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment never gets onCreateOptionsMenu, and the screenshot action
        // would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated only on the first call, but setStats() below still runs on every
        // call, so returning to the screen refreshes the values without rebuilding the widgets or
        // the dialog.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_profile, container, false);
            initialize();
        }

        // Puts the shared activity chrome into the state this screen needs: action bar with an up
        // arrow, no ad, profile background, top bar shown and rating bar hidden.
        MainActivity.current_fragment = "my_profile";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.hideAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.background.setBackgroundDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.main_menu_right_background));
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();

        setStats();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A View can have only one parent, so the kept rootView is detached here; otherwise the
        // next onCreateView would hand back a view still attached to the old container.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.screenshot_only, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.screenshot) {
            // The item is also passed to the superclass, and its return value is what this method
            // returns.
            MainActivity.share_helper.takeScreenshot();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must run after rootView is inflated, because every lookup reads from it; setCharts() depends
     * on the chart fields found here.
     */
    public void initialize() {
        clubNameText = rootView.findViewById(R.id.name);
        establishedText = rootView.findViewById(R.id.est);
        levelText = rootView.findViewById(R.id.level);
        bestPackText = rootView.findViewById(R.id.best_pack);
        walkoutsText = rootView.findViewById(R.id.walkouts);
        bestSquadText = rootView.findViewById(R.id.best_squad);
        sbcCompletedText = rootView.findViewById(R.id.sbc_completed);
        coinsEarnedText = rootView.findViewById(R.id.coins_earned);
        totalCardsText = rootView.findViewById(R.id.total_cards);
        silverText = rootView.findViewById(R.id.silver);
        goldText = rootView.findViewById(R.id.gold);
        specialText = rootView.findViewById(R.id.special);
        duplicatesText = rootView.findViewById(R.id.duplicates);
        clubsCompletedText = rootView.findViewById(R.id.clubs_completed);
        cardsCompletedText = rootView.findViewById(R.id.cards_completed);
        overallText = rootView.findViewById(R.id.overall);
        playersTradedInText = rootView.findViewById(R.id.players_traded_in);
        playersTradedOutText = rootView.findViewById(R.id.players_traded_out);
        badgeImage = rootView.findViewById(R.id.badge);
        levelChart = rootView.findViewById(R.id.level_chart);
        myCardsChart = rootView.findViewById(R.id.my_cards_chart);

        // The month and year are stored with both key and value encrypted; when the key is
        // missing, the encoded default is decrypted instead.
        establishedText.setText("EST. " + Util.decrypt(MainActivity.preferences.getString(Util.encrypt("est_month_year"), "U0VQIDIwMTc=")));

        badgeImage.setOnTouchListener(new BadgeOnTouchListener());
        clubNameText.setOnTouchListener(new NameOnTouchListener());

        setClubNameDialog();
        setCharts();
    }

    private MaterialDialog club_name_dialog;
    /**
     * Builds the dialog once and reuses it; NameOnTouchListener resets its title, content and text
     * before each show.
     */
    private void setClubNameDialog() {
        // autoDismiss is off so that an invalid entry can keep the dialog open with an error
        // message; each button dismisses it explicitly.
        club_name_dialog = new MaterialDialog.Builder(MainActivity.mainActivity)
                .title("Enter Club Name")
                .positiveText("OK")
                .negativeText("Cancel")
                .autoDismiss(false)
                .typeface(MainActivity.typeface, MainActivity.typeface)
                .input("Club Name", "", false, new MaterialDialog.InputCallback() {
                    // Left empty because the text is read straight from the input field in the
                    // positive-button handler.
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Validation runs on the raw text, and whitespace is collapsed only
                        // afterwards, so "My   Club" passes or fails as typed and is then stored
                        // as "My Club".
                        if (Util.isClubNameValid(club_name_dialog.getInputEditText().getText().toString())) {
                            String s = club_name_dialog.getInputEditText().getText().toString().replaceAll("\\s+", " ");
                            // Key and value are both encrypted, matching how setStats() and the
                            // touch listener read them back through decrypt.
                            MainActivity.editor.putString(Util.encrypt("club_name"), Util.encrypt(s));
                            MainActivity.editor.apply();
                            // The stored value keeps the case the user typed; only the label is
                            // shown in upper case.
                            clubNameText.setText(s.toUpperCase());
                            dialog.dismiss();
                        } else {
                            // The title and message change in place while the dialog stays open;
                            // the next tap on the name puts back the original title and clears the
                            // message.
                            club_name_dialog.setTitle("Invalid Club Name");
                            club_name_dialog.setContent("Your club name must:\n" +
                                    " \u2022 be 5-15 characters long\n" +
                                    " \u2022 contain only digits and English letters\n" +
                                    " \u2022 not have any inappropriate words");
                        }
                    }
                })
                .build();
        club_name_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        club_name_dialog.getActionButton(DialogAction.POSITIVE).setTextSize(18);
        club_name_dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(18);
        // Sets the keyboard to capitalize each word, combined with the visible-password text
        // variation.
        club_name_dialog.getInputEditText().setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    /**
     * Sets only chart appearance; the data is supplied each time by setStats(). Both charts ignore
     * touch and have highlighting turned off, so they are display-only.
     */
    private void setCharts() {
        levelChart.getDescription().setText("");
        levelChart.getLegend().setEnabled(false);
        levelChart.setHighlighter(null);
        levelChart.setHighlightPerTapEnabled(false);
        // The level chart keeps a coloured center hole, while the cards chart below has its hole
        // turned off so it is drawn as a full pie.
        levelChart.setHoleColor(MainActivity.mainActivity.getResources().getColor(R.color.my_profile_gold));
        levelChart.setTransparentCircleRadius(0);
        levelChart.setRotationEnabled(false);
        levelChart.setTouchEnabled(false);

        myCardsChart.getDescription().setText("");
        myCardsChart.getLegend().setEnabled(false);
        myCardsChart.setHighlighter(null);
        myCardsChart.setHighlightPerTapEnabled(false);
        myCardsChart.setHoleColor(Color.TRANSPARENT);
        myCardsChart.setHoleRadius(0);
        myCardsChart.setTransparentCircleRadius(0);
        myCardsChart.setDrawHoleEnabled(false);
        myCardsChart.setRotationEnabled(false);
        myCardsChart.setTouchEnabled(false);
    }

    private void setStats() {
        // The drawable name is built from the stored badge number, e.g. the default 1 gives
        // "club_large_1".
        badgeImage.setImageResource(Util.stringToResID("club_large_" + MainActivity.preferences.getInt(Util.encrypt("badge_id"), 1)));

        clubNameText.setText(Util.decrypt(MainActivity.preferences.getString(Util.encrypt("club_name"), "UGFjeUJpdHMgWEk=")).toUpperCase());
        levelText.setText(String.valueOf(MainActivity.top_bar.level.current_level));
        bestPackText.setText(NumberFormat.getIntegerInstance().format(MainActivity.stats.best_pack));
        walkoutsText.setText(NumberFormat.getIntegerInstance().format(MainActivity.stats.walkouts));

        // The best squad is the highest total_rating among saved squads, and stays 0 if none are
        // saved.
        int bestSquad = 0;
        for (HashMap<String, Object> hm : MainActivity.save_helper.saved_squads) {
            if (Util.toInt(hm.get("total_rating")) > bestSquad) bestSquad = Util.toInt(hm.get("total_rating"));
        }
        bestSquadText.setText(String.valueOf(bestSquad));

        int completed = 0;
        int total = 0;
        // Sums across all categories, e.g. categories at 3/5 and 2/4 show "5/9".
        for (SBCCategory sc : MainActivity.sbc_helper.sbc_categories) {
            completed += sc.getNumSBCsCompleted();
            total += sc.getNumSBCsTotal();
        }
        sbcCompletedText.setText(completed + "/" + total);

        coinsEarnedText.setText(NumberFormat.getIntegerInstance().format(MainActivity.stats.coins_earned));
        totalCardsText.setText(NumberFormat.getIntegerInstance().format(DatabaseHelper.my_players.size()));
        List<Integer> silver_gold_special = countSilverGoldSpecial();
        silverText.setText(NumberFormat.getIntegerInstance().format(silver_gold_special.get(0)));
        goldText.setText(NumberFormat.getIntegerInstance().format(silver_gold_special.get(1)));
        specialText.setText(NumberFormat.getIntegerInstance().format(silver_gold_special.get(2)));
        duplicatesText.setText(NumberFormat.getIntegerInstance().format(MainActivity.database_helper.duplicates.size()));

        int clubs_complete = 0;
        for (Map.Entry<Integer, HashMap<String, Integer>> entry : MainActivity.collections_helper.clubs.entrySet()) {
            int left = Util.toInt(entry.getValue().get("cards_count"));
            int right = Util.toInt(entry.getValue().get("my_cards_count"));
            // The left > 0 test keeps groups with no cards from counting as complete, since for
            // them 0 == 0 would otherwise hold.
            if (left > 0 && left == right) clubs_complete++;
        }

        int cards_complete = 0;
        for (Map.Entry<String, HashMap<String, Integer>> entry : MainActivity.collections_helper.colors.entrySet()) {
            int left = Util.toInt(entry.getValue().get("cards_count"));
            int right = Util.toInt(entry.getValue().get("my_cards_count"));
            if (left > 0 && left == right) cards_complete++;
        }

        clubsCompletedText.setText(String.valueOf(clubs_complete));
        cardsCompletedText.setText(String.valueOf(cards_complete));
        // Integer arithmetic multiplies by 100 before dividing so the result is a truncated whole
        // percent, e.g. 37 owned of 1000 gives 3700 / 1000 = 3, shown as "3%". The two player
        // lists together must not be empty, or the integer division has a zero divisor.
        overallText.setText(100 * DatabaseHelper.my_players.size() / (DatabaseHelper.all_players.size() + DatabaseHelper.synotor_players.size()) + "%");
        playersTradedInText.setText(NumberFormat.getIntegerInstance().format(MainActivity.stats.players_traded_in));
        playersTradedOutText.setText(NumberFormat.getIntegerInstance().format(MainActivity.stats.players_traded_out));

        List<PieEntry> entries1 = new ArrayList<>();
        // The 1f factor forces float division; e.g. 300 of 1200 XP gives 0.25, drawn as slices
        // 0.25 (progress colour) and 0.75 (remainder colour).
        float v1 = MainActivity.top_bar.level.current_level_xp * 1f / MainActivity.top_bar.level.next_level_xp;
        List<Float> vals1 = Arrays.asList(v1, 1 - v1);
        for (float v : vals1) entries1.add(new PieEntry(v));
        PieDataSet ds1 = new PieDataSet(entries1, "");
        ds1.setColors(new int[] {
                MainActivity.mainActivity.getResources().getColor(R.color.main_menu_progress_blue),
                MainActivity.mainActivity.getResources().getColor(R.color.my_profile_chart_1) });
        ds1.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        ds1.setValueLineColor(Color.TRANSPARENT);
        ds1.setDrawValues(false);
        ds1.setSliceSpace(2);

        PieData data1 = new PieData(ds1);
        levelChart.setData(data1);
        levelChart.invalidate();
        // invalidate() redraws with the new data, and animateY replays the one-second grow-in each
        // time the stats are refreshed.
        levelChart.animateY(1000);

        List<PieEntry> entries2 = new ArrayList<>();
        // With no cards, three equal slices are drawn instead of dividing by zero. Otherwise the
        // order is special, gold, silver, matching the three colours set below; e.g. 10 cards with
        // 2 special, 5 gold and 3 silver give 0.2, 0.5 and 0.3.
        List<Float> vals2 = DatabaseHelper.my_players.size() == 0 ? Arrays.asList(.333f, .333f, .333f) :
                Arrays.asList(1f * silver_gold_special.get(2) / DatabaseHelper.my_players.size(),
                              1f * silver_gold_special.get(1) / DatabaseHelper.my_players.size(),
                              1f * silver_gold_special.get(0) / DatabaseHelper.my_players.size());
        for (float v : vals2) entries2.add(new PieEntry(v));
        PieDataSet ds2 = new PieDataSet(entries2, "");
        ds2.setColors(
                MainActivity.mainActivity.getResources().getColor(R.color.main_menu_progress_blue),
                Color.parseColor("#DDCB7E"),
                Color.parseColor("#D5DFE9"));
        ds2.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        ds2.setValueLineColor(Color.TRANSPARENT);
        ds2.setDrawValues(false);
        ds2.setSliceSpace(0);

        PieData data2 = new PieData(ds2);
        myCardsChart.setData(data2);
        myCardsChart.invalidate();
        myCardsChart.animateY(1000);
    }

    /**
     * Returns [silver, gold, special] by summing my_cards_count over the listed colour keys;
     * special is whatever owned cards are in neither group. Each listed key must exist in the
     * colours map with a my_cards_count entry, or the lookup or unboxing fails.
     */
    private List<Integer> countSilverGoldSpecial() {
        List<String> silver = Arrays.asList("silver", "rare_silver", "totw_silver", "tots_silver", "fut_champs_silver", "wc_silver");
        List<String> gold = Arrays.asList("gold", "rare_gold");
        int silver_cnt = 0;
        for (String s : silver) silver_cnt += MainActivity.collections_helper.colors.get(s).get("my_cards_count");
        int gold_cnt = 0;
        for (String s : gold) gold_cnt += MainActivity.collections_helper.colors.get(s).get("my_cards_count");
        // For example, 40 owned cards with 12 silver and 20 gold leave 8 special.
        int special_cnt = DatabaseHelper.my_players.size() - silver_cnt - gold_cnt;
        return Arrays.asList(silver_cnt, gold_cnt, special_cnt);
    }

    /**
     * Makes the club name act like a button: it dims while pressed and opens the dialog only if
     * the finger is lifted inside the label.
     */
    private class NameOnTouchListener implements View.OnTouchListener {
        Rect touchBounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // Saves the label's bounds in its parent's coordinates at press time;
                    // getX/getY are relative to the view, so later checks add getLeft/getTop to
                    // compare in the same space.
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    clubNameText.setAlpha(.5f);
                    // Returning true on ACTION_DOWN is what makes later MOVE and UP events of the
                    // same gesture reach this listener.
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    clubNameText.setAlpha(1f);
                    if (touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // Resets title and message that an earlier invalid entry may have
                        // replaced, and prefills the field with the saved name, falling back to
                        // the encoded default.
                        club_name_dialog.setTitle("Enter Club Name");
                        club_name_dialog.setContent("");
                        club_name_dialog.getInputEditText().setText(Util.decrypt(MainActivity.preferences.getString(Util.encrypt("club_name"), "UGFjeUJpdHMgWEk=")));
                        club_name_dialog.show();
                        club_name_dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                // Selecting the prefilled text lets typing replace the whole name
                                // in one go.
                                club_name_dialog.getInputEditText().selectAll();
                            }
                        });
                    }
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Dimming follows the finger: it undims when dragged out of the label and dims
                    // again when moved back in, and only a release inside counts as a tap.
                    if (touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        clubNameText.setAlpha(.5f);
                    } else {
                        clubNameText.setAlpha(1f);
                    }
                    return true;
                }
                // Events other than down, up and move are not consumed and change neither the
                // alpha nor the dialog.
                default: return false;
            }
        }
    }

    /**
     * Does the same press handling as the name listener, applied to the badge image; a release
     * inside the image leads to the badge-choosing screen.
     */
    private class BadgeOnTouchListener implements View.OnTouchListener {
        Rect touchBounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN: {
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    badgeImage.setAlpha(.5f);
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    badgeImage.setAlpha(1f);
                    if (touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // Records where the badge choice was started from before switching to the
                        // fragment named welcome_leagues.
                        Global.state_choose_badge = Global.StateChooseBadge.myProfile;
                        MainActivity.mainActivity.replaceFragment("welcome_leagues");
                    }
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        badgeImage.setAlpha(.5f);
                    } else {
                        badgeImage.setAlpha(1f);
                    }
                    return true;
                }
                // As with the name listener, any other action is left unconsumed and the alpha is
                // not reset here.
                default: return false;
            }
        }
    }
}
