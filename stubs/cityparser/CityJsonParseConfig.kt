// Stand-in for the wheel picker library's city JSON key configuration (not served by Maven
// Central): the JSON keys of code, name and children at province, city and area level.
package cityparser

class CityJsonParseConfig(builder: CityJsonParseConfigBuilder) {
    val codeKey = builder.codeKey
    val nameKey = builder.nameKey
    val childrenKey = builder.childrenKey
    val cityCodeKey = builder.cityCodeKey
    val cityNameKey = builder.cityNameKey
    val cityChildrenKey = builder.cityChildrenKey
    val areaCodeKey = builder.areaCodeKey
    val areaNameKey = builder.areaNameKey

    class CityJsonParseConfigBuilder {
        var codeKey = "code"
        var nameKey = "name"
        var childrenKey = "children"
        var cityCodeKey = "code"
        var cityNameKey = "name"
        var cityChildrenKey = "children"
        var areaCodeKey = "code"
        var areaNameKey = "name"
    }
}
