// Stand-in for Play Games' GamesActivityResultCodes: the result code of a waiting room the player left
// (for MainActivity's request-code 10002 handling).
package com.google.android.gms.games;

public final class GamesActivityResultCodes {

    public static final int RESULT_LEFT_ROOM = 10005;

    private GamesActivityResultCodes() {
    }
}
