/*
 * Connects the app to Google Play Games and runs two-player real-time rooms for pack battles
 * (variant 1) and trading (variant 2). Sign-in tries the silent route first and falls back to the
 * interactive screen; onConnected then stores the player id, registers the invitation callback and
 * checks the launch hint for an invitation. A room is created by findRandomMatch or
 * handleSelectPlayersResult, or joined through acceptInvitation, and every RoomConfig carries the
 * three callback objects that report room progress and incoming messages. send and the message
 * listener exchange serialized HashMaps keyed by "header" and "value", and the handlers drive
 * screens and dialogs held as static fields of MainActivity. Room ids, participant ids, the
 * tie-breaker and handshake flags live in instance fields, and resetMatchState clears the flags
 * before each new room.
 */
package com.synotor.fut18packopener.helpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.GamesClientStatusCodes;
import com.google.android.gms.games.InvitationsClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.InvitationCallback;
import com.google.android.gms.games.multiplayer.Multiplayer;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.OnRealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateCallback;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.dialogs.DialogRewardsLong;
import com.synotor.fut18packopener.utility.Animations;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang3.SerializationUtils;

import static android.content.Context.VIBRATOR_SERVICE;
import static com.synotor.fut18packopener.Global.StateOnline.packBattles;
import static com.synotor.fut18packopener.Global.StateOnline.trading;
import static com.synotor.fut18packopener.Global.is_connected_to_internet;
import static com.synotor.fut18packopener.Global.state_online;
import static com.synotor.fut18packopener.Global.time_now;
import static com.synotor.fut18packopener.MainActivity.bingo_helper;
import static com.synotor.fut18packopener.MainActivity.choose_formation_helper;
import static com.synotor.fut18packopener.MainActivity.current_fragment;
import static com.synotor.fut18packopener.MainActivity.dialog_complete_trade;
import static com.synotor.fut18packopener.MainActivity.dialog_online_vs;
import static com.synotor.fut18packopener.MainActivity.dialog_pack_battles_summary;
import static com.synotor.fut18packopener.MainActivity.dialog_quicksell;
import static com.synotor.fut18packopener.MainActivity.dialog_rewards_long;
import static com.synotor.fut18packopener.MainActivity.dialog_rewards_short;
import static com.synotor.fut18packopener.MainActivity.handler;
import static com.synotor.fut18packopener.MainActivity.mainActivity;
import static com.synotor.fut18packopener.MainActivity.pack_battles_fragment;
import static com.synotor.fut18packopener.MainActivity.pack_battles_squad_builder_fragment;
import static com.synotor.fut18packopener.MainActivity.preferences;
import static com.synotor.fut18packopener.MainActivity.restore_helper;
import static com.synotor.fut18packopener.MainActivity.rewards_helper;
import static com.synotor.fut18packopener.MainActivity.showToast;
import static com.synotor.fut18packopener.MainActivity.stats;
import static com.synotor.fut18packopener.MainActivity.timer_bar;
import static com.synotor.fut18packopener.MainActivity.top_bar;
import static com.synotor.fut18packopener.MainActivity.trading_fragment;
import static com.synotor.fut18packopener.MainActivity.typeface;
import static com.synotor.fut18packopener.MainActivity.waiting;
import static com.synotor.fut18packopener.customViews.dialogs.DialogRewardsLong.StatePlayAgain.disconnected;
import static com.synotor.fut18packopener.customViews.dialogs.DialogRewardsLong.StatePlayAgain.invited;
import static com.synotor.fut18packopener.utility.Util.decrypt;
import static com.synotor.fut18packopener.utility.Util.encrypt;
import static com.synotor.fut18packopener.utility.Util.randInt;
import static com.synotor.fut18packopener.utility.Util.toInt;

/**
 * MainActivity.mainActivity must already be set when this class is constructed, because the
 * sign-in client field initializer and createDialogs both use it. Java runs field initializers
 * before the constructor body, so mGoogleSignInClient exists before the dialogs are built.
 */
public class GamesHelper {

    String logTag = "blah";

    /**
     * Builds message_dialog and invite_dialog up front, so the invitation and room callbacks can
     * update and show them at any time.
     */
    public GamesHelper() {
        createDialogs();
    }

    /**
     * Holds the last account passed to onConnected. It is compared by reference, so a repeat call
     * with the same account object skips the player-id lookup and the restore notification.
     */
    private GoogleSignInAccount mSignedInAccount = null;

    /**
     * Request code that tags the interactive sign-in intent started by signInManually.
     */
    public static final int RC_SIGN_IN = 9001;

