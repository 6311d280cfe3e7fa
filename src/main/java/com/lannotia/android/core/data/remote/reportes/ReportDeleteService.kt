/*
 * Deletes the report with the given id, authorised by the secret key, and returns the server's
 * DataRest reply as a ResultApi.
 */
package com.lannotia.android.core.data.remote.reportes

import com.lannotia.android.core.data.model.DataRest
import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.remote.AbstractConnectionApiRest

class ReportDeleteService(
    private val reportApiRest: ReportApiRest
) : AbstractConnectionApiRest<DataRest>() {
    suspend fun request(id: Int, secretKey: String): ResultApi<DataRest> {
        return saveApiCall {
            val response = reportApiRest.deleteReport(id, secretKey)
            if (response.isSuccessful) {
                val resultData = response.body()
                // An empty success body gives a fresh DataRest rather than an error. Failed
                // statuses go through getErrorData.
                ResultApi.Success(resultData ?: DataRest())
            } else {
                getErrorData(response.code(), response.errorBody())
            }
        }
    }
}
