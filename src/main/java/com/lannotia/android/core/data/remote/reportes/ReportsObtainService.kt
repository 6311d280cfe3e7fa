/*
 * Fetches reports page by page, 20 per call, and stores the page count from the last response so
 * callers can check `hasMorePages`. `request` reads `currentPage` but never advances it, so the
 * caller must set it between calls.
 */
package com.lannotia.android.core.data.remote.reportes

import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.remote.AbstractConnectionApiRest
import com.lannotia.core.model.report.Report

internal class ReportsObtainService(private val reportApiRest: ReportApiRest) :
    AbstractConnectionApiRest<List<Report>>() {

    var currentPage: Int = 0
    private var totalPages: Int = 0

    fun hasMorePages(): Boolean = currentPage < totalPages

    suspend fun request(
            secretKey: String
    ): ResultApi<List<Report>> = saveApiCall {
        val response =
            reportApiRest.obtainReports(secretKey, NUM_ITEM_PAGE * currentPage, NUM_ITEM_PAGE)
        if (response.isSuccessful) {
            val reportsResponse = response.body()
            val reportCount = reportsResponse?.total ?: 0
            // Rounds the page count up: a total of 45 gives 2 full pages, plus one for the
            // remaining 5, so 3 pages. A missing body counts as 0 pages.
            totalPages = reportCount / NUM_ITEM_PAGE
            if (reportCount % NUM_ITEM_PAGE > 0) {
                totalPages++
            }
            ResultApi.Success(reportsResponse?.reports ?: ArrayList())
        } else {
            getErrorData(response.code(), response.errorBody())
        }
    }

    companion object {
        const val NUM_ITEM_PAGE = 20
    }

}
