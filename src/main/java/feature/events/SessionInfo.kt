/*
 * Gives a random session id fixed for the process, plus DeviceInfo's unique id and platform.
 */
package feature.events

import app.util.DeviceInfo
import app.util.Platform

import java.util.UUID

object SessionInfo {
    val sessionId: String = UUID.randomUUID().toString()
    fun getAppId(): String = DeviceInfo.getUniqueId()

    fun getDeviceInfo(): Platform? = DeviceInfo.getPlatform()
}
