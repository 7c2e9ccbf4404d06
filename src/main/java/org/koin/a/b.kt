package org.koin.a

/**
 * Private constructor makes a_2 the only instance; every invoke re-runs a.b().
 */
internal class b private constructor() : () -> Any? {

    override fun invoke(): Any? = a.b()

    companion object {
        @JvmField
        val a_2 = b()
    }

}
