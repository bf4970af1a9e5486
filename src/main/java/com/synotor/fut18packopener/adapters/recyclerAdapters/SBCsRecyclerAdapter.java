/*
 * Lists the challenges of the category and group currently picked in SBCHelper as
 * full-screen-width cells, showing each one's name, scrollable description, reward and a completed
 * mark. Taps are handled by a custom touch listener rather than a click listener, so the cell can
 * highlight while pressed and the description can still scroll. A single gesture is owned by one
 * cell at a time through the shared touched_index and static touched_view_holder, which
 * unhighlight() resets. A tap on a completed challenge whose reward card is not yet owned saves
 * that card to my cards; any other completed challenge shows a dialog, and an incomplete one opens
 * the "sbc" fragment. The constructor builds that dialog from MainActivity.mainActivity, so the
 * activity must exist before the adapter is created.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.Coins;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.fragments.sbc.SBCFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SquadBuilderFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCHelper;
import com.synotor.fut18packopener.utility.Util;

import java.util.Arrays;
import java.util.HashMap;

public class SBCsRecyclerAdapter extends RecyclerView.Adapter<SBCsRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";
    /**
     * Set to the screen width in the constructor; onCreateViewHolder makes each cell that wide and
     * 0.2768 of it tall, e.g. 1080 px wide gives (int) 298.944 = 298 px.
     */
    int cellWidth = 0;

    public SBCsRecyclerAdapter() {
        cellWidth = Global.SCREEN_WIDTH;

        // Built once here and shown again by clicked() for every tap on a completed challenge.
        alreadyCompletedDialog = new MaterialDialog.Builder(MainActivity.mainActivity)
                .content("You have already completed this SBC")
                .neutralText("OK")
                .buttonsGravity(GravityEnum.CENTER)
                .theme(Theme.LIGHT)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .typeface(MainActivity.typeface, MainActivity.typeface)
                .build();
        // Window background and button size can only be styled on the built dialog, so they follow
        // build().
        alreadyCompletedDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        alreadyCompletedDialog.getActionButton(DialogAction.NEUTRAL).setTextSize(18);
    }

    /**
     * Static, so it is shared by every adapter instance; it points at the holder under the current
     * press and is nulled by unhighlight().
     */
    public static ViewHolder touched_view_holder;
    /**
     * Adapter position of the cell that owns the ongoing gesture, or -1 when none; the touch
     * listener ignores events on every other cell while it is set.
     */
    public int touched_index = -1;

    MaterialDialog alreadyCompletedDialog;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View contactView = inflater.inflate(R.layout.cell_sbc, parent, false);

        // The cast requires the RecyclerView to use a GridLayoutManager, whose layout params these
        // are.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) contactView.getLayoutParams();
        layoutParams.height = (int) (cellWidth * 0.2768);
        layoutParams.width = cellWidth;
        contactView.setLayoutParams(layoutParams);

        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The position is kept on the holder because clicked() uses it as the selected challenge
        // index.
        viewHolder.index = position;
        // Binding reads the static category and group indices at call time, so the position
        // indexes into whatever group is selected when the cell is bound.
        viewHolder.set(MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index).
                sbc_groups.get(SBCHelper.selected_sbc_group_index).sbcs.get(position));
    }

    @Override
    public int getItemCount() {
        // Uses the same selected category and group as onBindViewHolder, so every bound position
        // is within that group's list.
        return MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index).
                sbc_groups.get(SBCHelper.selected_sbc_group_index).sbcs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView completed_bubble;
        public ImageView background;
        public ImageView inner_badge;
        public AutoResizeTextView name;
        public TextView description;
        public Coins reward_coins;
        public AutoResizeTextView reward_card_text;
        public ImageView reward_card_image;

        public ViewHolder(final View itemView) {
            super(itemView);
            initializeViews(itemView);
        }

        public int index;

        private void initializeViews(View itemView) {
            completed_bubble = itemView.findViewById(R.id.completed_bubble);
            background = itemView.findViewById(R.id.background);
            inner_badge = itemView.findViewById(R.id.inner_badge);
            name = itemView.findViewById(R.id.name);
            description = itemView.findViewById(R.id.description);
            reward_coins = itemView.findViewById(R.id.reward_coins);
            reward_card_text = itemView.findViewById(R.id.reward_card_text);
            reward_card_image = itemView.findViewById(R.id.reward_card_image);

            description.setTypeface(MainActivity.typeface);
            // Lets the description scroll inside its fixed height; the listener's ACTION_MOVE
            // handling depends on this.
            description.setMovementMethod(new ScrollingMovementMethod());
            description.setPaintFlags(description.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

            // Each view gets its own listener instance and therefore its own touchBounds; the
            // description needs one so that presses on it still highlight and click the cell.
            itemView.setOnTouchListener(new ButtonOnTouchListener());
            description.setOnTouchListener(new ButtonOnTouchListener());
        }

        private class ButtonOnTouchListener implements View.OnTouchListener {
            /**
             * The pressed view's rectangle in its parent's coordinates, captured on ACTION_DOWN
             * and null until the first press.
             */
            Rect touchBounds;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Another cell already owns the gesture, so this one returns false and leaves the
                // event unhandled.
                if (touched_index != -1) {
                    if (touched_index != getAdapterPosition()) {
                        return false;
                    }
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Event coordinates are local to the view, so later checks add the view's
                        // left and top; e.g. a view at top 300 touched at y 20 is tested as y 320
                        // against these bounds.
                        touchBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                        touched_index = getAdapterPosition();
                        touched_view_holder = ViewHolder.this;
                        highlight();
                        // The TextView gets the down event itself so its scrolling movement method
                        // can start tracking.
                        if (view instanceof TextView) view.onTouchEvent(event);
                        return true;
                    }
                    // A cancelled gesture only removes the highlight; unhighlight() also frees
                    // touched_index, and no click fires.
                    case MotionEvent.ACTION_CANCEL: {
                        unhighlight();
                        if (view instanceof TextView) view.onTouchEvent(event);
                        return true;
                    }
                    case MotionEvent.ACTION_UP: {
                        touched_index = -1;
                        unhighlight();
                        if (view instanceof TextView) view.onTouchEvent(event);
                        // The click fires only if the finger is released inside the bounds
                        // captured on the press.
                        if (touchBounds != null) {
                            if (touchBounds.contains(view.getLeft() + (int) event.getX(),
                                    view.getTop() + (int) event.getY())) {
                                clicked();
                            }
                        }
                        return true;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        if (view instanceof TextView) {
                            // Keep the parent from intercepting while the overflowing description scrolls
                            TextView textView = ((TextView) view);
                            // Content taller than the view, e.g. 6 lines of 40 px = 240 > 200 px,
                            // stops the parent list from taking over so the text scrolls instead;
                            // returning false hands the move to the TextView's own onTouchEvent.
                            boolean needsDisallow = textView.getLineCount() * textView.getLineHeight() > view.getHeight();
                            view.getParent().requestDisallowInterceptTouchEvent(needsDisallow);
                            return false;
                        } else {
                            // Dragging the cell outside its bounds removes the highlight, which
                            // also clears touched_index; moving back inside highlights it again.
                            if (touchBounds != null) {
                                if (!touchBounds.contains(view.getLeft() + (int) event.getX(),
                                        view.getTop() + (int) event.getY())) {
                                    unhighlight();
                                    return true;
                                }
                            }
                            highlight();
                        }
                        return true;
                    }
                }
                return false;
            }
        }

        /**
         * Gold tint on the background with black text marks the pressed state.
         */
        public void highlight() {
            background.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            name.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
            description.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
            reward_coins.value.setTextColor(Color.BLACK);
            reward_card_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
        }

        /**
         * Restores the idle colours and also clears the shared gesture state, so it serves as the
         * reset at the end of every gesture.
         */
        public void unhighlight() {
            background.setColorFilter(null);
            name.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            description.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_gray));
            reward_coins.value.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            reward_card_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            touched_view_holder = null;
            touched_index = -1;
        }

        public void set(SBC sbc) {
            name.setText(sbc.name);
            description.setText(sbc.description);
            // The shown coin reward is the base reward plus mod.
            reward_coins.set(sbc.reward_coins + sbc.mod);
            inner_badge.setImageResource(Util.stringToResID(sbc.inner_badge_name));

            // A recycled holder could keep the previous description's scroll offset, so it is
            // reset to the top.
            description.scrollTo(0, 0);

            // A pack reward with id -1 shows the token icon, any other id shows that pack's small
            // cover, labelled with the count, e.g. num 3 gives "3X"; a card reward always shows
            // "1X".
            if (sbc.reward_pack != null) {
                reward_card_image.setImageResource(sbc.reward_pack.id == -1 ? R.drawable.ic_pb_token : Util.stringToResID(MainActivity.packs_helper.all_packs.get(sbc.reward_pack.id).cover + "_small"));
                reward_card_text.setText(sbc.reward_pack.num + "X");
            } else {
                reward_card_image.setImageResource(Util.stringToResID(sbc.reward_card_name+"_small"));
                reward_card_text.setText("1X");
            }

            if (sbc.isCompleted()) {
                completed_bubble.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the cell layout unchanged whether or not the
                // mark shows.
                completed_bubble.setVisibility(View.INVISIBLE);
            }
        }

        public void clicked() {
            // Every lookup below goes through this stored index. The first branch needs a
            // completed challenge with a non-null reward query that has at least one id, and the
            // first id must be absent from DatabaseHelper.my_ids.
            SBCHelper.selected_sbc_index = index;
            if (MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index).
                    sbc_groups.get(SBCHelper.selected_sbc_group_index).sbcs.get(SBCHelper.selected_sbc_index).isCompleted() &&
                    MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index).
                            sbc_groups.get(SBCHelper.selected_sbc_group_index).sbcs.get(SBCHelper.selected_sbc_index).reward_query != null &&
                    !MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index).
                            sbc_groups.get(SBCHelper.selected_sbc_group_index).sbcs.get(SBCHelper.selected_sbc_index).reward_query.ids.isEmpty() &&
                    DatabaseHelper.my_ids.get(MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index).
                            sbc_groups.get(SBCHelper.selected_sbc_group_index).sbcs.get(SBCHelper.selected_sbc_index).reward_query.ids.get(0)) == null) {
                String myCardId = MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index).
                        sbc_groups.get(SBCHelper.selected_sbc_group_index).sbcs.get(SBCHelper.selected_sbc_index).reward_query.ids.get(0);
                // Stays empty if no player has the id, and the toast then reads only " saved to MY
                // CARDS".
                String myCardName = "";
                // Ids starting with '-' are looked up in synotor_players, and all others in
                // all_players.
                loop:
                for (HashMap<String, Object> player : myCardId.charAt(0) == '-' ? DatabaseHelper.synotor_players : DatabaseHelper.all_players) {
                    // Ids are compared as strings; the first match alone is passed to
                    // my_cards_helper.update, and the labelled break ends the search there.
                    if (player.get("id").toString().equals(myCardId)) {
                        myCardName = player.get("name").toString();
                        MainActivity.my_cards_helper.update(Arrays.asList(player), false);
                        break loop;
                    }
                }
                MainActivity.showToast(myCardName+" saved to MY CARDS", 1);
            } else {
                if (MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index).
                        sbc_groups.get(SBCHelper.selected_sbc_group_index).sbcs.get(SBCHelper.selected_sbc_index).isCompleted()) {
                    // Reached for completed challenges whose reward query has no ids, or whose
                    // first reward card is already in my_ids.
                    alreadyCompletedDialog.show();
                } else {
                    // Flags are set before switching fragments so the "sbc" screen animates its
                    // cards and is treated as a non-live challenge.
                    SquadBuilderFragment.should_animate_cards = true;
                    SBCFragment.is_live_sbc = false;
                    MainActivity.mainActivity.replaceFragment("sbc");
                }
            }
        }
    }
}
