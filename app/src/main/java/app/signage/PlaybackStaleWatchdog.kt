/*
 * Every 15 seconds, checks playback health if watching is enabled and an unblocked playlist has
 * items. An active engine refreshes the progress mark. Otherwise, a mark 75 seconds old or older
 * triggers a non-severe playlist reload. The loop ends once the scope is no longer active.
 */
package app.signage

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun playbackStaleWatchdog(scope: CoroutineScope, viewModel: MainViewModel) {
    if (!scope.isActive) return
    while (true) {
        delay(15_000L)
        if (viewModel.playbackWatchEnabled.get()) {
            val state = viewModel.deviceState.value
            if (state is PlaylistState &&
                !PlaylistChecks.isPlaybackBlocked(state) &&
                state.items.isNotEmpty()
            ) {
                val player = viewModel.playbackEngine
                if (player != null && player.isPlaybackActive()) {
                    viewModel.markPlaybackProgress()
                } else {
                    val lastPingMs = viewModel.lastProgressAt.get()
                    // lastProgressAt must come from the elapsedRealtime clock; for example, a mark
                    // at 100000 read at 180000 is 80000 ms old, which is past the limit.
                    val staleMs = SystemClock.elapsedRealtime() - lastPingMs
                    if (staleMs >= 75_000L) {
                        Log.w(
                            "SignageTV",
                            "playback progress stale (${staleMs}ms) — treating like playlist update",
                        )
                        viewModel.reloadPlaylist("playback_progress_stale", severe = false)
                    }
                }
            }
        }
        if (!scope.isActive) return
    }
}
