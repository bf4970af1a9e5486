/*
 * Shows the squad building challenge category buttons and a live button that summarises the live
 * challenges filtered by MainActivity.sbc_helper. The root view is inflated once and reused, and
 * each display refreshes every category's completion count, re-filters the live challenges and
 * redraws the live button from the result. When the main menu centre fragment reports new
 * challenges, its total is saved under an encrypted preference key. A separate encrypted flag
 * drives the live button's new sign and is cleared when the user opens the live list.
 */
package com.synotor.fut18packopener.fragments.sbc;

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
import android.widget.ImageView;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.MarqueeBadge;
import com.synotor.fut18packopener.customViews.SBCCategoryButton;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.utility.Util;

import java.util.Arrays;
import java.util.List;

public class SBCCategoriesFragment extends Fragment
{

    List<SBCCategoryButton> categoryButtons;

    View rootView;

    //live
    PercentRelativeLayout liveButton;
    /**
     * The new sign is shown from a stored flag, not from the live challenges themselves.
     */
    ImageView liveBackground, liveNewSign;
    AutoResizeTextView liveTitle, liveAvailable;
    List<ImageView> liveBadges;
    List<MarqueeBadge> marqueeBadges;

    String defaultText = "blah";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Runs only on first creation, just before the inflate.
            System.gc();
            rootView = inflater.inflate(R.layout.fragment_sbc_categories, container, false);
            initialize();
        }
        MainActivity.current_fragment = "sbc_categories";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();
        for (SBCCategoryButton categoryButton : categoryButtons){
            categoryButton.setNumSBCsCompleted();
        }
        // Must run before setLiveButton, which reads filtered_live_sbcs.
        MainActivity.sbc_helper.filterLiveSBC();
        setLiveButton();
        // apply queues the write asynchronously rather than blocking the screen.
        if (MainActivity.mainActivity.main_menu_center_fragment.has_new_sbcs){
            MainActivity.editor.putInt(Util.encrypt("sbcs_num_total"), MainActivity.mainActivity.main_menu_center_fragment.num_total);
            MainActivity.editor.apply();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.screenshot_only, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.screenshot){
            // The screenshot menu item is passed on to super after the capture is taken.
            MainActivity.share_helper.takeScreenshot();
        }
        return super.onOptionsItemSelected(item);
    }

    public void initialize() {

        //views
        categoryButtons = Arrays.asList(
                (SBCCategoryButton) rootView.findViewById(R.id.synotor),
                (SBCCategoryButton) rootView.findViewById(R.id.special),
                (SBCCategoryButton) rootView.findViewById(R.id.leagues),
                (SBCCategoryButton) rootView.findViewById(R.id.hybrids));
        liveButton = (PercentRelativeLayout) rootView.findViewById(R.id.live);
        liveBackground = (ImageView) rootView.findViewById(R.id.live_background);
        liveTitle = (AutoResizeTextView) rootView.findViewById(R.id.live_title);
        liveAvailable = (AutoResizeTextView) rootView.findViewById(R.id.live_available);
        liveNewSign = (ImageView) rootView.findViewById(R.id.live_new_sign);
        // Order is centre, left, right, so in setLiveButton the first filtered live challenge
        // fills the centre slot, the second the left and the third the right.
        liveBadges = Arrays.asList((ImageView) rootView.findViewById(R.id.live_badge_center), (ImageView) rootView.findViewById(R.id.live_badge_left), (ImageView) rootView.findViewById(R.id.live_badge_right));
        marqueeBadges = Arrays.asList((MarqueeBadge) rootView.findViewById(R.id.marquee_badge_center), (MarqueeBadge) rootView.findViewById(R.id.marquee_badge_left), (MarqueeBadge) rootView.findViewById(R.id.marquee_badge_right));

        //assigning values to views and/or listeners
        liveButton.setOnTouchListener(new LiveOnTouchListener());

    }

    public void setLiveButton(){
        liveAvailable.setText(MainActivity.sbc_helper.filtered_live_sbcs.size() + " AVAILABLE");
        // Badges change only when at least three live challenges are filtered; with fewer, the
        // count text still updates but each badge keeps the visibility it already had.
        if (MainActivity.sbc_helper.filtered_live_sbcs.size() >= 3){
            for (int i = 0; i < 3; i++){
                // Both badge kinds are hidden first so that only one of each slot's pair ends up
                // visible.
                liveBadges.get(i).setVisibility(View.INVISIBLE);
                marqueeBadges.get(i).setVisibility(View.INVISIBLE);
                SBC sbc = MainActivity.sbc_helper.filtered_live_sbcs.get(i);
                // Ids of 200000 and above use the marquee badge, filled from saved_live_sbcs under
                // "live_sbc_" plus the id, so id 200015 looks up "live_sbc_200015"; other ids show
                // an image resolved from inner_badge_name.
                if (sbc.id >= 200000){
                    marqueeBadges.get(i).setVisibility(View.VISIBLE);
                    // With no saved entry, the marquee badge is made visible without calling set.
                    if (MainActivity.sbc_helper.saved_live_sbcs.get("live_sbc_" + sbc.id) != null){
                        marqueeBadges.get(i).set(MainActivity.sbc_helper.saved_live_sbcs.get("live_sbc_" + sbc.id));
                    }
                } else {
                    liveBadges.get(i).setVisibility(View.VISIBLE);
                    liveBadges.get(i).setImageResource(Util.stringToResID(MainActivity.sbc_helper.filtered_live_sbcs.get(i).inner_badge_name));
                }
            }
        }
        // The default of true shows the sign until the flag has been stored as false.
        liveNewSign.setVisibility(MainActivity.preferences.getBoolean(Util.encrypt("new_live_sbcs_available"), true) ? View.VISIBLE : View.GONE);
    }

    /**
     * Same press, move and release pattern as a button, with the live background tinted gold while
     * pressed.
     */
    private class LiveOnTouchListener implements View.OnTouchListener {
        Rect touchArea;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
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
                        // The flag is written only while still true, so it is cleared once and
                        // later taps skip the write.
                        if (MainActivity.preferences.getBoolean(Util.encrypt("new_live_sbcs_available"), true)){
                            MainActivity.editor.putBoolean(Util.encrypt("new_live_sbcs_available"), false);
                            MainActivity.editor.apply();
                        }
                        MainActivity.mainActivity.replaceFragment("sbcs_live");
                    }
                    return true;
            }
            return false;
        }

        private void highlight() {
            liveBackground.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
        }

        private void unhighlight() {
            // Passing null removes the gold tint added by highlight.
            liveBackground.setColorFilter(null);
        }
    }
}
