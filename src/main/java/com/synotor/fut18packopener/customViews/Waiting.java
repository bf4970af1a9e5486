/*
 * Shows a waiting overlay by adding it to the activity's content frame, and removes it again on
 * hide.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;

public class Waiting extends LinearLayout {
    /**
     * Looked up while the view is being constructed, so MainActivity.mainActivity must exist
     * before this view is inflated.
     */
    FrameLayout content_view = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);

    public Waiting(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.waiting, this);
        initialize();
    }

    public void initialize() {}

    public void show() {
        if (getParent() == null) {
            content_view.addView(this);
        }
    }

    public void hide() {
        // Clears the timer bar's time-up flag on every hide, even when the overlay is not
        // attached.
        MainActivity.timer_bar.time_is_up = false;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
