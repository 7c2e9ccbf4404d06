package unnamed

import feature.events.FeatureComponents

/**
 * Supplies FeatureComponents for the lazy lookup in onShutdown.
 */
object TrackerProvider : Function0<FeatureComponents> {
    override fun invoke(): FeatureComponents {
        return androidx.compose.foundation.f.b.K.a(org.koin.core.a.a.a.a(), FeatureComponents::class)
    }
}
