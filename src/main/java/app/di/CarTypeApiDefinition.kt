package app.di

import app.network.CarTypeApi
import network.RetrofitClient
import org.koin.core.scope.d

/**
 * Both inputs are ignored. Registered as Kind.Single, so this Retrofit client is built once and
 * reused.
 */
val CarTypeApiDefinition: Function2<d, u6.a_2, CarTypeApi> =
    { params, _ ->
        RetrofitClient().build().b(CarTypeApi::class.java)
    }
