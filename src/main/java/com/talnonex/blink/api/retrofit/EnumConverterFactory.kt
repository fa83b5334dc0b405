/*
 * Makes Retrofit write enum request parameters by their Gson @SerializedName rather than the
 * constant name, so LightControl.ON becomes "on".
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class EnumConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<Enum<*>, String>? {
        if (type is Class<*> && type.isEnum) {
            return Converter<Enum<*>, String> { value ->
                var valueStr: String? = null
                try {
                    // Get the 'value' SerializedName in the Enums
                    val field = value.javaClass.getField(value.name)
                    val serializedName = field.getAnnotation(SerializedName::class.java)
                    valueStr = serializedName?.value
                } catch (e: Exception) {
                    // Gracefully fallback to default toString()
                }
                // A missing annotation or a reflection error leaves valueStr null, so toString()
                // is used.
                valueStr ?: value.toString()
            }
        }
        // Non-enum types return null so Retrofit tries later factories or its default toString.
        return null
    }
}
