// Stand-in for Firebase Realtime Database's DataSnapshot: the value at a path when a listener fired,
// given as Firebase's Java types (String, Boolean, Long, Double, HashMap, ArrayList; null when absent).
package com.google.firebase.database;

public class DataSnapshot {

    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    /** A new copy of the value each call, so changing it changes nothing in the database. */
    public Object getValue() {
        return FirebaseDatabase.toJava(node);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + getValue() + " }";
    }
}
