package feature.core.di

import org.koin.core.module.Module

/**
 * Body of FeatureModule: the events feature's definitions.
 */
internal object FeatureModuleDeclaration : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.includes(eventModule)
    }

}
