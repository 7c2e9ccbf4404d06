// Facade: shrunk name for the image loader, handed on to Coil 3's ImageLoader.
package com.b.a

typealias e_2 = coil3.ImageLoader
