/*
 * Sends telemetry in rounds while the scope is active. Each round builds a JSON payload from the
 * application context, the device id and a view-model snapshot. If that succeeds, it posts the
 * payload through the tv_device_report_telemetry RPC with the device token and a player token.
 */
package app.signage

import android.app.Application
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

internal suspend fun reportTelemetry(
    scope: CoroutineScope,
    viewModel: MainViewModel,
    token: String,
) {
    while (scope.isActive) {
        // runCatching turns any exception while gathering inputs or building the payload into
        // null, which skips this round's RPC.
        val payload: JsonObject? =
            runCatching {
                val appContext = viewModel.getApplication<Application>()
                val deviceId = viewModel.deviceIdRef.get()
                val snapshot = MainViewModel.telemetrySnapshot(viewModel)
                // Payload building runs on Dispatchers.Default.
                withContext(Dispatchers.Default, TelemetryCall(appContext, deviceId, snapshot))
            }.getOrNull()

        if (payload != null) {
            // Fetched again each round, and only when a payload exists.
            val playerToken = viewModel.fetchPlayerToken()
            // An RPC failure is only logged; reporting continues next round.
            viewModel.callRpc(
                "tv_device_report_telemetry",
                PlaybackRpcCall(
                    supabase = viewModel,
                    deviceToken = token,
                    payload = payload,
                    playerToken = playerToken,
                ),
            ).exceptionOrNull()?.let { error ->
                Log.w("SignageTV", "tv_device_report_telemetry failed", error)
            }
        }

        // Waits 120 s between rounds, even after a skipped or failed report.
        delay(120_000L)
    }
}
