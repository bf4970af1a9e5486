/*
 * Shows the user's duplicate cards in a four-column grid, with a collapsible filter bar, a sort
 * menu and a quick-sell button. The view tree is inflated once and kept in rootView, so each later
 * onCreateView returns the same views, adapter and listeners. Filters live in the static
 * duplicates_query. Tapping an unset filter chip opens a selection fragment; tapping a set one
 * clears that field and reloads the list. MainActivity.duplicates_helper supplies the count and
 * price shown above the grid, and quickSell credits that price before deleting the cards. The
 * static view fields always point at the most recently initialized instance.
 */
package com.synotor.fut18packopener.fragments;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.percent.PercentRelativeLayout;
import android.support.transition.TransitionManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.recyclerAdapters.DuplicatesRecyclerAdapter;
import com.synotor.fut18packopener.customViews.Coins;
import com.synotor.fut18packopener.customViews.dropDowns.DropDownDuplicates;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.helpers.DuplicatesHelper;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class DuplicatesFragment extends Fragment {

    public static AutoResizeTextView duplicates_count;
    public static Coins coins;
    public static PercentRelativeLayout quicksell_button;
    public static AutoResizeTextView quicksell_button_text;
    public static PercentRelativeLayout quicksell_area;
    /**
     * Shared filter state. The value -1, or "ANY" for type, means that filter is unset;
     * MyCardsQuery.isReset is true only when all six are unset.
     */
    public static MyCardsQuery duplicates_query = new MyCardsQuery();
    /**
     * When any filter is set, quickSell deletes exactly these cards and then empties the list. The
     * sort methods reorder it together with DatabaseHelper.duplicates.
     */
    public static List<HashMap<String,Object>> filtered_players = new ArrayList<>();
    public static PercentRelativeLayout filters;
    public static ImageView name_icon;
    public static AutoResizeTextView rating_text;
    public static PercentRelativeLayout rating;
    public static PercentRelativeLayout type;
    public static ImageView type_icon;
    public static PercentRelativeLayout club;
    public static ImageView club_icon;
    public static PercentRelativeLayout league;
    public static ImageView league_icon;
    public static PercentRelativeLayout nation;
    public static ImageView nation_icon;
    public static PercentRelativeLayout name;
    public static ImageView rating_icon;
    public DuplicatesRecyclerAdapter adapter;
    /**
     * Stays 0 until the first global layout pass measures the filter bar. It is used both to
     * restore the bar's height and to size the quick-sell area.
     */
    public int filters_height;
    public int recycler_view_height;
    View rootView;
    RecyclerView recyclerView;
    ConstraintLayout mainLayout;
    String placeholder = "blah";
    MenuItem filterMenuItem;
    /**
     * When true, the next toggle collapses the filter bar to height 0. When false, the next toggle
     * restores it to filters_height.
     */
    boolean filtersHidden = true;
    /**
     * Cloned from mainLayout in initialize. Both height toggles edit this one set, so each applyTo
     * also re-applies whatever the other toggle last set.
     */
    ConstraintSet constraintSet = new ConstraintSet();
    DropDownDuplicates sortDropDown;
    private MaterialDialog dialog_quicksell;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate and wire the views only on the first call. A returning fragment reuses the
        // cached tree, keeping its adapter, dialog and touch listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_duplicates, container, false);
            initialize();
        }
        // Action bar, ad, top bar and filtering mode are reset every time the fragment is shown,
        // not only on first creation.
        MainActivity.current_fragment = "duplicates";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();
        Global.state_filtering = Global.StateFiltering.duplicates;
        // Re-evaluated on each show because it reads Global.state_online.
        hideShowQuicksellArea();
        setDuplicatesCount();
        changeMenuItemColor();
        adapter.notifyDataSetChanged();
        Animations.scrollRecyclerViewToTop(recyclerView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached rootView from its old container. Android refuses to add a view that
        // still has a parent, so the next onCreateView could not return it.
        if (rootView.getParent() != null)
            ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.duplicates, menu);
        // Kept so changeMenuItemColor can tint the icon. It is null until the menu is created,
        // which is why changeMenuItemColor checks for null.
        filterMenuItem = menu.findItem(R.id.filter);
        changeMenuItemColor();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.filter:
                // Halts any running fling before the filter bar's height animates.
                recyclerView.stopScroll();
                hideShowFilters();
                break;
            case R.id.screenshot:
                MainActivity.share_helper.takeScreenshot();
                break;
            case R.id.sort:
                sortDropDown.show(rootView);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Order matters here. The layout listener is registered before the first layout so heights can
     * be captured. mainLayout must be found before constraintSet clones it. R.id.TAG is set on
     * every chip before its touch listener can read it, because unboxing a missing tag as boolean
     * would throw.
     */
    public void initialize() {
        filters = (PercentRelativeLayout) rootView.findViewById(R.id.filters);
        name = (PercentRelativeLayout) rootView.findViewById(R.id.name);
        name_icon = (ImageView) rootView.findViewById(R.id.name_icon);
        nation = (PercentRelativeLayout) rootView.findViewById(R.id.nation);
        nation_icon = (ImageView) rootView.findViewById(R.id.nation_icon);
        league = (PercentRelativeLayout) rootView.findViewById(R.id.league);
        league_icon = (ImageView) rootView.findViewById(R.id.league_icon);
        club = (PercentRelativeLayout) rootView.findViewById(R.id.club);
        club_icon = (ImageView) rootView.findViewById(R.id.club_icon);
        type = (PercentRelativeLayout) rootView.findViewById(R.id.type);
        type_icon = (ImageView) rootView.findViewById(R.id.type_icon);
        rating = (PercentRelativeLayout) rootView.findViewById(R.id.rating);
        rating_icon = (ImageView) rootView.findViewById(R.id.rating_icon);
        rating_text = (AutoResizeTextView) rootView.findViewById(R.id.rating_text);
        quicksell_area = (PercentRelativeLayout) rootView.findViewById(R.id.quicksell_area);
        quicksell_button = (PercentRelativeLayout) rootView.findViewById(R.id.quicksell_button);
        quicksell_button_text = (AutoResizeTextView) rootView.findViewById(R.id.quicksell_button_text);
        duplicates_count = (AutoResizeTextView) rootView.findViewById(R.id.duplicates_count);
        coins = (Coins) rootView.findViewById(R.id.coins);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        adapter = new DuplicatesRecyclerAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 4));
        recyclerView.setAdapter(adapter);
        setTreeObserver();
        mainLayout = (ConstraintLayout) rootView.findViewById(R.id.main);
        constraintSet.clone(mainLayout);
        // R.id.TAG false marks a chip as inactive; highlight and unhighlight choose their tint
        // from it.
        name.setTag(R.id.TAG, false);
        nation.setTag(R.id.TAG, false);
        league.setTag(R.id.TAG, false);
        club.setTag(R.id.TAG, false);
        type.setTag(R.id.TAG, false);
        rating.setTag(R.id.TAG, false);
        // Each chip gets its own listener instance, so each has its own touchBounds. Which filter
        // a tap acts on comes from the view's plain tag, not R.id.TAG.
        name.setOnTouchListener(new FilterOnTouchListener());
        nation.setOnTouchListener(new FilterOnTouchListener());
        league.setOnTouchListener(new FilterOnTouchListener());
        club.setOnTouchListener(new FilterOnTouchListener());
        type.setOnTouchListener(new FilterOnTouchListener());
        rating.setOnTouchListener(new FilterOnTouchListener());
        quicksell_button.setOnTouchListener(new QuickSellOnTouchListener());
        // The content text built here is rewritten with the current count and price every time the
        // quick-sell button opens the dialog. Touching outside the dialog does not dismiss it;
        // only the positive button runs quickSell.
        dialog_quicksell = new MaterialDialog.Builder(MainActivity.mainActivity)
                .content("Quick sell " + duplicates_count.getText().toString().toLowerCase() + " " + coins.value.getText().toString() + " coins")
                .positiveText("OK")
                .negativeText("Cancel")
                .theme(Theme.LIGHT)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .buttonsGravity(GravityEnum.START)
                .typeface(MainActivity.typeface, MainActivity.typeface)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @TargetApi(Build.VERSION_CODES.M)
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        quickSell();
                    }
                })
                .build();
        // The window and action buttons are styled after build(), since they only exist on the
        // built dialog.
        dialog_quicksell.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        dialog_quicksell.getActionButton(DialogAction.POSITIVE).setTextSize(18);
        dialog_quicksell.getActionButton(DialogAction.NEGATIVE).setTextSize(18);
        sortDropDown = new DropDownDuplicates();
    }

    /**
     * Registers a one-shot layout listener that removes itself on its first callback. It uses the
     * API 16+ method name, or the older name on earlier versions. It then records the measured
     * heights, so filters_height is 0 until that first layout completes.
     */
    private void setTreeObserver() {
        final ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    else
                        rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    filters_height = filters.getMeasuredHeight();
                    recycler_view_height = recyclerView.getMeasuredHeight();
                }
            });
        }
    }

    private void hideShowFilters() {
        // Starting the transition before applyTo animates the height change instead of snapping to
        // it.
        TransitionManager.beginDelayedTransition(mainLayout);
        // Trace: first tap, filtersHidden is true, so the height becomes 0 and the flag turns
        // false. Second tap restores the height to filters_height and the flag turns true again.
        if (filtersHidden) constraintSet.constrainHeight(R.id.filters,0);
        else constraintSet.constrainHeight(R.id.filters,filters_height);
        constraintSet.applyTo(mainLayout);
        filtersHidden = !filtersHidden;
    }

    private void hideShowQuicksellArea() {
        // In trading state the quick-sell area collapses to 0. Otherwise it takes filters_height,
        // but only once that height has been measured; before then its constraint is left
        // unchanged.
        if (Global.state_online == Global.StateOnline.trading) constraintSet.constrainHeight(R.id.quicksell_area, 0);
        else if (filters_height>0) constraintSet.constrainHeight(R.id.quicksell_area, filters_height);
        constraintSet.applyTo(mainLayout);
    }

    /**
     * Each reset method follows the same steps. It marks the chip inactive, clears its tint,
     * restores the default icon, sets its query field back to the unset value and reloads. A color
     * of -1 is 0xFFFFFFFF (white), and white with MULTIPLY leaves the background unchanged.
     */
    public void resetName() {
        name.setTag(R.id.TAG,false);
        name.getBackground().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        name_icon.setImageResource(R.drawable.ic_filters_name);
        duplicates_query.baseId = -1;
        reloadAfterReset();
    }

    public void resetNation() {
        nation.setTag(R.id.TAG,false);
        nation.getBackground().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        nation_icon.setImageResource(R.drawable.ic_filters_nation);
        duplicates_query.nationId = -1;
        reloadAfterReset();
    }

    public void resetLeague() {
        league.setTag(R.id.TAG,false);
        league.getBackground().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        league_icon.setImageResource(R.drawable.ic_filters_league);
        duplicates_query.leagueId = -1;
        reloadAfterReset();
    }

    public void resetClub() {
        club.setTag(R.id.TAG,false);
        club.getBackground().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        club_icon.setImageResource(R.drawable.ic_filters_club);
        duplicates_query.clubId = -1;
        reloadAfterReset();
    }

    public void resetType() {
        type.setTag(R.id.TAG,false);
        type.getBackground().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        type_icon.setImageResource(R.drawable.ic_filters_quality);
        duplicates_query.type = "ANY";
        reloadAfterReset();
    }

    public void resetRating() {
        rating.setTag(R.id.TAG,false);
        rating.getBackground().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        rating_icon.setImageResource(R.drawable.ic_filters_rating);
        // Rating also shows the chosen value as text, so that text is cleared as well.
        rating_text.setText("");
        duplicates_query.rating = -1;
        reloadAfterReset();
    }

    /**
     * If this reset cleared the last active filter, the menu icon turns back to white and
     * filterDuplicates is not run. If any filter is still set, filterDuplicates re-runs. In both
     * cases the count, list and scroll position are then refreshed.
     */
    private void reloadAfterReset() {
        if (duplicates_query.isReset()) changeMenuItemColor();
        else MainActivity.filter_players_helper.filterDuplicates();
        setDuplicatesCount();
        adapter.notifyDataSetChanged();
        Animations.scrollRecyclerViewToTop(recyclerView);
    }

    /**
     * Tints the filter icon white when no filter is set and glowing green when one is. mutate()
     * keeps the tint from reaching other drawables loaded from the same resource, which share
     * state by default.
     */
    private void changeMenuItemColor() {
        if (filterMenuItem != null) {
            Drawable drawable = filterMenuItem.getIcon();
            if (drawable != null) {
                drawable.mutate();
                if (duplicates_query.isReset()) drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                else drawable.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.glowing_green), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Recomputes filtered_count and filtered_price before displaying them. The count uses locale
     * digit grouping, so in a US locale 1234 becomes "1,234 DUPLICATES FOR".
     */
    public static void setDuplicatesCount() {
        if (MainActivity.duplicates_helper == null) Util.restartApp(MainActivity.mainActivity);
        MainActivity.duplicates_helper.updateCountAndPrice();
        duplicates_count.setText(NumberFormat.getIntegerInstance().format(MainActivity.duplicates_helper.filtered_count) + " DUPLICATES FOR");
        coins.set(MainActivity.duplicates_helper.filtered_price);
    }

    /**
     * The price is credited to the top bar and to stats first, because setDuplicatesCount
     * recomputes filtered_price after the deletion. With no filter set, every entry in
     * DatabaseHelper.duplicates is deleted; otherwise only filtered_players.
     */
    public void quickSell(){
        MainActivity.top_bar.updateCoins(MainActivity.duplicates_helper.filtered_price);
        MainActivity.stats.updateCoinsEarned(MainActivity.duplicates_helper.filtered_price);
        if (duplicates_query.isReset()) {
            MainActivity.duplicates_helper.delete(DatabaseHelper.duplicates, DuplicatesHelper.DeletionOption.all,false);
        }
        else {
            MainActivity.duplicates_helper.delete(filtered_players, DuplicatesHelper.DeletionOption.all,false);
        }
        filtered_players.clear();
        setDuplicatesCount();
        adapter.notifyDataSetChanged();
    }

    /**
     * Gives press feedback and treats a release as a tap only if it lands inside the button's
     * bounds as captured on ACTION_DOWN.
     */
    private class QuickSellOnTouchListener implements View.OnTouchListener {
        Rect touchBounds;

        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Bounds are in the parent's coordinates, while event x and y are relative to
                    // the view, so left and top are added back. Example: a button at left 100, top
                    // 500, touched at x 20, y 10, tests the point (120, 510).
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchBounds.contains(v.getLeft() + (int) ev.getX(), v.getTop() + (int) ev.getY()))
                        highlight();
                    else
                        unhighlight();
                    break;
                case MotionEvent.ACTION_UP:
                    unhighlight();
                    if (touchBounds.contains(v.getLeft() + (int) ev.getX(), v.getTop() + (int) ev.getY())) {
                        // With zero filtered duplicates, a tap only removes the highlight and no
                        // dialog opens.
                        if (MainActivity.duplicates_helper.filtered_count>0) {
                            dialog_quicksell.setContent("Quick sell " + duplicates_count.getText().toString().toLowerCase() + " " + coins.value.getText().toString() + " coins?");
                            dialog_quicksell.show();
                        }
                    }
                    break;
                default:
                    return false;
            }
            return true;
        }

        /**
         * Pressed look: the pressed background with black text; unhighlight restores the normal
         * background with white text.
         */
        private void highlight() {
            quicksell_button.setBackgroundResource(R.drawable.duplicates_quicksell_button_pressed);
            quicksell_button_text.setTextColor(Color.BLACK);

        }

        private void unhighlight() {
            quicksell_button.setBackgroundResource(R.drawable.duplicates_quicksell_button);
            quicksell_button_text.setTextColor(Color.WHITE);
        }
    }

    /**
     * Both lists are sorted with Util.PlayerComparator, so the order stays consistent whether the
     * full list or the filtered list is on screen.
     */
    public void sortByRating() {
        Collections.sort(DatabaseHelper.duplicates, new Util.PlayerComparator());
        Collections.sort(filtered_players, new Util.PlayerComparator());
        adapter.notifyDataSetChanged();
        Animations.scrollRecyclerViewToTop(recyclerView);
    }

    public void sortByNumOfDuplicates() {
        Collections.sort(DatabaseHelper.duplicates, new DuplicatesComparator());
        Collections.sort(filtered_players, new DuplicatesComparator());
        adapter.notifyDataSetChanged();
        Animations.scrollRecyclerViewToTop(recyclerView);
    }

    /**
     * Orders cards by their values in DatabaseHelper.my_ids, keyed by the card's "id" as a string.
     * b2 is compared to b1, so higher values come first. Every card being sorted needs an entry in
     * my_ids.
     */
    private static class DuplicatesComparator implements Comparator<HashMap<String, Object>> {
        @Override
        public int compare(HashMap<String, Object> b1, HashMap<String, Object> b2) {
            return (DatabaseHelper.my_ids.get(b2.get("id").toString()).compareTo(DatabaseHelper.my_ids.get(b1.get("id").toString())));
        }
    }

    /**
     * Uses the same bounds-tracking touch pattern as the quick-sell button. On release it switches
     * on the chip's plain tag: an unset filter opens its selection fragment, and a set one is
     * reset.
     */
    private class FilterOnTouchListener implements View.OnTouchListener {
        Rect touchBounds;

        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight(v);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchBounds.contains(v.getLeft() + (int) ev.getX(), v.getTop() + (int) ev.getY()))
                        highlight(v);
                    else
                        unhighlight(v);
                    break;
                case MotionEvent.ACTION_UP:
                    unhighlight(v);
                    if (touchBounds.contains(v.getLeft() + (int) ev.getX(), v.getTop() + (int) ev.getY())) {
                        switch (v.getTag().toString()) {
                            case "name":
                                if (duplicates_query.baseId == -1) MainActivity.mainActivity.replaceFragment("sb_player_name");
                                else resetName();
                                break;
                            case "nation":
                                if (duplicates_query.nationId == -1) MainActivity.mainActivity.replaceFragment("sb_nations");
                                else resetNation();
                                break;
                            case "league":
                                // Clearing the league also clears the club, since a club can only
                                // be chosen once a league is set. That runs reloadAfterReset
                                // twice.
                                if (duplicates_query.leagueId == -1) MainActivity.mainActivity.replaceFragment("sb_leagues");
                                else {
                                    resetLeague();
                                    resetClub();
                                }
                                break;
                            case "club":
                                // Club selection is blocked while no league is chosen; the user
                                // gets a toast instead.
                                if (duplicates_query.leagueId == -1) MainActivity.showToast("Choose the league first",0);
                                else {
                                    if (duplicates_query.clubId == -1) MainActivity.mainActivity.replaceFragment("sb_clubs");
                                    else resetClub();
                                }
                                break;
                            case "type":
                                if (duplicates_query.type.equals("ANY")) MainActivity.mainActivity.replaceFragment("sb_types");
                                else resetType();
                                break;
                            case "rating":
                                if (duplicates_query.rating == -1) MainActivity.mainActivity.replaceFragment("sb_ratings");
                                else resetRating();
                                break;
                        }
                    }
                    break;
                default:
                    return false;
            }
            return true;
        }

        /**
         * The tints are inverted for active chips. An active chip (R.id.TAG true) rests
         * black-multiplied and shows untinted while pressed; an inactive chip rests untinted and
         * turns black while pressed.
         */
        private void highlight(View v) {
            if ((boolean) v.getTag(R.id.TAG)) v.getBackground().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            else v.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        }

        private void unhighlight(View v) {
            if ((boolean) v.getTag(R.id.TAG)) v.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            else v.getBackground().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Holds the six filter fields. -1, or "ANY" for type, means unset; for example, setting rating
     * to 85 makes isReset return false.
     */
    public static class MyCardsQuery {
        public int baseId = -1;
        public int nationId = -1;
        public int leagueId = -1;
        public int clubId = -1;
        public int rating = -1;
        public String type = "ANY";

        public boolean isReset() {
            return baseId == -1 && nationId == -1 && leagueId == -1 && clubId == -1 && rating == -1 && type.equals("ANY");
        }
    }
}
