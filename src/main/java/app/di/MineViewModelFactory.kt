package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.mine.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The second input is ignored; a null or non-Application result throws.
 */
val MineViewModelFactory: Function2<Scope, DefinitionParameters, MineViewModel> =
    { scope, _ ->
        MineViewModel(scope.get(Application::class, null, null))
    }
