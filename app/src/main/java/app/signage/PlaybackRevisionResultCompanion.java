/*
 * Hands out the singleton serializer for TvGetPlaybackRevisionResult values; every call returns
 * that same instance.
 */
package app.signage;

import dev.signage.tv.TvGetPlaybackRevisionResult$$serializer;

import kotlinx.serialization.KSerializer;

public final class PlaybackRevisionResultCompanion {
    public final KSerializer<TvGetPlaybackRevisionResult> serializer() {
        return TvGetPlaybackRevisionResult$$serializer.INSTANCE;
    }
}
