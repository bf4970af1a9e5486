package com.synotor.fut18packopener.customViews.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * Edit text that gives up its focus when the back key closes the keyboard, so a focus listener
 * sees the end of editing the same way it does after the Done action.
 */
public class MyEditText extends AppCompatEditText {

    /**
     * Only the XML constructor exists, so the view is created from layouts only.
     */
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Acting only on the release clears focus once per press. The key is still passed on, so
        // the keyboard closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
