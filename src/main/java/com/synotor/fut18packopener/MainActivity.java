/*
 * Runs the app's single activity. onCreate builds every helper, overlay view, dialog and ad object
 * in a set order and publishes them through static fields, then shows the welcome screen or the
 * main menu. Screens are swapped by string key: replaceFragment looks the key up in a map, and
 * createFragment builds each screen once, so every later visit reuses that instance. Back and up
 * read the current_fragment key. Some screens confirm or save before leaving, and parentOf picks
 * the screen to return to from the key and several Global state values. Ad callbacks and activity
 * results are routed to the open screen or to GamesHelper, RestoreHelper and ShareHelper.
 */
package com.synotor.fut18packopener;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.customViews.CardZoomed;
import com.synotor.fut18packopener.customViews.RatingChemistryBar;
import com.synotor.fut18packopener.customViews.ScreenshotBar;
import com.synotor.fut18packopener.customViews.TimerBar;
import com.synotor.fut18packopener.customViews.TopBar;
import com.synotor.fut18packopener.customViews.Waiting;
import com.synotor.fut18packopener.customViews.dialogs.DialogBingoGroupRewards;
import com.synotor.fut18packopener.customViews.dialogs.DialogBingoLoading;
import com.synotor.fut18packopener.customViews.dialogs.DialogBingoPublicProfileTutorial;
import com.synotor.fut18packopener.customViews.dialogs.DialogBingoRewards;
import com.synotor.fut18packopener.customViews.dialogs.DialogBingoTutorial;
import com.synotor.fut18packopener.customViews.dialogs.DialogBuyPack;
import com.synotor.fut18packopener.customViews.dialogs.DialogCompleteTrade;
import com.synotor.fut18packopener.customViews.dialogs.DialogInstagram;
import com.synotor.fut18packopener.customViews.dialogs.DialogOnlineVS;
import com.synotor.fut18packopener.customViews.dialogs.DialogPackBattlesSummary;
import com.synotor.fut18packopener.customViews.dialogs.DialogPackBattlesTutorial;
import com.synotor.fut18packopener.customViews.dialogs.DialogQuickSell;
import com.synotor.fut18packopener.customViews.dialogs.DialogRateUs;
import com.synotor.fut18packopener.customViews.dialogs.DialogRestore;
import com.synotor.fut18packopener.customViews.dialogs.DialogRestoreTutorial;
import com.synotor.fut18packopener.customViews.dialogs.DialogRewardsLong;
import com.synotor.fut18packopener.customViews.dialogs.DialogRewardsShort;
import com.synotor.fut18packopener.customViews.dialogs.DialogSBCRewards;
import com.synotor.fut18packopener.customViews.dialogs.DialogTokensTutorial;
import com.synotor.fut18packopener.customViews.dialogs.DialogTradingTutorial;
import com.synotor.fut18packopener.customViews.widgets.RoundedButton;
import com.synotor.fut18packopener.fragments.AboutFragment;
import com.synotor.fut18packopener.fragments.DuplicatesFragment;
import com.synotor.fut18packopener.fragments.LatestUpdateFragment;
import com.synotor.fut18packopener.fragments.MyCardsFragment;
import com.synotor.fut18packopener.fragments.MyFragment;
import com.synotor.fut18packopener.fragments.MyProfileFragment;
import com.synotor.fut18packopener.fragments.PackOpenerFragment;
import com.synotor.fut18packopener.fragments.RestoreFragment;
import com.synotor.fut18packopener.fragments.StoreFragment;
import com.synotor.fut18packopener.fragments.TradingFragment;
import com.synotor.fut18packopener.fragments.bingo.BingoLeaderboardFragment;
import com.synotor.fut18packopener.fragments.bingo.BingoRankingFragment;
import com.synotor.fut18packopener.fragments.collections.CollectionsCardsFragment;
import com.synotor.fut18packopener.fragments.collections.CollectionsCardsPlayersFragment;
import com.synotor.fut18packopener.fragments.collections.CollectionsClubsFragment;
import com.synotor.fut18packopener.fragments.collections.CollectionsClubsPlayersFragment;
import com.synotor.fut18packopener.fragments.collections.CollectionsFragment;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuCenterFragment;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuLeftFragment;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuRightFragment;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuRootFragment;
import com.synotor.fut18packopener.fragments.packBattles.PackBattlesFiltersFragment;
import com.synotor.fut18packopener.fragments.packBattles.PackBattlesFragment;
import com.synotor.fut18packopener.fragments.packBattles.PackBattlesMenuFragment;
import com.synotor.fut18packopener.fragments.packBattles.PackBattlesPositionsFragment;
import com.synotor.fut18packopener.fragments.packBattles.PackBattlesSquadBuilderFragment;
import com.synotor.fut18packopener.fragments.savedDraftsSquads.SavedPackFragment;
import com.synotor.fut18packopener.fragments.savedDraftsSquads.SavedPacksFragment;
import com.synotor.fut18packopener.fragments.savedDraftsSquads.SavedSquadFragment;
import com.synotor.fut18packopener.fragments.savedDraftsSquads.SavedSquadsFragment;
import com.synotor.fut18packopener.fragments.sbc.SBCCategoriesFragment;
import com.synotor.fut18packopener.fragments.sbc.SBCFragment;
import com.synotor.fut18packopener.fragments.sbc.SBCGroupsFragment;
import com.synotor.fut18packopener.fragments.sbc.SBCsFragment;
import com.synotor.fut18packopener.fragments.sbc.SBCsLiveFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBChooseFormationFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBClubsFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBFoundPlayersFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBLeaguesFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBNationsFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBPlayerNameFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBPositionsFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBRatingsFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBTypesFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SquadBuilderFragment;
import com.synotor.fut18packopener.fragments.welcome.WelcomeClubsFragment;
import com.synotor.fut18packopener.fragments.welcome.WelcomeFragment;
import com.synotor.fut18packopener.fragments.welcome.WelcomeLeaguesFragment;
import com.synotor.fut18packopener.helpers.CardColorHelper;
import com.synotor.fut18packopener.helpers.ChemistryHelper;
import com.synotor.fut18packopener.helpers.ChooseFormationHelper;
import com.synotor.fut18packopener.helpers.CollectionsHelper;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.helpers.DrawLinksHelper;
import com.synotor.fut18packopener.helpers.DuplicatesHelper;
import com.synotor.fut18packopener.helpers.FilterPlayersHelper;
import com.synotor.fut18packopener.helpers.GamesHelper;
import com.synotor.fut18packopener.helpers.MyCardsHelper;
import com.synotor.fut18packopener.helpers.PackBattlesHelper;
import com.synotor.fut18packopener.helpers.PositionsHelper;
import com.synotor.fut18packopener.helpers.RestartHelper;
import com.synotor.fut18packopener.helpers.RestoreHelper;
import com.synotor.fut18packopener.helpers.RewardsHelper;
import com.synotor.fut18packopener.helpers.SaveHelper;
import com.synotor.fut18packopener.helpers.ShareHelper;
import com.synotor.fut18packopener.helpers.Stats;
import com.synotor.fut18packopener.helpers.SwitchCardsHelper;
import com.synotor.fut18packopener.helpers.TeamRatingHelper;
import com.synotor.fut18packopener.helpers.UpdatesHelper;
import com.synotor.fut18packopener.helpers.UrlHelper;
import com.synotor.fut18packopener.helpers.bingo.BingoHelper;
import com.synotor.fut18packopener.helpers.packs.PacksHelper;
import com.synotor.fut18packopener.helpers.sbc.SBCHelper;
import com.synotor.fut18packopener.utility.Util;

