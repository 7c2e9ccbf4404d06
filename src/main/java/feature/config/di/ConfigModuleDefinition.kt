/*
 * Registers config bindings on a Koin module: a new ConfigFetcher for each request (factory) and
 * one shared ConfigLoader (single).
 */
package feature.config.di

import feature.config.ConfigFetcher
import feature.config.ConfigLoader
import org.koin.core.module.Module

internal object ConfigModuleDefinition : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.factory<ConfigFetcher>(definition = ConfigFetcherFactory)
        module.single<ConfigLoader>(definition = ConfigServiceFactory)
    }

}
