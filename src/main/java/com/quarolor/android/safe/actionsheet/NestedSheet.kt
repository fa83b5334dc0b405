/*
 * Frames nested action-sheet content with a surface-colored background, a foreground drawable and
 * a close button inflated from its binding. setContent puts the content view at child index 0. For
 * a RecyclerView or SafeScrollView, it also toggles the close button shadow according to whether
 * the content can still scroll up. onMeasure caps the width at a dimension resource.
 */
package com.quarolor.android.safe.actionsheet

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ScrollingView
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.android.safe.actionsheet.databinding.SafeActionsheetNestedSheetBinding
import com.quarolor.android.safe.container.SafeScrollView
import com.quarolor.android.safe.shadow.ShadowableFrameLayout

/**
 * Layout that is used for nested action sheets.
 *
 * Contains close button.
 */
class NestedSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShadowableFrameLayout(context, attrs, defStyleAttr) {

    private val binding: SafeActionsheetNestedSheetBinding

    var onCloseButtonClick: ((View) -> Unit)? = null
        set(value) {
            field = value
            // Wraps the lambda in a View.OnClickListener. Assigning null removes the button's
            // click listener.
            binding.closeButton.setOnClickListener(value?.let { listener -> View.OnClickListener { listener(it) } })
        }

    /** Whether the close button shadow is updated on scroll, shown while the content can be scrolled up. **/
    var showCloseButtonShadowOnScroll = true

    init {
        // The layout is attached to this view, so the close button is already a child before any
        // content is added.
        binding = SafeActionsheetNestedSheetBinding.inflate(LayoutInflater.from(context), this)
        background = ColorDrawable(context.getColorFromAttrs(R.attr.colorBackgroundSurface))
        foreground = AppCompatResources.getDrawable(context, R.drawable.safe_actionsheet_nested_sheet_foreground)
    }

    public fun setContent(view: View, scrollingChild: ScrollingView?) {
        // With more than one child, earlier content sits at index 0 and is replaced. With only the
        // close button present, nothing is removed.
        if (childCount > 1) {
            removeViewAt(0)
        }
        addView(view, 0)
        if (scrollingChild != null) {
            if (scrollingChild is RecyclerView) {
                scrollingChild.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (showCloseButtonShadowOnScroll) {
                            // canScrollVertically(-1) is true once the list has left its top, so
                            // the shadow shows exactly while the content is scrolled down.
                            val isScrolled = scrollingChild.canScrollVertically(-1)
                            binding.closeButton.showShadow = isScrolled
                        }
                    }
                })
            } else if (scrollingChild is SafeScrollView) {
                scrollingChild.setOnScrollChangeListener { _, _, _, _, _ ->
                    val isScrolled = scrollingChild.canScrollVertically(-1)
                    if (showCloseButtonShadowOnScroll) {
                        binding.closeButton.showShadow = isScrolled
                    }
                }
            }
        }
    }

    private val maxWidth: Int = resources.getDimensionPixelSize(R.dimen.safe_container_max_width)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Only the size is capped and the mode is kept. For example, an exact 1200 px spec with a
        // 600 px limit is measured as exactly 600 px.
        if (width > maxWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec)), heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
