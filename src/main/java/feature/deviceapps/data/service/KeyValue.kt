/*
 * Plain holder pairing a string key with a string value.
 */
package feature.deviceapps.data.service

internal class KeyValue(
    val key: String,
    val value: String,
)
