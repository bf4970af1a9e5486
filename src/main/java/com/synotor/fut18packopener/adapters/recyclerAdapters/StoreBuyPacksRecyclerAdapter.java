/*
 * Shows the packs for sale in packs_helper.buy_packs as full-width store rows whose height is
 * 0.446 of the width. Each holder fills its views from a Pack in set. It handles touches itself
 * rather than through a click listener: a press highlights the row, sliding off or back on toggles
 * the highlight, and lifting inside the pressed bounds opens the buy dialog for that pack.
 * touched_index and the static touched_view_holder record the pressed row so that touches on other
 * rows are ignored until it is released. The description scrolls by itself, and on each move the
 * listener decides whether the list may take over the gesture.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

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
import com.synotor.fut18packopener.customViews.Tokens;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.customViews.widgets.RoundedButton;
import com.synotor.fut18packopener.helpers.packs.Pack;
import com.synotor.fut18packopener.utility.Util;

public class StoreBuyPacksRecyclerAdapter extends RecyclerView.Adapter<StoreBuyPacksRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";

    /**
     * Static, so it is shared by every adapter instance. It is set on press and cleared by
     * unhighlight.
     */
    public static ViewHolder touched_view_holder;
    /**
     * Adapter position of the row being pressed, or -1 when none is. onTouch uses it to ignore
     * touches on other rows.
     */
    public int touched_index = -1;

    int cellWidth = 0;


    public StoreBuyPacksRecyclerAdapter() {
        cellWidth = Global.SCREEN_WIDTH;
    }


    @Override
    public StoreBuyPacksRecyclerAdapter.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.cell_store, parent, false);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Height is a fixed ratio of the width. On a 1080-pixel screen, 1080 x 0.446 = 481.68, and
        // the int cast truncates this to 481.
        layoutParams.height = (int) ((float) cellWidth * .446);
        layoutParams.width = cellWidth;
        view.setLayoutParams(layoutParams);
        return new StoreBuyPacksRecyclerAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(StoreBuyPacksRecyclerAdapter.ViewHolder holder, int position) {
        // Binding delegates to set, which also stores the Pack that the row later hands to the buy
        // dialog.
        holder.set(MainActivity.packs_helper.buy_packs.get(position));
    }


    @Override
    public int getItemCount() {
        return MainActivity.packs_helper.buy_packs.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public PercentRelativeLayout background;
        public PercentRelativeLayout remaining_area;
        public ImageView cover;
        public ImageView lightning_sign;
        public ImageView sale_sign;
        public ImageView remaining_icon;
        public AutoResizeTextView name;
        public AutoResizeTextView num_available;
        public AutoResizeTextView remaining_time;
        public AutoResizeTextView remaining_word;
        public TextView description;

        public Coins price;
        public Tokens token_price;

        public RoundedButton num_available_area;
        public RoundedButton coins_button;

        public ViewHolder(View view) {
            super(view);
            initialize(view);
        }

        private void initialize(View view) {
            background = (PercentRelativeLayout) view.findViewById(R.id.background);
            remaining_area = (PercentRelativeLayout) view.findViewById(R.id.remaining_area);
            cover = (ImageView) view.findViewById(R.id.cover);
            lightning_sign = (ImageView) view.findViewById(R.id.lightning_sign);
            sale_sign = (ImageView) view.findViewById(R.id.sale_sign);
            remaining_icon = (ImageView) view.findViewById(R.id.remaining_icon);
            name = (AutoResizeTextView) view.findViewById(R.id.name);
            num_available = (AutoResizeTextView) view.findViewById(R.id.num_available);
            remaining_time = (AutoResizeTextView) view.findViewById(R.id.remaining_time);
            remaining_word = (AutoResizeTextView) view.findViewById(R.id.remaining_word);
            description = (TextView) view.findViewById(R.id.description);

            price = (Coins) view.findViewById(R.id.price);
            token_price = (Tokens) view.findViewById(R.id.token_price);

            num_available_area = (RoundedButton) view.findViewById(R.id.num_available_area);
            coins_button = (RoundedButton) view.findViewById(R.id.coins_button);

            description.setTypeface(MainActivity.typeface);
            // Lets a long description scroll inside the fixed-height row. The touch listener below
            // passes events through so this scrolling still works.
            description.setMovementMethod(new ScrollingMovementMethod());
            description.setPaintFlags(description.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

            // The row and its description each get their own listener instance, so each keeps the
            // bounds of its own press.
            view.setOnTouchListener(new ButtonOnTouchListener());
            description.setOnTouchListener(new ButtonOnTouchListener());
        }

        Pack pack;

        /**
         * Switches the row to its highlighted colours. It is used on press and while a moving
         * finger is back inside the bounds.
         */
        public void highlight() {
            background.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.store_cell_background_highlighted));
            name.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.store_black));
            description.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.store_black));
            remaining_time.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.store_black));
            remaining_word.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.store_black));
            lightning_sign.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.store_black));
            remaining_icon.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.store_black));
        }

        public void unhighlight() {
            background.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.store_cell_background));
            name.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.store_white));
            description.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.store_dark_gray));
            remaining_time.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.store_white));
            remaining_word.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.store_white));
            lightning_sign.clearColorFilter();
            remaining_icon.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.store_white));

            // Besides restoring colours, unhighlight releases the press lock. So a cancel, or a
            // move out of bounds, also frees other rows to take touches.
            touched_view_holder = null;
            touched_index = -1;
        }

        public void set(Pack pack) {
            this.pack = pack;
            name.setText(pack.name);
            description.setText(pack.description);
            cover.setImageResource(Util.stringToResID(pack.cover));
            // A price plus mod of -1 switches the row to a token price. For example, price -1 with
            // mod 0 hides the coin price and shows token_price + mod.
            if (pack.price + pack.mod == -1) {
                price.setVisibility(View.GONE);
                token_price.setVisibility(View.VISIBLE);
                token_price.set(pack.token_price + pack.mod);
            }
            else {
                price.setVisibility(View.VISIBLE);
                token_price.setVisibility(View.GONE);
                price.set(pack.price + pack.mod);
            }
            // The lightning, availability, remaining-time and sale views are hidden on every bind,
            // whatever the pack.
            lightning_sign.setVisibility(View.GONE);
            num_available_area.setVisibility(View.GONE);
            remaining_area.setVisibility(View.GONE);
            sale_sign.setVisibility(View.GONE);
        }

        public void clicked() {
            // Opens the buy dialog with the Pack from the last call to set.
            MainActivity.dialog_buy_pack.show(pack);
        }

        private class ButtonOnTouchListener implements View.OnTouchListener {
            /**
             * Edges of the touched view in its parent's coordinates, captured on press. It stays
             * null until the first ACTION_DOWN this listener handles.
             */
            Rect bounds;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Handles the event only when no row is pressed or when it belongs to the pressed
                // row. getAdapterPosition gives the row's current position in the list.
                if (touched_index == -1 || touched_index == getAdapterPosition()) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Recorded in parent coordinates, so later checks add the view's left
                            // and top to the event's local x and y.
                            bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                            touched_index = getAdapterPosition();
                            touched_view_holder = ViewHolder.this;
                            ViewHolder.this.highlight();
                            // Passed on by hand so the description's scrolling still sees the
                            // press, even though returning true here consumes it.
                            if (view instanceof TextView) view.onTouchEvent(event);
                            return true;
                        case MotionEvent.ACTION_UP:
                            touched_index = -1;
                            ViewHolder.this.unhighlight();
                            if (view instanceof TextView) view.onTouchEvent(event);
                            // Only a release inside the pressed bounds counts as a click. With
                            // bounds from 0 to 1080, a release at local x 1100 on a view at left 0
                            // falls at 1100 and opens nothing.
                            if (bounds != null && bounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                                ViewHolder.this.clicked();
                            }
                            return true;
                        case MotionEvent.ACTION_CANCEL:
                            ViewHolder.this.unhighlight();
                            if (view instanceof TextView) view.onTouchEvent(event);
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            if (view instanceof TextView) {
                                TextView textView = (TextView)view;
                                // The text is taken as scrollable when line count x line height is
                                // taller than the view. For example, 12 lines of 40 pixels make
                                // 480, so a 300-pixel view tells its parent not to intercept.
                                boolean tv_scrolled = textView.getLineCount() * textView.getLineHeight() > view.getHeight();
                                view.getParent().requestDisallowInterceptTouchEvent(tv_scrolled);
                                // Returning false lets the TextView's own handling, including its
                                // movement method, process the move.
                                return false;
                            } else {
                                // For the row itself, sliding outside the pressed bounds drops the
                                // highlight and sliding back inside restores it.
                                if (bounds != null && !bounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                                    ViewHolder.this.unhighlight();
                                } else {
                                    ViewHolder.this.highlight();
                                }
                            }
                            return true;
                    }
                }
                // Other actions, and touches on cells other than the pressed one, are not consumed.
                return false;
            }
        }
    }

}
