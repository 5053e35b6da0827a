/*
 * Serializes the app's request, answer and cached-snapshot models through one index-based base
 * serializer. Each object hands the base three parallel arrays: element names, defaults with
 * Required marking the required elements, and child serializers. From these the base builds the
 * descriptor and a bitmask of required indices. Decoding fills one value slot per index plus a
 * seen mask and rejects input missing a required bit; build then maps the slots onto the model's
 * constructor. Encoding takes values in the same index order and leaves out optional elements
 * equal to their default unless the format encodes defaults. Index order must agree across names,
 * defaults, kids, build and values.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST")

package dev.signage.tv

import app.signage.CachedPlayback
import app.signage.DeviceRow
import app.signage.MergeSnapshotParams
import app.signage.PlaybackParams
import app.signage.PlaybackResult
import app.signage.PlaybackSlide
import app.signage.TvCheckAppUpdateResult
import app.signage.TvDeviceReportTelemetryParams
import app.signage.TvGetPlaybackRevisionResult
import app.signage.TvGetPlaybackSlide
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonObject

/** Marks a required element in [ModelSerializer.defaults]. */
object Required

/**
 * The generated serializer of a model: element i is bit 1 shl i of the mask handed to the model's
 * decoding constructor; an optional element equal to its default is written only with encodeDefaults.
 */
abstract class ModelSerializer<T>(
    name: String,
    private val names: Array<String>,
    private val defaults: Array<Any?>,
    private val kids: Array<KSerializer<*>>,
) : KSerializer<T> {
    /**
     * Bit i is set where defaults[i] is the Required marker, so the Int mask covers at most 32
     * elements. Example: TvGetPlaybackSlide has Required at 0 and 2, giving 1 or 4 = 5.
     */
    private val required = defaults.indices.fold(0) { m, i -> if (defaults[i] === Required) m or (1 shl i) else m }
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(name) {
        // Every element not marked Required is declared optional, which lets the format accept
        // input without it.
        names.forEachIndexed { i, n -> element(n, kids[i].descriptor, isOptional = defaults[i] !== Required) }
    }
    /**
     * seen has bit i set for each decoded element, and an unseen slot in v is still null.
     * Implementations hand seen to the model constructor together with the slots cast to their
     * types.
     */
    abstract fun build(seen: Int, v: Array<Any?>): T
    /**
     * Must list the fields in element order, because serialize pairs v[i] with defaults[i] and
     * kids[i].
     */
    abstract fun values(t: T): Array<Any?>

    override fun deserialize(decoder: Decoder): T {
        val d = decoder.beginStructure(descriptor)
        val v = arrayOfNulls<Any?>(kids.size)
        var seen = 0
        // A sequential decoder delivers every element in order, so all are read and the mask
        // becomes all ones: with 4 elements, (1 shl 4) - 1 = 15.
        if (d.decodeSequentially()) {
            for (i in kids.indices) v[i] = d.decodeSerializableElement(descriptor, i, kids[i] as KSerializer<Any?>, null)
            seen = (1 shl kids.size) - 1
        } else while (true) {
            val i = d.decodeElementIndex(descriptor)
            if (i == CompositeDecoder.DECODE_DONE) break
            // An index outside the element range is rejected before it can write past v.
            if (i !in kids.indices) throw SerializationException("An unknown field for index $i")
            // The slot's current value goes in as the previous value, so a key seen twice is
            // handled by the child serializer with the earlier result available.
            v[i] = d.decodeSerializableElement(descriptor, i, kids[i] as KSerializer<Any?>, v[i])
            seen = seen or (1 shl i)
        }
        d.endStructure(descriptor)
        // Keeps only the required bits that arrived, and any gap throws with the missing names.
        // Example: a slide with only fileType has seen 1 and required 5; 1 and 5 = 1, so
        // storagePath is reported.
        if (seen and required != required) throwMissingFieldException(seen, required, descriptor)
        return build(seen, v)
    }

    override fun serialize(encoder: Encoder, value: T) {
        val v = values(value)
        val e = encoder.beginStructure(descriptor)
        for (i in v.indices) {
            // Required elements are always written. An optional one is written only when the
            // encoder asks for defaults or its value differs by equals from the default, so a null
            // optional with a null default is dropped too.
            if (defaults[i] === Required || e.shouldEncodeElementDefault(descriptor, i) || v[i] != defaults[i]) {
                e.encodeSerializableElement(descriptor, i, kids[i] as KSerializer<Any?>, v[i])
            }
        }
        e.endStructure(descriptor)
    }
}

/**
 * These element serializers are shared by the objects below, and the nullable ones accept and
 * write JSON null.
 */
private val STR = String.serializer()
private val NSTR = String.serializer().nullable
private val BOOL = Boolean.serializer()
private val NINT = Int.serializer().nullable

