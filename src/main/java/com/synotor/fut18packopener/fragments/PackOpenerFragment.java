/*
 * Runs the pack-opening screen. A tap on the pack cover draws the players, picks one as the top
 * card and plays a timed reveal, then slides in the nine-card grid. The reveal is a plain flip,
 * flares with confetti, or a full walkout with sliding info screens and fireworks. Each step is a
 * Handler postDelayed callback whose delay is a sum of the duration fields, so changing one
 * duration shifts every later step. Global.state_pack_opener selects store, free pack, SBC reward
 * or bingo behaviour. The usual cycle is onCreateView, coverClicked, startAnimations,
 * topCardClicked, then saveButtonClicked, which re-arms the cover for the next pack.
 */
package com.synotor.fut18packopener.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.support.percent.PercentLayoutHelper;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.jinatonic.confetti.ConfettiManager;
import com.github.jinatonic.confetti.ConfettiSource;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.confetto.BitmapConfetto;
import com.github.jinatonic.confetti.confetto.Confetto;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.BingoConditionDisplay;
import com.synotor.fut18packopener.customViews.CardBig;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.helpers.packs.Pack;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Confetti;
import com.synotor.fut18packopener.utility.FlipAnimation;
import com.synotor.fut18packopener.utility.Popup;
import com.synotor.fut18packopener.utility.Util;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class PackOpenerFragment extends Fragment {

    public static final String TAG = "blah";

    /**
     * Static, so the value outlives this fragment instance; hideBackButton and showBackButton set
     * it together with the action bar's up arrow while a pack is being opened.
     */
    public static boolean can_go_back = true;

    /**
     * Players drawn by the last cover tap, as attribute maps (rating, color and more). In SBC mode
     * this is a one-element list holding the reward player, so only the first card slot is filled.
     */
    public static List<HashMap<String, Object>> nine_players;

    /**
     * Filled by initialize from the layout ids card_1 to card_9, so index 0 holds card_1;
     * new_badges and the nine_players loop rely on the same index order.
     */
    public List<CardSmall> nine_cards = new ArrayList<>();
    List<View> walkout_lines = new ArrayList<>();
    List<View> new_badges = new ArrayList<>();
    CardBig top_card;
    Button save_button, skip_animation_button;
    ImageView cover;
    PercentRelativeLayout nine_cards_area, top_card_area, fireworks_area, background;
    ImageView new_top, flare_left, flare_right;
    TransitionDrawable background_transition;
    ImageView upper_screen_club, upper_screen_nation;
    public AutoResizeTextView upper_screen_position;
    ImageView upper_screen_cover;
    PercentRelativeLayout upper_screen;
    ImageView lower_screen_club, lower_screen_nation;
    public AutoResizeTextView lower_screen_position;
    ImageView lower_screen_cover;
    PercentRelativeLayout lower_screen;
    ConfettiManager confetti_manager;
    List<Bitmap> confetti_bitmaps;

    PercentRelativeLayout bingo_area, bingo_details, bingo_skip_button;
    public AutoResizeTextView bingo_details_text, bingo_skip_button_text;
    List<BingoConditionDisplay> bingo_condition_displays = new ArrayList<>();
    List<View> bingo_balls = new ArrayList<>();

    /**
     * Tracks which face of the cover/top-card flip is showing; flipCard reverses the animation
     * when true and toggles the flag after each call.
     */
    public boolean is_flipped = false;
    public boolean is_walkout = false;
    public boolean is_show_flares = false;
    public boolean is_show_confetti = false;
    public boolean is_top_new = false;
    /**
     * Set when the user skips the top-card animation so that animateTopCard's delayed setClickable
     * does not run a second time.
     */
    public boolean is_skipped = false;
    public boolean is_bingo_details_shown = false;
    /**
     * False only until the first onCreateView finishes; after that, returning to this screen
     * replays the bingo condition progress animations.
     */
    public boolean is_bingo_set = false;
    /**
     * Index, 0 to 4, of the bingo condition the details panel refers to; skipBingo and
     * skipBingoClicked use it as a list index, so it must be set before either runs.
     */
    public int current_bingo_condition_index = -1;
    /**
     * Counts bingo packs revealed since the last skip; skipBingoClicked compares it with 5 and 15
     * to decide whether a skip may go ahead without an ad.
     */
    public int packs_since_skip = 0;

    MenuItem save_menu_item;

    View root_view;

    public static Pack pack;

    /**
     * Rating thresholds read by setTopCard: 88 and above gives a walkout; 87 and above gives one
     * when the card's colour is also special; 86 turns on confetti and 83 turns on flares.
     */
    int walkout_rating = 88;
    int special_walkout_rating = 87;
    int flare_rating = 83;
    int confetti_rating = 86;
    /**
     * Any player whose color is in this set becomes the top card and walks out regardless of
     * rating.
     */
    Set<String> special_colors = new HashSet<>(Arrays.asList("legend", "synotor_sbc", "synotor_legend", "sbc_premium", "sbc", "award_winner", "world_cup_icon"));
    /**
     * Chosen by setFireworks from screen density: the pause between bursts and the particles per
     * burst.
     */
    int firework_delay, firework_particle_count;

    /**
     * All durations are in milliseconds and are summed into the delays of animateWalkout,
     * startAnimations and topCardClicked.
     */
    int fade_duration = 700;
    int flare_duration = 1000;
    int walkout_step_duration = 2000;
    int screen_hide_duration = 1300;
    int screens_slide_duration = 1500;
    int screens_slide_out_duration = 500;
    int flip_duration = 1500;
    int reveal_duration = 400;
    int background_transition_duration = 500;
    int content_fade_delay = 500;
    /**
     * Bursts still to fire in firework_loop; 20 starts a show, and zero makes the next run stop
     * rescheduling itself.
     */
    int firework_count = 0;

    /**
     * Asks for an options menu so that onCreateOptionsMenu adds the save and screenshot items.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Builds or reuses the screen each time the fragment is shown and resets it for the current
     * mode.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        System.gc();

        // The inflated view is cached in root_view and initialize runs only once, so card bindings
        // and listeners survive leaving and returning; onDestroyView detaches the view so that it
        // can be attached again here.
        if (root_view == null) {
            root_view = inflater.inflate(R.layout.fragment_pack_opener, container, false);
            initialize();
        }

        MainActivity.current_fragment = "pack_opener";

        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.mainActivity.getSupportActionBar().show();

        MainActivity.mainActivity.showAd();
        MainActivity.rating_chemistry_bar.hide();
        MainActivity.top_bar.show();

        // In store and SBC modes the up arrow is hidden as soon as the screen opens; free-pack and
        // bingo modes hide it only when the cover is tapped.
        if (Global.state_pack_opener == Global.StatePackOpener.store
                || Global.state_pack_opener == Global.StatePackOpener.sbc) hideBackButton();

        // The cover image resource is built from the pack's cover name plus "_large"; SBC mode has
        // no pack, so it uses a fixed SBC cover.
        if (Global.state_pack_opener == Global.StatePackOpener.sbc) {
            cover.setImageResource(R.drawable.pack_cover_sbc_large);
        } else {
            if (pack == null) Util.restartApp(getActivity());
            cover.setImageResource(Util.stringToResID(pack.cover + "_large"));
        }
        // In bingo mode the same button moves on to the next pack rather than saving.
        save_button.setText(Global.state_pack_opener == Global.StatePackOpener.bingo ? "NEXT" : "SAVE");

        // Delayed by 100 ms so that the layout has been measured before setNineCardsAreaSize reads
        // view sizes.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setNineCardsAreaSize();
            }
        }, 100);

        bingo_area.setVisibility(Global.state_pack_opener == Global.StatePackOpener.bingo? View.VISIBLE : View.GONE);
        bingo_details.setVisibility(Global.state_pack_opener == Global.StatePackOpener.bingo? View.VISIBLE : View.GONE);

        // A fresh visit starts with the skip button hidden; flipCard shows it again only in bingo
        // mode.
        is_skipped = false;
        skip_animation_button.setVisibility(View.INVISIBLE);

        // When returning to the screen, each condition circle gets the purple drawable and
        // animates from 0 back to its saved progress.
        if (is_bingo_set) {
            for (BingoConditionDisplay d : bingo_condition_displays) {
                int start = d.circle.getProgress();
                d.circle.setProgressDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.circle_bingo_condition_purple));
                Animations.animateProgressBar(d.circle, 0, start, 5, new DecelerateInterpolator());
            }
        }
        is_bingo_set = true;

        return root_view;
    }

    /**
     * Detaches the cached root_view from its old parent, because a view that still has a parent
     * cannot be added to the new container in the next onCreateView.
     */
    @Override
    public void onDestroyView () {
        super.onDestroyView();
        if (root_view.getParent() != null) ((ViewGroup) root_view.getParent()).removeView(root_view);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.pack_opener, menu);
        save_menu_item = menu.findItem(R.id.save);
    }

    /**
     * The save item asks for a name through the save helper, and the screenshot item hands off to
     * the share helper; every selection still goes on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.save:
                MainActivity.save_helper.enterName();
                break;
            case R.id.screenshot:
                MainActivity.share_helper.takeScreenshot();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Binds every view once, sets the starting alpha values and wires the listeners; it runs from
     * the first onCreateView, after root_view has been inflated.
     */
    public void initialize() {
        // The numbered views are looked up by resource name, for example "card_3" for index 2, so
        // the layout must define card_1 to card_9, new_1 to new_9, walkout_lines_1 to 3, and five
        // bingo condition displays and balls.
        for (int i=1; i<=9; i++) nine_cards.add((CardSmall) root_view.findViewById(MainActivity.mainActivity.getResources().getIdentifier("card_" + i, "id", MainActivity.mainActivity.getPackageName())));
        for (int i=1; i<=9; i++) new_badges.add(root_view.findViewById(MainActivity.mainActivity.getResources().getIdentifier("new_" + i, "id", MainActivity.mainActivity.getPackageName())));
        for (int i=1; i<=3; i++) walkout_lines.add(root_view.findViewById(MainActivity.mainActivity.getResources().getIdentifier("walkout_lines_" + i, "id", MainActivity.mainActivity.getPackageName())));
        for (int i=1; i<=5; i++) bingo_condition_displays.add((BingoConditionDisplay) root_view.findViewById(MainActivity.mainActivity.getResources().getIdentifier("bingo_condition_display_" + i, "id", MainActivity.mainActivity.getPackageName())));
        for (int i=1; i<=5; i++) bingo_balls.add(root_view.findViewById(MainActivity.mainActivity.getResources().getIdentifier("bingo_ball_" + i, "id", MainActivity.mainActivity.getPackageName())));

        top_card = root_view.findViewById(R.id.top_card);

        save_button = root_view.findViewById(R.id.save_button);
        skip_animation_button = root_view.findViewById(R.id.skip_animation_button);

        cover = root_view.findViewById(R.id.cover);

        nine_cards_area = root_view.findViewById(R.id.nine_cards_area);
        top_card_area = root_view.findViewById(R.id.top_card_area);
        fireworks_area = root_view.findViewById(R.id.fireworks_area);
        background = root_view.findViewById(R.id.background);

        new_top = root_view.findViewById(R.id.new_top);
        flare_left = root_view.findViewById(R.id.flare_left);
        flare_right = root_view.findViewById(R.id.flare_right);

        upper_screen = root_view.findViewById(R.id.upper_screen);
        upper_screen_club = root_view.findViewById(R.id.upper_screen_club);
        upper_screen_nation = root_view.findViewById(R.id.upper_screen_nation);
        upper_screen_position = root_view.findViewById(R.id.upper_screen_position);
        upper_screen_cover = root_view.findViewById(R.id.upper_screen_cover);
        lower_screen = root_view.findViewById(R.id.lower_screen);
        lower_screen_club = root_view.findViewById(R.id.lower_screen_club);
        lower_screen_nation = root_view.findViewById(R.id.lower_screen_nation);
        lower_screen_position = root_view.findViewById(R.id.lower_screen_position);
        lower_screen_cover = root_view.findViewById(R.id.lower_screen_cover);

        bingo_area = root_view.findViewById(R.id.bingo_area);
        bingo_details = root_view.findViewById(R.id.bingo_details);
        bingo_details_text = root_view.findViewById(R.id.bingo_details_text);
        bingo_details = root_view.findViewById(R.id.bingo_details);
        bingo_skip_button = root_view.findViewById(R.id.bingo_skip_button);
        bingo_skip_button_text = root_view.findViewById(R.id.bingo_skip_button_text);
        bingo_skip_button = root_view.findViewById(R.id.bingo_skip_button);

        // The buttons use hand-written touch listeners rather than click listeners, to get a
        // pressed look that follows the finger and to fire only on a release inside the view.
        bingo_skip_button.setOnTouchListener(new SkipBingoOnTouchListener());

        save_button.setTypeface(MainActivity.typeface);
        skip_animation_button.setTypeface(MainActivity.typeface);

        // Cross-fades the background from the white drawable to the dark one; animateWalkout
        // starts the transition and topCardClicked reverses it.
        background_transition = new TransitionDrawable(new Drawable[]{MainActivity.mainActivity.getResources().getDrawable(R.drawable.pack_background_white), MainActivity.mainActivity.getResources().getDrawable(R.drawable.pack_background_dark)});
        background.setBackgroundDrawable(background_transition);

        // Everything revealed later starts transparent, and the grid also starts invisible, so
        // nothing shows before the cover is tapped.
        nine_cards_area.setAlpha(0); nine_cards_area.setVisibility(View.INVISIBLE);
        save_button.setAlpha(0);
        skip_animation_button.setAlpha(0); skip_animation_button.setVisibility(View.INVISIBLE);
        for (View v : walkout_lines) v.setAlpha(0);
        flare_left.setAlpha(0);
        flare_right.setAlpha(0);
        upper_screen.setAlpha(0);
        lower_screen.setAlpha(0);

        hideTopCardViews();
        setFireworks();

        cover.setOnTouchListener(new CoverOnTouchListener());
        top_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topCardClicked();
            }
        });
        // Zooming into a grid card is allowed only once the save button has fully faded in, so
        // taps during the slide-in are ignored.
        for (final CardSmall card : nine_cards) card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (save_button.getAlpha() != 1) return;
                MainActivity.card_zoomed.show(card.player);
            }
        });


        // A bingo card that was already completed is replaced with a fresh set of conditions and
        // saved before the five displays are bound to it; the balls start hidden.
        if (MainActivity.bingo_helper.bingo.is_completed) {
            MainActivity.bingo_helper.bingo.createAllConditions();
            MainActivity.bingo_helper.bingo.save();
        }
        for (int i=0; i<5; i++) {
            bingo_condition_displays.get(i).set(MainActivity.bingo_helper.bingo.conditions.get(i));
            bingo_condition_displays.get(i).index = i;
            bingo_balls.get(i).setAlpha(0);
        }
    }

    /**
     * Starts a pack: draws the players, chooses the top card, records the pull and schedules the
     * reveal. Bingo mode first requires an internet connection and no unclaimed weekly rewards,
     * and shows a popup instead when either fails.
     */
    public void coverClicked() {
        if (Global.state_pack_opener == Global.StatePackOpener.bingo && !Global.is_connected_to_internet) {
            Popup.show("NO INTERNET", "Please, make sure you are connected to Internet. Bingo requires Internet to submit scores to the leaderboard.");
            return;
        }
        if (Global.state_pack_opener == Global.StatePackOpener.bingo && MainActivity.bingo_helper.shouldGetWeeklyRewards()) {
            Popup.show("CLAIM WEEKLY REWARDS", "Please, go to the main menu and click BINGO button to claim your weekly rewards.");
            return;
        }

        // Removes the cover listener so that a second tap cannot start another pack;
        // saveButtonClicked installs a new one.
        cover.setOnTouchListener(null);
        if (Global.state_pack_opener == Global.StatePackOpener.freePack || Global.state_pack_opener == Global.StatePackOpener.bingo) hideBackButton();
        top_card.setClickable(false);
        // SBC mode reveals only the reward player; every other mode asks the pack logic for a
        // fresh set of cards.
        nine_players = Global.state_pack_opener == Global.StatePackOpener.sbc ? Arrays.asList(MainActivity.sbc_helper.reward_player) : pack.pack_logic.getPackCards();
        setTopCard();
        // Card newness is read from DatabaseHelper.my_ids here and in setTopCard, before
        // my_cards_helper.update is called with these players below; bingo cards never get a NEW
        // badge.
        for (int i=0; i< nine_players.size(); i++) {
            nine_cards.get(i).set(nine_players.get(i));
            new_badges.get(i).setAlpha(DatabaseHelper.my_ids.get(nine_cards.get(i).id) == null && Global.state_pack_opener != Global.StatePackOpener.bingo? 1 : 0);
        }

        // SBC and bingo pulls are not added through my_cards_helper, and bingo pulls also leave
        // the level and pack statistics unchanged.
        if (Global.state_pack_opener != Global.StatePackOpener.sbc && Global.state_pack_opener != Global.StatePackOpener.bingo) MainActivity.my_cards_helper.update(nine_players, false);
        if (Global.state_pack_opener != Global.StatePackOpener.bingo) {
            MainActivity.top_bar.updateLevel("open_pack");
            MainActivity.stats.updatePack(nine_players);
        }

        if (Global.state_pack_opener == Global.StatePackOpener.bingo && is_bingo_details_shown) hideBingoDetails();

        // The confetti manager is built before any animation starts because setConfetti needs the
        // root view's width and the card colour chosen by setTopCard.
        if (is_show_confetti) setConfetti();
        // The reveal starts 100 ms later, which also gives the confetti setup a moment before any
        // emission.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimations();
            }
        }, 100);
    }

    /**
     * Ends the top-card stage and moves on to the grid, or to the save button when only one SBC
     * card was pulled. It is reachable only once top_card is clickable at the end of the reveal.
     */
    public void topCardClicked() {

        top_card.setClickable(false);

        // Stops new confetti from being emitted; pieces already in flight keep falling.
        if (confetti_manager != null) confetti_manager.setEmissionRate(0);
        skip_animation_button.setVisibility(View.INVISIBLE);


        // After a walkout, setting firework_count to 0 makes the next firework_loop run stop
        // rescheduling itself; the dark background, light lines and info screens are then cleared.
        if (is_walkout) {
            firework_count = 0;
            background_transition.reverseTransition(background_transition_duration);
            for (View v : walkout_lines) Animations.fadeOut(v, screens_slide_out_duration, 0);
            screensSlideOut();
            // An SBC reward has no grid, so the top card stays on screen and only the save button
            // appears.
            if (Global.state_pack_opener == Global.StatePackOpener.sbc) showSaveButton();
            else {
                // Once the top card has faded out, a 100 ms reverse flip turns the hidden area
                // back to the cover, so the next pack starts from the cover face.
                Animations.fadeOut(top_card_area, screens_slide_out_duration, 0);
                MainActivity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flipCard(100);
                        nine_cards_area.setAlpha(1);
                        nine_cards_area.setVisibility(View.VISIBLE);
                        revealNineCards();
                    }
                }, screens_slide_out_duration);
            }
        } else if (Global.state_pack_opener == Global.StatePackOpener.sbc) showSaveButton();
        else {
            // Same hand-off as the walkout branch, with a 200 ms fade because there are no info
            // screens to slide away.
            Animations.fadeOut(top_card_area, 200, 0);
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flipCard(100);
                    nine_cards_area.setAlpha(1);
                    nine_cards_area.setVisibility(View.VISIBLE);
                    revealNineCards();
                }
            }, 200);
        }

        // The save menu item is offered only for store and free packs; saveButtonClicked hides it
        // again.
        if (Global.state_pack_opener == Global.StatePackOpener.freePack || Global.state_pack_opener == Global.StatePackOpener.store) save_menu_item.setVisible(true);
        if (Global.state_pack_opener == Global.StatePackOpener.bingo && is_bingo_details_shown) hideBingoDetails();
        MainActivity.top_bar.updateCards();
    }

    /**
     * Leaves the finished pack and resets the screen for the next one. When the rate-us dialog is
     * due it is shown instead and the method returns, leaving the save button's listener in place
     * so that a later tap continues.
     */
    public void saveButtonClicked() {
        if (MainActivity.dialog_rate_us.shouldShow(is_walkout)) {
            MainActivity.dialog_rate_us.show();
            return;
        }

        if (Global.state_pack_opener == Global.StatePackOpener.freePack || Global.state_pack_opener == Global.StatePackOpener.bingo) showBackButton();
        if (Global.state_pack_opener == Global.StatePackOpener.bingo && is_bingo_details_shown) hideBingoDetails();
        // Store and SBC modes leave this screen. SBC never flipped back in topCardClicked, so the
        // flip back to the cover is done here after 300 ms.
        if (Global.state_pack_opener == Global.StatePackOpener.store) MainActivity.mainActivity.replaceFragment("store");
        else if (Global.state_pack_opener == Global.StatePackOpener.sbc) {
            MainActivity.mainActivity.replaceFragment(Global.state_sbc == Global.StateSBC.live ? "sbcs_live" : "sbcs");
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flipCard(100);
                }
            }, 300);
        }
        Runtime.getRuntime().gc();

        // Both button listeners are removed so that taps during the fade-out cannot save twice;
        // showSaveButton and flipCard attach new ones.
        save_button.setOnTouchListener(null);
        skip_animation_button.setOnTouchListener(null);
        save_menu_item.setVisible(false);

        // The top-card area fades back in, showing the cover face left by the earlier reverse
        // flip, while the grid and save button fade out over the same 200 ms.
        Animations.fadeIn(top_card_area, 200, 0);
        Animations.fadeOut(nine_cards_area, 200, 0);
        Animations.fadeOut(save_button, 200, 0);
        new_top.setAlpha(0);
        skip_animation_button.setAlpha(0);
        top_card.setClickable(false);

        // The cover becomes tappable again only after the 200 ms fade has finished and the grid
        // has been hidden.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nine_cards_area.setVisibility(View.INVISIBLE);
                cover.setOnTouchListener(new CoverOnTouchListener());
            }
        }, 200);
    }

    /**
     * Cuts the top-card animation short: every part is made opaque and its pending view-property
     * animation is cancelled. flipCard offers the skip button only in bingo mode.
     */
    public void skipAnimationButtonClicked() {
        skip_animation_button.setOnTouchListener(null);
        top_card.face.setAlpha(1);
        top_card.rating.setAlpha(1);
        top_card.position.setAlpha(1);
        top_card.club.setAlpha(1);
        top_card.nation.setAlpha(1);
        top_card.name.setAlpha(1);
        top_card.attributes_area.setAlpha(1);
        top_card.face.animate().cancel();
        top_card.rating.animate().cancel();
        top_card.position.animate().cancel();
        top_card.club.animate().cancel();
        top_card.nation.animate().cancel();
        top_card.name.animate().cancel();
        top_card.attributes_area.animate().cancel();
        // Marks the skip so that animateTopCard does not enable the click again; this method
        // enables it itself after 100 ms.
        is_skipped = true;
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                top_card.setClickable(true);
            }
        }, 100);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                skip_animation_button.setVisibility(View.INVISIBLE);
            }
        }, 200);
        // The button fades out over 200 ms and is made invisible when that fade ends.
        Animations.fadeOut(skip_animation_button, 200, 0);
    }

    /**
     * Replaces the current bingo condition, gated by connection, completion and ad state, tried in
     * order. Example: no rewarded ad is loaded, the last rewarded video was finished, no
     * interstitial is loaded and packs_since_skip is 15, so skipBingo runs at once.
     */
    public void skipBingoClicked() {
        if (!Global.is_connected_to_internet) {
            Popup.show("NO INTERNET", "Please, make sure you are connected to Internet. Bingo requires Internet to submit scores to the leaderboard.");
            return;
        }
        // A condition that is already met cannot be replaced.
        if (MainActivity.bingo_helper.bingo.conditions.get(current_bingo_condition_index).is_met) {
            Popup.show("COMPLETED", "You have already completed this Bingo condition.");
            return;
        }

        // Showing either ad resets the pack counter. The direct skipBingo call at the end is
        // reached only when neither ad is loaded and at least 15 packs have been opened, or 5 when
        // the last rewarded video was not finished.
        if (MainActivity.rewarded.isLoaded()) {
            MainActivity.rewarded.show();
            packs_since_skip = 0;
        } else if (!MainActivity.rewarded_ad_finished && packs_since_skip < 5) {
            Popup.show("LAST VIDEO NOT FINISHED", "You need to finish future videos to skip Bingo conditions. Please, try again after opening a few packs.");
        } else if (MainActivity.interstitial.isLoaded()) {
            MainActivity.interstitial.show();
            packs_since_skip = 0;
        } else if (packs_since_skip < 15) {
            Popup.show("PLEASE OPEN MORE PACKS", "Sorry, skip is not ready yet. Please, open a few more packs to load a new condition.");
        } else {
            skipBingo();
            packs_since_skip = 0;
        }
    }

    /**
     * Chooses the reveal for the top card picked by setTopCard, always starting with the cover
     * face up.
     */
    public void startAnimations() {
        if (is_walkout) {
            startFlares();
            // The walkout starts after 1900 ms, just before both flare sequences (two 1000 ms
            // legs) end.
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateWalkout();
                }
            }, 2 * flare_duration - 100);
        } else if (is_show_confetti || is_show_flares) {
            // With flares or confetti, the flip starts after 1000 ms, when the flares turn back,
            // and lasts 1500 ms; at 2500 ms the confetti falls and the card parts fade in.
            startFlares();
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flipCard(flip_duration);
                }
            }, flare_duration);
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (is_show_confetti) confetti_manager.animate();
                    animateTopCard();
                }
            }, flare_duration + flip_duration);
        } else {
            // A plain card flips after 100 ms and its parts begin to fade in when the 1500 ms flip
            // ends, at 1600 ms.
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flipCard(flip_duration);
                }
            }, 100);
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateTopCard();
                }
            }, 100 + flip_duration);
        }
    }

    /**
     * Flips between the cover and the top card over the given time. The direction depends on
     * is_flipped, so calls must alternate: reveal forward, then reverse to go back to the cover.
     */
    public void flipCard(int duration) {
        FlipAnimation flip_anim = new FlipAnimation(cover, top_card, duration, 0);
        if (is_flipped) flip_anim.reverse();
        top_card_area.startAnimation(flip_anim);
        is_flipped = !is_flipped;

        // The top card is made opaque at the halfway point, when the flip is edge-on and a sudden
        // change cannot be seen.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                top_card.setAlpha(1);
            }
        }, duration / 2);

        // In bingo mode only, the skip button appears 5 ms before a forward flip ends and gets its
        // listener 200 ms later, after its fade-in, so taps during the fade are ignored.
        if (Global.state_pack_opener == Global.StatePackOpener.bingo && is_flipped)
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    skip_animation_button.setVisibility(View.VISIBLE);
                    Animations.fadeIn(skip_animation_button, 200, 0);
                    is_skipped = false;
                    MainActivity.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            skip_animation_button.setOnTouchListener(new SaveOrSkipOnTouchListener());
                        }
                    }, 200);
                }
            }, duration - 5);
    }

    /**
     * Plays the walkout as a fixed timeline measured from this call. Light lines flicker at 700 ms
     * and fade in at 1500 ms. At 1900 ms the card flips and the info screens slide in. The screens
     * show the nation at 3600 ms, position at 7600 ms and club at 11600 ms. The face fades in at
     * 15600 ms, the rest at 16100 ms, and the card becomes clickable at 17600 ms.
     */
    private void animateWalkout() {

        // Both info screens are filled from the top card already set by setTopCard, so this must
        // run after it.
        upper_screen_club.setImageDrawable(top_card.club.getDrawable());
        upper_screen_nation.setImageResource(Util.stringToResID("nation_large_" + top_card.nationId));
        upper_screen_position.setText(top_card.position.getText().toString());
        lower_screen_club.setImageDrawable(top_card.club.getDrawable());
        lower_screen_nation.setImageResource(Util.stringToResID("nation_large_" + top_card.nationId));
        lower_screen_position.setText(top_card.position.getText().toString());

        background_transition.startTransition(background_transition_duration);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {for (int i=0; i<3; i++) {flickerLines(0, 100, i*200); flickerLines(1, 100, i*200 + 100); flickerLines(2, 100, i*200+200);}}
        }, 200 + background_transition_duration);
        // At 1500 ms, after the flicker, the three lines fade in to stay, 100 ms apart.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animations.fadeIn(walkout_lines.get(0), 200, 0);
                Animations.fadeIn(walkout_lines.get(1), 200, 100);
                Animations.fadeIn(walkout_lines.get(2), 200, 200);
            }
        }, 500 + 500 + background_transition_duration);
        // The flip and the 1500 ms slide-in of the screens start together, at 1900 ms.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flipCard(flip_duration);
                screensSlideIn();
            }
        }, 500 + 500 + background_transition_duration + 400);
        // The NEW marker waits for the flip to end, at 3400 ms.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (is_top_new) Animations.fadeIn(new_top, 300, 0);
            }
        }, 500 + 500 + background_transition_duration + 400 + flip_duration);
        // Each info step has a 2000 ms reveal, then the matching card part fades in while the
        // screen covers slide back: nation at 3600 and 5600 ms, position at 7600 and 9600 ms, club
        // at 11600 and 13600 ms.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                nationScreenAppear();
            }
        }, 500 + 500 + background_transition_duration + 400 + screens_slide_duration + 200);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animations.fadeIn(top_card.nation, fade_duration, content_fade_delay);
                hideScreenContent();
            }
        }, 500 + 500 + background_transition_duration + 400 + screens_slide_duration + walkout_step_duration + 200);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                positionScreenAppear();
            }
        }, 500 + 500 + background_transition_duration + 400 + screens_slide_duration + 2 * walkout_step_duration + 200);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animations.fadeIn(top_card.position, fade_duration, content_fade_delay);
                hideScreenContent();
            }
        }, 500 + 500 + background_transition_duration + 400 + screens_slide_duration + 3 * walkout_step_duration + 200);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clubScreenAppear();
            }
        }, 500 + 500 + background_transition_duration + 400 + screens_slide_duration + 4 * walkout_step_duration + 200);
        // At 13600 ms the confetti starts. The last screen, club above and nation below, appears
        // 1200 ms later, after the club fade and its delay.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animations.fadeIn(top_card.club, fade_duration, content_fade_delay);
                hideScreenContent();
                confetti_manager.animate();
                MainActivity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clubAndNationScreenAppear();
                    }
                }, fade_duration + content_fade_delay);
            }
        }, 500 + 500 + background_transition_duration + 400 + screens_slide_duration + 5 * walkout_step_duration + 200);
        // The face fades in at 15600 ms, 2000 ms after the club step.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animations.fadeIn(top_card.face, fade_duration, 0);
            }
        }, 500 + 500 + background_transition_duration + 400 + screens_slide_duration + 6 * walkout_step_duration + 200);
        // At 16100 ms confetti emission stops and 20 firework bursts begin as the last parts fade
        // in; the card becomes clickable 1500 ms later, once the attributes' delayed fade has
        // ended.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                confetti_manager.setEmissionRate(0);
                // Setting the count before the first run is required, because firework_loop stops
                // at once when the count is zero.
                firework_count = 20;
                firework_loop.run();
                Animations.fadeIn(top_card.rating, fade_duration, 0);
                Animations.fadeIn(top_card.name, fade_duration, 0);
                Animations.fadeIn(top_card.attributes_area, fade_duration, fade_duration);
                MainActivity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        top_card.setClickable(true);
                    }
                }, 1500);
            }
        }, 500 + 500 + background_transition_duration + 400 + screens_slide_duration + 6 * walkout_step_duration + 200 + 500);
    }

    /**
     * Sends the left and right flares out by half the screen width and back to x = 0, 1000 ms each
     * way, tinted with the card's flare colour.
     */
    private void startFlares() {
        flare_left.setColorFilter(MainActivity.card_color_helper.getFlareColor(top_card.color));
        flare_right.setColorFilter(MainActivity.card_color_helper.getFlareColor(top_card.color));

        flare_left.setAlpha(1);
        flare_right.setAlpha(1);

        ObjectAnimator fly_in_left = ObjectAnimator.ofFloat(flare_left, "x", -Global.SCREEN_WIDTH / 2).setDuration(flare_duration);
        ObjectAnimator fly_out_left = ObjectAnimator.ofFloat(flare_left, "x", 0).setDuration(flare_duration);
        AnimatorSet set_left = new AnimatorSet();
        set_left.playSequentially(fly_in_left, fly_out_left);
        set_left.start();
        ObjectAnimator fly_in_right = ObjectAnimator.ofFloat(flare_right, "x", Global.SCREEN_WIDTH / 2).setDuration(flare_duration);
        ObjectAnimator fly_out_right = ObjectAnimator.ofFloat(flare_right, "x", 0).setDuration(flare_duration);
        // Only the right set has an end listener; both sets take the same 2000 ms, so it hides
        // both flares.
        fly_out_right.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                flare_left.setAlpha(0);
                flare_right.setAlpha(0);
            }
        });
        AnimatorSet set_right = new AnimatorSet();
        set_right.playSequentially(fly_in_right, fly_out_right);
        set_right.start();
    }

    /**
     * Makes every part of the top card transparent so that the reveal can fade them in one at a
     * time.
     */
    public void hideTopCardViews() {
        top_card.face.setAlpha(0);
        top_card.rating.setAlpha(0);
        top_card.position.setAlpha(0);
        top_card.club.setAlpha(0);
        top_card.nation.setAlpha(0);
        top_card.name.setAlpha(0);
        top_card.attributes_area.setAlpha(0);
    }

    /**
     * Picks which drawn player is shown as the top card and sets the reveal flags from it.
     */
    private void setTopCard() {
        int top_card_index = 0;
        int top_card_rating = 0;

        is_walkout = false;
        is_show_flares = false;
        is_show_confetti = false;

        // A card whose color is in special_colors, or which is special and rated 87 or more, wins
        // at once. Otherwise the highest card rated 88 or more wins, with ties going to the first
        // one. Failing both, the first special card wins, and if none qualifies index 0 is used.
        // Example: ratings 84, 89 and 90, none special, give index 2 with a walkout.
        for (int i=0; i< nine_players.size(); i++) {
            int card_rating = Util.toInt(nine_players.get(i).get("rating"));
            String card_color = nine_players.get(i).get("color").toString();
            // && binds tighter than ||, so a special_colors match needs no rating check.
            if (card_rating >= special_walkout_rating && MainActivity.card_color_helper.isSpecial(card_rating, card_color) || special_colors.contains(card_color)) {
                top_card_index = i;
                is_walkout = true;
                break;
            } else if (card_rating >= walkout_rating) {
                // Once a walkout card has been seen, later special cards below 88 are ignored
                // because of the !is_walkout guard on the last branch.
                is_walkout = true;
                if (card_rating > top_card_rating) {
                    top_card_index = i;
                    top_card_rating = card_rating;
                }
            } else if (!is_walkout) if (MainActivity.card_color_helper.isSpecial(card_rating, card_color)) {
                // This break ends the scan, so cards after the first special one are not checked,
                // even ones rated 88 or more.
                top_card_index = i;
                break;
            }
        }

        // The parts are hidden before new values are bound, so the new player does not flash
        // before the flip.
        hideTopCardViews();

        top_card.set(nine_players.get(top_card_index));

        // SBC mode takes newness from the SBC helper; other modes check whether the id is missing
        // from DatabaseHelper.my_ids.
        is_top_new = Global.state_pack_opener == Global.StatePackOpener.sbc ? MainActivity.sbc_helper.is_reward_player_new : DatabaseHelper.my_ids.get(top_card.id) == null;
        // Bingo packs never walk out or show NEW, although confetti and flares below may still be
        // switched on.
        if (Global.state_pack_opener == Global.StatePackOpener.bingo) {
            is_walkout = false;
            is_top_new = false;
        }
        // Confetti and flares are decided from the chosen card alone, by rating or by a special
        // colour.
        if (top_card.rating_num >= confetti_rating || MainActivity.card_color_helper.isSpecial(top_card.rating_num, top_card.color)) is_show_confetti = true;
        if (top_card.rating_num >= flare_rating || MainActivity.card_color_helper.isSpecial(top_card.rating_num, top_card.color)) is_show_flares = true;
    }

    /**
     * Shows a single light line for the given time after the given delay; animateWalkout calls it
     * several times to make the flicker.
     */
    private void flickerLines(final int line_index, final int duration, int delay) {
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                walkout_lines.get(line_index).setAlpha(1);
                MainActivity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        walkout_lines.get(line_index).setAlpha(0);
                    }
                }, duration);
            }
        }, delay);
    }

    /**
     * Both info screens become opaque, then the lower one slides up from the bottom and the upper
     * one down from the top.
     */
    private void screensSlideIn() {
        upper_screen.setAlpha(1);
        lower_screen.setAlpha(1);
        Animations.slideInFromBottom(lower_screen, screens_slide_duration, 0, new LinearInterpolator());
        Animations.slideInFromTop(upper_screen, screens_slide_duration, 0, new LinearInterpolator());
    }

    /**
     * The screens slide off over 500 ms and are made transparent at the end, along with two of the
     * icons, ready for the next walkout.
     */
    private void screensSlideOut() {
        Animations.slideOutToBottom(lower_screen, screens_slide_out_duration, 0, true, new LinearInterpolator());
        Animations.slideOutToTop(upper_screen, screens_slide_out_duration, 0, true, new LinearInterpolator());
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                upper_screen_club.setAlpha(0);
                lower_screen_nation.setAlpha(0);
                upper_screen.setAlpha(0);
                lower_screen.setAlpha(0);
            }
        }, screens_slide_out_duration);
    }

    /**
     * Slides both screen covers down and off over 2000 ms to uncover the icon chosen by one of the
     * appear methods.
     */
    private void showScreenContent() {
        Animations.slideOutToBottom(upper_screen_cover, walkout_step_duration, 0, true, new LinearInterpolator());
        Animations.slideOutToBottom(lower_screen_cover, walkout_step_duration, 0, true, new LinearInterpolator());
    }

    /**
     * Slides the covers back over the screens in 1300 ms, which fits inside the 2000 ms walkout
     * step before the next appear method.
     */
    private void hideScreenContent() {
        Animations.slideInFromBottom(upper_screen_cover, screen_hide_duration, 0, new LinearInterpolator());
        Animations.slideInFromBottom(lower_screen_cover, screen_hide_duration, 0, new LinearInterpolator());
    }

    /**
     * Each appear method shows exactly one icon per screen and hides the other two, then uncovers
     * them; this one shows the nation on both screens.
     */
    private void nationScreenAppear() {
        upper_screen_club.setAlpha(0);
        upper_screen_nation.setAlpha(1);
        upper_screen_position.setAlpha(0);
        lower_screen_club.setAlpha(0);
        lower_screen_nation.setAlpha(1);
        lower_screen_position.setAlpha(0);
        showScreenContent();
    }

    /**
     * Shows the position text on both screens.
     */
    private void positionScreenAppear() {
        upper_screen_club.setAlpha(0);
        upper_screen_nation.setAlpha(0);
        upper_screen_position.setAlpha(1);
        lower_screen_club.setAlpha(0);
        lower_screen_nation.setAlpha(0);
        lower_screen_position.setAlpha(1);
        showScreenContent();
    }

    /**
     * Shows the club badge on both screens.
     */
    private void clubScreenAppear() {
        upper_screen_club.setAlpha(1);
        upper_screen_nation.setAlpha(0);
        upper_screen_position.setAlpha(0);
        lower_screen_club.setAlpha(1);
        lower_screen_nation.setAlpha(0);
        lower_screen_position.setAlpha(0);
        showScreenContent();
    }

    /**
     * Last walkout step: the club badge on the upper screen and the nation flag on the lower one.
     */
    private void clubAndNationScreenAppear() {
        upper_screen_club.setAlpha(1);
        upper_screen_nation.setAlpha(0);
        upper_screen_position.setAlpha(0);
        lower_screen_club.setAlpha(0);
        lower_screen_nation.setAlpha(1);
        lower_screen_position.setAlpha(0);
        showScreenContent();
    }

    /**
     * Builds a confetti manager from four diamond bitmaps: large and small pieces in each of the
     * card's two confetti colours.
     */
    private void setConfetti() {
        int color_left = MainActivity.card_color_helper.getConfettiLeftColor(top_card.color);
        int color_right = MainActivity.card_color_helper.getConfettiRightColor(top_card.color);
        // Screens denser than 2 double the bitmap sizes and speeds, so a 25 px piece becomes 50
        // px.
        int scale_factor = MainActivity.mainActivity.getResources().getDisplayMetrics().density > 2 ? 2 : 1;

        Bitmap confetto1 = Confetti.createDiamondBitmap(color_left, 25 * scale_factor);
        Bitmap confetto2 = Confetti.createDiamondBitmap(color_left, 15 * scale_factor);
        Bitmap confetto3 = Confetti.createDiamondBitmap(color_right, 25 * scale_factor);
        Bitmap confetto4 = Confetti.createDiamondBitmap(color_right, 15 * scale_factor);
        confetti_bitmaps = Arrays.asList(confetto1, confetto2, confetto3, confetto4);

        // Each piece picks one of the four bitmaps at random with equal chance; random.nextInt(4)
        // matches the list size.
        ConfettoGenerator confetto_generator = new ConfettoGenerator() {
            @Override
            public Confetto generateConfetto(Random random) {
                Bitmap bitmap = confetti_bitmaps.get(random.nextInt(4));
                return new BitmapConfetto(bitmap);
            }
        };

        ConfettiSource confetti_source = new ConfettiSource(0, -5, root_view.getWidth(), -5);
        // Emission runs with no time limit at 20 pieces per second; it is stopped by setting the
        // rate to 0 in topCardClicked or at the end of the walkout.
        confetti_manager = new ConfettiManager(MainActivity.mainActivity, confetto_generator, confetti_source, (ViewGroup) root_view)
                .setEmissionDuration(Long.MAX_VALUE)
                .setEmissionRate(20)
                .setVelocityX(25 * scale_factor, 150 * scale_factor)
                .setVelocityY(350 * scale_factor, 10 * scale_factor)
                .setInitialRotation(90, 120)
                .setRotationalAcceleration(90, 120);
    }

    /**
     * Fades in the top card's parts one after another, 700 ms apart. Nation starts at 0 ms,
     * position at 700, club at 1400 and face at 2100, with name, rating and attributes together at
     * 2800; all are in by 3500 ms.
     */
    private void animateTopCard() {
        if (is_top_new) Animations.fadeIn(new_top, fade_duration, 0);
        Animations.fadeIn(top_card.nation, fade_duration, 0);
        Animations.fadeIn(top_card.position, fade_duration, fade_duration);
        Animations.fadeIn(top_card.club, fade_duration, 2 * fade_duration);
        Animations.fadeIn(top_card.face, fade_duration, 3 * fade_duration);
        Animations.fadeIn(top_card.name, fade_duration, fade_duration * 4);
        Animations.fadeIn(top_card.rating, fade_duration, fade_duration * 4);
        Animations.fadeIn(top_card.attributes_area, fade_duration, fade_duration * 4);
        // At 2800 ms, when the last fades start, the skip button has nothing left to skip, so it
        // is removed.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                skip_animation_button.setOnTouchListener(null);
                Animations.fadeOut(skip_animation_button, 200, 0);
            }
        }, 4 * fade_duration);
        // The card becomes clickable once every fade has ended, unless a skip has already enabled
        // it.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!is_skipped) top_card.setClickable(true);
            }
        }, 5 * fade_duration);
    }

    /**
     * Screens denser than 2 get bursts every 550 ms with 1500 particles; others get bursts every
     * 1000 ms with 500 particles.
     */
    private void setFireworks() {
        firework_delay = MainActivity.mainActivity.getResources().getDisplayMetrics().density > 2 ? 550 : 1000;
        firework_particle_count = MainActivity.mainActivity.getResources().getDisplayMetrics().density > 2 ? 1500 : 500;
    }

    /**
     * Fires one burst per run and reschedules itself until firework_count reaches zero. Twenty
     * bursts at a 550 ms spacing span about 10.5 seconds.
     */
    private Runnable firework_loop = new Runnable() {
        @Override
        public void run() {
            if (firework_count > 0) {
                firework_count--;
                // A 1 by 1 view placed at a random x across the screen and a random y in the top
                // quarter serves as the burst origin for ParticleSystem.oneShot.
                View firework_bang = new View(MainActivity.mainActivity);
                firework_bang.setLayoutParams(new LinearLayout.LayoutParams(1,1));
                fireworks_area.addView(firework_bang);
                firework_bang.setX(Util.randInt(0, Global.SCREEN_WIDTH));
                firework_bang.setY(Util.randInt(0, Global.SCREEN_HEIGHT/4));
                int firework_particles[] = {R.drawable.firework_particle_1, R.drawable.firework_particle_2, R.drawable.firework_particle_3, R.drawable.firework_particle_4, R.drawable.firework_particle_5, R.drawable.firework_particle_6, R.drawable.firework_particle_7, R.drawable.firework_particle_8, R.drawable.firework_particle_9};
                ParticleSystem firework_system = new ParticleSystem(fireworks_area, firework_particle_count, MainActivity.mainActivity.getResources().getDrawable(R.drawable.firework_particle), 1000);
                // Particles live for 1000 ms and fade over the last 500 ms; the anchor view is
                // removed right after the burst is emitted.
                firework_system.setSpeedRange(0.01f, 0.18f)
                        .setFadeOut(500, new LinearInterpolator())
                        .oneShot(firework_bang, firework_particle_count);
                ((ViewGroup)firework_bang.getParent()).removeView(firework_bang);
                MainActivity.handler.postDelayed(this, firework_delay);
            } else MainActivity.handler.removeCallbacks(this);
        }
    };

    /**
     * Slides the nine cards and their NEW badges in from the right in reverse order, card 9 first,
     * each start 100 ms after the last; the final slide starts at 800 ms and ends at 1200 ms.
     */
    private void revealNineCards() {
        nine_cards_area.setAlpha(1);
        for (int i = 0; i < 9; i++) Animations.slideInFromRight(nine_cards.get(8 - i), reveal_duration, i * 100, new DecelerateInterpolator());
        for (int i = 0; i < 9; i++) Animations.slideInFromRight(new_badges.get(8 - i), reveal_duration, i * 100, new DecelerateInterpolator());
        // When the slides have ended, bingo mode updates its conditions and counts the pack for
        // skipping; other modes show the save button.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Global.state_pack_opener == Global.StatePackOpener.bingo) {
                    updateBingoConditions();
                    packs_since_skip++;
                } else showSaveButton();
            }
        }, reveal_duration + 800);
    }

    /**
     * The save button fades in over 500 ms and gets its listener only afterwards, so it cannot be
     * pressed half-visible.
     */
    private void showSaveButton() {
        Animations.fadeIn(save_button, 500, 0);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                save_button.setOnTouchListener(new SaveOrSkipOnTouchListener());
            }
        }, 500);
    }

    /**
     * Hides the action bar's up arrow and clears the shared can_go_back flag together.
     */
    private void hideBackButton() {
        can_go_back = false;
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    private void showBackButton() {
        can_go_back = true;
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Sets the grid's height and top margin as a share of the parent: bingo uses 71% and 18% to
     * leave room for the conditions, other modes 85% and 5%.
     */
    private void setNineCardsAreaSize() {
        final PercentRelativeLayout.LayoutParams nine_cards_area_params = (PercentRelativeLayout.LayoutParams) nine_cards_area.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo nine_cards_area_info = nine_cards_area_params.getPercentLayoutInfo();
        nine_cards_area_info.heightPercent = Global.state_pack_opener == Global.StatePackOpener.bingo? 0.71f : 0.85f;
        nine_cards_area_info.topMarginPercent = Global.state_pack_opener == Global.StatePackOpener.bingo? 0.18f : 0.05f;
        nine_cards_area.setLayoutParams(nine_cards_area_params);
        // After the resized grid has been laid out, each card's width is set to 80% of its
        // measured height; for example a 200 px tall card gets 160 px.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 9; i++) {
                    PercentRelativeLayout.LayoutParams card_params = (PercentRelativeLayout.LayoutParams) nine_cards.get(i).getLayoutParams();
                    card_params.width = (int) (nine_cards.get(i).getHeight() * 0.80);
                    nine_cards.get(i).setLayoutParams(card_params);
                }
            }
        }, 100);
    }

    /**
     * Highlights the condition at current_bingo_condition_index, dims the others to 30% and slides
     * the details panel down by its height less 2 px.
     */
    public void showBingoDetails() {
        for (BingoConditionDisplay d : bingo_condition_displays) {
            d.setAlpha(d.index == current_bingo_condition_index ? 1 : 0.30f);
        }

        // The slide runs only when the panel is hidden, so repeated calls do not keep moving it
        // further down.
        if (!is_bingo_details_shown) bingo_details.animate().translationYBy(bingo_details.getHeight() - 2).setDuration(300).start();
        is_bingo_details_shown = true;
    }

    /**
     * Restores every condition to full opacity and slides the panel back up by the same distance.
     * Callers check is_bingo_details_shown first, because this slide is not guarded.
     */
    public void hideBingoDetails() {
        is_bingo_details_shown = false;

        for (BingoConditionDisplay d : bingo_condition_displays) {
            d.setAlpha(1);
        }

        bingo_details.animate().translationYBy(-bingo_details.getHeight() + 2).setDuration(300).start();
    }

    /**
     * After a bingo pack: recalculates the conditions, refreshes the five displays, saves, then
     * checks for a completed card. The save button is shown only when some condition is still
     * unmet; otherwise the rewards flow takes over.
     */
    public void updateBingoConditions() {

        if (!MainActivity.bingo_helper.bingo.is_completed) {
            MainActivity.bingo_helper.bingo.updateConditions();
            if (!MainActivity.bingo_helper.bingo.isAllConditionsMet()) showSaveButton();
            for (int i=0; i<5; i++) bingo_condition_displays.get(i).update(MainActivity.bingo_helper.bingo.conditions.get(i));
            MainActivity.bingo_helper.bingo.save();
            showBingoRewardsIfNeeded();
        }
    }

    /**
     * Starts a fresh bingo card: new conditions are saved and bound, and the five balls fade out
     * 210 ms apart.
     */
    public void removeBalls() {
        MainActivity.bingo_helper.bingo.createAllConditions();
        MainActivity.bingo_helper.bingo.save();

        for (int i=0; i<5; i++) {
            bingo_condition_displays.get(i).set(MainActivity.bingo_helper.bingo.conditions.get(i));
            // Ball i starts fading at i times 210 ms; the last, at 840 ms, ends at 1040 ms, which
            // is the 4*210 + 200 delay used for showSaveButton.
            Animations.fadeOut(bingo_balls.get(i), 200, i*(200+(5*2)));
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSaveButton();
                }
            }, 4*210 + 200);
        }
    }

    /**
     * Completes the card once, when all conditions are met and no weekly rewards are waiting to be
     * claimed. It marks the card completed, sets points and rewards, and saves before any
     * animation runs.
     */
    public void showBingoRewardsIfNeeded() {
        if (!MainActivity.bingo_helper.bingo.is_completed && MainActivity.bingo_helper.bingo.isAllConditionsMet() && !MainActivity.bingo_helper.shouldGetWeeklyRewards()) {
            MainActivity.bingo_helper.bingo.is_completed = true;
            MainActivity.bingo_helper.bingo.setPoints();
            MainActivity.bingo_helper.bingo.setRewards();
            MainActivity.bingo_helper.bingo.save();
            // After 1100 ms the five balls fade in 210 ms apart, and the rewards dialog opens at
            // 1040 ms, after the last ball.
            MainActivity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int i=0; i<5; i++) {
                        Animations.fadeIn(bingo_balls.get(i), 200, i*(200+10));
                    }
                    MainActivity.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MainActivity.dialog_bingo_rewards.show();
                        }
                    }, 4*210 + 200);
                }
            }, 1100);
        }
    }

    /**
     * Replaces the condition at current_bingo_condition_index with a newly created one, then
     * updates the details text, saves and rebinds the display.
     */
    public void skipBingo() {
        MainActivity.bingo_helper.bingo.conditions.set(current_bingo_condition_index, MainActivity.bingo_helper.bingo.createOneCondition());
        bingo_details_text.setText(MainActivity.bingo_helper.bingo.conditions.get(current_bingo_condition_index).getText());
        MainActivity.bingo_helper.bingo.save();
        bingo_condition_displays.get(current_bingo_condition_index).set(MainActivity.bingo_helper.bingo.conditions.get(current_bingo_condition_index));
    }

    /**
     * Turns a tap on the cover into coverClicked. The cover darkens while pressed and the call
     * happens only if the finger is lifted inside the cover's bounds.
     */
    private class CoverOnTouchListener implements View.OnTouchListener {
        Rect touch_bounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // Bounds are stored in parent coordinates; the checks below add the view's
                    // left and top to the event's view-relative x and y to compare in the same
                    // space.
                    touch_bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    // A MULTIPLY filter with mid grey darkens the image as a pressed look; the
                    // white filter used on release leaves it unchanged.
                    cover.setColorFilter(Color.rgb(123, 123, 123), PorterDuff.Mode.MULTIPLY);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // Dragging out of the bounds removes the pressed look, and dragging back in
                    // restores it.
                    if (touch_bounds != null && touch_bounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) cover.setColorFilter(Color.rgb(123, 123, 123), PorterDuff.Mode.MULTIPLY);
                    else cover.setColorFilter(Color.rgb(255, 255, 255), PorterDuff.Mode.MULTIPLY);
                    return true;

                case MotionEvent.ACTION_UP:
                    cover.setColorFilter(Color.rgb(255, 255, 255), PorterDuff.Mode.MULTIPLY);
                    if (touch_bounds != null && touch_bounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) coverClicked();
                    return true;
            }

            // Any other action goes unconsumed; returning true above keeps the MOVE and UP events
            // of the gesture coming to this listener.
            return false;
        }
    }

    /**
     * Shared by the save and skip buttons: the pressed button is shown at half alpha, and a
     * release inside it calls the action for that button's id.
     */
    private class SaveOrSkipOnTouchListener implements View.OnTouchListener {
        Rect touch_bounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    touch_bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    v.setAlpha(0.5f);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    if (touch_bounds != null && touch_bounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) v.setAlpha(0.5f);
                    else v.setAlpha(1f);
                    return true;

                case MotionEvent.ACTION_UP:
                    v.setAlpha(1f);
                    if (touch_bounds != null && touch_bounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) {
                        // Any view other than save_button is treated as the skip-animation button.
                        if (v.getId() == R.id.save_button) saveButtonClicked();
                        else skipAnimationButtonClicked();
                    }
                    return true;
            }

            return false;
        }
    }

    /**
     * Gives the bingo skip button a pressed look, with the accent-tinted background and swapped
     * text colour, and calls skipBingoClicked on a release inside its bounds.
     */
    private class SkipBingoOnTouchListener implements View.OnTouchListener {
        Rect touch_bounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    touch_bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    // SRC_IN replaces the background drawable's colour with the filter colour
                    // while keeping its shape.
                    v.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                    bingo_skip_button_text.setTextColor(Color.parseColor("#1D1D46"));
                    return true;

                case MotionEvent.ACTION_MOVE:
                    if (touch_bounds != null && touch_bounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) {
                        v.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                        bingo_skip_button_text.setTextColor(Color.parseColor("#1D1D46"));
                    }
                    else {
                        v.getBackground().setColorFilter(Color.parseColor("#1D1D46"), PorterDuff.Mode.SRC_IN);
                        bingo_skip_button_text.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                    v.getBackground().setColorFilter(Color.parseColor("#1D1D46"), PorterDuff.Mode.SRC_IN);
                    bingo_skip_button_text.setTextColor(Color.parseColor("#FFFFFF"));
                    // The resting colours are restored before the bounds check, so the button
                    // looks released even when the tap is cancelled by lifting outside.
                    if (touch_bounds != null && touch_bounds.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) skipBingoClicked();
                    return true;
            }

            return false;
        }
    }

}
