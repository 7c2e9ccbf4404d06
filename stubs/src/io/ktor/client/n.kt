// Facade: shrunk name for Ktor's HttpClient(engineFactory) { }; hands the call on to the real library.
package io.ktor.client

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttpConfig

object n {
    /** HttpClient(engineFactory, block) */
    fun a(engineFactory: HttpClientEngineFactory<OkHttpConfig>, block: (g_2) -> Unit): HttpClient =
        HttpClient(engineFactory) { block(g_2(this)) }
}
