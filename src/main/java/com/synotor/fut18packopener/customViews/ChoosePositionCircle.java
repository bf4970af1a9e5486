/*
 * A tappable circle for one football position, used to choose the pack battles position filter.
 * The position comes from the view's tag, which also picks the color group: attacker, midfielder
 * or, for any other tag, defender. An inner touch listener highlights the circle while the finger
 * is over it. On a release inside, it writes the position into PackBattlesFiltersFragment's static
 * views and query and returns to the filters screen.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.fragments.packBattles.PackBattlesFiltersFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ChoosePositionCircle extends LinearLayout {
    ImageView background, highlightedArea;
    AutoResizeTextView positionText;
    Type type;
    int backgroundResId, highlightColor;

    Set<String> attackerPositions = new HashSet<>(Arrays.asList("ST", "LW", "RW", "CF", "LF", "RF"));
    Set<String> midfielderPositions = new HashSet<>(Arrays.asList("CAM", "LM", "CM", "RM", "CDM"));

    public ChoosePositionCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.choose_position_circle, this, true);
        initialize();
    }

    public void initialize() {
        background = (ImageView) findViewById(R.id.background);
        highlightedArea = (ImageView) findViewById(R.id.highlighted_area);
        positionText = (AutoResizeTextView) findViewById(R.id.position);

        // Requires a tag on the view, normally set in the layout XML. Its text is both the label
        // and the key used to classify the position.
        String position = getTag().toString();
        positionText.setText(position);

        // For example, CDM is a midfielder, while CB or GK match neither set and become defenders.
        type = attackerPositions.contains(position) ? Type.attacker : midfielderPositions.contains(position) ? Type.midfielder : Type.defender;
        if (type == Type.attacker) {
            backgroundResId = R.drawable.choose_position_circle_attacker;
            highlightColor = MainActivity.mainActivity.getResources().getColor(R.color.choose_position_circle_attacker);
        } else if (type == Type.midfielder) {
            backgroundResId = R.drawable.choose_position_circle_midfielder;
            highlightColor = MainActivity.mainActivity.getResources().getColor(R.color.choose_position_circle_midfielder);
        } else {
            backgroundResId = R.drawable.choose_position_circle_defender;
            highlightColor = MainActivity.mainActivity.getResources().getColor(R.color.choose_position_circle_defender);
        }

        background.setImageResource(backgroundResId);

        setOnTouchListener(new ButtonOnTouchListener());
    }

    enum Type {
        attacker, midfielder, defender
    }

    private class ButtonOnTouchListener implements OnTouchListener {
        /**
         * The view's rectangle in its parent's coordinates, captured on ACTION_DOWN.
         */
        Rect bounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // Returning true here makes Android deliver the following MOVE and UP events to
                // this listener.
                case MotionEvent.ACTION_DOWN: {
                    bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlightedArea.setVisibility(VISIBLE);
                    highlightedArea.setColorFilter(highlightColor, PorterDuff.Mode.SRC_IN);
                    return true;
                }

                case MotionEvent.ACTION_UP: {
                    highlightedArea.setVisibility(INVISIBLE);
                    highlightedArea.clearColorFilter();

                    // Event coordinates are local to the view, so adding its left and top moves
                    // them into the parent space used by bounds. For example, a view at left 40
                    // with a touch at x 10 tests x 50.
                    if (bounds != null && bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        PackBattlesFiltersFragment.position_icon.setImageDrawable(null);
                        PackBattlesFiltersFragment.position.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        // The filter button's icon is cleared, its background darkened and its
                        // R.id.TAG set to true. The query receives the same text shown on the
                        // button.
                        PackBattlesFiltersFragment.position.setTag(R.id.TAG, true);
                        PackBattlesFiltersFragment.position_text.setText(positionText.getText().toString());
                        PackBattlesFiltersFragment.pack_battles_query.position = PackBattlesFiltersFragment.position_text.getText().toString();
                        MainActivity.mainActivity.replaceFragment("pack_battles_filters");
                    }

                    return true;
                }

                case MotionEvent.ACTION_MOVE: {
                    // Lets the user cancel by dragging away: the highlight turns off outside the
                    // bounds and back on when the finger returns.
                    if (bounds != null && bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        highlightedArea.setVisibility(VISIBLE);
                        highlightedArea.setColorFilter(highlightColor, PorterDuff.Mode.SRC_IN);
                    } else {
                        highlightedArea.setVisibility(INVISIBLE);
                        highlightedArea.clearColorFilter();
                    }
                    return true;
                }
            }

            return false;
        }
    }
}
