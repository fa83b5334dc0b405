/*
 * Reads a JSON string into an enum constant case-insensitively and returns a fixed default for
 * null or unrecognised values. At construction it builds a lowercase lookup map from each
 * constant's name, or from its SerializedName value and alternates when present. Writing is not
 * supported.
 */
package com.talnonex.blink.api.adapters

import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.lang.reflect.Field
import java.util.HashMap

class DefaultEnumAdapter<T : Enum<T>>(
    classOfT: Class<T>,
    private val default: T
) : TypeAdapter<T>() {
    /**
     * Keys are always lowercased, and so is each input before lookup.
     */
    private val nameToConstant: MutableMap<String, T> = HashMap()

    init {
        try {
            classOfT.enumConstants?.forEach { constant ->
                var name: String = constant.name
                // Each enum constant is a public static field of its class, so getField finds it
                // by its constant name.
                val field: Field = classOfT.getField(name)
                // @SerializedName value and alternates replace the constant name as lookup keys
                val annotation = field.getAnnotation(SerializedName::class.java)
                if (annotation != null) {
                    // With the annotation, the constant's own name is no longer a key unless it
                    // also appears among the alternates.
                    name = annotation.value
                    val alternate = annotation.alternate
                    for (alternateName in alternate) {
                        nameToConstant[alternateName.lowercase()] = constant
                    }
                }
                // The primary key is stored after the alternates, so it overwrites an alternate
                // that lowercases to the same key.
                nameToConstant[name.lowercase()] = constant
            }
        } catch (e: NoSuchFieldException) {
            throw AssertionError(e)
        }
    }

    override fun write(writer: JsonWriter, value: T?): Unit =
        throw UnsupportedOperationException("Writing values with this adapter is not supported")

    override fun read(reader: JsonReader): T {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return default
        }
        // For example, "ACTIVE", "Active" and "active" all resolve to the same constant, while an
        // unlisted string yields default.
        return nameToConstant[reader.nextString().lowercase()] ?: default
    }
}
