// Facade: shrunk name for Voyager's Screen (the Java navigation collectors cast to it).
package b.a.a.a.d

import cafe.adriel.voyager.core.screen.Screen

interface a : Screen
