package app.di

import android.app.Application
import app.network.CarTypeApi
import com.garnetor.carwashassistant.module.main.calculate.fullpayment.FullPayMentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Application comes first, then the single CarTypeApi from networkModule; either cast throws on
 * null or a wrong type.
 */
val FullPayMentViewModelFactory: Function2<Scope, DefinitionParameters, FullPayMentViewModel> =
    { params, _ ->
        FullPayMentViewModel(
            params.get(Application::class, null, null) as Application,
            params.get(CarTypeApi::class, null, null) as CarTypeApi
        )
    }
