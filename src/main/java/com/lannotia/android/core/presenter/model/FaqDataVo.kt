package com.lannotia.android.core.presenter.model

import com.lannotia.android.core.data.model.faq.FaqTypeConfig

data class FaqDataVo(
    val content: String,
    val action: String? = null,
    val config: FaqTypeConfig? = null,
    val position: Int = 0
) {
    /**
     * View-type codes 0 to 9, one per FAQ element kind. Each value must stay unique.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_TITLE_HEADER = 1
        const val TYPE_SUBTITLE_HEADER = 2
        const val TYPE_TITLE = 3
        const val TYPE_SUBTITLE = 4
        const val TYPE_PARAGRAPH = 5
        const val TYPE_IMAGE = 6
        const val TYPE_LIST = 7
        const val TYPE_LIST_ORDER = 8
        const val TYPE_BUTTON = 9
    }
}
