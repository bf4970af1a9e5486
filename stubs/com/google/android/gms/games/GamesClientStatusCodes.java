// Stand-in for Play Games' GamesClientStatusCodes: the codes the stand-in services report and their names.
package com.google.android.gms.games;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class GamesClientStatusCodes {

    public static final int OK = 0;
    public static final int NETWORK_ERROR_OPERATION_FAILED = 26506;
    public static final int SNAPSHOT_NOT_FOUND = 26570;
    public static final int MULTIPLAYER_ERROR_NOT_TRUSTED_TESTER = 26581;
    public static final int MULTIPLAYER_ERROR_INVALID_OPERATION = 26584;
    public static final int MATCH_ERROR_INACTIVE_MATCH = 26591;
    public static final int MATCH_ERROR_ALREADY_REMATCHED = 26595;
    public static final int MATCH_ERROR_LOCALLY_MODIFIED = 26597;
    public static final int INVALID_REAL_TIME_ROOM_ID = 26702;
    public static final int PARTICIPANT_NOT_CONNECTED = 26703;
    public static final int REAL_TIME_ROOM_NOT_JOINED = 26704;

    private GamesClientStatusCodes() {
    }

    /**
     * Only the codes listed here get a games name and all others fall back to CommonStatusCodes,
     * while the real class names many more games codes.
     */
    public static String getStatusCodeString(int statusCode) {
        switch (statusCode) {
            case OK: return "OK";
            case NETWORK_ERROR_OPERATION_FAILED: return "NETWORK_ERROR_OPERATION_FAILED";
            case SNAPSHOT_NOT_FOUND: return "SNAPSHOT_NOT_FOUND";
            case MULTIPLAYER_ERROR_NOT_TRUSTED_TESTER: return "MULTIPLAYER_ERROR_NOT_TRUSTED_TESTER";
            case MULTIPLAYER_ERROR_INVALID_OPERATION: return "MULTIPLAYER_ERROR_INVALID_OPERATION";
            case MATCH_ERROR_INACTIVE_MATCH: return "MATCH_ERROR_INACTIVE_MATCH";
            case MATCH_ERROR_ALREADY_REMATCHED: return "MATCH_ERROR_ALREADY_REMATCHED";
            case MATCH_ERROR_LOCALLY_MODIFIED: return "MATCH_ERROR_LOCALLY_MODIFIED";
            case INVALID_REAL_TIME_ROOM_ID: return "INVALID_REAL_TIME_ROOM_ID";
            case PARTICIPANT_NOT_CONNECTED: return "PARTICIPANT_NOT_CONNECTED";
            case REAL_TIME_ROOM_NOT_JOINED: return "REAL_TIME_ROOM_NOT_JOINED";
            default: return CommonStatusCodes.getStatusCodeString(statusCode);
        }
    }
}
