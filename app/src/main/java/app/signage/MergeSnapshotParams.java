/*
 * Carries a device id together with a JSON object of playback data, and is serializable through
 * kotlinx.serialization with the serializer the Companion returns. Code that builds it directly
 * uses the two-argument constructor, which rejects nulls. The mask constructor instead takes a
 * presence bit mask and checks it before storing the fields.
 */
package app.signage;

import dev.signage.tv.TvMergePlaybackSnapshotParams$$serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObject;

@Serializable
public final class MergeSnapshotParams {

    public final String deviceId;

    public final JsonObject playback;

    public static final MergeParamsCompanion Companion = new MergeParamsCompanion();

    public MergeSnapshotParams(String deviceId, JsonObject playback) {
        Intrinsics.checkNotNullParameter(deviceId, "pDeviceId");
        Intrinsics.checkNotNullParameter(playback, "pPlayback");
        this.deviceId = deviceId;
        this.playback = playback;
    }

    public MergeSnapshotParams(int mask, String deviceId, JsonObject playback) {
        // Both of the two lowest mask bits must be set, or throwMissingFieldException is raised
        // with the descriptor: mask 1 or 2 fails, while 3 or 7 passes.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, TvMergePlaybackSnapshotParams$$serializer.INSTANCE.getDescriptor());
        }
        this.deviceId = deviceId;
        this.playback = playback;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MergeSnapshotParams)) {
            return false;
        }
        MergeSnapshotParams other = (MergeSnapshotParams) o;
        if (!Intrinsics.areEqual(this.deviceId, other.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playback, other.playback)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computed as deviceId.hashCode() * 31 + playback.hashCode(), in step with equals.
        return this.playback.hashCode() + (this.deviceId.hashCode() * 31);
    }

    public String toString() {
        return "TvMergePlaybackSnapshotParams(pDeviceId=" + this.deviceId + ", pPlayback=" + this.playback + ")";
    }
}
