// Facade: shrunk name for the image loader's component registry builder; wraps Coil 3's ComponentRegistry.Builder.
package com.b.a.b

import coil3.ComponentRegistry

class b_2(val registry: ComponentRegistry.Builder)
