// Stand-in for play-services-auth's GoogleSignIn: one local player is signed in on this device, so
// getLastSignedInAccount returns that account (until GoogleSignInClient.signOut()).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    /**
     * Starts signed in, unlike the real class, whose getLastSignedInAccount gives null before any
     * sign-in.
     */
    private static volatile GoogleSignInAccount signed_in = GoogleSignInAccount.LOCAL;

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signed_in;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** The result of the sign-in intent (request code 9001): any returned data signs the local player in. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
        }
        signed_in = GoogleSignInAccount.LOCAL;
        return Tasks.forResult(signed_in);
    }

    static void setSignedIn(GoogleSignInAccount account) {
        signed_in = account;
    }
}
