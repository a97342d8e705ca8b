package androidx.core.app

import android.widget.EditText

/**
 * Reads an input field as a number.
 */
object s_2 {
    /** The field's text as a Float, or null when it is empty or not a number. */
    @JvmStatic
    fun b(editText: EditText): Float? = editText.text.toString().trim().toFloatOrNull()
}
