package com.quarolor.android.safe.recycler.decoration

import android.content.Context

import com.quarolor.android.safe.recycler.decoration.delegate.DividerCalloutCardContainerDelegate
import com.quarolor.android.safe.recycler.decoration.delegate.DividerDescriptionAreaDecorationDelegate
import com.quarolor.android.safe.recycler.decoration.delegate.DividerOffsetsDecorationDelegate
import com.quarolor.android.safe.recycler.decoration.delegate.DividerOnTopDecorationDelegate
import com.quarolor.android.safe.recycler.decoration.delegate.DividerTextFieldCellDelegate

/**
 * Default [ItemDecoration] for rendering dividers between list items.
 *
 * The decoration will add lines between the Recycler items, which bottom and top area is visible.
 * This decoration includes:
 * - simple offset for items (see [DividerOffsetsDecorationDelegate])
 *
 * Some items need custom logic for drawing the divider. To apply it,
 * you can add specific [ItemDecorationDelegate]s via [addDelegate] and [setFallbackDelegate].
 */
public class DividerItemDecoration @JvmOverloads constructor(
	context: Context,
	drawFirstItemTopDivider: Boolean = true,
) : ItemDecoration() {

	/**
	 * These four delegates are always registered; each addDelegate returns the decoration, which
	 * allows the chain.
	 */
	init {
		addDelegate(
			DividerOffsetsDecorationDelegate(context = context),
		).addDelegate(
			delegate = DividerDescriptionAreaDecorationDelegate(context = context),
		).addDelegate(
			delegate = DividerTextFieldCellDelegate(context),
		).addDelegate(
			delegate = DividerCalloutCardContainerDelegate(context),
		)

		// The on-top delegate is added last, and only when this flag is true; with false the first
		// item gets no delegate for a top divider.
		if (drawFirstItemTopDivider) {
			addDelegate(
				delegate = DividerOnTopDecorationDelegate(context),
			)
		}
	}
}
