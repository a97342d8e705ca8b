/*
 * Creates the Retrofit implementation of CarTypeApi for networkModule.
 */
package app.di

import app.network.CarTypeApi
import network.RetrofitClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores both inputs and makes a new RetrofitClient on each call; single limits this to one call.
 */
val CarTypeApiDefinition: Function2<Scope, DefinitionParameters, CarTypeApi> =
    { _, _ ->
        RetrofitClient().build().create(CarTypeApi::class.java)
    }
