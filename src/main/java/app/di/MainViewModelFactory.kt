package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The second input is ignored; a null or non-Application result throws.
 */
val MainViewModelFactory: Function2<Scope, DefinitionParameters, MainViewModel> =
    { scope, _ ->
        MainViewModel(scope.get(Application::class, null, null))
    }
