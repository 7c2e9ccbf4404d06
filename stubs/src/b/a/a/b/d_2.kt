// Facade: shrunk name for Voyager's Navigator (final in Voyager, so Java callers hold it in this wrapper);
// hands every call on to the real library.
package b.a.a.b

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator

class d_2(private val navigator: Navigator) {
    /** push */
    fun a(screen: Screen) {
        navigator.push(screen)
    }

    /** replaceAll */
    fun b(screen: Screen) {
        navigator.replaceAll(screen)
    }

    /** pop */
    fun i() {
        navigator.pop()
    }
}
