/*
 * Renders one bingo condition as a tile. set fills it from a BingoCondition: it picks which logos,
 * rating text and divider line to show for the condition type, then animates a ring from empty to
 * the clamped share of progress. update later animates only the gain since the last call, using
 * the pink ring during the animation and putting the purple one back afterwards. Both methods
 * share current_progress, so set must run before update for its comparison to mean anything.
 * Tapping the tile stores index in the pack opener fragment and shows or hides the condition's
 * details text.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.bingo.BingoCondition;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class BingoConditionDisplay extends LinearLayout {

    // Views
    public ImageView logo_left;
    public ImageView logo_right;
    public ImageView logo;
    public AutoResizeTextView rating_small;
    public AutoResizeTextView rating_big;
    public View background;
    public View cover;
    public View line;
    public ProgressBar circle;


    // Fields
    private Set<Integer> top_league_ids = new HashSet<Integer>(Arrays.asList(13, 16, 19, 31, 53));
    /**
     * Position of this condition in the bingo's condition list. The click listener uses it to
     * fetch the details text, so it must match that list.
     */
    public int index = 0;
    /**
     * Progress last shown on the ring, which update compares against to decide whether there is a
     * gain to animate.
     */
    public int current_progress = 0;



// INITIALIZATION

    public BingoConditionDisplay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.bingo_condition_display, this);
        initialize();
    }

    public void initialize() {
        background = findViewById(R.id.background);
        line = findViewById(R.id.line);
        cover = findViewById(R.id.cover);
        logo_left = (ImageView) findViewById(R.id.logo_left);
        logo_right = (ImageView) findViewById(R.id.logo_right);
        logo = (ImageView) findViewById(R.id.logo);
        rating_small = (AutoResizeTextView) findViewById(R.id.rating_small);
        rating_big = (AutoResizeTextView) findViewById(R.id.rating_big);
        circle = (ProgressBar) findViewById(R.id.circle);
        setOnClickListener(new ButtonOnClickListener());
    }




