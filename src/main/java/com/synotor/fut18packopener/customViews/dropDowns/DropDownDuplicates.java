/*
 * Shows a two-row popup menu below the app toolbar that sorts the duplicates screen by rating or
 * by number of duplicates. The constructor inflates the layout into one PopupWindow, which is
 * reused, and gives each row its own touch listener. show() places the window under the toolbar. A
 * row acts only when the finger is lifted inside the row it pressed, and every release closes the
 * popup.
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
import android.widget.PopupWindow;

import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Util;

import static android.content.Context.LAYOUT_INFLATER_SERVICE;
import static com.synotor.fut18packopener.MainActivity.mainActivity;

public class DropDownDuplicates {

    /**
     * Created when fields are initialised, so MainActivity.mainActivity must already be set before
     * this class is constructed.
     */
    PopupWindow popupWindow = new PopupWindow(mainActivity);
    View contentView;
    Rect anchorBounds;

    PercentRelativeLayout ratingRow;
    PercentRelativeLayout duplicatesRow;
    AutoResizeTextView ratingText;
    AutoResizeTextView duplicatesText;


    public DropDownDuplicates() {
        LayoutInflater inflater = (LayoutInflater) mainActivity.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and kept for the object's lifetime, so the same row views and
        // their colours come back on every show.
        contentView = inflater.inflate(R.layout.drop_down_duplicates, null);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        initialize();
    }


    public void initialize() {
        ratingRow = (PercentRelativeLayout) contentView.findViewById(R.id.row_1);
        ratingText = (AutoResizeTextView) contentView.findViewById(R.id.row_1_text);
        duplicatesRow = (PercentRelativeLayout) contentView.findViewById(R.id.row_2);
        duplicatesText = (AutoResizeTextView) contentView.findViewById(R.id.row_2_text);
        // The release handler switches on this string, so it must match a case label there
        // exactly; any other tag makes the row do nothing.
        ratingRow.setTag("rating");
        duplicatesRow.setTag("#_of_duplicates");
        ratingRow.setOnTouchListener(new RowOnTouchListener(ratingText));
        duplicatesRow.setOnTouchListener(new RowOnTouchListener(duplicatesText));
    }


    public void show(View view) {
        anchorBounds =  Util.locateView(mainActivity.toolbar);
        // If Util.locateView returns null, nothing is shown. Otherwise the popup sits at the right
        // edge, with its top at the toolbar's bottom value.
        if (anchorBounds != null) popupWindow.showAtLocation(view, Gravity.TOP|Gravity.RIGHT, 0, anchorBounds.bottom);
    }


    private class RowOnTouchListener implements View.OnTouchListener {

        AutoResizeTextView label;
        Rect bounds;

        public RowOnTouchListener(AutoResizeTextView label) {
            this.label = label;
        }


        @Override
        public boolean onTouch(View view, MotionEvent event) {

            switch(event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    // Captures the row's edges in parent coordinates at press time; the move and
                    // up events of the same gesture test against them.
                    bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    highlight(view);
                    // Returning true claims the gesture, so this listener keeps receiving the move
                    // and up events.
                    return true;

                case MotionEvent.ACTION_UP:
                    unhighlight(view);
                    // Unhighlighting first leaves the reused row white for the next show. The
                    // popup closes whether or not the release counts as a selection.
                    popupWindow.dismiss();
                    // getX/getY are relative to the row, so adding its left and top converts them
                    // to parent coordinates. For example, with a row from top 100 to bottom 160, a
                    // release at y 70 gives 170, which is outside the row, so no sort runs.
                    if (bounds.contains(view.getLeft()+(int)event.getX(), view.getTop()+(int) event.getY())) {
                        switch (view.getTag().toString()) {
                            case "rating":
                                mainActivity.duplicates_fragment.sortByRating();
                                break;
                            case "#_of_duplicates":
                                mainActivity.duplicates_fragment.sortByNumOfDuplicates();
                                break;
                        }
                    }
                    return true;

                case MotionEvent.ACTION_MOVE:
                    if (bounds.contains(view.getLeft()+(int)event.getX(), view.getTop()+(int) event.getY())) {
                        highlight(view);
                    } else {
                        unhighlight(view);
                    }
                    return true;
            }
            // Other actions, such as cancel, are left unconsumed.
            return false;
        }


        private void highlight(View view) {
            view.setBackgroundColor(Color.BLACK);
            label.setTextColor(Color.WHITE);
        }


        private void unhighlight(View view) {
            view.setBackgroundColor(Color.WHITE);
            label.setTextColor(Color.BLACK);
        }

    }


}
