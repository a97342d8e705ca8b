package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.main.oil.OilViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The second input is ignored; a null or non-Application result throws.
 */
val OilViewModelFactory: Function2<Scope, DefinitionParameters, OilViewModel> =
    { scope, _ ->
        OilViewModel(scope.get(Application::class, null, null))
    }
