/*
 * Rebuilds a PlaylistState from the playlist JSON saved under PlaylistChecks.cachedPlaylistKey. It
 * returns null when nothing is saved, the JSON fails to decode, the saved device id differs from
 * the requested channel, or there are no slides.
 */
package app.signage

import kotlinx.coroutines.flow.first

suspend fun runLoadConfig(device: MainViewModel, channel: String): PlaylistState? {
    val raw = device.store.data.first()[PlaylistChecks.cachedPlaylistKey] ?: return null
    val playlist = runCatching {
        NetworkErrors.json.decodeFromString(CachedPlayback.Companion.serializer(), raw)
    }.getOrNull() ?: return null
    if (playlist.deviceId != channel) return null
    if (playlist.slides.isEmpty()) return null

    // The saved orientation value goes through the view model's mapping first; the state is then
    // marked connected with no error.
    val orientation = device.orientationToRequest(playlist.screenOrientation)
    return PlaylistState(
        displayName = playlist.deviceDisplayName,
        deviceId = channel,
        playlistName = playlist.playlistName,
        slides = playlist.slides,
        transitionStyle = playlist.transitionStyle,
        shuffleEnabled = playlist.shuffleEnabled,
        isConnected = true,
        contentRevision = playlist.contentRevision,
        playlistId = playlist.playlistId,
        requestedOrientation = orientation,
        errorMessage = null,
        showTrialWatermark = playlist.showTrialWatermark,
    )
}
