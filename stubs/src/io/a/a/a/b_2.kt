// Facade: shrunk name for Napier's DebugAntilog.
package io.a.a.a

typealias b_2 = io.github.aakira.napier.DebugAntilog
