/*
 * Each time its view is requested, this fragment clears MainActivity.current_fragment and resets
 * the shared chrome: action bar shown with an up arrow, ad shown, top bar shown, rating and
 * chemistry bar hidden.
 */
package com.synotor.fut18packopener.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotor.fut18packopener.MainActivity;

public class MyFragment extends Fragment {

    View rootView;
    String placeholder = "blah";

    public MyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            initialize();
        }

        MainActivity.current_fragment = "";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept view from its old container so it can be returned again.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * Called only while rootView is null; its body is empty, so rootView keeps whatever value it
     * already holds.
     */
    public void initialize() {

    }
}
