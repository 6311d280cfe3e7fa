/*
 * Sends a state change for the report with the given id, authorised by the secret key, and returns
 * the report list in the reply.
 */
package com.lannotia.android.core.data.remote.reportes

import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.remote.AbstractConnectionApiRest
import com.lannotia.core.model.report.Report

class ReportChangeStatusService(
    private val reportApiRest: ReportApiRest
) : AbstractConnectionApiRest<List<Report>>() {
    @Suppress("unused")
    suspend fun request(id: Int, state: String, secretKey: String): ResultApi<List<Report>> {
        return saveApiCall {
            // The secret key is passed before the state, which is the reverse of the order in
            // request's parameters.
            val response = reportApiRest.changeStateReport(id, secretKey, state)
            if (response.isSuccessful) {
                val resultData = response.body()
                // A missing body or a missing reports list becomes a success with an empty list,
                // not an error.
                ResultApi.Success(resultData?.reports ?: arrayListOf())
            } else {
                getErrorData(response.code(), response.errorBody())
            }
        }
    }
}
