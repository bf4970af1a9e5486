/*
 * Shows a five-column grid backed by LatestUpdateRecyclerAdapter. The only menu action is a
 * screenshot. As with the other fragments, the view tree is inflated once, cached in rootView and
 * reused on each later display. The adapter is static and replaced whenever initialize runs, so it
 * always belongs to the latest view.
 */
package com.synotor.fut18packopener.fragments;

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

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.recyclerAdapters.LatestUpdateRecyclerAdapter;
import com.synotor.fut18packopener.utility.Animations;

public class LatestUpdateFragment extends Fragment {

    public static LatestUpdateRecyclerAdapter adapter;
    View rootView;
    RecyclerView recyclerView;
    String placeholder = "blah";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Build the view only once; later calls refresh the shared UI state and the list, then
        // scroll back to the top.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_latest_update, container, false);
            initialize();
        }
        MainActivity.current_fragment = "latest_update";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();
        adapter.notifyDataSetChanged();
        Animations.scrollRecyclerViewToTop(recyclerView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach the cached view from its old container so it can be attached again on the next
        // onCreateView.
        if (rootView.getParent() != null)
            ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.screenshot_only, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.screenshot:
                MainActivity.share_helper.takeScreenshot();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void initialize() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        adapter = new LatestUpdateRecyclerAdapter();
        // A grid layout with five columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 5));
        recyclerView.setAdapter(adapter);
    }
}
