// Facade: shrunk static holder; here the image loader's setupDefaultComponents, handed on to Coil 3's Ktor network fetcher.
package com.eygraber.uri

import androidx.compose.ui.unit.Density
import coil3.network.ktor3.KtorNetworkFetcherFactory
import com.b.a.b.b_2
import io.ktor.client.HttpClient

object g_2 {
    /** setupDefaultComponents(density, httpClient); images are fetched with the given Ktor client. Coil 3 decodes at the
     * requested size, so the density and the defaulted last argument (mask bit 4) are not needed. */
    @Suppress("UNUSED_PARAMETER")
    fun a(registry: b_2, density: Density, httpClient: () -> HttpClient, unused: Int, mask: Int) {
        registry.registry.add(KtorNetworkFetcherFactory(httpClient = httpClient))
    }
}
