package app.signage

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.net.URLEncoder

class PlaybackSlidesFetcher(
    private val repository: MainViewModel,
    private val deviceId: String,
    private val deviceName: String,
) {
    suspend fun fetch(): Any {
        // Orientation comes from the device row when that lookup yields one, else from the current
        // state, but only if that state belongs to this device.
        return repository.callRpc("devices.select.playback", DeviceRpcCall(0, repository, deviceId)).let { deviceResult ->
            (deviceResult.getOrNull() as DeviceRow?)?.screenOrientation
                ?: (repository.deviceState.value as? PlaylistState)
                    ?.takeIf { it.deviceId == deviceId }
                    ?.requestedOrientation
        }.let { orientationRaw ->
            val requestOrientation = repository.orientationToRequest(orientationRaw)
            // first() suspends until the config flow emits, so the secret is read from the latest
            // config.
            val auth = repository.store.data.first()
            val playbackResult = repository.callRpcSlides(
                "tv_get_playback_slides",
                DeviceRpcCall2(repository, deviceId, auth[PlaylistChecks.deviceSecretKey])
            ) as PlaybackResult
            Log.d(
                "SignageTV",
                "tv_get_playback_slides ok=${playbackResult.ok} playbackDisabled=${playbackResult.playbackDisabled}" +
                    " playlistName=${playbackResult.playlistName} slidesCount=${playbackResult.slides.size}" +
                    " rev=${playbackResult.contentRevision}"
            )
            if (playbackResult.ok) {
                repository.lastRevision.set(playbackResult.contentRevision)
            }

            // Account state is applied before the rejection check, so it reaches the repository
            // even when the device is rejected.
            repository.applyAccountState(playbackResult.accountState)

            if (!playbackResult.ok) {
                Log.w("SignageTV", "tv_get_playback_slides rejected for device $deviceId (invalid session, secret, or device removed).")
                return PlaybackRejected
            }

            // Blank names count as missing: the server name wins, then the constructor name, then
            // "Display".
            val displayName = playbackResult.deviceName?.takeUnless { it.isBlank() }
                ?: deviceName.takeUnless { it.isBlank() }
                ?: "Display"

            val existingState = repository.deviceState.value
            // The previous state counts only for the same device, so revision carries over and
            // falls back to 0 when the device changes.
            val prevForShuffle = if (existingState is PlaylistState && existingState.deviceId == deviceId) {
                existingState
            } else {
                null
            }

            // Disabled playback clears the display but still returns a loaded state with no
            // slides, so the block reason reaches the UI.
            if (playbackResult.playbackDisabled) {
                repository.publishEmpty()
                // A null or unrecognised reason is treated as AdminDisabled.
                val blockReason = when (playbackResult.playbackBlockReason) {
                    "paused_by_quota" -> PlaybackBlockReason.PausedByQuota
                    "account_suspended" -> PlaybackBlockReason.AccountSuspended
                    "admin_disabled" -> PlaybackBlockReason.AdminDisabled
                    else -> PlaybackBlockReason.AdminDisabled
                }
                PlaybackLoaded(
                    PlaylistState(
                        displayName = displayName,
                        deviceId = deviceId,
                        playlistName = null,
                        slides = emptyList(),
                        fromCache = false,
                        contentRevision = playbackResult.contentRevision,
                        playlistUpdatedAt = null,
                        requestedOrientation = requestOrientation,
                        blockReason = blockReason,
                        outsideOperatingHours = playbackResult.outsideOperatingHours,
                        blankWhenOffHours = playbackResult.blankWhenOffHours,
                        showTrialWatermark = playbackResult.showTrialWatermark,
                        revision = prevForShuffle?.revision ?: 0L
                    )
                )
            } else {
                val slides = playbackResult.slides.map { item ->
                    val url = if (item.fileType == "website") {
                        item.storagePath
                    } else {
                        val base = BackendSettings.mediaBaseUrl.trim().trimEnd('/')
                        if (base.isBlank()) {
                            Log.e("SignageTV", "MEDIA_BASE_URL is blank; cannot build media URL")
                            ""
                        } else {
                            // Segments are encoded one by one so the slashes survive. URLEncoder
                            // uses form encoding, so its "+" for a space becomes "%20": "a b/c.png"
                            // becomes "a%20b/c.png".
                            val storagePathNormalized = item.storagePath.split("/").joinToString("/") { segment ->
                                URLEncoder.encode(segment, "UTF-8").replace("+", "%20")
                            }
                            "$base/$storagePathNormalized"
                        }
                    }
                    PlaybackSlide(
                        url,
                        item.fileType,
                        item.durationSeconds,
                        item.zoomLevel
                    )
                }.let { orderedSlides ->
                    if (!playbackResult.shuffleEnabled || orderedSlides.size <= 1) {
                        orderedSlides
                    } else {
                        // The earlier order is reused only if the current state is for this
                        // device, has the same content revision and had shuffle on.
                        val st = (repository.deviceState.value as? PlaylistState)?.takeIf {
                            it.deviceId == deviceId &&
                                it.contentRevision == playbackResult.contentRevision &&
                                it.shuffleEnabled
                        }
                        if (st == null) {
                            orderedSlides.shuffled().toMutableList()
                        } else {
                            // Duplicate URLs collapse in these sets, so a change only in how often
                            // a URL repeats still reuses the old order.
                            val prevUrlSet = st.slides.map { item -> item.url }.toSet()
                            val urlSet = orderedSlides.map { item -> item.url }.toSet()
                            // Same slide set as before: keep the previously shuffled order.
                            if (prevUrlSet == urlSet) {
                                st.slides
                            } else {
                                orderedSlides.shuffled().toMutableList()
                            }
                        }
                    }
                }

                if (slides.isEmpty()) {
                    repository.publishEmpty()
                } else {
                    // Any failure from the log job is discarded, so the new state is still
                    // returned.
                    runCatching {
                        withContext(Dispatchers.IO) {
                            PostPlaybackLogJob(slides, deviceId, displayName, playbackResult, requestOrientation, repository)
                                .run()
                        }
                    }
                }

                // blockReason null marks playable content. playlistId and shuffleEnabled are set
                // only here, which lets the next fetch check whether shuffle was on.
                val newState = PlaylistState(
                    displayName = displayName,
                    deviceId = deviceId,
                    playlistName = playbackResult.playlistName,
                    slides = slides,
                    playlistId = playbackResult.playlistId,
                    transitionStyle = playbackResult.transitionStyle,
                    shuffleEnabled = playbackResult.shuffleEnabled,
                    fromCache = false,
                    contentRevision = playbackResult.contentRevision,
                    playlistUpdatedAt = playbackResult.playlistUpdatedAt,
                    requestedOrientation = requestOrientation,
                    blockReason = null,
                    outsideOperatingHours = playbackResult.outsideOperatingHours,
                    blankWhenOffHours = playbackResult.blankWhenOffHours,
                    showTrialWatermark = playbackResult.showTrialWatermark,
                    revision = prevForShuffle?.revision ?: 0L
                )
                PlaybackLoaded(newState)
            }
        }
    }

}
