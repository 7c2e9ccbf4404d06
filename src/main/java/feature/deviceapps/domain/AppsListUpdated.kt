/*
 * Store Message carrying a list of AppInfo and no other data.
 */
package feature.deviceapps.domain

class AppsListUpdated(val apps: List<AppInfo>) : Message
