package org.koin.a

internal class c private constructor() : () -> Any? {

    /**
     * Re-evaluates the whole chain on every invoke, so no result is cached.
     */
    override fun invoke(): Any? = a.b().a().a()

    companion object {
        @JvmField
        val a_2 = c()
    }

}
