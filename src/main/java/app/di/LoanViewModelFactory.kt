/*
 * Builds a LoanViewModel from the Koin scope for viewModelModule.
 */
package app.di

import android.app.Application
import app.network.CarTypeApi
import com.garnetor.carwashassistant.module.main.calculate.loan.LoanViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both Application and the single CarTypeApi must be resolvable, or get throws. Injection
 * parameters are not used.
 */
val LoanViewModelFactory: Function2<Scope, DefinitionParameters, LoanViewModel> =
    { scope, _ ->
        LoanViewModel(
            scope.get(Application::class, null, null),
            scope.get(CarTypeApi::class, null, null)
        )
    }
