/*
 * Registers Koin bindings for event tracking. One ItemSaver (a StatisticsSender on the
 * AnalyticsKey.IO context) and one in-memory EventQueue are shared, while EventSender,
 * StatisticsClient and FeatureComponents are built fresh on each lookup.
 */
package feature.core.di

import core.di.AnalyticsKey
import feature.events.EventQueue
import feature.events.InMemoryEventQueue
import feature.events.EventSender
import feature.events.FeatureComponents
import feature.events.ItemSaver
import feature.events.StatisticsClient
import feature.events.StatisticsSender
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

internal val eventModule = module {
    single<ItemSaver> {
        StatisticsSender(
            httpClient = get(),
            json = get(),
            coroutineContext = get(AnalyticsKey.IO)
        )
    }

    single<EventQueue> { InMemoryEventQueue() }

    factoryOf(::EventSender)
    factoryOf(::StatisticsClient)
    // Each lookup makes a new StatisticsClient and returns the tracker it creates.
    factory<FeatureComponents> {
        get<StatisticsClient>().createTracker()
    }
}
