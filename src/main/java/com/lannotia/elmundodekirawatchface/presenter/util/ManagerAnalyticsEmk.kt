/*
 * Turns theme choices and native ad load failures into named events, each with a property map, and
 * passes them to ManagerAnalytics.trackAction. The functions sit in a companion object, so callers
 * use them without an instance.
 */
package com.lannotia.elmundodekirawatchface.presenter.util

import android.content.Context
import com.lannotia.android.core.domain.manager.ManagerAnalytics

class ManagerAnalyticsEmk {
    companion object {

        private const val EVENT_THEME_SELECTED = "themeSelected"
        private const val PROP_THEME = "theme"
        private const val EVENT_NATIVE_AD_FAILED = "nativeAdFailed"
        private const val PROP_DOMAIN = "domain"
        private const val PROP_MESSAGE = "message"
        private const val PROP_CODE = "code"

        fun trackThemeSelected(context: Context, theme: Int) {
            val props = HashMap<String, Any>()
            props[PROP_THEME] = theme
            ManagerAnalytics.trackAction(context, EVENT_THEME_SELECTED, props)
        }


        fun trackNativeAdFailed(context: Context, code: Int, message: String? = null, domain: String? = null) {
            val props = HashMap<String, Any>()
            props[PROP_CODE] = code
            // A null message or domain is left out of the map rather than stored, so
            // HomeViewModel's null error sends only code -1.
            if (message != null) props[PROP_MESSAGE] = message
            if (domain != null) props[PROP_DOMAIN] = domain
            ManagerAnalytics.trackAction(context, EVENT_NATIVE_AD_FAILED, props)
        }
    }
}