// FUNCTIONS

    public void set(final BingoCondition bingoCondition) {
        String type = bingoCondition.type, attribute_1 = bingoCondition.attribute_1, attribute_2 = bingoCondition.attribute_2;
        final int value = bingoCondition.value;
        current_progress = bingoCondition.current_progress;
        final boolean is_complete = value <= current_progress;
        // Every optional child is hidden first and each case re-shows only its own; a type that
        // matches no case leaves the tile with no logo or text.
        logo.setVisibility(INVISIBLE);
        logo_left.setVisibility(INVISIBLE);
        logo_right.setVisibility(INVISIBLE);
        line.setVisibility(INVISIBLE);
        rating_big.setVisibility(INVISIBLE);
        rating_small.setVisibility(INVISIBLE);
        switch (type) {
            case "rating":
                rating_big.setVisibility(VISIBLE);
                rating_big.setText(attribute_1 + "+");
                break;
            case "league":
                logo.setVisibility(VISIBLE);
                logo.setImageResource(Util.stringToResID((top_league_ids.contains(Integer.valueOf(attribute_1)) ? "bingo_" : "") + "league_" + attribute_1));
                break;
            case "club":
                logo.setVisibility(VISIBLE);
                logo.setImageResource(Util.stringToResID("club_large_" + attribute_1));
                break;
            case "color":
                logo.setVisibility(VISIBLE);
                logo.setImageResource(Util.stringToResID(attribute_1 + "_small"));
                break;
            case "nation":
                logo.setVisibility(VISIBLE);
                logo.setImageResource(Util.stringToResID("nation_large_" + attribute_1));
                break;
            case "special":
                logo.setVisibility(VISIBLE);
                logo.setImageResource(R.drawable.cards_type_special);
                break;
            case "rating_and_league":
                logo_left.setVisibility(VISIBLE);
                rating_small.setVisibility(VISIBLE);
                line.setVisibility(VISIBLE);
                logo_left.setImageResource(Util.stringToResID((top_league_ids.contains(Integer.valueOf(attribute_2)) ? "bingo_" : "") + "league_small_" + attribute_2));
                rating_small.setText(attribute_1 + "+");
                break;
            case "rating_and_nation":
                logo_left.setVisibility(VISIBLE);
                rating_small.setVisibility(VISIBLE);
                line.setVisibility(VISIBLE);
                logo_left.setImageResource(Util.stringToResID("nation_small_" + attribute_2));
                rating_small.setText(attribute_1 + "+");
                break;
            // Unlike the rating combinations, here attribute_1 is the league, shown on the right,
            // and attribute_2 is the nation, shown on the left.
            case "league_and_nation":
                logo_left.setVisibility(VISIBLE);
                logo_right.setVisibility(VISIBLE);
                line.setVisibility(VISIBLE);
                logo_left.setImageResource(Util.stringToResID("nation_small_" + attribute_2));
                logo_right.setImageResource(Util.stringToResID((top_league_ids.contains(Integer.valueOf(attribute_1)) ? "bingo_" : "") + "league_small_" + attribute_1));
                break;
        }

        // The incomplete look is applied unconditionally and then overridden below when complete,
        // so colors from a previous condition never linger.
        background.setAlpha(0.0f);
        rating_small.setTextColor(Color.parseColor("#4F4F72"));
        rating_big.setTextColor(Color.parseColor("#4F4F72"));
        circle.setProgressDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.circle_bingo_condition_purple));
        circle.setProgress(0);
        cover.setVisibility(INVISIBLE);
        if (is_complete) {
            Animations.fadeIn(background, 1000, 0);
            rating_small.setTextColor(Color.parseColor("#D0D2D3"));
            rating_big.setTextColor(Color.parseColor("#D0D2D3"));
        }
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The ring target is a whole percent times ten: 3 of 4 gives 0.75, then 75, then
                // 750, while 1 of 3 gives 33.3, cast to 33, then 330. Progress above value is
                // clamped, so 6 of 5 gives 1000. With value 0 the division yields NaN, which the
                // int cast turns into 0.
                Animations.animateProgressBar(circle, 0, (int) (((float) Math.min(current_progress, value) / value) * 100.0) * 10, 1000, new DecelerateInterpolator());
            }
        }, 5);
    }

    /**
     * Animates only an increase. Nothing happens if the new progress is not higher or the
     * condition was already complete, so repeated calls with the same data change nothing.
     */
    public void update(final BingoCondition bingoCondition) {
        final int value = bingoCondition.value;
        final int newProgress = bingoCondition.current_progress;
        if (newProgress > current_progress && current_progress < value) {
            circle.setProgressDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.circle_bingo_condition_pink));
            circle.setProgress(0);
            // The start is the old progress, and no clamp is needed because the guard already
            // ensures current_progress is below value.
            circle.setProgress((int) ((current_progress / (float) value) * 100.0) * 10);
            if (value <= newProgress) {
                Animations.fadeIn(background, 1000, 0);
                rating_small.setTextColor(Color.parseColor("#D0D2D3"));
                rating_big.setTextColor(Color.parseColor("#D0D2D3"));
            }
            else {
                background.setAlpha(0.0f);
                rating_small.setTextColor(Color.parseColor("#4F4F72"));
                rating_big.setTextColor(Color.parseColor("#4F4F72"));
            }
            // Animates from the value just set to the clamped new share, for example from 2 of 4
            // (500) to 3 of 4 (750).
            Animations.animateProgressBar(circle, circle.getProgress(), (int) ((Math.min(newProgress, value) / (float) value) * 100.0) * 10, 1000, new DecelerateInterpolator());
            Log.i("blah", "update: current: " + newProgress + ", value: " + value + ", result: " + (int) ((Math.min(newProgress, value) / (float) value) * 100.0) * 10);
            // Scheduled 1005 ms later, just past the 1000 given to animateProgressBar, to swap the
            // pink ring back to purple and pin the final value.
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    circle.setProgressDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.circle_bingo_condition_purple));
                    circle.setProgress(0);
                    circle.setProgress((int) ((Math.min(newProgress, value) / (float) value) * 100.0) * 10);
                }
            }, 1005);
            // Stored at once rather than in the delayed task, so a second update arriving during
            // the animation compares against the new value.
            current_progress = newProgress;
        }
    }




// TOUCH LISTENERS

    public class ButtonOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Clicks are blocked for 305 ms so a quick double tap cannot toggle the panel twice.
            setClickable(false);
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setClickable(true);
                }
            }, 305);
            // Read before the index is overwritten on the next line; otherwise every tap would
            // look like a repeat selection.
            boolean is_currently_selected = MainActivity.pack_opener_fragment.current_bingo_condition_index == index;
            MainActivity.pack_opener_fragment.current_bingo_condition_index = index;
            MainActivity.pack_opener_fragment.bingo_details_text.setText(MainActivity.bingo_helper.bingo.conditions.get(index).getText());
            if (MainActivity.pack_opener_fragment.is_bingo_details_shown && is_currently_selected) {
                MainActivity.pack_opener_fragment.hideBingoDetails();
            }
            else {
                MainActivity.pack_opener_fragment.showBingoDetails();
            }
        }
    }

}
