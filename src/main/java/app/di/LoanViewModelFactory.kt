package app.di

import android.app.Application
import app.network.CarTypeApi
import com.garnetor.carwashassistant.module.main.calculate.loan.LoanViewModel
import org.koin.core.scope.d

/**
 * Arguments follow the constructor order: Application first, then the single CarTypeApi from
 * networkModule.
 */
val LoanViewModelFactory: Function2<d, u6.a_2, LoanViewModel> =
    { params, _ ->
        LoanViewModel(
            params.c(null, Application::class, null) as Application,
            params.c(null, CarTypeApi::class, null) as CarTypeApi
        )
    }
