/*
 * Converts PlaybackSlide to and from any kotlinx.serialization format through a fixed four-element
 * descriptor, whose indices tie the descriptor, child serializers, decoder and encoder together.
 * deserialize reads the elements either in one fixed sequence or by the index the format reports,
 * records each element seen in a bit mask, and rejects input lacking url or fileType. serialize
 * always writes the two strings and leaves out a null duration or zoom unless the format asks for
 * defaults.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package dev.signage.tv

import app.signage.PlaybackSlide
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

// Serializer for PlaybackSlide: url and fileType are required,
// durationSeconds and zoomLevel are optional and default to null.
object `PlaybackSlide$$serializer` : GeneratedSerializer<PlaybackSlide> {
    /**
     * Indices 0 to 3 (url, fileType, durationSeconds, zoomLevel) are the numbers used by
     * decodeElementIndex and every encode call, so reordering entries here shifts every index in
     * both methods.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dev.signage.tv.PlaybackSlide") {
            element<String>("url")
            element<String>("fileType")
            element<Int?>("durationSeconds", isOptional = true)
            element<Int?>("zoomLevel", isOptional = true)
        }

    /**
     * Serializers listed in the same index order as the descriptor, for formats that inspect
     * element types.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Int.serializer().nullable,
        Int.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): PlaybackSlide {
        val composite = decoder.beginStructure(descriptor)
        var _url: String? = null
        var _durationSeconds: Int? = null
        var _zoomLevel: Int? = null
        var _fileType: String? = null
        // Bit n is set once element n has been read; only bits 0x1 and 0x2 are checked afterwards.
        var _bit_field_0: Int = 0
        // In sequential mode the format delivers all four elements in index order, so every bit is
        // set at once as 0xF.
        if (composite.decodeSequentially()) {
            _url = composite.decodeStringElement(descriptor, 0)
            _fileType = composite.decodeStringElement(descriptor, 1)
            _durationSeconds = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), null)
            _zoomLevel = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), null)
            _bit_field_0 = 0xF
        } else {
            LOOP@ while (true) {
                // A repeated key overwrites the earlier value, and any index outside 0 to 3
                // throws.
                when (val idx = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@LOOP
                    0 -> {
                        _url = composite.decodeStringElement(descriptor, 0)
                        _bit_field_0 = _bit_field_0 or 0x1
                    }
                    1 -> {
                        _fileType = composite.decodeStringElement(descriptor, 1)
                        _bit_field_0 = _bit_field_0 or 0x2
                    }
                    2 -> {
                        _durationSeconds = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), _durationSeconds)
                        _bit_field_0 = _bit_field_0 or 0x4
                    }
                    3 -> {
                        _zoomLevel = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), _zoomLevel)
                        _bit_field_0 = _bit_field_0 or 0x8
                    }
                    else -> throw SerializationException("An unknown field for index $idx")
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input with only url and durationSeconds gives mask 0x5; 0x5 and 0x3 is 0x1, not
        // 0x3, so the missing fileType is reported and no slide is built.
        if ((_bit_field_0 and 0x3) != 0x3) {
            throwMissingFieldException(_bit_field_0, 0x3, descriptor)
        }
        // The !! cannot fail here because the mask check above proved that both strings were set.
        return PlaybackSlide(
            _url!!,
            _fileType!!,
            _durationSeconds,
            _zoomLevel,
        )
    }

    override fun serialize(encoder: Encoder, value: PlaybackSlide) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.url)
        encodeStringElement(descriptor, 1, value.fileType)
        // A null field is omitted unless the format encodes defaults; decoding then yields null
        // again because the field's starting value is null.
        if (shouldEncodeElementDefault(descriptor, 2) || value.durationSeconds != null) {
            encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.durationSeconds)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.zoomLevel != null) {
            encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.zoomLevel)
        }
    }
}
