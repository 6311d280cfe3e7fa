/*
 * Report payload sent through sendReport in ReportApiRest. It adds sender and text fields to the
 * language and timestamp inherited from DataRest, and Gson writes each field under its
 * SerializedName key.
 */
package com.lannotia.android.core.data.model.reports;

import com.google.gson.annotations.SerializedName;

import com.lannotia.android.core.data.model.DataRest;

import kotlin.jvm.internal.Intrinsics;

public final class ReportRequest extends DataRest {
    /**
     * Defaults to "0", and its setter throws on null, so the setter cannot clear it.
     */
    @SerializedName("idApp")
    private String idApp = "0";
    @SerializedName("name")
    private String name;
    @SerializedName("mail")
    private String mail;
    /**
     * Defaults to "N/D", and like idApp its setter refuses null, while name, mail and text start
     * as null.
     */
    @SerializedName("title")
    private String title = "N/D";
    @SerializedName("text")
    private String text;

    public final String getIdApp() {
        return this.idApp;
    }

    public final String getMail() {
        return this.mail;
    }

    public final String getName() {
        return this.name;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setIdApp(String idApp) {
        Intrinsics.checkNotNullParameter(idApp, "<set-?>");
        this.idApp = idApp;
    }

    public final void setMail(String mail) {
        this.mail = mail;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
