/*
 * Immutable store state where every field starts as null or false, so State() holds no user,
 * devices or apps.
 */
package feature.deviceapps.domain

data class State(
    val email: String? = null,
    val userName: String? = null,
    val selectedDevice: Device? = null,
    val devices: List<Device>? = null,
    val appsLoading: Boolean = false,
    val appsInStore: List<AppInfo>? = null,
    val appsInStoreLoadedWithErrors: List<AppInfo>? = null
)
