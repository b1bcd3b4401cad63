/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.rennetro.bst.adc;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.rennetro.bst.adc.permission.C2D_MESSAGE";
    }
}
