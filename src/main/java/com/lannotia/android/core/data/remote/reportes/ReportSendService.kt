/*
 * Sends a user report in two steps. `request` first asks the API for permission and reads the
 * session id from the response headers. `sendReportUser` then posts the report under that id, with
 * the Android API level, release, model, device and app version appended to its text. A failed
 * status in either step is turned into the result by `getErrorData`.
 */
package com.lannotia.android.core.data.remote.reportes

import android.content.pm.PackageInfo
import android.os.Build
import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.model.reports.ReportRequest
import com.lannotia.android.core.data.remote.AbstractConnectionApiRest
import com.lannotia.core.model.report.Report

internal class ReportSendService(private val reportApiRest: ReportApiRest) :
    AbstractConnectionApiRest<String>() {
    private suspend fun sendReportUser(
        info: PackageInfo?,
        idSession: String,
        report: Report
    ): ResultApi<String> = saveApiCall {
        // Builds "versionName/versionCode", taking longVersionCode from Android P on; for example
        // name 1.2 with code 15 gives 1.2/15, and a null PackageInfo gives N/D.
        val appVersion = info?.let {
            "${info.versionName}/" + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode.toString()
            } else {
                info.versionCode
            }.toString()
        } ?: "N/D"
        val text: StringBuilder = StringBuilder()
            .append(report.text)
            .append("\nAPI: " + Build.VERSION.SDK_INT)
            .append("\nAndroid: " + Build.VERSION.RELEASE)
            .append("\nModel: " + Build.MODEL)
            .append("\nDevice: " + Build.DEVICE)
            .append("\nVersion App: $appVersion")

        val request = ReportRequest().apply {
            idApp = report.idApp.toString()
            title = report.title ?: "N/D"
            name = report.name
            mail = report.mail
            this.text = text.toString()
        }
        val response = reportApiRest.sendReport(idSession, request)
        if (response.isSuccessful) {
            // A success with no body or no message yields an empty string.
            ResultApi.Success(response.body()?.message ?: "")
        } else {
            getErrorData(response.code(), response.errorBody())
        }
    }

    suspend fun request(info: PackageInfo?, report: Report): ResultApi<String> =
        saveApiCall {
            val response = reportApiRest.getPermission()
            if (response.isSuccessful) {
                // A missing idSession header becomes an empty string, and the report is still sent
                // with it.
                val idSession = response.headers()["idSession"] ?: ""
                sendReportUser(info, idSession, report)
            } else {
                getErrorData(response.code(), response.errorBody())
            }
        }
}
