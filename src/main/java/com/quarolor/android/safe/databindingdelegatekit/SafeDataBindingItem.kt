package com.quarolor.android.safe.databindingdelegatekit

/**
 *
 * Usage:
 * Add a new item that implements [SafeDataBindingItem] and a matching delegate that extends
 * [DataBindingAdapterDelegate]
 *
 * sealed interface TickItem : SafeDataBindingItem
 * data class TextTickItem(val text: String) : TickItem
 * class TextTickDelegate : DataBindingAdapterDelegate<TickItem>(
 *      layoutRes = R.layout.tick_text_item_layout,
 *      BR.item
 * ) {
 *      override fun isForViewType(data: TickItem) = data is TextTickItem
 * }
 * internal class TickRecyclerViewAdapter : DataBindingRecyclerViewAdapter<TickItem>(
 *       mutableListOf(TextTickDelegate())
 * )
 *
 * And in the corresponding layout should be a variable that matches the binding variable,
 * and bind binds the items get method:
 *
 * <variable
 *      name="item"
 *      type="com.ringadapter.ui.ticks.TextTickItem" />
 * <TextView
 *      android:id="@+id/tick_online"
 *      android:layout_width="match_parent"
 *      android:layout_height="wrap_content"
 *      android:textAlignment="center"
 *      android:text="@{ item.text }"
 *      ...>
 */
interface SafeDataBindingItem
