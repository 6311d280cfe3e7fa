/*
 * A vertical layout holding one outlined TextInputLayout that wraps a TextInputEditText; text
 * reads and writes the edit field, and error shows a string resource under it.
 */
package com.lannotia.android.core.presenter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A form field: its hint and input type come from the layout (android:hint, android:inputType),
 * and an error is given as a string resource id, null clearing it.
 */
class TextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val editText = TextInputEditText(context)
    private val inputLayout = TextInputLayout(context)

    var error: Int? = null
        set(value) {
            field = value
            // The resource is looked up each time the error is set; null clears the shown message.
            inputLayout.error = value?.let { context.getString(it) }
        }

    var text: String?
        get() = editText.text?.toString()
        set(value) = editText.setText(value)

    init {
        orientation = VERTICAL
        inputLayout.boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
        // Attributes come back in array order, so index 0 is the hint and 1 the input type; with
        // no inputType in the layout the edit field keeps its own default.
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.inputType))
        inputLayout.hint = attributes.getText(0)
        editText.inputType = attributes.getInt(1, editText.inputType)
        attributes.recycle()
        inputLayout.addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(inputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun requestFocusEdiText() {
        editText.requestFocus()
    }
}
