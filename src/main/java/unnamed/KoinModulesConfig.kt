/*
 * Adds the app's dependency-injection modules to the Koin application when it starts, so
 * everything later read from GlobalContext can be resolved.
 */
package unnamed

import org.koin.core.KoinApplication
import org.koin.core.module.Module

internal object KoinModulesConfig : Function1<KoinApplication, Unit> {
    override fun invoke(koin: KoinApplication) {
        // Twelve modules are built into one array and spread with * into the vararg modules()
        // call.
        koin.modules(*arrayOf(feature.core.di.FeatureModule.getModule(), feature.auth.di.AuthModule.getModule(), feature.login.di.LoginModule.getModule(), feature.deviceapps.di.DeviceAppsModule.getModule(), core.di.CoreModule.getModule(), core.di.NetworkModule.getModule(), core.di.StorageModule.getModule(), core.di.SerializationModule.getModule(), core.di.DispatcherModule.getModule(), core.di.ContextModule.getModule(), feature.config.di.ConfigModule.getModule(), core.di.ClockModule.getModule()))
    }
}

/**
 * The modules of core.di are plain values; they answer getModule() like the Java module holders.
 */
private fun Module.getModule(): Module = this
