/*
 * Waits 12 seconds, then checks the ready state. If the state is still not ready, the watchdog
 * logs a warning naming the URL, asks the engine to rebind with the reason first_frame_timeout,
 * and marks the state ready. Cancelling before the delay ends skips the check.
 */
package app.signage

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class FirstFrameWatchdog(
    private val url: String,
    private val progressTracker: PlaybackEngine,
    private val readyState: MutableState<Boolean>
) {
    suspend fun run() {
        delay(12000L)
        if (!PlaylistChecks.isReady(readyState)) {
            val tag = "SignageTV"
            val message = "Video first frame slow; rebinding url=$url"
            Log.w(tag, message)
            progressTracker.rebind("first_frame_timeout")
            // Forcing ready means any loop waiting on this same state, such as a progress poller,
            // stops on its next check.
            readyState.value = true
        }
    }
}
