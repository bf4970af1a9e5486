// Stand-in for an InMobi config (com.inmobi.commons.core.configs.h): f set means clicks are not pinged.
package com.inmobi.commons.core.configs;

public class h {

    public boolean f = false;

    public h() {
    }
}
