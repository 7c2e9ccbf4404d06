/*
 * Serializable mirror of an HttpCookie's properties that HttpCookieSerializer encodes in the
 * cookie's place; its nullable fields match cookie properties that may be unset.
 */
package common.cookie

import kotlinx.serialization.Serializable

@Serializable
internal class HttpCookieSurrogate(
    val name: String,
    val cookieValue: String,
    val comment: String?,
    val commentURL: String?,
    val domain: String?,
    val maxAge: Long,
    val path: String?,
    val portlist: String?,
    val version: Int,
    val secure: Boolean,
    val discard: Boolean
)
