/*
 * Sends a heartbeat with the token at once, then every 30 seconds while the scope stays active.
 */
package app.signage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun heartbeatLoop(
    scope: CoroutineScope,
    viewModel: MainViewModel,
    token: String,
) {
    viewModel.sendHeartbeat(token)
    while (scope.isActive) {
        delay(30_000L)
        viewModel.sendHeartbeat(token)
    }
}
