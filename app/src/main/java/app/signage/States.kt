package app.signage

import androidx.compose.ui.layout.ContentScale

/** What the shell shows; every state but the playing playlist is a [PairingState]. */
interface ScreenState
interface PairingState : ScreenState

object Unpaired : PairingState
object Pairing : PairingState
object Active : PairingState
class Failed(val message: String?) : PairingState

/** A playlist as the playback screen reads it (Java reads the fields directly). */
abstract class PlaybackConfig(
    @JvmField val slides: List<PlaybackSlide>,
    @JvmField val cacheKey: String?,
    @JvmField val orientation: String,
    @JvmField val contentState: ContentState,
    @JvmField val playlist: String?,
) : PairingState {
    @JvmField val imageFit: ContentScale = ContentScale.Fit
}

/** The playing state: from the backend ([fromCache] false) or restored from the saved snapshot. */
class PlaylistState(
    val displayName: String = "",
    val deviceId: String,
    val playlistName: String? = null,
    slides: List<PlaybackSlide> = emptyList(),
    val playlistId: String? = null,
    val transitionStyle: String = "none",
    val shuffleEnabled: Boolean = false,
    val fromCache: Boolean = false,
    val isConnected: Boolean = true,
    val contentRevision: String? = null,
    val playlistUpdatedAt: String? = null,
    val requestedOrientation: String = "landscape",
    val blockReason: PlaybackBlockReason? = null,
    val outsideOperatingHours: Boolean = false,
    val blankWhenOffHours: Boolean = false,
    val showTrialWatermark: Boolean = false,
    val errorMessage: String? = null,
    val revision: Long = 0L,
) : PlaybackConfig(slides, contentRevision, requestedOrientation,
    ContentState(blockReason, outsideOperatingHours, blankWhenOffHours, showTrialWatermark), playlistName) {
    val items: List<PlaybackSlide> get() = slides

    fun copy(revision: Long) = PlaylistState(displayName, deviceId, playlistName, slides, playlistId, transitionStyle, shuffleEnabled,
        fromCache, isConnected, contentRevision, playlistUpdatedAt, requestedOrientation, blockReason, outsideOperatingHours,
        blankWhenOffHours, showTrialWatermark, errorMessage, revision)
}

/** The gates the content screen applies: account block, operating hours, trial watermark. */
data class ContentState(
    val blockReason: PlaybackBlockReason?,
    val outsideOperatingHours: Boolean,
    val blankWhenOffHours: Boolean,
    val showTrialWatermark: Boolean,
)

enum class PlaybackBlockReason { PausedByQuota, AccountSuspended, AdminDisabled }

class PlaybackLoaded(val state: PlaylistState)
object PlaybackRejected

/** The app update: null when there is none, else one of these. */
interface UpdateState
interface PlaybackState : UpdateState
class LoadingState(val percent: Int?) : UpdateState
object InstallPermissionNeeded : UpdateState
