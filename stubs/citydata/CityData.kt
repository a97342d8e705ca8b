// Stand-in for the wheel picker library's city data loading (not served by Maven Central):
// reading city.json from the app's assets, parsing it off the main thread and a LinkageProvider
// over the parsed provinces.
package citydata

import android.content.Context
import android.os.Handler
import android.os.Looper
import cityparser.CityJsonParseConfig
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import org.json.JSONArray
import pickercontract.LinkageProvider
import pickercontract.ListCallback

/** Reads the city data file (assets/city.json: an array of provinces). */
class CityDataLoader(private val context: Context) {
    fun loadJson(): String =
        context.assets.open(FILE_NAME).bufferedReader(Charsets.UTF_8).use { it.readText() }

    companion object {
        const val FILE_NAME = "city.json"
    }
}

/**
 * Runs on the caller's executor thread: reads and parses the JSON with the config's keys, then
 * hands the MutableList<ProvinceEntity> to the callback on the main thread. A missing or broken
 * file throws on the executor thread and the callback is never called.
 */
class CityDataTask(
    private val loader: CityDataLoader,
    private val config: CityJsonParseConfig,
    private val callback: ListCallback,
) : Runnable {

    override fun run() {
        val list = parse(loader.loadJson())
        Handler(Looper.getMainLooper()).post { callback.onCityListLoaded(list) }
    }

    private fun parse(json: String): MutableList<ProvinceEntity> {
        val provinces = ArrayList<ProvinceEntity>()
        val provinceArray = JSONArray(json)
        for (i in 0 until provinceArray.length()) {
            val p = provinceArray.getJSONObject(i)
            val province = ProvinceEntity(p.optString(config.codeKey), p.optString(config.nameKey))
            val cityArray = p.optJSONArray(config.childrenKey) ?: JSONArray()
            for (j in 0 until cityArray.length()) {
                val c = cityArray.getJSONObject(j)
                val city = CityEntity(c.optString(config.cityCodeKey), c.optString(config.cityNameKey))
                val areaArray = c.optJSONArray(config.cityChildrenKey) ?: JSONArray()
                for (k in 0 until areaArray.length()) {
                    val a = areaArray.getJSONObject(k)
                    city.countyList.add(CountyEntity(a.optString(config.areaCodeKey), a.optString(config.areaNameKey)))
                }
                province.cityList.add(city)
            }
            provinces.add(province)
        }
        return provinces
    }
}

/**
 * LinkageProvider over a list of ProvinceEntity. mode 1 = province / city / county (three wheels);
 * it is the only mode the app uses, any other value is rejected. Values are matched by name
 * (an entity matches through its toString(), which is its name).
 */
class CityAdapterData(list: MutableList<*>, mode: Int) : LinkageProvider {
    private val provinces: List<ProvinceEntity> = list.map { it as ProvinceEntity }

    init {
        require(mode == 1) { "only mode 1 (province/city/county) is supported, got $mode" }
    }

    override fun provideFirstData(): List<ProvinceEntity> = provinces

    override fun linkageSecondData(firstIndex: Int): List<CityEntity> =
        provinces.getOrNull(firstIndex)?.cityList ?: emptyList()

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<CountyEntity> =
        linkageSecondData(firstIndex).getOrNull(secondIndex)?.countyList ?: emptyList()

    override fun findFirstIndex(firstValue: Any?): Int =
        provinces.indexOfFirst { it.name == firstValue?.toString() }

    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int =
        linkageSecondData(firstIndex).indexOfFirst { it.name == secondValue?.toString() }

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int =
        linkageThirdData(firstIndex, secondIndex).indexOfFirst { it.name == thirdValue?.toString() }
}
