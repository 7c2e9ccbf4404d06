package core.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

/**
 * Keys of the three coroutine contexts: the analytics loop, the view models and blocking IO.
 */
enum class AnalyticsKey : Qualifier {
    Analytics,
    ViewModel,
    IO;

    override val value: QualifierValue = "context.$name"
}

/**
 * Key of the dispatcher for downloads; it is the same IO dispatcher as AnalyticsKey.IO.
 */
enum class DispatcherQualifier : Qualifier {
    IO;

    override val value: QualifierValue = "dispatcher.$name"
}

/**
 * Key of the OkHttp interceptors.
 */
enum class InterceptorQualifier : Qualifier {
    Logging;

    override val value: QualifierValue = "interceptor.$name"
}
