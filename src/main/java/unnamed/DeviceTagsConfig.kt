package unnamed

import app.util.DeviceInfo

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Tags each report with the device id and OS name.
 */
internal object DeviceTagsConfig : Function1<io.sentry.e.a.e_2, Unit> {
    override fun invoke(tags: io.sentry.e.a.e_2) {
        tags.a("deviceId", DeviceInfo.getUniqueId())
        tags.a("os", DeviceInfo.osName)
    }
}
