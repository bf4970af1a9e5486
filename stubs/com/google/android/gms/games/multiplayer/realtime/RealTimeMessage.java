// Stand-in for Play Games' RealTimeMessage: the bytes one participant sent, as another receives them.
package com.google.android.gms.games.multiplayer.realtime;

public final class RealTimeMessage {

    /**
     * No getSenderParticipantId here, unlike Play Games.
     */
    private final String sender_participant_id;
    private final byte[] message_data;

    RealTimeMessage(String senderParticipantId, byte[] messageData) {
        this.sender_participant_id = senderParticipantId;
        this.message_data = messageData;
    }

    public byte[] getMessageData() {
        return message_data;
    }

    @Override
    public String toString() {
        return "RealTimeMessage{from " + sender_participant_id + ", " + message_data.length + " bytes}";
    }
}
