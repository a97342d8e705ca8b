/*
 * Binds the three-level address picker. It loads city data into the wheel on a background thread,
 * preselects a default address and wires the close and confirm buttons. The latest linkage
 * selection is kept in a shared reference: AddressLinkageListener writes it, and
 * DialogActionClickListener reads it on confirm and passes it to the callback.
 */
package com.garnetor.carwashassistant.data.constant

import android.app.Dialog
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.garnetor.carwashassistant.data.bean.CityBean
import com.garnetor.carwashassistant.databinding.DialogCityBinding
import citydata.CityDataLoader
import citydata.CityDataTask
import cityparser.CityJsonParseConfig
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

class CityPickerDialogAction(
    private val context: FragmentActivity,
    private val callback: (CityBean) -> Unit
) : Function2<DialogCityBinding, Dialog?, Unit> {

    override fun invoke(binding: DialogCityBinding, dialog: Dialog?) {
        val cityDataLoader = CityDataLoader(context)
        val addressListCallback = AddressListCallback(binding)
        // All three levels read the same code, name and children keys. The literals are never
        // empty, so every key is set.
        val configBuilder = CityJsonParseConfig.CityJsonParseConfigBuilder()
        if (TextUtils.isEmpty("code").not()) {
            configBuilder.codeKey = "code"
        }
        if (TextUtils.isEmpty("name").not()) {
            configBuilder.nameKey = "name"
        }
        if (TextUtils.isEmpty("children").not()) {
            configBuilder.childrenKey = "children"
        }
        if (TextUtils.isEmpty("code").not()) {
            configBuilder.cityCodeKey = "code"
        }
        if (TextUtils.isEmpty("name").not()) {
            configBuilder.cityNameKey = "name"
        }
        if (TextUtils.isEmpty("children").not()) {
            configBuilder.cityChildrenKey = "children"
        }
        if (TextUtils.isEmpty("code").not()) {
            configBuilder.areaCodeKey = "code"
        }
        if (TextUtils.isEmpty("name").not()) {
            configBuilder.areaNameKey = "name"
        }
        val config = CityJsonParseConfig(configBuilder)
        // AddressListCallback hides the loading view and sets the wheel data when the task ends,
        // which can be after invoke has returned.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(
            CityDataTask(cityDataLoader, config, addressListCallback)
        )
        // The thread ends once the load has run.
        executor.shutdown()
        binding.dialogClose.setOnClickListener(DismissClickListener(dialog))
        // The reference starts with no element, so confirming before any linkage selection passes
        // null to the callback.
        val cityRef = Ref.ObjectRef<CityBean>()
        // Preselect the default province, city and district; without data they are kept for later
        val addressWheel = binding.addressWheel
        // The load runs on another thread, so the provider may still be absent when this runs.
        val dataProvider = addressWheel.dataProvider
        if (dataProvider != null) {
            addressWheel.firstIndex = dataProvider.findFirstIndex("安徽省")
            addressWheel.secondIndex = addressWheel.dataProvider.findSecondIndex(addressWheel.firstIndex, "合肥市")
            addressWheel.thirdIndex = addressWheel.dataProvider.findThirdIndex(addressWheel.firstIndex, addressWheel.secondIndex, "蜀山区")
            // The first wheel is filled and positioned before changeSecondData and changeThirdData
            // run, and those follow the indexes set above.
            addressWheel.firstWheelView.setData(addressWheel.dataProvider.provideFirstData())
            addressWheel.firstWheelView.setDefaultPosition(addressWheel.firstIndex)
            addressWheel.changeSecondData()
            addressWheel.changeThirdData()
        } else {
            addressWheel.firstValue = "安徽省"
            addressWheel.secondValue = "合肥市"
            addressWheel.thirdValue = "蜀山区"
        }
        // Each selection replaces the CityBean in cityRef, so confirm sees only the most recent
        // one.
        binding.addressWheel.setOnLinkageSelectedListener(AddressLinkageListener(binding, cityRef))
        // Tag 0 selects the city branch of DialogActionClickListener, which hands cityRef's
        // element to the callback and then closes the dialog.
        val confirmClickListener = DialogActionClickListener(callback, cityRef, dialog, 0)
        binding.dialogConfirm.setOnClickListener(confirmClickListener)
    }
}
