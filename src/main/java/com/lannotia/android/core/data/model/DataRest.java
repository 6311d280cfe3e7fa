/*
 * Base JSON payload for REST exchanges, which Gson maps through the SerializedName keys. Each new
 * instance is stamped with the device's current language and creation time, and subclasses such as
 * ReportRequest inherit both.
 */
package com.lannotia.android.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public class DataRest {
    @SerializedName("message")
    private String message;
    @SerializedName("language")
    private String language;
    @SerializedName("date")
    private long date;

    public DataRest() {
        // The default locale's language code is lowercased with that same locale, and the Kotlin
        // checks throw if the platform returns null.
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        String toLowerCase = language.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(toLowerCase, "(this as java.lang.String).toLowerCase(locale)");
        this.language = toLowerCase;
        // The value is milliseconds since the epoch at construction, not at send time, and setDate
        // can overwrite it.
        this.date = System.currentTimeMillis();
    }

    public final long getDate() {
        return this.date;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
