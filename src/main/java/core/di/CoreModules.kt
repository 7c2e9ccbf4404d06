package core.di

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The sign-in flow, the downloader and the SDK client, registered together.
 */
val CoreModule = module {
    includes(AuthModule, DownloadModule, SdkClientModule)
}

/**
 * One Json for the config and the analytics: the server may add fields, and absent ones keep
 * their defaults.
 */
val SerializationModule = module {
    single {
        Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }
    }
}

val DispatcherModule = module {
    single<CoroutineContext>(AnalyticsKey.IO) { Dispatchers.IO }
    single<CoroutineDispatcher>(DispatcherQualifier.IO) { Dispatchers.IO } bind CoroutineContext::class
}

/**
 * Each context has its own SupervisorJob, so one failed job does not cancel the others, and the
 * shutdown hook can cancel each context on its own. Unqualified requests get the IO dispatcher
 * alone: its users pass it to withContext and flowOn, which take no Job.
 */
val ContextModule = module {
    single<CoroutineContext>(AnalyticsKey.Analytics) { Dispatchers.IO + SupervisorJob() }
    single<CoroutineContext>(AnalyticsKey.ViewModel) { Dispatchers.Main + SupervisorJob() }
    single<CoroutineContext> { Dispatchers.IO }
}

val ClockModule = module {
    single<Clock> { Clock.System }
}
