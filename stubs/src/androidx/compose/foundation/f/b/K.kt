// Facade: shrunk name of a merged static holder that hosts Koin's get(); hands every call on to the real library.
package androidx.compose.foundation.f.b

import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

object K {
    /** koin.get(clazz) */
    @JvmStatic
    fun <T : Any> a(koin: Koin, clazz: KClass<T>): T = koin.get(clazz, null, null)

    /** koin.get(clazz, qualifier, parameters); bits 2 and 4 of [defaults] mark qualifier and parameters as omitted. */
    @JvmStatic
    fun <T : Any> a(koin: Koin, clazz: KClass<T>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, defaults: Int): T =
        koin.get(clazz, if ((defaults and 2) != 0) null else qualifier, if ((defaults and 4) != 0) null else parameters)
}
