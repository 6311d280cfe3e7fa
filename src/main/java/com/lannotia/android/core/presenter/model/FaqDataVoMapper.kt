package com.lannotia.android.core.presenter.model

import android.content.Context
import com.lannotia.android.core.R
import com.lannotia.android.core.data.model.faq.FaqData

/**
 * The rows of the FAQ screen: a header with the close button, then one row per content entry of
 * each element, with its position in the element. Images and buttons make one row: their first
 * entry is the image address or the button text, the second the link they open. Elements of an
 * unknown type are left out.
 */
fun List<FaqData>.toVo(): List<ListItem<FaqDataVo>> {
    val rows = arrayListOf(ListItem<FaqDataVo>(FaqDataVo.TYPE_HEADER))
    for (faqData in this) {
        val type = when (faqData.type) {
            FaqData.TYPE_TITLE_HEADER -> FaqDataVo.TYPE_TITLE_HEADER
            FaqData.TYPE_SUBTITLE_HEADER -> FaqDataVo.TYPE_SUBTITLE_HEADER
            FaqData.TYPE_TITLE -> FaqDataVo.TYPE_TITLE
            FaqData.TYPE_SUBTITLE -> FaqDataVo.TYPE_SUBTITLE
            FaqData.TYPE_PARAGRAPH -> FaqDataVo.TYPE_PARAGRAPH
            FaqData.TYPE_IMAGE -> FaqDataVo.TYPE_IMAGE
            FaqData.TYPE_LIST -> FaqDataVo.TYPE_LIST
            FaqData.TYPE_LIST_ORDER -> FaqDataVo.TYPE_LIST_ORDER
            FaqData.TYPE_BUTTON -> FaqDataVo.TYPE_BUTTON
            else -> continue
        }
        if (type == FaqDataVo.TYPE_IMAGE || type == FaqDataVo.TYPE_BUTTON) {
            val content = faqData.content.firstOrNull() ?: continue
            rows.add(ListItem(type, FaqDataVo(content, faqData.content.getOrNull(1), faqData.config)))
        } else {
            faqData.content.forEachIndexed { position, content ->
                rows.add(ListItem(type, FaqDataVo(content, null, faqData.config, position)))
            }
        }
    }
    return rows
}

/**
 * The rows shown when the FAQ could not be loaded: the header, a title and the message.
 */
fun buildErrorVo(context: Context): List<ListItem<FaqDataVo>> = listOf(
    ListItem(FaqDataVo.TYPE_HEADER),
    ListItem(FaqDataVo.TYPE_TITLE, FaqDataVo(context.getString(R.string.faq_error_title))),
    ListItem(FaqDataVo.TYPE_PARAGRAPH, FaqDataVo(context.getString(R.string.faq_error_message)))
)
