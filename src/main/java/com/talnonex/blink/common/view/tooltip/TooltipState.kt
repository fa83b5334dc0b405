/*
 * Lists each in-app tooltip together with its preference key, its anchor position, its text and
 * button string resources and an optional analytics name. LIVE_VIEW, MORE_BUTTON, ARM_DISARM and
 * CLIP_LIST form a paged sequence numbered 1 to 4, moving through NEXT, PREVIOUS and FINISH
 * buttons. The other tooltips stand alone with a single button. The enum is parcelled by constant
 * name only, so values survive being passed through a Bundle.
 */
package com.talnonex.blink.common.view.tooltip

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.talnonex.blink.R
import com.quarolor.android.safe.feedback.tooltip.Tooltip
import com.quarolor.android.safe.feedback.tooltip.TooltipBuilder

/**
 * Every property except hasShownKey defaults to null, so callers must handle missing text, buttons
 * or position.
 */
enum class TooltipState(
    val hasShownKey: String,
    val position: Tooltip.Position? = null,
    @StringRes val textRes: Int? = null,
    @StringRes val rightButtonText: Int? = null,
    @StringRes val leftButtonText: Int? = null,
    val paginationNumber: Int? = null,
    val trackingName: String? = null
) : Parcelable {
    ADD_DEVICE(
        hasShownKey = "HAS_SHOWN_CALLOUT_ADD_DEVICE",
        position = Tooltip.Position.BOTTOM,
        textRes = R.string.tooltip_add_device,
        rightButtonText = TooltipBuilder.ButtonText.GOT_IT.textRes
    ),
    /**
     * This is the first page, so it has a NEXT button but no left button.
     */
    LIVE_VIEW(
        hasShownKey = "HAS_SHOWN_TOOLTIP_LIVE_VIEW",
        position = Tooltip.Position.BOTTOM,
        textRes = R.string.tooltip_live_view,
        rightButtonText = TooltipBuilder.ButtonText.NEXT.textRes,
        paginationNumber = 1
    ),
    MORE_BUTTON(
        hasShownKey = "HAS_SHOWN_TOOLTIP_MORE_BUTTON",
        position = Tooltip.Position.BOTTOM,
        textRes = R.string.tooltip_thumbnail,
        rightButtonText = TooltipBuilder.ButtonText.NEXT.textRes,
        leftButtonText = TooltipBuilder.ButtonText.PREVIOUS.textRes,
        paginationNumber = 2
    ),
    ARM_DISARM(
        hasShownKey = "HAS_SHOWN_TOOLTIP_ARM_DISARM",
        position = Tooltip.Position.TOP,
        textRes = R.string.tooltip_arm_disarm,
        rightButtonText = TooltipBuilder.ButtonText.NEXT.textRes,
        leftButtonText = TooltipBuilder.ButtonText.PREVIOUS.textRes,
        paginationNumber = 3
    ),
    /**
     * This is the last page: its paginationNumber equals PAGINATION_MAX_NUM, and it shows FINISH
     * instead of NEXT.
     */
    CLIP_LIST(
        hasShownKey = "HAS_SHOWN_TOOLTIP_CLIP_LIST",
        position = Tooltip.Position.TOP,
        textRes = R.string.tooltip_clip_list,
        rightButtonText = TooltipBuilder.ButtonText.FINISH.textRes,
        leftButtonText = TooltipBuilder.ButtonText.PREVIOUS.textRes,
        paginationNumber = 4
    ),
    POST_ACCEPT_INVITE(
        hasShownKey = "HAS_SHOWN_POST_ACCEPT_INVITE",
        position = Tooltip.Position.TOP,
        textRes = R.string.tooltip_post_accept_invite,
        rightButtonText = TooltipBuilder.ButtonText.GOT_IT.textRes,
        trackingName = "post_accept_invite_tooltip"
    ),
    /**
     * The right button uses the app's own R.string.ok resource rather than one of the builder's
     * ButtonText values.
     */
    SHARED_ACCESS_SWITCH(
        hasShownKey = "HAS_SHOWN_SHARED_ACCESS_SWITCH",
        position = Tooltip.Position.TOP,
        textRes = R.string.tooltip_shared_access_switch,
        rightButtonText = R.string.ok,
        trackingName = "shared_access_switch_tooltip"
    ),
    SHARED_ACCESS_MANAGE(
        hasShownKey = "HAS_SHOWN_SHARED_ACCESS_MANAGE",
        position = Tooltip.Position.TOP,
        textRes = R.string.tooltip_shared_access_manage,
        rightButtonText = R.string.ok,
        trackingName = "shared_access_manage_tooltip"
    ),
    /**
     * EMPTY_STATE carries only a key and leaves position, text and buttons null.
     */
    EMPTY_STATE(hasShownKey = "HAS_SHOWN_TOOLTIP_NONE");

    override fun describeContents() = 0

    /**
     * Only the constant name is written. The constructor values come back from the enum itself
     * when the parcel is read, so renaming a constant breaks reading parcels that hold the old
     * name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        /**
         * This must equal the highest paginationNumber, which is currently 4 on CLIP_LIST, when
         * pages are added or removed.
         */
        const val PAGINATION_MAX_NUM = 4

        @JvmField
        val CREATOR = object : Parcelable.Creator<TooltipState> {
            override fun createFromParcel(parcel: Parcel): TooltipState {
                // A null string fails the !! check, and a name with no matching constant makes
                // valueOf throw IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TooltipState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
