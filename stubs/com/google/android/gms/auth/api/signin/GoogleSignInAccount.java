// Stand-in for play-services-base's GoogleSignInAccount: the account of the one local player who is
// signed in on this device (no Google sign-in service here).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    static final GoogleSignInAccount LOCAL = new GoogleSignInAccount("local_account", "Local Player");

    private final String id;
    private final String display_name;

    private GoogleSignInAccount(String id, String displayName) {
        this.id = id;
        this.display_name = displayName;
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount{" + id + ", " + display_name + "}";
    }
}
