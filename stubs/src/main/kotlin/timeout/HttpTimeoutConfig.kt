// Stand-in for Ktor HttpTimeout.HttpTimeoutCapabilityConfiguration (wrapper) and its timeout check
package timeout

import io.ktor.client.plugins.HttpTimeout

class HttpTimeoutConfig(@JvmField val real: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
    var requestTimeoutMillis by real::requestTimeoutMillis
    var connectTimeoutMillis by real::connectTimeoutMillis
    var socketTimeoutMillis by real::socketTimeoutMillis

    companion object {
        fun checkTimeout(value: Long?) = require(value == null || value > 0) { "Only positive timeout values are allowed, for infinite timeout use HttpTimeout.INFINITE_TIMEOUT_MS" }
    }
}
