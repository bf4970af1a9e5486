/*
 * Pairs a CardSmall with a PositionDisplay inflated from one layout. setPosition writes the same
 * position id to both, and clear empties both.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.R;

public class CardWithPosition extends LinearLayout {
    public CardSmall card;
    public PositionDisplay pos;

    public CardWithPosition(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.card_with_position, this, true);
        initialize();
    }

    public void initialize() {
        card = (CardSmall) findViewById(R.id.card);
        pos = (PositionDisplay) findViewById(R.id.pos);
    }

    /**
     * The card keeps the id in position_id, while the display shows it as text.
     */
    public void setPosition(String position_id) {
        card.position_id = position_id;
        pos.position.setText(position_id);
    }

    public void clear() {
        card.clear();
        pos.clear();
    }
}
