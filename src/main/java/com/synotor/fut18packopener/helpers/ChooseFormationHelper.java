package com.synotor.fut18packopener.helpers;

import android.support.percent.PercentFrameLayout;
import android.support.percent.PercentLayoutHelper;
import android.view.Gravity;
import android.view.ViewGroup;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardWithPosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays the eleven slots card_1 to card_11 of a field out in a formation and gives each slot its
 * position. Slot i + 1 is index i of the fragments' cards_with_poss lists, the index
 * DrawLinksHelper.drawRedLinks links by, so each formation lists its slots in the order those
 * links imply: forwards first and the goalkeeper last (card_11, linked to the centre backs).
 */
public class ChooseFormationHelper {

    /**
     * Every formation DrawLinksHelper.drawRedLinks can link, which covers every formation in the
     * SBC lists.
     */
    public List<String> formations = Arrays.asList("3-4-1-2", "3-4-2-1", "3-4-3", "3-5-2", "4-1-2-1-2",
            "4-1-2-1-2 (2)", "4-1-4-1", "4-2-2-2", "4-2-3-1", "4-2-3-1 (2)", "4-3-1-2", "4-3-2-1", "4-3-3",
            "4-3-3 (2)", "4-3-3 (3)", "4-3-3 (4)", "4-3-3 (5)", "4-4-1-1", "4-4-2", "4-4-2 (2)", "4-5-1",
            "4-5-1 (2)", "5-2-1-2", "5-2-2-1", "5-3-2");

    /**
     * card_ids[i] takes slots[i], so index i here is index i in every formation array and in the
     * list given to drawRedLinks.
     */
    private static final int[] card_ids = {R.id.card_1, R.id.card_2, R.id.card_3, R.id.card_4, R.id.card_5,
            R.id.card_6, R.id.card_7, R.id.card_8, R.id.card_9, R.id.card_10, R.id.card_11};

    // Centre of each slot as fractions of the field, left to right and top to bottom.
    private static final float ST = 0.11f, WING = 0.16f, CF = 0.27f, CAM = 0.31f, WIDE_MID = 0.43f,
            MID = 0.46f, CDM = 0.50f, WB = 0.60f, FB = 0.66f, CB = 0.69f, GK = 0.89f;

    /**
     * Vertical centres use the constants above, smaller meaning higher: ST 0.11 sits near the top,
     * GK 0.89 near the bottom. Five slots ending with the goalkeeper, so its formations give 6
     * front slots.
     */
    private static final Slot[] back_four = {new Slot("LB", 0.10f, FB), new Slot("CB", 0.36f, CB),
            new Slot("CB", 0.64f, CB), new Slot("RB", 0.90f, FB), new Slot("GK", 0.5f, GK)};
    /**
     * Four slots, so formations on it give 7 front slots; the middle centre back sits at 0.68,
     * just above the others at 0.69.
     */
    private static final Slot[] back_three = {new Slot("CB", 0.25f, CB), new Slot("CB", 0.5f, CB - 0.01f),
            new Slot("CB", 0.75f, CB), new Slot("GK", 0.5f, GK)};
    /**
     * Six slots, leaving 5 front slots; here the middle centre back sits just below the others, at
     * 0.70.
     */
    private static final Slot[] back_five = {new Slot("LWB", 0.10f, WB), new Slot("CB", 0.30f, CB),
            new Slot("CB", 0.5f, CB + 0.01f), new Slot("CB", 0.70f, CB), new Slot("RWB", 0.90f, WB), new Slot("GK", 0.5f, GK)};

    /**
     * The slots of each formation in index order. The links name the roles: in "4-4-2", index 0 is
     * linked to 1, 2 and 3 (the other striker, LM and the left CM) and index 10 only to the centre
     * backs 7 and 8.
     */
    private static final Map<String, Slot[]> slots = new HashMap<>();

