/*
 * Shows a two-row popup for a single saved squad, offering a screenshot or a delete. It is built
 * once with a reused PopupWindow and shown under the toolbar. A touch listener on each row handles
 * press, drag and release. A release inside the row runs the tagged action, but only while
 * current_fragment is "saved_squad". Every release closes the popup.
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
import com.synotor.fut18packopener.utility.Util;

import static android.content.Context.LAYOUT_INFLATER_SERVICE;
import static com.synotor.fut18packopener.MainActivity.current_fragment;
import static com.synotor.fut18packopener.MainActivity.mainActivity;
import static com.synotor.fut18packopener.MainActivity.saved_squad_fragment;
import static com.synotor.fut18packopener.MainActivity.share_helper;

public class DropDownSavedDraft {

    /**
     * Built during field initialisation, so MainActivity.mainActivity must be assigned before
     * construction.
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


    public DropDownSavedDraft() {
        LayoutInflater inflater = (LayoutInflater) mainActivity.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated once without a parent. The same rows are shown every time, with whatever
        // colours were left on them.
        contentView = inflater.inflate(R.layout.drop_down_saved_draft, null);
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
        // The release handler matches these strings, so renaming a tag requires the same change to
        // its case label.
        row1Layout.setTag("screenshot");
        row2Layout.setTag("delete");
        row1Layout.setOnTouchListener(new RowOnTouchListener(row1Text, row1Icon));
        row2Layout.setOnTouchListener(new RowOnTouchListener(row2Text, row2Icon));
    }


    public void show(View view) {
        anchorBounds =  Util.locateView(mainActivity.toolbar);
        // Anchored at the right edge, at the toolbar's bottom. A null result from Util.locateView
        // means the popup stays hidden.
        if (anchorBounds != null) popupWindow.showAtLocation(view, Gravity.TOP|Gravity.RIGHT, 0, anchorBounds.bottom);
    }


    /**
     * Each row gets its own instance, which holds the label and icon to recolour.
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
                    // Row bounds in parent coordinates, fixed at press time for the whole gesture.
                    bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    highlight(view);
                    return true;

                case MotionEvent.ACTION_UP:
                    unhighlight(view);
                    // The popup closes on every release, including ones that land outside the row
                    // or happen while another fragment is current.
                    popupWindow.dismiss();
                    // Both conditions are needed: the finger must end inside the row, and the
                    // current fragment must be "saved_squad". For example, a lift inside the row
                    // while current_fragment is "saved_squads" does nothing.
                    if (bounds.contains(view.getLeft()+(int)event.getX(), view.getTop()+(int) event.getY()) && current_fragment.equals("saved_squad")) {
                        switch (view.getTag().toString()) {
                            case "screenshot":
                                share_helper.takeScreenshot();
                                break;
                            case "delete":
                                // Opens the saved squad fragment's delete confirmation dialog;
                                // this popup does not delete anything itself.
                                saved_squad_fragment.delete_squad_dialog.show();
                                break;
                        }
                    }
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // Keeps the highlight in step with whether the finger is still over the row.
                    if (bounds.contains(view.getLeft()+(int)event.getX(), view.getTop()+(int) event.getY())) {
                        highlight(view);
                    } else {
                        unhighlight(view);
                    }
                    return true;
            }
            // Actions not listed above are not consumed.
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
