/*
 * Exposes the app's cloud-to-device message permission name as a string constant.
 */
package com.quavoro.googleplay;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.EllaVo.StreetRace.permission.C2D_MESSAGE";
    }
}
