// Facade: shrunk names in androidx.compose.runtime. `m` is Compose's Composer and the other typealiases are the runtime's
// state, scope and applier types; the objects hand every call on to the real library.
package androidx.compose.runtime

typealias m = Composer

typealias ax = MutableState<Any?>

typealias bT = State<Any?>

typealias bo = ScopeUpdateScope

typealias c_2 = Applier<*>

object n {
    /** Composer.Empty, the value of a slot nothing was remembered in yet. */
    @JvmStatic
    fun a(): Any? = Composer.Empty
}

object w {
    /** isTraceInProgress(). */
    @JvmStatic
    fun a(): Boolean = isTraceInProgress()

    /** mutableStateOf(value, policy); bit 2 of [mask] marks the policy as omitted (structural equality). */
    @JvmStatic
    fun <T> a(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
        mutableStateOf(value, if ((mask and 2) != 0 || policy == null) structuralEqualityPolicy() else policy)
}

/** updateChangedFlags(flags) under its real name: the library keeps it internal to Kotlin, so the call goes through aO. */
fun updateChangedFlags(flags: Int): Int = aO.a(flags)

object bY {
    /** Updater.set(value, block): runs [block] on the node when it is inserted or [value] changed. */
    @JvmStatic
    fun <T, V> a(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}

object bp {
    /** SkippableUpdater(composer), boxed for the modifier materializer. */
    @JvmStatic
    fun a(composer: Composer): Any = SkippableUpdater<Any?>(composer)
}

/** Compose's ProvidableCompositionLocal as Java holds it: [local] is the real one. */
class aI<T>(val local: ProvidableCompositionLocal<T>) {
    /** local.current. */
    val current: T
        @Composable @ReadOnlyComposable get() = local.current

    /** local provides value. */
    infix fun provides(value: T): ProvidedValue<T> = local provides value
}
