/*
 * Traces a tooltip bubble outline as a closed Android Path, going clockwise from the top-left
 * corner along the top, the right side, the bottom and the left side. Position TOP puts the arrow
 * under the body and BOTTOM puts it over it. When a centred arrow would run into a rounded corner,
 * that corner is replaced by an arrow flush with the side edge. For any other position no arrow
 * branch runs, and the result is a plain rounded rectangle.
 */
package com.quarolor.android.safe.feedback.tooltip

import android.graphics.Path
import kotlin.jvm.JvmStatic

internal object TooltipPathDelegate {

    @JvmStatic
    fun buildPath(args: Args): Path {
        return Path().apply {
            // True when a centred arrow plus the corner radius would reach past the left edge;
            // arrowWidth / 2 is Int division. Example: with left 0, width 24 and radius 8, target
            // x 20 gives 20-12-8 = 0, which is not below 0, so false, while 19 gives true.
            val leftMostArrowPath =
                args.arrowTargetX - args.arrowWidth / 2 - args.cornerRadius < args.left
            val rightMostArrowPath =
                args.arrowTargetX + args.arrowWidth / 2 + args.cornerRadius > args.right

            // Left-flush BOTTOM arrow: the path starts at its left foot above the body, skipping
            // the top-left corner, and the closing segment joins the left side straight up into
            // it.
            if (args.position == Tooltip.Position.BOTTOM && leftMostArrowPath) {
                moveTo(args.left, args.top - args.arrowHeight + args.arrowCornerRadius)
                quadTo(
                    args.left + args.arrowCornerRadius,
                    args.top - args.arrowHeight,
                    args.left + args.arrowCornerRadius * 2,
                    args.top - args.arrowHeight + args.arrowCornerRadius,
                )
                lineTo(args.left + args.arrowWidth, args.top)
            } else {
                moveTo(args.left, args.top + args.cornerRadius)
                quadTo(
                    args.left,
                    args.top,
                    args.left + args.cornerRadius,
                    args.top,
                )
            }

            // Centred arrow for BOTTOM. Example: with target 100, width 24, height 10 and arrow
            // radius 3, the base runs from 88 to 112, a line rises to (97, top-7), and the tip is
            // rounded via control point (100, top-10) to (103, top-7).
            if (args.position == Tooltip.Position.BOTTOM &&
                !leftMostArrowPath &&
                !rightMostArrowPath
            ) {
                lineTo(args.arrowTargetX - args.arrowWidth / 2, args.top)
                lineTo(
                    args.arrowTargetX - args.arrowCornerRadius,
                    args.top - args.arrowHeight + args.arrowCornerRadius,
                )
                quadTo(
                    args.arrowTargetX,
                    args.top - args.arrowHeight,
                    args.arrowTargetX + args.arrowCornerRadius,
                    args.top - args.arrowHeight + args.arrowCornerRadius,
                )
                lineTo(args.arrowTargetX + args.arrowWidth / 2, args.top)
            }

            // Right-flush BOTTOM arrow replaces the top-right corner; it ends at x = right, so the
            // right side continues straight down from it.
            if (args.position == Tooltip.Position.BOTTOM && rightMostArrowPath) {
                lineTo(args.right - args.arrowWidth, args.top)
                lineTo(
                    args.right - args.arrowCornerRadius * 2,
                    args.top - args.arrowHeight + args.arrowCornerRadius,
                )
                quadTo(
                    args.right - args.arrowCornerRadius,
                    args.top - args.arrowHeight,
                    args.right,
                    args.top - args.arrowHeight + args.arrowCornerRadius,
                )
            } else {
                lineTo(args.right - args.cornerRadius, args.top)
                quadTo(
                    args.right,
                    args.top,
                    args.right,
                    args.top + args.cornerRadius,
                )
            }

            // Right-flush TOP arrow: the right side extends below the body into the arrow,
            // replacing the bottom-right corner.
            if (args.position == Tooltip.Position.TOP && rightMostArrowPath) {
                lineTo(args.right, args.bottom + args.arrowHeight - args.arrowCornerRadius)
                quadTo(
                    args.right - args.arrowCornerRadius,
                    args.bottom + args.arrowHeight,
                    args.right - args.arrowCornerRadius * 2,
                    args.bottom + args.arrowHeight - args.arrowCornerRadius,
                )
                lineTo(args.right - args.arrowWidth, args.bottom)
            } else {
                lineTo(args.right, args.bottom - args.cornerRadius)
                quadTo(
                    args.right,
                    args.bottom,
                    args.right - args.cornerRadius,
                    args.bottom,
                )
            }

            // Centred TOP arrow, drawn right to left because the path now runs leftward along the
            // bottom.
            if (args.position == Tooltip.Position.TOP &&
                !leftMostArrowPath &&
                !rightMostArrowPath
            ) {
                lineTo(args.arrowTargetX + args.arrowWidth / 2, args.bottom)
                lineTo(
                    args.arrowTargetX + args.arrowCornerRadius,
                    args.bottom + args.arrowHeight - args.arrowCornerRadius,
                )
                quadTo(
                    args.arrowTargetX,
                    args.bottom + args.arrowHeight,
                    args.arrowTargetX - args.arrowCornerRadius,
                    args.bottom + args.arrowHeight - args.arrowCornerRadius,
                )
                lineTo(args.arrowTargetX - args.arrowWidth / 2, args.bottom)
            }

            if (args.position == Tooltip.Position.TOP && leftMostArrowPath) {
                lineTo(args.left + args.arrowWidth, args.bottom)
                lineTo(
                    args.left + args.arrowCornerRadius * 2,
                    args.bottom + args.arrowHeight - args.arrowCornerRadius,
                )
                quadTo(
                    args.left + args.arrowCornerRadius,
                    args.bottom + args.arrowHeight,
                    args.left,
                    args.bottom + args.arrowHeight - args.arrowCornerRadius,
                )
            } else {
                lineTo(args.left + args.cornerRadius, args.bottom)
                quadTo(
                    args.left,
                    args.bottom,
                    args.left,
                    args.bottom - args.cornerRadius,
                )
            }

            // Runs up the left side to where the first corner started; in the left-flush BOTTOM
            // case, close() adds the remaining stretch up to the arrow.
            lineTo(args.left, args.top + args.cornerRadius)
            close()
        }
    }

    /**
     * Edges and target x are Float and sizes are Int; they are added directly, so all must be in
     * the same unit.
     */
    data class Args(
        val position: Tooltip.Position,
        val arrowHeight: Int,
        val arrowWidth: Int,
        val arrowCornerRadius: Int,
        val arrowTargetX: Float,
        val cornerRadius: Int,
        val left: Float,
        val top: Float,
        val right: Float,
        val bottom: Float,
    )
}
