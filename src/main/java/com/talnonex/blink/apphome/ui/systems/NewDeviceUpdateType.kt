/*
 * Lists the new-device update popups, each pairing a drawable with title, header and description
 * strings. The enum is Parcelable so the fragment can receive it as a navigation argument. Only
 * the constant's name is written, and CREATOR rebuilds it with valueOf.
 */
package com.talnonex.blink.apphome.ui.systems

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talnonex.blink.R

enum class NewDeviceUpdateType(
  @DrawableRes val image: Int,
  @StringRes val title: Int,
  @StringRes val header: Int,
  @StringRes val description: Int
) : Parcelable {
  OWL_AS_CHIME(R.drawable.owl_with_wire_tail, R.string.works_better_together, R.string.lotus_mini_as_chime_popup_header, R.string.lotus_mini_as_chime_popup_description);

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<NewDeviceUpdateType> {
    override fun createFromParcel(parcel: Parcel) =
      valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<NewDeviceUpdateType?> = arrayOfNulls(size)
  }
}
