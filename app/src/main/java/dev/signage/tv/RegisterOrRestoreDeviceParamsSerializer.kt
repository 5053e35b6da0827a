/*
 * Converts RegisterOrRestoreDeviceParams to and from serialized form under the keys p_android_id
 * and p_timezone. On decoding, p_android_id must be present. An absent p_timezone is replaced by
 * the zone ID of the JVM running the decoder, while a p_timezone present as explicit null stays
 * null. On encoding, the timezone is compared with the encoding JVM's default zone, so the default
 * is read separately at encode time and at decode time.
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
import java.util.TimeZone

// Serializer for RegisterOrRestoreDeviceParams: p_timezone defaults to the device's
// current time zone and is only written when it differs, unless defaults are encoded.
object RegisterOrRestoreDeviceParamsSerializer : GeneratedSerializer<RegisterOrRestoreDeviceParams> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dev.signage.tv.RegisterOrRestoreDeviceParams") {
            element<String>("p_android_id")
            element<String?>("p_timezone", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): RegisterOrRestoreDeviceParams {
        val composite = decoder.beginStructure(descriptor)
        var _p_android_id: String? = null
        var _p_timezone: String? = null
        // Bit 0x1 marks p_android_id as seen and 0x2 marks p_timezone as seen; the 0x2 bit, not a
        // null check, decides whether the default zone applies.
        var _bit_field_0: Int = 0
        if (composite.decodeSequentially()) {
            _p_android_id = composite.decodeStringElement(descriptor, 0)
            _p_timezone = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            // Sequential mode delivers both elements, so the default zone is never substituted on
            // this path.
            _bit_field_0 = 0x3
        } else {
            LOOP@ while (true) {
                when (val idx = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@LOOP
                    0 -> {
                        _p_android_id = composite.decodeStringElement(descriptor, 0)
                        _bit_field_0 = _bit_field_0 or 0x1
                    }
                    1 -> {
                        _p_timezone = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), _p_timezone)
                        _bit_field_0 = _bit_field_0 or 0x2
                    }
                    else -> throw SerializationException("An unknown field for index $idx")
                }
            }
        }
        composite.endStructure(descriptor)
        // Only p_android_id is mandatory: a mask of 0x2 alone fails this test and throws.
        if ((_bit_field_0 and 0x1) != 0x1) {
            throwMissingFieldException(_bit_field_0, 0x1, descriptor)
        }
        // Example: input holding only p_android_id leaves bit 0x2 clear, so timezone becomes
        // TimeZone.getDefault().id of the decoding JVM.
        return RegisterOrRestoreDeviceParams(
            androidId = _p_android_id!!,
            timezone = if ((_bit_field_0 and 0x2) != 0) _p_timezone else TimeZone.getDefault().id,
        )
    }

    override fun serialize(encoder: Encoder, value: RegisterOrRestoreDeviceParams) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.androidId)
        // A timezone equal to the encoder's default zone is skipped unless defaults are forced;
        // null never equals a zone ID, so a null timezone is always written.
        if (shouldEncodeElementDefault(descriptor, 1) || value.timezone != TimeZone.getDefault().id) {
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.timezone)
        }
    }
}
