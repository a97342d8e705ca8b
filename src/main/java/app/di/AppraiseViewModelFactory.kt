/*
 * Builds an AppraiseViewModel from the Koin scope for viewModelModule.
 */
package app.di

import android.app.Application
import app.network.CarTypeApi
import com.garnetor.carwashassistant.module.main.appraise.AppraiseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Gets Application first, then the shared CarTypeApi, and ignores parameters passed at injection.
 * A missing definition makes get throw.
 */
val AppraiseViewModelFactory: Function2<Scope, DefinitionParameters, AppraiseViewModel> =
    { scope, _ ->
        AppraiseViewModel(
            scope.get(Application::class, null, null),
            scope.get(CarTypeApi::class, null, null)
        )
    }
