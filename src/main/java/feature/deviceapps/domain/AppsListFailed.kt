/*
 * Store Message holding an AppInfo list, shaped like the loaded-list messages.
 */
package feature.deviceapps.domain

class AppsListFailed(val apps: List<AppInfo>) : Message
