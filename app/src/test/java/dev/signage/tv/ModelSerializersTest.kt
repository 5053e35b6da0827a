/*
 * Checks each model serializer in both directions against the backend's JSON: requests with their
 * p_ keys, answers decoded full and minimal, the cached snapshot in the local store format, and
 * missing required fields. Two formats are used: rpc writes every default and ignores unknown
 * keys, while store leaves defaults out. So full expects the exact input back through rpc, and min
 * expects only the given keys back through store.
 */
package dev.signage.tv

import app.codec.SwitchingDecoder
import app.signage.CachedPlayback
import app.signage.DeviceRow
import app.signage.MergeSnapshotParams
import app.signage.NetworkErrors
import app.signage.PlaybackParams
import app.signage.PlaybackResult
import app.signage.PlaybackSlide
import app.signage.TvCheckAppUpdateParams
import app.signage.TvCheckAppUpdateResult
import app.signage.TvDeviceReportTelemetryParams
import app.signage.TvGetPlaybackRevisionResult
import java.util.TimeZone
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The models' serializers against the wire names and rules of the backend. */
@OptIn(ExperimentalSerializationApi::class)
class ModelSerializersTest {
    /**
     * SwitchingDecoder(24) configures the builder, and the tests below depend on it writing
     * defaults and skipping unknown keys.
     */
    private val rpc = Json { SwitchingDecoder(24)(this) } // MainViewModel.rpcJson
    private val store = NetworkErrors.json // the local snapshot (PostPlaybackLogJob, LoadConfigLambda)
    /**
     * Device rows come back as a JSON array, so the row serializer is wrapped in a list.
     */
    private val rows = ListSerializer(DeviceRow.Companion.serializer())
    private fun js(s: String) = Json.parseToJsonElement(s)

    /** Decodes a full answer and writes back the same keys and values. */
    private fun <T> full(s: KSerializer<T>, json: String): T =
        rpc.decodeFromString(s, json).also { assertEquals(js(json), rpc.encodeToJsonElement(s, it)) }

    /** Decodes a minimal answer (plus an unknown key); without encodeDefaults only the given keys come back. */
    private fun <T> min(s: KSerializer<T>, json: String): T =
        rpc.decodeFromString(s, json.replaceFirst("{", """{"x_new":{},""").replace(",}", "}")).also { assertEquals(js(json), store.encodeToJsonElement(s, it)) }

    @Test
    fun requestsCarryTheParamNamesAndEveryDefault() {
        val tel = buildJsonObject { put("sdk", 35) }
        // req checks the exact JSON written and that decoding it gives back an equal value.
        fun <T> req(s: KSerializer<T>, v: T, json: String) {
            assertEquals(js(json), rpc.encodeToJsonElement(s, v))
            assertEquals(v, rpc.decodeFromString(s, json))
        }
        // The timezone default reads TimeZone.getDefault() at construction, so the expected JSON
        // reads it the same way.
        req(serializer(), RegisterOrRestoreDeviceParams("a1"), """{"p_android_id":"a1","p_timezone":"${TimeZone.getDefault().id}"}""")
        // A null secret equals its null default yet is still written, because rpc encodes
        // defaults.
        req(PlaybackParams.Companion.serializer(), PlaybackParams("d1", null), """{"p_device_id":"d1","p_playback_secret":null}""")
        req(TvDeviceReportTelemetryParams.Companion.serializer(), TvDeviceReportTelemetryParams("d1", tel, "s1"),
            """{"p_device_id":"d1","p_telemetry":{"sdk":35},"p_playback_secret":"s1"}""")
        req(TvCheckAppUpdateParams.Companion.serializer(), TvCheckAppUpdateParams(7, "dev.signage.tv"), """{"p_version_code":7,"p_package_name":"dev.signage.tv"}""")
        req(MergeSnapshotParams.Companion.serializer(), MergeSnapshotParams("d1", tel), """{"p_device_id":"d1","p_playback":{"sdk":35}}""")
    }

