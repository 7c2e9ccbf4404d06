package com.app.common.core.factory

/**
 * Builds handles; the create extension in CreateDefaults.kt fills in the defaults.
 */
interface HandleFactory {
    fun create(
        name: String?,
        compress: Boolean,
        codec: Any?,
        accepts: Acceptor?,
        action: () -> Unit,
        selector: ArgSelector
    ): Handle
}
