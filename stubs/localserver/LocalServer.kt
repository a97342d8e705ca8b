// Stand-in for the app's back end and for AMap's web services (no internet here): one small HTTP server on
// 127.0.0.1 that serves the car type list from a data file and answers the real AMap search SDK
// (PoiSearchV2 -> /v5/place/text, DistanceSearch -> /v3/distance) from a POI data file, computing filters,
// sorting, paging and distances for real. The SDK reaches it as an HTTP proxy (http.proxyHost/http.proxyPort),
// so its requests arrive with absolute URIs (http://restsdk.amap.com/v5/...) and are routed by path alone.
package localserver

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.Executors

class LocalServer private constructor(private val server: HttpServer, private val carTypes: File, poisFile: File) {
    /** The port actually bound (useful after start(0, ...)). */
    val port: Int get() = server.address.port

    /** "METHOD path" of every request received, in order (for tests and the console). */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Suppress("UNCHECKED_CAST")
    private val pois: List<Map<String, Any?>> = json.fromJson(poisFile.readText()) as List<Map<String, Any?>>

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path ?: "/"
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            requests += "${ex.requestMethod} $path"
            val params = parseForm(ex.requestURI.rawQuery) + parseForm(body)
            when {
                path == "/resourceManage/app/car_contrast/type/list/all" ->
                    send(ex, 200, carTypes.readText())
                path.endsWith("/place/text") -> send(ex, 200, json.toJson(placeText(params)))
                path.endsWith("/distance") -> send(ex, 200, json.toJson(distance(params)))
                // compliance/auth/log and other bookkeeping calls of the SDK: a plain success is enough
                else -> send(ex, 200, json.toJson(ok()))
            }
        } catch (e: Exception) {
            send(ex, 500, json.toJson(mapOf("status" to "0", "info" to e.toString(), "infocode" to "20000")))
        } finally {
            ex.close()
        }
    }

    /** AMap web service v5 place/text: keywords, region (+ city_limit), location "lon,lat", sortrule, page_size, page_num. */
    private fun placeText(p: Map<String, String>): Map<String, Any?> {
        val keywords = p["keywords"].orEmpty().split('|').map { it.trim() }.filter { it.isNotEmpty() }
        val city = p["region"] ?: p["city"] ?: ""
        val cityLimit = (p["city_limit"] ?: p["citylimit"]) == "true"
        val origin = p["location"]?.let(::parseLonLat)
        var found = pois.filter { poi ->
            keywords.isEmpty() || keywords.any { k -> str(poi, "name").contains(k) || str(poi, "type").contains(k) }
        }
        if (city.isNotEmpty()) {
            val inCity = { poi: Map<String, Any?> ->
                listOf("cityname", "citycode", "adcode", "pname", "adname").any { f -> str(poi, f).isNotEmpty() && (str(poi, f) == city || str(poi, f).startsWith(city) || city.startsWith(str(poi, f))) }
            }
            found = if (cityLimit) found.filter(inCity) else found.sortedBy { if (inCity(it)) 0 else 1 }
        }
        val withDistance = found.map { poi ->
            if (origin == null) poi else poi + ("distance" to metres(origin, parseLonLat(str(poi, "location"))).toString())
        }
        val sorted = if (origin != null && p["sortrule"] == "distance") withDistance.sortedBy { str(it, "distance").toInt() } else withDistance
        val size = (p["page_size"] ?: p["offset"])?.toIntOrNull()?.coerceIn(1, 25) ?: 10
        val num = (p["page_num"] ?: p["page"])?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val page = sorted.drop((num - 1) * size).take(size)
        return ok() + mapOf("count" to page.size.toString(), "pois" to page)
    }

    /** AMap web service v3 distance: origins "lon,lat|lon,lat...", destination "lon,lat", type (0 = straight line). */
    private fun distance(p: Map<String, String>): Map<String, Any?> {
        val destination = parseLonLat(p["destination"].orEmpty())
        val type = p["type"]?.toIntOrNull() ?: 1
        val results = p["origins"].orEmpty().split('|').filter { it.isNotBlank() }.mapIndexed { i, o ->
            val d = metres(parseLonLat(o), destination)
            // straight line: no duration; driving/walking (not really routed here): straight line at 30 / 5 km/h
            val seconds = when (type) { 0 -> 0; 3 -> d * 36 / 50; else -> d * 36 / 300 }
            mapOf("origin_id" to (i + 1).toString(), "dest_id" to "1", "distance" to d.toString(), "duration" to seconds.toString())
        }
        return ok() + mapOf("count" to results.size.toString(), "results" to results)
    }

    companion object {
        private val json = Moshi.Builder().build().adapter(Any::class.java)

        /** Starts the server on 127.0.0.1:[port] (0 = any free port). */
        @JvmStatic
        fun start(port: Int, carTypes: File, pois: File): LocalServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = LocalServer(http, carTypes, pois)
            http.createContext("/") { server.handle(it) }
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "local-server").apply { isDaemon = true } }
            http.start()
            return server
        }

        private fun ok(): Map<String, Any?> = mapOf("status" to "1", "info" to "OK", "infocode" to "10000")

        private fun str(m: Map<String, Any?>, key: String) = m[key]?.toString().orEmpty()

        private fun parseLonLat(s: String): LatLng {
            val (lon, lat) = s.split(',').map { it.trim().toDouble() }
            return LatLng(lat, lon)
        }

        private fun metres(a: LatLng, b: LatLng): Int = Math.round(AMapUtils.calculateLineDistance(a, b))

        private fun parseForm(s: String?): Map<String, String> =
            if (s.isNullOrEmpty() || !s.contains('=')) emptyMap()
            else s.split('&').filter { it.contains('=') }.associate {
                val (k, v) = it.split('=', limit = 2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }

        private fun send(ex: HttpExchange, code: Int, text: String) {
            val bytes = text.toByteArray(Charsets.UTF_8)
            ex.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
    }
}
