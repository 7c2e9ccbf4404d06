/*
 * Builds one ArgSelector, once, from a function that returns its first argument, and hands out
 * that same instance.
 */
package com.app.common.core.factory

internal object FirstArgSelector {
    private val selector: ArgSelector = ArgSelector(::first)

    @Suppress("UNUSED_PARAMETER")
    private fun first(a: Any, b: Any): Any {
        return a
    }

    @JvmStatic
    fun getSelector(): ArgSelector {
        return selector
    }
}