object `TvGetPlaybackSlide$$serializer` : ModelSerializer<TvGetPlaybackSlide>(
    "dev.signage.tv.TvGetPlaybackSlide",
    arrayOf("fileType", "durationSeconds", "storagePath", "zoomLevel"),
    arrayOf(Required, null, Required, null), arrayOf(STR, NINT, STR, NINT),
) {
    /**
     * The constructor takes the two optional Ints before the two required Strings, so the slots
     * are picked out of element order here.
     */
    override fun build(seen: Int, v: Array<Any?>) = TvGetPlaybackSlide(seen, v[1] as Int?, v[3] as Int?, v[0] as String, v[2] as String)
    override fun values(t: TvGetPlaybackSlide) = arrayOf<Any?>(t.fileType, t.durationSeconds, t.storagePath, t.zoomLevel)
}

/**
 * The snapshot's serial name carries V1 while the Kotlin type is CachedPlayback; only deviceId and
 * savedAtMs are required.
 */
object `CachedPlaybackV1$$serializer` : ModelSerializer<CachedPlayback>(
    "dev.signage.tv.CachedPlaybackV1",
    arrayOf("deviceId", "deviceDisplayName", "playlistName", "contentRevision", "playlistId", "savedAtMs", "slides",
        "screenOrientation", "transitionStyle", "shuffleEnabled", "showTrialWatermark"),
    arrayOf(Required, "", null, null, null, Required, emptyList<Any>(), "landscape", "none", false, false),
    arrayOf(STR, STR, NSTR, NSTR, NSTR, Long.serializer(), ListSerializer(`PlaybackSlide$$serializer`), STR, STR, BOOL, BOOL),
) {
    /**
     * v[9] == true and v[10] == true turn an unseen Boolean slot, still null, into false.
     */
    override fun build(seen: Int, v: Array<Any?>) = CachedPlayback(seen, v[0] as String, v[1] as String?, v[2] as String?,
        v[3] as String?, v[4] as String?, v[5] as Long, v[6] as List<PlaybackSlide>?, v[7] as String?, v[8] as String?,
        v[9] == true, v[10] == true)
    override fun values(t: CachedPlayback) = arrayOf<Any?>(t.deviceId, t.deviceDisplayName, t.playlistName, t.contentRevision,
        t.playlistId, t.savedAtMs, t.slides, t.screenOrientation, t.transitionStyle, t.shuffleEnabled, t.showTrialWatermark)
}

/**
 * Wire keys are snake_case here, unlike the camelCase playback models, and screen_orientation
 * defaults to landscape.
 */
object `DeviceRow$$serializer` : ModelSerializer<DeviceRow>(
    "dev.signage.tv.DeviceRow",
    arrayOf("id", "owner_id", "pairing_code", "name", "status", "screen_orientation"),
    arrayOf(Required, null, Required, null, Required, "landscape"), arrayOf(STR, NSTR, STR, NSTR, STR, STR),
) {
    override fun build(seen: Int, v: Array<Any?>) =
        DeviceRow(seen, v[0] as String, v[1] as String?, v[2] as String, v[3] as String?, v[4] as String, v[5] as String?)
    override fun values(t: DeviceRow) = arrayOf<Any?>(t.id, t.ownerId, t.pairingCode, t.name, t.status, t.screenOrientation)
}

object `TvGetPlaybackParams$$serializer` : ModelSerializer<PlaybackParams>(
    "dev.signage.tv.TvGetPlaybackParams",
    arrayOf("p_device_id", "p_playback_secret"), arrayOf(Required, null), arrayOf(STR, NSTR),
) {
    /**
     * PlaybackParams takes the device id before the seen mask, unlike the other constructors here.
     */
    override fun build(seen: Int, v: Array<Any?>) = PlaybackParams(v[0] as String, seen, v[1] as String?)
    override fun values(t: PlaybackParams) = arrayOf<Any?>(t.deviceId, t.playbackSecret)
}

/**
 * Only ok is required, so a bare {"ok":false} answer decodes with every other field at its
 * default.
 */
