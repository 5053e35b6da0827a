package app.signage;

import dev.signage.tv.PlaybackSlide$$serializer;

import kotlinx.serialization.KSerializer;

public final class SlideSerializerHolder {

    /**
     * Always returns the same INSTANCE, typed as a PlaybackSlide serializer.
     */
    public final KSerializer<PlaybackSlide> serializer() {
        return PlaybackSlide$$serializer.INSTANCE;
    }
}
