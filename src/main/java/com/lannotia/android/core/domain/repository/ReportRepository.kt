/*
 * Groups the report services that ReportRepositoryLambda resolves by name, and forwards a report
 * to the send service.
 */
package com.lannotia.android.core.domain.repository

import android.content.pm.PackageInfo
import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.remote.reportes.ReportChangeStatusService
import com.lannotia.android.core.data.remote.reportes.ReportDeleteService
import com.lannotia.android.core.data.remote.reportes.ReportResponseService
import com.lannotia.android.core.data.remote.reportes.ReportSendService
import com.lannotia.android.core.data.remote.reportes.ReportsObtainService
import com.lannotia.core.model.report.Report

/**
 * Holds the five report services; the app's screens send reports through it, and the
 * administration calls use the services themselves.
 */
class ReportRepository internal constructor(
    private val reportSendService: ReportSendService,
    private val reportChangeStatusService: ReportChangeStatusService,
    private val reportDeleteService: ReportDeleteService,
    private val reportResponseService: ReportResponseService,
    private val reportsObtainService: ReportsObtainService
) {
    /**
     * Returns the send service's result unchanged; the package info may be null, as
     * HelperApp.getPackageInfo gives when the app's own package isn't found, and is passed on as
     * is.
     */
    suspend fun sendReport(packageInfo: PackageInfo?, report: Report): ResultApi<String> =
        reportSendService.request(packageInfo, report)
}
