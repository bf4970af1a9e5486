package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;

/**
 * Team rating and chemistry of the squad on screen. Like TopBar and TimerBar it attaches itself to
 * the activity content frame on show() instead of living in a layout. The squad screens leave the
 * toolbar title empty, so the bar sits in the toolbar's middle, between the Up arrow and the
 * options item, and covers none of the screen under it.
 */
public class RatingChemistryBar extends LinearLayout {
    public AutoResizeTextView rating, chemistry;
    public ProgressBar chemistry_progress;

    /**
     * Runs after every layout pass while attached, so the bar keeps up with the toolbar's place
     * and visibility.
     */
    ViewTreeObserver.OnGlobalLayoutListener follow_toolbar = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            placeOverToolbar();
        }
    };

    public RatingChemistryBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The two-argument inflate attaches the layout to this view.
        LayoutInflater.from(context).inflate(R.layout.view_rating_chemistry_bar, this);
        initialize();
    }

    public void initialize() {
        rating = (AutoResizeTextView) findViewById(R.id.rating_value);
        chemistry = (AutoResizeTextView) findViewById(R.id.chemistry_value);
        chemistry_progress = (ProgressBar) findViewById(R.id.chemistry_progress);
        GradientDrawable track = new GradientDrawable();
        track.setColor(getResources().getColor(R.color.classes_bar_track));
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(getResources().getColor(R.color.classes_position_fit_3));
        LayerDrawable layers = new LayerDrawable(new Drawable[]{track, new ClipDrawable(bar, Gravity.LEFT, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        chemistry_progress.setProgressDrawable(layers);
    }

    /**
     * The parent check keeps repeated calls from adding the view twice.
     */
    public void show() {
        if (getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, actionBarSize(), Gravity.TOP);
            // 56 dp on each side keeps clear of the Up arrow and the options item. At density 3
            // that is 168 px.
            params.leftMargin = params.rightMargin = (int) dp(56);
            ((FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content)).addView(this, params);
            // Added only together with the view, so a second show adds no second listener.
            getViewTreeObserver().addOnGlobalLayoutListener(follow_toolbar);
        }
    }

    public void hide() {
        if (getParent() != null) {
            // Removed while still attached, from the same observer it was added to.
            getViewTreeObserver().removeGlobalOnLayoutListener(follow_toolbar);
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void reset() {
        set(0, 0);
    }

    public void set(int rating, int chemistry) {
        setRating(rating);
        setChemistry(chemistry);
    }

    public void setRating(int rating) {
        this.rating.setText(String.valueOf(rating));
    }

    /**
     * chemistry is 0 to 100, as ChemistryHelper caps it.
     */
    public void setChemistry(int chemistry) {
        this.chemistry.setText(String.valueOf(chemistry));
        chemistry_progress.setProgress(chemistry);
    }

    /**
     * Matches the toolbar's top and height while it shows, so the bar stays inside it even when
     * the toolbar moves; it goes with the toolbar when a screen hides the action bar (the main
     * menu does, without hiding the bar).
     */
    private void placeOverToolbar() {
        // The listener can run before the bar holds FrameLayout params or has a parent. Nothing is
        // placed then.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams) || !(getParent() instanceof View)) return;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        int top = 0, height = actionBarSize();
        Toolbar toolbar = MainActivity.mainActivity.toolbar;
        // GONE takes the bar out along with the toolbar. With no toolbar it stays visible at the
        // theme's size.
        setVisibility(toolbar == null || toolbar.getVisibility() == VISIBLE ? VISIBLE : GONE);
        if (toolbar != null && toolbar.getVisibility() == VISIBLE && toolbar.getHeight() > 0) {
            int[] toolbar_location = new int[2], frame_location = new int[2];
            toolbar.getLocationInWindow(toolbar_location);
            ((View) getParent()).getLocationInWindow(frame_location);
            // Top is relative to the content frame. A toolbar at window y 63 over a frame at y 63
            // gives 0.
            top = toolbar_location[1] - frame_location[1];
            height = toolbar.getHeight();
        }
        // setLayoutParams asks for another layout, which fires this listener again. Comparing
        // first stops it from looping.
        if (params.topMargin != top || params.height != height) {
            params.topMargin = top;
            params.height = height;
            setLayoutParams(params);
        }
    }

    private int actionBarSize() {
        TypedValue value = new TypedValue();
        // The theme's action bar height, or 56 dp when the theme has none.
        if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
        }
        return (int) dp(56);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
