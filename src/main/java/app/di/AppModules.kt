package app.di

import com.amap.api.col._3nsl.b1_2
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
import org.koin.core.definition.Kind

// App级别的Koin模块
object AppModules {

    /**
     * Every view model is registered as Kind.Factory, so each request builds a new instance
     * instead of sharing one.
     */
    val viewModelModule: t6.a_2 = b1_2.f { module: t6.a_2 ->
        val mainOptions = module.a(false)
        val scopeQualifier = module.a
        // No secondary types are listed, so each definition is found only by its own class under
        // the shared scope qualifier.
        val mainDefinition = q6.a_2(scopeQualifier, MainViewModel::class, MainViewModelFactory, Kind.Factory,
            emptyList(), mainOptions)
        val definitions = module.d
        t6.b_2.a(definitions, mainDefinition)
        m6.a_2.a(mainDefinition)

        val mineDefinition = q6.a_2(scopeQualifier, MineViewModel::class, MineViewModelFactory, Kind.Factory,
            emptyList(), module.a(false))
        t6.b_2.a(definitions, mineDefinition)
        m6.a_2.a(mineDefinition)

        val navigationDefinition = q6.a_2(scopeQualifier, NavigationViewModel::class, NavigationViewModelFactory,
            Kind.Factory, emptyList(), module.a(false))
        t6.b_2.a(definitions, navigationDefinition)
        m6.a_2.a(navigationDefinition)

        val resultDefinition = q6.a_2(scopeQualifier, ResultViewModel::class, ResultViewModelFactory, Kind.Factory,
            emptyList(), module.a(false))
        t6.b_2.a(definitions, resultDefinition)
        m6.a_2.a(resultDefinition)

        // Appraise, full-payment and loan factories also need CarTypeApi, so networkModule must be
        // loaded alongside this module.
        val appraiseDefinition = q6.a_2(scopeQualifier, AppraiseViewModel::class, AppraiseViewModelFactory,
            Kind.Factory, emptyList(), module.a(false))
        t6.b_2.a(definitions, appraiseDefinition)
        m6.a_2.a(appraiseDefinition)

        val oilDefinition = q6.a_2(scopeQualifier, OilViewModel::class, OilViewModelFactory, Kind.Factory,
            emptyList(), module.a(false))
        t6.b_2.a(definitions, oilDefinition)
        m6.a_2.a(oilDefinition)

        val calculateDefinition = q6.a_2(scopeQualifier, CalculateViewModel::class, CalculateViewModelFactory,
            Kind.Factory, emptyList(), module.a(false))
        t6.b_2.a(definitions, calculateDefinition)
        m6.a_2.a(calculateDefinition)

        val fullPayMentDefinition = q6.a_2(scopeQualifier, FullPayMentViewModel::class, FullPayMentViewModelFactory,
            Kind.Factory, emptyList(), module.a(false))
        t6.b_2.a(definitions, fullPayMentDefinition)
        m6.a_2.a(fullPayMentDefinition)

        val loanDefinition = q6.a_2(scopeQualifier, LoanViewModel::class, LoanViewModelFactory, Kind.Factory,
            emptyList(), module.a(false))
        t6.b_2.a(definitions, loanDefinition)
        m6.a_2.a(loanDefinition)
    }
    
    // 网络模块
    val networkModule: t6.a_2 = b1_2.f { module: t6.a_2 ->
        val options = module.a(false)
        // Kind.Single means the one CarTypeApi instance is shared by every view model that takes
        // it.
        val apiDefinition = q6.a_2(module.a, CarTypeApi::class, CarTypeApiDefinition, Kind.Single, emptyList(),
            options)
        t6.b_2.a(module.d, apiDefinition)
    }

}
