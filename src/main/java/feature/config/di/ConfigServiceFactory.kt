/*
 * Koin definition that builds the ConfigLoader, resolving its remote source and cache by type and
 * its coroutine context by the AnalyticsKey.IO qualifier; parameters are ignored.
 */
package feature.config.di

import core.di.AnalyticsKey
import feature.config.ConfigLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigServiceFactory : (Scope, ParametersHolder) -> ConfigLoader {

    override fun invoke(resolver: Scope, parameters: ParametersHolder): ConfigLoader {
        return ConfigLoader(
            remoteSource = resolver.get(),
            coroutineContext = resolver.get(AnalyticsKey.IO),
            cache = resolver.get()
        )
    }

}
