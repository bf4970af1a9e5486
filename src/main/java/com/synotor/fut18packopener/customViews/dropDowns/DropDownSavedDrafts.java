/*
 * Shows a four-row popup under the toolbar that sorts the saved squads list by creation date,
 * total score, number of leagues or number of nations. The constructor inflates the layout once
 * and gives each row a touch listener carrying its label and icon. A press highlights the row and
 * a release closes the popup. A release calls the matching static sort on SavedSquadsFragment only
 * if it ends inside the pressed row and current_fragment is "saved_squads".
 */
package com.synotor.fut18packopener.customViews.dropDowns;

import android.graphics.Color;
import android.graphics.Rect;
import android.support.percent.PercentRelativeLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.fragments.savedDraftsSquads.SavedSquadsFragment;
import com.synotor.fut18packopener.utility.Util;

import static android.content.Context.LAYOUT_INFLATER_SERVICE;
import static com.synotor.fut18packopener.MainActivity.current_fragment;
import static com.synotor.fut18packopener.MainActivity.mainActivity;

public class DropDownSavedDrafts {

    /**
     * Initialised with MainActivity.mainActivity as its context, so that field must be set before
     * this class is constructed.
     */
    PopupWindow popupWindow = new PopupWindow(mainActivity);
    View contentView;
    Rect anchorBounds;

    PercentRelativeLayout row1Layout;
    PercentRelativeLayout row2Layout;
    PercentRelativeLayout row3Layout;
    PercentRelativeLayout row4Layout;
    AutoResizeTextView row1Text;
    AutoResizeTextView row2Text;
    AutoResizeTextView row3Text;
    AutoResizeTextView row4Text;
    ImageView row1Icon;
    ImageView row2Icon;
    ImageView row3Icon;
    ImageView row4Icon;


    public DropDownSavedDrafts() {
        LayoutInflater inflater = (LayoutInflater) mainActivity.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Kept as the popup's content for the object's lifetime. Colours left on the rows by the
        // listeners carry over to the next show.
        contentView = inflater.inflate(R.layout.drop_down_saved_drafts, null);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        initialize();
    }


    public void initialize() {
        row1Layout = (PercentRelativeLayout) contentView.findViewById(R.id.row_1);
        row2Layout = (PercentRelativeLayout) contentView.findViewById(R.id.row_2);
        row3Layout = (PercentRelativeLayout) contentView.findViewById(R.id.row_3);
        row4Layout = (PercentRelativeLayout) contentView.findViewById(R.id.row_4);
        row1Text = (AutoResizeTextView) contentView.findViewById(R.id.row_1_text);
        row2Text = (AutoResizeTextView) contentView.findViewById(R.id.row_2_text);
        row3Text = (AutoResizeTextView) contentView.findViewById(R.id.row_3_text);
        row4Text = (AutoResizeTextView) contentView.findViewById(R.id.row_4_text);
        row1Icon = (ImageView) contentView.findViewById(R.id.row_1_icon);
        row2Icon = (ImageView) contentView.findViewById(R.id.row_2_icon);
        row3Icon = (ImageView) contentView.findViewById(R.id.row_3_icon);
        row4Icon = (ImageView) contentView.findViewById(R.id.row_4_icon);
        // Each tag selects one sort in onTouch. A new row needs a tag here, a matching case label,
        // and its own listener below.
        row1Layout.setTag("date_created");
        row2Layout.setTag("total_score");
        row3Layout.setTag("num_of_leagues");
        row4Layout.setTag("num_of_nations");
        row1Layout.setOnTouchListener(new RowOnTouchListener(row1Text, row1Icon));
        row2Layout.setOnTouchListener(new RowOnTouchListener(row2Text, row2Icon));
        row3Layout.setOnTouchListener(new RowOnTouchListener(row3Text, row3Icon));
        row4Layout.setOnTouchListener(new RowOnTouchListener(row4Text, row4Icon));
    }


    public void show(View view) {
        anchorBounds =  Util.locateView(mainActivity.toolbar);
        // Right-aligned, with the top at the toolbar's bottom. The popup is skipped entirely if
        // Util.locateView returns null.
        if (anchorBounds != null) popupWindow.showAtLocation(view, Gravity.TOP|Gravity.RIGHT, 0, anchorBounds.bottom);
    }


    /**
     * One instance per row, holding the label and icon that change colour with the row background.
     */
    private class RowOnTouchListener implements View.OnTouchListener {

        AutoResizeTextView label;
        ImageView icon;
        Rect bounds;

        public RowOnTouchListener(AutoResizeTextView label, ImageView icon) {
            this.label = label;
            this.icon = icon;
        }


        @Override
        public boolean onTouch(View view, MotionEvent event) {

            switch(event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    // Edges are taken in parent coordinates at press time, and the later events of
                    // the same touch test against them.
                    bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    highlight(view);
                    // True is returned so the framework keeps sending this gesture's move and up
                    // events here.
                    return true;

                case MotionEvent.ACTION_UP:
                    // Clears the highlight before closing, so the reused row starts white when the
                    // popup opens again.
                    unhighlight(view);
                    popupWindow.dismiss();
                    // The touch point is converted to parent coordinates before testing. For
                    // example, a row from top 0 to bottom 50 with a lift at y 49 is inside, while
                    // y 50 is outside because Rect.contains excludes the bottom edge. Sorting also
                    // requires current_fragment to be "saved_squads".
                    if (bounds.contains(view.getLeft()+(int)event.getX(), view.getTop()+(int) event.getY()) && current_fragment.equals("saved_squads")) {
                        switch (view.getTag().toString()) {
                            case "date_created":
                                // The sort methods are static on SavedSquadsFragment, so no
                                // fragment instance is needed.
                                SavedSquadsFragment.sortByDateCreated();
                                break;
                            case "total_score":
                                SavedSquadsFragment.sortByTotalScore();
                                break;
                            case "num_of_leagues":
                                SavedSquadsFragment.sortByNumOfLeagues();
                                break;
                            case "num_of_nations":
                                SavedSquadsFragment.sortByNumOfNations();
                                break;
                        }
                    }
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // Dragging out of the row clears the highlight, and dragging back sets it
                    // again.
                    if (bounds.contains(view.getLeft()+(int)event.getX(), view.getTop()+(int) event.getY())) {
                        highlight(view);
                    } else {
                        unhighlight(view);
                    }
                    return true;
            }
            // Unlisted actions return false, meaning they are not consumed.
            return false;
        }


        private void highlight(View view) {
            view.setBackgroundColor(Color.BLACK);
            label.setTextColor(Color.WHITE);
            icon.setColorFilter(Color.WHITE);
        }


        /**
         * Restores the black-on-white colours for the row, label and icon.
         */
        private void unhighlight(View view) {
            view.setBackgroundColor(Color.WHITE);
            label.setTextColor(Color.BLACK);
            icon.setColorFilter(Color.BLACK);
        }

    }


}
