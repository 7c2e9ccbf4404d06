package unnamed

import app.util.DeviceInfo
import io.sentry.IScope

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Tags each report with the device id and OS name.
 */
internal object DeviceTagsConfig : Function1<IScope, Unit> {
    override fun invoke(scope: IScope) {
        scope.setTag("deviceId", DeviceInfo.getUniqueId())
        scope.setTag("os", DeviceInfo.osName)
    }
}
