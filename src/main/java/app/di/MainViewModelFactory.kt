package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.main.MainViewModel
import org.koin.core.scope.d

/**
 * The second input is ignored; a null or non-Application result makes the cast throw.
 */
val MainViewModelFactory: Function2<d, u6.a_2, MainViewModel> =
    { params, _ ->
        MainViewModel(params.c(null, Application::class, null) as Application)
    }
