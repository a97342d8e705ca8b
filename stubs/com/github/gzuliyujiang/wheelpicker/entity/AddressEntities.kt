// Stand-in for the wheel picker library's address entities (not served by Maven Central):
// province -> cities -> counties, each with a code and a name; toString() is the name, which is
// what a WheelView shows.
package com.github.gzuliyujiang.wheelpicker.entity

class ProvinceEntity(
    var code: String = "",
    var name: String = "",
    var cityList: MutableList<CityEntity> = ArrayList(),
) {
    override fun toString() = name
}

class CityEntity(
    var code: String = "",
    var name: String = "",
    var countyList: MutableList<CountyEntity> = ArrayList(),
) {
    override fun toString() = name
}

class CountyEntity(
    var code: String = "",
    var name: String = "",
) {
    override fun toString() = name
}
