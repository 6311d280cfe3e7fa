/*
 * Holds shared string constants, a session identifier key and two role codes "0" and "1", plus a
 * Companion instance that carries no members of its own.
 */
package com.lannotia.core.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstantsModel {

    public static final String HEADER_ID_SESSION = "idSession";

    public static final String USUARIO_ROL_FREE = "0";
    public static final String USUARIO_ROL_PREMIUM = "1";

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
