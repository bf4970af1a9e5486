/*
 * Lists the conditions of sbc_fragment.sbc as rows 65% of the screen wide. Each row shows the
 * condition text and a green icon when is_met is true, otherwise a grey one. getItemCount and
 * onBindViewHolder both read sbc.conditions, so positions follow that list. Tapping any row calls
 * sbc_fragment.hideConditions.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeMultiLineTextView;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;

import static com.synotor.fut18packopener.Global.SCREEN_WIDTH;
import static com.synotor.fut18packopener.MainActivity.mainActivity;
import static com.synotor.fut18packopener.MainActivity.sbc_fragment;

public class SBCConditionsRecyclerAdapter extends RecyclerView.Adapter<SBCConditionsRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";

    //variables
    int cell_width = 0;

    public SBCConditionsRecyclerAdapter() {
        // Rounded to the nearest pixel: 1080 * 0.65 = 702.
        cell_width = (int)Math.round(SCREEN_WIDTH*0.65);
    }


    @Override
    public SBCConditionsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_sbc_condition, parent, false);
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Rows are 12% as tall as they are wide: 702 * 0.12 = 84.24, truncated to 84.
        lp.height = (int)((float)cell_width*0.12);
        lp.width = cell_width;
        view.setLayoutParams(lp);

        return new SBCConditionsRecyclerAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SBCConditionsRecyclerAdapter.ViewHolder holder, int position) {
        // The position indexes the current sbc's conditions list, the same list getItemCount
        // sizes.
        holder.set(sbc_fragment.sbc.conditions.get(position));
    }


    @Override
    public int getItemCount() {
        return sbc_fragment.sbc.conditions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        //views
        AutoResizeMultiLineTextView conditionText;
        ImageView conditionIcon;


        //constructor
        public ViewHolder(View itemView) {
            super(itemView);
            initialize(itemView);
        }


        public void initialize(View view) {

            conditionText = (AutoResizeMultiLineTextView)view.findViewById(R.id.condition_text);
            conditionIcon = (ImageView)view.findViewById(R.id.condition_icon);


            // Every row, met or not, does the same thing when tapped.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sbc_fragment.hideConditions();
                }
            });
        }


        /**
         * Both icon branches set a drawable, so a recycled row never keeps the previous
         * condition's color.
         */
        public void set(SBCCondition condition) {
            conditionText.setText(condition.getText());
            if (condition.is_met) conditionIcon.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.sbc_condition_bubble_green));
            else conditionIcon.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.sbc_condition_buble_grey));
        }

    }


}
