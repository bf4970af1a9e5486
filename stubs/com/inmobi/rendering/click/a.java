// Stand-in for InMobi's click record (com.inmobi.rendering.click.a): the URL to ping and how.
package com.inmobi.rendering.click;

import java.util.Collections;
import java.util.Map;

final class a {

    /** The click's URL. */
    final String b;
    final Map c;
    final boolean d;
    final boolean e;
    final int f;

    a(String url, boolean flag, boolean inWebView, int tries) {
        this(url, Collections.emptyMap(), flag, inWebView, tries);
    }

    a(String url, Map params, boolean inWebView, int tries) {
        this(url, params, false, inWebView, tries);
    }

    private a(String url, Map params, boolean flag, boolean inWebView, int tries) {
        this.b = url;
        this.c = params;
        this.d = flag;
        this.e = inWebView;
        this.f = tries;
    }
}