    static {
        // Every entry must total 11 slots, since set() reads indices 0 to 10; the names here match
        // the formations list one for one.
        slots.put("3-4-1-2", withBack(back_three, new Slot("ST", 0.35f, ST), new Slot("ST", 0.65f, ST), new Slot("CAM", 0.5f, CAM),
                new Slot("LM", 0.10f, WIDE_MID), new Slot("CM", 0.34f, MID), new Slot("CM", 0.66f, MID), new Slot("RM", 0.90f, WIDE_MID)));
        slots.put("3-4-2-1", withBack(back_three, new Slot("ST", 0.5f, ST), new Slot("CF", 0.27f, CF), new Slot("CF", 0.73f, CF),
                new Slot("LM", 0.10f, WIDE_MID), new Slot("CM", 0.34f, MID), new Slot("CM", 0.66f, MID), new Slot("RM", 0.90f, WIDE_MID)));
        slots.put("3-4-3", withBack(back_three, new Slot("ST", 0.5f, ST), new Slot("LW", 0.16f, WING), new Slot("RW", 0.84f, WING),
                new Slot("LM", 0.10f, WIDE_MID), new Slot("CM", 0.34f, MID), new Slot("CM", 0.66f, MID), new Slot("RM", 0.90f, WIDE_MID)));
        slots.put("3-5-2", withBack(back_three, new Slot("ST", 0.35f, ST), new Slot("ST", 0.65f, ST), new Slot("CAM", 0.5f, CAM),
                new Slot("LM", 0.10f, WIDE_MID), new Slot("RM", 0.90f, WIDE_MID), new Slot("CDM", 0.35f, CDM), new Slot("CDM", 0.65f, CDM)));
        slots.put("4-1-2-1-2", withBack(back_four, new Slot("ST", 0.35f, ST), new Slot("ST", 0.65f, ST), new Slot("CAM", 0.5f, CAM),
                new Slot("CM", 0.22f, WIDE_MID), new Slot("CM", 0.78f, WIDE_MID), new Slot("CDM", 0.5f, CDM)));
        slots.put("4-1-2-1-2 (2)", withBack(back_four, new Slot("ST", 0.35f, ST), new Slot("ST", 0.65f, ST), new Slot("CAM", 0.5f, CAM),
                new Slot("LM", 0.12f, WIDE_MID), new Slot("RM", 0.88f, WIDE_MID), new Slot("CDM", 0.5f, CDM)));
        // Subtracting from a line constant moves that row up: WIDE_MID - 0.06 puts these four
        // midfielders at 0.37.
        slots.put("4-1-4-1", withBack(back_four, new Slot("ST", 0.5f, ST), new Slot("LM", 0.10f, WIDE_MID - 0.06f),
                new Slot("CM", 0.34f, WIDE_MID - 0.06f), new Slot("CM", 0.66f, WIDE_MID - 0.06f), new Slot("RM", 0.90f, WIDE_MID - 0.06f),
                new Slot("CDM", 0.5f, CDM)));
        slots.put("4-2-2-2", withBack(back_four, new Slot("ST", 0.35f, ST), new Slot("ST", 0.65f, ST), new Slot("CAM", 0.14f, CAM),
                new Slot("CAM", 0.86f, CAM), new Slot("CDM", 0.35f, CDM), new Slot("CDM", 0.65f, CDM)));
        slots.put("4-2-3-1", withBack(back_four, new Slot("ST", 0.5f, ST), new Slot("CAM", 0.2f, CAM), new Slot("CAM", 0.5f, CAM),
                new Slot("CAM", 0.8f, CAM), new Slot("CDM", 0.35f, CDM), new Slot("CDM", 0.65f, CDM)));
        slots.put("4-2-3-1 (2)", withBack(back_four, new Slot("ST", 0.5f, ST), new Slot("CAM", 0.5f, CAM), new Slot("LM", 0.12f, WIDE_MID - 0.05f),
                new Slot("RM", 0.88f, WIDE_MID - 0.05f), new Slot("CDM", 0.35f, CDM), new Slot("CDM", 0.65f, CDM)));
        slots.put("4-3-1-2", withBack(back_four, new Slot("ST", 0.35f, ST), new Slot("ST", 0.65f, ST), new Slot("CAM", 0.5f, CAM - 0.02f),
                new Slot("CM", 0.2f, MID), new Slot("CM", 0.5f, MID + 0.04f), new Slot("CM", 0.8f, MID)));
        slots.put("4-3-2-1", withBack(back_four, new Slot("ST", 0.5f, ST), new Slot("CF", 0.27f, CF), new Slot("CF", 0.73f, CF),
                new Slot("CM", 0.2f, MID), new Slot("CM", 0.5f, MID + 0.04f), new Slot("CM", 0.8f, MID)));
        slots.put("4-3-3", withBack(back_four, new Slot("ST", 0.5f, ST), new Slot("LW", 0.15f, WING), new Slot("RW", 0.85f, WING),
                new Slot("CM", 0.22f, MID), new Slot("CM", 0.5f, MID), new Slot("CM", 0.78f, MID)));
        slots.put("4-3-3 (2)", withBack(back_four, new Slot("ST", 0.5f, ST), new Slot("LW", 0.15f, WING), new Slot("RW", 0.85f, WING),
                new Slot("CM", 0.28f, WIDE_MID - 0.04f), new Slot("CM", 0.72f, WIDE_MID - 0.04f), new Slot("CDM", 0.5f, CDM)));
        slots.put("4-3-3 (3)", withBack(back_four, new Slot("ST", 0.5f, ST), new Slot("LW", 0.15f, WING), new Slot("RW", 0.85f, WING),
                new Slot("CM", 0.5f, CAM + 0.04f), new Slot("CDM", 0.3f, CDM), new Slot("CDM", 0.7f, CDM)));
        slots.put("4-3-3 (4)", withBack(back_four, new Slot("ST", 0.5f, ST), new Slot("LW", 0.15f, WING), new Slot("RW", 0.85f, WING),
                new Slot("CAM", 0.5f, CAM), new Slot("CM", 0.25f, MID + 0.02f), new Slot("CM", 0.75f, MID + 0.02f)));
        slots.put("4-3-3 (5)", withBack(back_four, new Slot("LW", 0.15f, WING), new Slot("RW", 0.85f, WING), new Slot("CF", 0.5f, ST + 0.02f),
                new Slot("CM", 0.28f, WIDE_MID - 0.04f), new Slot("CM", 0.72f, WIDE_MID - 0.04f), new Slot("CDM", 0.5f, CDM)));
        slots.put("4-4-1-1", withBack(back_four, new Slot("ST", 0.5f, ST), new Slot("CF", 0.5f, CAM), new Slot("LM", 0.10f, WIDE_MID),
                new Slot("CM", 0.34f, MID + 0.02f), new Slot("CM", 0.66f, MID + 0.02f), new Slot("RM", 0.90f, WIDE_MID)));
        slots.put("4-4-2", withBack(back_four, new Slot("ST", 0.35f, ST), new Slot("ST", 0.65f, ST), new Slot("LM", 0.10f, WIDE_MID - 0.03f),
                new Slot("CM", 0.34f, MID - 0.03f), new Slot("CM", 0.66f, MID - 0.03f), new Slot("RM", 0.90f, WIDE_MID - 0.03f)));
        slots.put("4-4-2 (2)", withBack(back_four, new Slot("ST", 0.35f, ST), new Slot("ST", 0.65f, ST), new Slot("LM", 0.10f, WIDE_MID - 0.08f),
                new Slot("RM", 0.90f, WIDE_MID - 0.08f), new Slot("CDM", 0.35f, CDM - 0.04f), new Slot("CDM", 0.65f, CDM - 0.04f)));
        slots.put("4-5-1", withBack(back_four, new Slot("ST", 0.5f, ST), new Slot("CAM", 0.3f, CAM), new Slot("CAM", 0.7f, CAM),
                new Slot("LM", 0.10f, WIDE_MID + 0.02f), new Slot("CM", 0.5f, MID + 0.05f), new Slot("RM", 0.90f, WIDE_MID + 0.02f)));
        slots.put("4-5-1 (2)", withBack(back_four, new Slot("ST", 0.5f, ST), new Slot("LM", 0.10f, WIDE_MID - 0.06f),
                new Slot("CM", 0.30f, MID - 0.02f), new Slot("CM", 0.5f, MID), new Slot("CM", 0.70f, MID - 0.02f),
                new Slot("RM", 0.90f, WIDE_MID - 0.06f)));
        slots.put("5-2-1-2", withBack(back_five, new Slot("ST", 0.35f, ST), new Slot("ST", 0.65f, ST), new Slot("CAM", 0.5f, CAM),
                new Slot("CM", 0.3f, MID), new Slot("CM", 0.7f, MID)));
        slots.put("5-2-2-1", withBack(back_five, new Slot("ST", 0.5f, ST), new Slot("LW", 0.2f, WING + 0.06f), new Slot("RW", 0.8f, WING + 0.06f),
                new Slot("CM", 0.3f, MID), new Slot("CM", 0.7f, MID)));
        slots.put("5-3-2", withBack(back_five, new Slot("ST", 0.35f, ST), new Slot("ST", 0.65f, ST), new Slot("CM", 0.2f, WIDE_MID - 0.04f),
                new Slot("CDM", 0.5f, MID), new Slot("CM", 0.8f, WIDE_MID - 0.04f)));
    }

