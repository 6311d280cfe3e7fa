package com.lannotia.core.model.user

import java.io.Serializable

/**
 * Bean que contiene la información de acceso para realizar conexiones desde el usuario de la App (Movil)
 */
data class UserAccess(
        /**
         * Tipo de acceso (Oauth, pin, etc) Ver constantes
         */
        var type: Int = 0,
        /**
         * Clave o Firma de acceso
         */
        var keyAccess : String? = null): Serializable {

    /**
     * Values for type. The default of 0 is ACCESO_LANNOTIA.
     */
    companion object {
        const val ACCESO_LANNOTIA = 0
        const val ACCESO_FACEBOOK = 1
        const val ACCESO_GOOGLE = 2
        const val ACCESO_GCM = 3
        const val ACCESO_PIN = 4
        /**
         * Fixed so that serialized instances stay readable across compatible changes.
         */
        private const val serialVersionUID = 1L
    }
}
