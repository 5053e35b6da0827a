package app.signage

import kotlinx.serialization.Serializable

/**
 * Only ok must be present when decoding; absent fields take their defaults, so missing slides
 * decode as empty and transitionStyle as "none".
 */
@Serializable
data class TvGetPlaybackResult(
    val ok: Boolean,
    val deviceName: String? = null,
    val playbackDisabled: Boolean = false,
    val playbackBlockReason: String? = null,
    val playbackSecret: String? = null,
    val playlistName: String? = null,
    val contentRevision: String? = null,
    val playlistId: String? = null,
    val slides: List<Slide> = emptyList(),
    val transitionStyle: String = "none",
    val shuffleEnabled: Boolean = false,
    val outsideOperatingHours: Boolean = false,
    val blankWhenOffHours: Boolean = false,
    val showTrialWatermark: Boolean = false,
)
