/*
 * Sealed, so only Found, NotFound and Failed may implement it.
 */
package feature.deviceapps.data.status;

public sealed interface LookupResult permits Found, NotFound, Failed {}
