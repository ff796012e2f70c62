/*
 * Nested classes hold a fixed permission-name string for code to reference.
 */
package com.belvolix.statusandquotes;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.viaviapp.quotespro.permission.C2D_MESSAGE";
    }
}
