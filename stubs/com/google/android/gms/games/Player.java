// Stand-in for Play Games' Player: a player known to the in-process games service (the local player,
// or another device's player taking part from a test).
package com.google.android.gms.games;

public class Player {

    /** The player id and name of the one local player (the signed-in account). */
    public static final String LOCAL_PLAYER_ID = "local_player";
    public static final String LOCAL_DISPLAY_NAME = "Local Player";

    static final Player LOCAL = new Player(LOCAL_PLAYER_ID);

    private final String player_id;

    private Player(String playerId) {
        this.player_id = playerId;
    }

    public String getPlayerId() {
        return player_id;
    }

    @Override
    public String toString() {
        return "Player{" + player_id + "}";
    }
}
