package com.quarolor.android.safe.actionsheet

import android.os.Parcelable
import com.quarolor.safe.core.common.TextSetter
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * What an [ActionSheetFragment] shows, carried in its arguments under
 * [ActionSheetFragment.CONFIG_ARG].
 *
 * @param id id reported to the listeners
 * @param headerItem title and description above the items
 * @param items the rows to choose from
 * @param mode single choice, or multiple choices confirmed by the action button
 * @param actionButton text of the action button (used in [ActionSheetFragment.Mode.MULTI])
 * @param actionButtonEnabled enabled state of the action button; null keeps the layout's
 * @param payload [Serializable] payload handed back to the listeners
 * @param payloadParcelable [Parcelable] payload handed back to the parcelable listeners
 * @param hasBackgroundScrim whether the window behind the sheet is dimmed
 */
@Parcelize
data class ActionSheetConfig(
    val id: Int,
    val headerItem: HeaderItem = HeaderItem(),
    val items: List<AbsItem> = emptyList(),
    val mode: ActionSheetFragment.Mode = ActionSheetFragment.Mode.SINGLE,
    val actionButton: TextSetter? = null,
    val actionButtonEnabled: Boolean? = null,
    val payload: Serializable? = null,
    val payloadParcelable: Parcelable? = null,
    val hasBackgroundScrim: Boolean = true,
) : Parcelable
