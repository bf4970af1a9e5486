/*
 * Matches c$1 except that the a is built with true as its third argument, in the branch the
 * message strings label as pinging in WebView. It is skipped entirely when the filled h has f set.
 */
package com.inmobi.rendering.click;

import com.inmobi.commons.core.configs.h;

public final class c$3 extends Thread {
    final c val$c;
    final String val$a;
    final boolean val$b;

    public c$3(c owner, String url, boolean flag) {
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
                a click = new a(this.val$a, this.val$b, true, c.j.a + 1);
                new StringBuilder("Received click (").append(click.b).append(") for pinging in WebView");
                c.access$3200(this.val$c, click);
            }
        } catch (Exception e) {
            new StringBuilder("SDK encountered unexpected error in pinging click over WebView; ").append(e.getMessage());
        }
    }
}
