/*
 * Install callback that accepts a String and ignores it, used as a placeholder in previews.
 */
package feature.deviceapps.ui

internal val NoOpInstallAction: (String) -> Unit = {}
