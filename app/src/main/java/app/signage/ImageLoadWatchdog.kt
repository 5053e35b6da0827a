/*
 * Loads an image within a two-minute limit, then waits according to the result before calling
 * onFinally. On timeout it requests a severe playlist reload and returns without calling
 * onFinally. Otherwise it marks playback progress during or before the wait, so the stale check
 * sees recent progress.
 */
package app.signage

import android.content.Context
import android.util.Log
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun watchImageLoad(
    maxStuckMs: Int,
    pingIntervalMs: Long,
    viewModel: MainViewModel,
    imageUrl: String,
    onFinally: () -> Unit,
    context: Context,
    loader: r3.i,
) {
    val loadResult =
        withTimeoutOrNull(120_000L) {
            launchImageLoad(context, loader)
        }

    when (loadResult) {
        is r3.o_2 -> {
            if (maxStuckMs > 0) {
                delay(maxStuckMs.toLong())
            }
            var remaining = pingIntervalMs
            while (remaining > 0L) {
                // Caps each delay at 25 s and marks progress after each one; for example, 60000 ms
                // becomes waits of 25000, 25000 and 10000, with three marks.
                val chunk = min(remaining, 25_000L)
                delay(chunk)
                remaining -= chunk
                viewModel.markPlaybackProgress()
            }
        }
        null -> {
            // Timed out: no callback, the playlist reload takes over.
            viewModel.reloadPlaylist("image_load_stuck", severe = true)
            return
        }
        is r3.e_2 -> {
            Log.e("SignageTV", "Image load failed: $imageUrl", loadResult.c)
            viewModel.markPlaybackProgress()
            delay(8_000L)
        }
    }
    onFinally()
}
