/*
 * Koin modules that declare how auth, download, storage, SDK-client and network objects are built,
 * each get() resolving another declaration by type or qualifier when the object is first created.
 * Objects declared with single are shared once built, while factory declarations yield a new
 * instance on every request.
 */
package core.di

import com.sdk.kit.api.client.Client
import com.sdk.kit.core.client.LoggingClient
import com.sdk.kit.core.logging.Logger
import com.sdk.kit.transport.http.HttpTransportClient
import common.download.Downloader
import common.download.OkHttpDownloader
import common.storage.DefaultJsonStorage
import common.cache.CacheStore
import core.cookies.CookieCache
import core.cookies.PersistentCookieStore
import core.network.http.HttpClientConfig
import feature.auth.usecase.LoginUseCase
import java.net.CookieStore
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import app.signin.SignInFlow

val AuthModule = module {
    factory { SignInFlow(get(), get()) }
    factory { LoginUseCase(get()) }
}

val DownloadModule = module {
    // The second argument is looked up under the DispatcherQualifier.IO qualifier, so a matching
    // qualified declaration must exist.
    single<Downloader> { OkHttpDownloader(get(), get(DispatcherQualifier.IO)) }
}

val StorageModule = module {
    single<CookieStore> { PersistentCookieStore(get(), get()) }
    single { CookieCache() }
    single<CacheStore> { DefaultJsonStorage(get()) }
}

val SdkClientModule = module {
    // Each injection builds a new LoggingClient over a fresh HttpTransportClient.
    factory<Client> {
        LoggingClient(
            HttpTransportClient(),
            // Discards every log message.
            object : Logger {
                override fun log(message: String) = Unit
            }
        )
    }
}

val NetworkModule = module {
    single { HttpClientConfig() }
    // Resolving the interceptor declared below works because Koin builds this client only when
    // first requested.
    single {
        OkHttpClient.Builder()
            .addInterceptor(get<Interceptor>(InterceptorQualifier.Logging))
            .build()
    }
    // Wraps the default logger declared on the next line.
    single<Interceptor>(InterceptorQualifier.Logging) { HttpLoggingInterceptor(get()) }
    single<HttpLoggingInterceptor.Logger> { HttpLoggingInterceptor.Logger.DEFAULT }
}
