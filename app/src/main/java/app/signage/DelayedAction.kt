/*
 * Waits the given milliseconds, then runs the action once; cancellation during the wait skips it.
 */
package app.signage

import kotlinx.coroutines.delay

class DelayedAction(
    private val delayMillis: Long,
    private val action: () -> Unit
) {
    suspend fun run() {
        delay(delayMillis)
        action()
    }
}
