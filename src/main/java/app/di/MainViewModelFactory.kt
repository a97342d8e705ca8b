package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The second input is ignored; a null or non-Application result makes the cast throw.
 */
val MainViewModelFactory: Function2<Scope, DefinitionParameters, MainViewModel> =
    { params, _ ->
        MainViewModel(params.get(Application::class, null, null) as Application)
    }
