/*
 * Lists the ratings in collections_helper.ratings as square text cells, five per screen width,
 * each showing one rating. A tap acts only when Global.state_filtering is duplicates. It copies
 * the rating into the duplicates screen's static rating button and query, reruns the duplicates
 * filter and switches back to that screen. In any other state a tap does nothing.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.fragments.DuplicatesFragment;

public class SBRatingsRecyclerAdapter extends RecyclerView.Adapter<SBRatingsRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";

    int cellSize = 0;


    public SBRatingsRecyclerAdapter() {
        // A fifth of the screen width, truncated by integer division: a 720-pixel screen gives
        // 144.
        cellSize = Global.SCREEN_WIDTH/5;

    }


    @Override
    public SBRatingsRecyclerAdapter.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.cell_sb_rating, parent, false);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.height = cellSize;
        layoutParams.width = cellSize;
        view.setLayoutParams(layoutParams);
        return new SBRatingsRecyclerAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SBRatingsRecyclerAdapter.ViewHolder holder, int position) {
        // The list element's string form is the text that the click handler later parses back into
        // the query.
        holder.rating.setText(MainActivity.collections_helper.ratings.get(position).toString());
    }


    @Override
    public int getItemCount() {
        return MainActivity.collections_helper.ratings.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public AutoResizeTextView rating;

        public ViewHolder(View view) {
            super(view);
            initialize(view);
        }

        private void initialize(View view) {
            rating = (AutoResizeTextView) view.findViewById(R.id.rating);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Global.state_filtering == Global.StateFiltering.duplicates) {
                        // The rating button's icon is cleared so that the number written into
                        // rating_text is what shows.
                        DuplicatesFragment.rating_icon.setImageDrawable(null);
                        DuplicatesFragment.rating.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        DuplicatesFragment.rating_text.setText(rating.getText().toString());
                        DuplicatesFragment.rating.setTag(R.id.TAG, true);
                        // Parses the cell's text back to an int, so "85" becomes 85. This works
                        // only while the bound text is plain digits.
                        DuplicatesFragment.duplicates_query.rating = Integer.valueOf(rating.getText().toString());
                        MainActivity.filter_players_helper.filterDuplicates();
                        MainActivity.mainActivity.replaceFragment("duplicates");
                    }
                }
            });
        }
    }

}
