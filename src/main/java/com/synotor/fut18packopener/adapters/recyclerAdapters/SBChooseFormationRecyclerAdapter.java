/*
 * Shows each formation as a full-width cell and applies the tapped one to the squad builder. Each
 * ViewHolder handles its own touches: a press highlights the cell and claims the shared
 * touched_index and static touched_view_holder, and moving toggles the highlight by whether the
 * finger is still over the cell. Lifting over the cell calls clicked(), and every unhighlight
 * releases the claim. clicked() writes the formation into the squad builder, rebuilds its layout
 * and scores, rebinds the list and switches back to the squad builder screen.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.fragments.squadBuilder.SquadBuilderFragment;

/**
 * Lists choose_formation_helper.formations as full-width cells, marking the squad builder's
 * current one. A tap lays the squad builder's field out in that formation, keeping its players,
 * and goes back to it.
 */
public class SBChooseFormationRecyclerAdapter extends RecyclerView.Adapter<SBChooseFormationRecyclerAdapter.ViewHolder> {

    /**
     * Read once in the constructor, so cells keep the screen width from when the adapter was
     * built.
     */
    int cellWidth = 0;
    /**
     * -1 while no cell is pressed; otherwise the adapter position of the pressed cell, shared by
     * all holders of this adapter.
     */
    public int touched_index = -1;
    /**
     * Static, so it is shared across adapter instances; unhighlight clears it only when it points
     * at the holder being unhighlighted.
     */
    public static ViewHolder touched_view_holder;

    public SBChooseFormationRecyclerAdapter() {
        super();
        cellWidth = Global.SCREEN_WIDTH;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_sb_formation, parent, false);
        // The cast requires the list to use a GridLayoutManager, since the cell is sized through
        // its layout params.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Full width, and 0.16 of it high: a 1080 px screen gives 1080 x 172 px cells.
        params.width = cellWidth;
        params.height = (int) (cellWidth * 0.16f);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int index) {
        holder.set(MainActivity.choose_formation_helper.formations.get(index));
    }

    @Override
    public int getItemCount() {
        return MainActivity.choose_formation_helper.formations.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView background;
        public AutoResizeTextView name, current;
        public String formation;

        public ViewHolder(View view) {
            super(view);
            background = (ImageView) view.findViewById(R.id.background);
            name = (AutoResizeTextView) view.findViewById(R.id.name);
            current = (AutoResizeTextView) view.findViewById(R.id.current);
            view.setOnTouchListener(new ButtonOnTouchListener());
        }

        public void set(String formation) {
            this.formation = formation;
            name.setText(formation);
            // Rebinding also runs unhighlight, so a recycled view never keeps the pressed colours
            // or the touch lock.
            current.setVisibility(formation.equals(MainActivity.squad_builder_fragment.formation) ? View.VISIBLE : View.INVISIBLE);
            unhighlight();
        }

        public void highlight() {
            background.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.classes_gold));
            name.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.classes_dark_text));
            current.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.classes_dark_text));
        }

        /**
         * Also releases the single-touch lock, so every path that clears the highlight makes the
         * list touchable again.
         */
        public void unhighlight() {
            background.setColorFilter(null);
            name.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.classes_cell_text));
            current.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.classes_gold));
            if (touched_view_holder == this) touched_view_holder = null;
            // Reset whichever holder calls this, unlike touched_view_holder above.
            touched_index = -1;
        }

        /**
         * The players stay in their slots; chemistry and rating are worked out again for the new
         * positions and links before the squad builder shows.
         */
        public void clicked() {
            SquadBuilderFragment squad_builder = MainActivity.squad_builder_fragment;
            squad_builder.formation = formation;
            squad_builder.formation_current.setText(formation);
            // Order matters: chemistry and rating below read the slots and links that this call
            // has just laid out for the new formation.
            MainActivity.choose_formation_helper.set(formation, squad_builder.field, squad_builder.links_area);
            MainActivity.chemistry_helper.update(squad_builder.cards_with_poss, squad_builder.links_area);
            MainActivity.team_rating_helper.updateForSB(squad_builder.cards_with_poss);
            // Rebinds every cell so the current marker moves to the chosen formation.
            notifyDataSetChanged();
            MainActivity.mainActivity.replaceFragment("squad_builder");
        }

        private class ButtonOnTouchListener implements View.OnTouchListener {
            Rect touchBounds;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only one cell reacts at a time; a second finger on another cell is ignored.
                if (touched_index != -1 && touched_index != getAdapterPosition()) return false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Bounds are in the parent's coordinates, while event coordinates are
                        // relative to the cell, so the checks below add the cell's left and top.
                        // For a cell at top 344 and 172 px high, a touch at y 50 maps to 394,
                        // which lies inside 344 to 516.
                        touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                        touched_index = getAdapterPosition();
                        touched_view_holder = ViewHolder.this;
                        highlight();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Sliding off the cell clears the highlight, so lifting there is not a
                        // tap; sliding back on highlights it again.
                        if (touchBounds != null && touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                            highlight();
                        } else {
                            unhighlight();
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // The highlight and lock are released before clicked() switches screens,
                        // so the list is touchable when it is shown again.
                        unhighlight();
                        if (touchBounds != null && touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                            clicked();
                        }
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        unhighlight();
                        return true;
                }
                // Actions not handled above, such as extra pointers, are not consumed.
                return false;
            }
        }
    }
}
