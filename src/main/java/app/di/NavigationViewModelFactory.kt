package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.main.navigation.NavigationViewModel
import org.koin.core.scope.d

/**
 * The second input is ignored; a null or non-Application result makes the cast throw.
 */
val NavigationViewModelFactory: Function2<d, u6.a_2, NavigationViewModel> =
    { params, _ ->
        NavigationViewModel(params.c(null, Application::class, null) as Application)
    }
