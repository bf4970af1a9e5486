// Stand-in for InMobi's error event (com.inmobi.commons.core.d.b): wraps the exception being reported.
package com.inmobi.commons.core.d;

public class b {

    public final Exception a;

    public b(Exception exception) {
        this.a = exception;
    }
}
