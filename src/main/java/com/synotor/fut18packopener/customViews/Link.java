package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Chemistry line between two slots, drawn in the colour it is built with. It fills the links
 * overlay (added without layout params, so it matches its parent) and reads both cards' centres
 * at draw time, in its own coordinates, so it follows the cards wherever the formation or an
 * animation puts them, whichever layout the cards live in.
 */
public class Link extends View {

    public CardWithPosition card_start;
    public CardWithPosition card_end;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int[] own_location = new int[2];
    int[] card_location = new int[2];
    /**
     * These arrays are reused on every pass, so predraw and draw allocate nothing but the clone.
     * ends holds start x, start y, end x, end y.
     */
    float[] ends = new float[4];

    /**
     * Redraws when a card has moved since the last draw; cards in a sibling layout move without
     * invalidating this view.
     */
    ViewTreeObserver.OnPreDrawListener pre_draw_listener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            // Copied first because findEnds overwrites ends in place.
            float[] old = ends.clone();
            if (findEnds() && (old[0] != ends[0] || old[1] != ends[1] || old[2] != ends[2] || old[3] != ends[3])) {
                invalidate();
            }
            // Always true, so the frame is never held back.
            return true;
        }
    };

    public Link(Context ctx, CardWithPosition start, CardWithPosition end, int color) {
        super(ctx);
        card_start = start;
        card_end = end;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, ctx.getResources().getDisplayMetrics()));
    }

    public boolean isConnectedTo(CardWithPosition card) {
        return card == card_start || card == card_end;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(pre_draw_listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super, while the observer still belongs to the window it was added to.
        getViewTreeObserver().removeOnPreDrawListener(pre_draw_listener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (findEnds()) canvas.drawLine(ends[0], ends[1], ends[2], ends[3], paint);
    }

    /**
     * Both centres in this view's coordinates; false while a card is missing or not laid out.
     */
    private boolean findEnds() {
        // A width of 0 means the card is not laid out yet, and no line is drawn until it is.
        if (card_start == null || card_end == null || card_start.getWidth() == 0 || card_end.getWidth() == 0) return false;
        getLocationInWindow(own_location);
        centre(card_start, 0);
        centre(card_end, 2);
        return true;
    }

    private void centre(CardWithPosition card, int index) {
        card.getLocationInWindow(card_location);
        // A card at window x 300 and 120 wide, under a link at x 40, gives 300 - 40 + 60 = 320.
        ends[index] = card_location[0] - own_location[0] + card.getWidth() / 2f;
        ends[index + 1] = card_location[1] - own_location[1] + card.getHeight() / 2f;
    }
}
