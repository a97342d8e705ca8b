package com.garnetor.carwashassistant.util

import android.widget.EditText

/**
 * Reads an input field as a number.
 */
object NumberInput {
    /** The field's text as a Float, or null when it is empty or not a number. */
    @JvmStatic
    fun readFloat(editText: EditText): Float? = editText.text.toString().trim().toFloatOrNull()
}
