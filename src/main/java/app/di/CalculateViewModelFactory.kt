package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.main.calculate.CalculateViewModel
import org.koin.core.scope.d

/**
 * The second input is ignored; a null or non-Application result makes the cast throw.
 */
val CalculateViewModelFactory: Function2<d, u6.a_2, CalculateViewModel> =
    { params, _ ->
        CalculateViewModel(params.c(null, Application::class, null) as Application)
    }
