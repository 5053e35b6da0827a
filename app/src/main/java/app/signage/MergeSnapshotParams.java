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

    public MergeSnapshotParams(String str, JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(str, "pDeviceId");
        Intrinsics.checkNotNullParameter(jsonObject, "pPlayback");
        this.deviceId = str;
        this.playback = jsonObject;
    }

    /**
     * Deserializer constructor. Mask 3 makes both deviceId and playback required, and a missing
     * one throws before any field is set.
     */
    public MergeSnapshotParams(int i, String str, JsonObject jsonObject) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, TvMergePlaybackSnapshotParams$$serializer.INSTANCE.getDescriptor());
        }
        this.deviceId = str;
        this.playback = jsonObject;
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
        // deviceId times 31 plus playback, so instances that are equal hash alike.
        return this.playback.hashCode() + (this.deviceId.hashCode() * 31);
    }

    public String toString() {
        // The output uses the serialized names pDeviceId and pPlayback, not the field names.
        return "TvMergePlaybackSnapshotParams(pDeviceId=" + this.deviceId + ", pPlayback=" + this.playback + ")";
    }
}