import java.util.HashMap;

/**
 * The app's only activity: it creates every helper, view and dialog the screens reach through its
 * static fields, and swaps the screens (fragments, one kept instance each) in its container.
 */
public class MainActivity extends AppCompatActivity {

    // Google's published sample ad units; the app's own ids are not known.
    private static final String ADS_APP_ID = "ca-app-pub-3940256099942544~3347511713";
    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";
    /**
     * Request code matched in onActivityResult for the saved-games result. Because GamesHelper's
     * codes are case labels in the same switch, all of them must be distinct constants, or the
     * switch will not compile.
     */
    private static final int RC_SAVED_GAMES = 9009;
    /**
     * Checked only in onRequestPermissionsResult, where a granted first result leads to a
     * screenshot.
     */
    private static final int RC_WRITE_STORAGE = 313;

    /**
     * Assigned at the start of onCreate and null before it. showToast and the inner listeners
     * depend on it.
     */
    public static MainActivity mainActivity;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whatever
     * thread posts it.
     */
    public static Handler handler;
    public static SharedPreferences preferences;
    /**
     * One editor shared by all users. Each write in this class calls apply() at once, so the
     * values reach the file asynchronously.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Created before setContentView, because views built from the layout take the typeface when
     * they are constructed.
     */
    public static Typeface typeface, wc_typeface;
    /**
     * Key of the screen now shown, read by onBackPressed, goBack and the ad callbacks. The empty
     * starting value counts as a first screen for back, and createFragment maps it to MyFragment.
     */
    public static String current_fragment = "";

    // Views of the activity layout
    public Toolbar toolbar;
    public static TextView title;
    public static View background;
    /**
     * Shown and hidden together with banner_placeholder by showAd and hideAd.
     */
    public static AdView banner_ad;
    public static View banner_placeholder;
    public static ScreenshotBar screenshot_bar;
    /**
     * Hidden once a rewarded video pays out while the store is open.
     */
    public static RoundedButton free_tokens_button;

