/*
 * Shows the player's owned packs from MainActivity.packs_helper.my_packs in the same store cell
 * layout as the lightning list, sized to the full screen width and 0.446 of it in height. set
 * fills a cell with name, description, cover and owned count, shows the price as 0, and hides the
 * lightning sign, expiry area and sale sign. Presses work through touched_index and the static
 * touched_view_holder, which let one row at a time highlight. Lifting the finger over that row
 * opens the buy-pack dialog for its pack.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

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

public class StoreMyPacksRecyclerAdapter extends RecyclerView.Adapter<StoreMyPacksRecyclerAdapter.ViewHolder> {
    final private static String TAG = "BLAH";
    /**
     * Pressed row's holder, static so every instance of this adapter shares it; unhighlight resets
     * it to null.
     */
    public static ViewHolder touched_view_holder;

    int screenWidth = 0;

    public StoreMyPacksRecyclerAdapter() {
        // Read once at construction; later width changes do not reach existing cells.
        this.screenWidth = Global.SCREEN_WIDTH;
    }

    /**
     * Position of the row under a press, -1 when idle; shared by all holders of this adapter.
     */
    public int touched_index = -1;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_store, parent, false);

        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) contactView.getLayoutParams();
        // For a 720 px width this gives (int) 321.12 = 321 px.
        params.height = (int) ((float) screenWidth * 0.446);
        params.width = screenWidth;
        contactView.setLayoutParams(params);


        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Must index the same my_packs list that getItemCount measures.
        holder.set(MainActivity.packs_helper.my_packs.get(position));
    }

    @Override
    public int getItemCount() {
        return MainActivity.packs_helper.my_packs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Set in set and passed to the dialog by clicked.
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
            // Lets a long description scroll inside the cell; the touch listener below decides
            // when the list may intercept.
            description.setMovementMethod(new ScrollingMovementMethod());

            view.setOnTouchListener(new ButtonOnTouchListener());
            // Separate listener instances give the cell and the description their own press
            // bounds.
            description.setOnTouchListener(new ButtonOnTouchListener());
        }

        private class ButtonOnTouchListener implements View.OnTouchListener {
            Rect bounds;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Rejects touches on rows other than the pressed one until the press is released.
                if (touched_index != -1 && touched_index != getAdapterPosition()) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Bounds are in parent coordinates, matching the conversion done on UP and
                        // MOVE.
                        bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                        touched_index = getAdapterPosition();
                        touched_view_holder = ViewHolder.this;
                        highlight();
                        // Forwarding to the TextView keeps its own scroll handling in step with
                        // the highlight.
                        if (v instanceof TextView) v.onTouchEvent(event);
                        break;
                    case MotionEvent.ACTION_UP:
                        touched_index = -1;
                        unhighlight();
                        if (v instanceof TextView) v.onTouchEvent(event);
                        // Local event coordinates plus the view's left and top give parent
                        // coordinates; a release at local x 30 on a view at left 0 tests x 30
                        // against bounds and counts as a click if inside.
                        if (bounds != null && bounds.contains(v.getLeft()+(int)event.getX(),v.getTop()+(int)event.getY())) {
                            clicked();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (v instanceof TextView) {
                            TextView textView = (TextView)v;
                            // Scrolling is needed when lines times line height exceed the view
                            // height, for example 5 × 40 = 200 > 180.
                            boolean canScroll = textView.getLineCount() * textView.getLineHeight() > v.getHeight();
                            // Keeps the RecyclerView from taking over the drag while the
                            // description has text to scroll.
                            v.getParent().requestDisallowInterceptTouchEvent(canScroll);
                            return false;
                        } else if (bounds == null || bounds.contains(v.getLeft()+(int)event.getX(),v.getTop()+(int)event.getY())) {
                            highlight();
                            break;
                        } else {
                            unhighlight();
                            break;
                        }
                    // ACTION_CANCEL releases the press lock and clears the highlight.
                    case MotionEvent.ACTION_CANCEL:
                        unhighlight();
                        if (v instanceof TextView) v.onTouchEvent(event);
                        break;
                    default:
                        return false;
                }
                // True keeps this listener receiving the rest of the gesture.
                return true;

            }
        }

        /**
         * Pressed colours; touched_index is left as is, so repeated calls on MOVE change nothing
         * else.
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
         * Resting colours, plus release of the shared press state so other rows accept touches
         * again.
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
         * Owned packs show no price, expiry or sale, so those views are zeroed or hidden on every
         * bind, which keeps recycled cells consistent.
         */
        public void set(Pack p) {
            pack = p;
            name.setText(p.name);
            description.setText(p.description);
            cover.setImageResource(Util.stringToResID(p.cover));
            price.set(0);
            // The shown count is count + mod, e.g. 2 owned with mod 0 shows 2.
            num_available.setText(String.valueOf(p.count+p.mod));
            lightning_sign.setVisibility(View.GONE);
            remaining_area.setVisibility(View.GONE);
            sale_sign.setVisibility(View.GONE);
        }

        public void clicked() {
            // Opens the buy dialog with the owned pack bound to this row.
            MainActivity.dialog_buy_pack.show(pack);
        }
    }
}
