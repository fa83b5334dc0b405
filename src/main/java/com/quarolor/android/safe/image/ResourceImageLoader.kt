/*
 * Sets a drawable resource straight into the target ImageView as an ImageLoading source, and
 * parcels itself as just the resource id so CREATOR can rebuild it.
 */
package com.quarolor.android.safe.image

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.quarolor.safe.core.utils.getDrawableCompat

class ResourceImageLoader(@DrawableRes private val drawableId: Int) : ImageLoading {

    /**
     * Reports Loading, then Success, within this one call; Success is sent even when the drawable
     * is null and the old image stays.
     */
    override fun load(target: ImageView, onStateChange: ((ImageLoading.State) -> Unit)?) {
        onStateChange?.invoke(ImageLoading.State.Loading)
        val context = target.context
        val drawable = context.getDrawableCompat(drawableId)
        if (drawable != null) {
            target.setDrawable(drawable)
        }
        onStateChange?.invoke(ImageLoading.State.Success)
    }

    override fun cancel(target: ImageView) {}

    /**
     * With no callback, no state is reported.
     */
    override fun load(target: ImageView) = load(target, null)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(drawableId)
    }

    class Creator : Parcelable.Creator<ResourceImageLoader> {
        override fun newArray(size: Int): Array<ResourceImageLoader?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads back the single int that writeToParcel wrote.
         */
        override fun createFromParcel(source: Parcel): ResourceImageLoader {
            return ResourceImageLoader(source.readInt())
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResourceImageLoader> = ResourceImageLoader.Creator()
    }
}
