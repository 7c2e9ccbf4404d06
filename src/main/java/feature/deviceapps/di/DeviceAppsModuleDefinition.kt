package feature.deviceapps.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import core.device.ProcessRunner
import core.di.AnalyticsKey
import feature.deviceapps.data.DeviceAppsDataRepository
import feature.deviceapps.data.api.AppStoreStandIn
import feature.deviceapps.data.api.DeviceAppsApi
import feature.deviceapps.data.service.AppInstaller
import feature.deviceapps.data.service.DeviceInfoRepository
import feature.deviceapps.data.service.DeviceService
import feature.deviceapps.data.service.IpaSinfInjector
import feature.deviceapps.domain.AppsStoreImpl
import feature.deviceapps.domain.DeviceAppsRepository
import feature.deviceapps.domain.DeviceAppsStore
import feature.deviceapps.install.InstallManager
import feature.deviceapps.install.RetryTracker
import feature.deviceapps.mapping.DeviceMapper
import feature.deviceapps.screen.DeviceAppsViewModel
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Body of the device apps module: the device tools, the store, the install steps, the analytics
 * of the screen and its view model (one per screen).
 */
internal object DeviceAppsModuleDefinition : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.single { ProcessRunner }
        module.single { DeviceInfoRepository(get(), get(), get()) } bind DeviceService::class
        module.single<AppInstaller> { IpaSinfInjector(get()) }
        module.single<DeviceAppsApi> { AppStoreStandIn() }
        module.single<DeviceAppsRepository> { DeviceAppsDataRepository(get(), get(), get(), get()) }
        module.single<StoreFactory> { DefaultStoreFactory() }
        // The executor works on the UI context; blocking work moves to IO inside the repository.
        module.factory<DeviceAppsStore> { AppsStoreImpl(get(), get(), get(), get(), get(AnalyticsKey.ViewModel)) }
        module.single { RetryTracker() }
        module.single { InstallManager(get(), get(AnalyticsKey.Analytics), get()) }
        module.single<DeviceMapper> { DeviceMapper.DEFAULT }
        module.factory { DeviceAppsViewModel(get(), get(), get(), get(AnalyticsKey.ViewModel)) }
    }
}
