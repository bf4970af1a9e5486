// Stand-in for InMobi's click manager (com.inmobi.rendering.click.c), only what its threads c$1..c$3 use.
// It must hold no nested, local or anonymous class: those would compile as c$N and clash with c$1..c$3.
package com.inmobi.rendering.click;

import java.util.ArrayList;
import java.util.List;

public final class c {

    /** The click settings; c.j.a is the number of tries a click already had (a new click gets one more). */
    static final c j = new c();

    int a = 0;

    /** The clicks handed over for pinging, oldest first. */
    final List<a> b = new ArrayList<>();

    static void access$3200(c owner, a click) {
        synchronized (owner.b) {
            owner.b.add(click);
        }
    }
}
