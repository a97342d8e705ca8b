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
     * Every view model is registered as Kind.Factory, so each request builds a new instance
     * instead of sharing one.
     */
    val viewModelModule: Module = module {
        // No secondary types are listed, so each definition is found only by its own class under
        // the shared scope qualifier.
        val mainDefinition = factory(definition = MainViewModelFactory)
        mainDefinition.setIsViewModel()

        val mineDefinition = factory(definition = MineViewModelFactory)
        mineDefinition.setIsViewModel()

        val navigationDefinition = factory(definition = NavigationViewModelFactory)
        navigationDefinition.setIsViewModel()

        val resultDefinition = factory(definition = ResultViewModelFactory)
        resultDefinition.setIsViewModel()

        // Appraise, full-payment and loan factories also need CarTypeApi, so networkModule must be
        // loaded alongside this module.
        val appraiseDefinition = factory(definition = AppraiseViewModelFactory)
        appraiseDefinition.setIsViewModel()

        val oilDefinition = factory(definition = OilViewModelFactory)
        oilDefinition.setIsViewModel()

        val calculateDefinition = factory(definition = CalculateViewModelFactory)
        calculateDefinition.setIsViewModel()

        val fullPayMentDefinition = factory(definition = FullPayMentViewModelFactory)
        fullPayMentDefinition.setIsViewModel()

        val loanDefinition = factory(definition = LoanViewModelFactory)
        loanDefinition.setIsViewModel()
    }
    
    // 网络模块
    val networkModule: Module = module {
        // Kind.Single means the one CarTypeApi instance is shared by every view model that takes
        // it.
        val apiDefinition = single(definition = CarTypeApiDefinition)
    }

}
