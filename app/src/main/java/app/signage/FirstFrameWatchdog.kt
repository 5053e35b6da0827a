package app.signage

import android.util.Log
import I.e0_2
import kotlinx.coroutines.delay

class FirstFrameWatchdog(
    private val url: String,
    private val progressTracker: PlaybackEngine,
    private val readyState: e0_2<Boolean>
) {
    suspend fun run() {
        // Checks once, 12 s after start, and does not retry if the rebind also stalls.
        delay(12000L)
        if (!PlaylistChecks.isReady(readyState)) {
            val tag = "SignageTV"
            val message = "Video first frame slow; rebinding url=$url"
            Log.w(tag, message)
            progressTracker.rebind("first_frame_timeout")
            // Setting ready ends any VideoProgressPoller loop that watches the same state.
            readyState.setValue(true)
        }
    }
}
