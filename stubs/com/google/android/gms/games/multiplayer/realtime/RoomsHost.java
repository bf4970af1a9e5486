// Stand-in for the Play Games real-time multiplayer service: rooms and invitations kept in this process.
// The app's local player and other players (a test acting as another device, via Peer or clientFor) meet here.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesClientStatusCodes;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.RealTimeMultiplayerClient;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.InvitationCallback;
import com.google.android.gms.games.multiplayer.Multiplayer;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The service behind every RealTimeMultiplayerClient and InvitationsClient. State changes happen at once
 * (so a second participant can join right after the app creates a room); every callback is posted to the
 * main looper, in the order the API gives them:
 * creator onRoomCreated (+ onRoomAutoMatching / onPeerInvitedToRoom) ... joiner onJoinedRoom (or onRoomCreated
 * when it was auto-matched), then, once the room is full, for each participant onConnectedToRoom, onPeerJoined,
 * onPeersConnected and onRoomConnected. On leave: onLeftRoom for the leaver, onPeerLeft for the others.
 * A reliable message reaches the listener of the recipient (of every other participant when the recipient is
 * null) with the same bytes, never the sender.
 */
public final class RoomsHost {

    private static final Object lock = new Object();
    /**
     * Rooms, invitations and callbacks live in static maps of this one process, shared by the
     * app's clients and every Peer, and are dropped only by reset; Play Games keeps rooms on its
     * servers across devices.
     */
    private static final LinkedHashMap<String, RoomState> rooms = new LinkedHashMap<>();
    private static final LinkedHashMap<String, PendingInvitation> invitations = new LinkedHashMap<>();
    private static final HashMap<String, LinkedHashSet<InvitationCallback>> invitation_callbacks = new HashMap<>();
    private static int next_room = 1;
    private static int next_invitation = 1;
    private static int next_token = 1;

    private RoomsHost() {
    }

    // ---------------------------------------------------------------- test-facing API

    /** Another device's player: creates, joins and leaves rooms here and records what it receives. */
    public static Peer peer(String playerId, String displayName) {
        return new Peer(playerId, displayName);
    }

    /** A client acting for another player, used exactly as the app uses its own. */
    public static RealTimeMultiplayerClient clientFor(String playerId, String displayName) {
        return new RealTimeMultiplayerClient(playerId, displayName);
    }

    /** Registers a callback for the invitations sent to the given player (InvitationsClient does this for the local player). */
    public static void registerInvitationCallback(String playerId, InvitationCallback callback) {
        synchronized (lock) {
            LinkedHashSet<InvitationCallback> callbacks = invitation_callbacks.get(playerId);
            if (callbacks == null) {
                callbacks = new LinkedHashSet<>();
                invitation_callbacks.put(playerId, callbacks);
            }
            callbacks.add(callback);
        }
    }

    /** Forgets every room, invitation and invitation callback (between tests). */
    public static void reset() {
        synchronized (lock) {
            rooms.clear();
            invitations.clear();
            invitation_callbacks.clear();
        }
    }

    // ---------------------------------------------------------------- the service

    /** Creates a room, or auto-matches into a waiting one; returns the room id (null on error). */
    public static String create(String playerId, String displayName, RoomConfig config) {
        List<Runnable> events = new ArrayList<>();
        String room_id;
        synchronized (lock) {
            room_id = createLocked(playerId, displayName, config, events);
        }
        postAll(events);
        return room_id;
    }

    /** Joins the room of the invitation the config accepts; returns the room id (null on error). */
    public static String join(String playerId, String displayName, RoomConfig config) {
        List<Runnable> events = new ArrayList<>();
        String room_id = null;
        synchronized (lock) {
            final RoomUpdateCallback update = config.getRoomUpdateCallback();
            String invitation_id = config.getInvitationId();
            PendingInvitation pending = invitation_id == null ? null : invitations.get(invitation_id);
            RoomState room = pending == null ? null : rooms.get(pending.room_id);
            if (pending == null || room == null || !pending.invitee_id.equals(playerId)) {
                events.add(new Runnable() {
                    @Override
                    public void run() {
                        update.onJoinedRoom(GamesClientStatusCodes.INVALID_REAL_TIME_ROOM_ID, null);
                    }
                });
            } else {
                invitations.remove(invitation_id);
                String participant_id = room.invited.remove(playerId);
                addMember(room, new Member(playerId, displayName, participant_id, config), false, events);
                room_id = room.room_id;
            }
        }
        postAll(events);
        return room_id;
    }

