/*
 * Holds the province, city and county chosen in the wheel picker, each mutable and null until set.
 */
package com.garnetor.carwashassistant.data.bean

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity

data class CityBean(
    //省
    var provinceCode: ProvinceEntity? = null,
    //市
    var cityCode: CityEntity? = null,
    //县
    var countyCode: CountyEntity? = null,
)
