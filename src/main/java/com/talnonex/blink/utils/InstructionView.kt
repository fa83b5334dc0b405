/*
 * Shows an instruction bubble with four arrow views, one per edge. setArrow hides all four, shows
 * the one named by the direction, and slides it along its edge with a ConstraintSet bias. Five
 * bias fields hold the near, center and far spots, and a non-zero bias argument overwrites all of
 * them, so later calls keep using it. setColorResourceId tints every arrow and the main background
 * with one filter. Only the bottom arrow gets a triangular outline.
 */
package com.talnonex.blink.utils

import android.content.Context
import android.graphics.Outline
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.talnonex.blink.R
import com.talnonex.blink.databinding.InstructionLayoutBinding

class InstructionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The first word names the edge the arrow sits on and the second names where along that edge
     * it sits; for example, LEFT_TOP is the left arrow placed near the top.
     */
    enum class ArrowDirection {
        LEFT_TOP,
        LEFT_CENTER,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_CENTER,
        RIGHT_BOTTOM,
        TOP_RIGHT,
        TOP_CENTER,
        TOP_LEFT,
        BOTTOM_RIGHT,
        BOTTOM_CENTER,
        BOTTOM_LEFT
    }

    /**
     * Biases run from 0 (start of the edge) to 1 (end), so 0.5 centers the arrow and 0.06 puts it
     * close to the start.
     */
    var centerBias = 0.5f // center
    var leftBias = 0.06f
    var rightBias = 0.94f
    var topBias = 0.2f
    var bottomBias = 0.8f
    /**
     * Inflated and attached to this view during construction, so every arrow view exists before
     * init or setArrow reads it.
     */
    val binding: InstructionLayoutBinding =
        InstructionLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Only the bottom arrow uses the triangular outline; the other arrows keep their default
        // outline.
        binding.bottomArrow.outlineProvider = ArrowOutlineProvider()
    }

    @JvmOverloads
    fun setArrow(arrowDirection: ArrowDirection, bias: Float = 0f) {
        val constraintSet = ConstraintSet()

        // A bias of 0 means keep the stored biases, so 0 itself can never be set. For example,
        // setArrow(TOP_LEFT, 0.3f) sets all five fields to 0.3, and a later setArrow(RIGHT_BOTTOM)
        // also lands at 0.3.
        if (bias != 0f) {
            centerBias = bias
            rightBias = bias
            leftBias = bias
            topBias = bias
            bottomBias = bias
        }

        val rootLayout = binding.rootLayoutInstuctionView
        constraintSet.clone(rootLayout)
        binding.leftArrow.visibility = GONE
        binding.rightArrow.visibility = GONE
        binding.topArrow.visibility = GONE
        binding.bottomArrow.visibility = GONE
        when (arrowDirection) {
            ArrowDirection.LEFT_CENTER -> {
                binding.leftArrow.visibility = VISIBLE
                // Cloning again after the visibility changes records the new GONE and VISIBLE
                // states, because applyTo also applies the visibility the set captured.
                constraintSet.clone(rootLayout)
                // Left and right arrows move along a vertical edge and so take a vertical bias;
                // top and bottom arrows take a horizontal bias.
                constraintSet.setVerticalBias(R.id.leftArrow, centerBias)
            }

            ArrowDirection.RIGHT_CENTER -> {
                binding.rightArrow.visibility = VISIBLE
                constraintSet.clone(rootLayout)
                constraintSet.setVerticalBias(R.id.rightArrow, centerBias)
            }

            ArrowDirection.TOP_CENTER -> {
                binding.topArrow.visibility = VISIBLE
                constraintSet.clone(rootLayout)
                constraintSet.setHorizontalBias(R.id.topArrow, centerBias)
            }
            ArrowDirection.BOTTOM_CENTER -> {
                binding.bottomArrow.visibility = VISIBLE
                constraintSet.clone(rootLayout)
                constraintSet.setHorizontalBias(R.id.bottomArrow, centerBias)
            }

            ArrowDirection.TOP_RIGHT -> {
                binding.topArrow.visibility = VISIBLE
                constraintSet.clone(rootLayout)
                // On a horizontal edge, rightBias (default 0.94) places the arrow near the right
                // end.
                constraintSet.setHorizontalBias(R.id.topArrow, rightBias)
            }
            ArrowDirection.BOTTOM_RIGHT -> {
                binding.bottomArrow.visibility = VISIBLE
                constraintSet.clone(rootLayout)
                constraintSet.setHorizontalBias(R.id.bottomArrow, rightBias)
            }
            ArrowDirection.RIGHT_TOP -> {
                binding.rightArrow.visibility = VISIBLE
                constraintSet.clone(rootLayout)
                // On a vertical edge, topBias (default 0.2) places the arrow near the top.
                constraintSet.setVerticalBias(R.id.rightArrow, topBias)
            }
            ArrowDirection.RIGHT_BOTTOM -> {
                binding.rightArrow.visibility = VISIBLE
                constraintSet.clone(rootLayout)
                constraintSet.setVerticalBias(R.id.rightArrow, bottomBias)
            }

            ArrowDirection.TOP_LEFT -> {
                binding.topArrow.visibility = VISIBLE
                constraintSet.clone(rootLayout)
                constraintSet.setHorizontalBias(R.id.topArrow, leftBias)
            }
            ArrowDirection.BOTTOM_LEFT -> {
                binding.bottomArrow.visibility = VISIBLE
                constraintSet.clone(rootLayout)
                constraintSet.setHorizontalBias(R.id.bottomArrow, leftBias)
            }
            ArrowDirection.LEFT_TOP -> {
                binding.leftArrow.visibility = VISIBLE
                constraintSet.clone(rootLayout)
                constraintSet.setVerticalBias(R.id.leftArrow, topBias)
            }
            ArrowDirection.LEFT_BOTTOM -> {
                binding.leftArrow.visibility = VISIBLE
                constraintSet.clone(rootLayout)
                constraintSet.setVerticalBias(R.id.leftArrow, bottomBias)
            }
        }
        // Commits the bias and visibility in one pass to the root layout, which view-binding
        // naming makes the same view as rootLayout.
        constraintSet.applyTo(this.findViewById<View>(R.id.root_layout_instuction_view) as ConstraintLayout)
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against this view's context
     * theme.
     */
    fun setColorResourceId(colorResourceId: Int) {
        val color = ContextCompat.getColor(context, colorResourceId)
        // SRC_ATOP keeps each drawable's own alpha, so the shapes stay the same and only their
        // opaque pixels take the color.
        val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        binding.bottomArrow.background.colorFilter = colorFilter
        binding.leftArrow.background.colorFilter = colorFilter
        binding.rightArrow.background.colorFilter = colorFilter
        binding.topArrow.background.colorFilter = colorFilter
        binding.mainLayout.background.colorFilter = colorFilter
    }

    private inner class ArrowOutlineProvider : ViewOutlineProvider() {
        /**
         * The framework calls this when it needs the outline, so width and height are the laid-out
         * size.
         */
        override fun getOutline(view: View, outline: Outline) {
            val path = getShapePath(view)
            outline.setConvexPath(path)
        }

        /**
         * Builds a downward triangle from the top-left corner to the bottom-middle tip to the
         * top-right corner. For example, a 20×10 arrow gives the points (0,0), (10,10) and (20,0).
         */
        private fun getShapePath(arrow: View): Path {
            val path = Path().apply { moveTo(0F, 0F) }
            path.lineTo((arrow.width / 2F), arrow.height.toFloat())
            path.lineTo(arrow.width.toFloat(), 0F)
            return path
        }
    }
}
