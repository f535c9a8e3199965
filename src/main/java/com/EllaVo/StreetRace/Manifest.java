/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package com.EllaVo.StreetRace;

public final class Manifest {

    public static final class permission {
        /**
         * The permission name begins with this package's name.
         */
        public static final String C2D_MESSAGE = "com.EllaVo.StreetRace.permission.C2D_MESSAGE";
    }
}
