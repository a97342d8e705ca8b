/*
 * Declares two Koin modules: nine view models registered as factories, and CarTypeApi as one
 * shared instance. Each factory pulls its dependencies from the Koin scope. Three of them need
 * CarTypeApi, so both modules must be loaded together.
 */
package app.di

import com.garnetor.carwashassistant.module.main.MainViewModel
import com.garnetor.carwashassistant.module.main.appraise.AppraiseViewModel
import com.garnetor.carwashassistant.module.main.appraise.ResultViewModel
import com.garnetor.carwashassistant.module.main.calculate.CalculateViewModel
import com.garnetor.carwashassistant.module.main.calculate.fullpayment.FullPayMentViewModel
import com.garnetor.carwashassistant.module.main.calculate.loan.LoanViewModel
import com.garnetor.carwashassistant.module.main.navigation.NavigationViewModel
import com.garnetor.carwashassistant.module.main.oil.OilViewModel
import com.garnetor.carwashassistant.module.mine.MineViewModel
import app.network.CarTypeApi
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

// App级别的Koin模块
object AppModules {

    /**
     * With factory, Koin builds a new instance on every request. setIsViewModel marks each
     * definition as a view model for the Android view model helpers.
     */
    val viewModelModule: Module = module {
        factory(definition = MainViewModelFactory).setIsViewModel()

        factory(definition = MineViewModelFactory).setIsViewModel()

        factory(definition = NavigationViewModelFactory).setIsViewModel()

        factory(definition = ResultViewModelFactory).setIsViewModel()

        factory(definition = AppraiseViewModelFactory).setIsViewModel()

        factory(definition = OilViewModelFactory).setIsViewModel()

        factory(definition = CalculateViewModelFactory).setIsViewModel()

        factory(definition = FullPayMentViewModelFactory).setIsViewModel()

        factory(definition = LoanViewModelFactory).setIsViewModel()
    }
    
    // 网络模块
    val networkModule: Module = module {
        // single builds the Retrofit service once and gives that same instance to every factory
        // that asks for CarTypeApi.
        single(definition = CarTypeApiDefinition)
    }

}
