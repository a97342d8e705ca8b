// Stand-in for the wheel picker library's callback and data-provider interfaces (not served by
// Maven Central): only the members the app and the stand-in widgets call.
package pickercontract

/** Told by LinkageWheelLayout after a user pick, with the selected item of each wheel (null if that wheel is empty). */
interface LinkageSelectListener {
    fun onLinkageSelected(first: Any?, second: Any?, third: Any?)
}

/** Receives the parsed city list (ProvinceEntity items), on the main thread. */
interface ListCallback {
    fun onCityListLoaded(list: MutableList<*>)
}

/** Data behind a three-wheel LinkageWheelLayout. The find* methods return -1 when nothing matches. */
interface LinkageProvider {
    fun provideFirstData(): List<*>
    fun linkageSecondData(firstIndex: Int): List<*>
    fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*>
    fun findFirstIndex(firstValue: Any?): Int
    fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int
    fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int
}
