/*
 * Telemetry request body carrying a device id, a JSON object of telemetry and an optional playback
 * secret. Decoding uses the mask constructor, which requires the first two fields. The
 * three-argument constructor rejects a null device id or telemetry object but accepts a null
 * secret. equals and hashCode cover all three fields.
 */
package app.signage;

import dev.signage.tv.TvDeviceReportTelemetryParams$$serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Telemetry report for a device. The playback secret is optional and defaults to null.
 */
@Serializable
public final class TvDeviceReportTelemetryParams {
   public static final TvDeviceReportTelemetryParamsCompanion Companion = new TvDeviceReportTelemetryParamsCompanion();
   public final String pDeviceId;
   public final JsonObject pTelemetry;
   public final String pPlaybackSecret;

   public TvDeviceReportTelemetryParams(int mask, String pDeviceId, JsonObject pTelemetry, String pPlaybackSecret) {
      // 3 covers pDeviceId and pTelemetry. Bit 4 marks the secret, so mask 3 leaves
      // pPlaybackSecret null and mask 7 keeps it.
      if(3 != (mask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(mask, 3,
               TvDeviceReportTelemetryParams$$serializer.INSTANCE.getDescriptor());
      }

      this.pDeviceId = pDeviceId;
      this.pTelemetry = pTelemetry;
      if((mask & 4) == 0) {
         this.pPlaybackSecret = null;
      } else {
         this.pPlaybackSecret = pPlaybackSecret;
      }

   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof TvDeviceReportTelemetryParams)) {
         return false;
      }
      TvDeviceReportTelemetryParams other = (TvDeviceReportTelemetryParams)o;
      String pDeviceId = other.pDeviceId;
      if(!Intrinsics.areEqual(this.pDeviceId, pDeviceId)) {
         return false;
      }
      if(!Intrinsics.areEqual(pTelemetry, other.pTelemetry)) {
         return false;
      }
      if(!Intrinsics.areEqual(pPlaybackSecret, other.pPlaybackSecret)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int base = pDeviceId.hashCode() * 31;
      // The device id and telemetry hashes feed the first two steps. A null secret adds 0 at the
      // last step.
      int withTelemetry = (pTelemetry.hashCode() + base) * 31;
      String pPlaybackSecret = this.pPlaybackSecret;
      return withTelemetry + (pPlaybackSecret == null ? 0 : pPlaybackSecret.hashCode());
   }

   @Override
   public final String toString() {
      return new StringBuilder("TvDeviceReportTelemetryParams(pDeviceId=").append(pDeviceId).append(", pTelemetry=")
            .append(pTelemetry).append(", pPlaybackSecret=").append(pPlaybackSecret).append(")").toString();
   }

   public TvDeviceReportTelemetryParams(String pDeviceId, JsonObject pTelemetry, String pPlaybackSecret) {
      // Each null check names the parameter in the thrown exception. The secret is not checked and
      // may be null.
      Intrinsics.checkNotNullParameter(pDeviceId, "pDeviceId");
      Intrinsics.checkNotNullParameter(pTelemetry, "pTelemetry");
      this.pDeviceId = pDeviceId;
      this.pTelemetry = pTelemetry;
      this.pPlaybackSecret = pPlaybackSecret;
   }
}
