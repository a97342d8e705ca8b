package app.di

import android.app.Application
import app.network.CarTypeApi
import com.garnetor.carwashassistant.module.main.calculate.fullpayment.FullPayMentViewModel
import org.koin.core.scope.d

/**
 * Application comes first, then the single CarTypeApi from networkModule; either cast throws on
 * null or a wrong type.
 */
val FullPayMentViewModelFactory: Function2<d, u6.a_2, FullPayMentViewModel> =
    { params, _ ->
        FullPayMentViewModel(
            params.c(null, Application::class, null) as Application,
            params.c(null, CarTypeApi::class, null) as CarTypeApi
        )
    }
