/*
 * Maps an integer theme id to the colors and the icon drawable of a watch face. Every lookup is a
 * switch on the id inside the Companion singleton, and the static methods of the outer class only
 * forward to it. Color lookups take a Context and resolve resources through ContextCompat, though
 * some branches return fixed Color constants or the stored COLOR_CASI_NEGRO value without reading
 * resources. The methods keep no state between calls, so they can be called in any order.
 */
package com.lannotia.elmundodekirawatchface.emkcore.presenter.util;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.lannotia.elmundodekirawatchface.emkcore.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UtilEMKTheme {
    /**
     * Single shared instance created when the class loads; passing null selects the marker
     * constructor, which simply runs the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Each static wrapper passes its arguments unchanged to the Companion method of the same name,
     * so both call styles give identical results.
     */
    public static final int getBackgroundColor(Context context, int i) {
        return Companion.getBackgroundColor(context, i);
    }

    public static final int getBackgroundIluminadoColor(Context context, int i) {
        return Companion.getBackgroundIluminadoColor(context, i);
    }

    public static final int getThemeIcon(int i) {
        return Companion.getThemeIcon(i);
    }

    public static final int getWatchDecorationCircleColor(Context context, int i) {
        return Companion.getWatchDecorationCircleColor(context, i);
    }

    public static final int getWatchDecorationCircleIluminadoColor(Context context, int i) {
        return Companion.getWatchDecorationCircleIluminadoColor(context, i);
    }

    public static final int getWatchHandColor(Context context, int i) {
        return Companion.getWatchHandColor(context, i);
    }

    public static final int getWatchHandHighlihtColor(Context context, int i) {
        return Companion.getWatchHandHighlihtColor(context, i);
    }

    public static final int getWatchHandShadowColor(Context context, int i) {
        return Companion.getWatchHandShadowColor(context, i);
    }

    public static final int getWatctDecorationColor(int i) {
        return Companion.getWatctDecorationColor(i);
    }

    // Theme ids: 0 green, 1 grey, 2 red, 3-6 two-colour combinations; other ids fall back to defaults.
    public static final class Companion {
        /**
         * Fixed ARGB int returned by several Iluminado lookups in place of a resource color; it is
         * set once in the constructor and never changed.
         */
        private final int COLOR_CASI_NEGRO;

        private Companion() {
            this.COLOR_CASI_NEGRO = -9079435;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a drawable resource id, not a color. Ids 0 to 6 each pick their own circle
         * drawable, and any other value, negative ones included, falls to the logo drawable, so an
         * unset or unexpected id still yields a drawable.
         */
        public final int getThemeIcon(int idTheme) {
            switch (idTheme) {
                case 0:
                    return R.drawable.ic_circle_emkverde;
                case 1:
                    return R.drawable.ic_circle_emkgris;
                case 2:
                    return R.drawable.ic_circle_emkrojo;
                case 3:
                    return R.drawable.ic_circle_emkverde_gris;
                case 4:
                    return R.drawable.ic_circle_emkgris_verde;
                case 5:
                    return R.drawable.ic_circle_emkrojo_gris;
                case 6:
                    return R.drawable.ic_circle_emkgris_rojo;
                default:
                    return R.drawable.ic_logo_emk;
            }
        }

        /**
         * Theme 2 and unknown ids both return opaque black. The other themes resolve a color
         * resource through the Context.
         */
        public final int getWatchHandColor(Context context, int id) {
            // The null check runs before the switch, so a null Context fails even for theme 2 and
            // unknown ids, whose branches never use it.
            Intrinsics.checkNotNullParameter(context, "context");
            switch (id) {
                case 0:
                    return ContextCompat.getColor(context, R.color.grisEmk);
                case 1:
                    return ContextCompat.getColor(context, R.color.verdeClaroEmk);
                case 2:
                    return Color.BLACK;
                case 3:
                    return ContextCompat.getColor(context, R.color.white);
                case 4:
                    return ContextCompat.getColor(context, R.color.verdeClaroEmk);
                case 5:
                    return ContextCompat.getColor(context, R.color.white);
                case 6:
                    return ContextCompat.getColor(context, R.color.white);
                default:
                    return Color.BLACK;
            }
        }

        /**
         * Several ids share one resource: 0 and 3 give verdeEmk; 1, 4 and 6 give grisEmk; 2 and 5
         * give rojoEmk. Only ids outside 0 to 6 get opaque black, without reading resources. For
         * example, id 4 resolves grisEmk through the Context.
         */
        public final int getBackgroundColor(Context context, int id_theme) {
            Intrinsics.checkNotNullParameter(context, "context");
            switch (id_theme) {
                case 0:
                    return ContextCompat.getColor(context, R.color.verdeEmk);
                case 1:
                    return ContextCompat.getColor(context, R.color.grisEmk);
                case 2:
                    return ContextCompat.getColor(context, R.color.rojoEmk);
                case 3:
                    return ContextCompat.getColor(context, R.color.verdeEmk);
                case 4:
                    return ContextCompat.getColor(context, R.color.grisEmk);
                case 5:
                    return ContextCompat.getColor(context, R.color.rojoEmk);
                case 6:
                    return ContextCompat.getColor(context, R.color.grisEmk);
                default:
                    return Color.BLACK;
            }
        }

        /**
         * Returns opaque white for every id; the argument is not read, and no Context is needed.
         */
        public final int getWatctDecorationColor(int id) {
            return Color.WHITE;
        }

        /**
         * Ids 0, 1, 3 and 4 all resolve rojoEmk, while 5 and 6 each get their own resource. For
         * example, id 6 returns negroEMK, while id 7 reaches default and returns white.
         */
        public final int getWatchHandHighlihtColor(Context context, int idTheme) {
            Intrinsics.checkNotNullParameter(context, "context");
            switch (idTheme) {
                case 0:
                    return ContextCompat.getColor(context, R.color.rojoEmk);
                case 1:
                    return ContextCompat.getColor(context, R.color.rojoEmk);
                // Theme 2 shares the default branch, so changing this return also changes unknown
                // ids.
                case 2:
                default:
                    return Color.WHITE;
                case 3:
                    return ContextCompat.getColor(context, R.color.rojoEmk);
                case 4:
                    return ContextCompat.getColor(context, R.color.rojoEmk);
                case 5:
                    return ContextCompat.getColor(context, R.color.colorAccent);
                case 6:
                    return ContextCompat.getColor(context, R.color.negroEMK);
            }
        }

        /**
         * Only the two-colour ids 3 to 6 resolve a resource here: 3 and 5 both give grisEmk, 4
         * gives verdeEmk and 6 gives rojoEmk.
         */
        public final int getWatchDecorationCircleColor(Context context, int idTheme) {
            Intrinsics.checkNotNullParameter(context, "context");
            switch (idTheme) {
                // Themes 0-2 and unknown ids get no visible circle color.
                case 0:
                    return Color.TRANSPARENT;
                case 1:
                    return Color.TRANSPARENT;
                case 2:
                default:
                    return Color.TRANSPARENT;
                case 3:
                    return ContextCompat.getColor(context, R.color.grisEmk);
                case 4:
                    return ContextCompat.getColor(context, R.color.verdeEmk);
                case 5:
                    return ContextCompat.getColor(context, R.color.grisEmk);
                case 6:
                    return ContextCompat.getColor(context, R.color.rojoEmk);
            }
        }

        /**
         * Unlike the other lookups, every branch here reads a resource, default included: ids 0, 2
         * and any unknown id get colorPrimary, and ids 1 and 3 to 6 get shadowNegroEMK.
         */
        public final int getWatchHandShadowColor(Context context, int idTheme) {
            Intrinsics.checkNotNullParameter(context, "context");
            switch (idTheme) {
                case 0:
                    return ContextCompat.getColor(context, R.color.colorPrimary);
                case 1:
                    return ContextCompat.getColor(context, R.color.shadowNegroEMK);
                case 2:
                default:
                    return ContextCompat.getColor(context, R.color.colorPrimary);
                case 3:
                    return ContextCompat.getColor(context, R.color.shadowNegroEMK);
                case 4:
                    return ContextCompat.getColor(context, R.color.shadowNegroEMK);
                case 5:
                    return ContextCompat.getColor(context, R.color.shadowNegroEMK);
                case 6:
                    return ContextCompat.getColor(context, R.color.shadowNegroEMK);
            }
        }

        /**
         * Ids 3 and 5 return the stored COLOR_CASI_NEGRO constant without a resource lookup, while
         * 4 and 6 resolve verdeIluminadoEmk and rojoIluminadoEmk respectively.
         */
        public final int getWatchDecorationCircleIluminadoColor(Context context, int idTheme) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Theme 2 has no case here and falls to default. Themes 0-2 and unknown ids all return
            // transparent.
            switch (idTheme) {
                case 0:
                    return Color.TRANSPARENT;
                case 1:
                    return Color.TRANSPARENT;
                case 3:
                    return this.COLOR_CASI_NEGRO;
                case 4:
                    return ContextCompat.getColor(context, R.color.verdeIluminadoEmk);
                case 5:
                    return this.COLOR_CASI_NEGRO;
                case 6:
                    return ContextCompat.getColor(context, R.color.rojoIluminadoEmk);
                default:
                    return Color.TRANSPARENT;
            }
        }

        /**
         * Ids 1, 4 and 6 return COLOR_CASI_NEGRO; 0 and 3 resolve verdeIluminadoEmk, and 2 and 5
         * resolve rojoIluminadoEmk. Only unknown ids get opaque black. For example, id 4 returns
         * the constant, whereas getBackgroundColor(context, 4) resolves grisEmk.
         */
        public final int getBackgroundIluminadoColor(Context context, int idTheme) {
            Intrinsics.checkNotNullParameter(context, "context");
            switch (idTheme) {
                case 0:
                    return ContextCompat.getColor(context, R.color.verdeIluminadoEmk);
                case 1:
                    return this.COLOR_CASI_NEGRO;
                case 2:
                    return ContextCompat.getColor(context, R.color.rojoIluminadoEmk);
                case 3:
                    return ContextCompat.getColor(context, R.color.verdeIluminadoEmk);
                case 4:
                    return this.COLOR_CASI_NEGRO;
                case 5:
                    return ContextCompat.getColor(context, R.color.rojoIluminadoEmk);
                case 6:
                    return this.COLOR_CASI_NEGRO;
                default:
                    return Color.BLACK;
            }
        }
    }
}
