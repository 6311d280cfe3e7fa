/*
 * Exercises the report services against the local server. sendReports posts reports through the
 * repository; the obtain, change-status, response and delete services are then called with the
 * shared secret, and their ResultApi results are checked. Listing comes in pages of twenty,
 * tracked by the obtain service's currentPage and hasMorePages. The last test shows how
 * AbstractConnectionApiRest turns error bodies and thrown exceptions into ResultApi.Error.
 */
package com.lannotia.android.core

import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.remote.AbstractConnectionApiRest
import com.lannotia.android.core.data.remote.reportes.ReportChangeStatusService
import com.lannotia.android.core.data.remote.reportes.ReportDeleteService
import com.lannotia.android.core.data.remote.reportes.ReportResponseService
import com.lannotia.android.core.data.remote.reportes.ReportsObtainService
import com.lannotia.android.core.domain.repository.ReportRepository
import com.lannotia.core.model.report.Report
import com.lannotia.elmundodekirawatchface.AppTest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReportAdminTest : AppTest() {
    /**
     * Sends count reports in order and stops the test at the first one that is not a Success; the
     * repository is given null as its first argument.
     */
    private fun sendReports(count: Int) = runBlocking {
        val repository = koin<ReportRepository>("domainCoreReportRepository")
        repeat(count) {
            val report = Report(idApp = 16, title = "Report", text = "Report number $it", mail = "kira@example.com")
            assertTrue(repository.sendReport(null, report) is ResultApi.Success)
        }
    }

    @Test
    fun reportsAreListedChangedAnsweredAndDeleted() = runBlocking {
        startServer()
        sendReports(2)
        val obtain = koin<ReportsObtainService>("dataCoreServiceApiReportObtain")
        val first = (obtain.request(SECRET) as ResultApi.Success).data.first()
        assertEquals(Report.NEW, first.status)
        // A report sent without an activity ends with "N/D" where a form send puts the app
        // version.
        assertTrue(first.text!!.endsWith("\nVersion App: N/D"))

        val changed = koin<ReportChangeStatusService>("dataCoreServiceApiReportChangeStatus").request(first.id, Report.READ, SECRET)
        assertEquals(Report.READ, (changed as ResultApi.Success).data.single().status)
        val answered = koin<ReportResponseService>("dataCoreServiceApiReportResponse").request(first.id, "Thanks", SECRET)
        assertTrue(answered is ResultApi.Success)
        // Answering a report sets its status to RESPONDED without a separate status call.
        assertEquals(Report.RESPONDED, (obtain.request(SECRET) as ResultApi.Success).data.first().status)

        val delete = koin<ReportDeleteService>("dataCoreServiceApiReportDelete")
        assertTrue(delete.request(first.id, SECRET) is ResultApi.Success)
        // After the delete only the next id remains, which relies on the server numbering reports
        // in sending order.
        assertEquals(listOf(first.id + 1), (obtain.request(SECRET) as ResultApi.Success).data.map { it.id })
        // Deleting the same id again gives 404 with the server's message, and a wrong secret gives
        // 403.
        assertEquals(ResultApi.Error(404, "Report ${first.id} does not exist"), delete.request(first.id, SECRET))
        assertEquals(ResultApi.Error(403, "Wrong secret key"), delete.request(first.id + 1, "guess"))
    }

    @Test
    fun reportsComeInPagesOfTwenty() = runBlocking {
        startServer()
        sendReports(21)
        val obtain = koin<ReportsObtainService>("dataCoreServiceApiReportObtain")
        // hasMorePages follows the last response and currentPage. It is false before any request,
        // true after a full page of 20 once the page is advanced, and false after the one-report
        // page.
        assertFalse(obtain.hasMorePages())
        assertEquals(20, (obtain.request(SECRET) as ResultApi.Success).data.size)
        obtain.currentPage++
        assertTrue(obtain.hasMorePages())
        // The second page holds only id 21, so ids start at 1 on a fresh server.
        assertEquals(listOf(21), (obtain.request(SECRET) as ResultApi.Success).data.map { it.id })
        obtain.currentPage++
        assertFalse(obtain.hasMorePages())
    }

    @Test
    fun errorsKeepTheCodeAndServerMessageOrBecomeUnknown() {
        // An empty anonymous subclass is enough to reach getErrorData and saveApiCall.
        val api = object : AbstractConnectionApiRest<Unit>() {}
        val json = MediaType.parse("application/json")
        assertEquals(ResultApi.Error(401, "Unknown session"),
            api.getErrorData(401, ResponseBody.create(json, "{\"message\":\"Unknown session\"}")))
        // A body that is not JSON keeps the status code but no message, while a null body gives
        // ERROR_UNKNOWN whatever the code.
        assertEquals(ResultApi.Error(500, null), api.getErrorData(500, ResponseBody.create(json, "not json")))
        assertEquals(ResultApi.Error(AbstractConnectionApiRest.ERROR_UNKNOWN, null), api.getErrorData(500, null))
        // An exception thrown inside the call is caught and returned as ERROR_UNKNOWN instead of
        // escaping.
        assertEquals(ResultApi.Error(AbstractConnectionApiRest.ERROR_UNKNOWN, null),
            runBlocking { api.saveApiCall<Unit> { throw IllegalStateException("no network") } })
    }
}
