package app.network

import b7.f_2
import b7.k_2
import com.garnetor.carwashassistant.data.bean.CarBean

interface CarTypeApi {
    /**
     * Fixed header on every call; the nullable return type means callers must handle a missing
     * body.
     */
    @k_2("DYNAMIC-CONNECT-TIMEOUT: 10000")
    @f_2("/resourceManage/app/car_contrast/type/list/all")
    suspend fun listAllCarTypes(): CarBean?
}
