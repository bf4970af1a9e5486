/*
 * Hosts the pack store: a ViewPager whose tabs are titled BUY PACKS, LIGHTNING ROUND and MY PACKS,
 * served by a static StorePageAdapter. It also drives a free-tokens button owned by MainActivity
 * that plays a rewarded video. onCreateView builds everything once through initialize, then on
 * each call updates the shared chrome and decides whether the free-tokens button is visible. It
 * also refilters the lightning and owned pack lists in MainActivity.packs_helper, refreshes and
 * animates the adapter, and schedules the Instagram prompt check. The static adapter and
 * free_tokens_dialog are shared across instances and overwritten whenever initialize runs again.
 */
package com.synotor.fut18packopener.fragments;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.pageAdapters.StorePageAdapter;
import com.synotor.fut18packopener.adapters.recyclerAdapters.StoreBuyPacksRecyclerAdapter;
import com.synotor.fut18packopener.adapters.recyclerAdapters.StoreLightningRecyclerAdapter;
import com.synotor.fut18packopener.adapters.recyclerAdapters.StoreMyPacksRecyclerAdapter;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.packs.Pack;
import com.synotor.fut18packopener.utility.Util;

public class StoreFragment extends Fragment {
    public StoreFragment() {}
    /**
     * Static and shared across instances; initialize overwrites it on each first inflation.
     */
    public static StorePageAdapter adapter;
    public static Pack pack;
    public static MaterialDialog free_tokens_dialog;
    View rootView;
    ViewPager viewPager;
    /**
     * Minimum gap between the stored rewarded_time_stamp and Global.time_now before the
     * free-tokens button reappears, in the same units as those two values.
     */
    int rewardCooldown = 18000;

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Same view caching as the other fragments: layout inflation, adapter creation and dialog
        // building happen only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_store, container, false);
            initialize();
        }
        MainActivity.current_fragment = "store";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.rating_chemistry_bar.hide();
        // Runs before the packs_helper null check. restartApp ends the process, so the lines
        // after that check never run without packs_helper.
        showFreeTokens();
        if (MainActivity.packs_helper == null) {
            Util.restartApp(getActivity());
        }
        // packs_helper is non-null from here on, so the store state is set and both filtered pack
        // lists are rebuilt before the adapter is told its data changed.
        Global.state_pack_opener = Global.StatePackOpener.store;
        MainActivity.packs_helper.filterLightningPacks();
        MainActivity.packs_helper.filterMyPacks();
        adapter.notifyDataSetsChanged();
        // Animates only the recyclers of the page currently shown.
        adapter.animateRecyclers(viewPager.getCurrentItem());
        // The Instagram prompt is posted with a 200 ms delay rather than shown inline, so
        // shouldShow decides after onCreateView has returned.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.dialog_instagram.shouldShow())
                    MainActivity.dialog_instagram.show();
            }
        }, 200);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView.getParent() != null)
            ((ViewGroup)rootView.getParent()).removeView(rootView);
        // The free-tokens button lives in MainActivity rather than in rootView, so it has to be
        // hidden explicitly or it would stay visible on the next screen.
        MainActivity.free_tokens_button.setVisibility(View.GONE);
    }

    public void initialize() {
        // handle viewPager
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        adapter = new StorePageAdapter(MainActivity.mainActivity);
        viewPager.setAdapter(adapter);

        // handle smartTabLayout
        final SmartTabLayout viewPagerTab = (SmartTabLayout) rootView.findViewById(R.id.view_pager_tab);
        viewPagerTab.setViewPager(viewPager);
        // SmartTabLayout's first child is the strip holding one title view per tab; the first tab
        // is styled as selected before any page change.
        final LinearLayout tabStrip = (LinearLayout) viewPagerTab.getChildAt(0);
        changeTabsTitleTypeFace(tabStrip, 0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTabsTitleTypeFace(tabStrip, position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {
                if (StoreBuyPacksRecyclerAdapter.touched_view_holder != null)
                    StoreBuyPacksRecyclerAdapter.touched_view_holder.unhighlight();
                if (StoreLightningRecyclerAdapter.touched_view_holder != null)
                    StoreLightningRecyclerAdapter.touched_view_holder.unhighlight();
                if (StoreMyPacksRecyclerAdapter.touched_view_holder != null)
                    StoreMyPacksRecyclerAdapter.touched_view_holder.unhighlight();
            }
        });

        free_tokens_dialog = new MaterialDialog.Builder(MainActivity.mainActivity)
                .content("Watch a short video to earn 2 PB Tokens!\nAvailable every 6 hours.")
                .positiveText("OK")
                .negativeText("Cancel")
                .theme(Theme.LIGHT)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .typeface(MainActivity.typeface, MainActivity.typeface)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // seen_rewarded is saved only when the video actually shows; after that,
                        // FreeTokensOnTouchListener skips this dialog and plays the video
                        // directly.
                        if (MainActivity.rewarded.isLoaded()) {
                            MainActivity.editor.putBoolean(Util.encrypt("seen_rewarded"), true);
                            MainActivity.editor.apply();
                            MainActivity.rewarded.show();
                        } else
                            MainActivity.showToast("Couldn't load video. Please, check your Internet connection", Toast.LENGTH_LONG);
                    }
                }).build();
        free_tokens_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        free_tokens_dialog.getActionButton(DialogAction.POSITIVE).setTextSize(18);
        free_tokens_dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(18);

        MainActivity.free_tokens_button.setOnTouchListener(new FreeTokensOnTouchListener());
    }

    public void changeTabsTitleTypeFace(LinearLayout tabStrip, int position) {
        // The index decides the label: 0 and 1 get their own titles and any later index gets MY
        // PACKS. E.g. position 1 makes LIGHTNING ROUND white and the other titles gray.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tabTitleTextView = (TextView) tabStrip.getChildAt(i);
            tabTitleTextView.setTypeface(MainActivity.typeface);
            if (i == 0)
                tabTitleTextView.setText("BUY PACKS");
            else if (i == 1)
                tabTitleTextView.setText("LIGHTNING ROUND");
            else
                tabTitleTextView.setText("MY PACKS");
            if (i == position)
                tabTitleTextView.setTextColor(Color.WHITE);
            else
                tabTitleTextView.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.unselected_tab_gray));
        }
    }

    public void showFreeTokens() {
        // Visible only if time_now has been set above 0, the cooldown has passed and a rewarded ad
        // is loaded. A missing stamp reads as 0, so the cooldown check passes whenever time_now is
        // at least 18000. E.g. time_now 50000 with stamp 40000 gives 10000, below the cooldown, so
        // the button stays hidden.
        if (Global.time_now > 0 && Global.time_now-MainActivity.preferences.getInt(Util.encrypt("rewarded_time_stamp"),0)>=rewardCooldown && MainActivity.rewarded.isLoaded())
            MainActivity.free_tokens_button.setVisibility(View.VISIBLE);
        else
            MainActivity.free_tokens_button.setVisibility(View.GONE);
    }

    private class FreeTokensOnTouchListener implements View.OnTouchListener {
        Rect touchBounds;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight();
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight();
                    // Uses the same parent-coordinate hit test as the other store buttons. On
                    // release inside, a first-time user gets the explanation dialog, later taps
                    // play the video directly, and a missing ad shows a toast instead.
                    if (touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        if (MainActivity.rewarded.isLoaded()) {
                            if (!MainActivity.preferences.getBoolean(Util.encrypt("seen_rewarded"), false))
                                free_tokens_dialog.show();
                            else {
                                MainActivity.rewarded.show();
                            }
                        } else
                            MainActivity.showToast("Couldn't load video. Please, check your Internet connection", Toast.LENGTH_LONG);
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (touchBounds != null && touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        highlight();
                    else
                        unhighlight();
                    return true;
                default:
                    return false;
            }
        }

        private void highlight() {
            // The pressed state inverts the idle colors: green background with dark blue text,
            // against a transparent background with green text when idle.
            MainActivity.free_tokens_button.setColor(R.color.glowing_green);
            ((AutoResizeTextView) MainActivity.free_tokens_button.findViewById(R.id.free_tokens_text)).setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.dark_blue));
        }

        private void unhighlight() {
            MainActivity.free_tokens_button.setColor(R.color.transparent);
            ((AutoResizeTextView) MainActivity.free_tokens_button.findViewById(R.id.free_tokens_text)).setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.glowing_green));
        }
    }
}
