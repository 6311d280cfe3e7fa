/*
 * Holds the shared keys, Data Layer paths, theme ids and date formatter for the watch face
 * settings. Theme ids 0 to 6 are stored under SHARED_PREFERENCES_THEME and sent under
 * EXTRA_ID_THEME. The two paths name the request item and the configuration item. The static block
 * sets up Companion first, then the theme list and the formatter. The formatter's locale is read
 * there, once.
 */
package com.lannotia.elmundodekirawatchface.emkcore.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class Constantes {
    public static final String BROADCAST_ACTUALIZAR_CONFIG_VISTA = "broadcast_actualizar_config_vista";
    /**
     * Holds -2 followed by the seven theme ids in ascending order. The -2 lies outside the 0 to 6
     * range, so it can never equal a theme id.
     */
    private static final int[] mDatasetWear;
    private static final SimpleDateFormat simpleFechaFormat;

    public static final String ENVIO_CONFIGURACION_DISPOSITIVO = "/emkwatchface/enviar_configuracion";

    public static final String EXTRA_ID_THEME = "extra_id_theme";
    public static final String EXTRA_MOSTRAR_FECHA = "extra_fecha";

    public static final String PEDIR_CONFIGURACION_DISPOSITIVO = "/emkwatchface/pedir_configuracion";

    public static final String SHARED_PREFERENCES_DATE = "emk_pref_date";

    public static final String SHARED_PREFERENCES_THEME = "emk_pref_theme";

    public static final String TAG = "EMK_WATCH";
    /**
     * THEME_BLUE is also the value SettingsRepository returns when no theme is stored.
     */
    public static final int THEME_BLUE = 0;

    public static final Companion Companion;
    public static final int THEME_DARK = 1;
    public static final int THEME_RED = 2;
    public static final int THEME_BLUE_DARK = 3;
    public static final int THEME_DARK_BLUE = 4;
    public static final int THEME_RED_DARK = 5;
    public static final int THEME_DARK_RED = 6;


    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final Locale getLocale() {
            return Locale.getDefault();
        }

        /**
         * All calls share one formatter. For 5 March in an English default locale the result is
         * "05 Mar": day padded to two digits, then the short month name.
         */
        public final String formatoFecha(Calendar calendar) {
            Intrinsics.checkNotNullParameter(calendar, "calendar");
            String format = Constantes.simpleFechaFormat.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(format, "simpleFechaFormat.format(calendar.time)");
            return format;
        }

        /**
         * Returns the shared array itself, so any write a caller makes to it is seen by every
         * other caller.
         */
        public final int[] getMDatasetWear() {
            return Constantes.mDatasetWear;
        }
    }

    /**
     * A static entry point that only forwards to the Companion's method.
     */
    public static final String formatoFecha(Calendar calendar) {
        return Companion.formatoFecha(calendar);
    }

    /**
     * These ints start at 0 like the theme ids, so a TIPO value and a theme id can be equal.
     */
    public static final int TIPO_THEME = 0;
    public static final int TIPO_OPCION = 1;
    public static final int TIPO_HEADER = 2;




    static {
        Companion = new Companion((DefaultConstructorMarker) null);

        mDatasetWear = new int[]{-2, THEME_BLUE, THEME_DARK, THEME_RED, THEME_BLUE_DARK, THEME_DARK_BLUE, THEME_RED_DARK, THEME_DARK_RED};
        // Month names follow the default locale at class load. A later locale change does not
        // alter output.
        simpleFechaFormat = new SimpleDateFormat("dd MMM", Companion.getLocale());
    }
}
