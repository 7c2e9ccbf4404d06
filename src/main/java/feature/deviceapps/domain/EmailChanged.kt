/*
 * Store Message carrying a changed email as a non-null string.
 */
package feature.deviceapps.domain

class EmailChanged(val email: String): Message