    public static void leave(String playerId, RoomConfig config, final String roomId) {
        List<Runnable> events = new ArrayList<>();
        synchronized (lock) {
            RoomUpdateCallback update = config == null ? null : config.getRoomUpdateCallback();
            RoomState room = roomId == null ? null : rooms.get(roomId);
            final Member leaver = room == null ? null : room.member(playerId);
            if (leaver != null) {
                if (update == null) {
                    update = leaver.config.getRoomUpdateCallback();
                }
                room.members.remove(leaver);
                final Room snapshot = room.snapshot();
                final RoomUpdateCallback leaver_update = update;
                events.add(new Runnable() {
                    @Override
                    public void run() {
                        leaver_update.onLeftRoom(GamesClientStatusCodes.OK, roomId);
                    }
                });
                update = null;
                // The players who remain get only onPeerLeft here; Play Games also tells them
                // onPeersDisconnected, which this stub never sends.
                for (Member other : room.members) {
                    status(other, events, new StatusEvent() {
                        @Override
                        public void deliver(RoomStatusUpdateCallback callback) {
                            callback.onPeerLeft(snapshot, Collections.singletonList(leaver.participant_id));
                        }
                    });
                }
                if (room.members.isEmpty()) {
                    closeRoom(room, events);
                }
            }
            if (update != null) {
                // Not in that room (any more): leaving still ends with onLeftRoom.
                final RoomUpdateCallback not_member_update = update;
                events.add(new Runnable() {
                    @Override
                    public void run() {
                        not_member_update.onLeftRoom(GamesClientStatusCodes.OK, roomId);
                    }
                });
            }
        }
        postAll(events);
    }

    public static void declineInvitation(String playerId, final String invitationId) {
        List<Runnable> events = new ArrayList<>();
        synchronized (lock) {
            PendingInvitation pending = invitations.get(invitationId);
            if (pending != null && pending.invitee_id.equals(playerId)) {
                invitations.remove(invitationId);
                invitationRemoved(pending, events);
                RoomState room = rooms.get(pending.room_id);
                if (room != null) {
                    final String participant_id = room.invited.remove(playerId);
                    final Room snapshot = room.snapshot();
                    for (Member member : room.members) {
                        status(member, events, new StatusEvent() {
                            @Override
                            public void deliver(RoomStatusUpdateCallback callback) {
                                callback.onPeerDeclined(snapshot, Collections.singletonList(participant_id));
                            }
                        });
                    }
                }
            }
        }
        postAll(events);
    }

