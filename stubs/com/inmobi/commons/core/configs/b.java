// Stand-in for InMobi's config store (com.inmobi.commons.core.configs.b): no server config here, so a
// config asked for keeps its defaults.
package com.inmobi.commons.core.configs;

public final class b {

    private static final b instance = new b();

    private b() {
    }

    public static b a() {
        return instance;
    }

    /** Fills the config from the store (nothing stored: it keeps its defaults); the listener is not kept. */
    public void a(h config, Object listener) {
    }
}
