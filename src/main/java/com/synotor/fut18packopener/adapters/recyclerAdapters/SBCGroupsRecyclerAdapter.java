/*
 * Shows the SBC groups of the currently selected category as full-width grid cells, reading every
 * group from MainActivity.sbc_helper at SBCHelper.selected_sbc_category_index, so that index must
 * be valid whenever the list binds or counts. Each ViewHolder fills its cell from one SBCGroup and
 * handles touches with its own listener instead of a click listener: a press highlights the cell,
 * and a release inside the bounds captured at the press calls clicked(). The shared touched_index
 * and the static touched_view_holder let only one cell react to touches at a time. clicked()
 * records the group index, then saves a reward player to my cards, submits the group, or opens the
 * "sbcs" fragment.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.Coins;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.helpers.sbc.SBCGroup;
import com.synotor.fut18packopener.helpers.sbc.SBCHelper;
import com.synotor.fut18packopener.utility.Util;

import java.util.Arrays;
import java.util.HashMap;

public class SBCGroupsRecyclerAdapter extends RecyclerView.Adapter<SBCGroupsRecyclerAdapter.ViewHolder>{

    private static final String TAG = "BLAH";
    /**
     * Screen width captured at construction; each cell's width and its height are both derived
     * from it.
     */
    int cellWidth = 0;
    /**
     * Adapter position of the cell being pressed, or -1 when none; while it is set, touches on any
     * other position are ignored.
     */
    public int touched_index = -1;
    /**
     * Static, so it is shared by every adapter instance; set on ACTION_DOWN and cleared again by
     * unhighlight().
     */
    public static ViewHolder touched_view_holder;

    public SBCGroupsRecyclerAdapter() {
        super();
        cellWidth = Global.SCREEN_WIDTH;
    }

    @Override
    public SBCGroupsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cell_sbc_group, parent, false);
        // The cast needs the parent RecyclerView to use a GridLayoutManager; inflating with the
        // parent and attachToRoot false is what gives the view these params.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Height is 0.446 of the width: a 1080-pixel screen gives 1080 * 0.446 = 481.68, truncated
        // to 481.
        params.height = (int) ((float) cellWidth * 0.446);
        params.width = cellWidth;
        view.setLayoutParams(params);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SBCGroupsRecyclerAdapter.ViewHolder holder, int index) {
        // The bind position is kept so clicked() can store it as the selected group index.
        holder.index = index;
        holder.set(MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index).sbc_groups.get(index));
    }

    @Override
    public int getItemCount() {
        // The number of groups in the selected category; onBindViewHolder indexes the same list,
        // so the two must read the same category.
        int size = MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index).sbc_groups.size();
        return size;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public PercentRelativeLayout completed_band;
        public ImageView background, badge, reward_card_image;
        public AutoResizeTextView name, num_completed_text, reward_card_text;
        public TextView description;
        public Coins reward_coins;
        public int index;
        public View view;

        public ViewHolder(View view) {
            super(view);
            initializeViews(view);
        }

        private void initializeViews(View v) {
            view = v;
            completed_band = view.findViewById(R.id.completed_band);
            background = view.findViewById(R.id.background);
            badge = view.findViewById(R.id.badge);
            name = view.findViewById(R.id.name);
            description = view.findViewById(R.id.description);
            num_completed_text = view.findViewById(R.id.num_completed_text);
            reward_coins = view.findViewById(R.id.reward_coins);
            reward_card_text = view.findViewById(R.id.reward_card_text);
            reward_card_image = view.findViewById(R.id.reward_card_image);

            description.setTypeface(MainActivity.typeface);
            // Lets the description scroll inside its own bounds; the ACTION_MOVE branch below
            // decides whether the parent may still intercept.
            description.setMovementMethod(new ScrollingMovementMethod());
            description.setPaintFlags(description.getPaintFlags() |  Paint.SUBPIXEL_TEXT_FLAG);

            // The cell and its description each get their own listener instance, so each keeps its
            // own touchBounds.
            view.setOnTouchListener(new ButtonOnTouchListener());
            description.setOnTouchListener(new ButtonOnTouchListener());
        }

        public void highlight() {
            background.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            name.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
            description.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
            num_completed_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
            reward_coins.value.setTextColor(Color.BLACK);
            reward_card_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
        }

        /**
         * Besides restoring colours, this clears the shared touch state, so every path that
         * unhighlights also lets other cells take touches again.
         */
        public void unhighlight() {
            background.setColorFilter(null);
            name.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            description.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_gray));
            num_completed_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            reward_coins.value.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            reward_card_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            touched_view_holder = null;
            touched_index = -1;
        }

        public void set(SBCGroup sbc_group) {
            name.setText(sbc_group.name);
            description.setText(sbc_group.description);
            // Gives text such as "2/5 COMPLETED" when 2 of the group's 5 SBCs are completed.
            num_completed_text.setText(sbc_group.getNumSBCsCompleted() + "/" + sbc_group.sbcs.size() + " COMPLETED");
            // The coin amount shown is the sum of reward_coins and mod.
            reward_coins.set(sbc_group.reward_coins + sbc_group.mod);
            badge.setImageResource(Util.stringToResID(sbc_group.badge_name));
            // The reward card uses its name with a "_small" suffix to pick the drawable.
            reward_card_image.setImageResource(Util.stringToResID(sbc_group.reward_card_name + "_small"));
            // Holders are reused, so both branches are needed to reset a recycled cell; INVISIBLE
            // keeps the band's space in the layout.
            if (sbc_group.isCompleted()) completed_band.setVisibility(View.VISIBLE);
            else completed_band.setVisibility(View.INVISIBLE);
            // A recycled holder may still show a scrolled description, so scrolling resets to the
            // top on each bind.
            description.scrollTo(0, 0);
        }

        public void clicked() {
            SBCHelper.selected_sbc_group_index = index;

            // First case: the group is completed, its reward was received, its reward query has at
            // least one id, and DatabaseHelper.my_ids.get on the first id returns null; the
            // matching player is then added to my cards.
            if (MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index)
                    .sbc_groups.get(SBCHelper.selected_sbc_group_index).isCompleted() &&
                    MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index)
                            .sbc_groups.get(SBCHelper.selected_sbc_group_index).is_reward_received &&
                    !MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index)
                            .sbc_groups.get(SBCHelper.selected_sbc_group_index).reward_query.ids.isEmpty() &&
                    DatabaseHelper.my_ids.get(MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index)
                            .sbc_groups.get(SBCHelper.selected_sbc_group_index).reward_query.ids.get(0)) == null) {

                String id = (String) MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index)
                        .sbc_groups.get(SBCHelper.selected_sbc_group_index).reward_query.ids.get(0);
                // Only the first character of the id is used, to choose which player list is
                // searched.
                Character c = id.charAt(0);
                String name = "";
                // An id starting with '-' is looked up in synotor_players; any other id is looked
                // up in all_players. If no entry matches, name stays empty and the toast still
                // shows.
                for (HashMap player : c == '-' ? DatabaseHelper.synotor_players : DatabaseHelper.all_players) {
                    if (player.get("id").toString().equals(id)) {
                        name = player.get("name").toString();
                        // The matched player is passed as a one-element list, with false as the
                        // second argument.
                        MainActivity.my_cards_helper.update(Arrays.asList(player), false);
                        break;
                    }
                }

                MainActivity.showToast(name + " saved to MY CARDS", 1);
            }
            else if (MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index)
                    .sbc_groups.get(SBCHelper.selected_sbc_group_index).isCompleted() &&
                    !MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index)
                            .sbc_groups.get(SBCHelper.selected_sbc_group_index).is_reward_received) {
                // Completed but reward not yet received: both touch listeners are removed before
                // submit(), so taps on this cell are not handled until the delayed runnable
                // restores them 300 ms later.
                description.setOnTouchListener(null);
                view.setOnTouchListener(null);
                MainActivity.sbc_helper.submit();
                MainActivity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (description != null) description.setOnTouchListener(new ButtonOnTouchListener());
                        if (view != null) view.setOnTouchListener(new ButtonOnTouchListener());
                    }
                }, 300);
            }
            else {
                // Any other case opens the "sbcs" fragment, including an incomplete group, or a
                // received reward whose query has no ids or whose first id already has an entry in
                // my_ids.
                MainActivity.mainActivity.replaceFragment("sbcs");
            }
        }

        private class ButtonOnTouchListener implements View.OnTouchListener {
            /**
             * The view's rectangle in its parent's coordinates, captured on ACTION_DOWN.
             */
            Rect touchBounds;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false while another position holds the touch leaves this event
                // unconsumed.
                if (touched_index != -1 && touched_index != getAdapterPosition()) return false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Event coordinates are local to the view, so later checks add
                        // getLeft()/getTop() to compare in parent space: for a view at left 0, top
                        // 100, a release at (50, 20) maps to (50, 120), inside a 1080x481
                        // rectangle.
                        touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                        touched_index = getAdapterPosition();
                        touched_view_holder = ViewHolder.this;
                        highlight();
                        // Events are passed on to a TextView so its scrolling movement method
                        // still sees the gesture.
                        if (v instanceof TextView) v.onTouchEvent(event);
                        return true;
                    case MotionEvent.ACTION_UP:
                        touched_index = -1;
                        unhighlight();
                        if (v instanceof TextView) v.onTouchEvent(event);
                        // The click fires only when the release point lies inside the bounds
                        // recorded at the press.
                        if (touchBounds != null && touchBounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) {
                            clicked();
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (v instanceof TextView) {
                            TextView textView = (TextView) v;
                            // The parent is barred from intercepting only when the text is taller
                            // than the view, e.g. 6 lines of 40 px = 240 > 200 px height; then the
                            // description scrolls instead of the list.
                            boolean intercept = textView.getLineCount() * textView.getLineHeight() > v.getHeight();
                            v.getParent().requestDisallowInterceptTouchEvent(intercept);
                        } else {
                            // On the cell itself, moving outside the bounds unhighlights, which
                            // also resets touched_index; moving back inside highlights again
                            // without restoring that shared state.
                            if (touchBounds == null || touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                                highlight();
                            } else {
                                unhighlight();
                            }
                            return true;
                        }
                        // A move on the description falls through to the final return false.
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture removes the highlight and releases the shared touch
                        // state without clicking.
                        unhighlight();
                        if (v instanceof TextView) v.onTouchEvent(event);
                        return false;
                    default: return false;
                }
                return false;
            }
        }

    }
}
