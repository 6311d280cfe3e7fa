package com.lannotia.android.core.presenter.model

/**
 * item is nullable and mutable, so a row can carry only its type and be filled in later.
 */
data class ListItem<T> (
    val type: Int,
    var item: T? = null
)
