/*
 * Lists the saved packs held in MainActivity.save_helper.saved_packs, sorting that shared list in
 * place. The first onCreateView inflates the layout and runs initialize. It sorts newest first,
 * makes a row tap pass that entry to SavedPackFragment through its static saved_pack, and makes
 * the button open the free pack. Later shows only refresh and scroll to the top. The static sortBy
 * methods re-sort the same list with one of four descending comparators. Row positions are list
 * indexes, so every sort is followed by notifyDataSetChanged before the next tap reads
 * saved_packs.get(position).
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

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.listAdapters.SavedPacksListAdapter;
import com.synotor.fut18packopener.customViews.dropDowns.DropDownSavedPacks;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.fragments.PackOpenerFragment;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Lists the saved packs; the twin of SavedSquadsFragment. A row opens that pack in saved_pack,
 * the button opens a new free pack, and the sort item offers DropDownSavedPacks.
 */
public class SavedPacksFragment extends Fragment
{
    /**
     * Static so the static sortBy* methods (called by DropDownSavedPacks) can reach them; they are
     * set by the first initialize.
     */
    public static SavedPacksListAdapter adapter;
    /**
     * Static and reassigned by each initialize, so the sortBy methods act on the latest list view;
     * they need initialize to have run first.
     */
    public static ListView list_view;

    //labels
    PercentRelativeLayout makeDraftButton;
    /**
     * The layout and ids come from the saved drafts screen; initialize relabels the button for
     * packs.
     */
    AutoResizeTextView makeDraftText;

    //other
    DropDownSavedPacks sortDropDown;

