package app.di

import android.app.Application
import app.network.CarTypeApi
import com.garnetor.carwashassistant.module.main.appraise.AppraiseViewModel
import org.koin.core.scope.d

/**
 * Arguments follow the constructor order: Application first, then the single CarTypeApi from
 * networkModule.
 */
val AppraiseViewModelFactory: Function2<d, u6.a_2, AppraiseViewModel> =
    { params, _ ->
        AppraiseViewModel(
            params.c(null, Application::class, null) as Application,
            params.c(null, CarTypeApi::class, null) as CarTypeApi
        )
    }
