// Stand-in for Play Games' RealTimeMultiplayerClient: acts for one player on the in-process rooms
// service (RoomsHost); the app's client acts for the local player, RoomsHost.clientFor for others.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomsHost;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RealTimeMultiplayerClient {

    public static final String ACTION_SELECT_OPPONENTS = "com.google.android.gms.games.SELECT_OPPONENTS_REAL_TIME";
    public static final String ACTION_WAITING_ROOM = "com.google.android.gms.games.SHOW_REAL_TIME_WAITING_ROOM";
    public static final String EXTRA_ROOM_ID = "com.google.android.gms.games.ROOM_ID";

    public interface ReliableMessageSentCallback {
        void onRealTimeMessageSent(int statusCode, int tokenId, String recipientParticipantId);
    }

    private final String player_id;
    private final String display_name;

    /** A client acting for the given player (the app gets the local player's from Games). */
    public RealTimeMultiplayerClient(String playerId, String displayName) {
        this.player_id = playerId;
        this.display_name = displayName;
    }

    public Task<Intent> getSelectOpponentsIntent(int minPlayers, int maxPlayers) {
        return Tasks.forResult(new Intent(ACTION_SELECT_OPPONENTS)
                .putExtra("com.google.android.gms.games.MIN_SELECTIONS", minPlayers)
                .putExtra("com.google.android.gms.games.MAX_SELECTIONS", maxPlayers));
    }

    public Task<Void> create(RoomConfig config) {
        RoomsHost.create(player_id, display_name, config);
        return Tasks.forResult(null);
    }

    public Task<Void> join(RoomConfig config) {
        RoomsHost.join(player_id, display_name, config);
        return Tasks.forResult(null);
    }

    public Task<Void> leave(RoomConfig config, String roomId) {
        RoomsHost.leave(player_id, config, roomId);
        return Tasks.forResult(null);
    }

    public Task<Integer> sendReliableMessage(byte[] messageData, String roomId, String recipientParticipantId,
                                             ReliableMessageSentCallback callback) {
        return RoomsHost.sendReliableMessage(player_id, messageData, roomId, recipientParticipantId, callback);
    }

    /**
     * minParticipantsToStart is not put in the Intent, while the real waiting room uses it to
     * decide when play may start.
     */
    public Task<Intent> getWaitingRoomIntent(Room room, int minParticipantsToStart) {
        return Tasks.forResult(new Intent(ACTION_WAITING_ROOM).putExtra(EXTRA_ROOM_ID, room.getRoomId()));
    }

    public Task<Void> declineInvitation(String invitationId) {
        RoomsHost.declineInvitation(player_id, invitationId);
        return Tasks.forResult(null);
    }
}
