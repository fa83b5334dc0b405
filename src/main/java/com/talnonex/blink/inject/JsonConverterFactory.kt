/*
 * Builds a Retrofit converter factory that picks kotlinx serialization or Gson for each body type.
 * Both callbacks test the body type with namesSerializableClass. A type that mentions a
 * @Serializable class anywhere gets a converter built from the Json's serializer for the whole
 * type. Every other type is passed on to a GsonConverterFactory over the receiver Gson, so both
 * model styles share one Retrofit.
 */
package com.talnonex.blink.inject

import com.google.gson.Gson
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Content type attached to every body encoded through kotlinx; bodies on the Gson path take
 * whatever the Gson factory sets.
 */
private val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()

/**
 * One converter for both kinds of body classes: a body whose type names a kotlinx `@Serializable`
 * class (itself or as a type argument, e.g. `List<X>`) is read and written with [json]; every other
 * body (the Gson models with `@SerializedName`) with this Gson.
 */
fun Gson.jsonConverterFactory(json: Json): Converter.Factory {
    // Built once per call, so both callbacks delegate to this same Gson factory.
    val gsonFactory = GsonConverterFactory.create(this)
    return object : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<ResponseBody, *>? {
            if (!type.namesSerializableClass()) {
                return gsonFactory.responseBodyConverter(type, annotations, retrofit)
            }
            // Looked up once when Retrofit asks for a converter, not per response; for List<X> it
            // yields a list serializer wrapping X's.
            val serializer: KSerializer<Any> = json.serializersModule.serializer(type)
            // use closes the response body after reading, even when decoding throws.
            return Converter<ResponseBody, Any> { body ->
                body.use { json.decodeFromString(serializer, it.string()) }
            }
        }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<*, RequestBody>? {
            if (!type.namesSerializableClass()) {
                return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
            }
            val serializer: KSerializer<Any> = json.serializersModule.serializer(type)
            return Converter<Any, RequestBody> { value ->
                json.encodeToString(serializer, value).toRequestBody(JSON_MEDIA_TYPE)
            }
        }
    }
}

/**
 * Walks the type recursively, e.g. Map<String, List<X>> with X annotated: Map is not, String is
 * not, List<X> recurses to X and matches, so true; type variables fall to false.
 */
private fun Type.namesSerializableClass(): Boolean = when (this) {
    is Class<*> -> isAnnotationPresent(Serializable::class.java) ||
        (isArray && componentType.namesSerializableClass())
    is ParameterizedType -> rawType.namesSerializableClass() ||
        actualTypeArguments.any { it.namesSerializableClass() }
    is WildcardType -> upperBounds.any { it.namesSerializableClass() }
    is GenericArrayType -> genericComponentType.namesSerializableClass()
    else -> false
}
