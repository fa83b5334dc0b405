/*
 * Describes how to put text into a TextView as a Parcelable value, either as a literal string or
 * as a string resource with format arguments. Each implementation writes its fields to a Parcel
 * and reads them back in the same order through its Parcel constructor.
 */
package com.quarolor.safe.core.common

import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import androidx.annotation.StringRes

interface TextSetter : Parcelable {

    fun setText(textView: TextView)

    class StringTextSetter(private val text: String?) : TextSetter {

        constructor(parcel: Parcel) : this(parcel.readString())

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }

        override fun setText(textView: TextView) {
            textView.setText(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StringTextSetter> {
            override fun createFromParcel(parcel: Parcel): StringTextSetter {
                return StringTextSetter(parcel)
            }

            override fun newArray(size: Int): Array<StringTextSetter?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ResTextSetter(@StringRes private val resId: Int, vararg args: Any?) : TextSetter {

        /**
         * The vararg parameter is kept in a property so that setText and writeToParcel can both
         * use it.
         */
        private val args: Array<out Any?> = args

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            *(parcel.readArray(Any::class.java.classLoader) ?: emptyArray<Any>())
        )

        override fun setText(textView: TextView) {
            // Without arguments, the resource is set by id, which keeps its styled text; with
            // arguments, getString formats it into a plain string.
            if (args.isEmpty()) {
                textView.setText(resId)
            } else {
                textView.setText(textView.context.getString(resId, *args))
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
            dest.writeArray(args)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ResTextSetter> {
            override fun createFromParcel(source: Parcel): ResTextSetter {
                return ResTextSetter(source)
            }

            override fun newArray(size: Int): Array<ResTextSetter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
