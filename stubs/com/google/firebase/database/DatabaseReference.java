// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory tree of
// FirebaseDatabase; setValue is how the database side puts data there (it fires the listeners it changes).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    /** The reference at a relative path ("a", or "a/b/c"). */
    public DatabaseReference child(String pathString) {
        List<String> segments = new ArrayList<>(path);
        segments.addAll(FirebaseDatabase.parsePath(pathString, false));
        return new DatabaseReference(database, segments);
    }

    /** Fires at once with the current value, and again on every change of it; on the main thread. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener, false);
        return listener;
    }

    /** Fires once with the current value, on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(path, listener, true);
    }

    /**
     * Sets the value here (null removes it): whole numbers become Long, other numbers Double, maps HashMap and
     * lists ArrayList when read back. The listeners whose value this changes fire.
     */
    public Task<Void> setValue(Object value) {
        database.setValue(path, value);
        // The Task is already complete here; Firebase completes it only once the server has taken
        // the write.
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("/");
        for (int i = 0; i < path.size(); i++) {
            sb.append(i > 0 ? "/" : "").append(path.get(i));
        }
        return sb.toString();
    }
}
