/*
 * Clears the flag at once when no player exists; otherwise waits 1.5 seconds and then sets it
 * true.
 */
package app.signage

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedVideoReadyJob(
    private val player: PlaybackEngine?,
    private val flag: MutableState<Boolean>
) {
    suspend fun run() {
        if (player == null) {
            flag.value = false
        } else {
            // If the coroutine is cancelled during this wait, the flag keeps its previous value.
            delay(1500L)
            flag.value = true
        }
    }
}