    //root view
    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_saved_drafts, container, false);
            initialize();
        }
        MainActivity.current_fragment = "saved_packs";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();
        // A pack saved while this screen was away must show up, since the adapter and list view
        // are reused.
        adapter.notifyDataSetChanged();
        Animations.scrollListViewToTop(list_view, 800);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The kept rootView must leave its old parent before the next onCreateView can attach it
        // again.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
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
        // The label is set in code rather than from the shared layout.
        makeDraftText.setText("OPEN NEW PACK");
        list_view = (ListView) rootView.findViewById(R.id.list_view);

        //assigning values to views and/or listeners
        adapter = new SavedPacksListAdapter();
        list_view.setAdapter(adapter);
        // Newest first, as SaveHelper adds them. The row position indexes this same list.
        Collections.sort(MainActivity.save_helper.saved_packs, new DateCreatedComparator());
        // The position is looked up in saved_packs when the row is tapped, so a tap after any sort
        // follows the current order.
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                // The map itself is handed over, and SavedPackFragment reads it on its next show.
                SavedPackFragment.saved_pack = MainActivity.save_helper.saved_packs.get(position);
                MainActivity.mainActivity.replaceFragment("saved_pack");
            }
        });
        makeDraftButton.setOnTouchListener(new MakeDraftOnTouchListener());

        //other
        sortDropDown = new DropDownSavedPacks();

    }

    /**
     * Opens the free pack, as the main menu's open packs box does.
     */
    private class MakeDraftOnTouchListener implements View.OnTouchListener {
        /**
         * Taken in parent coordinates on ACTION_DOWN; MOVE and UP add the view's left and top to
         * the touch point before testing. E.g. with left 100, width 300, a touch at x 50 becomes
         * 150, inside 100 to 400.
         */
        Rect touchArea;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Recomputed on each press, so the test follows the button's current layout.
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
                    // The pressed look is dropped on every release, whether or not the action
                    // runs.
                    unhighlight();
                    if (touchArea.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // Pack and state are set before replaceFragment so they are in place when
                        // the pack opener screen is shown.
                        PackOpenerFragment.pack = MainActivity.packs_helper.all_packs.get(-777);
                        Global.state_pack_opener = Global.StatePackOpener.freePack;
                        PackOpenerFragment.can_go_back = true;
                        MainActivity.mainActivity.replaceFragment("pack_opener");
                    }
                    return true;
            }
            // Other actions, such as ACTION_CANCEL, are not consumed.
            return false;
        }

        private void highlight() {
            // Pressed look: darker drawable and white label; unhighlight restores the gray one.
            makeDraftButton.setBackgroundResource(R.drawable.make_draft_button_pressed);
            makeDraftText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.white));
        }

        private void unhighlight() {
            makeDraftButton.setBackgroundResource(R.drawable.make_draft_button);
            makeDraftText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.filters_gray));
        }
    }

    /**
     * These sort the shared saved_packs list in place, then refresh the list and scroll to the top.
     */
    public static void sortByDateCreated(){
        // Collections.sort is a stable sort, so packs equal on the key keep their previous
        // relative order.
        Collections.sort(MainActivity.save_helper.saved_packs, new DateCreatedComparator());
        adapter.notifyDataSetChanged();
        Animations.scrollListViewToTop(list_view, 800);
    }

    public static void sortByTotalScore(){
        Collections.sort(MainActivity.save_helper.saved_packs, new TotalScoreComparator());
        adapter.notifyDataSetChanged();
        Animations.scrollListViewToTop(list_view, 800);
    }

    public static void sortByNumOfSpecials(){
        Collections.sort(MainActivity.save_helper.saved_packs, new NumOfSpecialsComparator());
        adapter.notifyDataSetChanged();
        Animations.scrollListViewToTop(list_view, 800);
    }

    public static void sortByTopCard(){
        Collections.sort(MainActivity.save_helper.saved_packs, new TopCardComparator());
        adapter.notifyDataSetChanged();
        Animations.scrollListViewToTop(list_view, 800);
    }

    /**
     * All four orders are descending; the last two break ties by score, highest first.
     */
    private static class DateCreatedComparator implements Comparator<HashMap<String, Object>> {
        public int compare(HashMap<String, Object> left, HashMap<String, Object> right) {
            // Comparing right to left reverses the order. E.g. left 5 and right 9 give
            // 9.compareTo(5) > 0, so the pack with 9 comes first.
            return Integer.valueOf(Util.toInt(right.get("date_created"))).compareTo(Util.toInt(left.get("date_created")));
        }
    }

    private static class TotalScoreComparator implements Comparator<HashMap<String, Object>> {
        public int compare(HashMap<String, Object> left, HashMap<String, Object> right) {
            // Same reversal on score: a 90 pack sorts before an 80 pack.
            return Integer.valueOf(Util.toInt(right.get("score"))).compareTo(Util.toInt(left.get("score")));
        }
    }

    private static class NumOfSpecialsComparator implements Comparator<HashMap<String, Object>> {
        public int compare(HashMap<String, Object> left, HashMap<String, Object> right) {
            int int_right = Util.toInt(right.get("num_of_specials"));
            int int_left = Util.toInt(left.get("num_of_specials"));
            // E.g. A and B both with 2 specials, scores 80 and 90: the tie falls to score and B
            // comes first. With 3 specials against 2, the 3 comes first whatever the scores.
            if (int_left != int_right) {
                return Integer.valueOf(int_right).compareTo(int_left);
            } else {
                return Integer.valueOf(Util.toInt(right.get("score"))).compareTo(Util.toInt(left.get("score")));
            }
        }
    }

    private static class TopCardComparator implements Comparator<HashMap<String, Object>> {
        public int compare(HashMap<String, Object> left, HashMap<String, Object> right) {
            int int_right = Util.toInt(right.get("top_player_rating"));
            int int_left = Util.toInt(left.get("top_player_rating"));
            // Equal top ratings, e.g. both 89, fall back to score, highest first.
            if (int_left != int_right) {
                return Integer.valueOf(int_right).compareTo(int_left);
            } else {
                return Integer.valueOf(Util.toInt(right.get("score"))).compareTo(Util.toInt(left.get("score")));
            }
        }
    }
}
