// Facade: Coil 2's coil.compose.rememberAsyncImagePainter, handed on to Coil 3's; it uses the loader that
// ThemeShapes.WithImageLoader provides, else Coil's singleton loader.
package coil.compose

import androidx.compose.runtime.Composable
import coil3.SingletonImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.LocalPlatformContext
import com.b.a.h_2

@Composable
fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter =
    coil3.compose.rememberAsyncImagePainter(
        model,
        h_2.LocalImageLoader.local.current ?: SingletonImageLoader.get(LocalPlatformContext.current),
    )
