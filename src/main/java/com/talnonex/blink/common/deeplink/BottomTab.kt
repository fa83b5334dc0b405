/*
 * Defines the three bottom tabs, each tied to a navigation graph resource id. A tab is written to
 * a Parcel as its enum name and read back with valueOf, so a name not in the enum makes reading
 * throw.
 */
package com.talnonex.blink.common.deeplink

import android.os.Parcel
import android.os.Parcelable
import com.talnonex.blink.R

enum class BottomTab(val graph: Int) : Parcelable {
    HOME(graph = R.id.home_nav_graph),
    CLIP_LIST(graph = R.id.clip_list_nav_graph),
    SETTINGS(graph = R.id.settings_nav_graph);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<BottomTab> {
        override fun createFromParcel(parcel: Parcel): BottomTab {
            return BottomTab.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BottomTab?> {
            return arrayOfNulls(size)
        }
    }
}
