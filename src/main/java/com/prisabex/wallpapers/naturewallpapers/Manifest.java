/*
 * Exposes one permission name as a string constant, reachable as Manifest.permission.C2D_MESSAGE.
 */
package com.prisabex.wallpapers.naturewallpapers;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "com.prisabex.wallpapers.naturewallpapers.permission.C2D_MESSAGE";
    }
}
