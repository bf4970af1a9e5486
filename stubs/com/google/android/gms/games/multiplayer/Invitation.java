// Stand-in for Play Games' Invitation: an invitation to a room of the in-process rooms service, with
// the room's variant and the inviter; Parcelable so it travels in Bundles and Intents.
package com.google.android.gms.games.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A concrete class holding only id, variant and inviter, whereas Play Games' Invitation is an
 * interface that also reports creation time, type, participants and auto-match slots.
 */
public class Invitation implements Parcelable {

    private final String invitation_id;
    private final int variant;
    private final Participant inviter;

    public Invitation(String invitationId, int variant, Participant inviter) {
        this.invitation_id = invitationId;
        this.variant = variant;
        this.inviter = inviter;
    }

    public String getInvitationId() {
        return invitation_id;
    }

    public int getVariant() {
        return variant;
    }

    public Participant getInviter() {
        return inviter;
    }

    @Override
    public String toString() {
        return "Invitation{" + invitation_id + ", variant " + variant + ", from " + inviter + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invitation_id);
        dest.writeInt(variant);
        dest.writeString(inviter.getParticipantId());
        dest.writeString(inviter.getDisplayName());
    }

    public static final Creator<Invitation> CREATOR = new Creator<Invitation>() {
        @Override
        public Invitation createFromParcel(Parcel in) {
            String id = in.readString();
            int variant = in.readInt();
            Participant inviter = new Participant(in.readString(), in.readString());
            return new Invitation(id, variant, inviter);
        }

        @Override
        public Invitation[] newArray(int size) {
            return new Invitation[size];
        }
    };
}