    @Test
    fun answersKeepEveryFieldAndFillTheDefaults() {
        val reg = serializer<RegisterOrRestoreDeviceResult>()
        assertEquals(RegisterOrRestoreDeviceResult("d1", true, "active", "482913", "o1", true),
            full(reg, """{"device_id":"d1","is_new":true,"status":"active","pairing_code":"482913","owner_id":"o1","playback_disabled":true}"""))
        // With only the two required keys plus x_new, the other fields fall back to their
        // defaults: isNew false, status and ownerId null, playbackDisabled false.
        assertEquals(RegisterOrRestoreDeviceResult("d1", pairingCode = "482913"), min(reg, """{"device_id":"d1","pairing_code":"482913"}"""))

        val pr = PlaybackResult.Companion.serializer()
        full(pr, """{"ok":true,"deviceName":"Lobby","playbackDisabled":true,"playbackBlockReason":"paused_by_quota","playbackSecret":"s1",
            "playlistName":"Main","contentRevision":"3.1","playlistId":"p1","slides":[{"fileType":"video","durationSeconds":12,
            "storagePath":"o1/a b.mp4","zoomLevel":110}],"transitionStyle":"fade","shuffleEnabled":false,"outsideOperatingHours":true,
            "blankWhenOffHours":false,"showTrialWatermark":true,"accountState":"trial","playlistUpdatedAt":"2026-01-01T00:00:00Z"}""")
        // A slide without durationSeconds and zoomLevel still decodes, since only fileType and
        // storagePath are required.
        val p = min(pr, """{"ok":true,"slides":[{"fileType":"image","storagePath":"a.png"}]}""")
        assertEquals("none", p.transitionStyle)
        assertNull(p.slides[0].durationSeconds)
        // Missing slides decode as an empty list, not null.
        assertEquals(emptyList<Any>(), min(pr, """{"ok":false}""").slides)

        val rev = TvGetPlaybackRevisionResult.Companion.serializer()
        full(rev, """{"ok":false,"deviceName":"Lobby","playbackDisabled":true,"playbackSecret":"s1","contentRevision":"3.1","playlistId":"p1",
            "playlistName":"Main","screenOrientation":"portrait","screenshotRequestedAt":"2026-01-01T00:00:00Z","showTrialWatermark":false}""")
        // screenOrientation defaults to null in the revision answer, unlike landscape in a device
        // row.
        assertNull(min(rev, """{"ok":true}""").screenOrientation)

        val upd = TvCheckAppUpdateResult.Companion.serializer()
        full(upd, """{"updateAvailable":true,"versionCode":8,"versionName":"1.8","storagePath":"apk/a.apk","sha256":"ab12","releaseNotes":"fixes"}""")
        // The update answer has no required key, so {} decodes.
        assertEquals(false, min(upd, "{}").updateAvailable)

        full(rows, """[{"id":"d1","owner_id":"o1","pairing_code":"482913","name":"Lobby","status":"active","screen_orientation":"reverse_portrait"}]""")
        // A row without screen_orientation gets landscape, and the unknown key x is skipped.
        assertEquals("landscape", rpc.decodeFromString(rows, """[{"id":"d1","pairing_code":"1","status":"pending","x":0}]""")[0].screenOrientation)
    }

    @Test
    fun cachedSnapshotRoundTripsThroughTheLocalStore() {
        val s = CachedPlayback.Companion.serializer()
        val bare = CachedPlayback("d1", "", null, null, null, 5L, emptyList<PlaybackSlide>(), "landscape", "none", false, false)
        // Every optional field at its default is left out, so only the two required keys are
        // stored.
        assertEquals("""{"deviceId":"d1","savedAtMs":5}""", store.encodeToString(s, bare))
        assertEquals(bare, store.decodeFromString(s, """{"deviceId":"d1","savedAtMs":5}"""))
        val all = CachedPlayback("d1", "Lobby", "Main", "3.1", "p1", 5L, listOf(PlaybackSlide("https://m/a.mp4", "video", null, 120)),
            "portrait", "fade", true, false)
        val json = store.encodeToString(s, all)
        // showTrialWatermark false and the slide's null durationSeconds equal their defaults, so
        // they are absent from the stored JSON.
        assertEquals(js("""{"deviceId":"d1","deviceDisplayName":"Lobby","playlistName":"Main","contentRevision":"3.1","playlistId":"p1",
            "savedAtMs":5,"slides":[{"url":"https://m/a.mp4","fileType":"video","zoomLevel":120}],"screenOrientation":"portrait",
            "transitionStyle":"fade","shuffleEnabled":true}"""), js(json))
        assertEquals(all, store.decodeFromString(s, json))
    }

    @Test
    fun aMissingRequiredFieldFailsTheDecode() {
        // A decode that succeeds, or fails some other way, makes the cast throw and fails the
        // test; otherwise exactly the named field must be reported.
        fun miss(field: String, s: KSerializer<*>, json: String, format: Json = rpc) =
            assertEquals(listOf(field), runCatching { format.decodeFromString(s, json) }.exceptionOrNull().let { (it as MissingFieldException).missingFields })
        miss("p_android_id", serializer<RegisterOrRestoreDeviceParams>(), """{"p_timezone":"UTC"}""")
        miss("p_device_id", PlaybackParams.Companion.serializer(), """{"p_playback_secret":"s"}""")
        miss("p_telemetry", TvDeviceReportTelemetryParams.Companion.serializer(), """{"p_device_id":"d"}""")
        miss("p_package_name", TvCheckAppUpdateParams.Companion.serializer(), """{"p_version_code":1}""")
        miss("p_playback", MergeSnapshotParams.Companion.serializer(), """{"p_device_id":"d"}""")
        miss("pairing_code", serializer<RegisterOrRestoreDeviceResult>(), """{"device_id":"d","is_new":true}""")
        miss("ok", PlaybackResult.Companion.serializer(), """{"deviceName":"x"}""")
        // storage_path is not the slide's wire name, so it is skipped and storagePath is reported
        // missing inside the nested slide.
        miss("storagePath", PlaybackResult.Companion.serializer(), """{"ok":true,"slides":[{"fileType":"image","storage_path":"a"}]}""")
        miss("ok", TvGetPlaybackRevisionResult.Companion.serializer(), """{"playbackSecret":"s"}""")
        miss("status", rows, """[{"id":"d","pairing_code":"1"}]""")
        // The snapshot is checked in the store format, which is where it is kept.
        miss("savedAtMs", CachedPlayback.Companion.serializer(), """{"deviceId":"d"}""", store)
        // The nested slide lacks fileType, so that one list element fails the whole snapshot.
        miss("fileType", CachedPlayback.Companion.serializer(), """{"deviceId":"d","savedAtMs":1,"slides":[{"url":"u"}]}""", store)
    }
}
