/*
 * Polls every 200 ms until the ready state turns true, publishing a download percentage for the
 * URL. Each pass takes the larger of the locally cached share and the engine's prefetch percentage
 * for that URL. It forces 100 once the URL counts as fully cached. If the state is already ready,
 * it returns at once.
 */
package app.signage

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.datasource.cache.ContentMetadata
import kotlinx.coroutines.delay

class VideoProgressPoller(
    private val application: Application,
    private val url: String,
    private val progressTracker: PlaybackEngine,
    private val readyState: MutableState<Boolean>,
    private val percentState: MutableIntState
) {
    suspend fun run() {
        if (readyState.value) {
            return
        }
        while (!readyState.value) {
            val localPercent = if (url.isBlank()) {
                0
            } else if (PlaylistChecks.isCached(application, url)) {
                100
            } else {
                // Partially cached content: report the cached share, capped below 100
                val cf = DataStoreHolder.getCache(application)
                val uriString = Uri.parse(url).toString()
                val fileBytes = ContentMetadata.getContentLength(cf.getContentMetadata(uriString))
                // An unknown or zero length yields 0, which also avoids dividing by zero; e.g. 30
                // MB cached of 40 MB gives 75, and the cap keeps a nearly full partial cache at
                // 99.
                if (fileBytes > 0L && fileBytes != -1L) {
                    (cf.getCachedBytes(uriString, 0L, fileBytes) * 100L / fileBytes).toInt().coerceIn(0, 99)
                } else {
                    0
                }
            }
            val prefetchPercent = progressTracker.prefetchState[url] ?: 0
            // Taking the maximum shows whichever source is further along, e.g. local 40 and
            // prefetch 65 shows 65.
            percentState.intValue = maxOf(localPercent, prefetchPercent)
            // Checked again after the maximum, so a cache that completes during this pass shows
            // 100.
            if (PlaylistChecks.isCached(application, url)) {
                percentState.intValue = 100
            }
            // Readiness is only checked between sleeps, so the loop can end up to 200 ms after the
            // state turns true.
            delay(200L)
        }
    }
}
