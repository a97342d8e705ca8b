/*
 * Stores each linkage-wheel selection in a shared reference so that a confirm listener can read it
 * later. The three selected items are cast to province, city and county entities and wrapped in a
 * new CityBean.
 */
package com.garnetor.carwashassistant.data.constant

import com.garnetor.carwashassistant.data.bean.CityBean
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.garnetor.carwashassistant.databinding.DialogCityBinding
import pickercontract.LinkageSelectListener
import kotlin.jvm.internal.Ref

class AddressLinkageListener(
    private val binding: DialogCityBinding,
    private val cityRef: Ref.ObjectRef<CityBean>
) : LinkageSelectListener {

    override fun onLinkageSelected(first: Any?, second: Any?, third: Any?) {
        cityRef.element = CityBean(first as ProvinceEntity?, second as CityEntity?, third as CountyEntity?)
    }
}
