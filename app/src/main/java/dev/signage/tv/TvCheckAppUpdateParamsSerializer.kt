/*
 * Converts TvCheckAppUpdateParams to and from serialized form under the keys p_version_code and
 * p_package_name, both required. Decoding reads the two elements either sequentially or by
 * reported index and flags each one in a bit mask. If the mask is not 0x3 once the structure ends,
 * decoding throws before any object is built. Encoding writes both values unconditionally, so
 * there are no defaults to skip.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package dev.signage.tv

import app.signage.TvCheckAppUpdateParams
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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

object `TvCheckAppUpdateParams$$serializer` : GeneratedSerializer<TvCheckAppUpdateParams> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dev.signage.tv.TvCheckAppUpdateParams") {
            element<Int>("p_version_code")
            element<String>("p_package_name")
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): TvCheckAppUpdateParams {
        val composite = decoder.beginStructure(descriptor)
        // Held as a nullable Int so an absent version code stays null until the mask check; the !!
        // below relies on that check.
        var _p_version_code: Int? = null
        var _p_package_name: String? = null
        var _bit_field_0: Int = 0
        if (composite.decodeSequentially()) {
            _p_version_code = composite.decodeIntElement(descriptor, 0)
            _p_package_name = composite.decodeStringElement(descriptor, 1)
            _bit_field_0 = 0x3
        } else {
            // Keys may arrive in any order; a repeated key overwrites the earlier value, and any
            // index other than 0 or 1 throws.
            LOOP@ while (true) {
                when (val idx = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@LOOP
                    0 -> {
                        _p_version_code = composite.decodeIntElement(descriptor, 0)
                        _bit_field_0 = _bit_field_0 or 0x1
                    }
                    1 -> {
                        _p_package_name = composite.decodeStringElement(descriptor, 1)
                        _bit_field_0 = _bit_field_0 or 0x2
                    }
                    else -> throw SerializationException("An unknown field for index $idx")
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input with only p_package_name gives mask 0x2; 0x2 and 0x3 is 0x2, not 0x3, so
        // p_version_code is reported missing.
        if ((_bit_field_0 and 0x3) != 0x3) {
            throwMissingFieldException(_bit_field_0, 0x3, descriptor)
        }
        return TvCheckAppUpdateParams(
            _p_version_code!!,
            _p_package_name!!,
        )
    }

    override fun serialize(encoder: Encoder, value: TvCheckAppUpdateParams) = encoder.encodeStructure(descriptor) {
        // Indices 0 and 1 must match the descriptor's element order, or the values land under the
        // wrong keys.
        encodeIntElement(descriptor, 0, value.pVersionCode)
        encodeStringElement(descriptor, 1, value.pPackageName)
    }
}
