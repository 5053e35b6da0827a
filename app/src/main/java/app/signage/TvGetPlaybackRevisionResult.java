/*
 * Holds one decoded playback revision response and gives it value semantics over its ten fields. A
 * presence mask passed to the constructor decides which fields keep the passed values and which
 * fall back to defaults, and a clear ok bit aborts construction. The equals, hashCode and toString
 * methods walk the fields in the same order as the mask bits, so a field added or removed must be
 * handled in all four places to keep them consistent.
 */
package app.signage;

import dev.signage.tv.TvGetPlaybackRevisionResult$$serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Decoded playback revision. Only ok is required; every other field is optional and falls back to
 * null or false.
 */
@Serializable
public final class TvGetPlaybackRevisionResult {
    /**
     * Single shared companion, created once when the class loads.
     */
    public static final PlaybackRevisionResultCompanion Companion = new PlaybackRevisionResultCompanion();
    /**
     * Each string field is null whenever its mask bit was clear, so null cannot tell an absent
     * field from one decoded as null.
     */
    public final String contentRevision;
    public final String deviceName;
    public final boolean ok;
    /**
     * An absent flag is stored as false, indistinguishable from an explicit false.
     */
    public final boolean playbackDisabled;
    public final String playbackSecret;
    public final String playlistId;
    public final String playlistName;
    public final String screenOrientation;
    public final String screenshotRequestedAt;
    public final boolean showTrialWatermark;

    /**
     * The mask has one bit per field in parameter order: 1 ok, 2 deviceName, 4 playbackDisabled, 8
     * playbackSecret, 16 contentRevision, 32 playlistId, 64 playlistName, 128 screenOrientation,
     * 256 screenshotRequestedAt, 512 showTrialWatermark.
     */
    public TvGetPlaybackRevisionResult(int mask, boolean ok, String deviceName, boolean playbackDisabled, String playbackSecret, String contentRevision, String playlistId, String playlistName, String screenOrientation, String screenshotRequestedAt, boolean showTrialWatermark) {
        // A missing ok bit throws before any field is assigned.
        if (1 != (mask & 1)) {
            // The exception gets the actual mask, the required mask 1 and the descriptor so it can
            // report which required field is missing; it throws, so no assignment below runs.
            PluginExceptionsKt.throwMissingFieldException(mask, 1, TvGetPlaybackRevisionResult$$serializer.INSTANCE.getDescriptor());
        }
        // Assigned without a check because reaching this line means bit 1 was set.
        this.ok = ok;
        // A clear bit means the field was absent. For example, mask 3 sets ok and deviceName and
        // leaves every other field at its default.
        if ((mask & 2) == 0) {
            this.deviceName = null;
        } else {
            this.deviceName = deviceName;
        }
        // For example, mask 5 keeps playbackDisabled as passed, while mask 1 forces it to false
        // even when true was passed.
        if ((mask & 4) == 0) {
            this.playbackDisabled = false;
        } else {
            this.playbackDisabled = playbackDisabled;
        }
        if ((mask & 8) == 0) {
            this.playbackSecret = null;
        } else {
            this.playbackSecret = playbackSecret;
        }
        if ((mask & 16) == 0) {
            this.contentRevision = null;
        } else {
            this.contentRevision = contentRevision;
        }
        if ((mask & 32) == 0) {
            this.playlistId = null;
        } else {
            this.playlistId = playlistId;
        }
        if ((mask & 64) == 0) {
            this.playlistName = null;
        } else {
            this.playlistName = playlistName;
        }
        if ((mask & 128) == 0) {
            this.screenOrientation = null;
        } else {
            this.screenOrientation = screenOrientation;
        }
        if ((mask & 256) == 0) {
            this.screenshotRequestedAt = null;
        } else {
            this.screenshotRequestedAt = screenshotRequestedAt;
        }
        // Bit 512 is the highest one tested; higher bits in the mask are ignored.
        if ((mask & 512) == 0) {
            this.showTrialWatermark = false;
        } else {
            this.showTrialWatermark = showTrialWatermark;
        }
    }

