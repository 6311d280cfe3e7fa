/*
 * Gson-mapped response body whose "data" key holds a nullable list of FAQ blocks.
 */
package com.lannotia.android.core.data.model.faq

import com.google.gson.annotations.SerializedName

data class FaqResponse(
    @SerializedName("data")
    val data: List<FaqData>? = null
)
