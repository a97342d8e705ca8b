/*
 * Binds the city dialog: it starts a background load of city data and wires the two buttons. The
 * loader takes its context from the owning dialog, and ProvinceListCallback fills the wheel when
 * parsing ends, so the buttons work before any data arrives.
 */
package com.garnetor.carwashassistant.data.constant

import android.app.Dialog
import android.text.TextUtils
import com.garnetor.carwashassistant.databinding.DialogCity1Binding
import com.rainy.dialog.CommonBindDialog
import citydata.CityDataLoader
import citydata.CityDataTask
import cityparser.CityJsonParseConfig
import java.util.concurrent.Executors

class CityDialogAction(
    private val bindDialog: CommonBindDialog<DialogCity1Binding>,
    private val call: (String) -> Unit
)  : Function2<DialogCity1Binding, Dialog?, Unit> {

    override fun invoke(binding: DialogCity1Binding, dialog: Dialog?) {
        val cityDataLoader = CityDataLoader(bindDialog.requireContext())
        // ProvinceListCallback is the list callback for CityDataTask here and gets this binding.
        val listCallback = ProvinceListCallback(binding)
        // Every level of the JSON uses the code, name and children keys. The literals are never
        // empty, so each check passes and every key is set.
        val configBuilder = CityJsonParseConfig.CityJsonParseConfigBuilder()
        if (TextUtils.isEmpty("code").not()) configBuilder.codeKey = "code"
        if (TextUtils.isEmpty("name").not()) configBuilder.nameKey = "name"
        if (TextUtils.isEmpty("children").not()) configBuilder.childrenKey = "children"
        if (TextUtils.isEmpty("code").not()) configBuilder.cityCodeKey = "code"
        if (TextUtils.isEmpty("name").not()) configBuilder.cityNameKey = "name"
        if (TextUtils.isEmpty("children").not()) configBuilder.cityChildrenKey = "children"
        if (TextUtils.isEmpty("code").not()) configBuilder.areaCodeKey = "code"
        if (TextUtils.isEmpty("name").not()) configBuilder.areaNameKey = "name"
        val config = CityJsonParseConfig(configBuilder)

        // The task runs on its own thread, so invoke returns at once and the wheel is filled
        // later.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(
            CityDataTask(cityDataLoader, config, listCallback)
        )
        // The thread ends once the load has run.
        executor.shutdown()
        binding.dialogCancel.setOnClickListener(DismissClickListener(dialog))
        binding.dialogConfirm.setOnClickListener(CityConfirmClickListener(binding, call, dialog))
    }
}
