// Stand-in for Ktor OkHttpConfig (wrapper)
package engine

import io.ktor.client.engine.okhttp.OkHttpConfig

class OkHttpEngineConfig(@JvmField val real: OkHttpConfig) {
    var preconfigured by real::preconfigured
}