    /**
     * Counts as signed in whenever Google Sign-In holds any last account for the activity, whether
     * or not onConnected has run yet. The many isSignedIn guards below rely on this check rather
     * than on mSignedInAccount.
     */
    public boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(mainActivity) != null;
    }

    /**
     * Set in onConnected and null until a connection has succeeded; showInvitations uses that null
     * as its sign-in check.
     */
    public InvitationsClient mInvitationsClient = null;
    /**
     * Set to true when the interactive sign-in starts; nothing in this class sets it back.
     */
    public boolean is_signing_in_manually = false;

    /**
     * Launches the Games sign-in screen with the default games options, which lack the app-folder
     * scope that mGoogleSignInClient requests. The activity receives the result under RC_SIGN_IN.
     */
    public void signInManually() {

        Log.d(logTag, "signInManually: ");

        is_signing_in_manually = true;
        mainActivity.startActivityForResult(GoogleSignIn.getClient(mainActivity,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).getSignInIntent(), RC_SIGN_IN);

    }

    /**
     * Client used for silent sign-in. It is built once per helper from the Games defaults plus the
     * Drive app-folder scope.
     */
    public GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(mainActivity,
            new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                    .requestScopes(Drive.SCOPE_APPFOLDER)
                    .build());

    /**
     * Tries to sign in without any UI. On success, onConnected runs with fromSilentSignIn set to
     * true. On failure, the interactive flow starts only while is_connected_to_internet is true,
     * so an offline failure ends here with no message.
     */
    public void signInSilently() {
        Log.d(logTag, "signInSilently()");

        mGoogleSignInClient.silentSignIn().addOnCompleteListener(mainActivity, new OnCompleteListener<GoogleSignInAccount>() {
            @Override
            public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                if (task.isSuccessful()) {
                    Log.d(logTag, "signInSilently(): success");
                    onConnected(task.getResult(), true);
                } else {
                    if (is_connected_to_internet) {
                        Exception e = task.getException();
                        Log.d(logTag, "signInSilently(): failure", e);
                        showToast("Connecting to Google Play Games...", 1);
                        signInManually();
                    }
                }
            }
        });
    }

    /**
     * Sets up per-account state after sign-in. The player-id lookup and the restore_helper
     * notification run only when the account object differs from the last one. Registering the
     * invitation callback, checking the activation hint and loading this week's bingo scores run
     * on every call.
     */
    public void onConnected(GoogleSignInAccount googleSignInAccount, boolean fromSilentSignIn) {
        Log.d(logTag, "onConnected(): connected to Google APIs");
        if (mSignedInAccount != googleSignInAccount) {

            mSignedInAccount = googleSignInAccount;

            // mPlayerId is filled asynchronously. onConnectedToRoom needs it to find the local
            // participant, so it has to arrive before a room connects.
            PlayersClient pg = Games.getPlayersClient(mainActivity, googleSignInAccount);
            if (isSignedIn()) {
                pg.getCurrentPlayer().addOnSuccessListener(
                        new OnSuccessListener<Player>() {
                            @Override
                            public void onSuccess(Player player) {
                                mPlayerId = player.getPlayerId();
                            }
                        }).addOnFailureListener(createFailureListener("There was a problem getting the player id."));
            }

            // Only silent sign-ins notify restore_helper that the account changed.
            if (fromSilentSignIn && restore_helper != null) {
                restore_helper.onAccountChanged(mSignedInAccount);
            }
        }


        // Each call to onConnected makes a new InvitationsClient and registers the same callback
        // object on it.
        mInvitationsClient = Games.getInvitationsClient(mainActivity, googleSignInAccount);
        mInvitationsClient.registerInvitationCallback(mInvitationCallback);

        // The activation hint is the bundle the game was launched with. When it carries an
        // invitation, handleInvitation accepts that invitation directly, without showing
        // invite_dialog.
        GamesClient gamesClient = Games.getGamesClient(mainActivity, googleSignInAccount);
        if (isSignedIn()) {
            gamesClient.getActivationHint().addOnSuccessListener(
                    new OnSuccessListener<Bundle>() {
                        @Override
                        public void onSuccess(Bundle bundle) {
                            handleInvitation(bundle);
                        }
                    }).addOnFailureListener(createFailureListener("There was a problem getting the activation hint."));
        }

        // Loads the weekly bingo scores only once time_now is above zero and no load is already
        // running, so repeated connections don't start overlapping loads.
        if (time_now > 0 && bingo_helper != null && !bingo_helper.is_loading_this_week_scores && GamesHelper.this.isSignedIn()) {
            bingo_helper.loadThisWeekScores();
        }
    }

    /**
     * Wraps handleException in a listener, so each failed Task reports with its own description
     * string.
     */
    private OnFailureListener createFailureListener(final String string) {
        return new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                handleException(e, string);
            }
        };
    }

    /**
     * Turns a Task failure into an error dialog. Only an ApiException carries a status code; any
     * other exception keeps status 0 and the method returns without showing anything. Every
     * non-zero code, including codes with no case of their own, leads to a dialog with the details
     * text, the numeric status and the exception. showGameError then also calls leaveToMenu.
     */
    private void handleException(Exception e, String details) {
        int status = 0;

        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            status = apiException.getStatusCode();
        }

        // error handling
        String message = null;
        switch (status) {
            case 0:
                // status 0 produces no message, so no error is shown
                message = null;
                break;
            case 8:
                message = mainActivity.getString(R.string.internal_error);
                break;
            case 26506:
                message = mainActivity.getString(R.string.network_error_operation_failed);
                break;
            case 26581:
                message = mainActivity.getString(R.string.status_multiplayer_error_not_trusted_tester);
                break;
            case 26591:
                message = mainActivity.getString(R.string.match_error_inactive_match);
                break;
            case 26595:
                message = mainActivity.getString(R.string.match_error_already_rematched);
                break;
            case 26597:
                message = mainActivity.getString(R.string.match_error_locally_modified);
                break;
            default:
                message = mainActivity.getString(R.string.unexpected_status, GamesClientStatusCodes.getStatusCodeString(status));
        }

        if (message == null) {
            return;
        }

        showGameError(mainActivity.getString(R.string.status_exception_error, details, status, e));
    }

    /**
     * Random number sent in the pack battles intro. chooseHost compares it with the opponent's
     * copy to decide which side picks the formation.
     */
    int tieBreaker;
    /**
     * True on the side whose tieBreaker was larger; only that side chooses and sends the
     * formation.
     */
    public boolean is_host;
    /**
     * Play Games player id of the signed-in user, fetched in onConnected.
     */
    private String mPlayerId;

    /**
     * Shared dialog shown when the connection is lost or a trade partner leaves. Its OK button
     * chooses between leaving the trade, paying rewards and leaving the room.
     */
    public MaterialDialog message_dialog;
    /**
     * One dialog reused for every incoming invitation; its title and text are rewritten each time.
     */
    public MaterialDialog invite_dialog;
    /**
     * 1 means pack battles, 2 means trading and -1 means no match yet. It is set by the chosen
     * mode, by an incoming invitation or by findRandomMatch.
     */
    int gameVariant = -1;
    /**
     * Id of the current room. send does nothing while it is null. leaveToMenu,
     * onDisconnectedFromRoom and the leave completion all clear it.
     */
    public String mRoomId = null;
    /**
     * Both participant ids come from onConnectedToRoom, and send addresses every message to
     * opponentParticipantId.
     */
    String myParticipantId = null;
    String opponentParticipantId = null;
    public String opponentName = null;
    /**
     * Id of the most recent invitation, used to accept it, decline it, or match it against a
     * removal.
     */
    String invitationId = null;
    /**
     * True for friend invites and accepted invitations, false for random matches. message_dialog
     * uses it to decide whether an early exit earns rewards.
     */
    public boolean is_playing_against_friend;
    /**
     * Config of the current room. leaveRoom needs it together with mRoomId to leave, and the leave
     * completion clears it.
     */
    RoomConfig roomConfig = null;
    /**
     * The opponent's intro data decoded from JSON: club name and badge, plus level, last five
     * games and tie_breaker in pack battles.
     */
    public HashMap<String, Object> basic_info = new HashMap<>();
    /**
     * Pack battles formation. It is overwritten by the host's random pick, or on the other side by
     * the formation the host sends.
     */
    public String formation = "3-4-1-2";
    boolean readyForMatch = false;
    boolean matchStarted = false;
    /**
     * The two halves of the trade start handshake. startTrade runs once both are true, whichever
     * of the two messages arrives second.
     */
    boolean tradingIntroReceived = false;
    boolean readyToStartTradeReceived = false;

    /**
     * Starts a friend match. It resets the flags and draws a new tieBreaker, then opens the
     * select-opponents screen for exactly one opponent. That screen's result arrives under
     * RC_SELECT_PLAYERS and continues in handleSelectPlayersResult.
     */
    public void inviteFriends() {

        resetMatchState();

        tieBreaker = randInt(0, Integer.MAX_VALUE - 1);

        is_playing_against_friend = true;

        if (isSignedIn()) {

            Games.getRealTimeMultiplayerClient(mainActivity, GoogleSignIn.getLastSignedInAccount(mainActivity))
                    .getSelectOpponentsIntent(1, 1)
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            mainActivity.startActivityForResult(intent, RC_SELECT_PLAYERS);
                        }
                    })
                    .addOnFailureListener(createFailureListener("There was a problem selecting opponents."));

        } else {
            // When signed out, a silent sign-in starts and an error is shown. showGameError also
            // moves to a menu, so the user has to start the invite again.
            signInSilently();
            showGameError("There was a problem selecting opponents. Please, try again.");
        }

    }

    /**
     * Creates an auto-matched pack battles room with one other player, keeps the screen on, and
     * shows the loading dialog until onRoomCreated hides it.
     */
    public void findRandomMatch() {

        // Criteria for exactly one auto-matched opponent and an exclusive role mask of 0, which
        // means no role filtering.
        Bundle am = RoomConfig.createAutoMatchCriteria(1, 1, 0);

        RoomConfig.Builder rtmConfigBuilder = makeBasicRoomConfigBuilder();
        rtmConfigBuilder.setAutoMatchCriteria(am);
        // Variant 1 limits auto-matching to players who also asked for variant 1.
        rtmConfigBuilder.setVariant(1);

        roomConfig = rtmConfigBuilder.build();

        if (isSignedIn()) {
            Games.getRealTimeMultiplayerClient(mainActivity, GoogleSignIn.getLastSignedInAccount(mainActivity)).create(roomConfig);
        } else {
            signInSilently();
            showGameError("There was a problem creating a match. Please, try again.");
            return;
        }

        // The screen stays on until leaveRoom calls allowScreenOff.
        keepScreenOn();
        showLoading();

        resetMatchState();

        gameVariant = 1;
        tieBreaker = randInt(0, Integer.MAX_VALUE - 1);

        is_playing_against_friend = false;


    }

    /**
     * Request codes for the select-opponents, invitation inbox and waiting room screens that this
     * class starts.
     */
    public static final int RC_SELECT_PLAYERS = 10000;
    public static final int RC_INVITATION_INBOX = 10001;
    public static final int RC_WAITING_ROOM = 10002;

    /**
     * Receives invitations while signed in. It always stores the invitation's variant and id, but
     * it pops up the accept dialog, with a short vibration, only while state_online is none.
     */
    public InvitationCallback mInvitationCallback = new InvitationCallback() {

        @Override
        public void onInvitationReceived(@NonNull Invitation invitation) {
            Log.d(logTag, "onInvitationReceived() called with: invitation = [" + invitation + "]");
            Log.i(logTag, "variant: " + invitation.getVariant());
            // A variant other than 1 or 2 leaves the dialog text from the previous invitation in
            // place.
            gameVariant = invitation.getVariant();
            invitationId = invitation.getInvitationId();

            if (gameVariant == 1) {
                invite_dialog.setTitle("Match Invite");
                invite_dialog.setContent(invitation.getInviter().getDisplayName() + " invited you to play Pack Battles");
            } else if (gameVariant == 2) {
                invite_dialog.setTitle("Trade Invite");
                invite_dialog.setContent(invitation.getInviter().getDisplayName() + " invited you to trade");
            }
            if (state_online == Global.StateOnline.none) {
                ((Vibrator) mainActivity.getSystemService(VIBRATOR_SERVICE)).vibrate(30);
                invite_dialog.show();
            }
        }

        // Hides the dialog only when the removed invitation is the one last received; removals of
        // older invitations are ignored.
        @Override
        public void onInvitationRemoved(@NonNull String s) {
            if (invitationId != null && invitationId.equals(s)) {
                invitationId = null;
                if (invite_dialog.isShowing()) {
                    invite_dialog.hide();
                }
            }
        }

    };

    private RoomStatusUpdateCallback mRoomStatusUpdateCallback = new RoomStatusUpdateCallback() {
        @Override
        public void onConnectedToRoom(Room room) {
            Log.d(logTag, "onConnectedToRoom");

            // Finds the local participant through mPlayerId and treats every other participant as
            // the opponent. The two-player rooms made here hold exactly one other participant;
            // with more, the last one in the list would end up stored.
            myParticipantId = room.getParticipantId(mPlayerId);
            List<Participant> participants = room.getParticipants();
            for (Participant p : participants) {
                if (!p.getParticipantId().equals(myParticipantId)) {
                    opponentParticipantId = p.getParticipantId();
                    opponentName = p.getDisplayName();
                }
            }

            // Keeps a room id that onRoomCreated already stored. The joining side's onJoinedRoom
            // doesn't store one, so that side gets its id here.
            if (mRoomId == null) {
                mRoomId = room.getRoomId();
            }
        }

        // Clearing mRoomId makes send drop outgoing messages and makes leaveRoom skip the server
        // call.
        @Override
        public void onDisconnectedFromRoom(Room room) {
            Log.d(logTag, "onDisconnectedFromRoom");
            mRoomId = null;
        }

        @Override
        public void onRoomConnecting(Room room) {
            Log.d(logTag, "onRoomConnecting() called with: room = [" + room + "]");
        }

        @Override
        public void onRoomAutoMatching(Room room) {
            Log.d(logTag, "onRoomAutoMatching() called with: room = [" + room + "]");
        }

        @Override
        public void onPeerInvitedToRoom(Room room, @NonNull List<String> list) {
            Log.d(logTag, "onPeerInvitedToRoom() called with: room = [" + room + "], list = [" + list + "]");
        }

        @Override
        public void onPeerDeclined(Room room, @NonNull List<String> list) {
            Log.d(logTag, "onPeerDeclined() called with: room = [" + room + "], list = [" + list + "]");
        }

        @Override
        public void onPeerJoined(Room room, @NonNull List<String> list) {
            Log.d(logTag, "onPeerJoined() called with: room = [" + room + "], list = [" + list + "]");
        }

        // Handles the opponent leaving. It stops both match timers and the waiting screen. It
        // shows message_dialog unless the pack battles summary is already up or the trade has
        // already finished. While the summary is visible, the long rewards dialog is instead
        // marked as disconnected.
        @Override
        public void onPeerLeft(Room room, @NonNull List<String> list) {
            Log.d(logTag, "onPeerLeft() called with: room = [" + room + "], list = [" + list + "]");


            waiting.hide();
            if (dialog_pack_battles_summary.is_visible) {
                dialog_rewards_long.state = disconnected;
            }

            if (timer_bar.timer != null) {
                timer_bar.timer.cancel();
            }
            if (pack_battles_fragment.timer != null) {
                pack_battles_fragment.timer.cancel();
            }

            if (state_online == packBattles && !dialog_pack_battles_summary.is_visible) {
                message_dialog.setContent(mainActivity.getString(R.string.connection_lost));
                message_dialog.show();
            } else if (state_online == trading && !trading_fragment.is_trade_complete) {
                if (trading_fragment.leave_dialog != null && trading_fragment.leave_dialog.isShowing()) {
                    trading_fragment.leave_dialog.dismiss();
                }
                dialog_quicksell.hide();
                message_dialog.setContent(opponentName + " has left the trade");
                message_dialog.show();
            }


        }

        @Override
        public void onPeersConnected(Room room, @NonNull List<String> list) {
            Log.d(logTag, "onPeersConnected() called with: room = [" + room + "], list = [" + list + "]");
        }

        @Override
        public void onPeersDisconnected(Room room, @NonNull List<String> list) {
            Log.d(logTag, "onPeersDisconnected, list = [" + list + "]");
        }

        @Override
        public void onP2PConnected(@NonNull String s) {
            Log.d(logTag, "onP2PConnected() called with: s = [" + s + "]");
        }

        @Override
        public void onP2PDisconnected(@NonNull String s) {
            Log.d(logTag, "onP2PDisconnected() called with: s = [" + s + "]");
        }
    };




    /**
     * Results of creating, joining, connecting to and leaving a room. A failed create or join
     * shows an error, which also calls leaveToMenu.
     */
    private RoomUpdateCallback mRoomUpdateCallback = new RoomUpdateCallback() {

        // Runs after a leave requested by leaveRoom; leaveToMenu then chooses the screen to return
        // to.
        @Override
        public void onLeftRoom(int i, @NonNull String s) {
            Log.d(logTag, "onLeftRoom, code " + i);
            leaveToMenu();
        }

        // On success, the room id is stored before the waiting room opens, so send has a target
        // once the opponent connects.
        @Override
        public void onRoomCreated(int statusCode, Room room) {
            Log.d(logTag, "onRoomCreated, code " + statusCode);
            hideLoading();
            if (statusCode != GamesClientStatusCodes.OK) {
                Log.e(logTag, "*** Error: onRoomCreated, status " + statusCode);
                showGameError(mainActivity.getString(R.string.game_problem) + "\n\n(Error Code: " + statusCode + ")");
                return;
            }

            mRoomId = room.getRoomId();


            showWaitingRoom(room);
        }

        // Only reports errors; a successful connection needs no action here.
        @Override
        public void onRoomConnected(int i, Room room) {
            Log.d(logTag, "onRoomConnected, code " + i);
            if (i != GamesClientStatusCodes.OK) {
                Log.e(logTag, "*** Error: onRoomConnected, status " + i);
                showGameError(mainActivity.getString(R.string.game_problem) + "\n\n(Error Code: " + i + ")");
            }
        }

        // The joiner's room id is filled in later by onConnectedToRoom.
        @Override
        public void onJoinedRoom(int statusCode, Room room) {
            Log.d(logTag, "onJoinedRoom, code " + statusCode);
            hideLoading();
            if (statusCode != GamesClientStatusCodes.OK) {
                Log.e(logTag, "*** Error: onJoinedRoom, status " + statusCode);
                showGameError(mainActivity.getString(R.string.game_problem) + "\n\n(Error Code: " + statusCode + ")");
                return;
            }

            showWaitingRoom(room);
        }

    };

    /**
     * Decodes each peer message into a HashMap and dispatches on its "header" value. Bytes that
     * fail to decode, or that name a class outside the allow list, are dropped without a reply.
     */
    private OnRealTimeMessageReceivedListener mOnRealTimeMessageReceivedListener = new OnRealTimeMessageReceivedListener() {
        @Override
        public void onRealTimeMessageReceived(@NonNull RealTimeMessage realTimeMessage) {
            HashMap<String, Object> data;
            // Only the classes that send() writes are read: a HashMap of Strings and Integers.
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(realTimeMessage.getMessageData())) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Java serialization writes Strings without a class descriptor, so String
                    // values never reach resolveClass and need no entry. Number is listed because
                    // Integer's descriptor brings its superclass descriptor with it.
                    if (!Arrays.asList("java.util.HashMap", "java.lang.Integer", "java.lang.Number").contains(desc.getName())) throw new InvalidClassException(desc.getName());
                    return super.resolveClass(desc);
                }
            }) {
                data = (HashMap<String, Object>) in.readObject();
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                return;
            }
                String header = data.get("header").toString();
                Log.d(logTag, "onRealTimeMessageReceived: header = " + header + ", value = " + data.get("value"));
                switch (header) {
                    // Start of a pack battle: the opponent's intro becomes basic_info and the
                    // tie-breakers are compared. Only the host then picks a random formation from
                    // choose_formation_helper and sends it.
                    case "pack_battles_intro":
                        Gson gson = new Gson();
                        Type type = new TypeToken<HashMap<String, Object>>(){}.getType();
                        basic_info = gson.fromJson(data.get("value").toString(), type);
                        chooseHost();
                        if (is_host) {
                            Log.d(logTag, "I am host");
                            formation = choose_formation_helper.formations.get(randInt(0, choose_formation_helper.formations.size() - 1));
                            send("formation", formation, null);
                        }
                        break;
                    // On the non-host side: it adopts the host's formation, confirms with
                    // ready_to_start_match and starts. The host starts when that confirmation
                    // arrives, so both sides open pack_battles with the same formation.
                    case "formation":
                        formation = data.get("value").toString();
                        send("ready_to_start_match", "", null);
                        startGame();
                        break;
                    case "ready_to_start_match":
                        startGame();
                        break;
                    case "countdown":
                        dialog_online_vs.countDown();
                        break;
                    // The opponent's six opened players arrive as a JSON list of maps and replace
                    // six_players_top before coverClickedTop runs.
                    case "cover_clicked":
                        gson = new Gson();
                        type = new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType();
                        pack_battles_fragment.six_players_top = gson.fromJson(data.get("value").toString(), type);
                        pack_battles_fragment.coverClickedTop();
                        break;
                    // These cases mirror the opponent's taps onto the top half of the pack battles
                    // screen.
                    case "best_card_clicked":
                        pack_battles_fragment.bestCardClickedTop();
                        break;
                    case "next_pack_clicked":
                        pack_battles_fragment.nextPackButtonClickedTop();
                        break;
                    case "build_squad_clicked":
                        pack_battles_fragment.building.setVisibility(View.VISIBLE);
                        break;
                    // The opponent's finished squad. Chemistry and rating are each reduced by
                    // 1500, so a received 1590 is stored as 90. Gson decodes nested objects as
                    // LinkedTreeMap, so the players and best_player are copied into HashMaps, and
                    // the league and nation id lists become sets.
                    case "finish_clicked":
                        gson = new Gson();
                        type = new TypeToken<HashMap<String, Object>>(){}.getType();
                        HashMap squad = gson.fromJson(data.get("value").toString(), type);

                        pack_battles_squad_builder_fragment.is_finish_clicked_top = true;
                        pack_battles_squad_builder_fragment.team_chemistry_top = toInt(squad.get("chemistry")) - 1500;
                        pack_battles_squad_builder_fragment.team_rating_top = toInt(squad.get("rating")) - 1500;
                        pack_battles_squad_builder_fragment.league_ids_top = new HashSet<>((ArrayList) squad.get("league_ids"));
                        pack_battles_squad_builder_fragment.nation_ids_top = new HashSet<>((ArrayList) squad.get("nation_ids"));

                        List<LinkedTreeMap> players = (List<LinkedTreeMap>) squad.get("players");
                        pack_battles_squad_builder_fragment.players_top = new ArrayList<>();
                        for (LinkedTreeMap player : players) {
                            pack_battles_squad_builder_fragment.players_top.add(new HashMap<String, Object>(player));
                        }
                        pack_battles_squad_builder_fragment.best_player_top = new HashMap<String, Object>((LinkedTreeMap) squad.get("best_player"));

                        // The opponent-ready marker is shown only while the squad builder is the
                        // current fragment.
                        if (current_fragment.equals("pack_battles_squad_builder")) {
                            pack_battles_squad_builder_fragment.opponent_ready.setVisibility(View.VISIBLE);
                        }
                        // If the local player has already finished their squad, the summary opens
                        // now.
                        if (pack_battles_squad_builder_fragment.is_finish_clicked_bottom) {
                            pack_battles_squad_builder_fragment.showSummary();
                        }

                        break;
                    // If the local side is already waiting for a rematch, both players want one,
                    // and prepareForGame restarts the intro exchange. Otherwise the rewards dialog
                    // switches to the invited state and its play-again button is refreshed.
                    case "play_again":
                        if (dialog_rewards_long.state == DialogRewardsLong.StatePlayAgain.waiting) {
                            prepareForGame();
                        } else {
                            dialog_rewards_long.state = invited;
                            dialog_rewards_long.setPlayAgainButton();
                        }
                        break;
                    // On receiving the opponent's trading intro, a side answers with
                    // ready_to_start_trade. It starts trading once it holds both the intro and the
                    // confirmation, so the order in which the two messages arrive doesn't matter.
                    case "trading_intro":
                        gson = new Gson();
                        type = new TypeToken<HashMap<String, Object>>(){}.getType();
                        basic_info = gson.fromJson(data.get("value").toString(), type);
                        tradingIntroReceived = true;
                        send("ready_to_start_trade", "", null);
                        if (readyToStartTradeReceived) {
                            startTrade();
                        }
                        break;
                    case "ready_to_start_trade":
                        readyToStartTradeReceived = true;
                        if (tradingIntroReceived) {
                            startTrade();
                        }
                        break;
                    // The opponent changed their offer. Changes are ignored while the trade is
                    // being completed. If the local side is marked ready, sliderMakeChanges(true)
                    // runs before the slot is updated.
                    case "picked_outline":
                        if (!dialog_complete_trade.is_completing_trade) {
                            if (trading_fragment.is_left_ready) {
                                trading_fragment.sliderMakeChanges(true);
                            }
                            gson = new Gson();
                            type = new TypeToken<HashMap<String, Object>>(){}.getType();
                            HashMap<String, Object> outline = gson.fromJson(data.get("value").toString(), type);
                            // The payload holds a slot index under "tag" and the player as JSON.
                            // The player is decoded with the same map type and written into that
                            // slot of outlines_right.
                            if (trading_fragment.outlines_right != null) {
                                trading_fragment.outlines_right
                                        .get(toInt(outline.get("tag")))
                                        .set(gson.fromJson(outline.get("player").toString(), type));
                            }
                        }
                        break;
                    // The value is the index of the slot to clear.
                    case "deleted_outline":
                        if (!dialog_complete_trade.is_completing_trade) {
                            if (trading_fragment.is_left_ready) {
                                trading_fragment.sliderMakeChanges(true);
                            }
                            trading_fragment.outlines_right.get(toInt(data.get("value"))).clear();
                        }
                        break;
                    // The received amount is shown with locale grouping, so 25000 appears as
                    // "25,000" in an English locale. value stores the amount minus
                    // coins_button_right.mod.
                    case "coins":
                        if (!dialog_complete_trade.is_completing_trade) {
                            if (trading_fragment.is_left_ready) {
                                trading_fragment.sliderMakeChanges(true);
                            }
                            trading_fragment.coins_button_right.edit_text.setText(NumberFormat.getIntegerInstance().format(toInt(data.get("value"))));
                            trading_fragment.coins_button_right.value = toInt(data.get("value")) - trading_fragment.coins_button_right.mod;
                        }
                        break;

                    // The opponent locked their offer; if the local side is ready too, the
                    // completion dialog opens.
                    case "ready":
                        trading_fragment.dim_right.setVisibility(View.VISIBLE);
                        trading_fragment.dim_right.startAnimation(Animations.inFromRightAnimation(300));
                        trading_fragment.is_right_ready = true;
                        if (trading_fragment.is_left_ready) {
                            dialog_complete_trade.show();
                        }
                        break;
                    // The overlay is set to GONE only after its 300 ms slide-out has run, so the
                    // animation stays visible.
                    case "make_changes":
                        trading_fragment.dim_right.startAnimation(Animations.outToRightAnimation(300));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                trading_fragment.dim_right.setVisibility(View.GONE);
                            }
                        }, 300);
                        trading_fragment.is_right_ready = false;
                        // If the completion dialog was open, it closes and sliderMakeChanges(true)
                        // runs as well.
                        if (dialog_complete_trade.is_completing_trade) {
                            dialog_complete_trade.hide();
                            trading_fragment.sliderMakeChanges(true);
                        }
                        break;
                    // The opponent rejected the trade. Both accept flags are cleared, a red cross
                    // and the REJECTED title appear with input blocked, and the dialog closes one
                    // second later.
                    case "complete_trade_cancel":
                        dialog_complete_trade.is_complete_trade_ok_right = false;
                        dialog_complete_trade.is_complete_trade_ok_left = false;
                        dialog_complete_trade.sign_right.setImageResource(R.drawable.red_cross);
                        dialog_complete_trade.sign_right.setVisibility(View.VISIBLE);
                        dialog_complete_trade.title.setText("REJECTED");
                        dialog_complete_trade.blocking_view.setVisibility(View.VISIBLE);
                        handler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog_complete_trade.hide();
                                    }
                                },
                                1000);
                        break;
                    // The opponent accepted. This is ignored while the activity is hidden. If the
                    // local side has already accepted, input is blocked and finish_trade_handshake
                    // is sent, so the side that receives the second acceptance notifies the other.
                    case "complete_trade_ok":
                        if (!mainActivity.isActivityVisible) {
                            return;
                        }
                        dialog_complete_trade.is_complete_trade_ok_right = true;
                        dialog_complete_trade.sign_right.setImageResource(R.drawable.green_check);
                        dialog_complete_trade.sign_right.setVisibility(View.VISIBLE);
                        if (dialog_complete_trade.is_complete_trade_ok_left) {
                            dialog_complete_trade.blocking_view.setVisibility(View.VISIBLE);
                            send("finish_trade_handshake", "", null);
                        }
                        break;
                    // Skipped when the trade is already marked complete or the activity is hidden;
                    // otherwise completeTrade runs.
                    case "finish_trade_handshake":
                        if (trading_fragment.is_trade_complete || !mainActivity.isActivityVisible) {
                            return;
                        }
                        dialog_complete_trade.completeTrade();
                        break;
                }
            }

    };

    /**
     * Continues inviteFriends after the select-opponents screen. A cancel leaves the room.
     * Otherwise a room is created with the chosen invitees, any auto-match slots the screen asked
     * for, and a variant taken from state_online.
     */
    public void handleSelectPlayersResult(int response, Intent data) {
        if (response != Activity.RESULT_OK) {
            Log.w(logTag, "*** select players UI cancelled, " + response);
            leaveRoom();
            return;
        }

        ArrayList<String> invitees = data.getStringArrayListExtra(Games.EXTRA_PLAYER_IDS);

        Bundle autoMatchCriteria = null;

        int minAutoMatchPlayers = data.getIntExtra(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS, 0);
        int maxAutoMatchPlayers = data.getIntExtra(Multiplayer.EXTRA_MAX_AUTOMATCH_PLAYERS, 0);

        // Auto-match criteria are added only when the screen asked for open slots; a minimum and
        // maximum of 0 means the room holds invitees only.
        if (minAutoMatchPlayers > 0 || maxAutoMatchPlayers > 0) {
            autoMatchCriteria = RoomConfig.createAutoMatchCriteria(
                    minAutoMatchPlayers, maxAutoMatchPlayers, 0);
        }

        RoomConfig.Builder builder = makeBasicRoomConfigBuilder();
        builder.addPlayersToInvite(invitees);

        // In any other state_online, gameVariant keeps its previous value.
        if (state_online == packBattles) {
            gameVariant = 1;
        } else if (state_online == trading) {
            gameVariant = 2;
        }

        builder.setVariant(gameVariant);
        if (autoMatchCriteria != null) {
            builder.setAutoMatchCriteria(autoMatchCriteria);
        }
        roomConfig = builder.build();

        showLoading();
        keepScreenOn();

        resetMatchState();

        if (isSignedIn()) {
            Games.getRealTimeMultiplayerClient(mainActivity, GoogleSignIn.getLastSignedInAccount(mainActivity)).create(roomConfig);
        } else {
            signInSilently();
            showGameError("There was a problem creating a match. Please, try again.");
            return;
        }
        Log.d(logTag, "Room created, waiting for it to be ready...");

    }

    /**
     * Reusable Gson types for the map and list-of-maps payloads passed to send.
     */
    public Type type_map_string_object = new TypeToken<HashMap<String, Object>>(){}.getType();
    public Type type_list_map_string_object = new TypeToken<List<HashMap<String, Object>>>(){}.getType();

    /**
     * A cancelled inbox goes straight back to a menu. A picked invitation arrives in the result
     * extras.
     */
    public void handleInvitationInboxResult(int response, Intent data) {
        if (response != Activity.RESULT_OK) {
            Log.w(logTag, "*** invitation inbox UI cancelled, " + response);
            leaveToMenu();
            return;
        }
        handleInvitation(data.getExtras());
    }

    /**
     * Accepts the invitation carried in a bundle, which comes either from the inbox result or from
     * the launch hint. A missing bundle, invitation or id is ignored.
     */
    public void handleInvitation(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        Invitation inv = bundle.getParcelable(Multiplayer.EXTRA_INVITATION);

        if (inv == null || inv.getInvitationId() == null) {
            return;
        }

        invitationId = inv.getInvitationId();
        gameVariant = inv.getVariant();

        acceptInvitation();

    }

    /**
     * Joins the room for invitationId. The config sets no variant here; gameVariant was already
     * taken from the invitation.
     */
    private void acceptInvitation() {
        Log.d(logTag, "Accepting invitation: " + invitationId);

        is_playing_against_friend = true;

        RoomConfig.Builder builder = makeBasicRoomConfigBuilder();
        builder.setInvitationIdToAccept(invitationId);

        roomConfig = builder.build();

        showLoading();
        keepScreenOn();

        resetMatchState();

        if (isSignedIn() && roomConfig != null) {
            Games.getRealTimeMultiplayerClient(mainActivity, GoogleSignIn.getLastSignedInAccount(mainActivity)).join(roomConfig);
        } else {
            signInSilently();
            showGameError("There was a problem joining a match. Please, try again.");
            return;
        }

    }

    /**
     * For example, an own value of 700 against a received 400 makes this side the host, and the
     * other side, comparing 400 with 700, is not.
     */
    private void chooseHost() {
        is_host = tieBreaker > toInt(basic_info.get("tie_breaker"));
    }

    /**
     * Wraps header and value in a HashMap, serializes it with Java serialization and sends it
     * reliably to the opponent. Strings and Integers are stored as they are; any other value
     * becomes a JSON string built with the given type, which the receiver parses back with Gson.
     * Nothing is sent, and no error is shown, unless the user is signed in and both the room and
     * the opponent are known.
     */
    public void send(String header, final Object value, Type type) {
        Log.d(logTag, "send: " + header);
        HashMap<String, Object> data = new HashMap<>();
        data.put("header", header);
        if (value instanceof String || value instanceof Integer) {
            data.put("value", value);
        } else {
            Gson gson = new Gson();
            data.put("value", gson.toJson(value, type));
        }
        byte[] serializedMessage = SerializationUtils.serialize(data);
        if (isSignedIn() && mRoomId != null && opponentParticipantId != null) {
            Games.getRealTimeMultiplayerClient(mainActivity, GoogleSignIn.getLastSignedInAccount(mainActivity)).sendReliableMessage(serializedMessage, mRoomId, opponentParticipantId, null);
        }
    }

    /**
     * Starts the handshake by sending this side's intro, and shows the loading dialog until
     * startGame or startTrade hides it. Trading sends only the badge and club name; pack battles
     * adds the level, the last five results and the tie-breaker.
     */
    public void prepareForGame() {
        showLoading();
        if (gameVariant == 2) {
            send("trading_intro", new HashMap<String, Object>(){{
                // Preference keys pass through encrypt and the stored club name through decrypt;
                // the badge defaults to 1.
                put("badge_id", preferences.getInt(encrypt("badge_id"), 1));
                put("club_name", decrypt(preferences.getString(encrypt("club_name"), "UGFjeUJpdHMgWEk=")));
            }}, type_map_string_object);
        } else {
            send("pack_battles_intro", new HashMap<String, Object>(){{
                put("badge_id", preferences.getInt(encrypt("badge_id"), 1));
                put("club_name", decrypt(preferences.getString(encrypt("club_name"), "UGFjeUJpdHMgWEk=")));
                put("level", top_bar.level.current_level);
                put("last_five_games", stats.last5ToString(stats.last_5_pack_battles));
                put("tie_breaker", tieBreaker);
            }}, type_map_string_object);
        }
    }

    /**
     * When the rewards dialog is in any play-again state other than none, the summary and rewards
     * dialogs close before the pack battles fragment is shown.
     */
    public void startGame() {
        if (dialog_rewards_long.state != DialogRewardsLong.StatePlayAgain.none) {
            dialog_pack_battles_summary.hide();
            dialog_rewards_long.hide();
        }

        hideLoading();
        mainActivity.replaceFragment("pack_battles");
    }

    public void startTrade() {
        hideLoading();
        mainActivity.replaceFragment("trading");
    }

    /**
     * Every room this class creates or joins is built here, so all three callbacks are always
     * attached.
     */
    private RoomConfig.Builder makeBasicRoomConfigBuilder() {
        return RoomConfig.builder(mRoomUpdateCallback)
                .setOnMessageReceivedListener(mOnRealTimeMessageReceivedListener)
                .setRoomStatusUpdateCallback(mRoomStatusUpdateCallback);
    }

    /**
     * Cleans up local state (the screen flag, timers and overlays) and asks the server to leave.
     * With a room id and config, onLeftRoom later returns to a menu and the completion clears both
     * fields. Without them, leaveToMenu runs at once.
     */
    public void leaveRoom() {

        allowScreenOff();
        if (timer_bar.timer != null) {
            timer_bar.timer.cancel();
        }
        if (pack_battles_fragment.timer != null) {
            pack_battles_fragment.timer.cancel();
        }

        if (dialog_online_vs.getParent() != null) {
            dialog_online_vs.hide();
        }

        if (waiting.getParent() != null) {
            waiting.hide();
        }

        if (mRoomId != null && isSignedIn() && roomConfig != null) {
            Games.getRealTimeMultiplayerClient(mainActivity, GoogleSignIn.getLastSignedInAccount(mainActivity))
                    .leave(roomConfig, mRoomId)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            mRoomId = null;
                            roomConfig = null;
                        }
                    });
        } else {
            leaveToMenu();
        }

    }

    /**
     * Opens the Play Games waiting room. Passing Integer.MAX_VALUE as the minimum number of
     * players to start means the user can't start early, so the screen waits until the room is
     * full.
     */
    private void showWaitingRoom(Room room) {
        if (isSignedIn()) {
            Games.getRealTimeMultiplayerClient(mainActivity, GoogleSignIn.getLastSignedInAccount(mainActivity))
                    .getWaitingRoomIntent(room, Integer.MAX_VALUE)
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            mainActivity.startActivityForResult(intent, RC_WAITING_ROOM);
                        }
                    })
                    .addOnFailureListener(createFailureListener("There was a problem getting the waiting room."));
        } else {
            signInSilently();
            showGameError("There was a problem getting the waiting room.");
        }
    }

    /**
     * Shows an error dialog that can't be cancelled, then calls leaveToMenu, which may switch the
     * current screen.
     */
    public void showGameError(String error) {
        MaterialDialog md = new MaterialDialog.Builder(mainActivity)
                .title("ERROR")
                .content(error)
                .neutralText("OK")
                .buttonsGravity(GravityEnum.CENTER)
                .theme(Theme.LIGHT)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.START)
                .typeface(typeface, typeface)
                .build();
        md.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        md.getActionButton(DialogAction.NEUTRAL).setTextSize(18);
        md.show();
        leaveToMenu();
    }

    /**
     * A null mInvitationsClient means onConnected hasn't run yet, so the user gets an error and a
     * silent sign-in starts.
     */
    public void showInvitations() {
        if (mInvitationsClient == null) {
            signInSilently();
            showGameError("There was a problem getting the inbox.");
            return;
        }
        mInvitationsClient.getInvitationInboxIntent()
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        mainActivity.startActivityForResult(intent, RC_INVITATION_INBOX);
                    }
                })
                .addOnFailureListener(createFailureListener("There was a problem getting the inbox."));
    }

    /**
     * Clears the room id and chooses a screen. It shows the main menu when signed out or trading,
     * and the pack battles menu during an unfinished pack battle. In any other case the current
     * screen stays.
     */
    void leaveToMenu() {
        mRoomId = null;
        if (!isSignedIn() || state_online == trading) {
            mainActivity.replaceFragment("main_menu");
        } else if (isSignedIn() && state_online == packBattles && !pack_battles_fragment.is_game_finished) {
            mainActivity.replaceFragment("pack_battles_menu");
        }
    }

    /**
     * The key listener is set again on every call, even when the dialog is already showing.
     */
    public void showLoading() {
        if (!mainActivity.progress_dialog.isShowing()) {
            mainActivity.progress_dialog.show();
        }
        mainActivity.progress_dialog.setOnKeyListener(mainActivity.new DialogOnKeyListener());
    }

    public void hideLoading() {
        if (mainActivity.progress_dialog.isShowing()) {
            mainActivity.progress_dialog.dismiss();
        }
    }

    /**
     * Paired with allowScreenOff, which leaveRoom calls.
     */
    void keepScreenOn() {
        mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // Clears the flag that keeps the screen on.
    void allowScreenOff() {
        mainActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Clears the handshake flags before a new room. seconds_left returns to 300, the value
     * message_dialog compares against.
     */
    void resetMatchState() {
        readyForMatch = false;
        matchStarted = false;
        tradingIntroReceived = false;
        readyToStartTradeReceived = false;

        if (pack_battles_fragment != null) {
            pack_battles_fragment.seconds_left = 300;
        }

    }

    /**
     * Builds both shared dialogs once, with the dialog background and larger action-button text.
     */
    private void createDialogs() {
        message_dialog = new MaterialDialog.Builder(mainActivity)
                .content(mainActivity.getString(R.string.connection_lost))
                .neutralText("OK")
                .buttonsGravity(GravityEnum.CENTER)
                .theme(Theme.LIGHT)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .typeface(typeface, typeface)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // A trade is simply left. A random pack battle whose seconds_left is no
                        // longer 300 pays rewards: at 180 or less, for example 150, the opponent
                        // leaving counts as a win and the long rewards dialog shows; above 180,
                        // for example 250, only the short rewards show. Friend matches and matches
                        // still at 300 just leave the room.
                        if (state_online == trading) {
                            trading_fragment.leaveTrade();
                        } else if (!is_playing_against_friend && pack_battles_fragment.seconds_left != 300) {
                            if (pack_battles_fragment.seconds_left <= 180) {
                                stats.updatePackBattles(0, 0, Stats.Result.win, false);
                                dialog_rewards_long.state = disconnected;
                                dialog_rewards_long.menu_text.setText("MENU");
                                dialog_rewards_long.show(rewards_helper.getPackBattlesRewards("opponent_left_11", 0));
                            } else {
                                dialog_rewards_short.show(rewards_helper.getPackBattlesRewards("opponent_left", 0));
                            }
                        } else {
                            leaveRoom();
                        }
                    }
                })
                .build();
        message_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        message_dialog.getActionButton(DialogAction.NEUTRAL).setTextSize(18);


        // The placeholder title and text are replaced by onInvitationReceived before the dialog is
        // shown.
        invite_dialog = new MaterialDialog.Builder(mainActivity)
                .title("Match Invite")
                .content("SamplePlayer invited you to play Pack Battles")
                .positiveText("ACCEPT")
                .negativeText("IGNORE")
                .theme(Theme.LIGHT)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .titleGravity(GravityEnum.START)
                .contentGravity(GravityEnum.START)
                .iconRes(R.mipmap.ic_launcher)
                .typeface(typeface, typeface)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        acceptInvitation();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Declining needs a signed-in client; when signed out, this only starts a
                        // silent sign-in.
                        if (isSignedIn()) {
                            Games.getRealTimeMultiplayerClient(mainActivity, GoogleSignIn.getLastSignedInAccount(mainActivity))
                                    .declineInvitation(invitationId);
                        } else {
                            signInSilently();
                        }
                    }
                })
                .build();
        invite_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        invite_dialog.getActionButton(DialogAction.POSITIVE).setTextSize(18);
        invite_dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(18);
    }



}
