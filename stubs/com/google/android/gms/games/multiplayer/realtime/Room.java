// Stand-in for Play Games' Room: a snapshot of a room of the in-process rooms service (id, variant and
// the joined participants with their room-scoped ids), as a callback receives it.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Room {

    private final String room_id;
    /**
     * No getVariant here, unlike Play Games' Room, so the variant shows only in toString.
     */
    private final int variant;
    private final List<Participant> participants;
    private final Map<String, String> participant_ids_by_player;

    Room(String roomId, int variant, List<Participant> participants, Map<String, String> participantIdsByPlayer) {
        this.room_id = roomId;
        this.variant = variant;
        this.participants = Collections.unmodifiableList(new ArrayList<>(participants));
        this.participant_ids_by_player = Collections.unmodifiableMap(new HashMap<>(participantIdsByPlayer));
    }

    public String getRoomId() {
        return room_id;
    }

    public ArrayList<Participant> getParticipants() {
        return new ArrayList<>(participants);
    }

    /** The room-scoped participant id of the given player, or null when the player is not in the room. */
    public String getParticipantId(String playerId) {
        return participant_ids_by_player.get(playerId);
    }

    @Override
    public String toString() {
        return "Room{" + room_id + ", variant " + variant + ", " + participants + "}";
    }
}
