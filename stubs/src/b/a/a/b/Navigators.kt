// Facade: shrunk names for Voyager's LocalNavigator and currentOrThrow; hands every call on to the real library.
package b.a.a.b

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow

/** LocalNavigator */
fun a(): ProvidableCompositionLocal<Navigator?> = LocalNavigator

/** ProvidableCompositionLocal<Navigator?>.currentOrThrow */
@Composable
fun a(local: ProvidableCompositionLocal<Navigator?>): Navigator = local.currentOrThrow
