// Stand-in for Play Games' Participant: a player in a room, known there by a room-scoped participant id.
package com.google.android.gms.games.multiplayer;

public class Participant {

    private final String participant_id;
    private final String display_name;

    public Participant(String participantId, String displayName) {
        this.participant_id = participantId;
        this.display_name = displayName;
    }

    public String getParticipantId() {
        return participant_id;
    }

    public String getDisplayName() {
        return display_name;
    }

    @Override
    public String toString() {
        return "Participant{" + participant_id + ", " + display_name + "}";
    }
}
