// Stand-in for the Firebase Realtime Database: one database tree kept in memory in this process, whose
// value listeners fire (on the main thread) at once and on each change of their value.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    // The tree: null (nothing), String, Boolean, Long, Double, or a TreeMap<String, Object> of children.
    // Nodes are never changed once in the tree (a set copies the path to the root), so a snapshot keeps its node.
    private Object root = null;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    /**
     * No FirebaseApp is needed here, unlike Firebase, whose getInstance throws
     * IllegalStateException when the default FirebaseApp has not been initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, parsePath(path, true));
    }

    // ---------------------------------------------------------------- listeners

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        final boolean single;
        boolean delivered = false;
        Object last = null;

        Registration(List<String> path, ValueEventListener listener, boolean single) {
            this.path = path;
            this.listener = listener;
            this.single = single;
        }
    }

    void addListener(List<String> path, ValueEventListener listener, boolean single) {
        Registration registration = new Registration(path, listener, single);
        synchronized (this) {
            registrations.add(registration);
        }
        schedule(registration);
    }

    void setValue(List<String> path, Object value) {
        Object node = toNode(value);
        List<Registration> current;
        synchronized (this) {
            root = setAt(root, path, 0, node);
            current = new ArrayList<>(registrations);
        }
        for (Registration registration : current) {
            schedule(registration);
        }
    }

    // Delivers the registration's value if it has not been delivered yet or has changed since.
    private void schedule(final Registration registration) {
        // Only onDataChange is ever called here, since no read is refused or cancelled; Firebase
        // calls onCancelled when, for example, security rules deny the read.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Object node;
                synchronized (FirebaseDatabase.this) {
                    if (!registrations.contains(registration)) {
                        return;
                    }
                    node = getAt(root, registration.path);
                    if (registration.delivered && Objects.equals(node, registration.last)) {
                        return;
                    }
                    registration.delivered = true;
                    registration.last = node;
                    if (registration.single) {
                        registrations.remove(registration);
                    }
                }
                String key = registration.path.isEmpty() ? null : registration.path.get(registration.path.size() - 1);
                registration.listener.onDataChange(new DataSnapshot(key, node));
            }
        });
    }

    // ---------------------------------------------------------------- the tree

    static List<String> parsePath(String pathString, boolean allowEmpty) {
        if (pathString == null || (!allowEmpty && pathString.replace("/", "").isEmpty())) {
            throw new DatabaseException("Invalid Firebase Database path: " + pathString);
        }
        List<String> segments = new ArrayList<>();
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (segment.matches(".*[.#$\\[\\]].*")) {
                throw new DatabaseException("Invalid Firebase Database path: " + pathString
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            segments.add(segment);
        }
        return segments;
    }

    private static Object getAt(Object node, List<String> path) {
        for (String segment : path) {
            if (!(node instanceof TreeMap)) {
                return null;
            }
            node = ((TreeMap<?, ?>) node).get(segment);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object setAt(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> children = node instanceof TreeMap
                ? new TreeMap<>((TreeMap<String, Object>) node) : new TreeMap<String, Object>();
        Object child = setAt(children.get(path.get(index)), path, index + 1, value);
        if (child == null) {
            children.remove(path.get(index));
        } else {
            children.put(path.get(index), child);
        }
        return children.isEmpty() ? null : children;
    }

    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) <= Long.MAX_VALUE) {
                return (long) d;
            }
            return d;
        }
        if (value instanceof Map) {
            TreeMap<String, Object> children = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toNode(entry.getValue());
                if (child != null) {
                    children.put(parsePath(String.valueOf(entry.getKey()), false).get(0), child);
                }
            }
            return children.isEmpty() ? null : children;
        }
        if (value instanceof Collection || value instanceof Object[]) {
            Iterator<?> it = value instanceof Collection ? ((Collection<?>) value).iterator()
                    : java.util.Arrays.asList((Object[]) value).iterator();
            TreeMap<String, Object> children = new TreeMap<>();
            for (int i = 0; it.hasNext(); i++) {
                Object child = toNode(it.next());
                if (child != null) {
                    children.put(String.valueOf(i), child);
                }
            }
            return children.isEmpty() ? null : children;
        }
        // Any other type throws here, whereas Firebase also writes a plain Java object by mapping
        // its getters and public fields to children.
        throw new DatabaseException("Failed to parse value of type " + value.getClass().getName()
                + " (the stand-in takes String, Boolean, numbers, Map and List)");
    }

    // Firebase's Java view of a node: children with keys 0..n (at least half of them present) are an ArrayList.
    static Object toJava(Object node) {
        if (!(node instanceof TreeMap)) {
            return node;
        }
        TreeMap<?, ?> children = (TreeMap<?, ?>) node;
        int max = -1;
        boolean array = true;
        for (Object key : children.keySet()) {
            String k = (String) key;
            if (!k.matches("0|[1-9][0-9]{0,8}")) {
                array = false;
                break;
            }
            max = Math.max(max, Integer.parseInt(k));
        }
        if (array && max < 2 * children.size()) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(toJava(children.get(String.valueOf(i))));
            }
            return list;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> entry : children.entrySet()) {
            map.put((String) entry.getKey(), toJava(entry.getValue()));
        }
        return map;
    }
}
