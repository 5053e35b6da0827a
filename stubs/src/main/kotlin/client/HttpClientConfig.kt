// Stand-in for Ktor HttpClientConfig (wrapper handed to the app's config lambdas)
package client

import engine.OkHttpEngineConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.util.AttributeKey
import timeout.HttpTimeoutConfig

class HttpClientConfig(@JvmField val real: io.ktor.client.HttpClientConfig<*>) {
    // The real engineConfig is internal: reads give a no-op, writes go through the real engine {} (which keeps the old block).
    @Suppress("UNCHECKED_CAST")
    var engineConfig: (Any?) -> Any?
        get() = {}
        set(block) { (real as io.ktor.client.HttpClientConfig<HttpClientEngineConfig>).engine { block(OkHttpEngineConfig(this as OkHttpConfig)) } }

    @Suppress("UNUSED_PARAMETER")
    fun install(key: AttributeKey<HttpTimeout>, configure: (Any?) -> Any?) = real.install(HttpTimeout) { configure(HttpTimeoutConfig(this)) }
}
