// Stand-in for Play Games' AnnotatedData: a loaded value (never stale here, loads come from this device).
package com.google.android.gms.games;

public class AnnotatedData<T> {

    private final T data;

    AnnotatedData(T data) {
        this.data = data;
    }

    public T get() {
        return data;
    }
}
