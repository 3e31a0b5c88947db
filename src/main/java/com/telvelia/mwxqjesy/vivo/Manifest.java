/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.telvelia.mwxqjesy.vivo;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.telvelia.mwxqjesy.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
