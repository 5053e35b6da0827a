package app.signage

import android.util.Log
import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class PlaylistCacheWarmer(
    private val playlists: ReceiveChannel<String>,
    private val progressState: PlaylistCache,
    private val imageLoader: ImageLoader,
) {
    /**
     * Runs until the channel closes or the coroutine is cancelled. Progress goes to null before
     * each load and to 100 after it, even when the load fails.
     */
    suspend fun warm() {
        for (playlist in playlists) {
            if (!coroutineContext.isActive) return

            progressState.lastSlideUrl = PlaylistChecks.slideLabel(playlist)
            progressState.pendingIndex = null
            progressState.notifyState(false)

            // A failed load is only logged, so one bad entry does not stop the rest.
            runCatching {
                imageLoader.execute(
                    ImageRequest.Builder(progressState.application)
                        .data(playlist)
                        .build()
                )
            }.onFailure { throwable ->
                Log.d("SignagePlaylistCache", "Image playlist warm failed: $playlist", throwable)
            }

            progressState.pendingIndex = 100
            progressState.notifyState(false)
        }
    }
}
