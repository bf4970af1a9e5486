/*
 * Holds the app's custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.synotor.fut18packopener;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.synotor.fut18packopener.permission.C2D_MESSAGE";
    }

}
