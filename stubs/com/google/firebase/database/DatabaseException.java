// Stand-in for Firebase Realtime Database's DatabaseException: an error of the database (bad path or value, cancelled read).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
