/*
 * Holds four rounded-corner shapes behind role-named getters. Its companion runs composable
 * content after passing a remembered ImageLoader through localImageLoader.a to F.a.
 * createImageLoader builds that loader once per remembered slot, registering a Ktor HttpClient
 * whose OkHttp engine reuses an OkHttpClient fetched from Koin through OkHttpClientFactory. The
 * Koin lookup sits behind a lazy, so it waits until an HTTP client is first built. WithImageLoader
 * registers itself again in its restart scope with the same content.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.OkHttpClient

/**
 * Corner shapes; the public constructors always use the default shapes.
 */
open class ThemeShapes private constructor(
    open val smallShape: RoundedCornerShape,
    open val mediumShape: RoundedCornerShape,
    open val largeShape: RoundedCornerShape,
    open val extraLargeShape: RoundedCornerShape
)
{
    /**
     * Neither the nullable shapes nor mask are read: a 4 dp small shape passed in still yields 12
     * dp, and the fourth shape uses the Int overload, not dp.
     */
    constructor(
        smallShape: RoundedCornerShape?,
        mediumShape: RoundedCornerShape?,
        largeShape: RoundedCornerShape?,
        extraLargeShape: RoundedCornerShape?,
        mask: Int
    ) : this(
        RoundedCornerShape(12f.dp),
        RoundedCornerShape(16f.dp),
        RoundedCornerShape(24f.dp),
        RoundedCornerShape(20)
    )

    constructor() : this(null, null, null, null, 15)

    // The names the screens read: inputs and buttons take the small corners, app icons the 20 % ones.
    val small: RoundedCornerShape get() = smallShape
    val medium: RoundedCornerShape get() = mediumShape
    val large: RoundedCornerShape get() = largeShape
    val appIcon: RoundedCornerShape get() = extraLargeShape
    /**
     * button and input return the same object as small, so a subclass overriding smallShape
     * changes all three together.
     */
    val button: RoundedCornerShape get() = smallShape
    val input: RoundedCornerShape get() = smallShape

    companion object
    {
        @JvmStatic
        fun WithImageLoader(content: (Composer, Int) -> Unit, composer: Composer, changed: Int)
        {
            var composer = composer
            composer = composer.startRestartGroup(-836860508)
            // Bits 1-3 describe content; if all are zero they become 0b0100 or 0b0010 from
            // composer.changedInstance(content).
            val dirty =
                if ((changed and 0b1110) == 0) changed or (if (composer.changedInstance(content)) 0b0100 else 0b0010)
                else changed
            // Skipping needs content unchanged (bit 1) with bits 0 and 3 clear; changed 0 with a
            // new content instance gives dirty 0b0100, which never skips.
            if ((dirty and 0b1011) == 0b0010 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // Trace info of this composable
                    val traceInfo = "ThemeShapes (ThemeShapes.kt:18)"
                }
                val localImageLoader = com.b.a.h_2.a()
                composer.startReplaceableGroup(-492369756)
                var imageLoader = composer.rememberedValue()
                // The loader is built only while the slot still holds the Composer.Empty sentinel, so later
                // passes reuse the stored instance instead of creating another.
                if (imageLoader == Composer.Empty) {
                    imageLoader = createImageLoader()
                    composer.updateRememberedValue(imageLoader)
                }
                composer.endReplaceableGroup()

                androidx.compose.runtime.F.a(
                    localImageLoader.a(imageLoader as ImageLoader),
                    composableLambda(
                        composer,
                        1481157220,
                        true,
                        { innerComposer: Composer, innerChanged: Int ->
                            if ((innerChanged and 0b1011) == 0b0010 && innerComposer.skipping) {
                                innerComposer.skipToGroupEnd()
                            } else {
                                if (isTraceInProgress()) {
                                    // Trace info of this composable
                                    val traceInfo = "ThemeShapes.<anonymous> (ThemeShapes.kt:20)"
                                }
                                // Only bits 1 to 3 of the outer dirty reach content, e.g. a
                                // restarted dirty 0b0101 becomes 0b0100; the inner lambda's own
                                // flags are dropped.
                                content(innerComposer, 0b1110 and dirty)
                                if (isTraceInProgress()) { }
                            }
                        }
                    ) as (Composer, Int) -> Unit,
                    composer,
                    56
                )
                if (isTraceInProgress()) { }
            }
            val endRestartGroup: ScopeUpdateScope? = composer.endRestartGroup()
            // Without a returned scope there is nothing to attach a restart lambda to, so the
            // function ends here.
            if (endRestartGroup == null) {
                return
            }
            // The restart repeats the call with the original changed and bit 0 forced on, e.g.
            // 0b0100 becomes 0b0101, before passing through updateChangedFlags.
            endRestartGroup.updateScope { restartedComposer: Composer, _: Int ->
                WithImageLoader(content, restartedComposer, updateChangedFlags(changed or 0b0001))
            }
        }

        @JvmStatic
        private fun createImageLoader(): ImageLoader
        {
            // A default lazy runs OkHttpClientFactory at most once with a synchronized first read,
            // so every HttpClient below shares one OkHttpClient.
            val httpClient = lazy(OkHttpClientFactory)

            return com.b.a.c_2.a(
                null,
                { builder: com.b.a.g_2 ->
                    builder.b { registry: com.b.a.b.b_2 ->
                        com.eygraber.uri.g_2.a(
                            registry,
                            Density(2.0f),
                            {
                                // Each call of this factory builds a new Ktor HttpClient;
                                // preconfigured makes its OkHttp engine use the shared client
                                // instead of creating one.
                                HttpClient(OkHttp, {
                                    engine {
                                        preconfigured = getHttpClient(httpClient)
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
            // The first read triggers the Koin lookup, so an unstarted Koin or missing definition
            // fails here, and a value that is not an OkHttpClient throws ClassCastException.
            return httpClient.value as OkHttpClient
        }
    }
}
