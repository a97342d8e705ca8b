package app.di

import android.app.Application
import app.network.CarTypeApi
import com.garnetor.carwashassistant.module.main.calculate.fullpayment.FullPayMentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Application comes first, then the single CarTypeApi from networkModule; either get throws on
 * null or a wrong type.
 */
val FullPayMentViewModelFactory: Function2<Scope, DefinitionParameters, FullPayMentViewModel> =
    { scope, _ ->
        FullPayMentViewModel(
            scope.get(Application::class, null, null),
            scope.get(CarTypeApi::class, null, null)
        )
    }
