/*
 * Base class for the REST services. It gives them a wrapper that turns a suspend request into a
 * ResultApi, and a helper that maps an unsuccessful HTTP response to ResultApi.Error. Subclasses
 * run their request inside saveApiCall and pass the status code and error body of a failed
 * response to getErrorData. Negative codes in the companion stand for failures that do not come
 * from a server status.
 */
package com.lannotia.android.core.data.remote

import android.util.Log

import com.google.gson.Gson
import com.lannotia.android.core.data.model.DataRest
import com.lannotia.android.core.data.model.ResultApi

import kotlinx.coroutines.CancellationException

import okhttp3.ResponseBody

abstract class AbstractConnectionApiRest<T> {
    /**
     * Any Exception thrown by block becomes Error(ERROR_UNKNOWN, null), so callers always get a
     * ResultApi; a cancellation goes on to the caller.
     */
    suspend fun <T> saveApiCall(block: suspend () -> ResultApi<T>): ResultApi<T> {
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            ResultApi.Error(ERROR_UNKNOWN, null)
        }
    }

    fun getErrorData(errorCode: Int, body: ResponseBody?): ResultApi.Error {
        val error: ResultApi.Error?
        if (body != null) {
            // Reading the body as a string consumes it. If Gson cannot parse the text, errorData
            // stays a fresh DataRest. A 404 with an unparsable body therefore gives Error(404,
            // DataRest().message).
            val strError = body.string()
            Log.e("LANNOTIA_CORE", "Result $errorCode - $strError")
            var errorData = DataRest()
            try {
                errorData = Gson().fromJson(strError, DataRest::class.java)
            } catch (e: Exception) {
                // no tratar
            }
            error = ResultApi.Error(errorCode, errorData.message)
        } else {
            error = null
        }
        // Only a null error body reaches this branch. A 500 with no body returns Error(-1, null),
        // and the real status code appears only in the log.
        if (error == null) {
            Log.e("LANNOTIA_CORE", "Result $errorCode")

            return ResultApi.Error(ERROR_UNKNOWN, null)
        }
        return error
    }

    companion object {
        const val ERROR_INVALID_CREDENTIALS = 401
        const val ERROR_NOT_EXIST = 404
        const val ERROR_BAD_PARAMS = 400
        const val ERROR_FORBIDDEN = 403
        const val ERROR_NO_ACTIVATED = 406

        const val ERROR_NO_NETWORK = -2
        const val ERROR_UNKNOWN = -1
    }
}
