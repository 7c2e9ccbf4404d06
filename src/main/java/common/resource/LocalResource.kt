/*
 * A ServiceLocatorKey for a local path; equal paths give equal keys.
 */
package common.resource

data class LocalResource(val path: String) : ServiceLocatorKey
