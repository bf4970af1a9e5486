package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.utility.Util;

import java.util.HashMap;

/**
 * Badge of a marquee matchup live SBC (ids from 200000): the flags of its two nations.
 */
public class MarqueeBadge extends LinearLayout {
    ImageView nation_left, nation_right;

    public MarqueeBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_marquee_badge, this, true);
        nation_left = (ImageView) findViewById(R.id.nation_left);
        nation_right = (ImageView) findViewById(R.id.nation_right);
    }

    /**
     * liveSbc is the saved entry of the live SBC (sbc_helper.saved_live_sbcs), whose nationId_1
     * and nationId_2 may be text or numbers.
     */
    public void set(HashMap<String, Object> liveSbc) {
        // Both flags are looked up by name, so a nationId_1 of 14 needs a resource named
        // nation_large_14.
        nation_left.setImageResource(Util.stringToResID("nation_large_" + Util.toInt(liveSbc.get("nationId_1"))));
        nation_right.setImageResource(Util.stringToResID("nation_large_" + Util.toInt(liveSbc.get("nationId_2"))));
    }
}
