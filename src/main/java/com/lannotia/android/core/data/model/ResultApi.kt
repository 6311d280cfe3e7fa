/*
 * Models an API outcome: Success holds the data and an optional session id, and Error holds a code
 * and a message.
 */
package com.lannotia.android.core.data.model

sealed class ResultApi<out T> {
    data class Success<out T : Any>(
        val data: T,
        val idSession: String? = null
    ) : ResultApi<T>()

    data class Error(
        val code: Int,
        val message: String?
    ) : ResultApi<Nothing>()
}
