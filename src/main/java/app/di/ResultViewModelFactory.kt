package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.main.appraise.ResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The second input is ignored; a null or non-Application result makes the cast throw.
 */
val ResultViewModelFactory: Function2<Scope, DefinitionParameters, ResultViewModel> =
    { params, _ ->
        ResultViewModel(params.get(Application::class, null, null) as Application)
    }
