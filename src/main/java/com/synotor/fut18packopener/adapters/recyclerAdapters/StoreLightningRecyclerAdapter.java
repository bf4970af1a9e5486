/*
 * Binds the filtered lightning pack list from MainActivity.packs_helper into full-width store
 * cells, each 0.446 of the screen width tall. Each ViewHolder fills its cell from a Pack in set
 * and handles presses itself. A touch listener on the cell and on the scrolling description
 * highlights the row on press and follows the finger on move. On release it opens the buy-pack
 * dialog if the finger is still over the view. touched_index on the adapter and the static
 * touched_view_holder track the one row being pressed, so touches on any other row are ignored
 * until unhighlight clears them.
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
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.customViews.widgets.RoundedButton;
import com.synotor.fut18packopener.helpers.packs.Pack;
import com.synotor.fut18packopener.utility.Util;

import java.util.List;

public class StoreLightningRecyclerAdapter extends RecyclerView.Adapter<StoreLightningRecyclerAdapter.ViewHolder> {
    final private static String TAG = "BLAH";
    /**
     * Holder of the row currently pressed, set on ACTION_DOWN and cleared in unhighlight; being
     * static, it is shared by every instance of this adapter.
     */
    public static ViewHolder touched_view_holder;

    int screenWidth = 0;

    public StoreLightningRecyclerAdapter() {
        // The width is read once here, so cells created later keep this value even if
        // Global.SCREEN_WIDTH changes.
        this.screenWidth = Global.SCREEN_WIDTH;
    }

    /**
     * Adapter position of the pressed row, or -1 when none; every holder of this adapter reads it
     * to reject touches on other rows.
     */
    public int touched_index = -1;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_store, parent, false);

        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) contactView.getLayoutParams();
        // Height is 44.6% of the width, truncated: a 1080 px screen gives (int) 481.68 = 481 px.
        params.height = (int) ((float) screenWidth * 0.446);
        params.width = screenWidth;
        contactView.setLayoutParams(params);


        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the same filtered list that getItemCount sizes, so the two must
        // read the same list.
        holder.set(MainActivity.packs_helper.filtered_lightning_packs.get(position));
    }

    @Override
    public int getItemCount() {
        return MainActivity.packs_helper.filtered_lightning_packs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Pack last passed to set; clicked hands it to the buy dialog.
         */
        Pack pack;

        public PercentRelativeLayout background;
        public PercentRelativeLayout remaining_area;
        public AutoResizeTextView name;
        public AutoResizeTextView remaining_time;
        public AutoResizeTextView remaining_word;
        public AutoResizeTextView num_available;
        public TextView description;
        public ImageView cover;
        public ImageView lightning_sign;
        public ImageView sale_sign;
        public Coins price;
        public RoundedButton num_available_area;
        public RoundedButton coins_button;
        public ImageView remaining_icon;

        public ViewHolder(View itemView) {
            super(itemView);

            initialize(itemView);
        }

        private void initialize(View view) {
            background = view.findViewById(R.id.background);
            remaining_area = view.findViewById(R.id.remaining_area);
            cover = view.findViewById(R.id.cover);
            lightning_sign = view.findViewById(R.id.lightning_sign);
            sale_sign = view.findViewById(R.id.sale_sign);
            remaining_icon = view.findViewById(R.id.remaining_icon);
            name = view.findViewById(R.id.name);
            num_available = view.findViewById(R.id.num_available);
            remaining_time = view.findViewById(R.id.remaining_time);
            remaining_word = view.findViewById(R.id.remaining_word);
            description = view.findViewById(R.id.description);
            price = view.findViewById(R.id.price);
            num_available_area = view.findViewById(R.id.num_available_area);
            coins_button = view.findViewById(R.id.coins_button);

            description.setTypeface(MainActivity.typeface);
            description.setMovementMethod(new ScrollingMovementMethod());
            // Subpixel text positioning is added to the existing paint flags rather than replacing
            // them.
            description.setPaintFlags(description.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

            // The cell and the description get separate listener instances, so each keeps its own
            // press bounds.
            view.setOnTouchListener(new ButtonOnTouchListener());
            description.setOnTouchListener(new ButtonOnTouchListener());
        }

        private class ButtonOnTouchListener implements View.OnTouchListener {
            Rect bounds;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // While another row holds the press, this row's events are declined, so only one
                // row can be highlighted or clicked at a time.
                if (touched_index != -1 && touched_index != getAdapterPosition()) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Bounds are taken in the parent's coordinates, from the view's own edges
                        // at the moment of the press.
                        bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                        touched_index = getAdapterPosition();
                        touched_view_holder = ViewHolder.this;
                        highlight();
                        // The description still gets the raw event so its scrolling movement
                        // method keeps working alongside the highlight.
                        if (v instanceof TextView) v.onTouchEvent(event);
                        break;
                    case MotionEvent.ACTION_UP:
                        touched_index = -1;
                        unhighlight();
                        if (v instanceof TextView) v.onTouchEvent(event);
                        // Event coordinates are local to the view, so adding getLeft and getTop
                        // maps them into the parent space of bounds; a view at top 100 and 481 px
                        // tall, lifted at local y 50, tests y 150, which lies inside 100..581, so
                        // it clicks.
                        if (bounds != null && bounds.contains(v.getLeft()+(int)event.getX(),v.getTop()+(int)event.getY())) {
                            clicked();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (v instanceof TextView) {
                            TextView textView = (TextView)v;
                            // Text overflows when the total line height exceeds the view: six
                            // lines of 40 px (240) in a 200 px view gives true.
                            boolean canScroll = textView.getLineCount() * textView.getLineHeight() > v.getHeight();
                            // When the text can scroll, the parent is asked not to steal the drag,
                            // so the description scrolls instead of the list.
                            v.getParent().requestDisallowInterceptTouchEvent(canScroll);
                            // Returning false leaves the move to the description's own handling
                            // and skips the highlight tracking below.
                            return false;
                        } else if (bounds == null || bounds.contains(v.getLeft()+(int)event.getX(),v.getTop()+(int)event.getY())) {
                            highlight();
                            break;
                        } else {
                            unhighlight();
                            break;
                        }
                    // ACTION_CANCEL clears the highlight and touched_index through unhighlight.
                    case MotionEvent.ACTION_CANCEL:
                        unhighlight();
                        if (v instanceof TextView) v.onTouchEvent(event);
                        break;
                    default:
                        // Other actions are declined.
                        return false;
                }
                // Returning true claims the gesture so the later MOVE and UP events reach this
                // listener.
                return true;

            }
        }

        /**
         * Switches the cell to the pressed colours; it leaves touched_index alone, so it can run
         * again on every move.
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

        /**
         * Restores the resting colours and also releases the press lock by clearing
         * touched_view_holder and touched_index.
         */
        public void unhighlight() {
            background.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.store_cell_background));
            name.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.store_white));
            description.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.store_dark_gray));
            remaining_time.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.store_white));
            remaining_word.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.store_white));
            lightning_sign.clearColorFilter();
            remaining_icon.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.store_white));
            touched_view_holder = null;
            touched_index = -1;
        }

        /**
         * Fills the cell for one pack and remembers it for clicked.
         */
        public void set(Pack p) {
            pack = p;
            name.setText(p.name);
            description.setText(p.description);
            cover.setImageResource(Util.stringToResID(p.cover));
            // The base price plus the pack's mod is shown first and is replaced below when a sale
            // price exists.
            price.set(p.price+p.mod);
            if (p.num_available == -1) {
                // -1 marks an unlimited pack.
                num_available.setText("∞");
            } else {
                // Remaining stock is the limit minus the packs already opened: 10 available with 3
                // opened shows 7.
                num_available.setText("" + (p.num_available - p.num_opened));
            }
            // The sale test includes mod, so a sale counts as absent only when sale_price + mod is
            // exactly -1; the sign's visibility is set on both branches, so a recycled cell drops
            // the previous pack's sign.
            if (p.sale_price+p.mod == -1) {
                sale_sign.setVisibility(View.GONE);
            } else {
                sale_sign.setVisibility(View.VISIBLE);
                price.set(p.sale_price+p.mod);
            }
            if (p.expire_at == -1) {
                remaining_time.setText("Never");
                remaining_word.setText("Expires");
            } else {
                remaining_word.setText("Remaining");
                // A pack at or past its expiry time still shows 1 Second rather than zero or a
                // negative time.
                if (p.expire_at-Global.time_now <= 0) {
                    remaining_time.setText("1 Second");
                } else {
                    // The list is read as days, hours, minutes, seconds, and only the largest
                    // nonzero unit is shown through its plural resource; with 0 days and 3 hours
                    // left, the cell shows the hours plural for 3.
                    List dhms = Util.secondsToDHMS(p.expire_at-Global.time_now);
                    if ((int) dhms.get(0) > 0) {
                        remaining_time.setText(MainActivity.mainActivity.getResources().getQuantityString(R.plurals.days, (int) dhms.get(0), dhms.get(0)));
                    } else if ((int) dhms.get(1) > 0) {
                        remaining_time.setText(MainActivity.mainActivity.getResources().getQuantityString(R.plurals.hours, (int) dhms.get(1), dhms.get(1)));
                    } else if ((int) dhms.get(2) > 0) {
                        remaining_time.setText(MainActivity.mainActivity.getResources().getQuantityString(R.plurals.minutes, (int) dhms.get(2), dhms.get(2)));
                    } else if ((int) dhms.get(3) > 0) {
                        remaining_time.setText(MainActivity.mainActivity.getResources().getQuantityString(R.plurals.seconds, (int) dhms.get(3), dhms.get(3)));
                    }
                }
            }
        }

        public void clicked() {
            // Shows the buy dialog for the bound pack; reached only from ACTION_UP inside the
            // press bounds.
            MainActivity.dialog_buy_pack.show(pack);
        }
    }
}
