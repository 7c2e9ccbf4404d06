package common.resource

/**
 * Where an image comes from: a file in the program's resources or a URL.
 */
sealed interface Resource

/**
 * The same type under the name the resource classes implement.
 */
typealias ServiceLocatorKey = Resource
