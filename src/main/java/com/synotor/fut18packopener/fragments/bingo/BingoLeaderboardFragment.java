/*
 * Shows the bingo leaderboard screen: this week's points, the countdown to the next competition
 * and a list filled by BingoLeaderboardListAdapter. The view is inflated once and kept in
 * rootView, so initialize binds widgets and the adapter only on the first onCreateView, while set
 * refreshes the two texts on every call. Each time the view is created, the shared MainActivity
 * statics are updated to mark this screen and show or hide the bars. Touching the ranking tab
 * switches to the bingo_ranking fragment.
 */
package com.synotor.fut18packopener.fragments.bingo;

import android.graphics.Paint;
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
import android.widget.ListView;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.listAdapters.BingoLeaderboardListAdapter;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.text.NumberFormat;

public class BingoLeaderboardFragment extends Fragment {

    View rootView;
    PercentRelativeLayout rankingButton;
    PercentRelativeLayout leaderboardButton;
    AutoResizeTextView rankingButtonText;
    AutoResizeTextView leaderboardButtonText;
    AutoResizeTextView pointsThisWeek;
    AutoResizeTextView timeRemaining;
    ListView listView;
    BingoLeaderboardListAdapter listAdapter;
    String placeholderText = "blah";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the screenshot item does not
        // appear.
        setHasOptionsMenu(true);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view recreations, so widgets and the adapter are set
        // up once; onDestroyView detaches it so it can be returned here again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_bingo_leaderboard, container, false);
            initialize();
        }

        // Runs on every view creation, including reuse of the cached view, so the shared bars and
        // ad are reset whenever this screen comes back.
        MainActivity.current_fragment = "bingo_leaderboard";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();

        set();

        // The list starts invisible, and the posted runnable runs after the current message, once
        // the view is attached; it scrolls to the row at the player's rank index and then hands
        // the list to Animations.animateListView for 800 ms.
        listView.setAlpha(0);
        MainActivity.handler.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(MainActivity.bingo_helper.current_rank.index);
                Animations.animateListView(listView, 800);
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view must lose its old parent before it is returned again, because Android
        // throws IllegalStateException when a view that still has a parent is added to another.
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
            // If the int stored under the encrypted "badge_id" key equals 162530, the screenshot
            // item opens bingo_helper.showLeaderboard. Any other value takes a screenshot, and so
            // does a missing key, which reads as 1.
            if (MainActivity.preferences.getInt(Util.encrypt("badge_id"), 1) == 162530)
                MainActivity.bingo_helper.showLeaderboard();
            else
                MainActivity.share_helper.takeScreenshot();
        }
        return super.onOptionsItemSelected(item);
    }

    public void initialize() {
        rankingButton = rootView.findViewById(R.id.ranking_button);
        leaderboardButton = rootView.findViewById(R.id.leaderboard_button);
        rankingButtonText = rootView.findViewById(R.id.ranking_button_text);
        leaderboardButtonText = rootView.findViewById(R.id.leaderboard_button_text);
        pointsThisWeek = rootView.findViewById(R.id.points_this_week);
        timeRemaining = rootView.findViewById(R.id.time_remaining);
        listView = rootView.findViewById(R.id.list_view);

        rankingButton.setOnTouchListener(new ButtonOnTouchListener());
        leaderboardButton.setOnTouchListener(new ButtonOnTouchListener());

        // Underlines the leaderboard tab label, the tab this fragment shows.
        leaderboardButtonText.setPaintFlags(rankingButtonText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        listAdapter = new BingoLeaderboardListAdapter();
        listView.setAdapter(listAdapter);
    }

    public void set() {
        // The points shown are the stored weekly points plus 1500, grouped by locale; a stored
        // 2000 shows as 3,500 in an English locale.
        pointsThisWeek.setText(NumberFormat.getIntegerInstance().format(MainActivity.bingo_helper.bingo_points_this_week + 1500));
        // Global.bingo_time_remaining is in seconds; it is split into days, hours, minutes and
        // seconds, turned into text and uppercased before the suffix is added.
        timeRemaining.setText(Util.dhmsToString(Util.secondsToDHMS(Global.bingo_time_remaining)).toUpperCase() + " UNTIL NEXT COMPETITION");
    }

    private class ButtonOnTouchListener implements View.OnTouchListener {

        /**
         * Set on ACTION_DOWN in the parent's coordinates, so the null checks below cover an UP or
         * MOVE that arrives without a DOWN first.
         */
        Rect touchBounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    v.setAlpha(0.5f);
                    return true;
                case MotionEvent.ACTION_UP:
                    v.setAlpha(1f);
                    // Event coordinates are relative to the view, so adding its left and top puts
                    // them in the same space as touchBounds; releasing outside the button does
                    // nothing.
                    if (touchBounds != null && touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // Only the ranking tab navigates; the leaderboard tab is the screen
                        // already shown.
                        if (v.getId() == R.id.ranking_button)
                            MainActivity.mainActivity.replaceFragment("bingo_ranking");
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // The button stays dimmed while the finger is inside it and returns to full
                    // opacity once the finger slides out.
                    if (touchBounds != null && touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        v.setAlpha(0.5f);
                    else
                        v.setAlpha(1f);
                    return true;
            }

            return false;
        }
    }
}
