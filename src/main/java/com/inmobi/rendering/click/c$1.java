/*
 * A Thread subclass whose run fills an h through b.a().a and, when that h's f field is false,
 * builds an a from the stored url and flag and hands it to c.access$3200 on the owner. The a gets
 * false as its third argument and one more than c.j.a as its fourth.
 */
package com.inmobi.rendering.click;

import com.inmobi.commons.core.configs.h;

public final class c$1 extends Thread {
    final c val$c;
    final String val$a;
    final boolean val$b;

    public c$1(c owner, String url, boolean flag) {
        this.val$c = owner;
        this.val$a = url;
        this.val$b = flag;
    }

    @Override
    public final void run() {
        try {
            h config = new h();
            com.inmobi.commons.core.configs.b.a().a(config, null);
            if (!config.f) {
                a click = new a(this.val$a, this.val$b, false, c.j.a + 1);
                new StringBuilder("Received click (").append(click.b).append(") for pinging over HTTP");
                c.access$3200(this.val$c, click);
            }
        } catch (Exception e) {
            new StringBuilder("SDK encountered unexpected error in pinging click; ").append(e.getMessage());
        }
    }
}