    /**
     * Moves card_1 to card_11 of field to the formation's slots and sets each slot's position,
     * draws the formation's red links in links_area, and hands the slots to the squad screen that
     * owns field through its initializeFieldViews(), which re-reads them and sets their click
     * listeners. Cards keep their players; an unknown formation leaves the field as it is.
     */
    public void set(String formation, PercentFrameLayout field, PercentFrameLayout links_area) {
        // An unknown name or a null field returns before any card moves.
        Slot[] formation_slots = slots.get(formation);
        if (formation_slots == null || field == null) return;
        List<CardWithPosition> cards = new ArrayList<>();
        // field must hold all eleven card ids; each is moved, given its slot's position and
        // collected in index order.
        for (int i = 0; i < card_ids.length; i++) {
            CardWithPosition card = (CardWithPosition) field.findViewById(card_ids[i]);
            place(card, formation_slots[i]);
            card.setPosition(formation_slots[i].position);
            cards.add(card);
        }
        field.requestLayout();
        // cards is in slot order; without a links_area the cards still move but no links are
        // drawn.
        if (links_area != null) MainActivity.draw_links_helper.drawRedLinks(formation, links_area, cards);
        // Runs last, after every card has its new position.
        initializeFieldViews(field);
    }

    /**
     * Centres the card on the slot through its percent margins: with centre gravity, FrameLayout
     * offsets a child from the middle by left minus right margin (and top minus bottom), so the
     * slot's centre holds whatever size the layout gives the card.
     */
    private void place(CardWithPosition card, Slot slot) {
        ViewGroup.LayoutParams params = card.getLayoutParams();
        // Only percent params carry the margins used below; other cards keep their place but still
        // get their position in set().
        if (!(params instanceof PercentFrameLayout.LayoutParams)) return;
        PercentFrameLayout.LayoutParams lp = (PercentFrameLayout.LayoutParams) params;
        // The percent info is changed in place and read when the field is next measured.
        PercentLayoutHelper.PercentLayoutInfo info = lp.getPercentLayoutInfo();
        // A card without a size of its own gets a fifth of the field's width.
        if (info.widthPercent < 0 && lp.width < 0) info.widthPercent = 0.17f;
        // Without this a card matching its parent's height would be as tall as the field; 0.22
        // applies only if no percent height or aspect ratio is set.
        if (info.heightPercent < 0 && info.aspectRatio < 0 && lp.height == ViewGroup.LayoutParams.MATCH_PARENT) info.heightPercent = 0.22f;
        lp.gravity = Gravity.CENTER;
        // Fixed margins are zeroed so only the percents set below apply.
        lp.leftMargin = lp.topMargin = lp.rightMargin = lp.bottomMargin = 0;
        // -1 marks them unset, so start and end percents cannot override the left and right ones.
        info.startMarginPercent = info.endMarginPercent = -1;
        // At most one of each pair is non-zero. For x 0.10: left 0, right 0.40, centre 0.5 - 0.40
        // = 0.10 of the width; for y 0.89: top 0.39, centre 0.5 + 0.39 = 0.89 of the height.
        info.leftMarginPercent = Math.max(0, slot.x - 0.5f);
        info.rightMarginPercent = Math.max(0, 0.5f - slot.x);
        info.topMarginPercent = Math.max(0, slot.y - 0.5f);
        info.bottomMarginPercent = Math.max(0, 0.5f - slot.y);
        card.setLayoutParams(lp);
    }

