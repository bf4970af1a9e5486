/*
 * Shows the list of live squad building challenges as a one-column list. The layout and adapter
 * are built once per fragment instance and reused whenever the view is recreated. Each time the
 * view is shown, the fragment sets shared activity state, marks the live challenge state,
 * re-filters through the shared sbc helper, refreshes the adapter and replays the entrance
 * animation. The options menu offers only a screenshot action. A scroll listener clears the
 * highlight held by the adapter's static touched row.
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
import com.synotor.fut18packopener.adapters.recyclerAdapters.SBCsLiveRecyclerAdapter;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

public class SBCsLiveFragment extends Fragment {

    RecyclerView recyclerView;
    /**
     * The inflated view is kept across view destruction, so initialize runs only on the first
     * onCreateView of this instance.
     */
    View rootView;
    SBCsLiveRecyclerAdapter adapter;

    String placeholder = "blah";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sbc_groups, container, false);
            initialize();
        }

        // Each showing sets activity-wide state: the current screen key, the action bar with its
        // up arrow, the ad, the top bar shown and the rating bar hidden.
        MainActivity.current_fragment = "sbcs_live";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();

        Global.state_sbc = Global.StateSBC.live;

        // Without an sbc helper the app is restarted. restartApp ends the process, so the next
        // line never runs without the helper.
        if (MainActivity.sbc_helper == null) Util.restartApp(getActivity());
        // The live list is filtered again on every showing, and the adapter is told to redraw
        // afterwards, so the rows match the new filter result.
        MainActivity.sbc_helper.filterLiveSBC();

        adapter.notifyDataSetChanged();

        // This animation runs on every showing, not only the first.
        Animations.animateRecyclerViewFromBottom(recyclerView, 800);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view can have only one parent, so the cached rootView is detached here; returning it
        // from a later onCreateView would fail while it is still attached.
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.screenshot_only, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.screenshot) {
            // The screenshot is handled by the shared share helper; the call to super still runs
            // afterwards.
            MainActivity.share_helper.takeScreenshot();
        }

        return super.onOptionsItemSelected(item);
    }

    public void initialize() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        adapter = new SBCsLiveRecyclerAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 1));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change clears the last touched row's highlight, so a press that
                // turns into a scroll does not stay lit.
                if (SBCsLiveRecyclerAdapter.touched_view_holder != null)
                    SBCsLiveRecyclerAdapter.touched_view_holder.unhighlight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

}
