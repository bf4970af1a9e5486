// Stand-in for Firebase Realtime Database's DatabaseError: why a read was cancelled.
package com.google.firebase.database;

public final class DatabaseError {

    public static final int PERMISSION_DENIED = -3;

    private final int code;
    private final String message;

    private DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Other codes get a generic message here; Firebase throws IllegalArgumentException for
     * undefined codes.
     */
    public static DatabaseError fromCode(int code) {
        return new DatabaseError(code, code == PERMISSION_DENIED
                ? "Client doesn't have permission to access the desired data." : "Database error " + code);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
