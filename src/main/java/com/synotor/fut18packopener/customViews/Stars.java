/*
 * Shows a five-star row in which each position has a full star and a half-star image, both taken
 * from the inflated stars layout. set maps an integer rating onto full stars tinted gold or grey,
 * plus at most one visible half star. hideStars and animate work on alpha instead: hideStars makes
 * all ten views transparent and animate fades them back in pairs, left to right. Colours are read
 * through the static MainActivity.mainActivity, so that activity must exist before set is called.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.utility.Animations;

public class Stars extends LinearLayout{

    /**
     * Full stars stay visible and only change colour, while each half star is switched between
     * VISIBLE and INVISIBLE. INVISIBLE keeps the view's space, so the row never shifts when a half
     * star appears.
     */
    ImageView star1, star2, star3, star4, star5, halfStar1, halfStar2, halfStar3, halfStar4, halfStar5;

    public Stars(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflates into this view itself, so the lookups in initialize search the children just
        // added. initialize must run after this line, or every field would be null.
        LayoutInflater.from(context).inflate(R.layout.stars, this);
        initialize();
    }

    public void initialize() {
        star1 = (ImageView) findViewById(R.id.star_1);
        star2 = (ImageView) findViewById(R.id.star_2);
        star3 = (ImageView) findViewById(R.id.star_3);
        star4 = (ImageView) findViewById(R.id.star_4);
        star5 = (ImageView) findViewById(R.id.star_5);
        halfStar1 = (ImageView) findViewById(R.id.star_1_half);
        halfStar2 = (ImageView) findViewById(R.id.star_2_half);
        halfStar3 = (ImageView) findViewById(R.id.star_3_half);
        halfStar4 = (ImageView) findViewById(R.id.star_4_half);
        halfStar5 = (ImageView) findViewById(R.id.star_5_half);
    }

    /**
     * Tests rating against rising thresholds and takes the first match. Every branch writes all
     * ten views, so nothing left from an earlier call survives. The steps come out as: 0 gives no
     * stars, 1–39 half a star, 40–59 one, 60–61 one and a half, 62–63 two, 64–65 two and a half,
     * 66–69 three, 70–73 three and a half, 74–76 four, 77–80 four and a half, and 81 or more five.
     */
    public void set(int rating) {
        // Only exactly 0 shows an empty row; negative values skip this check and land in the next
        // branch.
        if (rating == 0) {
            star1.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star2.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star3.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star4.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star5.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            halfStar1.setVisibility(INVISIBLE);
            halfStar2.setVisibility(INVISIBLE);
            halfStar3.setVisibility(INVISIBLE);
            halfStar4.setVisibility(INVISIBLE);
            halfStar5.setVisibility(INVISIBLE);
        } else if (rating < 40) {
            star1.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star2.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star3.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star4.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star5.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            halfStar1.setVisibility(VISIBLE);
            halfStar2.setVisibility(INVISIBLE);
            halfStar3.setVisibility(INVISIBLE);
            halfStar4.setVisibility(INVISIBLE);
            halfStar5.setVisibility(INVISIBLE);
        } else if (rating < 60) {
            star1.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star2.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star3.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star4.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star5.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            halfStar1.setVisibility(INVISIBLE);
            halfStar2.setVisibility(INVISIBLE);
            halfStar3.setVisibility(INVISIBLE);
            halfStar4.setVisibility(INVISIBLE);
            halfStar5.setVisibility(INVISIBLE);
        } else if (rating < 62) {
            star1.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star2.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star3.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star4.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star5.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            halfStar1.setVisibility(INVISIBLE);
            halfStar2.setVisibility(VISIBLE);
            halfStar3.setVisibility(INVISIBLE);
            halfStar4.setVisibility(INVISIBLE);
            halfStar5.setVisibility(INVISIBLE);
        } else if (rating < 64) {
            star1.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star2.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star3.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star4.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star5.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            halfStar1.setVisibility(INVISIBLE);
            halfStar2.setVisibility(INVISIBLE);
            halfStar3.setVisibility(INVISIBLE);
            halfStar4.setVisibility(INVISIBLE);
            halfStar5.setVisibility(INVISIBLE);
        } else if (rating < 66) {
            star1.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star2.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star3.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star4.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star5.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            halfStar1.setVisibility(INVISIBLE);
            halfStar2.setVisibility(INVISIBLE);
            halfStar3.setVisibility(VISIBLE);
            halfStar4.setVisibility(INVISIBLE);
            halfStar5.setVisibility(INVISIBLE);
        } else if (rating < 70) {
            star1.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star2.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star3.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star4.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star5.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            halfStar1.setVisibility(INVISIBLE);
            halfStar2.setVisibility(INVISIBLE);
            halfStar3.setVisibility(INVISIBLE);
            halfStar4.setVisibility(INVISIBLE);
            halfStar5.setVisibility(INVISIBLE);
        } else if (rating < 74) {
            star1.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star2.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star3.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star4.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            star5.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            halfStar1.setVisibility(INVISIBLE);
            halfStar2.setVisibility(INVISIBLE);
            halfStar3.setVisibility(INVISIBLE);
            halfStar4.setVisibility(VISIBLE);
            halfStar5.setVisibility(INVISIBLE);
        } else if (rating < 77) {
            star1.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star2.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star3.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star4.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star5.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            halfStar1.setVisibility(INVISIBLE);
            halfStar2.setVisibility(INVISIBLE);
            halfStar3.setVisibility(INVISIBLE);
            halfStar4.setVisibility(INVISIBLE);
            halfStar5.setVisibility(INVISIBLE);
        } else if (rating < 81) {
            star1.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star2.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star3.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star4.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star5.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea));
            halfStar1.setVisibility(INVISIBLE);
            halfStar2.setVisibility(INVISIBLE);
            halfStar3.setVisibility(INVISIBLE);
            halfStar4.setVisibility(INVISIBLE);
            halfStar5.setVisibility(VISIBLE);
        } else {
            star1.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star2.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star3.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star4.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            star5.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            halfStar1.setVisibility(INVISIBLE);
            halfStar2.setVisibility(INVISIBLE);
            halfStar3.setVisibility(INVISIBLE);
            halfStar4.setVisibility(INVISIBLE);
            halfStar5.setVisibility(INVISIBLE);
        }

    }

    /**
     * Uses alpha rather than visibility, so the views keep their layout and the VISIBLE/INVISIBLE
     * choices made by set are left alone. A half star that set made INVISIBLE stays hidden even
     * after animate raises its alpha.
     */
    public void hideStars() {
        star1.setAlpha(0f);
        star2.setAlpha(0f);
        star3.setAlpha(0f);
        star4.setAlpha(0f);
        star5.setAlpha(0f);
        halfStar1.setAlpha(0f);
        halfStar2.setAlpha(0f);
        halfStar3.setAlpha(0f);
        halfStar4.setAlpha(0f);
        halfStar5.setAlpha(0f);
    }

    /**
     * Splits the duration into five equal integer steps. Each full/half pair gets the same step
     * length and an offset one step larger than the previous pair's, from 0 to 4 steps. Example:
     * 1000 ms gives stepMillis 200 and offsets 0, 200, 400, 600 and 800; 1003 ms also gives 200,
     * because the division truncates.
     */
    public void animate(int durationMillis) {
        int stepMillis=  durationMillis / 5;
        Animations.fadeIn(star1,stepMillis,0);
        Animations.fadeIn(halfStar1,stepMillis,0);
        Animations.fadeIn(star2,stepMillis,stepMillis);
        Animations.fadeIn(halfStar2,stepMillis,stepMillis);
        Animations.fadeIn(star3,stepMillis,2*stepMillis);
        Animations.fadeIn(halfStar3,stepMillis,2*stepMillis);
        Animations.fadeIn(star4,stepMillis,3*stepMillis);
        Animations.fadeIn(halfStar4,stepMillis,3*stepMillis);
        Animations.fadeIn(star5,stepMillis,4*stepMillis);
        Animations.fadeIn(halfStar5,stepMillis,4*stepMillis);
    }
}
