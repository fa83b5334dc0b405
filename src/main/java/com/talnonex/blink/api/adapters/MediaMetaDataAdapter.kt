/*
 * Parses MediaMetaData from a JSON field that carries the metadata as a string of embedded JSON
 * text. The string is decoded by a separate plain Gson instance. A JSON null gives null, and
 * writing is not supported.
 */
package com.talnonex.blink.api.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.talnonex.blink.models.MediaMetaData

class MediaMetaDataAdapter : TypeAdapter<MediaMetaData?>() {

    private val gson = Gson()
    override fun write(out: JsonWriter, value: MediaMetaData?) {
        throw UnsupportedOperationException("Converting to a string is not supported since this is only expected to be received as a response")
    }

    override fun read(reader: JsonReader): MediaMetaData? {
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves on to the next value.
            reader.skipValue()
            return null
        }
        // nextString throws IllegalStateException if this value is a JSON object rather than a
        // string, since only a string or number is accepted.
        return gson.fromJson(reader.nextString(), MediaMetaData::class.java)
    }
}
