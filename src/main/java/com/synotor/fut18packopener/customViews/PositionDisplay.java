package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;

/**
 * Position label under a slot's card. The text is the slot's position (set through
 * CardWithPosition.setPosition); the pill behind it shows how well the player fits the slot.
 */
public class PositionDisplay extends LinearLayout {
    public AutoResizeTextView position;
    GradientDrawable pill = new GradientDrawable();

    public PositionDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_position_display, this, true);
        initialize();
    }

    public void initialize() {
        position = (AutoResizeTextView) findViewById(R.id.position);
        // One pill is kept and recoloured in place, so updates create no new drawables.
        position.setBackgroundDrawable(pill);
        clear();
    }

    /**
     * position_chem as PositionsHelper works it out: 3 for the player's own position, 2 and 1 for
     * nearer and farther related positions, 0 otherwise.
     */
    public void set(int position_chem) {
        switch (position_chem) {
            case 0:
                setPillColor(R.color.classes_position_fit_0);
                break;
            case 1:
                setPillColor(R.color.classes_position_fit_1);
                break;
            case 2:
                setPillColor(R.color.classes_position_fit_2);
                break;
            // The default catches 3 and any other value outside 0 to 2, negatives included.
            default:
                setPillColor(R.color.classes_position_fit_3);
        }
    }

    /**
     * Only the fit colour is reset; the slot's position text stays, since a cleared slot keeps its
     * place in the formation.
     */
    public void clear() {
        setPillColor(R.color.classes_position_empty);
    }

    private void setPillColor(int colorRes) {
        pill.setColor(getResources().getColor(colorRes));
        // 8 dp at density 3 gives 24 px corners. The radius is set again with each colour.
        pill.setCornerRadius(getResources().getDisplayMetrics().density * 8);
        // Redraws the label so the new pill colour shows.
        position.invalidate();
    }
}
