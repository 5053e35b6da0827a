/*
 * Converts RegisterOrRestoreDeviceResult to and from serialized form over six snake_case keys.
 * Decoding walks the elements either in fixed order or by reported index, sets one bit per element
 * seen, and throws when device_id or pairing_code is absent. The remaining fields keep their
 * starting values of false or null. Encoding always writes the two required strings and skips each
 * other field while it holds false or null, unless the format encodes defaults, so the encoder's
 * skips match the decoder's starting values in a round trip.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package dev.signage.tv

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

// Serializer for RegisterOrRestoreDeviceResult: device_id and pairing_code are required,
// the other fields fall back to false or null.
object RegisterOrRestoreDeviceResultSerializer : GeneratedSerializer<RegisterOrRestoreDeviceResult> {
    /**
     * The required elements sit at indices 0 and 3, which is why the required mask below is 0x9
     * rather than a low run of bits.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dev.signage.tv.RegisterOrRestoreDeviceResult") {
            element<String>("device_id")
            element<Boolean>("is_new", isOptional = true)
            element<String?>("status", isOptional = true)
            element<String>("pairing_code")
            element<String?>("owner_id", isOptional = true)
            element<Boolean>("playback_disabled", isOptional = true)
        }

    /**
     * Both booleans use the non-null serializer because is_new and playback_disabled are decoded
     * as plain Boolean values.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        Boolean.serializer(),
    )

    override fun deserialize(decoder: Decoder): RegisterOrRestoreDeviceResult {
        val composite = decoder.beginStructure(descriptor)
        var _device_id: String? = null
        var _pairing_code: String? = null
        var _status: String? = null
        // The two booleans start at false because an absent key leaves them untouched, and that
        // value goes straight into the result.
        var _is_new: Boolean = false
        var _owner_id: String? = null
        var _playback_disabled: Boolean = false
        var _bit_field_0: Int = 0
        if (composite.decodeSequentially()) {
            _device_id = composite.decodeStringElement(descriptor, 0)
            _is_new = composite.decodeBooleanElement(descriptor, 1)
            _status = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            _pairing_code = composite.decodeStringElement(descriptor, 3)
            _owner_id = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            _playback_disabled = composite.decodeBooleanElement(descriptor, 5)
            // 0x3F has all six bits set, one per element, since sequential decoding reads every
            // element.
            _bit_field_0 = 0x3F
        } else {
            // Each branch sets bit 1 shl idx, giving 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 for indices
            // 0 to 5; a repeated key overwrites the earlier value.
            LOOP@ while (true) {
                when (val idx = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@LOOP
                    0 -> { _device_id = composite.decodeStringElement(descriptor, 0); _bit_field_0 = _bit_field_0 or 0x1 }
                    1 -> { _is_new = composite.decodeBooleanElement(descriptor, 1); _bit_field_0 = _bit_field_0 or 0x2 }
                    2 -> { _status = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), _status); _bit_field_0 = _bit_field_0 or 0x4 }
                    3 -> { _pairing_code = composite.decodeStringElement(descriptor, 3); _bit_field_0 = _bit_field_0 or 0x8 }
                    4 -> { _owner_id = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), _owner_id); _bit_field_0 = _bit_field_0 or 0x10 }
                    5 -> { _playback_disabled = composite.decodeBooleanElement(descriptor, 5); _bit_field_0 = _bit_field_0 or 0x20 }
                    else -> throw SerializationException("An unknown field for index $idx")
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: keys device_id, is_new and status give 0x1 or 0x2 or 0x4 = 0x7; 0x7 and 0x9 is
        // 0x1, not 0x9, so pairing_code is reported missing.
        if ((_bit_field_0 and 0x9) != 0x9) {
            throwMissingFieldException(_bit_field_0, 0x9, descriptor)
        }
        // Both !! are guarded by the mask check above; the optional fields pass through as decoded
        // or at their starting values.
        return RegisterOrRestoreDeviceResult(
            deviceId = _device_id!!,
            isNew = _is_new,
            status = _status,
            pairingCode = _pairing_code!!,
            ownerId = _owner_id,
            playbackDisabled = _playback_disabled,
        )
    }

    override fun serialize(encoder: Encoder, value: RegisterOrRestoreDeviceResult) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.deviceId)
        // is_new is written only when true or when defaults are forced, matching its false
        // starting value in deserialize.
        if (shouldEncodeElementDefault(descriptor, 1) || value.isNew) {
            encodeBooleanElement(descriptor, 1, value.isNew)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.status != null) {
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.status)
        }
        encodeStringElement(descriptor, 3, value.pairingCode)
        if (shouldEncodeElementDefault(descriptor, 4) || value.ownerId != null) {
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.ownerId)
        }
        // Same rule as is_new: a false playback_disabled is left out unless defaults are forced.
        if (shouldEncodeElementDefault(descriptor, 5) || value.playbackDisabled) {
            encodeBooleanElement(descriptor, 5, value.playbackDisabled)
        }
    }
}
