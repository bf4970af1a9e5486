/*
 * Shows a popup under the toolbar for the SBC screen, offering restart and screenshot.
 * Construction inflates the layout once and attaches a touch listener to each row. Each tag routes
 * a release to its action. A press highlights its row, and a release clears the highlight and
 * closes the popup. The chosen action fires only if the release lands inside the row first
 * pressed.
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

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Util;

import static android.content.Context.LAYOUT_INFLATER_SERVICE;
import static com.synotor.fut18packopener.MainActivity.mainActivity;
import static com.synotor.fut18packopener.MainActivity.restart_helper;
import static com.synotor.fut18packopener.MainActivity.share_helper;

public class DropDownSBC {

    /**
     * Field initialiser that uses MainActivity.mainActivity, which must be set before any instance
     * is made.
     */
    PopupWindow popupWindow = new PopupWindow(mainActivity);
    View contentView;
    Rect anchorBounds;

    PercentRelativeLayout row1Layout;
    PercentRelativeLayout row2Layout;
    AutoResizeTextView row1Text;
    AutoResizeTextView row2Text;
    ImageView row1Icon;
    ImageView row2Icon;


    public DropDownSBC() {
        LayoutInflater inflater = (LayoutInflater) mainActivity.getSystemService(LAYOUT_INFLATER_SERVICE);
        // The inflated view is kept, so colours set by the listeners persist between shows of the
        // popup.
        contentView = inflater.inflate(R.layout.drop_down_sbc, null);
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
        row1Text = (AutoResizeTextView) contentView.findViewById(R.id.row_1_text);
        row2Text = (AutoResizeTextView) contentView.findViewById(R.id.row_2_text);
        row1Icon = (ImageView) contentView.findViewById(R.id.row_1_icon);
        row2Icon = (ImageView) contentView.findViewById(R.id.row_2_icon);
        // The string tags are the link between each row and its case in onTouch. An unmatched tag
        // gives a row that only closes the popup.
        row1Layout.setTag("restart");
        row2Layout.setTag("screenshot");
        row1Layout.setOnTouchListener(new RowOnTouchListener(row1Text, row1Icon));
        row2Layout.setOnTouchListener(new RowOnTouchListener(row2Text, row2Icon));
    }


    public void show(View view) {
        anchorBounds =  Util.locateView(mainActivity.toolbar);
        // Shows nothing when the toolbar cannot be located. Otherwise it opens at the right edge,
        // just below the toolbar's bottom.
        if (anchorBounds != null) popupWindow.showAtLocation(view, Gravity.TOP|Gravity.RIGHT, 0, anchorBounds.bottom);
    }


    /**
     * Shared by both rows, with one instance each. The label and icon it holds are recoloured
     * together with the row background.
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
                    // Taken from the row's left/top/right/bottom on press, and reused by the move
                    // and up events of this gesture.
                    bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    highlight(view);
                    // Consuming the down event is what makes the rest of the gesture reach this
                    // listener.
                    return true;

                case MotionEvent.ACTION_UP:
                    unhighlight(view);
                    popupWindow.dismiss();
                    // Converts the row-local touch point to parent coordinates first. With a row
                    // from left 0 to right 300 at top 40, a lift at (120, 10) becomes (120, 50),
                    // which is inside, so the tagged action runs.
                    if (bounds.contains(view.getLeft()+(int)event.getX(), view.getTop()+(int) event.getY())) {
                        switch (view.getTag().toString()) {
                            case "restart":
                                // The submit dialog, if it is showing, is closed before the
                                // restart dialog is opened.
                                if (MainActivity.sbc_fragment.conditions.submit_dialog.isShowing()) {
                                    MainActivity.sbc_fragment.conditions.submit_dialog.dismiss();
                                }
                                restart_helper.showDialog();
                                break;
                            case "screenshot":
                                share_helper.takeScreenshot();
                                break;
                        }
                    }
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // Tracks the finger during the drag, turning the highlight off outside the row
                    // and back on inside.
                    if (bounds.contains(view.getLeft()+(int)event.getX(), view.getTop()+(int) event.getY())) {
                        highlight(view);
                    } else {
                        unhighlight(view);
                    }
                    return true;
            }
            // Any unhandled action is reported as not consumed.
            return false;
        }


        private void highlight(View view) {
            view.setBackgroundColor(Color.BLACK);
            label.setTextColor(Color.WHITE);
            icon.setColorFilter(Color.WHITE);
        }


        private void unhighlight(View view) {
            view.setBackgroundColor(Color.WHITE);
            label.setTextColor(Color.BLACK);
            icon.setColorFilter(Color.BLACK);
        }

    }


}
