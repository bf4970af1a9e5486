/*
 * A mutable pair holding two values of independent types in public fields.
 */
package com.synotor.fut18packopener.utility;

public class Tuple<X, Y> {
    public X first;
    public Y last;
    public Tuple(X first, Y last) {
        this.first = first;
        this.last = last;
    }
}
