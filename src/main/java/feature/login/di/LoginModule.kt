package feature.login.di

import app.navigation.LoginParams
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import feature.login.mvi.LoginStore
import org.koin.dsl.module

/** The confirmation-code step; each MFA screen gets its own store for the credentials it was opened with. */
object LoginModule {
    private val module = module {
        factory { (params: LoginParams) -> LoginStore(DefaultStoreFactory(), params, get()) }
    }

    fun getModule() = module
}
