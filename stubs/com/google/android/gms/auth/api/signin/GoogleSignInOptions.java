// Stand-in for play-services-base's GoogleSignInOptions: the scopes a sign-in asks for (kept, nothing
// checks them here).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions(
            Collections.singletonList(new Scope("https://www.googleapis.com/auth/games_lite")));

    private final List<Scope> scopes;

    private GoogleSignInOptions(List<Scope> scopes) {
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
    }

    @Override
    public String toString() {
        return "GoogleSignInOptions" + scopes;
    }

    /**
     * Only requestScopes exists here; the real Builder also offers requestEmail, requestIdToken
     * and more.
     */
    public static final class Builder {
        private final ArrayList<Scope> scopes;

        public Builder(GoogleSignInOptions options) {
            scopes = new ArrayList<>(options.scopes);
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            if (!this.scopes.contains(scope)) {
                this.scopes.add(scope);
            }
            for (Scope s : scopes) {
                if (!this.scopes.contains(s)) {
                    this.scopes.add(s);
                }
            }
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes);
        }
    }
}
