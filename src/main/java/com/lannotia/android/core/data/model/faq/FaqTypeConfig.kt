/*
 * Display settings for an FAQ block: colors, centering, a full-width flag, height and width.
 */
package com.lannotia.android.core.data.model.faq

data class FaqTypeConfig(
    val colors: List<String> = emptyList(),
    val isCentered: Boolean = false,
    val isFullWidth: Boolean = true,
    val height: Int = -1,
    val width: Int = -1
)
