/*
 * A Thread subclass like c$1, except that it stores a Map instead of a boolean flag and always
 * passes true as the a's third argument. It also reports failures through d.c as well as building
 * a message.
 */
package com.inmobi.rendering.click;

import com.inmobi.commons.core.configs.h;

import java.util.Map;

final class c$2 extends Thread {
    final c this$0;
    final String val$a;
    final Map val$b;
    final boolean val$c;

    c$2(c owner, String url, Map params) {
        this.this$0 = owner;
        this.val$a = url;
        this.val$b = params;
        // This value is fixed to true for every instance, because the constructor takes no
        // argument for it.
        this.val$c = true;
    }

    @Override
    public final void run() {
        try {
            h config = new h();
            com.inmobi.commons.core.configs.b.a().a(config, null);
            if (!config.f) {
                a click = new a(this.val$a, this.val$b, this.val$c, c.j.a + 1);
                new StringBuilder("Received click (").append(click.b).append(") for pinging over HTTP");
                c.access$3200(this.this$0, click);
            }
        } catch (Exception e) {
            new StringBuilder("SDK encountered unexpected error in pinging click; ").append(e.getMessage());
            // The exception is wrapped in d.b and passed to d.c.a().a, a step c$1 and c$3 do not
            // take.
            com.inmobi.commons.core.d.c.a().a(new com.inmobi.commons.core.d.b(e));
        }
    }
}
