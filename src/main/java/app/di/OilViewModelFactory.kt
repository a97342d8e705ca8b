package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.main.oil.OilViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The second input is ignored; a null or non-Application result makes the cast throw.
 */
val OilViewModelFactory: Function2<Scope, DefinitionParameters, OilViewModel> =
    { params, _ ->
        OilViewModel(params.get(Application::class, null, null) as Application)
    }
