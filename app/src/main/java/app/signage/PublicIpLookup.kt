/*
 * Fetches the body from the public IP URL as trimmed text, or returns null on any thrown error.
 */
package app.signage

import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText

internal suspend fun publicIpLookup(): String? = try {
    val client = sharedHttpClient
    client.get(BackendSettings.publicIpUrl).bodyAsText().trim()
} catch (_: Throwable) {
    null
}
