/*
 * Returns the single generated kotlinx.serialization serializer instance used for CachedPlayback
 * values.
 */
package app.signage;

import dev.signage.tv.CachedPlaybackV1$$serializer;

import kotlinx.serialization.KSerializer;

public final class CachedPlaybackCompanion {

    public final KSerializer<CachedPlayback> serializer() {
        return CachedPlaybackV1$$serializer.INSTANCE;
    }
}
