// Helper for the shrunk Compose facades: finds a method of the real Compose library by its JVM name, so a call that
// already carries $composer/$changed/$default (or raw value-class slots) reaches it unchanged.
package androidx.compose.ui

import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles

/** The public method [name] of [owner] whose leading parameter types are [leading]. */
internal fun jvmMethod(owner: String, name: String, vararg leading: Class<*>): MethodHandle =
    MethodHandles.publicLookup().unreflect(Class.forName(owner).methods.single { method ->
        method.name == name && method.parameterTypes.take(leading.size) == leading.toList()
    })

/** The raw JVM value (Int, Long or Float) inside a Kotlin value class such as Dp, Color or StrokeCap. */
internal fun rawValue(boxed: Any): Any = boxed.javaClass.getMethod("unbox-impl").invoke(boxed)
