/*
 * Shows the pack battles filter results as a four-column grid and turns a touch on a cell into
 * either a preview or a pick for the squad builder. ACTION_DOWN records the cell bounds, fades in
 * the colored outline over 300 ms and schedules previewRunnable after 300 ms. If the press lasts
 * that long, preview puts the player into clicked_card and switches to the squad builder fragment.
 * Release after a preview calls finishPreview, which clears clicked_card and returns to the
 * filters. Release inside the bounds before the preview calls finishPick, which records the
 * player's base id in base_ids. Leaving the bounds or a cancel removes the outline and the pending
 * preview.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;

import java.util.HashMap;

import static com.synotor.fut18packopener.Global.SCREEN_WIDTH;
import static com.synotor.fut18packopener.MainActivity.chemistry_helper;
import static com.synotor.fut18packopener.MainActivity.clicked_card;
import static com.synotor.fut18packopener.MainActivity.mainActivity;
import static com.synotor.fut18packopener.MainActivity.pack_battles_squad_builder_fragment;
import static com.synotor.fut18packopener.MainActivity.team_rating_helper;
import static com.synotor.fut18packopener.fragments.packBattles.PackBattlesFiltersFragment.filtered_players;
import static com.synotor.fut18packopener.utility.Util.stringToResID;

public class PackBattlesFiltersRecyclerAdapter extends RecyclerView.Adapter<PackBattlesFiltersRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";

    //variables
    public int cell_size = 0;
    /**
     * Set to true by preview().
     */
    public static boolean is_previewing = false;
    /**
     * The holder under the current touch. It is set on press and on preview, and finishPreview
     * clears it after hiding that holder's outline.
     */
    public static ViewHolder selected_view_holder;


    //constructor
    public PackBattlesFiltersRecyclerAdapter() {
        // Four cells per row: 1080 / 4 = 270 pixels.
        cell_size = SCREEN_WIDTH / 4;
    }


    @Override
    public PackBattlesFiltersRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_duplicate, parent, false);
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // For a 270-pixel cell: (270 - 10) * 1.25 = 325.
        lp.height = (int) ((float) (cell_size - 10) * 1.25);
        lp.width = cell_size;
        view.setLayoutParams(lp);

        return new PackBattlesFiltersRecyclerAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final PackBattlesFiltersRecyclerAdapter.ViewHolder holder, int position) {
        HashMap<String, Object> player = filtered_players.get(position);
        holder.card.set(player);
        // The outline drawable name is the player's "color" value followed by "_small", resolved
        // by stringToResID. A player map without "color" would make toString throw.
        holder.card_outline.setImageResource(stringToResID(player.get("color").toString()+"_small"));
    }


    @Override
    public int getItemCount() {
        return filtered_players.size();
    }






    public class ViewHolder extends RecyclerView.ViewHolder {

        public View view;

        //views
        public CardSmall card;
        public ImageView card_outline;
        public AutoResizeTextView count;
        public PercentRelativeLayout count_box;
        ObjectAnimator outlineAnimator;

        /**
         * Created when the holder is built and used to post and remove previewRunnable.
         */
        Handler handler = new Handler();

        //constructor
        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            initialize(itemView);
        }



        private void initialize(final View itemView) {

            //variable initialization
            card = (CardSmall) itemView.findViewById(R.id.card);
            card_outline = (ImageView) itemView.findViewById(R.id.card_outline);
            count = (AutoResizeTextView) itemView.findViewById(R.id.count);
            count_box = (PercentRelativeLayout) itemView.findViewById(R.id.count_box);
            // The count box stays hidden for every cell in this grid.
            count_box.setVisibility(View.INVISIBLE);







            itemView.setOnTouchListener(new CardOnTouchListener());
        }



        private class CardOnTouchListener implements View.OnTouchListener {

            Rect bounds;

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Bounds are stored in parent coordinates, so later events add the view's
                        // left and top to their local x and y. With left 270 and touch x 40, the
                        // test point is 310, checked against 270 to 540.
                        bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

                        selected_view_holder = ViewHolder.this;

                        // fade the outline in; a long enough press starts the preview
                        outlineAnimator = ObjectAnimator.ofFloat(view.findViewById(R.id.card_outline), "alpha", 1f).setDuration(300);
                        outlineAnimator.start();
                        // This uses the same 300 ms as the fade, so the preview starts once the
                        // outline has fully faded in.
                        handler.postDelayed(previewRunnable, 300);

                        // Returning true claims the gesture, so the following MOVE and UP events
                        // reach this listener.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Leaving the cell cancels the pending preview. A later release outside
                        // the bounds then picks nothing.
                        if (!bounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) unhighlight();
                        break;
                    case MotionEvent.ACTION_UP:
                        unhighlight();

                        // A started preview is always undone on release. A pick happens only when
                        // no preview ran and the finger lifts inside the original bounds.
                        if (previewStarted) finishPreview();
                        else if (bounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY()))
                            finishPick();

                        previewStarted = false;
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        unhighlight();
                        break;
                }
                // MOVE and CANCEL return false after handling.
                return false;
            }

        }

        /**
         * Set by previewRunnable when the delay expires, and cleared on ACTION_UP and in
         * finishPreview.
         */
        boolean previewStarted = false;

        Runnable previewRunnable = new Runnable() {
            @Override
            public void run() {
                previewStarted = true;
                preview();
            }
        };

        private void preview() {
            is_previewing = true;

            selected_view_holder = ViewHolder.this;
            Vibrator v = (Vibrator) mainActivity.getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(30);

            // The base id of the card currently held by clicked_card is dropped from base_ids
            // before clicked_card is overwritten with the previewed player.
            pack_battles_squad_builder_fragment.base_ids.remove(clicked_card.baseId);
            clicked_card.set(card.player);

            // Chemistry is recomputed before team rating, both from cards_with_poss, so the squad
            // builder shows the previewed player's effect.
            chemistry_helper.update(pack_battles_squad_builder_fragment.cards_with_poss, pack_battles_squad_builder_fragment.links_area);
            team_rating_helper.updateForSB(pack_battles_squad_builder_fragment.cards_with_poss);

            mainActivity.replaceFragment("pack_battles_squad_builder");
        }

        public void finishPick() {
            clicked_card.set(card.player);

            // A swap_baseId of -1 means no card is being replaced, so the new base id is just
            // added. Otherwise the swapped id is removed first, except when the same player is
            // picked again.
            if (pack_battles_squad_builder_fragment.swap_baseId == -1) {
                pack_battles_squad_builder_fragment.base_ids.add(clicked_card.baseId);
            }
            else {
                if (pack_battles_squad_builder_fragment.swap_baseId != clicked_card.baseId) {
                    pack_battles_squad_builder_fragment.base_ids.remove(pack_battles_squad_builder_fragment.swap_baseId);
                }
                pack_battles_squad_builder_fragment.base_ids.add(clicked_card.baseId);
            }

            // Reset so the next pick starts with no swap pending.
            pack_battles_squad_builder_fragment.swap_baseId = -1;

            chemistry_helper.update(pack_battles_squad_builder_fragment.cards_with_poss, pack_battles_squad_builder_fragment.links_area);
            team_rating_helper.updateForSB(pack_battles_squad_builder_fragment.cards_with_poss);

            mainActivity.replaceFragment("pack_battles_squad_builder");

        }

        public void finishPreview() {

            previewStarted = false;
            // This goes through the static holder, which ACTION_DOWN and preview set before
            // release can reach here.
            selected_view_holder.card_outline.setAlpha(0f);
            selected_view_holder = null;

            // Switches back to the filters before clearing the slot and recomputing chemistry and
            // rating without the previewed player.
            mainActivity.replaceFragment("pack_battles_filters");
            clicked_card.clear();
            chemistry_helper.update(pack_battles_squad_builder_fragment.cards_with_poss, pack_battles_squad_builder_fragment.links_area);
            team_rating_helper.updateForSB(pack_battles_squad_builder_fragment.cards_with_poss);

        }

        public void unhighlight() {
            // The animation is ended and cancelled, and alpha is then forced to 0, so the outline
            // disappears even if the fade had already finished. Removing previewRunnable stops a
            // preview that has not started yet.
            outlineAnimator.end();
            outlineAnimator.cancel();
            card_outline.setAlpha(0f);

            handler.removeCallbacks(previewRunnable);
        }

    }


}
