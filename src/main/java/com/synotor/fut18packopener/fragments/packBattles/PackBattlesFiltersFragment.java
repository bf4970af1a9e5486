/*
 * Shows a four-column grid of players for pack battles, filtered by one static query that six
 * filter buttons edit. Touching a button whose filter is unset opens a picker screen; touching one
 * that is set clears that filter and refilters the list at once. The query, the filter button
 * views and the position text are public static fields. This lets the static
 * setClickedCardPosition, and other classes, reach them without an instance. The layout is
 * inflated once and the same root view is handed back on every onCreateView, so onDestroyView must
 * detach it from its old parent.
 */
package com.synotor.fut18packopener.fragments.packBattles;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.recyclerAdapters.PackBattlesFiltersRecyclerAdapter;
import com.synotor.fut18packopener.customViews.dropDowns.DropDownDuplicates;
import com.synotor.fut18packopener.utility.Animations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackBattlesFiltersFragment extends Fragment {
    public static ImageView club_icon;
    /**
     * Maps a card's position id to the slash-joined group of positions used as the position
     * filter; setClickedCardPosition shows the mapped value and copies it into the query. For
     * example, a clicked "CF" card gives "CAM/CF/ST".
     */
    public static Map<String, String> positions_map = new HashMap<String, String>() {{
        put("ST", "CF/ST");
        put("LF", "LW");
        put("RF", "RW");
        put("LW", "LM/LW");
        put("RW", "RM/RW");
        put("CF", "CAM/CF/ST");
        put("CAM", "CM/CAM/CF");
        put("LM", "LM/LW");
        put("CM", "CDM/CM/CAM");
        put("RM", "RM/RW");
        put("CDM", "CDM/CM");
        put("LWB", "LB/LWB");
        put("LB", "LB/LWB");
        put("RB", "RB/RWB");
        put("RWB", "RB/RWB");
        put("CB", "CB");
        put("GK", "GK");
    }};
    static String logTag = "blah";
    /**
     * Static, so the chosen filters outlive this fragment's views; a new Query starts with every
     * filter unset.
     */
    public static Query pack_battles_query = new Query();
    public static List<HashMap<String, Object>> filtered_players = new ArrayList<>();
    /**
     * Static view references are null until initialize runs; setClickedCardPosition checks
     * position_text to tell whether they exist yet.
     */
    public static ImageView position_icon, league_icon, type_icon, name_icon, nation_icon;
    public static PercentRelativeLayout filters, name, nation, league, club, type, position;
    public static TextView position_text;
    RecyclerView recyclerView;
    public PackBattlesFiltersRecyclerAdapter adapter;
    View rootView;
    DropDownDuplicates duplicatesDropDown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {


        // The view is built only on the first call; later calls reuse rootView with its adapter,
        // listeners and filter states as they were.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pack_battles_filters, container, false);
            initialize();
        }


        // Runs on every call, reused view or not, so the shared activity bars and filtering mode
        // are set each time this screen is shown.
        MainActivity.current_fragment = "pack_battles_filters";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();

        Global.state_filtering = Global.StateFiltering.packBattles;
        MainActivity.timer_bar.show();

        // When the adapter's is_previewing flag is set, refiltering and the scroll to top are
        // skipped once and the flag is cleared, so the list keeps its content and position and the
        // next call refilters normally.
        if (!PackBattlesFiltersRecyclerAdapter.is_previewing) {
            MainActivity.filter_players_helper.filterPackBattles();
            adapter.notifyDataSetChanged();
            Animations.scrollRecyclerViewToTop(recyclerView);
        } else {
            PackBattlesFiltersRecyclerAdapter.is_previewing = false;
        }


        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // rootView is reused by onCreateView, and Android refuses to add a view that still has a
        // parent, so it is detached here.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        MainActivity.timer_bar.hide();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.screenshot_only, menu);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the screenshot item is handled here; every item still goes on to the superclass.
        switch (item.getItemId()) {
            case R.id.screenshot:
                MainActivity.share_helper.takeScreenshot();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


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
        position = (PercentRelativeLayout) rootView.findViewById(R.id.position);
        position_icon = (ImageView) rootView.findViewById(R.id.position_icon);
        position_text = (TextView) rootView.findViewById(R.id.position_text);
        position_text.setTypeface(MainActivity.typeface);
        position_text.setSelected(true);



        // The adapter is created once with the view; reloadAfterReset and onCreateView call
        // notifyDataSetChanged on it after each refilter.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        adapter = new PackBattlesFiltersRecyclerAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 4));
        recyclerView.setAdapter(adapter);
        // Any change of scroll state clears the adapter's currently selected card highlight, so a
        // highlight never stays on a card scrolled away from.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (PackBattlesFiltersRecyclerAdapter.selected_view_holder != null) {
                    PackBattlesFiltersRecyclerAdapter.selected_view_holder.unhighlight();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        // The R.id.TAG key holds a Boolean "filter active" flag that highlight and unhighlight
        // read to pick the tint. It is separate from the unkeyed tag string that onTouch switches
        // on.
        name.setTag(R.id.TAG, false);
        nation.setTag(R.id.TAG, false);
        league.setTag(R.id.TAG, false);
        club.setTag(R.id.TAG, false);
        type.setTag(R.id.TAG, false);
        position.setTag(R.id.TAG, false);

        // Each button gets its own listener because the listener keeps the press bounds of the
        // view it serves.
        name.setOnTouchListener(new FilterOnTouchListener());
        nation.setOnTouchListener(new FilterOnTouchListener());
        league.setOnTouchListener(new FilterOnTouchListener());
        club.setOnTouchListener(new FilterOnTouchListener());
        type.setOnTouchListener(new FilterOnTouchListener());
        position.setOnTouchListener(new FilterOnTouchListener());

        duplicatesDropDown = new DropDownDuplicates();
        // Marks the position filter as active straight away if a card was clicked before this view
        // was built.
        setClickedCardPosition();
    }


    /**
     * Each reset clears the active flag, restores the white tint and default icon, unsets its
     * query field and refilters.
     */
    public void resetName() {
        name.setTag(R.id.TAG, false);
        name.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        name_icon.setImageResource(R.drawable.ic_filters_name);
        pack_battles_query.baseId = -1;
        reloadAfterReset();
    }
    public void resetNation() {
        nation.setTag(R.id.TAG, false);
        nation.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        nation_icon.setImageResource(R.drawable.ic_filters_nation);
        pack_battles_query.nationId = -1;
        reloadAfterReset();
    }
    public void resetLeague() {
        league.setTag(R.id.TAG, false);
        league.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        league_icon.setImageResource(R.drawable.ic_filters_league);
        pack_battles_query.leagueId = -1;
        reloadAfterReset();
    }
    public void resetClub() {
        club.setTag(R.id.TAG, false);
        club.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        club_icon.setImageResource(R.drawable.ic_filters_club);
        pack_battles_query.clubId = -1;
        reloadAfterReset();
    }
    public void resetType() {
        type.setTag(R.id.TAG, false);
        type.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        type_icon.setImageResource(R.drawable.ic_filters_quality);
        pack_battles_query.type = "ANY";
        reloadAfterReset();
    }
    public void resetPosition() {
        position.setTag(R.id.TAG, false);
        position.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        position_icon.setImageResource(R.drawable.ic_filters_all_players);
        position_text.setText("");
        pack_battles_query.position = "ANY";
        reloadAfterReset();
    }

    /**
     * The same refilter, notify and scroll-to-top sequence as onCreateView, run after any single
     * filter is cleared.
     */
    private void reloadAfterReset() {
        MainActivity.filter_players_helper.filterPackBattles();
        adapter.notifyDataSetChanged();
        Animations.scrollRecyclerViewToTop(recyclerView);
    }


    /**
     * Static so it can be called before or after the view exists; it does nothing until initialize
     * has assigned position_text and a card has been clicked.
     */
    public static void setClickedCardPosition() {
        if (position_text != null && MainActivity.clicked_card != null) {
            // The icon is cleared so the position text shows instead, and the black tint with a
            // true flag marks the filter as active.
            position_icon.setImageDrawable(null);
            position.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            position.setTag(R.id.TAG, true);

            String position_id = MainActivity.clicked_card.position_id;
            position_text.setText(positions_map.get(position_id));

            // The query takes the displayed text, so a later touch on the position button sees a
            // value other than "ANY" and clears it rather than opening the picker.
            pack_battles_query.position = position_text.getText().toString();
        }
    }






    /**
     * Gives press feedback on a filter button and, on release inside it, either opens that
     * filter's picker or clears the filter.
     */
    private class FilterOnTouchListener implements View.OnTouchListener {
        Rect bounds;

        @Override
        public boolean onTouch(final View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Bounds are taken in the parent's coordinates when the finger goes down, and
                    // later events are tested against them.
                    bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight(v);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Event coordinates are relative to the view, so the left and top edges are
                    // added to compare in parent coordinates. For a view with left 100 and width
                    // 200, a finger at x 210 maps to 310 and falls outside the bounds, since right
                    // is 300, so the button goes back to its resting tint.
                    if (bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        highlight(v);
                    else
                        unhighlight(v);
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight(v);
                    // A release outside the original bounds only drops the highlight, so dragging
                    // off a button cancels the press.
                    if (bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        switch (v.getTag().toString()) {
                            case "name":
                                // Each case toggles: an unset filter opens its picker, a set one
                                // is cleared here.
                                if (pack_battles_query.baseId == -1)
                                    MainActivity.mainActivity.replaceFragment("sb_player_name");
                                else
                                    resetName();
                                break;
                            case "nation":
                                if (pack_battles_query.nationId == -1)
                                    MainActivity.mainActivity.replaceFragment("sb_nations");
                                else
                                    resetNation();
                                break;
                            case "league":
                                if (pack_battles_query.leagueId == -1)
                                    MainActivity.mainActivity.replaceFragment("sb_leagues");
                                else {
                                    // Clearing the league also clears the club, keeping the rule
                                    // that a club filter exists only under a chosen league.
                                    resetLeague();
                                    resetClub();
                                }
                                break;
                            case "club":
                                // A club can be picked only once a league is set; otherwise a
                                // toast asks for the league first.
                                if (pack_battles_query.leagueId == -1)
                                    MainActivity.showToast("Choose the league first", Toast.LENGTH_SHORT);
                                else if (pack_battles_query.clubId == -1)
                                    MainActivity.mainActivity.replaceFragment("sb_clubs");
                                else
                                    resetClub();
                                break;
                            case "type":
                                if (pack_battles_query.type.equals("ANY"))
                                    MainActivity.mainActivity.replaceFragment("sb_types");
                                else
                                    resetType();
                                break;
                            case "position":
                                if (pack_battles_query.position.equals("ANY"))
                                    MainActivity.mainActivity.replaceFragment("pack_battles_positions");
                                else
                                    resetPosition();
                                break;
                        }
                    }
                    return true;
            }
            // Actions other than down, move and up are not consumed.
            return false;
        }

        /**
         * Inverts the resting tint while pressed: an active (black) button turns white and an
         * inactive (white) one turns black.
         */
        private void highlight(View v) {
            if ((Boolean) v.getTag(R.id.TAG))
                v.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            else
                v.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        }

        /**
         * Restores the resting tint that matches the active flag: black when active, white when
         * not.
         */
        private void unhighlight(View v) {
            if ((Boolean) v.getTag(R.id.TAG))
                v.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            else
                v.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }
    }


    /**
     * A filter is unset when its id is -1 or its string is "ANY"; the instance initializer gives
     * every new Query these unset values.
     */
    public static class Query {
        public int baseId, nationId, leagueId, clubId;
        public String type, position;

        {
            baseId = -1;
            nationId = -1;
            leagueId = -1;
            clubId = -1;
            type = "ANY";
            position = "ANY";
        }

        public boolean isReset() {
            // True only when all six filters are unset at once.
            return (baseId == -1 && nationId == -1 && leagueId == -1 && clubId == -1 && position.equals("ANY") && type.equals("ANY"));
        }

        /**
         * Writes every field to the log under logTag on one line.
         */
        public void print() {
            Log.i(logTag,
                    "query: " +
                            " baseId = " + baseId +
                            " nationId = " + nationId +
                            " leagueId = " + leagueId +
                            " clubId = " + clubId +
                            " type = " + type +
                            " position = " + position
            );
        }
    }
}
