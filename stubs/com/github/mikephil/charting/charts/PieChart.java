// Replacement for MPAndroidChart's PieChart: draws the pie from its data set's entries in onDraw (slices
// proportional to the values from the rotation angle, colours by index, hole when enabled, animateY growth).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.IHighlighter;

import java.text.DecimalFormat;

public class PieChart extends View {

    // The library keeps this margin round the pie for a highlighted slice to move into.
    private static final float SELECTION_SHIFT_PX = 18f;

    private final float density;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slice_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hole_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint transparent_circle_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle_box = new RectF();
    private final DecimalFormat value_format = new DecimalFormat("###,###,##0.0");

    private PieData data;
    private IHighlighter highlighter;
    private boolean highlight_per_tap = true;
    private boolean draw_hole = true;
    private int hole_color = Color.WHITE;
    private float hole_radius_percent = 50f;
    private float transparent_circle_radius_percent = 55f;
    private boolean rotation_enabled = true;
    private boolean touch_enabled = true;
    private float rotation_angle = 270f;
    private float phase_y = 1f;
    private ValueAnimator animator;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        slice_paint.setStyle(Paint.Style.FILL);
        hole_paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        transparent_circle_paint.setColor(Color.WHITE);
        transparent_circle_paint.setAlpha(105);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Tap highlighting (null: none); this replacement never highlights. */
    public void setHighlighter(IHighlighter highlighter) {
        this.highlighter = highlighter;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlight_per_tap = enabled;
    }

    public void setHoleColor(int color) {
        hole_color = color;
        invalidate();
    }

    /** Hole radius in percent of the pie's radius (default 50). */
    public void setHoleRadius(float percent) {
        hole_radius_percent = percent;
        invalidate();
    }

    /** Radius of the half-transparent ring round the hole, in percent of the pie's radius (default 55). */
    public void setTransparentCircleRadius(float percent) {
        transparent_circle_radius_percent = percent;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        draw_hole = enabled;
        invalidate();
    }

    /** Whether dragging rotates the pie (this replacement does not rotate by touch). */
    public void setRotationEnabled(boolean enabled) {
        rotation_enabled = enabled;
    }

    /** Whether the chart takes touches (this replacement takes none). */
    public void setTouchEnabled(boolean enabled) {
        touch_enabled = enabled;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock (default 270: 12 o'clock). */
    public void setRotationAngle(float angle) {
        rotation_angle = angle % 360f;
        invalidate();
    }

    /** Grows the pie's slices from nothing to full over the duration. */
    public void animateY(int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        phase_y = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase_y = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || set.getEntryCount() == 0) {
            text_paint.setColor(Color.rgb(247, 189, 51));
            text_paint.setTextSize(12 * density);
            text_paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", (left + right) / 2, (top + bottom) / 2, text_paint);
            return;
        }
        float legend_height = legend.isEnabled() ? 18 * density : 0;
        float radius = Math.min(right - left, bottom - top - legend_height) / 2f - SELECTION_SHIFT_PX;
        if (radius <= 0) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = top + (bottom - top - legend_height) / 2f;
        circle_box.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float total = 0;
        int visible = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = Math.abs(set.getEntryForIndex(i).getValue());
            total += value;
            if (value > 0) {
                visible++;
            }
        }
        float space_angle = visible > 1 ? (float) Math.toDegrees(set.getSliceSpace() * density / radius) : 0f;

        int layer = canvas.saveLayer(left, top, right, bottom, null);
        float angle = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float slice = total > 0 ? Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f : 0f;
            if (slice > 0) {
                float space = Math.min(space_angle, slice / 2);
                float start = rotation_angle + (angle + space / 2) * phase_y;
                float sweep = (slice - space) * phase_y;
                slice_paint.setColor(set.getColor(i));
                if (sweep >= 359.99f) {
                    canvas.drawCircle(cx, cy, radius, slice_paint);
                } else {
                    canvas.drawArc(circle_box, start, sweep, true, slice_paint);
                }
            }
            angle += slice;
        }
        if (draw_hole) {
            if (transparent_circle_radius_percent > hole_radius_percent) {
                canvas.drawCircle(cx, cy, radius * transparent_circle_radius_percent / 100f, transparent_circle_paint);
            }
            hole_paint.setColor(hole_color);
            canvas.drawCircle(cx, cy, radius * hole_radius_percent / 100f, hole_paint);
        }
        if (set.isDrawValuesEnabled() && total > 0) {
            text_paint.setColor(Color.BLACK);
            text_paint.setTextSize(13 * density);
            text_paint.setTextAlign(Paint.Align.CENTER);
            float label_radius = draw_hole ? (radius + radius * hole_radius_percent / 100f) / 2f : radius * 0.64f;
            angle = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float value = set.getEntryForIndex(i).getValue();
                float slice = Math.abs(value) / total * 360f;
                if (slice > 0) {
                    double middle = Math.toRadians(rotation_angle + (angle + slice / 2) * phase_y);
                    canvas.drawText(value_format.format(value), cx + (float) Math.cos(middle) * label_radius,
                            cy + (float) Math.sin(middle) * label_radius - (text_paint.descent() + text_paint.ascent()) / 2, text_paint);
                }
                angle += slice;
            }
        }
        canvas.restoreToCount(layer);

        // The legend here is one row of coloured squares, one per entry, with no text, while the
        // library's legend also writes each entry's label beside its square.
        if (legend.isEnabled()) {
            float form = 8 * density;
            float x = left + 5 * density;
            float y = bottom - 5 * density - form;
            for (int i = 0; i < set.getEntryCount(); i++) {
                slice_paint.setColor(set.getColor(i));
                canvas.drawRect(x, y, x + form, y + form, slice_paint);
                x += form + 6 * density;
            }
        }
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            text_paint.setColor(Color.BLACK);
            text_paint.setTextSize(8 * density);
            text_paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right - 5 * density, bottom - 5 * density, text_paint);
        }
    }
}
