// Replacement for MPAndroidChart's PieDataSet: the slices' entries, their colours (by index, repeating),
// the space between slices and whether their values are written on them.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    /** Where entry labels (and their value lines) go; the entries here carry no labels, so nothing is placed. */
    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }

    private final List<PieEntry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private ValuePosition x_value_position = ValuePosition.INSIDE_SLICE;
    private int value_line_color = Color.BLACK;
    private boolean draw_values = true;
    private float slice_space = 0f;

    public PieDataSet(List<PieEntry> yVals, String label) {
        this.entries = yVals == null ? new ArrayList<PieEntry>() : yVals;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    public void setXValuePosition(ValuePosition position) {
        x_value_position = position;
    }

    public void setValueLineColor(int color) {
        value_line_color = color;
    }

    public void setDrawValues(boolean enabled) {
        draw_values = enabled;
    }

    /** Space between slices in dp (0 to 20). */
    public void setSliceSpace(float spaceDp) {
        slice_space = Math.max(0f, Math.min(20f, spaceDp));
    }

    public int getEntryCount() {
        return entries.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public float getSliceSpace() {
        return slice_space;
    }

    public boolean isDrawValuesEnabled() {
        return draw_values;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return "PieDataSet{" + label + ", " + entries + ", labels " + x_value_position + ", value line " + value_line_color + "}";
    }
}
