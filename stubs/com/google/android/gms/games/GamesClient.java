// Stand-in for Play Games' GamesClient: the app is never launched from a games notification here, so
// the activation hint is empty (null).
package com.google.android.gms.games;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesClient {

    GamesClient() {
    }

    public Task<Bundle> getActivationHint() {
        return Tasks.forResult(null);
    }
}
