/*
 * Store Message that carries a list of Device rather than AppInfo, unlike its sibling messages.
 */
package feature.deviceapps.domain

class AppsListRefreshed(val apps: List<Device>): Message
