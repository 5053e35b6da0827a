/*
 * Serializes a playback log as a CachedPlayback JSON string and writes it into the repository's
 * store through RpcBody. The log holds the slide entries, session id, URL and tag, playlist
 * details from the playback result, and the current time. An empty entry list returns without
 * writing anything.
 */
package app.signage

import androidx.datastore.preferences.core.edit

class PostPlaybackLogJob(
    private val entries: List<PlaybackSlide>,
    private val sessionId: String,
    private val url: String,
    private val deviceInfo: PlaybackResult,
    private val tag: String,
    private val repository: MainViewModel
) {
    suspend fun run() {
        if (entries.isEmpty()) {
            return
        }
        // The timestamp marks when the log is written, not when the slides played.
        val now = System.currentTimeMillis()
        // Arguments are positional, so their order must match CachedPlayback's constructor. The
        // shared Json omits default-valued fields.
        val requestBody = NetworkErrors.json
            .encodeToString(
                CachedPlayback.Companion.serializer(),
                CachedPlayback(
                    sessionId,
                    url,
                    deviceInfo.playlistName,
                    deviceInfo.contentRevision,
                    deviceInfo.playlistId,
                    now,
                    entries,
                    tag,
                    deviceInfo.transitionStyle,
                    deviceInfo.shuffleEnabled,
                    deviceInfo.showTrialWatermark
                )
            )
        // RpcBody carries the JSON and serves as the transform that edit applies to the stored
        // preferences.
        repository.store.edit(RpcBody(requestBody))
    }
}
