package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.main.navigation.NavigationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The second input is ignored; a null or non-Application result throws.
 */
val NavigationViewModelFactory: Function2<Scope, DefinitionParameters, NavigationViewModel> =
    { scope, _ ->
        NavigationViewModel(scope.get(Application::class, null, null))
    }
