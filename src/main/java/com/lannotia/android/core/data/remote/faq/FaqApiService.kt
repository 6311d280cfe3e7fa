/*
 * Fetches the FAQ list from a URL built from baseUrl and a file name, and wraps the outcome in a
 * ResultApi.
 */
package com.lannotia.android.core.data.remote.faq

import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.model.faq.FaqData
import com.lannotia.android.core.data.remote.AbstractConnectionApiRest

internal class FaqApiService(
    private val baseUrl: String,
    private val faqApiRest: FaqApiRest
) : AbstractConnectionApiRest<List<FaqData>>() {
    suspend fun request(jsonFile: String): ResultApi<List<FaqData>> {
        return saveApiCall {
            // The URL is plain concatenation, so the separator must already be on one side, as in
            // "base/" + "faq.json".
            val response = faqApiRest.getFaq(baseUrl + jsonFile)
            if (response.isSuccessful) {
                val resultData = response.body()
                // A null body gives Error(-1, null). A body whose data field is null gives a
                // successful empty list.
                resultData?.let {
                    ResultApi.Success(it.data ?: emptyList())
                } ?: ResultApi.Error(ERROR_UNKNOWN, null)
            } else {
                getErrorData(response.code(), response.errorBody())
            }
        }
    }
}
