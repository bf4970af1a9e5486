/*
 * Shows a pack purchase dialog and starts opening the chosen pack. show(pack) stores the pack,
 * set() fills the cover, name and prices and makes the buy buttons that apply visible, and
 * enableButtons attaches touch listeners only 400 ms later. A completed tap on a buy button runs
 * openPack, which detaches all listeners and hides the dialog. For a pack not already owned it
 * also charges the matching currency. It then hands the pack to PackOpenerFragment through its
 * static field and switches to the pack opener screen. The pack and the derived price field are
 * shared state that set() must fill before any listener runs.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.Coins;
import com.synotor.fut18packopener.customViews.Tokens;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.customViews.widgets.RoundedButton;
import com.synotor.fut18packopener.fragments.PackOpenerFragment;
import com.synotor.fut18packopener.helpers.packs.Pack;
import com.synotor.fut18packopener.utility.Animations;

import static com.synotor.fut18packopener.MainActivity.handler;
import static com.synotor.fut18packopener.MainActivity.mainActivity;
import static com.synotor.fut18packopener.MainActivity.packs_helper;
import static com.synotor.fut18packopener.MainActivity.showToast;
import static com.synotor.fut18packopener.MainActivity.top_bar;
import static com.synotor.fut18packopener.utility.Util.stringToResID;

public class DialogBuyPack extends LinearLayout {
    //Views
    PercentRelativeLayout background, dialogLayout;
    ImageView packCover;
    Coins coinsPrice;
    Tokens tokensPrice, onlyTokensPrice;
    Coins onlyCoinsPrice;
    RoundedButton coinsButton, tokensButton, onlyCoinsButton, onlyTokensButton, myPackButton;
    AutoResizeTextView packName, cancelButton, myPackText;

    //Other
    Pack pack;
    /**
     * Set by set() and read later by the coins check and by openPack; it holds the chosen coin
     * price plus mod minus 1500, so openPack adds 1500 back when charging.
     */
    int price;
    LayoutInflater inflater;
    FrameLayout rootView = mainActivity.findViewById(android.R.id.content);

    public DialogBuyPack(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dialog_buy_pack, this);
        inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initialize();
    }

    public void initialize() {
        background = findViewById(R.id.background);
        dialogLayout = findViewById(R.id.dialog);
        packCover = findViewById(R.id.pack_cover);
        packName = findViewById(R.id.pack_name);
        cancelButton = findViewById(R.id.cancel_button);
        coinsButton = findViewById(R.id.coins_button);
        coinsPrice = findViewById(R.id.coins_price);
        tokensButton = findViewById(R.id.tokens_button);
        tokensPrice = findViewById(R.id.tokens_price);
        onlyCoinsButton = findViewById(R.id.only_coins_button);
        onlyCoinsPrice = findViewById(R.id.only_coins_price);
        onlyTokensButton = findViewById(R.id.only_tokens_button);
        onlyTokensPrice = findViewById(R.id.only_tokens_price);
        myPackButton = findViewById(R.id.my_pack_button);
        myPackText = findViewById(R.id.my_pack_text);

        // Tapping the area around the dialog only hides it; the buy listeners stay attached until
        // the next enableButtons replaces them.
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
    }

    public void show(Pack pack) {
        this.pack = pack;
        set();
        Animations.showDialog(this, 200, 200);
        // enableButtons runs 400 ms later, so buttons cleared by disableButtons ignore taps while
        // the dialog animates in.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                enableButtons();
            }
        }, 400);
    }

    public void hide() {
        Animations.hideDialog(this, 200, 200);
    }

    private void set() {
        packCover.setImageResource(stringToResID(pack.cover));
        packName.setText(pack.name);
        // Uses sale_price unless it is -1 or sale_price + mod is -1, then adds mod and subtracts
        // 1500. Example with mod 0: price 7500 and sale_price -1 give 6000; price 7500 and
        // sale_price 5000 give 3500.
        price = (pack.sale_price == -1 || pack.sale_price + pack.mod == -1 ? pack.price : pack.sale_price) + pack.mod - 1500;
        // Both coin labels show price + mod and both token labels show token_price + mod,
        // whichever buttons end up visible.
        coinsPrice.set(price + pack.mod);
        onlyCoinsPrice.set(price + pack.mod);
        tokensPrice.set(pack.token_price + pack.mod);
        onlyTokensPrice.set(pack.token_price + pack.mod);
        // All five buttons are hidden first because the dialog is reused across packs and the
        // branches below only make buttons visible.
        hideButtons();
        // The first matching case wins. An owned pack (count + mod > 0) shows only the my-pack
        // button and a lightning pack only the coins button. If neither price + mod nor
        // token_price + mod is -1, both currency buttons show. Otherwise only the currency whose
        // value is not -1 shows.
        if (pack.count + pack.mod > 0) {
            myPackButton.setVisibility(VISIBLE);
        } else if (pack.isLightning()) {
            onlyCoinsButton.setVisibility(VISIBLE);
        } else if (pack.price + pack.mod != -1 && pack.token_price + pack.mod != -1) {
            coinsButton.setVisibility(VISIBLE);
            tokensButton.setVisibility(VISIBLE);
        } else if (pack.price + pack.mod == -1) {
            onlyTokensButton.setVisibility(VISIBLE);
        } else {
            onlyCoinsButton.setVisibility(VISIBLE);
        }
    }

    private void hideButtons() {
        coinsButton.setVisibility(GONE);
        tokensButton.setVisibility(GONE);
        onlyCoinsButton.setVisibility(GONE);
        onlyTokensButton.setVisibility(GONE);
        myPackButton.setVisibility(GONE);
    }

    private void enableButtons() {
        // Fresh listeners are built on each showing; each buy listener gets the price text view it
        // recolours while pressed, and the my-pack listener gets its label.
        cancelButton.setOnTouchListener(new CancelOnTouchListener());
        coinsButton.setOnTouchListener(new ButtonOnTouchListener(coinsPrice.value));
        tokensButton.setOnTouchListener(new ButtonOnTouchListener(tokensPrice.value));
        onlyCoinsButton.setOnTouchListener(new ButtonOnTouchListener(onlyCoinsPrice.value));
        onlyTokensButton.setOnTouchListener(new ButtonOnTouchListener(onlyTokensPrice.value));
        myPackButton.setOnTouchListener(new ButtonOnTouchListener(myPackText));
    }

    private void disableButtons() {
        // Clearing every listener right after a purchase or cancel stops a second tap from
        // charging or opening the pack again while the dialog animates out.
        cancelButton.setOnTouchListener(null);
        coinsButton.setOnTouchListener(null);
        tokensButton.setOnTouchListener(null);
        onlyCoinsButton.setOnTouchListener(null);
        onlyTokensButton.setOnTouchListener(null);
        myPackButton.setOnTouchListener(null);
    }

    private void openPack(String currency) {
        disableButtons();
        hide();
        Global.state_pack_opener = Global.StatePackOpener.store;
        // The currency is not read for owned packs; for the others, anything but "coins" charges
        // tokens.
        if (pack.count + pack.mod > 0) packs_helper.openMyPack(pack);
        else {
            // A lightning pack is registered through openLightningPack and is still charged, in
            // coins, since its only visible button is the coins one.
            if (pack.isLightning()) packs_helper.openLightningPack(pack);
            // Charges the full price: with a price field of 6000 the coin balance changes by
            // -7500. Tokens are charged the current value held by tokensPrice plus 1500.
            if (currency.equals("coins")) top_bar.updateCoins(-(price + 1500));
            else top_bar.updateTokens(-(tokensPrice.current + 1500));
        }
        // The pack goes into the fragment's static field before the fragment is swapped in, so the
        // opener screen finds it.
        PackOpenerFragment.pack = pack;
        mainActivity.replaceFragment("pack_opener");
    }

    //On-touch listeners
    private class CancelOnTouchListener implements OnTouchListener {
        Rect bounds;
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The view's bounds are captured on press in parent coordinates. Later event x
                    // and y are view-local, so adding getLeft and getTop puts them in the same
                    // space before contains is checked.
                    bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    cancelButton.setTextColor(mainActivity.getResources().getColor(R.color.instagram_black));
                    return true;
                // Release inside the pressed bounds cancels; release outside only restores the
                // text colour.
                case MotionEvent.ACTION_UP:
                    cancelButton.setTextColor(mainActivity.getResources().getColor(R.color.instagram_very_light_gray));
                    if (bounds != null && bounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        disableButtons();
                        hide();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Dragging out of and back into the button toggles the pressed colour, so the
                    // user sees whether the release will count.
                    if (bounds != null && bounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        cancelButton.setTextColor(mainActivity.getResources().getColor(R.color.instagram_black));
                    } else {
                        cancelButton.setTextColor(mainActivity.getResources().getColor(R.color.instagram_very_light_gray));
                    }
                    return true;
            }
            // Other actions, such as a cancelled gesture, are not consumed.
            return false;
        }
    }

    private class ButtonOnTouchListener implements OnTouchListener {
        Rect bounds;
        AutoResizeTextView label;

        public ButtonOnTouchListener(AutoResizeTextView label) {
            this.label = label;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    highlight(view);
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight(view);
                    if (bounds != null && bounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        // The button id picks the action, so one listener class serves all five
                        // buttons, with each coins or tokens pair sharing a branch.
                        switch (view.getId()) {
                            case R.id.coins_button:
                            case R.id.only_coins_button:
                                // Compares the balance with the stored price field, not the
                                // displayed amount. Opening also needs pack.price + mod above 0;
                                // otherwise a message is shown and nothing is charged.
                                if (top_bar.coins.current < price) {
                                    showToast("Not enough coins", 0);
                                } else if (pack.price + pack.mod > 0) openPack("coins");
                                else showToast("Please, install UNHACKED version of the app. Thank you.", 1);
                                break;
                            case R.id.tokens_button:
                            case R.id.only_tokens_button:
                                // Tokens are checked against the raw token_price, and token_price
                                // + mod must be at least 3 before the pack opens.
                                if (top_bar.tokens.current < pack.token_price) {
                                    showToast("Not enough tokens", 0);
                                } else if (pack.token_price + pack.mod >= 3) openPack("tokens");
                                else showToast("Please, install UNHACKED version of the app. Thank you.", 1);
                                break;
                            case R.id.my_pack_button:
                                openPack("");
                                break;
                        }
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (bounds != null && bounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        highlight(view);
                    } else unhighlight(view);
                    return true;
            }
            return false;
        }

        private void highlight(View view) {
            // SRC_IN fills the background's shape with solid black while pressed.
            view.getBackground().setColorFilter(mainActivity.getResources().getColor(R.color.instagram_black), PorterDuff.Mode.SRC_IN);
            label.setTextColor(mainActivity.getResources().getColor(R.color.instagram_gray));
        }

        private void unhighlight(View view) {
            // A -1 filter is opaque white, and multiplying by white leaves the background colours
            // unchanged, undoing highlight.
            view.getBackground().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            label.setTextColor(mainActivity.getResources().getColor(R.color.instagram_black));
        }
    }
}
