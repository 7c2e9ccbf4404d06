// Facade: shrunk name for Ktor's OkHttpConfig; hands every call on to the real library.
package io.ktor.client.engine.okhttp

import okhttp3.OkHttpClient

class c_2(private val config: OkHttpConfig) {
    /** preconfigured = client */
    fun a(client: OkHttpClient) {
        config.preconfigured = client
    }
}
