/*
 * Shows the saved squads held in MainActivity.save_helper.saved_squads, where each squad is a
 * HashMap read by string keys, and lets the user open one, re-sort the list or start a new squad.
 * The root view is inflated and wired once, then returned again each time the view is recreated,
 * with onDestroyView detaching it from its old parent. The adapter and list view are static so the
 * static sort methods can reorder the shared list and refresh the display, which needs initialize
 * to have run first. Every comparator sorts in descending order.
 */
package com.synotor.fut18packopener.fragments.savedDraftsSquads;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.listAdapters.SavedSquadsListAdapter;
import com.synotor.fut18packopener.customViews.dropDowns.DropDownSavedDrafts;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.fragments.squadBuilder.SquadBuilderFragment;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class SavedSquadsFragment extends Fragment
{
    /**
     * Null until initialize runs; the static sort methods call notifyDataSetChanged on it without
     * a null check.
     */
    public static SavedSquadsListAdapter adapter;
    public static ListView list_view;

    //labels
    PercentRelativeLayout makeDraftButton;
    AutoResizeTextView makeDraftText;

    //other
    DropDownSavedDrafts sortDropDown;

    //root view
    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached root view survives view destruction, so initialize, and with it the adapter
        // and listeners, is built only the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_saved_drafts, container, false);
            initialize();
        }
        // These calls run on every display, not only the first, so the shared activity bars and ad
        // are set for this screen each time it comes back.
        MainActivity.current_fragment = "saved_squads";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();
        // Runs on every display, so the rows match the shared list's current contents even when
        // the root view is reused.
        adapter.notifyDataSetChanged();
        Animations.scrollListViewToTop(list_view, 800);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reused root view may still be attached to its previous container, and Android
        // refuses to add a view that already has a parent, so it is detached here.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.saved_drafts, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.sort) {
            sortDropDown.show(rootView);
        }
        return super.onOptionsItemSelected(item);
    }

    public void initialize() {

        //views
        makeDraftButton = (PercentRelativeLayout) rootView.findViewById(R.id.make_draft_button);
        makeDraftText = (AutoResizeTextView) rootView.findViewById(R.id.make_draft_text);
        makeDraftText.setText("MAKE NEW SQUAD");
        list_view = (ListView) rootView.findViewById(R.id.list_view);

        //assigning values to views and/or listeners
        adapter = new SavedSquadsListAdapter();
        list_view.setAdapter(adapter);
        // The list starts newest first, sorted by date_created before any row is shown.
        Collections.sort(MainActivity.save_helper.saved_squads, new DateCreatedComparator());
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                // The clicked position is used directly as an index into saved_squads, so row
                // order and list order must match; the chosen map is handed over through a static
                // field before the fragment switch.
                SavedSquadFragment.saved_squad = MainActivity.save_helper.saved_squads.get(position);
                MainActivity.mainActivity.replaceFragment("saved_squad");
            }
        });
        makeDraftButton.setOnTouchListener(new MakeDraftOnTouchListener());

        //other
        sortDropDown = new DropDownSavedDrafts();

    }

    /**
     * Behaves like a button: highlights on press, follows whether the finger is still inside, and
     * acts only when it is released inside.
     */
    private class MakeDraftOnTouchListener implements View.OnTouchListener {
        Rect touchArea;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The bounds are in the parent's coordinates while event x and y are relative
                    // to the view, so the checks below add left and top; with left 100 and top 50,
                    // a touch at (20, 10) is tested as (120, 60).
                    touchArea = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (touchArea.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        highlight();
                    } else {
                        unhighlight();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight();
                    if (touchArea.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // The flag is set before the switch so the squad builder sees it when it
                        // is created.
                        SquadBuilderFragment.should_animate_cards = true;
                        MainActivity.mainActivity.replaceFragment("squad_builder");
                    }
                    return true;
            }
            // Other actions, such as ACTION_CANCEL, are not consumed and leave the highlight as it
            // was.
            return false;
        }

        private void highlight() {
            makeDraftButton.setBackgroundResource(R.drawable.make_draft_button_pressed);
            makeDraftText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.white));
        }

        private void unhighlight() {
            makeDraftButton.setBackgroundResource(R.drawable.make_draft_button);
            makeDraftText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.filters_gray));
        }
    }

    /**
     * Each sort method reorders the shared list in place, refreshes the adapter and scrolls to the
     * top with the same 800 duration used in onCreateView.
     */
    public static void sortByDateCreated(){
        Collections.sort(MainActivity.save_helper.saved_squads, new DateCreatedComparator());
        adapter.notifyDataSetChanged();
        Animations.scrollListViewToTop(list_view, 800);
    }

    public static void sortByTotalScore(){
        Collections.sort(MainActivity.save_helper.saved_squads, new TotalScoreComparator());
        adapter.notifyDataSetChanged();
        Animations.scrollListViewToTop(list_view, 800);
    }

    public static void sortByNumOfLeagues(){
        Collections.sort(MainActivity.save_helper.saved_squads, new NumOfLeaguesComparator());
        adapter.notifyDataSetChanged();
        Animations.scrollListViewToTop(list_view, 800);
    }

    public static void sortByNumOfNations(){
        Collections.sort(MainActivity.save_helper.saved_squads, new NumOfNationsComparator());
        adapter.notifyDataSetChanged();
        Animations.scrollListViewToTop(list_view, 800);
    }

    /**
     * Comparing right to left reverses the natural order, so larger values come first; dates 5 and
     * 9 give 9 before 5.
     */
    private static class DateCreatedComparator implements Comparator<HashMap<String, Object>> {
        public int compare(HashMap<String, Object> left, HashMap<String, Object> right) {
            return Integer.valueOf(Util.toInt(right.get("date_created"))).compareTo(Util.toInt(left.get("date_created")));
        }
    }

    private static class TotalScoreComparator implements Comparator<HashMap<String, Object>> {
        public int compare(HashMap<String, Object> left, HashMap<String, Object> right) {
            return Integer.valueOf(Util.toInt(right.get("total_rating"))).compareTo(Util.toInt(left.get("total_rating")));
        }
    }

    private static class NumOfLeaguesComparator implements Comparator<HashMap<String, Object>> {
        public int compare(HashMap<String, Object> left, HashMap<String, Object> right) {
            int int_right = Util.toInt(right.get("num_of_leagues"));
            int int_left = Util.toInt(left.get("num_of_leagues"));
            // Ties on league count fall back to total_rating, again descending: two squads with 3
            // leagues rated 80 and 85 are ordered 85, then 80.
            if (int_left != int_right){
                return Integer.valueOf(int_right).compareTo(int_left);
            } else {
                return Integer.valueOf(Util.toInt(right.get("total_rating"))).compareTo(Util.toInt(left.get("total_rating")));
            }

        }
    }

    /**
     * Same scheme as the league comparator: nation count descending, then total_rating descending
     * on a tie.
     */
    private static class NumOfNationsComparator implements Comparator<HashMap<String, Object>> {
        public int compare(HashMap<String, Object> left, HashMap<String, Object> right) {
            int int_right = Util.toInt(right.get("num_of_nations"));
            int int_left = Util.toInt(left.get("num_of_nations"));
            if (int_left != int_right){
                return Integer.valueOf(int_right).compareTo(int_left);
            } else {
                return Integer.valueOf(Util.toInt(right.get("total_rating"))).compareTo(Util.toInt(left.get("total_rating")));
            }
        }
    }
}
