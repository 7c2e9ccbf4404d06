package com.app.common.core.factory

/**
 * Picks one of two arguments; FirstArgSelector keeps the first.
 */
fun interface ArgSelector {
    fun select(first: Any, second: Any): Any
}
