package unnamed

import androidx.compose.runtime.aO
import androidx.compose.runtime.bo
import okhttp3.OkHttpClient

/**
 * Corner shapes; the public constructors always use the default shapes.
 */
open class ImageLoaderConfiguration private constructor(
    open val smallShape: androidx.compose.foundation.e.g_2,
    open val mediumShape: androidx.compose.foundation.e.g_2,
    open val largeShape: androidx.compose.foundation.e.g_2,
    open val extraLargeShape: androidx.compose.foundation.e.g_2
)
{
    constructor(
        smallShape: androidx.compose.foundation.e.g_2?,
        mediumShape: androidx.compose.foundation.e.g_2?,
        largeShape: androidx.compose.foundation.e.g_2?,
        extraLargeShape: androidx.compose.foundation.e.g_2?,
        mask: Int
    ) : this(
        androidx.compose.foundation.e.h_2.a(androidx.compose.ui.p.f_2.c(12f)),
        androidx.compose.foundation.e.h_2.a(androidx.compose.ui.p.f_2.c(16f)),
        androidx.compose.foundation.e.h_2.a(androidx.compose.ui.p.f_2.c(24f)),
        androidx.compose.foundation.e.h_2.a(20)
    )

    constructor() : this(null, null, null, null, 15)

    // The names the screens read: inputs and buttons take the small corners, app icons the 20 % ones.
    val small: androidx.compose.foundation.e.g_2 get() = smallShape
    val medium: androidx.compose.foundation.e.g_2 get() = mediumShape
    val large: androidx.compose.foundation.e.g_2 get() = largeShape
    val appIcon: androidx.compose.foundation.e.g_2 get() = extraLargeShape
    val button: androidx.compose.foundation.e.g_2 get() = smallShape
    val input: androidx.compose.foundation.e.g_2 get() = smallShape

    companion object
    {
        @JvmStatic
        fun WithImageLoader(content: (androidx.compose.runtime.m, Int) -> Unit, composer: androidx.compose.runtime.m, changed: Int)
        {
            var composer = composer
            composer = composer.b(-836860508)
            // Bits 1-3 describe content; if all are zero they become 0b0100 or 0b0010 from
            // composer.c(content).
            val dirty =
                if ((changed and 0b1110) == 0) changed or (if (composer.c(content)) 0b0100 else 0b0010)
                else changed
            if ((dirty and 0b1011) == 0b0010 && composer.c()) {
                composer.l()
            } else {
                if (androidx.compose.runtime.w.a()) {
                    // Trace info of this composable
                    val traceInfo = "ImageLoaderConfiguration (ImageLoaderConfiguration.kt:18)"
                }
                val localImageLoader = com.b.a.h_2.a()
                composer.a(-492369756)
                var imageLoader = composer.q()
                // The loader is built only while the slot still holds the n.a() sentinel, so later
                // passes reuse the stored instance instead of creating another.
                if (imageLoader == androidx.compose.runtime.n.a()) {
                    imageLoader = createImageLoader()
                    composer.a(imageLoader)
                }
                composer.g()

                androidx.compose.runtime.F.a(
                    localImageLoader.a(imageLoader as com.b.a.e_2),
                    androidx.compose.runtime.d.v.a(
                        composer,
                        1481157220,
                        true,
                        { innerComposer: androidx.compose.runtime.m, innerChanged: Int ->
                            if ((innerChanged and 0b1011) == 0b0010 && innerComposer.c()) {
                                innerComposer.l()
                            } else {
                                if (androidx.compose.runtime.w.a()) {
                                    // Trace info of this composable
                                    val traceInfo = "ImageLoaderConfiguration.<anonymous> (ImageLoaderConfiguration.kt:20)"
                                }
                                // Only bits 1-3 of dirty are forwarded, e.g. dirty 0b1011 gives
                                // 0b1010.
                                content(innerComposer, 0b1110 and dirty)
                                if (androidx.compose.runtime.w.a()) { }
                            }
                        }
                    ) as (androidx.compose.runtime.m, Int) -> Unit,
                    composer,
                    56
                )
                if (androidx.compose.runtime.w.a()) { }
            }
            val endRestartGroup: bo? = composer.k()
            // A null result leaves nothing to register, so no restart callback is set.
            if (endRestartGroup == null) {
                return
            }
            // The restart repeats the call with the original changed and bit 0 forced on, e.g.
            // 0b0100 becomes 0b0101, before passing through aO.a.
            endRestartGroup.a { restartedComposer: androidx.compose.runtime.m, _: Int ->
                WithImageLoader(content, restartedComposer, aO.a(changed or 0b0001))
            }
        }

        @JvmStatic
        private fun createImageLoader(): com.b.a.e_2
        {
            // OkHttpClientFactory first runs when getHttpClient reads value, and later reads reuse
            // that result; Kotlin's default lazy is synchronized.
            val httpClient = lazy(OkHttpClientFactory)

            return com.b.a.c_2.a(
                null,
                { builder: com.b.a.g_2 ->
                    builder.b { registry: com.b.a.b.b_2 ->
                        com.eygraber.uri.g_2.a(
                            registry,
                            androidx.compose.ui.p.c_2.a(2.0f, 0.0f, 2),
                            {
                                io.ktor.client.n.a(io.ktor.client.engine.okhttp.a.a, { config: io.ktor.client.g_2 ->
                                    config.a { engineConfig: io.ktor.client.engine.okhttp.c_2 ->
                                        engineConfig.a(getHttpClient(httpClient))
                                    }
                                })
                            },
                            0,
                            4
                        )
                    }
                    builder.a(ConfigureImageLoader)
                },
                1
            )
        }

        @JvmStatic
        fun getHttpClient(httpClient: Lazy<*>): OkHttpClient {
            // A null or non-OkHttpClient result from the factory makes this cast throw.
            return httpClient.value as OkHttpClient
        }
    }
}