    /**
     * The squad builder, SBC and pack battle squad builder screens attach their card listeners
     * there; other screens showing a formation (a saved squad) have none.
     */
    private void initializeFieldViews(PercentFrameLayout field) {
        // Matched by reference to the field view, so only the screen that owns this field is
        // re-initialised.
        if (MainActivity.squad_builder_fragment != null && MainActivity.squad_builder_fragment.field == field) {
            MainActivity.squad_builder_fragment.initializeFieldViews();
        } else if (MainActivity.sbc_fragment != null && MainActivity.sbc_fragment.field == field) {
            MainActivity.sbc_fragment.initializeFieldViews();
        } else if (MainActivity.pack_battles_squad_builder_fragment != null && MainActivity.pack_battles_squad_builder_fragment.field == field) {
            MainActivity.pack_battles_squad_builder_fragment.initializeFieldViews();
        }
    }

    /**
     * The goalkeeper and defenders, shared by the formations with the same back line, come last.
     */
    private static Slot[] withBack(Slot[] back, Slot... front) {
        // Front slots first: 4-4-2 has 6 front plus the back four's 5, which is 11, with the
        // goalkeeper at index 10.
        Slot[] all = new Slot[front.length + back.length];
        System.arraycopy(front, 0, all, 0, front.length);
        // The back slots are shared by reference; Slot fields are final, so several formations can
        // hold the same ones.
        System.arraycopy(back, 0, all, front.length, back.length);
        return all;
    }

    /**
     * position is the label set on the card; x and y are its centre as fractions of the field's
     * width and height.
     */
    private static class Slot {
        final String position;
        final float x, y;

        Slot(String position, float x, float y) {
            this.position = position;
            this.x = x;
            this.y = y;
        }
    }
}
