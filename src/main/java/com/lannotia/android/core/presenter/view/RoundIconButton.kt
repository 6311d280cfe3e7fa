package com.lannotia.android.core.presenter.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * A round button; its layout gives its word and colours.
 */
class RoundIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {
    init {
        cornerRadius = resources.displayMetrics.heightPixels
    }
}
