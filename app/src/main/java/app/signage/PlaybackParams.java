/*
 * Immutable serializable value with a required device id and an optional playback secret. Equality
 * and hashing are based on both fields. One constructor builds it directly from values. The other
 * takes a bitmask of the fields that were present and fills in any that were absent.
 */
package app.signage;

import dev.signage.tv.TvGetPlaybackParams$$serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PlaybackParams {
    public static final TvGetPlaybackParamsCompanion Companion = new TvGetPlaybackParamsCompanion();
    public final String deviceId;
    public final String playbackSecret;

    /**
     * Takes the field-presence mask as well as the values. With seenFields 3, both values are
     * kept. With 1, the secret becomes null whatever was passed. With 2 or 0, a missing-field
     * exception is raised against the params serializer's descriptor.
     */
    public PlaybackParams(String deviceId, int seenFields, String playbackSecret) {
        // Bit 0 marks the required device id; the secret is optional.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, TvGetPlaybackParams$$serializer.INSTANCE.getDescriptor());
        }
        this.deviceId = deviceId;
        // Bit 1 clear means the secret was absent, so the argument is ignored.
        if ((seenFields & 2) == 0) {
            this.playbackSecret = null;
        } else {
            this.playbackSecret = playbackSecret;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaybackParams)) {
            return false;
        }
        PlaybackParams other = (PlaybackParams) o;
        String deviceId = other.deviceId;
        // Both comparisons are null-safe, so two instances whose secrets are both null compare
        // equal.
        if (!Intrinsics.areEqual(this.deviceId, deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(playbackSecret, other.playbackSecret)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, and a null secret adds 0. So with no secret
        // the hash is just deviceId.hashCode()*31, which keeps equal objects hashing equally.
        int result = deviceId.hashCode() * 31;
        String playbackSecret = this.playbackSecret;
        return result + (playbackSecret == null ? 0 : playbackSecret.hashCode());
    }

    @Override
    public final String toString() {
        return "TvGetPlaybackParams(pDeviceId=" + deviceId + ", pPlaybackSecret=" + playbackSecret + ")";
    }

    /**
     * Direct constructor: a null device id is rejected by checkNotNullParameter, while the secret
     * may be null.
     */
    public PlaybackParams(String pDeviceId, String playbackSecret) {
        Intrinsics.checkNotNullParameter(pDeviceId, "pDeviceId");
        deviceId = pDeviceId;
        this.playbackSecret = playbackSecret;
    }
}
