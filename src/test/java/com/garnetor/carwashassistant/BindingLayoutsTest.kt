/*
 * Inflates the date-select and hint dialog layouts through their generated bindings and checks
 * that each bound view is present.
 */
package com.garnetor.carwashassistant

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.garnetor.carwashassistant.databinding.DialogDateSelectBinding
import com.garnetor.carwashassistant.databinding.DialogHintLayoutBinding
import org.junit.Assert.assertNotNull
import org.junit.Test

class BindingLayoutsTest : AppTest() {

    @Test
    fun dateSelectAndHintDialogsInflateThroughTheirBindingsWithEveryView() {
        // The app theme is wrapped around the context so theme attributes in the layouts resolve
        // while inflating.
        val inflater = LayoutInflater.from(ContextThemeWrapper(AppHost.app, R.style.AppTheme))
        val date = DialogDateSelectBinding.inflate(inflater)
        listOf(date.dateTimePicker, date.tvClose, date.tvConfirm).forEach { assertNotNull(it) }
        val hint = DialogHintLayoutBinding.inflate(inflater)
        listOf(hint.title, hint.content, hint.dialogClose, hint.dialogNotarize).forEach { assertNotNull(it) }
    }
}
