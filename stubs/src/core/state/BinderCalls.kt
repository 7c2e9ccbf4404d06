// Facade: shrunk MVIKotlin Binder member as BaseStateModel calls it; hands the call on to the real library.
package core.state

import com.arkivanov.mvikotlin.core.binder.Binder

/** Binder.start() */
internal fun Binder.a() = start()