    // Ads
    public static InterstitialAd interstitial;
    /**
     * One rewarded-video instance for the activity. After each close it is loaded again from the
     * listener in setAds.
     */
    public static RewardedVideoAd rewarded;
    /**
     * True until a rewarded video is closed without its reward; PackOpenerFragment then asks the
     * player to finish the next one.
     */
    public static boolean rewarded_ad_finished = true;
    /**
     * Set by onRewarded and read, then cleared, by onRewardedVideoAdClosed. A watched video counts
     * only if the reward callback arrives before the close callback. Clearing the flag makes the
     * next video start unrewarded.
     */
    private boolean is_rewarded;

    // Helpers
    public static CardColorHelper card_color_helper;
    /**
     * Each helper is built once in onCreate. Code that reaches one of these statics before
     * onCreate gets null.
     */
    public static DatabaseHelper database_helper;
    public static CollectionsHelper collections_helper;
    public static DuplicatesHelper duplicates_helper;
    public static Stats stats;
    public static SaveHelper save_helper;
    public static GamesHelper games_helper;
    public static RewardsHelper rewards_helper;
    public static BingoHelper bingo_helper;
    public static SBCHelper sbc_helper;
    public static PacksHelper packs_helper;
    public static UpdatesHelper updates_helper;
    public static DrawLinksHelper draw_links_helper;
    public static RestartHelper restart_helper;
    public static ShareHelper share_helper;
    public static FilterPlayersHelper filter_players_helper;
    public static SwitchCardsHelper switch_cards_helper;
    public static ChemistryHelper chemistry_helper;
    public static TeamRatingHelper team_rating_helper;
    public static MyCardsHelper my_cards_helper;
    public static UrlHelper url_helper;
    public static RestoreHelper restore_helper;
    public static PositionsHelper positions_helper;
    public static ChooseFormationHelper choose_formation_helper;
    public static PackBattlesHelper pack_battles_helper;

    // Views that attach themselves to the content frame
    public static TopBar top_bar;
    public static TimerBar timer_bar;
    public static Waiting waiting;
    public static CardZoomed card_zoomed;
    public static RatingChemistryBar rating_chemistry_bar;
    public static CardSmall clicked_card;

    // Dialogs
    public static DialogBingoGroupRewards dialog_bingo_group_rewards;
    public static DialogBingoLoading dialog_bingo_loading;
    public static DialogBingoPublicProfileTutorial dialog_bingo_public_profile_tutorial;
    public static DialogBingoRewards dialog_bingo_rewards;
    public static DialogBingoTutorial dialog_bingo_tutorial;
    public static DialogBuyPack dialog_buy_pack;
    public static DialogCompleteTrade dialog_complete_trade;
    public static DialogInstagram dialog_instagram;
    public static DialogOnlineVS dialog_online_vs;
    public static DialogPackBattlesSummary dialog_pack_battles_summary;
    public static DialogPackBattlesTutorial dialog_pack_battles_tutorial;
    public static DialogQuickSell dialog_quicksell;
    public static DialogRateUs dialog_rate_us;
    public static DialogRestore dialog_restore;
    public static DialogRestoreTutorial dialog_restore_tutorial;
    public static DialogRewardsLong dialog_rewards_long;
    public static DialogRewardsShort dialog_rewards_short;
    public static DialogSBCRewards dialog_sbc_rewards;
    public static DialogTokensTutorial dialog_tokens_tutorial;
    public static DialogTradingTutorial dialog_trading_tutorial;
    /**
     * Built in onCreate as an indeterminate spinner that back or an outside tap cannot dismiss.
     */
    public MaterialDialog progress_dialog;

    // Fragments
    public static PackOpenerFragment pack_opener_fragment;
    /**
     * Also built in onCreate, before its screen is ever shown, and registered in the map so
     * replaceFragment shows this same object.
     */
    public static SquadBuilderFragment squad_builder_fragment;
    public static SBCFragment sbc_fragment;
    public static TradingFragment trading_fragment;
    /**
     * Built early in onCreate and stored in the map under "pack_battles". goBack shows its
     * leave_dialog and reads is_game_finished.
     */
    public static PackBattlesFragment pack_battles_fragment;
    public static PackBattlesSquadBuilderFragment pack_battles_squad_builder_fragment;
    public static SavedSquadFragment saved_squad_fragment;
    /**
     * Assigned only when createFragment builds the "main_menu" screen. setMenusOnceBuilt waits for
     * it to be non-null.
     */
    public MainMenuRootFragment main_menu_root_fragment;
    /**
     * setMenusOnceBuilt waits until main_menu_right_fragment is assigned and has a view before it
     * fills the menu.
     */
    public MainMenuLeftFragment main_menu_left_fragment;
    public MainMenuCenterFragment main_menu_center_fragment;
    public MainMenuRightFragment main_menu_right_fragment;
    public DuplicatesFragment duplicates_fragment;
    public BingoRankingFragment bingo_ranking_fragment;
    /**
     * One instance per screen key, created on first use and reused after.
     */
    private final HashMap<String, Fragment> fragments = new HashMap<>();
    /**
     * Last screen handed to a transaction. It is null before the first replaceFragment, so the
     * first call has nothing to detach.
     */
    private Fragment shown_fragment;
    /**
     * The layout's own background, captured in onCreate and put back at every screen change.
     */
    private Drawable default_background;

