package com.synotor.fut18packopener.customViews.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Container drawn as a rounded rectangle with an outline. The fill comes from setColor (a colour
 * resource id) and starts as the colour the XML background gives, or transparent. The outline
 * keeps the last opaque fill colour, so a button that rests transparent after a highlight still
 * shows its edge in that colour; before any opaque fill it is white.
 */
public class RoundedButton extends PercentRelativeLayout {

    /**
     * Null when the XML gave a background that is not a plain colour; that drawable is then kept
     * and setColor tints it instead.
     */
    GradientDrawable shape;
    int outline_color = Color.WHITE;

    public RoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The XML background is read before it is replaced by the shape.
        initialize(getBackground());
    }

    private void initialize(Drawable xmlBackground) {
        int fill = Color.TRANSPARENT;
        if (xmlBackground instanceof ColorDrawable) {
            fill = ((ColorDrawable) xmlBackground).getColor();
        } else if (xmlBackground != null) {
            // A non-colour drawable is kept as it is, and shape stays null.
            return;
        }
        shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        applyColor(fill);
        setBackgroundDrawable(shape);
    }

    /**
     * colorRes is a resource id such as R.color.gold, not a resolved colour.
     */
    public void setColor(int colorRes) {
        int color = getResources().getColor(colorRes);
        if (shape != null) {
            applyColor(color);
        } else if (getBackground() != null) {
            // mutate keeps the tint from reaching other views that share the drawable's state.
            // SRC_IN recolours the drawn pixels and keeps their alpha.
            getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        invalidate();
    }

    private void applyColor(int color) {
        // Only a fully opaque colour replaces the outline colour.
        if (Color.alpha(color) == 255) outline_color = color;
        shape.setColor(color);
        // The outline is never thinner than 1 px. At density 2, 1.5 dp rounds to 3 px; at density
        // 0.75 it rounds to 1.
        shape.setStroke(Math.max(1, Math.round(dp(1.5f))), outline_color);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Corners are half the shorter side for small buttons, capped so large panels keep a
        // modest rounding.
        if (shape != null) shape.setCornerRadius(Math.min(Math.min(w, h) / 2f, dp(16)));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
