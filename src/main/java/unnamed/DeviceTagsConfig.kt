/*
 * Tags the error-reporting scope with the device's unique id under "deviceId" and its OS name
 * under "os".
 */
package unnamed

import app.util.DeviceInfo
import io.sentry.IScope

internal object DeviceTagsConfig : Function1<IScope, Unit> {
    override fun invoke(scope: IScope) {
        scope.setTag("deviceId", DeviceInfo.getUniqueId())
        scope.setTag("os", DeviceInfo.osName)
    }
}
