package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Animations;

import java.util.HashMap;
import java.util.Map;

/**
 * TopBar's level counter. xp is the stored total; the level and the progress within it are worked
 * out from it. Reaching level n + 1 takes 100 * n xp from the start of level n, so level 2 is at
 * 100 xp, level 3 at 300 and level 4 at 600.
 */
public class Level extends LinearLayout {
    public int xp, current_level, current_level_xp, next_level_xp;
    /**
     * XP per source passed to top_bar.updateLevel; TopBar awards 10 for a source missing here.
     */
    public Map<String, Integer> xp_amount = new HashMap<String, Integer>() {{
        put("open_pack", 10);
        put("complete_sbc", 50);
        put("complete_trade", 40);
        put("complete_bingo", 60);
        put("online_win", 50);
        put("online_win_good", 75);
        put("online_win_great", 100);
        put("online_lose", 20);
        put("online_lose_good", 30);
        put("online_lose_great", 40);
        put("online_opponent_left", 30);
    }};
    AutoResizeTextView number;
    ProgressBar progress;

    public Level(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_level, this, true);
        initialize();
    }

    public void initialize() {
        number = (AutoResizeTextView) findViewById(R.id.level_number);
        progress = (ProgressBar) findViewById(R.id.level_progress);
        GradientDrawable track = new GradientDrawable();
        track.setColor(getResources().getColor(R.color.classes_bar_track));
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(getResources().getColor(R.color.classes_level_progress));
        // The left-gravity ClipDrawable shows the bar in proportion to progress. The layer ids are
        // how ProgressBar finds its track and its bar.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{track, new ClipDrawable(bar, Gravity.LEFT, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        progress.setProgressDrawable(layers);
        set(0);
    }

    public void set(int xp) {
        this.xp = xp;
        compute();
        number.setText(String.valueOf(current_level));
        progress.setProgress(progressValue());
    }

    /**
     * TopBar has already stored xp plus the amount; this adds the same amount here and animates
     * the bar. On a level up the bar fills first and then starts again from the new level's
     * progress.
     */
    public void update(String source) {
        int old_level = current_level;
        // Read before compute, while the bar still shows the old level.
        int old_progress = progress.getProgress();
        // A source missing from xp_amount adds 10, matching TopBar's default.
        xp += xp_amount.get(source) == null ? 10 : xp_amount.get(source);
        compute();
        number.setText(String.valueOf(current_level));
        if (current_level > old_level) {
            // On a level up, 290 xp (level 2, 190 of 200) plus 40 gives 330, which is level 3 with
            // 30 of 300. The bar runs to full, then 450 ms later, just after that 400 ms run ends,
            // it runs from 0 to 10% of max.
            Animations.animateProgressBar(progress, old_progress, progress.getMax(), 400, new DecelerateInterpolator());
            final int new_progress = progressValue();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animations.animateProgressBar(progress, 0, new_progress, 400, new DecelerateInterpolator());
                }
            }, 450);
        } else {
            Animations.animateProgressBar(progress, old_progress, progressValue(), 600, new DecelerateInterpolator());
        }
    }

    private void compute() {
        current_level = 1;
        int level_start = 0;
        // Steps up while xp reaches the next level's start. 350 xp passes 100 and 300, stops below
        // 600, and leaves level 3 with 50 of 300.
        while (xp >= level_start + 100 * current_level) {
            level_start += 100 * current_level;
            current_level++;
        }
        current_level_xp = xp - level_start;
        next_level_xp = 100 * current_level;
    }

    private int progressValue() {
        // The long product keeps max times xp from overflowing an int. With a max of 100, 50 of
        // 300 gives 16.
        return (int) (progress.getMax() * (long) current_level_xp / next_level_xp);
    }
}
