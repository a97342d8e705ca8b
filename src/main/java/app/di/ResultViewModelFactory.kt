package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.main.appraise.ResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The second input is ignored; a null or non-Application result throws.
 */
val ResultViewModelFactory: Function2<Scope, DefinitionParameters, ResultViewModel> =
    { scope, _ ->
        ResultViewModel(scope.get(Application::class, null, null))
    }
