/*
 * Returns the kotlinx.serialization serializer singleton that encodes and decodes
 * TvDeviceReportTelemetryParams.
 */
package app.signage;

import dev.signage.tv.TvDeviceReportTelemetryParams$$serializer;

import kotlinx.serialization.KSerializer;

public final class TvDeviceReportTelemetryParamsCompanion {
   public final KSerializer<TvDeviceReportTelemetryParams> serializer() {
      return TvDeviceReportTelemetryParams$$serializer.INSTANCE;
   }
}
