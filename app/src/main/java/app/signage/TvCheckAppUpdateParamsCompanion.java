/*
 * Returns the kotlinx.serialization serializer singleton that encodes and decodes
 * TvCheckAppUpdateParams.
 */
package app.signage;

import dev.signage.tv.TvCheckAppUpdateParams$$serializer;

import kotlinx.serialization.KSerializer;

public final class TvCheckAppUpdateParamsCompanion {
   public final KSerializer<TvCheckAppUpdateParams> serializer() {
      return TvCheckAppUpdateParams$$serializer.INSTANCE;
   }
}
