// Facade: shrunk name for Koin's Module (final in Koin, so Java callers hold it in this wrapper).
package org.koin.core.e

import org.koin.core.module.Module

class a(val module: Module)
