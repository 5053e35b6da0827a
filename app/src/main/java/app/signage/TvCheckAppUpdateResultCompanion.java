/*
 * Returns the kotlinx.serialization serializer singleton that encodes and decodes
 * TvCheckAppUpdateResult.
 */
package app.signage;

import dev.signage.tv.TvCheckAppUpdateResult$$serializer;

import kotlinx.serialization.KSerializer;

public final class TvCheckAppUpdateResultCompanion {
   public final KSerializer<TvCheckAppUpdateResult> serializer() {
      return TvCheckAppUpdateResult$$serializer.INSTANCE;
   }
}
