package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.main.calculate.CalculateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The second input is ignored; a null or non-Application result throws.
 */
val CalculateViewModelFactory: Function2<Scope, DefinitionParameters, CalculateViewModel> =
    { scope, _ ->
        CalculateViewModel(scope.get(Application::class, null, null))
    }
