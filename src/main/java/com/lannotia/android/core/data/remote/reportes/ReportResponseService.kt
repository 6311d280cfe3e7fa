/*
 * Posts a message as the response to a report id, using the secret key, and returns the reply as a
 * DataRest ResultApi.
 */
package com.lannotia.android.core.data.remote.reportes

import com.lannotia.android.core.data.model.DataRest
import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.remote.AbstractConnectionApiRest

class ReportResponseService(
    private val reportApiRest: ReportApiRest
) : AbstractConnectionApiRest<DataRest>() {
    suspend fun request(id: Int, message: String, secretKey: String): ResultApi<DataRest> {
        return saveApiCall {
            // The secret key is passed before the message, which is the reverse of the order in
            // request's parameters.
            val result = reportApiRest.responseReport(id, secretKey, message)
            if (result.isSuccessful) {
                val resultData = result.body()
                // A null body on a successful status still counts as success and carries a blank
                // DataRest.
                ResultApi.Success(resultData ?: DataRest())
            } else {
                getErrorData(result.code(), result.errorBody())
            }
        }
    }
}