    /**
     * Message data of any length is delivered here, whereas Play Games caps a reliable message at
     * a fixed maximum length.
     */
    public static Task<Integer> sendReliableMessage(String playerId, byte[] messageData, String roomId,
                                                    final String recipientParticipantId,
                                                    final RealTimeMultiplayerClient.ReliableMessageSentCallback callback) {
        List<Runnable> events = new ArrayList<>();
        final int status;
        final int token;
        synchronized (lock) {
            token = next_token++;
            final RoomState room = roomId == null ? null : rooms.get(roomId);
            Member sender = room == null ? null : room.member(playerId);
            List<Member> recipients = new ArrayList<>();
            if (room == null) {
                status = GamesClientStatusCodes.INVALID_REAL_TIME_ROOM_ID;
            } else if (sender == null) {
                status = GamesClientStatusCodes.REAL_TIME_ROOM_NOT_JOINED;
            } else {
                for (Member member : room.members) {
                    if (member != sender && (recipientParticipantId == null || recipientParticipantId.equals(member.participant_id))) {
                        recipients.add(member);
                    }
                }
                status = room.connected && !recipients.isEmpty() ? GamesClientStatusCodes.OK : GamesClientStatusCodes.PARTICIPANT_NOT_CONNECTED;
            }
            if (status == GamesClientStatusCodes.OK) {
                for (final Member recipient : recipients) {
                    final OnRealTimeMessageReceivedListener listener = recipient.config.getOnMessageReceivedListener();
                    if (listener == null) {
                        continue;
                    }
                    final RealTimeMessage message = new RealTimeMessage(sender.participant_id, messageData.clone());
                    events.add(new Runnable() {
                        @Override
                        public void run() {
                            boolean still_there;
                            synchronized (lock) {
                                still_there = room.members.contains(recipient);
                            }
                            if (still_there) {
                                listener.onRealTimeMessageReceived(message);
                            }
                        }
                    });
                }
            }
            if (callback != null) {
                events.add(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRealTimeMessageSent(status, token, recipientParticipantId);
                    }
                });
            }
        }
        postAll(events);
        if (status != GamesClientStatusCodes.OK) {
            return Tasks.forException(new ApiException(new Status(status)));
        }
        return Tasks.forResult(token);
    }

    // ---------------------------------------------------------------- internals

    private static final class Member {
        final String player_id;
        final String display_name;
        final String participant_id;
        final RoomConfig config;

        Member(String playerId, String displayName, String participantId, RoomConfig config) {
            this.player_id = playerId;
            this.display_name = displayName;
            this.participant_id = participantId;
            this.config = config;
        }
    }

    private static final class RoomState {
        final String room_id;
        final int variant;
        final int capacity;
        int open_auto_match_slots;
        boolean connected = false;
        final ArrayList<Member> members = new ArrayList<>();
        final LinkedHashMap<String, String> invited = new LinkedHashMap<>();
        int next_participant = 1;

        RoomState(String roomId, int variant, int capacity, int autoMatchSlots) {
            this.room_id = roomId;
            this.variant = variant;
            this.capacity = capacity;
            this.open_auto_match_slots = autoMatchSlots;
        }

        String newParticipantId() {
            return "p_" + next_participant++;
        }

        Member member(String playerId) {
            for (Member member : members) {
                if (member.player_id.equals(playerId)) {
                    return member;
                }
            }
            return null;
        }

        Room snapshot() {
            ArrayList<Participant> participants = new ArrayList<>();
            HashMap<String, String> ids = new HashMap<>();
            for (Member member : members) {
                participants.add(new Participant(member.participant_id, member.display_name));
                ids.put(member.player_id, member.participant_id);
            }
            return new Room(room_id, variant, participants, ids);
        }
    }

    private static final class PendingInvitation {
        final Invitation invitation;
        final String room_id;
        final String invitee_id;

        PendingInvitation(Invitation invitation, String roomId, String inviteeId) {
            this.invitation = invitation;
            this.room_id = roomId;
            this.invitee_id = inviteeId;
        }
    }

    private interface StatusEvent {
        void deliver(RoomStatusUpdateCallback callback);
    }

    private static String createLocked(String playerId, String displayName, RoomConfig config, List<Runnable> events) {
        final RoomUpdateCallback update = config.getRoomUpdateCallback();
        LinkedHashSet<String> invitees = new LinkedHashSet<>();
        for (String invitee : config.getInvitedPlayerIds()) {
            if (invitee != null && !invitee.equals(playerId)) {
                invitees.add(invitee);
            }
        }
        Bundle criteria = config.getAutoMatchCriteria();
        // Only the max auto-match count is read, and the min count and exclusive bit mask in the
        // criteria are ignored; Play Games matches within the min and max range and pairs only
        // players whose exclusive bit masks do not overlap.
        int auto_match_players = criteria == null ? 0 : criteria.getInt(Multiplayer.EXTRA_MAX_AUTOMATCH_PLAYERS, 0);
        if (invitees.isEmpty() && auto_match_players <= 0) {
            events.add(new Runnable() {
                @Override
                public void run() {
                    update.onRoomCreated(GamesClientStatusCodes.MULTIPLAYER_ERROR_INVALID_OPERATION, null);
                }
            });
            return null;
        }
        if (invitees.isEmpty()) {
            // Auto-match: take the open slot of a room of the same variant that is still waiting.
            for (RoomState room : rooms.values()) {
                if (!room.connected && room.open_auto_match_slots > 0 && room.variant == config.getVariant()
                        && room.member(playerId) == null) {
                    room.open_auto_match_slots--;
                    addMember(room, new Member(playerId, displayName, room.newParticipantId(), config), true, events);
                    return room.room_id;
                }
            }
        }
        RoomState room = new RoomState("room_" + next_room++, config.getVariant(),
                1 + invitees.size() + auto_match_players, auto_match_players);
        rooms.put(room.room_id, room);
        Member creator = new Member(playerId, displayName, room.newParticipantId(), config);
        room.members.add(creator);
        List<PendingInvitation> sent = new ArrayList<>();
        final ArrayList<String> invited_ids = new ArrayList<>();
        for (String invitee : invitees) {
            String participant_id = room.newParticipantId();
            room.invited.put(invitee, participant_id);
            invited_ids.add(participant_id);
            Invitation invitation = new Invitation("inv_" + next_invitation++, room.variant,
                    new Participant(creator.participant_id, displayName));
            PendingInvitation pending = new PendingInvitation(invitation, room.room_id, invitee);
            invitations.put(invitation.getInvitationId(), pending);
            sent.add(pending);
        }
        final Room snapshot = room.snapshot();
        events.add(new Runnable() {
            @Override
            public void run() {
                update.onRoomCreated(GamesClientStatusCodes.OK, snapshot);
            }
        });
        if (auto_match_players > 0) {
            status(creator, events, new StatusEvent() {
                @Override
                public void deliver(RoomStatusUpdateCallback callback) {
                    callback.onRoomAutoMatching(snapshot);
                }
            });
        }
        if (!invited_ids.isEmpty()) {
            status(creator, events, new StatusEvent() {
                @Override
                public void deliver(RoomStatusUpdateCallback callback) {
                    callback.onPeerInvitedToRoom(snapshot, invited_ids);
                }
            });
        }
        for (PendingInvitation pending : sent) {
            final Invitation invitation = pending.invitation;
            for (final InvitationCallback callback : callbacksOf(pending.invitee_id)) {
                events.add(new Runnable() {
                    @Override
                    public void run() {
                        callback.onInvitationReceived(invitation);
                    }
                });
            }
        }
        return room.room_id;
    }

    private static void addMember(RoomState room, final Member newcomer, boolean viaCreate, List<Runnable> events) {
        room.members.add(newcomer);
        final Room snapshot = room.snapshot();
        final RoomUpdateCallback update = newcomer.config.getRoomUpdateCallback();
        if (viaCreate) {
            events.add(new Runnable() {
                @Override
                public void run() {
                    update.onRoomCreated(GamesClientStatusCodes.OK, snapshot);
                }
            });
        } else {
            events.add(new Runnable() {
                @Override
                public void run() {
                    update.onJoinedRoom(GamesClientStatusCodes.OK, snapshot);
                }
            });
        }
        final List<String> newcomer_ids = Collections.singletonList(newcomer.participant_id);
        if (room.members.size() < room.capacity) {
            for (Member member : room.members) {
                if (member != newcomer) {
                    status(member, events, new StatusEvent() {
                        @Override
                        public void deliver(RoomStatusUpdateCallback callback) {
                            callback.onPeerJoined(snapshot, newcomer_ids);
                        }
                    });
                }
            }
            return;
        }
        // Play Games also reports onRoomConnecting and onP2PConnected while peers connect; this
        // stub never calls those, nor onDisconnectedFromRoom, onPeersDisconnected or
        // onP2PDisconnected.
        room.connected = true;
        for (Member member : room.members) {
            final List<String> others = new ArrayList<>();
            for (Member other : room.members) {
                if (other != member) {
                    others.add(other.participant_id);
                }
            }
            final List<String> joined = member == newcomer ? others : newcomer_ids;
            status(member, events, new StatusEvent() {
                @Override
                public void deliver(RoomStatusUpdateCallback callback) {
                    callback.onConnectedToRoom(snapshot);
                    callback.onPeerJoined(snapshot, joined);
                    callback.onPeersConnected(snapshot, others);
                }
            });
            final RoomUpdateCallback member_update = member.config.getRoomUpdateCallback();
            events.add(new Runnable() {
                @Override
                public void run() {
                    member_update.onRoomConnected(GamesClientStatusCodes.OK, snapshot);
                }
            });
        }
    }

    private static void closeRoom(RoomState room, List<Runnable> events) {
        rooms.remove(room.room_id);
        Iterator<PendingInvitation> it = invitations.values().iterator();
        while (it.hasNext()) {
            PendingInvitation pending = it.next();
            if (pending.room_id.equals(room.room_id)) {
                it.remove();
                invitationRemoved(pending, events);
            }
        }
    }

    private static void invitationRemoved(PendingInvitation pending, List<Runnable> events) {
        final String invitation_id = pending.invitation.getInvitationId();
        for (final InvitationCallback callback : callbacksOf(pending.invitee_id)) {
            events.add(new Runnable() {
                @Override
                public void run() {
                    callback.onInvitationRemoved(invitation_id);
                }
            });
        }
    }

    private static List<InvitationCallback> callbacksOf(String playerId) {
        LinkedHashSet<InvitationCallback> callbacks = invitation_callbacks.get(playerId);
        return callbacks == null ? Collections.<InvitationCallback>emptyList() : new ArrayList<>(callbacks);
    }

    private static void status(Member member, List<Runnable> events, final StatusEvent event) {
        final RoomStatusUpdateCallback callback = member.config.getRoomStatusUpdateCallback();
        if (callback != null) {
            events.add(new Runnable() {
                @Override
                public void run() {
                    event.deliver(callback);
                }
            });
        }
    }

    private static void postAll(List<Runnable> events) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable event : events) {
            main.post(event);
        }
    }

    // ---------------------------------------------------------------- another device

    /**
     * Another device's player, driven from a test. It records the callbacks it gets (getEvents), the bytes sent
     * to it (getReceived) and the invitations sent to it (getInvitations); callbacks arrive on the main looper.
     */
    public static final class Peer {
        private final String player_id;
        private final String display_name;
        private final List<byte[]> received = new ArrayList<>();
        private final List<Invitation> invitations_received = new ArrayList<>();
        private final List<String> events = new ArrayList<>();
        private String room_id;
        private Room room;
        private OnRealTimeMessageReceivedListener message_listener;

        private final RoomUpdateCallback update_callback = new RoomUpdateCallback() {
            @Override
            public void onRoomCreated(int statusCode, Room room) {
                record("onRoomCreated " + statusCode, room);
            }

            @Override
            public void onJoinedRoom(int statusCode, Room room) {
                record("onJoinedRoom " + statusCode, room);
            }

            @Override
            public void onLeftRoom(int statusCode, String roomId) {
                events.add("onLeftRoom " + statusCode);
                room = null;
            }

            @Override
            public void onRoomConnected(int statusCode, Room room) {
                record("onRoomConnected " + statusCode, room);
            }
        };

        private final RoomStatusUpdateCallback status_callback = new RoomStatusUpdateCallback() {
            @Override
            public void onRoomConnecting(Room room) {
                record("onRoomConnecting", room);
            }

            @Override
            public void onRoomAutoMatching(Room room) {
                record("onRoomAutoMatching", room);
            }

            @Override
            public void onPeerInvitedToRoom(Room room, List<String> participantIds) {
                record("onPeerInvitedToRoom " + participantIds, room);
            }

            @Override
            public void onPeerDeclined(Room room, List<String> participantIds) {
                record("onPeerDeclined " + participantIds, room);
            }

            @Override
            public void onPeerJoined(Room room, List<String> participantIds) {
                record("onPeerJoined " + participantIds, room);
            }

            @Override
            public void onPeerLeft(Room room, List<String> participantIds) {
                record("onPeerLeft " + participantIds, room);
            }

            @Override
            public void onConnectedToRoom(Room room) {
                record("onConnectedToRoom", room);
            }

            @Override
            public void onDisconnectedFromRoom(Room room) {
                record("onDisconnectedFromRoom", room);
            }

            @Override
            public void onPeersConnected(Room room, List<String> participantIds) {
                record("onPeersConnected " + participantIds, room);
            }

            @Override
            public void onPeersDisconnected(Room room, List<String> participantIds) {
                record("onPeersDisconnected " + participantIds, room);
            }

            @Override
            public void onP2PConnected(String participantId) {
                events.add("onP2PConnected " + participantId);
            }

            @Override
            public void onP2PDisconnected(String participantId) {
                events.add("onP2PDisconnected " + participantId);
            }
        };

        private final OnRealTimeMessageReceivedListener message_recorder = new OnRealTimeMessageReceivedListener() {
            @Override
            public void onRealTimeMessageReceived(RealTimeMessage message) {
                received.add(message.getMessageData());
                events.add("onRealTimeMessageReceived");
                if (message_listener != null) {
                    message_listener.onRealTimeMessageReceived(message);
                }
            }
        };

        private Peer(String playerId, String displayName) {
            this.player_id = playerId;
            this.display_name = displayName;
            registerInvitationCallback(playerId, new InvitationCallback() {
                @Override
                public void onInvitationReceived(Invitation invitation) {
                    invitations_received.add(invitation);
                    events.add("onInvitationReceived " + invitation.getInvitationId());
                }

                @Override
                public void onInvitationRemoved(String invitationId) {
                    events.add("onInvitationRemoved " + invitationId);
                }
            });
        }

        private void record(String event, Room room) {
            events.add(event);
            if (room != null) {
                this.room = room;
            }
        }

        private RoomConfig.Builder config() {
            return RoomConfig.builder(update_callback)
                    .setOnMessageReceivedListener(message_recorder)
                    .setRoomStatusUpdateCallback(status_callback);
        }

        public String getPlayerId() {
            return player_id;
        }

        /** Auto-matches (one opponent) into a waiting room of that variant, e.g. the app's random match, or waits in a new one. */
        public String autoMatch(int variant) {
            room_id = create(player_id, display_name, config()
                    .setAutoMatchCriteria(RoomConfig.createAutoMatchCriteria(1, 1, 0))
                    .setVariant(variant)
                    .build());
            return room_id;
        }

        /** Creates a room of that variant inviting the player; the invitee's InvitationCallback gets the returned Invitation. */
        public Invitation invite(String playerId, int variant) {
            room_id = create(player_id, display_name, config()
                    .addPlayersToInvite(new ArrayList<>(Collections.singletonList(playerId)))
                    .setVariant(variant)
                    .build());
            synchronized (lock) {
                for (PendingInvitation pending : invitations.values()) {
                    if (pending.room_id.equals(room_id) && pending.invitee_id.equals(playerId)) {
                        return pending.invitation;
                    }
                }
            }
            return null;
        }

        /** Invites the app's local player (its InvitationCallback fires). */
        public Invitation inviteApp(int variant) {
            return invite(Player.LOCAL_PLAYER_ID, variant);
        }

        /** Accepts an invitation sent to this player (e.g. by the app) and joins its room; false if it is gone. */
        public boolean accept(String invitationId) {
            String joined = join(player_id, display_name, config().setInvitationIdToAccept(invitationId).build());
            if (joined != null) {
                room_id = joined;
            }
            return joined != null;
        }

        public void decline(String invitationId) {
            declineInvitation(player_id, invitationId);
        }

        /** Sends the bytes to every other participant of this peer's room (the app's player in a 1:1 room). */
        public Task<Integer> send(byte[] data) {
            return sendReliableMessage(player_id, data, room_id, null, null);
        }

        public void leave() {
            if (room_id != null) {
                RoomsHost.leave(player_id, config().build(), room_id);
                room_id = null;
            }
        }

        /** The id of the room this peer is in (set at once by autoMatch/invite/accept), or null. */
        public String getRoomId() {
            return room_id;
        }

        /** The latest room snapshot a callback brought this peer. */
        public Room getRoom() {
            return room;
        }

        public List<byte[]> getReceived() {
            return received;
        }

        public List<Invitation> getInvitations() {
            return invitations_received;
        }

        public List<String> getEvents() {
            return events;
        }

        /** Called (after recording) for each message this peer receives, e.g. to answer it. */
        public void setOnMessageReceivedListener(OnRealTimeMessageReceivedListener listener) {
            message_listener = listener;
        }
    }
}
