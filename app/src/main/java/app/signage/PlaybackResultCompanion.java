/*
 * Returns the shared serializer instance used to encode and decode PlaybackResult values.
 */
package app.signage;

import dev.signage.tv.TvGetPlaybackResult$$serializer;

import kotlinx.serialization.KSerializer;

public final class PlaybackResultCompanion {
    public final KSerializer<PlaybackResult> serializer() {
        return TvGetPlaybackResult$$serializer.INSTANCE;
    }
}
