// Stand-in for Play Games' InvitationsClient: the local player's invitation callback is registered with
// the in-process rooms service (RoomsHost); the inbox is a plain Intent whose result the activity handles.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.multiplayer.InvitationCallback;
import com.google.android.gms.games.multiplayer.realtime.RoomsHost;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class InvitationsClient {

    public static final String ACTION_SHOW_INVITATIONS = "com.google.android.gms.games.SHOW_INVITATIONS";

    InvitationsClient() {
    }

    public Task<Void> registerInvitationCallback(InvitationCallback callback) {
        RoomsHost.registerInvitationCallback(Player.LOCAL_PLAYER_ID, callback);
        return Tasks.forResult(null);
    }

    public Task<Intent> getInvitationInboxIntent() {
        return Tasks.forResult(new Intent(ACTION_SHOW_INVITATIONS));
    }
}
