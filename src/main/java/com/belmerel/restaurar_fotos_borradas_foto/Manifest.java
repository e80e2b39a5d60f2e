/*
 * Exposes the C2D_MESSAGE permission name as one compile-time string constant.
 */
package com.belmerel.restaurar_fotos_borradas_foto;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.belmerel.restaurar_fotos_borradas_foto.permission.C2D_MESSAGE";
    }
}
