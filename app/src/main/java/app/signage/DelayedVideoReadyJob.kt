package app.signage

import I.e0_2
import kotlinx.coroutines.delay

class DelayedVideoReadyJob(
    private val player: PlaybackEngine?,
    private val flag: e0_2<Boolean>
) {
    suspend fun run() {
        // Without a player the flag clears at once; otherwise it is set after 1.5 s.
        if (player == null) {
            flag.setValue(false)
        } else {
            delay(1500L)
            flag.setValue(true)
        }
    }
}
