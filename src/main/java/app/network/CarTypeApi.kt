/*
 * Declares the Retrofit endpoint that fetches every car type.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Headers
import com.garnetor.carwashassistant.data.bean.CarBean

interface CarTypeApi {
    /**
     * A suspend function, so callers must run it in a coroutine.
     */
    @Headers("DYNAMIC-CONNECT-TIMEOUT: 10000")
    @GET("/resourceManage/app/car_contrast/type/list/all")
    suspend fun listAllCarTypes(): CarBean?
}
