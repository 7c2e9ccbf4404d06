/*
 * Store Message carrying a changed user name as a non-null string.
 */
package feature.deviceapps.domain

class UserNameChanged(val userName: String) : Message
