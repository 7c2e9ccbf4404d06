/*
 * Looks up FeatureComponents in the global Koin container on each call, and onShutdown reaches the
 * tracker storage through it.
 */
package unnamed

import feature.events.FeatureComponents
import org.koin.core.context.GlobalContext

object TrackerProvider : Function0<FeatureComponents> {
    override fun invoke(): FeatureComponents {
        return GlobalContext.get().get(FeatureComponents::class)
    }
}