object `TvGetPlaybackResult$$serializer` : ModelSerializer<PlaybackResult>(
    "dev.signage.tv.TvGetPlaybackResult",
    arrayOf("ok", "deviceName", "playbackDisabled", "playbackBlockReason", "playbackSecret", "playlistName", "contentRevision",
        "playlistId", "slides", "transitionStyle", "shuffleEnabled", "outsideOperatingHours", "blankWhenOffHours",
        "showTrialWatermark", "accountState", "playlistUpdatedAt"),
    arrayOf(Required, null, false, null, null, null, null, null, emptyList<Any>(), "none", false, false, false, false, null, null),
    arrayOf(BOOL, NSTR, BOOL, NSTR, NSTR, NSTR, NSTR, NSTR, ListSerializer(`TvGetPlaybackSlide$$serializer`), STR, BOOL, BOOL, BOOL, BOOL, NSTR, NSTR),
) {
    override fun build(seen: Int, v: Array<Any?>) = PlaybackResult(seen, v[0] as Boolean, v[1] as String?, v[2] == true,
        v[3] as String?, v[4] as String?, v[5] as String?, v[6] as String?, v[7] as String?, v[8] as List<TvGetPlaybackSlide>?,
        v[9] as String?, v[10] == true, v[11] == true, v[12] == true, v[13] == true, v[14] as String?, v[15] as String?)
    override fun values(t: PlaybackResult) = arrayOf<Any?>(t.ok, t.deviceName, t.playbackDisabled, t.playbackBlockReason,
        t.playbackSecret, t.playlistName, t.contentRevision, t.playlistId, t.slides, t.transitionStyle, t.shuffleEnabled,
        t.outsideOperatingHours, t.blankWhenOffHours, t.showTrialWatermark, t.accountState, t.playlistUpdatedAt)
}

/**
 * As in the playback result, only ok is required, and screenOrientation defaults to null here.
 */
object `TvGetPlaybackRevisionResult$$serializer` : ModelSerializer<TvGetPlaybackRevisionResult>(
    "dev.signage.tv.TvGetPlaybackRevisionResult",
    arrayOf("ok", "deviceName", "playbackDisabled", "playbackSecret", "contentRevision", "playlistId", "playlistName",
        "screenOrientation", "screenshotRequestedAt", "showTrialWatermark"),
    arrayOf(Required, null, false, null, null, null, null, null, null, false), arrayOf(BOOL, NSTR, BOOL, NSTR, NSTR, NSTR, NSTR, NSTR, NSTR, BOOL),
) {
    override fun build(seen: Int, v: Array<Any?>) = TvGetPlaybackRevisionResult(seen, v[0] as Boolean, v[1] as String?,
        v[2] == true, v[3] as String?, v[4] as String?, v[5] as String?, v[6] as String?, v[7] as String?, v[8] as String?, v[9] == true)
    override fun values(t: TvGetPlaybackRevisionResult) = arrayOf<Any?>(t.ok, t.deviceName, t.playbackDisabled, t.playbackSecret,
        t.contentRevision, t.playlistId, t.playlistName, t.screenOrientation, t.screenshotRequestedAt, t.showTrialWatermark)
}

/**
 * No element is Required, so the mask is 0 and an empty object decodes with updateAvailable false.
 */
object `TvCheckAppUpdateResult$$serializer` : ModelSerializer<TvCheckAppUpdateResult>(
    "dev.signage.tv.TvCheckAppUpdateResult",
    arrayOf("updateAvailable", "versionCode", "versionName", "storagePath", "sha256", "releaseNotes"),
    arrayOf(false, null, null, null, null, null), arrayOf(BOOL, NINT, NSTR, NSTR, NSTR, NSTR),
) {
    override fun build(seen: Int, v: Array<Any?>) = TvCheckAppUpdateResult(seen, v[0] == true, v[1] as Int?, v[2] as String?,
        v[3] as String?, v[4] as String?, v[5] as String?)
    override fun values(t: TvCheckAppUpdateResult) =
        arrayOf<Any?>(t.updateAvailable, t.versionCode, t.versionName, t.storagePath, t.sha256, t.releaseNotes)
}

/**
 * p_telemetry is carried as a JsonObject, so any telemetry keys pass through as built.
 */
object `TvDeviceReportTelemetryParams$$serializer` : ModelSerializer<TvDeviceReportTelemetryParams>(
    "dev.signage.tv.TvDeviceReportTelemetryParams",
    arrayOf("p_device_id", "p_telemetry", "p_playback_secret"), arrayOf(Required, Required, null),
    arrayOf(STR, JsonObject.serializer(), NSTR),
) {
    override fun build(seen: Int, v: Array<Any?>) = TvDeviceReportTelemetryParams(seen, v[0] as String, v[1] as JsonObject, v[2] as String?)
    override fun values(t: TvDeviceReportTelemetryParams) = arrayOf<Any?>(t.pDeviceId, t.pTelemetry, t.pPlaybackSecret)
}

/**
 * Both elements are required, so encoding never drops either of them.
 */
object `TvMergePlaybackSnapshotParams$$serializer` : ModelSerializer<MergeSnapshotParams>(
    "dev.signage.tv.TvMergePlaybackSnapshotParams",
    arrayOf("p_device_id", "p_playback"), arrayOf(Required, Required), arrayOf(STR, JsonObject.serializer()),
) {
    override fun build(seen: Int, v: Array<Any?>) = MergeSnapshotParams(seen, v[0] as String, v[1] as JsonObject)
    override fun values(t: MergeSnapshotParams) = arrayOf<Any?>(t.deviceId, t.playback)
}
