/*
 * Shows a summary of a loaded save and lets the user start a restore from it. The summary covers
 * the club badge, name, founding date, device, last-modified time, card count, level and SBC
 * count. onCreateView inflates the layout once and wires views and touch listeners in initialize.
 * On every call it then sets up MainActivity's shared bars and ad, and refills the fields through
 * set from MainActivity.restore_helper.current_loaded_data. The restore button compares that save
 * with the current account before opening MainActivity.dialog_restore, while the help button opens
 * the restore tutorial dialog.
 */
package com.synotor.fut18packopener.fragments;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaredrummler.android.device.DeviceName;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.customViews.widgets.RoundedButton;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Popup;
import com.synotor.fut18packopener.utility.Util;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class RestoreFragment extends Fragment {
    public RestoreFragment() {}
    View rootView;
    ImageView clubBadge;
    RoundedButton restoreButton;
    ImageView helpButton;
    AutoResizeTextView restoreButtonText, clubNameText, establishedText, deviceNameText, lastModifiedText, cardsCountText, levelText, sbcCountText;
    TextView warningMessage;
    String placeholder = "blah";

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused when the fragment's view is recreated,
        // so the lookups and listener setup in initialize run only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_restore, container, false);
            initialize();
        }
        // Reapplied on every call so the shared MainActivity action bar, ad and bars match this
        // screen each time it is shown again.
        MainActivity.current_fragment = "restore";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.hideAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();
        set();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached rootView from its old container, because a view that still has a
        // parent throws when added to another and the next onCreateView returns this same view.
        if (rootView.getParent() != null)
            ((ViewGroup)rootView.getParent()).removeView(rootView);
    }

    public void initialize() {
        clubNameText = (AutoResizeTextView) rootView.findViewById(R.id.name);
        establishedText = (AutoResizeTextView) rootView.findViewById(R.id.est);
        clubBadge = (ImageView) rootView.findViewById(R.id.badge);
        helpButton = (ImageView) rootView.findViewById(R.id.help_button);
        deviceNameText = (AutoResizeTextView) rootView.findViewById(R.id.device_name);
        lastModifiedText = (AutoResizeTextView) rootView.findViewById(R.id.last_modified);
        cardsCountText = (AutoResizeTextView) rootView.findViewById(R.id.cards_count);
        levelText = (AutoResizeTextView) rootView.findViewById(R.id.level);
        sbcCountText = (AutoResizeTextView) rootView.findViewById(R.id.sbc_count);
        warningMessage = (TextView) rootView.findViewById(R.id.warning_message);
        restoreButton = (RoundedButton) rootView.findViewById(R.id.restore_button);
        restoreButtonText = (AutoResizeTextView) rootView.findViewById(R.id.restore_button_text);
        warningMessage.setTypeface(MainActivity.typeface);
        // ORs one more flag into the existing paint flags, so flags already set on the view are
        // kept.
        warningMessage.setPaintFlags(warningMessage.getPaintFlags() | 0x80);
        helpButton.setOnTouchListener(new RestoreFragment.HelpOnTouchListener());
        restoreButton.setOnTouchListener(new RestoreFragment.RestoreOnTouchListener());
    }

    private void set() {
        // Every field is read from this map by string key; club_name, est_month_year and
        // lastModified must be present because they are dereferenced or cast directly.
        final HashMap data = MainActivity.restore_helper.current_loaded_data;
        // The badge drawable is looked up by name, e.g. a badge_id of 12 gives "club_large_12".
        clubBadge.setImageResource(Util.stringToResID(("club_large_"+(Util.toInt(data.get("badge_id"))))));
        clubNameText.setText(Util.decrypt(data.get("club_name").toString()).toUpperCase());
        establishedText.setText("EST. "+Util.decrypt(data.get("est_month_year").toString()).toUpperCase());
        // Saves without a deviceName entry fall back to the name of the device running the app
        // now.
        deviceNameText.setText(data.get("deviceName") == null ? DeviceName.getDeviceName() : data.get("deviceName").toString());
        // The integer formatter adds locale grouping, e.g. 12345 shows as 12,345 in an English
        // locale.
        cardsCountText.setText(NumberFormat.getIntegerInstance().format(Util.toInt(data.get("card_count"))));
        levelText.setText("" + Util.toInt(data.get("level")));
        sbcCountText.setText("" + Util.toInt(data.get("sbc_count")));
        // lastModified may be stored as a Long or as a Double. A Double is rounded to the nearest
        // long before being used as epoch milliseconds, and any other type fails the cast.
        Date date = new Date(data.get("lastModified") instanceof Long ? (long)data.get("lastModified") : Math.round((double)data.get("lastModified")));
        // Month name, day and 24-hour time, with no year.
        DateFormat dateFormat = new SimpleDateFormat("MMMM d (HH:mm)");
        lastModifiedText.setText("" + dateFormat.format(date));
    }

    private class RestoreOnTouchListener implements View.OnTouchListener {
        /**
         * Button bounds in parent coordinates, captured on ACTION_DOWN and reused by the later
         * MOVE and UP events of the same gesture.
         */
        Rect touchBounds;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight();
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight();
                    // getX and getY are relative to the view, so adding getLeft and getTop moves
                    // them into the parent coordinates of touchBounds. E.g. bounds
                    // (100,50)-(300,120) and a touch at (20,10) give (120,60), which is inside, so
                    // the click fires; releasing outside cancels it.
                    if (touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        restoreClicked();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Dragging off the button removes the highlight and dragging back restores it,
                    // matching what ACTION_UP will decide.
                    if (touchBounds != null && touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        highlight();
                    else
                        unhighlight();
                    return true;
                // Other actions are not consumed and leave the colors unchanged.
                default:
                    return false;
            }
        }

        private void highlight() {
            restoreButton.setColor(R.color.white);
            restoreButtonText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.new_black));
        }

        private void unhighlight() {
            restoreButton.setColor(R.color.transparent);
            restoreButtonText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.white));
        }

        private void restoreClicked() {
            // Restore is offered only when the save beats the current account on both counts. The
            // current owned-player count must be at most the save's card_count, and the current XP
            // must be strictly below the save's xp. E.g. 150 players vs 200 saved and 1000 XP vs
            // 5000 saved opens the dialog, while equal XP blocks it.
            if (DatabaseHelper.my_players.size() <= Util.toInt(MainActivity.restore_helper.current_loaded_data.get("card_count")) && MainActivity.top_bar.level.xp < Util.toInt(MainActivity.restore_helper.current_loaded_data.get("xp")))
                MainActivity.dialog_restore.show();
            else
                Popup.show("RESTORE BLOCKED", "Whew, that was close! Your current account is better than your save, so there is no reason to restore.");
        }
    }

    private class HelpOnTouchListener implements View.OnTouchListener {
        Rect touchBounds;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Uses the same bounds tracking as RestoreOnTouchListener, but gives feedback as a
            // color filter on the icon: white while pressed inside, gray otherwise.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    helpButton.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.white));
                    return true;
                case MotionEvent.ACTION_UP:
                    helpButton.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.my_profile_title_gray));
                    if (touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        MainActivity.dialog_restore_tutorial.show();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (touchBounds != null && touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        helpButton.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.white));
                    else
                        helpButton.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.my_profile_title_gray));
                    return true;
                default:
                    return false;
            }
        }
    }
}