    /**
     * Compares all ten fields. String fields count as equal when both are null.
     */
    public final boolean equals(Object other) {
        // The identity check skips the field walk when both references are the same object.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof TvGetPlaybackRevisionResult)) {
            return false;
        }
        TvGetPlaybackRevisionResult tvGetPlaybackRevisionResult = (TvGetPlaybackRevisionResult) other;
        // Fields are checked in mask order and the first mismatch returns false at once.
        if (this.ok != tvGetPlaybackRevisionResult.ok) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, tvGetPlaybackRevisionResult.deviceName)) {
            return false;
        }
        if (this.playbackDisabled != tvGetPlaybackRevisionResult.playbackDisabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playbackSecret, tvGetPlaybackRevisionResult.playbackSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentRevision, tvGetPlaybackRevisionResult.contentRevision)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistId, tvGetPlaybackRevisionResult.playlistId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistName, tvGetPlaybackRevisionResult.playlistName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenOrientation, tvGetPlaybackRevisionResult.screenOrientation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenshotRequestedAt, tvGetPlaybackRevisionResult.screenshotRequestedAt)) {
            return false;
        }
        return this.showTrialWatermark == tvGetPlaybackRevisionResult.showTrialWatermark;
    }

    /**
     * Combines the same fields in the same order as equals, multiplying by 31 and counting null as
     * 0. Any field added to equals must be added here too.
     */
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so ok alone contributes 1231 ×
        // 31 or 1237 × 31.
        int result = Boolean.hashCode(this.ok) * 31;
        // Holds the screenshotRequestedAt hash, staying 0 when that field is null.
        int lastHash = 0;
        String deviceName = this.deviceName;
        // Adds the deviceName hash, multiplies by 31, adds the playbackDisabled hash and
        // multiplies by 31 again; int products wrap silently on overflow.
        int hashDeviceName = ((result + (deviceName == null ? 0 : deviceName.hashCode())) * 31 + Boolean.hashCode(this.playbackDisabled)) * 31;
        String playbackSecret = this.playbackSecret;
        int hashSecret = (hashDeviceName + (playbackSecret == null ? 0 : playbackSecret.hashCode())) * 31;
        String contentRevision = this.contentRevision;
        int hashRevision = (hashSecret + (contentRevision == null ? 0 : contentRevision.hashCode())) * 31;
        String playlistId = this.playlistId;
        int hashPlaylistId = (hashRevision + (playlistId == null ? 0 : playlistId.hashCode())) * 31;
        String playlistName = this.playlistName;
        int hashPlaylistName = (hashPlaylistId + (playlistName == null ? 0 : playlistName.hashCode())) * 31;
        String screenOrientation = this.screenOrientation;
        int hashOrientation = (hashPlaylistName + (screenOrientation == null ? 0 : screenOrientation.hashCode())) * 31;
        String screenshotRequestedAt = this.screenshotRequestedAt;
        if (screenshotRequestedAt != null) {
            lastHash = screenshotRequestedAt.hashCode();
        }
        // The last field is added without a further multiply, so showTrialWatermark alone shifts
        // the result by 1231 or 1237.
        return Boolean.hashCode(this.showTrialWatermark) + ((hashOrientation + lastHash) * 31);
    }

    public final String toString() {
        // Prints all ten fields in mask order, with absent strings shown as null.
        return "TvGetPlaybackRevisionResult(ok=" + this.ok + ", deviceName=" + this.deviceName + ", playbackDisabled=" + this.playbackDisabled + ", playbackSecret=" + this.playbackSecret + ", contentRevision=" + this.contentRevision + ", playlistId=" + this.playlistId + ", playlistName=" + this.playlistName + ", screenOrientation=" + this.screenOrientation + ", screenshotRequestedAt=" + this.screenshotRequestedAt + ", showTrialWatermark=" + this.showTrialWatermark + ')';
    }
}
