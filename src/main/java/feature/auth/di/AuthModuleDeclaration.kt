package feature.auth.di

import core.di.AnalyticsKey
import feature.auth.data.AuthRepositoryImpl
import feature.auth.data.remote.AuthRemoteApi
import feature.auth.data.remote.AuthService
import feature.auth.data.source.AuthDataSource
import feature.auth.data.source.CachedAuthDataSource
import feature.auth.login.LoginViewModel
import feature.auth.login.analytics.AnalyticsTracker
import feature.auth.mapper.AuthApi
import feature.auth.mapper.AuthMapper
import feature.auth.mapper.DefaultAuthMapper
import org.koin.core.module.Module
import signin.server.LocalSignInServer

/**
 * Body of AuthModule: the sign-in screen, its repository and the sign-in server's client (here the
 * local stand-in). The repository is one instance, so the splash, sign-in and sign-out share it.
 */
internal object AuthModuleDeclaration : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.single { LocalSignInServer(get()) }
        module.single<AuthService> { get<LocalSignInServer>().service }
        module.single<AuthRemoteApi> { get<LocalSignInServer>().api }
        module.single<AuthDataSource> { CachedAuthDataSource(get()) }
        module.single<AuthMapper> { DefaultAuthMapper }
        module.single<AuthApi> { AuthRepositoryImpl(get(), get(), get(), get(), get()) }
        module.factory { AnalyticsTracker(get(), get(AnalyticsKey.Analytics)) }
        // One form for the run: back from the code step it still holds the Apple ID (the password is cleared).
        module.single { LoginViewModel(get(AnalyticsKey.ViewModel), get(), get()) }
    }
}
