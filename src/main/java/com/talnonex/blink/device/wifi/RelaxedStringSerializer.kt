/*
 * Decodes a field that may arrive as either an integer or a string, turning an integer into its
 * decimal text. Encoding always writes a plain string under a primitive STRING descriptor.
 */
package com.talnonex.blink.device.wifi

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class RelaxedStringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.talnonex.blink.models.RelaxedString", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }

    override fun deserialize(decoder: Decoder): String {
        return try {
            // The integer is tried first, so an input of 42 becomes "42"; input that decodeInt
            // rejects is read again with decodeString.
            decoder.decodeInt().toString()
        } catch (e: Exception) {
            decoder.decodeString()
        }
    }
}
