// Facade: shrunk name for Ktor's HttpClientConfig; hands every call on to the real library.
package io.ktor.client

import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.c_2

class g_2(private val config: HttpClientConfig<OkHttpConfig>) {
    /** engine { } */
    fun a(block: (c_2) -> Unit) {
        config.engine { block(c_2(this)) }
    }
}
