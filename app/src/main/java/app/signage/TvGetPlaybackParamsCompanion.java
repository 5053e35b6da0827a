/*
 * Returns the TvGetPlaybackParams serializer singleton, typed as a KSerializer of PlaybackParams.
 */
package app.signage;

import dev.signage.tv.TvGetPlaybackParams$$serializer;

import kotlinx.serialization.KSerializer;

public final class TvGetPlaybackParamsCompanion {
   public final KSerializer<PlaybackParams> serializer() {
      return TvGetPlaybackParams$$serializer.INSTANCE;
   }
}
