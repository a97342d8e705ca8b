package app.di

import android.app.Application
import com.garnetor.carwashassistant.module.mine.MineViewModel
import org.koin.core.scope.d

/**
 * The second input is ignored; a null or non-Application result makes the cast throw.
 */
val MineViewModelFactory: Function2<d, u6.a_2, MineViewModel> =
    { params, _ ->
        MineViewModel(params.c(null, Application::class, null) as Application)
    }