    /**
     * True only between onResume and onPause.
     */
    public boolean isActivityVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every screen is rebuilt from the statics below, so the framework's saved fragments are
        // not restored.
        super.onCreate(null);

        // Assigned first, before any helper or view below is built, so anything built below that
        // reads MainActivity.mainActivity finds it.
        mainActivity = this;
        handler = new Handler(Looper.getMainLooper());
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();

        // Before the layout: AutoResize*TextViews take the typeface when they are built.
        typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD);
        wc_typeface = Typeface.create("serif", Typeface.BOLD);

        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Screens write their name into the toolbar's own title view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title = (TextView) findViewById(R.id.title);
        background = findViewById(R.id.background);
        default_background = background.getBackground();
        banner_ad = (AdView) findViewById(R.id.banner_ad);
        banner_placeholder = findViewById(R.id.banner_placeholder);
        screenshot_bar = (ScreenshotBar) findViewById(R.id.screenshot_bar);
        free_tokens_button = (RoundedButton) findViewById(R.id.free_tokens_button);
        keepToolbarBelowTopBar();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Pixel size of the display in its orientation at creation time. These values are not read
        // again later in this class.
        Global.SCREEN_WIDTH = metrics.widthPixels;
        Global.SCREEN_HEIGHT = metrics.heightPixels;

        // The constructors of SBCHelper, PacksHelper and UpdatesHelper read the database root.
        DatabaseHelper.database_ref = FirebaseDatabase.getInstance().getReference();

        card_color_helper = new CardColorHelper();
        database_helper = new DatabaseHelper();
        collections_helper = new CollectionsHelper();
        duplicates_helper = new DuplicatesHelper();
        stats = new Stats(true);
        save_helper = new SaveHelper();
        save_helper.initializeDialog();
        games_helper = new GamesHelper();
        rewards_helper = new RewardsHelper();
        bingo_helper = new BingoHelper();

        // The database callbacks of the next three use these helpers.
        positions_helper = new PositionsHelper();
        choose_formation_helper = new ChooseFormationHelper();
        pack_battles_helper = new PackBattlesHelper();
        sbc_helper = new SBCHelper();
        packs_helper = new PacksHelper();
        updates_helper = new UpdatesHelper();

        draw_links_helper = new DrawLinksHelper();
        restart_helper = new RestartHelper();
        share_helper = new ShareHelper();
        filter_players_helper = new FilterPlayersHelper();
        switch_cards_helper = new SwitchCardsHelper();
        chemistry_helper = new ChemistryHelper();
        team_rating_helper = new TeamRatingHelper();
        my_cards_helper = new MyCardsHelper();
        url_helper = new UrlHelper();
        restore_helper = new RestoreHelper();

        // After setContentView: these cache the content frame when they are built.
        top_bar = new TopBar(this, null);
        // set() is called once, right after construction and before any screen is shown.
        top_bar.set();
        timer_bar = new TimerBar(this, null);
        waiting = new Waiting(this, null);
        card_zoomed = new CardZoomed(this, null);
        rating_chemistry_bar = new RatingChemistryBar(this, null);
        dialog_bingo_group_rewards = new DialogBingoGroupRewards(this, null);
        dialog_bingo_loading = new DialogBingoLoading(this, null);
        dialog_bingo_public_profile_tutorial = new DialogBingoPublicProfileTutorial(this, null);
        dialog_bingo_rewards = new DialogBingoRewards(this, null);
        dialog_bingo_tutorial = new DialogBingoTutorial(this, null);
        dialog_buy_pack = new DialogBuyPack(this, null);
        dialog_complete_trade = new DialogCompleteTrade(this, null);
        dialog_instagram = new DialogInstagram(this, null);
        dialog_online_vs = new DialogOnlineVS(this, null);
        dialog_pack_battles_summary = new DialogPackBattlesSummary(this, null);
        dialog_pack_battles_tutorial = new DialogPackBattlesTutorial(this, null);
        dialog_quicksell = new DialogQuickSell(this, null);
        dialog_rate_us = new DialogRateUs(this, null);
        dialog_restore = new DialogRestore(this, null);
        dialog_restore_tutorial = new DialogRestoreTutorial(this, null);
        dialog_rewards_long = new DialogRewardsLong(this, null);
        dialog_rewards_short = new DialogRewardsShort(this, null);
        dialog_sbc_rewards = new DialogSBCRewards(this, null);
        dialog_tokens_tutorial = new DialogTokensTutorial(this, null);
        dialog_trading_tutorial = new DialogTradingTutorial(this, null);
        // The two typeface arguments style the title and the content text, and progress(true, 0)
        // makes the bar indeterminate.
        progress_dialog = new MaterialDialog.Builder(this)
                .content("Loading...")
                .progress(true, 0)
                .cancelable(false)
                .typeface(typeface, typeface)
                .build();

        // GamesHelper.leaveRoom and onPeerLeft use this one before its screen was ever shown.
        pack_battles_fragment = new PackBattlesFragment();
        // Stored in the map so replaceFragment reuses this instance instead of building a second
        // one. The static field and the screen actually shown therefore stay the same object.
        fragments.put("pack_battles", pack_battles_fragment);
        // A new game resets its flags before the squad builder was ever shown.
        pack_battles_squad_builder_fragment = new PackBattlesSquadBuilderFragment();
        fragments.put("pack_battles_squad_builder", pack_battles_squad_builder_fragment);
        // The My Cards and Duplicates filters read its squad's base_ids before it was ever shown.
        squad_builder_fragment = new SquadBuilderFragment();
        fragments.put("squad_builder", squad_builder_fragment);

        // Called after setContentView, because setAds configures the banner_ad view found in the
        // layout.
        setAds();

        // DialogRateUs reads the count (default 10) and sets -1 once the player has rated.
        int launch_times = preferences.getInt(Util.encrypt("launch_times"), 10);
        if (launch_times != -1) {
            editor.putInt(Util.encrypt("launch_times"), launch_times + 1);
            editor.apply();
        }

        Util.setTrueTime();
        Util.checkNetwork();
        Util.updateAndroidSecurityProvider();
        DatabaseHelper.syncListener();
        UpdatesHelper.latestTotwNumberListener();

        // The seen_welcome flag picks the first screen. Without it, the player starts on the
        // welcome screen.
        replaceFragment(preferences.getBoolean(Util.encrypt("seen_welcome"), false) ? "main_menu" : "welcome");
        // Registered after the first transaction is committed. The commit runs later on the main
        // thread, so the menu is not built yet when this line runs.
        setMenusOnceBuilt();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityVisible = true;
        // A manual sign-in in progress (or declined) is not followed by a silent one, which would
        // open the sign-in screen again.
        if (!games_helper.is_signing_in_manually) games_helper.signInSilently();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityVisible = false;
    }

    /**
     * Callable from any thread. runOnUiThread runs the toast at once when the caller is already on
     * the UI thread, and posts it otherwise. mainActivity must already be set.
     */
    public static void showToast(final String text, final int duration) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mainActivity, text, duration).show();
            }
        });
    }

    /**
     * The banner and its placeholder always change visibility together, so one is never shown
     * without the other.
     */
    public void showAd() {
        banner_ad.setVisibility(View.VISIBLE);
        banner_placeholder.setVisibility(View.VISIBLE);
    }

    public void hideAd() {
        banner_ad.setVisibility(View.GONE);
        banner_placeholder.setVisibility(View.GONE);
    }

    /**
     * Shows the screen of the given key in the container. Each screen keeps its instance, and the
     * screen now shown is rebuilt when asked for again.
     */
    public void replaceFragment(String key) {
        // An unknown key makes createFragment return null. The warning is logged, and the shown
        // screen, its background and shown_fragment stay as they were.
        Fragment fragment = fragments.get(key);
        if (fragment == null) {
            fragment = createFragment(key);
            if (fragment == null) {
                Log.w(Global.TAG, "replaceFragment: no screen for \"" + key + "\"");
                return;
            }
            fragments.put(key, fragment);
        }
        // Screens with their own background (my_profile) set it again when shown.
        background.setBackgroundDrawable(default_background);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Detaching and attaching the same fragment in one transaction destroys and recreates its
        // view but keeps the instance and its fields. Example: replaceFragment("squad_builder")
        // while the squad builder is shown redraws it.
        if (fragment == shown_fragment) transaction.detach(fragment).attach(fragment);
        else {
            // The screen left is detached, not removed: a removed screen loses its child screens
            // (the main menu's pages), which its kept view would then show empty.
            if (shown_fragment != null) transaction.detach(shown_fragment);
            // A fragment that has been added before still has a manager while detached, so it is
            // re-attached. A fragment never added, including the three built in onCreate, is added
            // to the container the first time.
            if (fragment.getFragmentManager() != null) transaction.attach(fragment);
            else transaction.add(R.id.fragment_container, fragment);
        }
        // Allows the commit even after the state has been saved, since the framework state is
        // discarded at the next onCreate. The transaction itself runs later on the main thread.
        transaction.commitAllowingStateLoss();
        // Updated at once, before the pending commit runs, so a second call in the same frame
        // detaches this fragment.
        shown_fragment = fragment;
    }

    /**
     * Builds a new screen for a key, or returns null for an unknown one. For some keys the
     * instance is also stored in a static field so other code can reach the live screen. The three
     * screens registered in onCreate reach this switch only if their map entry is missing.
     */
    private Fragment createFragment(String key) {
        switch (key) {
            case "main_menu": return main_menu_root_fragment = new MainMenuRootFragment();
            case "welcome": return new WelcomeFragment();
            case "welcome_leagues": return new WelcomeLeaguesFragment();
            case "welcome_clubs": return new WelcomeClubsFragment();
            case "my_profile": return new MyProfileFragment();
            case "my_cards": return new MyCardsFragment();
            case "store": return new StoreFragment();
            case "latest_update": return new LatestUpdateFragment();
            case "duplicates": return duplicates_fragment = new DuplicatesFragment();
            case "trading": return trading_fragment = new TradingFragment();
            case "pack_opener": return pack_opener_fragment = new PackOpenerFragment();
            case "squad_builder": return squad_builder_fragment = new SquadBuilderFragment();
            case "sb_choose_formation": return new SBChooseFormationFragment();
            case "sb_filters": return new SBFiltersFragment();
            case "sb_clubs": return new SBClubsFragment();
            case "sb_player_name": return new SBPlayerNameFragment();
            case "sb_positions": return new SBPositionsFragment();
            case "sb_nations": return new SBNationsFragment();
            case "sb_leagues": return new SBLeaguesFragment();
            case "sb_types": return new SBTypesFragment();
            case "sb_ratings": return new SBRatingsFragment();
            case "sb_found_players": return new SBFoundPlayersFragment();
            case "sbc_categories": return new SBCCategoriesFragment();
            case "sbc_groups": return new SBCGroupsFragment();
            case "sbcs": return new SBCsFragment();
            case "sbcs_live": return new SBCsLiveFragment();
            case "sbc": return sbc_fragment = new SBCFragment();
            case "collections": return new CollectionsFragment();
            case "collections_clubs": return new CollectionsClubsFragment();
            case "collections_clubs_players": return new CollectionsClubsPlayersFragment();
            case "collections_cards": return new CollectionsCardsFragment();
            case "collections_cards_players": return new CollectionsCardsPlayersFragment();
            case "bingo_ranking": return bingo_ranking_fragment = new BingoRankingFragment();
            case "bingo_leaderboard": return new BingoLeaderboardFragment();
            case "pack_battles": return pack_battles_fragment = new PackBattlesFragment();
            case "pack_battles_squad_builder": return pack_battles_squad_builder_fragment = new PackBattlesSquadBuilderFragment();
            case "pack_battles_filters": return new PackBattlesFiltersFragment();
            case "pack_battles_positions": return new PackBattlesPositionsFragment();
            case "pack_battles_menu": return new PackBattlesMenuFragment();
            case "saved_packs": return new SavedPacksFragment();
            case "saved_pack": return new SavedPackFragment();
            case "saved_squads": return new SavedSquadsFragment();
            case "saved_squad": return saved_squad_fragment = new SavedSquadFragment();
            case "restore": return new RestoreFragment();
            case "about": return new AboutFragment();
            case "": return new MyFragment();
            default: return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow goes back, following the same rules as the system back button.
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        // Every other item belongs to the screen that added it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up always counts as handled, even when goBack stays on the current screen.
        goBack();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The first screens have no parent: back leaves the app.
        if (current_fragment.equals("main_menu") || current_fragment.equals("welcome") || current_fragment.equals(""))
            super.onBackPressed();
        else
            goBack();
    }

    /**
     * Up and back: the screens that must confirm or save first do it, the rest go to the screen
     * they were opened from.
     */
    private void goBack() {
        // Some screens block the move or decide it themselves. Those cases return without changing
        // screen, and a break falls through to the parent lookup below.
        switch (current_fragment) {
            case "main_menu":
            case "welcome":
                return;
            case "pack_opener":
                // While can_go_back is false, back and up are ignored on the pack opener.
                if (!PackOpenerFragment.can_go_back) return;
                break;
            case "sbc":
                // The SBC screen handles its own leaving, so no parent is looked up here.
                sbc_fragment.backPressed();
                return;
            case "trading":
                // Leaving a trade or a running pack battle only opens that screen's leave_dialog.
                // The dialog decides whether to move on.
                trading_fragment.leave_dialog.show();
                return;
            case "pack_battles":
                pack_battles_fragment.leave_dialog.show();
                return;
            case "pack_battles_squad_builder":
                // A finished game has left its room already: only the running one asks first.
                if (pack_battles_fragment.is_game_finished) break;
                pack_battles_squad_builder_fragment.leave_dialog.show();
                return;
        }
        // Example: on "sbcs", parentOf gives "sbc_groups", and that screen's kept instance is
        // shown again.
        replaceFragment(parentOf(current_fragment));
    }

    /**
     * Maps a screen key to the screen to return to. Keys not listed here, including unknown ones,
     * return "main_menu".
     */
    private String parentOf(String key) {
        switch (key) {
            case "pack_opener":
                // Example: with state_pack_opener set to sbc and state_sbc set to live, the pack
                // opener returns to "sbcs_live". With any state not listed, it returns to the main
                // menu.
                switch (Global.state_pack_opener) {
                    case store: return "store";
                    case sbc: return Global.state_sbc == Global.StateSBC.live ? "sbcs_live" : "sbcs";
                    case bingo: return "bingo_ranking";
                    default: return "main_menu";
                }
            // Pickers return to the screen that opened them, as their adapters do.
            case "sb_player_name":
            case "sb_positions":
            case "sb_nations":
            case "sb_leagues":
            case "sb_types":
            case "sb_ratings":
            case "sb_clubs":
            case "pack_battles_positions":
                // Example: with state_filtering set to duplicates, every picker returns to
                // "duplicates". Any state not listed returns to the squad builder filters.
                switch (Global.state_filtering) {
                    case myCards: return "my_cards";
                    case duplicates: return "duplicates";
                    case packBattles: return "pack_battles_filters";
                    default: return "sb_filters";
                }
            // The filters screen returns to the SBC when filtering for an SBC, and to the squad
            // builder otherwise.
            case "sb_filters": return Global.state_filtering == Global.StateFiltering.sbc ? "sbc" : "squad_builder";
            case "sb_found_players": return "sb_filters";
            case "sb_choose_formation": return "squad_builder";
            case "pack_battles_filters": return "pack_battles_squad_builder";
            case "pack_battles_squad_builder": return "pack_battles_menu";
            case "sbc_groups": return "sbc_categories";
            case "sbcs": return "sbc_groups";
            case "sbcs_live": return "sbc_categories";
            case "collections_clubs": return "collections";
            case "collections_cards": return "collections";
            case "collections_clubs_players": return "collections_clubs";
            case "collections_cards_players": return "collections_cards";
            case "saved_pack": return "saved_packs";
            case "saved_squad": return "saved_squads";
            case "bingo_leaderboard": return "bingo_ranking";
            // Duplicates opened during a trade go back to trading. Otherwise they go back to the
            // main menu.
            case "duplicates": return Global.state_online == Global.StateOnline.trading ? "trading" : "main_menu";
            case "welcome_clubs": return "welcome_leagues";
            case "welcome_leagues":
                // The league picker serves three flows, and state_choose_badge selects the one to
                // return to.
                switch (Global.state_choose_badge) {
                    case myProfile: return "my_profile";
                    case packBattles: return "pack_battles_menu";
                    default: return "welcome";
                }
            default: return "main_menu";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GamesHelper.RC_SIGN_IN:
                // Builds the sign-in result from the returned intent. The task is read at once, so
                // its outcome is already known here.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                if (task.isSuccessful()) {
                    // Only a finished sign-in lets onResume sign in silently again.
                    games_helper.is_signing_in_manually = false;
                    games_helper.onConnected(task.getResult(), false);
                } else {
                    // A failed or cancelled sign-in leaves is_signing_in_manually unchanged, so
                    // onResume does not start a silent sign-in afterwards.
                    Log.w(Global.TAG, "Sign-in failed", task.getException());
                }
                break;
            case GamesHelper.RC_SELECT_PLAYERS:
                games_helper.handleSelectPlayersResult(resultCode, data);
                break;
            case GamesHelper.RC_INVITATION_INBOX:
                games_helper.handleInvitationInboxResult(resultCode, data);
                break;
            case GamesHelper.RC_WAITING_ROOM:
                // Any result other than RESULT_OK, such as back in the waiting room, leaves the
                // room.
                if (resultCode == RESULT_OK) games_helper.prepareForGame();
                else games_helper.leaveRoom();
                break;
            case RC_SAVED_GAMES:
                // A result without data or extras changes nothing.
                if (data == null || data.getExtras() == null) break;
                Object metadata = data.getExtras().get(SnapshotsClient.EXTRA_SNAPSHOT_METADATA);
                // A picked snapshot passes its metadata on. The new-snapshot extra passes null
                // instead, and a result with neither extra does nothing.
                if (metadata instanceof SnapshotMetadata) restore_helper.saveSnapshot((SnapshotMetadata) metadata);
                else if (data.hasExtra(SnapshotsClient.EXTRA_SNAPSHOT_NEW)) restore_helper.saveSnapshot(null);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which occurs when the request is interrupted, counts as not
        // granted.
        if (requestCode == RC_WRITE_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            share_helper.takeScreenshot();
    }

    /**
     * Set on the matchmaking loading dialog: back closes it and leaves the room.
     */
    public class DialogOnKeyListener implements DialogInterface.OnKeyListener {
        /**
         * Handles the back key on both its down and up events so the dialog's own back handling
         * never runs. Only the up event acts, so one press dismisses the dialog and leaves the
         * room once.
         */
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Every other key returns false and keeps the dialog's default handling.
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dialog.dismiss();
                games_helper.leaveRoom();
            }
            return true;
        }
    }

    /**
     * The top bar lays its strip over the top of the content frame; while the toolbar shows too,
     * the toolbar (and the screen under it) moves down below the strip.
     */
    private void keepToolbarBelowTopBar() {
        // Called on every layout pass of the window and never removed, so the margin follows the
        // top bar for as long as the activity lives.
        toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The strip counts only while the top bar is attached, has a child, and the
                // toolbar is visible. Otherwise the margin drops back to 0.
                boolean both_shown = top_bar != null && top_bar.getParent() != null && top_bar.getChildCount() > 0 && toolbar.getVisibility() == View.VISIBLE;
                int top = both_shown ? top_bar.getChildAt(0).getHeight() : 0;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
                // Setting the layout params requests another layout, which calls this listener
                // again. Comparing first stops that loop. Example: with a 48 px strip, the first
                // pass sets the margin to 48, and the next pass finds 48 and does nothing.
                if (params.topMargin != top) {
                    params.topMargin = top;
                    toolbar.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * The main menu's pages are built by its pager at their first layout, after the menu's own
     * set() found none; a returning player's menu is filled then (after the welcome screen,
     * MainMenuRightFragment does it).
     */
    private void setMenusOnceBuilt() {
        // The listener sits on the screen container and is checked on every layout pass until the
        // menu parts exist.
        final View container = findViewById(R.id.fragment_container);
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Returns early until the root menu exists and the right page is assigned with a
                // view. The listener stays registered for the next layout pass.
                if (main_menu_root_fragment == null || main_menu_right_fragment == null || main_menu_right_fragment.getView() == null) return;
                // Removed before the call, so the menu is filled at most once through this path.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // are_menus_set skips the call when the menu has already been filled elsewhere.
                if (!main_menu_root_fragment.are_menus_set) main_menu_root_fragment.set();
            }
        });
    }

    private void setAds() {
        // Initialized before any of the three ad objects below loads.
        MobileAds.initialize(this, ADS_APP_ID);

        banner_ad.setAdSize(AdSize.BANNER);
        banner_ad.setAdUnitId(BANNER_AD_UNIT_ID);
        // The banner is requested once, here.
        banner_ad.loadAd(new AdRequest.Builder().build());

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
        // Each closed interstitial requests the next one, so one is normally ready the next time.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Interstitials are shown for a bingo skip when no video is ready.
                if (isOnBingoPackOpener()) pack_opener_fragment.skipBingo();
                interstitial.loadAd(new AdRequest.Builder().build());
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());

        rewarded = MobileAds.getRewardedVideoAdInstance(this);
        rewarded.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            public void onRewarded(RewardItem reward) {
                is_rewarded = true;
                rewarded_ad_finished = true;
                // In the store, a reward adds 2 tokens, stores the time in rewarded_time_stamp and
                // hides the free-tokens button. Outside the store and the bingo pack opener, a
                // reward only sets the flags.
                if (current_fragment.equals("store")) {
                    top_bar.updateTokens(2);
                    editor.putInt(Util.encrypt("rewarded_time_stamp"), Global.time_now);
                    editor.apply();
                    free_tokens_button.setVisibility(View.GONE);
                } else if (isOnBingoPackOpener()) {
                    pack_opener_fragment.skipBingo();
                }
            }

            public void onRewardedVideoAdClosed() {
                // A close without the reward callback marks the video as unfinished. is_rewarded
                // is then cleared and the next video is requested.
                if (!is_rewarded) rewarded_ad_finished = false;
                is_rewarded = false;
                loadRewardedVideo();
            }

            public void onRewardedVideoAdLoaded() {}

            public void onRewardedVideoAdOpened() {}

            public void onRewardedVideoStarted() {}

            public void onRewardedVideoCompleted() {}

            public void onRewardedVideoAdLeftApplication() {}

            public void onRewardedVideoAdFailedToLoad(int errorCode) {}
        });
        loadRewardedVideo();
    }

    private void loadRewardedVideo() {
        // Each call requests a new video for the one shared instance, first from setAds and then
        // after every close.
        rewarded.loadAd(REWARDED_AD_UNIT_ID, new AdRequest.Builder().build());
    }

    private boolean isOnBingoPackOpener() {
        // The null check covers the bingo state being set before createFragment has ever built the
        // pack opener.
        return current_fragment.equals("pack_opener") && Global.state_pack_opener == Global.StatePackOpener.bingo && pack_opener_fragment != null;
    }
}
