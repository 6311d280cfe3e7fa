package com.lannotia.android.core.domain.repository

import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.model.faq.FaqData
import com.lannotia.android.core.data.remote.faq.FaqApiService

/**
 * The FAQ list, read from the FAQ file under the FAQ base URL.
 */
class FaqRepository internal constructor(private val faqApiService: FaqApiService) {

    suspend fun getFaq(): ResultApi<List<FaqData>> = faqApiService.request(FAQ_FILE)

    companion object {
        const val FAQ_FILE = "faq.json"
    }
}
