/*
 * Shows the user's saved cards in a grid, with five filter chips (name, nation, league, club,
 * type) that narrow it through the static my_cards_query. The view is inflated once and kept in
 * rootView, so later onCreateView calls reuse it and only refresh the activity chrome and the
 * adapter. Tapping an unset chip opens a selection fragment by key, and tapping a set chip clears
 * that field. After a clear, the code either refilters through filter_players_helper or, if every
 * field is back at its default, only recolours the menu's filter icon. Menu items switch between 3
 * and 5 columns and collapse or expand the filter bar with a constraint transition.
 */
package com.synotor.fut18packopener.fragments;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.Toast;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.recyclerAdapters.MyCardsRecyclerAdapter;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Animations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCardsFragment extends Fragment {

    /**
     * Holds the active filter, where -1 or "ANY" marks a field as unset; it sits in a static
     * field, so it outlives this fragment's views.
     */
    public static class MyCardsQuery {

        public int baseId = -1;
        public int nationId = -1;
        public int leagueId = -1;
        public int clubId = -1;
        public String type = "ANY";

        /**
         * True only when all five fields hold their defaults; reloadAfterReset and
         * changeMenuItemColor use this to choose between refiltering and resetting the icon to
         * white.
         */
        public boolean isReset() {
            return baseId == -1 && nationId == -1 && leagueId == -1 && clubId == -1 && type.equals("ANY");
        }
    }

    public static MyCardsQuery my_cards_query = new MyCardsQuery();
    /**
     * Static list shared at class level rather than per fragment instance.
     */
    public static List<HashMap<String, Object>> filtered_players = new ArrayList<>();

    MenuItem filterMenuItem;

    View rootView;
    /**
     * Static view references, reassigned from the current rootView each time initialize runs.
     */
    public static PercentRelativeLayout filters, name, nation, league, club, type;
    public static ImageView name_icon, nation_icon, league_icon, club_icon, type_icon;
    RecyclerView recyclerView;
    MyCardsRecyclerAdapter myCardsAdapter;
    ConstraintLayout mainLayout;
    ConstraintSet constraintSet;
    String placeholder = "blah";
    /**
     * Both heights are read on the first global layout; filters_height is the value the filter bar
     * is restored to after being collapsed to 0.
     */
    public int recycler_view_height, filters_height;
    /**
     * Starts true because the filter bar is laid out expanded.
     */
    boolean filtersShown = true;

    public MyCardsFragment() {
        // Only allocated here; initialize fills it by cloning the main layout.
        constraintSet = new ConstraintSet();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is not invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.my_cards, menu);
        filterMenuItem = menu.findItem(R.id.filter);
        // The zoom item appears only with 10 or more saved players; with 9 it stays hidden and the
        // grid keeps its current column count.
        if (DatabaseHelper.my_players.size() < 10) {
            menu.findItem(R.id.zoom_out).setVisible(false);
        } else {
            menu.findItem(R.id.zoom_out).setVisible(true);
        }
        // The menu is rebuilt from XML, so if the adapter is already at 5 columns the icon is
        // switched back to zoom-in here; this reads myCardsAdapter, which exists only after
        // onCreateView has run initialize.
        if (myCardsAdapter.cell_size == Global.SCREEN_WIDTH / 5) {
            menu.findItem(R.id.zoom_out).setIcon(MainActivity.mainActivity.getResources().getDrawable(R.drawable.ic_zoom_in));
        }
        changeMenuItemColor();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.zoom_out:
                zoomOutIn(item);
                break;
            case R.id.filter:
                // Halts any fling before the filter bar's height starts changing.
                recyclerView.stopScroll();
                hideShowFilters();
                break;
            case R.id.screenshot:
                MainActivity.share_helper.takeScreenshot();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating only once keeps the chip tags, colours and icons across visits; later calls
        // reuse the detached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_cards, container, false);

            initialize();
        }

        MainActivity.current_fragment = "my_cards";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();
        Global.state_filtering = Global.StateFiltering.myCards;
        changeMenuItemColor();
        // Rebinds on every show, since the query and the data it filters are static and may have
        // changed while a selection fragment was on screen.
        myCardsAdapter.notifyDataSetChanged();
        Animations.scrollRecyclerViewToTop(recyclerView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept rootView from its old container so onCreateView can hand it back
        // again; Android refuses to add a view that still has a parent.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public void initialize() {

        filters = rootView.findViewById(R.id.filters);
        name = rootView.findViewById(R.id.name);
        nation = rootView.findViewById(R.id.nation);
        league = rootView.findViewById(R.id.league);
        club= rootView.findViewById(R.id.club);
        type = rootView.findViewById(R.id.type);
        name_icon = rootView.findViewById(R.id.name_icon);
        nation_icon = rootView.findViewById(R.id.nation_icon);
        league_icon = rootView.findViewById(R.id.league_icon);
        club_icon = rootView.findViewById(R.id.club_icon);
        type_icon = rootView.findViewById(R.id.type_icon);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        myCardsAdapter = new MyCardsRecyclerAdapter();
        // Starts with 3 columns; zoomOutIn tells the two modes apart by the adapter's cell_size,
        // not by this span count.
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 3));
        recyclerView.setAdapter(myCardsAdapter);

        // Registered before the first layout pass so the listener sees the expanded filter bar's
        // real height.
        setTreeObserver();

        mainLayout = rootView.findViewById(R.id.main);
        // Cloning copies the current constraints, so hideShowFilters changes only the filter bar's
        // height and leaves everything else as laid out.
        constraintSet.clone(mainLayout);

        // The R.id.TAG flag marks a chip as selected; highlight and unhighlight swap their colours
        // when it is true. Every chip starts unselected.
        name.setTag(R.id.TAG, false);
        nation.setTag(R.id.TAG, false);
        league.setTag(R.id.TAG, false);
        club.setTag(R.id.TAG, false);
        type.setTag(R.id.TAG, false);

        // Each chip gets its own listener instance, so each one keeps its own touchArea.
        name.setOnTouchListener(new FilterOnTouchListener());
        nation.setOnTouchListener(new FilterOnTouchListener());
        league.setOnTouchListener(new FilterOnTouchListener());
        club.setOnTouchListener(new FilterOnTouchListener());
        type.setOnTouchListener(new FilterOnTouchListener());
    }

    private void setTreeObserver() {
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself so the heights are captured only once; the
                    // method was renamed in API 16, hence the version check.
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

    private void zoomOutIn(MenuItem item) {
        // The grid is made transparent before its layout manager is replaced.
        recyclerView.setAlpha(0);
        // cell_size picks the direction: on a 1080 px wide screen, 360 (3 columns) becomes 216
        // with 5 columns, and any other value goes back to 360 with 3 columns.
        if (myCardsAdapter.cell_size == Global.SCREEN_WIDTH / 3) {
            item.setIcon(MainActivity.mainActivity.getResources().getDrawable(R.drawable.ic_zoom_in));
            myCardsAdapter.cell_size = Global.SCREEN_WIDTH / 5;
            recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 5));
        } else {
            item.setIcon(MainActivity.mainActivity.getResources().getDrawable(R.drawable.ic_zoom_out));
            myCardsAdapter.cell_size = Global.SCREEN_WIDTH / 3;
            recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 3));
        }
        // Posted to the main handler so the rebind and scroll run on a later pass, after the new
        // layout manager is attached.
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                myCardsAdapter.notifyDataSetChanged();
                Animations.scrollRecyclerViewToTop(recyclerView);
            }
        });
    }

    private void hideShowFilters() {
        if (filtersShown) {
            // beginDelayedTransition must come before applyTo so the height change is animated
            // rather than applied at once.
            TransitionManager.beginDelayedTransition(mainLayout);
            // Collapses to height 0; expanding restores filters_height, which is still 0 if the
            // first layout has not yet happened.
            constraintSet.constrainHeight(R.id.filters, 0);
            constraintSet.applyTo(mainLayout);
        } else {
            TransitionManager.beginDelayedTransition(mainLayout);
            constraintSet.constrainHeight(R.id.filters, filters_height);
            constraintSet.applyTo(mainLayout);
        }
        filtersShown = !filtersShown;
    }

    /**
     * Each reset method follows the same steps: clear the selected flag, restore the white
     * background and default icon, clear one query field, then reload.
     */
    public void resetName() {
        name.setTag(R.id.TAG, false);
        name.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        name_icon.setImageResource(R.drawable.ic_filters_name);
        my_cards_query.baseId = -1;
        reloadAfterReset();
    }

    public void resetNation() {
        nation.setTag(R.id.TAG, false);
        nation.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        nation_icon.setImageResource(R.drawable.ic_filters_nation);
        my_cards_query.nationId = -1;
        reloadAfterReset();
    }

    public void resetLeague() {
        league.setTag(R.id.TAG, false);
        league.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        league_icon.setImageResource(R.drawable.ic_filters_league);
        my_cards_query.leagueId = -1;
        reloadAfterReset();
    }

    public void resetClub() {
        club.setTag(R.id.TAG, false);
        club.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        club_icon.setImageResource(R.drawable.ic_filters_club);
        my_cards_query.clubId = -1;
        reloadAfterReset();
    }

    public void resetType() {
        type.setTag(R.id.TAG, false);
        type.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        type_icon.setImageResource(R.drawable.ic_filters_quality);
        my_cards_query.type = "ANY";
        reloadAfterReset();
    }

    private void reloadAfterReset() {
        // With every field at its default, no refilter is requested and only the icon is
        // recoloured; otherwise the icon is left as it is here.
        if (my_cards_query.isReset()) changeMenuItemColor();
        else MainActivity.filter_players_helper.filterMyCards();
        myCardsAdapter.notifyDataSetChanged();
        Animations.scrollRecyclerViewToTop(recyclerView);
    }

    @SuppressWarnings("deprecation")
    private void changeMenuItemColor() {
        if (filterMenuItem != null) {
            Drawable drawable = filterMenuItem.getIcon();
            if (drawable == null) return;
            // mutate() keeps the colour filter from spreading to other users of the same drawable.
            drawable.mutate();
            // White means no active filter and glowing green means at least one field is set.
            if (my_cards_query.isReset()) drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            else drawable.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.glowing_green), PorterDuff.Mode.SRC_ATOP);
        }
    }

    private class FilterOnTouchListener implements View.OnTouchListener {

        /**
         * The chip's bounds in its parent's coordinates, recorded on ACTION_DOWN; the MOVE and UP
         * branches rely on a DOWN having set it first.
         */
        Rect touchArea;

        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchArea = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight(v);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Event coordinates are relative to the view, so left and top are added to
                    // compare them with the rect: a chip at left 100 touched at x 30 gives 130.
                    if (touchArea.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        highlight(v);
                    else
                        unhighlight(v);
                    break;
                case MotionEvent.ACTION_UP:
                    unhighlight(v);
                    if (touchArea.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // The plain view tag, separate from the R.id.TAG flag, selects which
                        // filter this chip controls.
                        switch (v.getTag().toString()) {
                            case "name":
                                if (my_cards_query.baseId == -1) {
                                    MainActivity.mainActivity.replaceFragment("sb_player_name");
                                } else resetName();
                                break;
                            case "nation":
                                if (my_cards_query.nationId == -1) {
                                    MainActivity.mainActivity.replaceFragment("sb_nations");
                                } else resetNation();
                                break;
                            case "league":
                                if (my_cards_query.leagueId == -1) {
                                    MainActivity.mainActivity.replaceFragment("sb_leagues");
                                } else {
                                    // Clearing the league also clears the club, since a club can
                                    // only be chosen while a league is set.
                                    resetLeague();
                                    resetClub();
                                }
                                break;
                            case "club":
                                // Club selection is refused with a toast until a league is chosen.
                                if (my_cards_query.leagueId == -1) {
                                    MainActivity.showToast("Choose the league first", Toast.LENGTH_SHORT);
                                } else if (my_cards_query.clubId == -1) {
                                    MainActivity.mainActivity.replaceFragment("sb_clubs");
                                } else resetClub();
                                break;
                            case "type":
                                if (my_cards_query.type.equals("ANY")) {
                                    MainActivity.mainActivity.replaceFragment("sb_types");
                                } else resetType();
                                break;
                        }
                    }
                    break;
                default:
                    // Other actions, such as cancel, are not consumed and leave the chip's colour
                    // unchanged.
                    return false;
            }
            return true;
        }

        private void highlight(View v) {
            // A pressed unselected chip turns black and a pressed selected one turns white;
            // unhighlight does the reverse.
            if ((boolean) v.getTag(R.id.TAG)) v.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            else v.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        }

        private void unhighlight(View v) {
            if ((boolean) v.getTag(R.id.TAG)) v.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            else v.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }
    }
}
