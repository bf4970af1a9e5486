package com.synotor.fut18packopener.fragments.packBattles;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;

/**
 * Position picker of the pack battle filters: a pitch of ChoosePositionCircle views, each tagged
 * with its position code in the layout. A circle writes its code into the pack battle query and
 * returns to the filters by itself, so this screen only shows them.
 */
public class PackBattlesPositionsFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once and kept. The circles handle their own taps, so there is nothing to wire
        // here.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pack_battles_positions, container, false);
        }

        MainActivity.current_fragment = "pack_battles_positions";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        // The battle's clock keeps running here, as on the filters screen it comes from.
        MainActivity.timer_bar.show();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The kept view must leave its old parent before the next show adds it again.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // The clock bar is hidden on every exit from this screen, whichever screen comes next.
        MainActivity.timer_bar.hide();
    }

}
