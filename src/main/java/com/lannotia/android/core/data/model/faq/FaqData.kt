/*
 * Describes one FAQ content block by an integer type chosen from the constants below, its text
 * lines and optional display settings; when a field is omitted, the block defaults to a paragraph
 * with no content and no config.
 */
package com.lannotia.android.core.data.model.faq

data class FaqData(
    val type: Int = TYPE_PARAGRAPH,
    val content: List<String> = emptyList(),
    val config: FaqTypeConfig? = null
) {
    companion object {
        const val TYPE_TITLE_HEADER = 0
        const val TYPE_SUBTITLE_HEADER = 1
        const val TYPE_TITLE = 2
        const val TYPE_SUBTITLE = 3
        const val TYPE_PARAGRAPH = 4
        const val TYPE_IMAGE = 5
        const val TYPE_LIST = 6
        const val TYPE_LIST_ORDER = 7
        const val TYPE_BUTTON = 8
    }
}
