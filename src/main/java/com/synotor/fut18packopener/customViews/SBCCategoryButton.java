/*
 * Draws one category cell and keeps its label, counter and bar in step with the category data. The
 * constructor inflates the layout into this view, then initialize maps the view's own id to an
 * index from 0 to 3. That index picks the label and, in setNumSBCsCompleted, the entry of
 * MainActivity.sbc_helper.sbc_categories, so the count and bar stay empty until a caller runs it.
 * The touch listener follows one press. A release inside the view stores index in
 * SBCHelper.selected_sbc_category_index before the fragment is replaced, so the groups screen
 * reads which category was tapped.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.sbc.SBCCategory;
import com.synotor.fut18packopener.helpers.sbc.SBCHelper;

/**
 * One SBC category on the categories screen. Its view id names the category, in SBCHelper's
 * order: synotor 0, special 1, leagues 2, hybrids 3. A tap selects the category and opens its
 * groups.
 */
public class SBCCategoryButton extends LinearLayout {
    /**
     * Child views found in initialize; they are null until it runs.
     */
    ImageView background;
    AutoResizeTextView name, completed;
    ProgressBar progress;
    /**
     * Position of this category in SBCHelper's list and in the names array, from 0 to 3.
     */
    int index;

    public SBCCategoryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_sbc_category_button, this, true);
        initialize();
    }

    public void initialize() {
        background = (ImageView) findViewById(R.id.category_background);
        name = (AutoResizeTextView) findViewById(R.id.category_name);
        completed = (AutoResizeTextView) findViewById(R.id.category_completed);
        progress = (ProgressBar) findViewById(R.id.category_progress);

        // The id comes from the XML attributes passed to super, so it is known here; any id other
        // than the three tested falls through to 0.
        int id = getId();
        index = id == R.id.special ? 1 : id == R.id.leagues ? 2 : id == R.id.hybrids ? 3 : 0;
        int[] names = {R.string.classes_category_synotor, R.string.classes_category_special, R.string.classes_category_leagues, R.string.classes_category_hybrids};
        name.setText(getResources().getString(names[index]));

        GradientDrawable track = new GradientDrawable();
        track.setColor(getResources().getColor(R.color.classes_bar_track));
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(getResources().getColor(R.color.classes_gold));
        // The ClipDrawable shows only the left share of the gold bar that matches its level, over
        // the full-width track.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{track, new ClipDrawable(bar, Gravity.LEFT, ClipDrawable.HORIZONTAL)});
        // ProgressBar looks up these two layer ids to find the track and the layer it clips by
        // progress.
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        progress.setProgressDrawable(layers);

        setOnTouchListener(new ButtonOnTouchListener());
    }

    /**
     * Shows completed over total SBCs of the category, e.g. "12/40 COMPLETED".
     */
    public void setNumSBCsCompleted() {
        SBCCategory category = MainActivity.sbc_helper.sbc_categories.get(index);
        int num_completed = category.getNumSBCsCompleted();
        int num_total = category.getNumSBCsTotal();
        completed.setText(num_completed + "/" + num_total + " COMPLETED");
        // The long cast keeps progress.getMax() * num_completed from overflowing int. With max 100
        // and 12 of 40 completed, this gives 1200 / 40 = 30. A total of 0 gives 0 rather than
        // dividing by zero.
        progress.setProgress(num_total == 0 ? 0 : (int) (progress.getMax() * (long) num_completed / num_total));
    }

    private void highlight() {
        background.setColorFilter(getResources().getColor(R.color.classes_gold));
        name.setTextColor(getResources().getColor(R.color.classes_dark_text));
        completed.setTextColor(getResources().getColor(R.color.classes_dark_text));
    }

    private void unhighlight() {
        background.setColorFilter(null);
        name.setTextColor(getResources().getColor(R.color.classes_cell_text));
        completed.setTextColor(getResources().getColor(R.color.classes_cell_subtext));
    }

    private class ButtonOnTouchListener implements View.OnTouchListener {
        Rect bounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The view's box is recorded in parent coordinates when the press starts.
                    bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Event x and y are relative to the view, so adding left and top puts them in
                    // the parent coordinates of bounds. For example, left 20 with x 50 gives 70.
                    // Bounds is null if no down event was seen.
                    if (bounds != null && bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) highlight();
                    else unhighlight();
                    return true;
                case MotionEvent.ACTION_UP:
                    // The highlight is cleared first, so the cell is not left gold whether or not
                    // the release counts as a tap.
                    unhighlight();
                    if (bounds != null && bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        SBCHelper.selected_sbc_category_index = index;
                        MainActivity.mainActivity.replaceFragment("sbc_groups");
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    unhighlight();
                    return true;
            }
            // Other actions are not consumed.
            return false;
        }
    }
}
