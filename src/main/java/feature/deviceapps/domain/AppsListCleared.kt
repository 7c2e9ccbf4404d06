/*
 * Store Message that carries only a list of AppInfo.
 */
package feature.deviceapps.domain

class AppsListCleared(val apps: List<AppInfo>) : Message
