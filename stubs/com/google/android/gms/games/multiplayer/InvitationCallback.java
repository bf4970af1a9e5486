// Stand-in for Play Games' InvitationCallback: told when an invitation for its player arrives or is withdrawn.
package com.google.android.gms.games.multiplayer;

public abstract class InvitationCallback {

    public abstract void onInvitationReceived(Invitation invitation);

    public abstract void onInvitationRemoved(String invitationId);
}
