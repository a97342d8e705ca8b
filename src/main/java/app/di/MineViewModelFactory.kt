package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.mine.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The second input is ignored; a null or non-Application result makes the cast throw.
 */
val MineViewModelFactory: Function2<Scope, DefinitionParameters, MineViewModel> =
    { params, _ ->
        MineViewModel(params.get(Application::class, null, null) as Application)
    }
