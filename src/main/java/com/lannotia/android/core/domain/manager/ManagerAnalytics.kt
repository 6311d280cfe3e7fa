package com.lannotia.android.core.domain.manager

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.lannotia.core.model.user.User
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Herramienta para controlar las acciones realizadas por el usuario mediante el uso de Firebase
 *
 * Como utilizar :
 *      1. Añadir el google-services.json correspondiente a la app donde se adicione esta funcionalidad
 *      2. En el application o en la actividad principal donde se tenga acceso al usuario logado en la app
 *          se necesita invocar al metodo -setupUser(...)-
 *      3. Por cada una de las acciones de la que queramos informar se necesita invocar:
 *          ManagerAnalytics.trackAction(this, "Login", hashMapOf("Key_Tipo_Dato" to valor))
 */
class ManagerAnalytics {

    companion object {
        private const val PROP_USER_NICK = "nick"
        private const val PROP_USER_EMAIL = "email"
        private const val PROP_USER_NAME = "name"
        private const val PROP_USER_SURNAME = "surname"
        private const val PROP_USER_CITY = "city"
        private const val PROP_USER_ADDRESS = "address"
        private const val PROP_USER_PHONE = "phone"
        private const val PROP_USER_COUNTRY = "country"
        private const val PROP_USER_ROLES = "roles"
        private var mFirebaseAnalytics: FirebaseAnalytics? = null

        /**
         * Created only once. Later calls reuse the first instance whatever context they pass.
         */
        private fun initFirebase(context: Context) {
            if (mFirebaseAnalytics == null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            }
        }

        /**
         * Método para guardar la información principal del usuario en el objeto de seguimiento
         *
         * @param context Contexto de la app
         * @param user    Datos del usuario
         */
        fun setupUser(context: Context?, user: User?) {
            // A null context or null user changes nothing, so properties from a previous user stay
            // set.
            context?.let {
                initFirebase(context)
                mFirebaseAnalytics?.let {
                    user?.let { _ ->
                        it.setUserId(user.cuu.toString())
                        it.setUserProperty(
                            PROP_USER_NICK,
                            user.nick
                        )
                        it.setUserProperty(
                            PROP_USER_EMAIL,
                            user.email
                        )
                        // Roles are joined with a trailing separator, e.g. ["a","b"] gives "a|b|".
                        // With no roles the property is not touched, so an earlier value remains.
                        if (user.roles.isNotEmpty()) {
                            val sbRoles = StringBuilder()
                            for (rol in user.roles) {
                                sbRoles.append(rol).append("|")
                            }
                            it.setUserProperty(PROP_USER_ROLES, sbRoles.toString())
                        }
                        it.setUserProperty(
                            PROP_USER_NAME,
                            user.informacion.name
                        )
                        it.setUserProperty(
                            PROP_USER_SURNAME,
                            user.informacion.surname
                        )
                        it.setUserProperty(
                            PROP_USER_CITY,
                            user.informacion.city
                        )
                        it.setUserProperty(
                            PROP_USER_ADDRESS,
                            user.informacion.address
                        )
                        it.setUserProperty(
                            PROP_USER_PHONE,
                            user.informacion.phone
                        )
                        it.setUserProperty(
                            PROP_USER_COUNTRY,
                            user.informacion.country
                        )
                    }
                }
            }
        }

        /**
         * Método para trackear una acción que realiza el usuario
         *
         * @param context    Contexto de la app
         * @param name       La acción que quiero reportar
         * @param properties (Opcional) Key = valor con algún tipo de información que quiera pasar
         */
        fun trackAction(
            context: Context?,
            name: String,
            properties: HashMap<String, Any>? = null
        ) {
            // With a null context the event is not logged at all.
            context?.let {
                initFirebase(context)

                val bundle = Bundle()

                // Rellenamos la información que queremos enviar
                properties?.let {
                    for (key in properties.keys) {
                        // Null values are skipped, so the key is absent from the event.
                        properties[key]?.let {
                            try {
                                // Numbers and booleans are stored with their own type and yield
                                // null, so they are not stored again as strings. Only Strings and
                                // formatted Dates reach putString. A Date uses the device locale
                                // and time zone with no offset in the text. Any other type is
                                // dropped without notice.
                                val info = when (it) {
                                    is String -> it
                                    is Int -> {
                                        bundle.putInt(key, it); null
                                    }
                                    is Long -> {
                                        bundle.putLong(key, it); null
                                    }
                                    is Float -> {
                                        bundle.putFloat(key, it); null
                                    }
                                    is Double -> {
                                        bundle.putDouble(key, it); null
                                    }
                                    is Boolean -> {
                                        bundle.putBoolean(key, it); null
                                    }
                                    is Date -> SimpleDateFormat(
                                        "yyyy-MM-dd'T'HH:mm:ss",
                                        Locale.getDefault()
                                    ).format(it)
                                    else -> null
                                }
                                info?.let {
                                    bundle.putString(key, it)
                                }
                            } catch (e: Exception) {
                                Log.e(
                                    "LANNOTIA_CORE",
                                    "FireB -> La key '" + key + "' no es valida: " + e
                                )
                            }
                        }
                    }
                }
                // Sent even when no properties were given, with an empty bundle.
                mFirebaseAnalytics?.logEvent(name, bundle)
            }
        }
    }
}
