/*
 * Shows the squad builder's formation choices as a one-column list. The layout and adapter are
 * built once and the view is cached across recreation. Each showing configures the activity's
 * shared bars and sets the title, and onDestroyView clears the title again. The entrance animation
 * plays once per fragment instance. A scroll listener clears the highlight held by the adapter's
 * static touched row.
 */
package com.synotor.fut18packopener.fragments.squadBuilder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.recyclerAdapters.SBChooseFormationRecyclerAdapter;
import com.synotor.fut18packopener.utility.Animations;

public class SBChooseFormationFragment extends Fragment {

    RecyclerView recyclerView;
    View rootView;
    SBChooseFormationRecyclerAdapter adapter;

    /**
     * Guards the entrance animation, so it plays only on this instance's first showing and not
     * when the user returns from a later screen.
     */
    boolean hasAnimated = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sb_choose_formation, container, false);
            initialize();
        }

        MainActivity.current_fragment = "sb_choose_formation";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        MainActivity.title.setText("FORMATION");

        if (!hasAnimated) {
            hasAnimated = true;
            Animations.animateRecyclerViewFromBottom(recyclerView, 800);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view is detached from its old parent so it can be returned again, and the
        // title set on showing is cleared for the next screen.
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        MainActivity.title.setText("");
    }

    public void initialize() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        adapter = new SBChooseFormationRecyclerAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 1));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // newState 0 is RecyclerView.SCROLL_STATE_IDLE, so the highlight is also cleared
                // when scrolling settles, in addition to on each scroll step below.
                if ((newState == 0) && (SBChooseFormationRecyclerAdapter.touched_view_holder != null)) {
                    SBChooseFormationRecyclerAdapter.touched_view_holder.unhighlight();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll movement clears the touched row's highlight, so a drag that starts on
                // a row does not leave it lit.
                if (SBChooseFormationRecyclerAdapter.touched_view_holder != null)
                    SBChooseFormationRecyclerAdapter.touched_view_holder.unhighlight();
            }
        });
    }

}
