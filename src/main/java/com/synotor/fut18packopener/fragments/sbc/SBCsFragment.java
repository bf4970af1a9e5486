/*
 * Lists the challenges of one group in a single-column RecyclerView run by SBCsRecyclerAdapter,
 * using the fragment_sbc_groups layout. The view is inflated once and reused. On each display it
 * shows the action bar, ad, back arrow and top bar, hides the rating/chemistry bar, sets
 * Global.state_sbc to sbc, refreshes the adapter and animates the rows in from the bottom. A
 * screenshot is the only menu action.
 */
package com.synotor.fut18packopener.fragments.sbc;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.recyclerAdapters.SBCsRecyclerAdapter;
import com.synotor.fut18packopener.utility.Animations;

public class SBCsFragment extends Fragment {

    View view;
    String placeholder = "blah";
    SBCsRecyclerAdapter adapter;
    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set up once; later displays reuse the view, adapter and scroll listener.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_sbc_groups, container, false);
            initialize();
        }
        MainActivity.current_fragment = "sbcs";
        MainActivity.mainActivity.getSupportActionBar().show();
        // Banner ad
        MainActivity.mainActivity.showAd();
        // Enable back button in ActionBar
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Show top bar
        MainActivity.top_bar.show();
        // Hide rating/chemistry bar
        MainActivity.rating_chemistry_bar.hide();

        // Records that the challenge list is the current screen.
        Global.state_sbc = Global.StateSBC.sbc;

        // Refreshed on every display so the rows show the current data before they animate in.
        adapter.notifyDataSetChanged();
        Animations.animateRecyclerViewFromBottom(recyclerView, 800);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the cached view from its old container lets the next onCreateView return it.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.screenshot_only, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.screenshot) {
            MainActivity.share_helper.takeScreenshot();
        }
        return super.onOptionsItemSelected(item);
    }


    public void initialize() {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        adapter = new SBCsRecyclerAdapter();
        // A span count of 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 1));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the scroll state changes, the last touched row is unhighlighted so a press
                // that turns into a scroll does not leave it lit.
                if (SBCsRecyclerAdapter.touched_view_holder != null) SBCsRecyclerAdapter.touched_view_holder.unhighlight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


}
