/*
 * Store Message wrapping the AppInfo list it is given, nothing else.
 */
package feature.deviceapps.domain

class AppsListLoaded(val apps: List<AppInfo>): Message
