package app.signage

import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText

/**
 * Returns the trimmed response text, or null if the request throws.
 */
private suspend fun publicIpLookup(): String? = try {
    val client = sharedHttpClient
    client.get("https://api64.ipify.org?format=text").bodyAsText().trim()
} catch (_: Throwable) {
    null
}
