package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.main.appraise.ResultViewModel
import org.koin.core.scope.d

/**
 * The second input is ignored; a null or non-Application result makes the cast throw.
 */
val ResultViewModelFactory: Function2<d, u6.a_2, ResultViewModel> =
    { params, _ ->
        ResultViewModel(params.c(null, Application::class, null) as Application)
    }
