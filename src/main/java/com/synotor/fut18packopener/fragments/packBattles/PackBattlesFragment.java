/*
 * Runs a two-player pack-opening race. The local player's packs appear in the bottom half and the
 * opponent's in the top half. For each pack a covered best card is flipped to reveal it, then the
 * six cards of that pack slide in. The bottom-side methods take packs from pack_battles_helper,
 * send each step through games_helper and drive the animations. The top-side methods repeat the
 * same visuals without sending anything. Both sides collect players, unique by id, and a
 * five-minute PreciseCountdown keeps seconds_left, which is handed on when the squad builder
 * screen opens.
 */
package com.synotor.fut18packopener.fragments.packBattles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardBig;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.FlipAnimation;
import com.synotor.fut18packopener.utility.PreciseCountdown;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PackBattlesFragment extends Fragment {

    /**
     * Used only as the tag of the log line written when the countdown finishes.
     */
    String logTag = "blah";
    public PercentRelativeLayout building, top_area, bottom_area, middle_area;
    PercentRelativeLayout nextPackButton, buildSquadButton;
    PercentRelativeLayout bestCardAreaTop, bestCardAreaBottom, sixCardsAreaTop, sixCardsAreaBottom;
    CardBig bestCardTop, bestCardBottom;
    public PreciseCountdown timer;
    ImageView coverTop, coverBottom, flareTop, flareBottom;
    AutoResizeTextView nameTop, nameBottom, timeLeft;
    /**
     * Filled in initialize in card number order, so index i shows entry i of the matching
     * six-player list.
     */
    List<CardSmall> topSmallCards = new ArrayList<>(),bottomSmallCards = new ArrayList<>();
    /**
     * players_bottom starts as an empty list, while the other three stay null until assigned.
     * six_players_top is never assigned in this file, so it must be set from outside before
     * coverClickedTop runs.
     */
    public List<HashMap<String, Object>> players_top, players_bottom = new ArrayList<>(), six_players_top, six_players_bottom;
    /**
     * Ids already added on each side; addNewPlayers checks them so a player shown in several packs
     * is stored once.
     */
    Set<String> topPlayerIds, bottomPlayerIds;
    View rootView;
    public MaterialDialog leave_dialog, inactivity_dialog, go_to_squad_builder_dialog;
    /**
     * Counts packs the local player has opened; it picks the pack in getSixPlayers and unlocks the
     * build-squad button at 10.
     */
    int packIndex = 0;
    /**
     * Remaining match time in whole seconds, rewritten on every tick and passed to timer_bar when
     * the squad builder opens.
     */
    public int seconds_left = 5 * 60;
    /**
     * True while a side's best card area shows the card instead of the cover; flipBestCard toggles
     * it and uses it to choose the flip direction.
     */
    boolean
            isTopFlipped = false,
            isBottomFlipped = false;
    public boolean is_game_finished = false;

    /**
     * Durations in milliseconds for the best card flip, for the fades of its parts and for each
     * small card's slide.
     */
    int flipDuration = 1500, fadeDuration = 400, revealDuration = 400;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Enabling the options menu is what makes onCreateOptionsMenu add the screenshot item.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so initialize, and with it the dialogs
        // and card lists, runs once per fragment instance.
        if (rootView == null) {
            System.gc();
            rootView = inflater.inflate(R.layout.fragment_pack_battles, container, false);
            initialize();
        }
        // Everything below runs on every view creation, including when the kept rootView is
        // reused.
        MainActivity.current_fragment = "pack_battles";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        Global.state_online = Global.StateOnline.packBattles;
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // A new game starts each time the activity is created, even when the existing rootView is
        // reused.
        super.onActivityCreated(savedInstanceState);
        startNewGame();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view can have only one parent, so the kept rootView is detached here so that
        // onCreateView can return it again later.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // Stops the countdown so its ticks no longer touch views once they are gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.screenshot_only, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.screenshot) {
            MainActivity.share_helper.takeScreenshot();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up every view and builds the three dialogs; it must run after rootView is inflated and
     * before startNewGame, which uses these fields.
     */
    public void initialize() {
        top_area = (PercentRelativeLayout) rootView.findViewById(R.id.top_area);
        bottom_area = (PercentRelativeLayout) rootView.findViewById(R.id.bottom_area);
        middle_area = (PercentRelativeLayout) rootView.findViewById(R.id.middle_area);
        timeLeft = (AutoResizeTextView) rootView.findViewById(R.id.time_left);
        building = (PercentRelativeLayout) rootView.findViewById(R.id.building);
        nextPackButton = (PercentRelativeLayout) rootView.findViewById(R.id.next_pack_button);
        buildSquadButton = (PercentRelativeLayout) rootView.findViewById(R.id.build_squad_button);
        bestCardAreaTop = (PercentRelativeLayout) rootView.findViewById(R.id.best_card_area_top);
        sixCardsAreaTop = (PercentRelativeLayout) rootView.findViewById(R.id.six_cards_area_top);
        bestCardTop = (CardBig) rootView.findViewById(R.id.best_card_top);
        // The small card ids are found by name at runtime, card_1_top to card_6_top, so list order
        // follows the number in the id.
        for (int i = 1; i <= 6; i++) {
            topSmallCards.add((CardSmall) rootView.findViewById(MainActivity.mainActivity.getResources().getIdentifier("card_" + i + "_top", "id", MainActivity.mainActivity.getPackageName())));
        }
        coverTop = (ImageView) rootView.findViewById(R.id.cover_top);
        flareTop = (ImageView) rootView.findViewById(R.id.flare_top);
        nameTop = (AutoResizeTextView) rootView.findViewById(R.id.name_top);

        bestCardAreaBottom = (PercentRelativeLayout) rootView.findViewById(R.id.best_card_area_bottom);
        sixCardsAreaBottom = (PercentRelativeLayout) rootView.findViewById(R.id.six_cards_area_bottom);
        bestCardBottom = (CardBig) rootView.findViewById(R.id.best_card_bottom);
        for (int i = 1; i <= 6; i++) {
            bottomSmallCards.add((CardSmall) rootView.findViewById(MainActivity.mainActivity.getResources().getIdentifier("card_" + i + "_bottom", "id", MainActivity.mainActivity.getPackageName())));
        }
        coverBottom = (ImageView) rootView.findViewById(R.id.cover_bottom);
        flareBottom = (ImageView) rootView.findViewById(R.id.flare_bottom);
        nameBottom = (AutoResizeTextView) rootView.findViewById(R.id.name_bottom);

        // Confirm dialog whose Yes button leaves the game room; it is not shown from this file.
        leave_dialog = new MaterialDialog.Builder(MainActivity.mainActivity)
                .content("Are you sure you want to leave?")
                .positiveText("Yes")
                .negativeText("No")
                .theme(Theme.LIGHT)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .typeface(MainActivity.typeface, MainActivity.typeface)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        MainActivity.games_helper.leaveRoom();
                    }
                })
                .build();
        leave_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        leave_dialog.getActionButton(DialogAction.POSITIVE).setTextSize(18);
        leave_dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(18);

        // Shown by the countdown when the local player has collected no players after the first 30
        // seconds.
        inactivity_dialog = new MaterialDialog.Builder(MainActivity.mainActivity)
                .content("Match ended due to your inactivity")
                .neutralText("OK")
                .buttonsGravity(GravityEnum.CENTER)
                .theme(Theme.LIGHT)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .typeface(MainActivity.typeface, MainActivity.typeface)
                .build();
        inactivity_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        inactivity_dialog.getActionButton(DialogAction.NEUTRAL).setTextSize(18);

        // Warning shown at 60 seconds left; countDown also queues autoBuildSquadRunnable to fire 5
        // seconds later.
        go_to_squad_builder_dialog = new MaterialDialog.Builder(MainActivity.mainActivity)
                .content("You are running out of time! You have less than 60 SEC to build your squad.")
                .neutralText("BUILD SQUAD")
                .buttonsGravity(GravityEnum.CENTER)
                .canceledOnTouchOutside(false)
                .theme(Theme.LIGHT)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .typeface(MainActivity.typeface, MainActivity.typeface)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Removes the queued auto-build so the squad screen is not opened a second
                        // time when the 5 seconds run out.
                        MainActivity.handler.removeCallbacks(autoBuildSquadRunnable);
                        buildSquadButtonClickedBottom();
                    }
                })
                .build();
        go_to_squad_builder_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        go_to_squad_builder_dialog.getActionButton(DialogAction.NEUTRAL).setTextSize(18);
    }

    /**
     * Resets counters, flags and views for a fresh match, reloads the player pool and shows the
     * versus dialog after 200 ms. The board itself only slides in when animate is called.
     */
    public void startNewGame() {
        packIndex = 0;
        seconds_left = 5 * 60;
        is_game_finished = false;
        // Clears the finish and summary flags left on the squad builder fragment by a previous
        // match.
        MainActivity.pack_battles_squad_builder_fragment.is_finish_clicked_top = false;
        MainActivity.pack_battles_squad_builder_fragment.is_finish_clicked_bottom = false;
        MainActivity.pack_battles_squad_builder_fragment.is_seen_summary = false;
        top_area.setVisibility(View.INVISIBLE);
        bottom_area.setVisibility(View.INVISIBLE);
        building.setVisibility(View.INVISIBLE);
        middle_area.setAlpha(0);
        sixCardsAreaTop.setAlpha(0);
        sixCardsAreaBottom.setAlpha(0);
        bestCardAreaTop.setAlpha(1);
        bestCardAreaBottom.setAlpha(1);
        nextPackButton.setAlpha(0);
        timeLeft.setText("5:00");
        timeLeft.setTextColor(Color.WHITE);
        coverBottom.setOnTouchListener(null);
        nextPackButton.setOnTouchListener(null);
        buildSquadButton.setOnTouchListener(null);
        // The listener is attached now, but the card stays unclickable until showBestCardViews
        // enables it after the reveal.
        bestCardBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bestCardClickedBottom();
            }
        });
        bestCardBottom.setClickable(false);

        // A best card left face-up by the last match is flipped back to the cover in 100 ms. Each
        // flip toggles its flag, and the flags are then set to false directly.
        if (isTopFlipped) flipBestCard(100, Side.top);
        if (isBottomFlipped) flipBestCard(100, Side.bottom);
        isTopFlipped = false;
        isBottomFlipped = false;
        bestCardAreaTop.setAlpha(1);
        bestCardAreaBottom.setAlpha(1);
        sixCardsAreaTop.setAlpha(0);
        sixCardsAreaBottom.setAlpha(0);
        nextPackButton.setAlpha(0);
        buildSquadButton.setAlpha(0);

        players_top = new ArrayList<>();
        players_bottom = new ArrayList<>();
        topPlayerIds = new HashSet<>();
        bottomPlayerIds = new HashSet<>();
        // Util.restartApp is requested when the helper is missing.
        if (MainActivity.pack_battles_helper == null) Util.restartApp(getActivity());
        MainActivity.pack_battles_helper.getAllPackBattlesPlayers();
        // Shows the versus dialog 200 ms later instead of at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.dialog_online_vs.show();
            }
        }, 200);
    }

    /**
     * The left name of the versus dialog goes to the bottom (local) side and the right name to the
     * top. The halves slide in over 500 ms and the middle fades in after them. At 1 s the timer
     * text turns green, and at 2 s the cover becomes tappable and the countdown starts.
     */
    public void animate() {
        nameBottom.setText(MainActivity.dialog_online_vs.name_left.getText().toString());
        nameTop.setText(MainActivity.dialog_online_vs.name_right.getText().toString());
        top_area.setVisibility(View.VISIBLE);
        bottom_area.setVisibility(View.VISIBLE);
        Animations.slideInFromLeft(top_area, 500, 0, new DecelerateInterpolator());
        Animations.slideInFromRight(bottom_area, 500, 0, new DecelerateInterpolator());
        Animations.fadeIn(middle_area, 300, 500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                timeLeft.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.glowing_green));
            }
        }, 1000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                coverBottom.setOnTouchListener(new CoverOnTouchListener());
                countDown();
            }
        }, 2000);
    }

    public enum Side {top, bottom}

    /**
     * Treats a touch on the bottom cover as a tap only when it ends inside the cover. The cover is
     * darkened while the finger stays over it.
     */
    private class CoverOnTouchListener implements View.OnTouchListener {
        Rect bounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The bounds are in parent coordinates, while event coordinates are relative
                    // to the view, so left and top are added back. For example, left 100 and touch
                    // x 30 give 130, which lies inside.
                    bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    // Multiplying by grey 123 darkens the image; multiplying by white later
                    // restores its original colours.
                    coverBottom.setColorFilter(Color.rgb(123, 123, 123), PorterDuff.Mode.MULTIPLY);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (bounds != null && bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        coverBottom.setColorFilter(Color.rgb(123, 123, 123), PorterDuff.Mode.MULTIPLY);
                    else coverBottom.setColorFilter(Color.rgb(255, 255, 255), PorterDuff.Mode.MULTIPLY);
                    return true;
                case MotionEvent.ACTION_UP:
                    coverBottom.setColorFilter(Color.rgb(255, 255, 255), PorterDuff.Mode.MULTIPLY);
                    if (bounds != null && bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        coverClickedBottom();
                    return true;
            }
            // Any other action is not consumed.
            return false;
        }
    }

    /**
     * Opens the local player's next pack. The listener is removed first so repeated taps cannot
     * open more packs during the animation. Index 0 of the six players is shown as the best card,
     * and the full list is sent to the opponent as cover_clicked. The list needs at least six
     * entries, or get throws IndexOutOfBoundsException.
     */
    public void coverClickedBottom() {
        coverBottom.setOnTouchListener(null);
        bestCardBottom.setClickable(false);
        six_players_bottom = MainActivity.pack_battles_helper.getSixPlayers(packIndex);
        MainActivity.games_helper.send("cover_clicked", six_players_bottom, MainActivity.games_helper.type_list_map_string_object);
        addNewPlayers(six_players_bottom, Side.bottom);
        bestCardBottom.set(six_players_bottom.get(0));
        for (int i = 0; i <6; i++) {
            bottomSmallCards.get(i).set(six_players_bottom.get(i));
        }
        animateBestCard(bestCardBottom, flareBottom, Side.bottom);
        // Incremented after use, so the first pack is fetched with index 0.
        packIndex++;
    }

    /**
     * Gives button feedback by halving alpha while pressed and fires only on release inside the
     * view.
     */
    private class ButtonOnTouchListener implements View.OnTouchListener {
        Rect bounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    v.setAlpha(0.5f);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (bounds != null && bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        v.setAlpha(0.5f);
                    else v.setAlpha(1);
                    return true;
                case MotionEvent.ACTION_UP:
                    v.setAlpha(1);
                    if (bounds != null && bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                            // Both listeners are removed before dispatching, so one release can
                            // trigger only one of the two actions until they are attached again.
                            nextPackButton.setOnTouchListener(null);
                            buildSquadButton.setOnTouchListener(null);
                            if (v.getId() == R.id.next_pack_button) nextPackButtonClickedBottom();
                            else buildSquadButtonClickedBottom();
                    }
                    return true;
            }
            return false;
        }
    }

    /**
     * Notifies the opponent and fades out the best card area over 200 ms. While it is hidden, the
     * card is flipped back to the cover in 100 ms and the six cards slide in.
     */
    public void bestCardClickedBottom() {
        bestCardBottom.setClickable(false);
        MainActivity.games_helper.send("best_card_clicked", "", null);
        Animations.fadeOut(bestCardAreaBottom, fadeDuration / 2, 0);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flipBestCard(100, Side.bottom);
                sixCardsAreaBottom.setAlpha(1);
                revealSixCards(bottomSmallCards, Side.bottom);
            }
        }, fadeDuration / 2);
    }

    /**
     * Notifies the opponent, brings back the covered best card and hides the six cards and both
     * buttons over 200 ms. Only once those fades end is the cover made tappable again.
     */
    public void nextPackButtonClickedBottom() {
        MainActivity.games_helper.send("next_pack_clicked", "", null);
        Animations.fadeIn(bestCardAreaBottom, 200, 0);
        Animations.fadeOut(sixCardsAreaBottom, 200, 0);
        Animations.fadeOut(nextPackButton, 200, 0);
        Animations.fadeOut(buildSquadButton, 200, 0);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                coverBottom.setOnTouchListener(new CoverOnTouchListener());
            }
        }, 200);
    }

    /**
     * Notifies the opponent, stops the timer and slides both halves out. Collected players are
     * sorted with PlayerComparator before the switch. After the 500 ms slide, the remaining
     * seconds go to timer_bar and the squad builder fragment replaces this one.
     */
    public void buildSquadButtonClickedBottom() {
        MainActivity.games_helper.send("build_squad_clicked", "", null);
        timer.cancel();
        Animations.slideOutToLeft(top_area, 500, 0, true, new DecelerateInterpolator());
        Animations.slideOutToRight(bottom_area, 500, 0, true, new DecelerateInterpolator());
        Animations.fadeOut(middle_area, 500, 0);
        PackBattlesSquadBuilderFragment.should_animate_cards = true;
        Collections.sort(players_bottom, new Util.PlayerComparator());
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.timer_bar.startTimer(seconds_left);
                MainActivity.mainActivity.replaceFragment("pack_battles_squad_builder");
            }
        }, 500);
    }

    /**
     * Shows the opponent's pack in the top half the same way as coverClickedBottom, but without
     * sending anything or advancing packIndex.
     */
    public void coverClickedTop() {
        addNewPlayers(six_players_top, Side.top);
        bestCardTop.set(six_players_top.get(0));
        for (int i = 0; i <6; i++) {
            topSmallCards.get(i).set(six_players_top.get(i));
        }
        animateBestCard(bestCardTop, flareTop, Side.top);
    }

    /**
     * Top-side counterpart of bestCardClickedBottom, without the network message or clickable
     * handling.
     */
    public void bestCardClickedTop() {
        Animations.fadeOut(bestCardAreaTop, fadeDuration / 2, 0);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flipBestCard(100, Side.top);
                sixCardsAreaTop.setAlpha(1);
                revealSixCards(topSmallCards, Side.top);
            }
        }, fadeDuration / 2);
    }

    /**
     * Only swaps the top areas back, because the top half has no buttons.
     */
    public void nextPackButtonClickedTop() {
        Animations.fadeIn(bestCardAreaTop, 200, 0);
        Animations.fadeOut(sixCardsAreaTop, 200, 0);
    }

    /**
     * Hides the card's parts, then flips from the cover to the card over flipDuration. A flare
     * sweeps across for a rating of 88 or more, or for colour legend or world_cup_icon, so rating
     * 87 with colour gold gets none. Once the flip ends, the parts fade in one by one.
     */
    private void animateBestCard(final CardBig cardBig, ImageView flare, Side side) {
        hideBestCardViews(cardBig);
        flipBestCard(flipDuration, side);
        if (cardBig.rating_num >= 88 || cardBig.color.equals("legend") || cardBig.color.equals("world_cup_icon"))
            startFlare(flare);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showBestCardViews(cardBig);
            }
        }, flipDuration);
    }

    /**
     * Adds each entry whose id string is not yet recorded for that side, keeping the first
     * occurrence in list order. Every entry needs a non-null "id", because toString is called on
     * it.
     */
    public void addNewPlayers(List<HashMap<String, Object>> array, Side side) {
        for (HashMap<String, Object> p : array) {
            String id = p.get("id").toString();
            if (side == Side.top) {
                if (!topPlayerIds.contains(id)) {
                    players_top.add(p);
                    topPlayerIds.add(id);
                }
            } else {
                if (!bottomPlayerIds.contains(id)) {
                    players_bottom.add(p);
                    bottomPlayerIds.add(id);
                }
            }
        }
    }

    /**
     * Flips between cover and card; an area that is already flipped gets a reversed animation, so
     * calls alternate cover to card and card to cover. The card is made opaque at the flip's
     * midpoint: 750 ms for 1500, 50 ms for 100.
     */
    private void flipBestCard(int duration, Side side) {
        if (side == Side.bottom) {
            FlipAnimation flipAnimation = new FlipAnimation(coverBottom, bestCardBottom, duration, 0);
            if (isBottomFlipped) flipAnimation.reverse();
            bestCardAreaBottom.startAnimation(flipAnimation);
            isBottomFlipped = !isBottomFlipped;
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bestCardBottom.setAlpha(1);
                }
            }, duration / 2);
        } else {
            FlipAnimation flipAnimation = new FlipAnimation(coverTop, bestCardTop, duration, 0);
            if (isTopFlipped) flipAnimation.reverse();
            bestCardAreaTop.startAnimation(flipAnimation);
            isTopFlipped = !isTopFlipped;
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bestCardTop.setAlpha(1);
                }
            }, duration / 2);
        }
    }

    /**
     * All parts start invisible so that showBestCardViews can fade them in one after another.
     */
    private void hideBestCardViews(CardBig cardBig) {
        cardBig.face.setAlpha(0);
        cardBig.rating.setAlpha(0);
        cardBig.position.setAlpha(0);
        cardBig.club.setAlpha(0);
        cardBig.nation.setAlpha(0);
        cardBig.name.setAlpha(0);
        cardBig.attributes_area.setAlpha(0);
    }

    /**
     * Fade starts are staggered at 0, 400, 800 and 1200 ms, with name, rating and attributes at
     * 1600 ms. Each fade takes 400 ms, so all are done at 2000 ms, which is 5 * fadeDuration, when
     * the card becomes clickable.
     */
    private void showBestCardViews(final CardBig cardBig) {
        Animations.fadeIn(cardBig.nation, fadeDuration, 0);
        Animations.fadeIn(cardBig.position, fadeDuration, fadeDuration);
        Animations.fadeIn(cardBig.club, fadeDuration, 2 * fadeDuration);
        Animations.fadeIn(cardBig.face, fadeDuration, 3 * fadeDuration);
        Animations.fadeIn(cardBig.name, fadeDuration, 4 * fadeDuration);
        Animations.fadeIn(cardBig.rating, fadeDuration, 4 * fadeDuration);
        Animations.fadeIn(cardBig.attributes_area, fadeDuration, 4 * fadeDuration);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cardBig.setClickable(true);
            }
        }, 5 * fadeDuration);
    }

    private void revealSixCards(List<CardSmall> cards, Side side) {
        // Cards slide in from last to first: index 5 at 0 ms and index 0 at 500 ms. The last one
        // ends at 900 ms.
        for (int i = 0; i < 6; i++)
            Animations.slideInFromRight(cards.get(5 - i), revealDuration, i * 100, new DecelerateInterpolator());
        if (side == Side.bottom)
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Animations.fadeIn(nextPackButton, 500, 0);
                    showBuildSquadButton();
                    MainActivity.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next-pack button becomes touchable only after its 500 ms fade-in
                            // ends.
                            nextPackButton.setOnTouchListener(new ButtonOnTouchListener());
                        }
                    }, 500);
                }
            }, revealDuration + 500);
    }

    /**
     * packIndex is raised on each cover tap, so after the tenth pack it is 10 and the build button
     * is enabled. Before that it is dimmed to 0.25 with no touch listener, so taps do nothing.
     */
    private void showBuildSquadButton() {
        if (packIndex >= 10) {
            Animations.fadeIn(buildSquadButton, 500, 0);
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    buildSquadButton.setOnTouchListener(new ButtonOnTouchListener());
                }
            }, 500);
        }
        else buildSquadButton.animate().alpha(0.25f).setStartDelay(0).setDuration(500).start();
    }

    private void startFlare(final ImageView flare) {
        // Jumps the flare just off the left edge in 2 ms and makes it visible only then. It then
        // sweeps linearly to x = SCREEN_WIDTH over 1500 ms, ending off screen on the right.
        ObjectAnimator moveToOutsideLeft = ObjectAnimator.ofFloat(flare, "x", -Global.SCREEN_WIDTH).setDuration(2);
        moveToOutsideLeft.setInterpolator(new LinearInterpolator());
        moveToOutsideLeft.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                flare.setVisibility(View.VISIBLE);
            }
        });
        ObjectAnimator moveToOutsideRight = ObjectAnimator.ofFloat(flare, "x", Global.SCREEN_WIDTH).setDuration(1500);
        moveToOutsideRight.setInterpolator(new LinearInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(moveToOutsideLeft, moveToOutsideRight);
        animatorSet.start();
    }

    /**
     * Restarts the five-minute countdown with 1 s ticks, cancelling any earlier timer first. The
     * tick and finish work is posted to the UI thread because it updates views.
     */
    private void countDown() {
        timeLeft.setTextColor(Color.WHITE);
        if (timer != null) timer.cancel();
        timer = new PreciseCountdown(5 * 60 * 1000, 1000, 0) {
            @Override
            public void onTick(final long timeLeft) {
                MainActivity.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cast applies before the division, which is fine for values up to
                        // 300000. For example, 269500 becomes 269, shown as 4:29.
                        seconds_left = (int) timeLeft / 1000;
                        int minutes = seconds_left / 60;
                        int seconds = seconds_left % 60;
                        // Seconds below 10 get a leading zero, so 65 seconds left shows 1:05.
                        PackBattlesFragment.this.timeLeft.setText(minutes + ":" + ((seconds <= 9) ? "0" + seconds : seconds));
                        // 270 seconds left means 30 seconds have passed. With no players collected
                        // by then, the local player leaves the room and sees the inactivity
                        // dialog.
                        if (seconds_left == 270 && players_bottom.isEmpty()) {
                            MainActivity.games_helper.leaveRoom();
                            inactivity_dialog.show();
                        }
                        // At one minute left the warning appears, and the squad builder opens
                        // automatically 5 seconds later unless its button removes the queued
                        // runnable first.
                        if (seconds_left == 60) {
                            go_to_squad_builder_dialog.show();
                            MainActivity.handler.postDelayed(autoBuildSquadRunnable, 5000);
                        }
                    }
                });
            }

            @Override
            public void onFinished() {
                MainActivity.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(logTag, "run: TIME'S UP");
                        PackBattlesFragment.this.timeLeft.setText("0:00");
                        PackBattlesFragment.this.timeLeft.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.timer_bar_red));
                    }
                });
            }
        };
        timer.start();
    }

    /**
     * Queued by the countdown at 60 seconds left; it closes the warning and opens the squad
     * builder as if the button had been pressed.
     */
    Runnable autoBuildSquadRunnable = new Runnable() {
        @Override
        public void run() {
            go_to_squad_builder_dialog.dismiss();
            buildSquadButtonClickedBottom();
        }
    };
}
