/*
 * Gives kotlinx.serialization the generated serializer object for TvGetPlaybackSlide, returning
 * the same singleton on every call.
 */
package app.signage;

import dev.signage.tv.TvGetPlaybackSlide$$serializer;

import kotlinx.serialization.KSerializer;

public final class TvGetPlaybackSlideSerializers {
    public final KSerializer<TvGetPlaybackSlide> serializer() {
        return TvGetPlaybackSlide$$serializer.INSTANCE;
    }
}
