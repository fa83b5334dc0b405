/*
 * MotionLayout that inflates the sheet's header and content areas into itself and loads its own
 * motion scene. Content is shown either as a plain view in viewContainer or as a fragment in
 * contentContainer, and each setContent call makes exactly one of the two visible. The behavior
 * drives the view through isFitToParent, which onMeasure reads, and through contentHeight, which
 * reads the visible container and resizes both. animationProgress moves this layout and the
 * header's own motion together.
 */
package com.quarolor.android.safe.actionsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.quarolor.android.safe.actionsheet.databinding.SafeViewFlexibleBottomSheetBinding

class FlexibleBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    var subText: CharSequence?
        get() = binding.subText.text
        set(value) {
            binding.subText.text = value
            // The subtext row is hidden when the value is null or empty, so it takes no space.
            binding.subText.isVisible = !value.isNullOrEmpty()
        }

    var onClose: ((View) -> Unit)? =
        null
        set(value) {
            field = value
            // The listener reads onClose when the click happens. Later assignments take effect,
            // and null leaves a listener that does nothing.
            binding.closeButton.setOnClickListener { view -> onClose?.invoke(view) }
        }

    /**
     * When true, an AT_MOST height spec is measured as EXACTLY so the view fills its parent.
     */
    internal var isFitToParent: Boolean = false

    internal var contentHeight: Int
        get() {
            return when {
                // Only the visible container is measured. If neither is visible, the height is 0.
                binding.contentContainer.isVisible -> binding.contentContainer.height
                binding.viewContainer.isVisible -> binding.viewContainer.height
                else -> 0
            }
        }
        set(value) {
            binding.contentContainer.updateLayoutParams {
                // Subtracting each container's top makes its bottom land at the given value. For
                // example, a value of 900 with top 120 gives a height of 780.
                height = value - binding.contentContainer.top
            }

            binding.viewContainer.updateLayoutParams {
                height = value - binding.viewContainer.top
            }
        }

    private val binding: SafeViewFlexibleBottomSheetBinding =
        SafeViewFlexibleBottomSheetBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    init {
        loadLayoutDescription(R.xml.safe_view_flexible_bottom_sheet_scene)
        setTransition(R.id.start, R.id.end)
    }

    fun setContent(view: View) {
        // New content starts unfitted, so the next measure reports its natural height until the
        // behavior decides otherwise.
        isFitToParent = false

        binding.viewContainer.removeAllViews()
        binding.viewContainer.addView(view)

        binding.viewContainer.isVisible = true
        binding.contentContainer.isVisible = false
    }

    fun setContent(fragment: Fragment, fragmentManager: FragmentManager) {
        isFitToParent = false

        // The fragment is placed in contentContainer by id through an ordinary commit, so it is
        // attached later rather than immediately.
        fragmentManager
            .beginTransaction()
            .replace(R.id.contentContainer, fragment)
            .commit()

        binding.viewContainer.isVisible = false
        binding.contentContainer.isVisible = true
    }

    fun setOnArrowDownClickListener(listener: View.OnClickListener) {
        binding.downIconView.setOnClickListener(listener)
    }

    fun animationProgress(progress: Float) {
        this.progress = progress
        // The header has its own motion, so it receives the same progress separately.
        binding.header.progress = progress
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            if (isFitToParent && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY)
            } else {
                heightMeasureSpec
            }
        )
    }
}
