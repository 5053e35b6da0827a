/*
 * Wraps two backend RPCs as suspend function objects and builds the data they send or store.
 * PlaybackRpcCall sends a telemetry payload with the device token and an optional player token.
 * DeviceRpcCall2 fetches the playback slides by device id and optional secret, decodes the answer
 * and stores any playback secret it carries. RpcBody gives a DataStore edit that writes the
 * snapshot JSON under the cached playlist key. TelemetryCall merges the view model's snapshot with
 * device, app and network fields into one JSON object.
 */
package app.signage

import android.app.Application
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.getSystemService
import androidx.datastore.preferences.core.MutablePreferences
import app.codec.SwitchingDecoder
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A stored registration: the backend's device id and this screen's token (its Android id). */
class DeviceRegistration(@JvmField val deviceId: String, @JvmField val deviceToken: String)

/** tv_device_report_telemetry for one device. */
class PlaybackRpcCall(
    private val supabase: MainViewModel,
    private val deviceToken: String,
    private val payload: JsonObject,
    private val playerToken: String?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = supabase.rpc("tv_device_report_telemetry",
        TvDeviceReportTelemetryParams.Companion.serializer(), TvDeviceReportTelemetryParams(deviceToken, payload, playerToken))
}

/** tv_get_playback_slides for one device; keeps the playback secret the answer carries. */
class DeviceRpcCall2(private val repository: MainViewModel, private val deviceId: String, private val secret: String?) : suspend () -> Any? {
    override suspend fun invoke(): PlaybackResult {
        val json = repository.rpc("tv_get_playback_slides", PlaybackParams.Companion.serializer(), PlaybackParams(deviceId, secret))
        // A null playbackSecret leaves the stored secret as it is. A non-null one is saved before
        // the decoded result is returned.
        return repository.decode(PlaybackResult.Companion.serializer(), json).also { r -> r.playbackSecret?.let { repository.saveSecret(it) } }
    }
}

/** The DataStore edit that saves the playback snapshot JSON. */
fun RpcBody(json: String): suspend (MutablePreferences) -> Unit = { it[StoredKeys.cachedPlaylistKey] = json }

/** Builds the telemetry payload: the view model's snapshot plus device, app and network facts. */
fun TelemetryCall(app: Application, deviceId: String?, snapshot: JsonObject): suspend CoroutineScope.() -> JsonObject? = {
    val network = app.getSystemService<ConnectivityManager>()?.let { it.getLinkProperties(it.activeNetwork) }
    val localIps = network?.linkAddresses.orEmpty().map { SwitchingDecoder(18)(it) as InetAddress }.filter { SwitchingDecoder(19)(it) == true }
    val version = runCatching { app.packageManager.getPackageInfo(app.packageName, 0) }.getOrNull()
    JsonObject(snapshot + buildJsonObject {
        // snapshot + the built object is a map union, so these keys replace any keys of the same
        // name in the snapshot. A null deviceId or versionName is written as JSON null.
        put("deviceId", deviceId)
        put("appVersion", version?.versionName)
        put("model", Build.MODEL)
        put("sdk", Build.VERSION.SDK_INT)
        put("tv", app.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK))
        put("publicIp", publicIpLookup())
        // Only addresses that pass SwitchingDecoder 19 are listed, each as its host address
        // string. With no active network, linkAddresses is null and the list is empty.
        put("localIps", buildJsonArray { localIps.forEach { add(JsonPrimitive(it.hostAddress)) } })
    })
}
