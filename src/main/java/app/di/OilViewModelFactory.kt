package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.main.oil.OilViewModel
import org.koin.core.scope.d

/**
 * The second input is ignored; a null or non-Application result makes the cast throw.
 */
val OilViewModelFactory: Function2<d, u6.a_2, OilViewModel> =
    { params, _ ->
        OilViewModel(params.c(null, Application::class, null) as Application)
    }
