package app.signage

import kotlinx.serialization.Serializable

/**
 * Decoding needs only ok; every other absent field becomes null, or false for the flags.
 */
@Serializable
data class TvGetPlaybackRevisionResult(
    val ok: Boolean,
    val deviceName: String? = null,
    val playbackDisabled: Boolean = false,
    val playbackSecret: String? = null,
    val contentRevision: String? = null,
    val playlistId: String? = null,
    val playlistName: String? = null,
    val screenOrientation: String? = null,
    val screenshotRequestedAt: String? = null,
    val showTrialWatermark: Boolean = false,
)
