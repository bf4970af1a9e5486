// Stand-in for Play Games' RoomConfig: what a player asks of the in-process rooms service when
// creating or joining a room (callbacks, variant, invitees, auto-match criteria, invitation to accept).
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import com.google.android.gms.games.multiplayer.Multiplayer;

import java.util.ArrayList;

public final class RoomConfig {

    public static final int VARIANT_ANY = -1;
    static final String EXTRA_EXCLUSIVE_BIT_MASK = "exclusive_bit_mask";

    private final RoomUpdateCallback room_update_callback;
    private final OnRealTimeMessageReceivedListener message_listener;
    private final RoomStatusUpdateCallback room_status_callback;
    private final Bundle auto_match_criteria;
    private final int variant;
    private final ArrayList<String> invited_player_ids;
    private final String invitation_id;

    private RoomConfig(Builder builder) {
        room_update_callback = builder.room_update_callback;
        message_listener = builder.message_listener;
        room_status_callback = builder.room_status_callback;
        auto_match_criteria = builder.auto_match_criteria;
        variant = builder.variant;
        invited_player_ids = new ArrayList<>(builder.invited_player_ids);
        invitation_id = builder.invitation_id;
    }

    public static Bundle createAutoMatchCriteria(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask) {
        Bundle criteria = new Bundle();
        criteria.putInt(Multiplayer.EXTRA_MIN_AUTOMATCH_PLAYERS, minAutoMatchPlayers);
        criteria.putInt(Multiplayer.EXTRA_MAX_AUTOMATCH_PLAYERS, maxAutoMatchPlayers);
        criteria.putLong(EXTRA_EXCLUSIVE_BIT_MASK, exclusiveBitMask);
        return criteria;
    }

    public static Builder builder(RoomUpdateCallback roomUpdateCallback) {
        return new Builder(roomUpdateCallback);
    }

    /**
     * These getters are package-private, so only code in this package, such as RoomsHost, can read
     * a config back; in Play Games they are public.
     */
    RoomUpdateCallback getRoomUpdateCallback() {
        return room_update_callback;
    }

    OnRealTimeMessageReceivedListener getOnMessageReceivedListener() {
        return message_listener;
    }

    RoomStatusUpdateCallback getRoomStatusUpdateCallback() {
        return room_status_callback;
    }

    Bundle getAutoMatchCriteria() {
        return auto_match_criteria;
    }

    int getVariant() {
        return variant;
    }

    ArrayList<String> getInvitedPlayerIds() {
        return invited_player_ids;
    }

    String getInvitationId() {
        return invitation_id;
    }

    public static final class Builder {
        private final RoomUpdateCallback room_update_callback;
        private OnRealTimeMessageReceivedListener message_listener;
        private RoomStatusUpdateCallback room_status_callback;
        private Bundle auto_match_criteria;
        private int variant = VARIANT_ANY;
        private final ArrayList<String> invited_player_ids = new ArrayList<>();
        private String invitation_id;

        private Builder(RoomUpdateCallback roomUpdateCallback) {
            this.room_update_callback = roomUpdateCallback;
        }

        public Builder setOnMessageReceivedListener(OnRealTimeMessageReceivedListener listener) {
            message_listener = listener;
            return this;
        }

        public Builder setRoomStatusUpdateCallback(RoomStatusUpdateCallback callback) {
            room_status_callback = callback;
            return this;
        }

        public Builder setAutoMatchCriteria(Bundle autoMatchCriteria) {
            auto_match_criteria = autoMatchCriteria;
            return this;
        }

        public Builder setVariant(int variant) {
            this.variant = variant;
            return this;
        }

        public Builder addPlayersToInvite(ArrayList<String> playerIds) {
            if (playerIds != null) {
                invited_player_ids.addAll(playerIds);
            }
            return this;
        }

        public Builder setInvitationIdToAccept(String invitationId) {
            invitation_id = invitationId;
            return this;
        }

        public RoomConfig build() {
            return new RoomConfig(this);
        }
    }
}
