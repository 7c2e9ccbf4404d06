// Facade: shrunk name for Ktor's OkHttp engine object.
package io.ktor.client.engine.okhttp

import io.ktor.client.engine.HttpClientEngineFactory

object a {
    /** OkHttp */
    val a: HttpClientEngineFactory<OkHttpConfig> = OkHttp
}
