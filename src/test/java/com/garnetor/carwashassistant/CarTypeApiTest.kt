/*
 * Three checks of the car-type list: a fetch through the CarTypeApi in the app's Koin graph
 * against AppHost's local server, the connect timeout and sent headers of a call made through
 * RetrofitClient's Retrofit against a MockWebServer, and how CarBean regroups its entries into
 * mContent.
 */
package com.garnetor.carwashassistant

import app.network.CarTypeApi
import com.garnetor.carwashassistant.data.bean.CarBean
import com.garnetor.carwashassistant.data.bean.Content
import kotlinx.coroutines.runBlocking
import network.RetrofitClient
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.java.KoinJavaComponent.getKoin

class CarTypeApiTest : AppTest() {

    @Test
    fun carTypeListComesFromTheServerThroughTheAppsKoinApi() {
        AppHost.startServer()
        // The Java-style get with no qualifier or parameters returns the CarTypeApi the app's Koin
        // module binds.
        val api = getKoin().get<CarTypeApi>(CarTypeApi::class, null, null)
        val bean = runBlocking { api.listAllCarTypes() }!!
        assertEquals(12, bean.content.size)
        assertEquals(Content("小鹏", "X", "12.5万"), bean.content.last())
    }

    @Test
    fun connectTimeoutHeaderSetsTheConnectTimeoutAndIsNotSent() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"content":[],"iv":"","prefix":""}"""))
        server.start()
        try {
            System.setProperty("server.scheme", "http")
            System.setProperty("server.host", server.hostName)
            System.setProperty("server.port", server.port.toString())
            val retrofit = RetrofitClient().build()
            var connectTimeout = 0
            // A network interceptor added to the copied builder runs after the client's own
            // interceptors, so it records the connect timeout they leave.
            val client = (retrofit.callFactory() as OkHttpClient).newBuilder()
                .addNetworkInterceptor { chain -> connectTimeout = chain.connectTimeoutMillis(); chain.proceed(chain.request()) }
                .build()
            runBlocking { retrofit.newBuilder().client(client).build().create(CarTypeApi::class.java).listAllCarTypes() }
            assertEquals(10000, connectTimeout)
            assertNull(server.takeRequest().getHeader("DYNAMIC-CONNECT-TIMEOUT"))
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun mContentGroupsByInitialInFirstSeenOrderAndMarksTheFirstOfEachGroup() {
        // Initials B, A, B group as 宝马, 本田 then 奥迪, first seen first, and each group's first entry
        // gets worldShow true.
        val bean = CarBean(mutableListOf(Content("宝马", "B"), Content("奥迪", "A"), Content("本田", "B")), "iv", "p/")
        val grouped = bean.mContent
        assertEquals(listOf("宝马", "本田", "奥迪"), grouped.map { it.name })
        assertEquals(listOf(true, false, true), grouped.map { it.worldShow })
        assertEquals(listOf("iv", "iv", "iv"), grouped.map { it.iv })
    }
}
