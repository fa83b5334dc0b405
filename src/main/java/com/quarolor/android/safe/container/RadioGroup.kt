package com.quarolor.android.safe.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.quarolor.android.safe.cell.SafeCheckable

class RadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SafeLinearLayout(context, attrs, defStyleAttr), SafeCheckable.OnCheckedChangeListener {

    /**
     * [Checkable] view that currently is in checked state
     */
    private var checkedItem: Checkable? = null

    /**
     * Indicates if current radio group was broadcasting checked state from inner some [SafeCheckable] item
     */
    private var broadcasting = false

    /**
     * [CheckedChildListener] that handles checked state changes from radio group
     */
    private var listener: CheckedChildListener? = null

    init {
        orientation = VERTICAL

        isListForAccessibility = false

        // The group node itself is exposed so its collection info reaches accessibility services.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Function that adds view into this radio group, sets appropriate click logic and adds [CollectionItemInfoCompat]
     * so it can be later used by accessibility services
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)

        //add checked listener and set checked mode on appropriate views
        if (child is SafeCheckable) {
            child.checkMode = SafeCheckable.CheckMode.RADIO
            child.addCheckedChangeListener(this)

            val checkable = child as Checkable
            // A child added already checked takes over the selection, and the previous item is
            // unchecked so only one stays checked. The identity check keeps a re-added current
            // item from unchecking itself.
            if (checkable.isChecked && checkedItem !== child) {
                //uncheck old item
                checkedItem?.isChecked = false
                checkedItem = checkable
            }

            // Each item reports its row among visible checkable siblings in one column. This
            // matches the collection info set on the group, so services can announce the item's
            // position and its checked state.
            ViewCompat.setAccessibilityDelegate(child, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.setCollectionItemInfo(
                        AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                            getIndexWithinVisibleChildren(host),
                            1,
                            0,
                            1,
                            false,
                            (host as SafeCheckable).isChecked
                        )
                    )
                }
            })
        }
    }

    /**
     * Checked handler from [SafeCheckable.OnCheckedChangeListener]
     */
    override fun onCheckedChanged(view: View, checked: Boolean, fromUser: Boolean) {
        // Unchecking the old item below fires this callback again. The flag makes that nested call
        // return without acting.
        if (view is SafeCheckable && !broadcasting && view.parent === this) {
            broadcasting = true
            // Only a check moves the selection. Uncheck events are ignored, so clearCheck resets
            // checkedItem itself.
            if (checked) {
                // Re-checking the current item neither unchecks anything nor notifies the
                // listener.
                if (checkedItem !== view) {
                    //uncheck old item
                    checkedItem?.isChecked = false
                    checkedItem = view as Checkable
                    //notify listeners about new checked item
                    listener?.onCheckedChange(view, fromUser)
                }
            }
            broadcasting = false
        }
    }

    /**
     * Set checked state on children of this radio group based on item id
     */
    fun setChecked(id: Int) {
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            // Only the first Checkable child with a matching id is checked. Any unchecking of the
            // previous item is left to onCheckedChanged.
            if (view.id == id && view is Checkable) {
                view.isChecked = true
                return
            }
        }
    }

    /**
     * Set checked state on children of this radio group based on item tag
     */
    fun setCheckedByTag(tag: Any) {
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            if (view.tag == tag && view is Checkable) {
                view.isChecked = true
                return
            }
        }
    }

    /**
     * Set [CheckedChildListener] that is notified of changes to checked state within this radio group
     */
    fun setCheckedChildListener(listener: CheckedChildListener?) {
        this.listener = listener
    }

    /**
     * @return [View] that is currently checked within this radio group or null if there is no checked item
     */
    fun getCheckedViewOrNull(): View? = (checkedItem as? View)

    /**
     * Clear checked state for all children of this radio group
     */
    fun clearCheck() {
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            if (view is Checkable) view.isChecked = false
        }
        checkedItem = null
    }

    /**
     * Drops the checked item when it is removed from this radio group
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (child != null && child === checkedItem) checkedItem = null
    }

    /**
     * Enabled state is pushed to every child, including ones that are not checkable.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (index in 0 until childCount) {
            getChildAt(index).isEnabled = enabled
        }
    }

    /**
     * Internal function needed for accessibility support in addView which returns position/index of view in hierarchy
     * relative to other visible [SafeCheckable] siblings
     */
    private fun getIndexWithinVisibleChildren(child: View): Int {
        if (child !is SafeCheckable) return -1
        var position = 0
        for (index in 0 until childCount) {
            // The count covers only visible SafeCheckable children before the host. For example,
            // with children A (visible), B (gone) and C (visible), C gets index 1.
            if (getChildAt(index) === child) return position
            if (getChildAt(index) is SafeCheckable && getChildAt(index).visibility == View.VISIBLE) {
                position += 1
            }
        }
        // A view that is no longer a child gets -1.
        return -1
    }

    /**
     * Internal function needed for accessibility support in addView which returns number of currently visible
     * [SafeCheckable] siblings
     */
    private fun getVisibleChildrenCount(): Int {
        var count = 0
        for (index in 0 until childCount) {
            if (getChildAt(index) is SafeCheckable && getChildAt(index).visibility == View.VISIBLE) {
                count++
            }
        }
        return count
    }

    /**
     * Method for initializing on accessibility on this radio group
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // The arguments are: rows equal to the visible checkable children, one column, not
        // hierarchical, and selection mode 1 (single).
        AccessibilityNodeInfoCompat.wrap(info).setCollectionInfo(
            AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                getVisibleChildrenCount(),
                1,
                false,
                1
            )
        )
    }

    /**
     * Listener that is notified of checked state changes from inner items of radio group
     */
    interface CheckedChildListener {
        fun onCheckedChange(checkedChild: View, userChanged: Boolean)
    }
}
