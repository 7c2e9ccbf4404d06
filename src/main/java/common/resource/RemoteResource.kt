/*
 * A ServiceLocatorKey for a URL string; equal URLs give equal keys.
 */
package common.resource

data class RemoteResource(val url: String) : ServiceLocatorKey
