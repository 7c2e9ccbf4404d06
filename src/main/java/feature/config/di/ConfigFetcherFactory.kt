/*
 * Koin definition that builds a ConfigFetcher, resolving Json and OkHttpClient by type and the
 * coroutine context by the AnalyticsKey.IO qualifier; parameters are ignored.
 */
package feature.config.di

import core.di.AnalyticsKey
import feature.config.ConfigFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigFetcherFactory : (Scope, ParametersHolder) -> ConfigFetcher {

    override fun invoke(resolver: Scope, parameters: ParametersHolder): ConfigFetcher {
        return ConfigFetcher(
            json = resolver.get(),
            context = resolver.get(AnalyticsKey.IO),
            client = resolver.get()
        )
    }

}
