/*
 * Lets a ConstraintLayout helper speak for the views it references. Before each layout,
 * updatePreLayout resolves the referenced ids into mIds and marks every view it finds as not
 * important for accessibility. When node info is requested, the helper looks up the same ids in
 * its parent and builds its description from the texts.
 */
package com.quarolor.android.safe.container

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Makes sure that the wrapped views are excluded from a11y (TalkBack).
 * In addition, it aggregates the text of all text views into its own content description.
 */
class A11yGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintHelper(context, attrs, defStyleAttr) {

    init {
        mUseViewMeasure = true
        // The helper becomes the single focusable node that stands in for the hidden views.
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        isFocusable = true
    }

    override fun updatePreLayout(container: ConstraintLayout) {
        super.updatePreLayout(container)
        // Refreshes mIds from the reference string, so both the loop below and the node info use
        // current ids.
        mReferenceIds?.let { setIds(it) }

        mIds.forEach { id ->
            container.getViewById(id)?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        // If the parent is not a ConstraintLayout, or no visible non-blank text is found, the
        // description stays as super set it. For example, the texts "Name", " " and "Bob" give
        // "Name, Bob".
        super.onInitializeAccessibilityNodeInfo(info)
        (parent as? ConstraintLayout)?.let { containerLayout ->
            mIds.asSequence()
                .mapNotNull { id ->
                    val wrappedView = containerLayout.getViewById(id)
                    (wrappedView as? TextView)
                        ?.takeIf { it.text != null }
                        ?.takeIf { it.isAttachedToWindow && it.visibility == View.VISIBLE }
                        ?.takeUnless { it.text.isNullOrBlank() }
                        ?.text
                }
                .takeIf { it.any() }
                ?.joinToString(", ")
                ?.let { info.contentDescription = it }
        }
    }
}
