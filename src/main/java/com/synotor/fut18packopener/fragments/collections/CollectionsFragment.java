/*
 * Shows the collections screen with two image buttons, one leading to clubs and one to cards. The
 * inflated view is cached in rootView and reused on later onCreateView calls, and onDestroyView
 * detaches it from its old parent so it can be attached again. Each visit also resets shared state
 * on MainActivity: the current fragment name, the action bar, the ad and the two top bars. Each
 * button's listener swaps between pressed and normal drawables while a finger is down, and asks
 * MainActivity to replace the fragment only when the finger lifts inside the button.
 */
package com.synotor.fut18packopener.fragments.collections;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;

public class CollectionsFragment extends Fragment {

    View rootView;

    ImageView clubsButton, cardsButton;
    String placeholder = "blah";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and listener wiring happen only on the first call; later calls return the same
        // view tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_collections, container, false);
            initialize();
        }

        MainActivity.current_fragment = "collections";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();

        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // A view can have only one parent, so without this removal the cached rootView could not
        // be added again on the next onCreateView.
        if (rootView.getParent() != null)
            ((ViewGroup)rootView.getParent()).removeView(rootView);
    }

    /**
     * Must run after rootView is inflated, since both lookups search inside it.
     */
    public void initialize() {
        clubsButton = (ImageView)rootView.findViewById(R.id.clubs_button);
        cardsButton = (ImageView)rootView.findViewById(R.id.cards_button);

        clubsButton.setOnTouchListener(new ClubsOnTouchListener());
        cardsButton.setOnTouchListener(new CardsOnTouchListener());
    }

    private class ClubsOnTouchListener implements View.OnTouchListener {
        /**
         * Set only on ACTION_DOWN, so MOVE and UP handling depends on a DOWN having arrived first.
         */
        Rect pressedBounds;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // These bounds are in the parent's coordinates, so the touch point is shifted
                    // by getLeft and getTop below to compare both in the same space.
                    pressedBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    clubsButton.setBackgroundDrawable(MainActivity.mainActivity.
                            getResources().getDrawable(R.drawable.collections_clubs_button_pressed));
                    // Returning true on DOWN is what makes Android deliver the following MOVE and
                    // UP events to this listener.
                    return true;
                case MotionEvent.ACTION_UP:
                    clubsButton.setBackgroundDrawable(MainActivity.mainActivity.
                            getResources().getDrawable(R.drawable.collections_clubs_button));
                    // For bounds (100,200)-(300,260), a lift at event (50,30) maps to (150,230),
                    // which is inside, so the screen changes; a lift at (-10,30) maps to (90,230),
                    // outside, so only the drawable resets.
                    if (pressedBounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) {
                        MainActivity.mainActivity.replaceFragment("collections_clubs");
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Dragging off the button shows the normal drawable and dragging back shows
                    // the pressed one, matching what UP will decide.
                    if (!pressedBounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) {
                        clubsButton.setBackgroundDrawable(MainActivity.mainActivity.
                                getResources().getDrawable(R.drawable.collections_clubs_button));
                    } else {
                        clubsButton.setBackgroundDrawable(MainActivity.mainActivity.
                                getResources().getDrawable(R.drawable.collections_clubs_button_pressed));
                    }
                    return true;
            }

            return false;
        }
    }

    private class CardsOnTouchListener implements View.OnTouchListener {
        /**
         * Same press tracking as the clubs listener, with the cards drawables and the
         * "collections_cards" destination.
         */
        Rect pressedBounds;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressedBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    cardsButton.setBackgroundDrawable(MainActivity.mainActivity.
                            getResources().getDrawable(R.drawable.collections_cards_button_pressed));
                    return true;
                case MotionEvent.ACTION_UP:
                    cardsButton.setBackgroundDrawable(MainActivity.mainActivity.
                            getResources().getDrawable(R.drawable.collections_cards_button));
                    if (pressedBounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) {
                        MainActivity.mainActivity.replaceFragment("collections_cards");
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!pressedBounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) {
                        cardsButton.setBackgroundDrawable(MainActivity.mainActivity.
                                getResources().getDrawable(R.drawable.collections_cards_button));
                    } else {
                        cardsButton.setBackgroundDrawable(MainActivity.mainActivity.
                                getResources().getDrawable(R.drawable.collections_cards_button_pressed));
                    }
                    return true;
            }

            return false;
        }
    }
}
