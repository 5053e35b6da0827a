/*
 * Gives the kotlinx.serialization serializer for MergeSnapshotParams by returning the shared
 * serializer INSTANCE.
 */
package app.signage;

import dev.signage.tv.TvMergePlaybackSnapshotParams$$serializer;

import kotlinx.serialization.KSerializer;

public final class MergeParamsCompanion {
    public final KSerializer<MergeSnapshotParams> serializer() {
        return TvMergePlaybackSnapshotParams$$serializer.INSTANCE;
    }
}
