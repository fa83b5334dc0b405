/*
 * Holds user-visible text either as a raw CharSequence or as a string resource with optional
 * format arguments, and turns it into a CharSequence only when a Context is available. Raw text
 * wins over the resource; with neither set, the result is empty. Equality, hashing and toString
 * are written by hand because a data class would otherwise compare the args array by reference.
 */
package com.quarolor.safe.core.common

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import java.util.Arrays

fun rawText(text: CharSequence) = Text(text)

fun resourceText(@StringRes textRes: Int) = Text(textRes = textRes)

fun resourceText(@StringRes textRes: Int, vararg args: Any?) = Text(textRes = textRes, args = args)

@JvmName("rawTextOf") fun CharSequence.rawText(): Text = Text(this)

@JvmName("resourceTextOf") fun @receiver:StringRes Int.resourceText(): Text = Text(textRes = this)

@JvmName("resourceTextOf") fun @receiver:StringRes Int.resourceText(vararg args: Any?): Text = Text(textRes = this, args = args)

data class Text(
    private val text: CharSequence? = null,
    @StringRes
    private val textRes: Int? = null,
    private val args: Array<out Any?>? = null
) : Parcelable {

    // Mirrors writeToParcel: text is stored as a plain String, so the spans of a styled
    // CharSequence do not survive parceling, and textRes goes through writeValue so that null is
    // preserved.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readArray(Any::class.java.classLoader)
    )

    fun getText(context: Context): CharSequence {
        return text ?: getTextFromResource(context)
    }

    private fun getTextFromResource(context: Context): CharSequence {
        // With arguments, newlines become <br> before the formatted string is parsed as HTML,
        // since HTML parsing would otherwise collapse them; without arguments, getText keeps the
        // resource's own styling.
        return textRes?.let { res ->
            args?.let { a ->
                HtmlCompat.fromHtml(
                    context.getString(res, *a).replace("\n", "<br>"),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ) ?: context.getText(res)
            } ?: context.getText(res)
        } ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text?.toString())
        parcel.writeValue(textRes)
        parcel.writeArray(args)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Text

        if (text != other.text) return false
        if (textRes != other.textRes) return false
        // Arrays are compared by content, so two Texts with equal argument values are equal.
        if (args != null) {
            if (other.args == null) return false
            if (!args.contentEquals(other.args)) return false
        } else if (other.args != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (textRes ?: 0)
        result = 31 * result + (args?.contentHashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Text(text=$text, textRes=$textRes, args=${args.contentToString()})"
    }

    companion object CREATOR : Parcelable.Creator<Text> {
        override fun createFromParcel(parcel: Parcel): Text {
            return Text(parcel)
        }

        override fun newArray(size: Int): Array<Text?> {
            return arrayOfNulls(size)
        }
    }
}
